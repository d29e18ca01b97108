package nl.quarara.eport.etransaction.download;

import java.io.Serializable;

/**
 * Holds an id and its omschrijving; ext is never assigned in this class, so getExt returns null
 * unless set elsewhere.
 */
public class ListItem implements Serializable {

	private static final long serialVersionUID = -627971615338992980L;
	private String id;
	private String omschrijving;
	private String ext;

	/**
	 * Constructor for ListItem.
	 */
	public ListItem(String id_, String oms) {
		id = id_;
		omschrijving = oms;
	}

	/**
	 * Returns the id.
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Returns null for any instance built by the constructor shown here.
	 */
	public String getExt() {
		return ext;
	}

	/**
	 * Returns the omschrijving.
	 * @return String
	 */
	public String getOmschrijving() {
		return omschrijving;
	}

}
