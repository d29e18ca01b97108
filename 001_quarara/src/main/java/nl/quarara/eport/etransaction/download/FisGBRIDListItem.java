/*
 * Holds one entry of the booking list built by FisGBRIDListAdapter: the ListItem ID and
 * description plus user, type code, marker and record count, with getTypeDescription turning the
 * type code into translated text.
 */
package nl.quarara.eport.etransaction.download;

import nl.quarara.esp.language.LanguageHelper;

public class FisGBRIDListItem extends ListItem {
	private static final long serialVersionUID = -2243204718861275937L;

	// Beschrijft een entry uit de lijst van downloadbare importboekingen.
	private String sUser;
	private String sType;
	private String sExt;
	private int iLineCount = 0;

	public FisGBRIDListItem(String ID, String omschr) {
		super(ID, omschr);
	}

	public String getUser() {
		return sUser;
	}
	public void setUser(String user) {
		sUser = user;
	}
	
	public String getType() {
		return sType;
	}
	/**
	 * Maps W, B and V to a language key and looks that key up. The key is stored back into sType,
	 * so later getType calls return the key, and any other code is looked up as it stands. sType
	 * must be set beforehand, since a null value throws on trim().
	 */
	public String getTypeDescription() {
		if("W".equals(sType.trim())) sType = "werkelijke_mutaties";
		if("B".equals(sType.trim())) sType = "begrote_mutaties";
		if("V".equals(sType.trim())) sType = "verplichtingen_mutaties";
		return LanguageHelper.getString(sType);
	}
	public void setType(String type) {
		sType = type;
	}
	
	public int getLineCount() {
		return iLineCount;
	}
	public void setLineCount(int count) {
		iLineCount = count;
	}
	
	@Override
	public String getExt() {
		return sExt;
	}
	public void setExt(String ext) {
		sExt = ext;
	}
}
