package nl.quarara.common.japi;

/**
 * A host-program wrapper that can be driven by an XML request: the InputArguments element of the
 * request fills the parameters, the answer carries OutputArguments (or one Error element).
 */
public interface ApiInterface {

	/**
	 * The request and the answer are each a whole XML document as text.
	 */
	String processXMLRequest(String xmlString) throws Exception;
}
