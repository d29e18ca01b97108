/*
 * Reads the columntypes XML files through ColumnTypeXmlHandler and checks the types they produce.
 * These are FMS types narrowed to one accepted API, FIS types with their data type and setter, and
 * plain types from another file. A final test writes an FMS set with toXML, reads it back and
 * compares it field by field. Entry 0 of each result is a default type, which the checks skip.
 */
package nl.quarara.eport.etransaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import nl.quarara.eport.common.ColumnType;
import nl.quarara.eport.common.ColumnTypes;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;

import org.junit.Test;

/** The columntypes files as the export definitions read them. */
public class ColumnTypeXmlHandlerTest
{
	/**
	 * Resolves a columntypes file name to a File through the URL ApplicationProperty gives it.
	 */
	private static File file(String name)
	{
		return new File(new ApplicationProperty(name).getUrl());
	}

	@Test
	public void fmsFileFilteredOnAnApiGivesFmsColumnTypesOfThatApi() throws Exception
	{
		ColumnTypeXmlHandler handler = new ColumnTypeXmlHandler();
		// With an accepted API set, the listed IDs are expected, fctrrglprijs must be absent, and
		// every type after the default must report that API.
		handler.addAcceptedApi("nl.quarara.fms.japi.EKIQXFRAdapter");
		ColumnTypes types = handler.createColumnTypes(file("columntypes-fms.xml"));
		assertTrue(types instanceof FMSColumnTypes);
		for (String id : new String[] { "factrgloms", "factbedrag", "factrglbedrag", "#1BFTX", "#1SICD1" })
			assertNotNull(id, types.getColumnTypeById(id));
		assertEquals(null, types.getColumnTypeById("fctrrglprijs"));
		Iterator iterator = types.iterator();
		iterator.next(); // the default type
		while (iterator.hasNext())
			assertEquals("nl.quarara.fms.japi.EKIQXFRAdapter", ((FMSColumnType)iterator.next()).getFullApiClassName());
	}

	@Test
	public void fisTypesKeepTheirGroupAndOtherFilesGivePlainTypes() throws Exception
	{
		ColumnTypes fis = new ColumnTypeXmlHandler().createColumnTypes(file("columntypes-fis.xml"));
		assertEquals("mutatie", ((FisColumnType)fis.getColumnTypeById("MT-MBREK")).getDataType());
		assertEquals("setE0SELK", fis.getColumnTypeById("DC-E0SELK").getApiSetter());
		ColumnTypes fak = new ColumnTypeXmlHandler().createColumnTypes(file("columntypes-fakfis.xml"));
		assertFalse(fak instanceof FMSColumnTypes);
		assertTrue(fak.getColumnTypeById("frbedr").isColumnCompulsory());
	}

	@Test
	public void whatToXmlWritesReadsBackTheSame() throws Exception
	{
		ColumnTypes fms = new ColumnTypeXmlHandler().createColumnTypes(file("columntypes-fms.xml"));
		File copy = File.createTempFile("columntypes", ".xml");
		copy.deleteOnExit();
		// The new list is emptied and filled with all but the first entry, so only the file's
		// types are written. Reading back yields the same size, so the reader adds a default
		// again; this is why the comparison starts at index 1.
		ColumnTypes withoutDefault = new ColumnTypes();
		withoutDefault.clear();
		withoutDefault.addAll(fms.subList(1, fms.size()));
		Files.write(copy.toPath(), withoutDefault.toXML().getBytes("UTF-8"));
		ColumnTypes again = new ColumnTypeXmlHandler().createColumnTypes(copy);
		assertEquals(fms.size(), again.size());
		for (int i = 1; i < fms.size(); i++)
		{
			ColumnType ct = (ColumnType)fms.get(i);
			ColumnType read = (ColumnType)again.get(i);
			assertEquals(ct.getId() + ct.getColumnName() + ct.getApiSetter() + ct.getApiSetterParamType() + ct.isColumnCompulsory(),
					read.getId() + read.getColumnName() + read.getApiSetter() + read.getApiSetterParamType() + read.isColumnCompulsory());
		}
	}
}
