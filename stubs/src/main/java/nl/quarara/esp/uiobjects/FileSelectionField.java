/* Stand-in for the ESP web framework: a field for an uploaded file. */
package nl.quarara.esp.uiobjects;

import nl.quarara.esp.dataobject.DataObject;

/**
 * Holds the name and content of the file the user gave (none: "" and no bytes).
 */
public class FileSelectionField extends InputComponent {
	private static final long serialVersionUID = 1L;
	/** The largest upload accepted, in bytes. */
	private static final int MAX_SIZE = 10 * 1024 * 1024;
	private byte[] content = new byte[0];

	public FileSelectionField(String name, int size) {
		setName(name);
		this.label = name;
	}

	/** The file the user gave: its name (the value) and its content. */
	public void setFile(String fileName, byte[] content) {
		setValueAsString(fileName);
		this.content = content == null ? new byte[0] : content;
	}

	public byte[] getFileContent(DataObject object) {
		return content;
	}

	public String getFileName() {
		return getValue();
	}

	/** A mandatory field without a file is marked invalid. */
	public void validateAll() throws UserMessageException {
		if (isMandatory() && getFileName().length() == 0) {
			setInvalidTag();
			throw new UserMessageException(getName() + ": mandatory");
		}
	}

	/** A file larger than MAX_SIZE is marked invalid. */
	public void validateSize(DataObject object) throws UserMessageException {
		if (content.length > MAX_SIZE) {
			setInvalidTag();
			throw new UserMessageException(getName() + ": file_too_large");
		}
	}
}
