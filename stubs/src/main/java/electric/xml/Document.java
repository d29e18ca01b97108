// Replacement for the Electric XML library, which is not served: only the members this project calls, on the JDK's DOM.
package electric.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

public class Document {
	private final org.w3c.dom.Document dom;

	/**
	 * Parses xml; text that is no well-formed XML throws IllegalArgumentException.
	 */
	public Document(String xml) {
		try {
			dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new IllegalArgumentException("no valid XML: " + e.getMessage(), e);
		}
	}

	public Element getRoot() {
		return new Element(dom.getDocumentElement());
	}

	/**
	 * The document as XML text, without the XML declaration.
	 */
	@Override
	public String toString() {
		try {
			javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter out = new StringWriter();
			t.transform(new DOMSource(dom), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
