/*
 * Turns an uploaded XML document into a table of strings in the inherited values array. Row 0
 * holds the column headers and each later row holds one record. read parses with external entities
 * and DTD loading turned off, then walks the records twice: once to collect column names in order
 * of first appearance, and once to place each cell's text by column index.
 */
package nl.quarara.eport.etransaction.upload;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.etransaction.SheetModel;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlSheetModel extends SheetModel
{
	private static final long serialVersionUID = -9149036818860247492L;

	public void read(InputStream inStream) throws IOException, EPortException
	{
		try {
			ArrayList columns = new ArrayList();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document doc = factory.newDocumentBuilder().parse(inStream);
			// Takes the record tag from the root's first element.
			String tagName = doc.getDocumentElement().getElementsByTagName("*").item(0).getNodeName();
			// On the document this matches every element with that name at any depth, in document
			// order, and each match becomes one data row.
			NodeList mutaties = doc.getElementsByTagName(tagName);
			// Find all columns
			for (int mutatie = 0; mutatie < mutaties.getLength(); ++mutatie)
			{
				// Starts at each record's first child; only element children are taken as columns.
				Node column = mutaties.item(mutatie).getFirstChild();
				int c = 0;
				while (column != null)
				{
					if (column.getNodeType() != Node.ELEMENT_NODE)
					{
						column = column.getNextSibling();
						continue;
					}
					String name = column.getNodeName();
					if (!columns.contains(name))
						columns.add(name);
					// Text children are skipped above
					column = column.getNextSibling();
					++c;
				}
			}
			
			// Example: the records <a_b>1</a_b><c/> and <c>2</c> give headers "a b","c", row 1
			// "1","" and row 2 null,"2". A column that a record lacks stays null.
			values = new String[mutaties.getLength() + 1][columns.size()];
			// Fill headers line
			for (int c = 0; c < columns.size(); ++c)
			{
				String name = (String)columns.get(c);
				values[0][c] = name.replace('_', ' ');
			}

			// Fill value lines
			for (int mutatie = 0; mutatie < mutaties.getLength(); ++mutatie)
			{
				Node column = mutaties.item(mutatie).getFirstChild();
				while (column != null)
				{
					if (column.getNodeType() != Node.ELEMENT_NODE)
					{
						column = column.getNextSibling();
						continue;
					}
					String value = "";
					Node child = column.getFirstChild();
					if (child != null)
						value = child.getNodeValue();
					int c = columns.indexOf(column.getNodeName());
					values[mutatie + 1][c] = value;
					// Text children are skipped above
					column = column.getNextSibling();
				}
			}
		}
		catch (Throwable t)
		{
			// Any failure ends as this exception, including a root with no child element, where
			// item(0) is null. values may already be partly filled by then.
			throw new EPortException("ongeldig_XML_bericht");
		}
	}
}
