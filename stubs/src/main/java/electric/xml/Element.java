// Replacement for the Electric XML library, which is not served: only the members this project calls, on the JDK's DOM.
package electric.xml;

import org.w3c.dom.Node;

public class Element {
	private final org.w3c.dom.Element dom;

	Element(org.w3c.dom.Element dom) {
		this.dom = dom;
	}

	/**
	 * The first child element called name, or null.
	 */
	public Element getElement(String name) {
		for (Node n = dom.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof org.w3c.dom.Element && n.getNodeName().equals(name)) {
				return new Element((org.w3c.dom.Element) n);
			}
		}
		return null;
	}

	/**
	 * Appends a new child element called name and returns it.
	 */
	public Element addElement(String name) {
		return new Element((org.w3c.dom.Element) dom.appendChild(dom.getOwnerDocument().createElement(name)));
	}

	/**
	 * Removes the first child element called name, if there is one.
	 */
	public void removeElement(String name) {
		Element e = getElement(name);
		if (e != null) {
			dom.removeChild(e.dom);
		}
	}

	public String getTextString() {
		return dom.getTextContent();
	}

	public void setText(String text) {
		dom.setTextContent(text);
	}
}
