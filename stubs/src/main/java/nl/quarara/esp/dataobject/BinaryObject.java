/* Stand-in for the ESP web framework: a file handed to the user instead of a screen. */
package nl.quarara.esp.dataobject;

/**
 * Holds the content, its content type and the file name offered in the save-as dialog.
 */
public class BinaryObject extends DataObject {
	private static final long serialVersionUID = 1L;
	private final byte[] content;
	private final String contentType;
	private String fileName;

	public BinaryObject(byte[] content, String contentType, DataObject dataObject) {
		super(dataObject.getConfiguration());
		this.content = content;
		this.contentType = contentType;
	}

	public void openSaveAsDialog(String name) {
		this.fileName = name;
	}

	public byte[] getContent() {
		return content;
	}

	public String getContentType() {
		return contentType;
	}

	public String getFileName() {
		return fileName;
	}
}
