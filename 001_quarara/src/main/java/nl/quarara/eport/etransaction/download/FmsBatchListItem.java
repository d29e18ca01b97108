/*
 * Holds one batch entry built by FmsBatchListAdapter: the ListItem ID and description plus
 * creator, type code and active record count, with getTypeDescription translating the type code.
 */
package nl.quarara.eport.etransaction.download;

import java.io.Serializable;

import nl.quarara.esp.language.LanguageHelper;

public class FmsBatchListItem extends ListItem implements Serializable {
	private static final long serialVersionUID = -1542126080091274031L;

	private String sCreatedBy;
	private String sType;
	private int iLineCount = 0;

	public FmsBatchListItem(String ID, String omschr) {
		super(ID, omschr);
	}

	public String getCreatedBy() {
		return sCreatedBy;
	}
	public void setCreatedBy(String user) {
		sCreatedBy = user;
	}
	
	public String getType() {
		return sType;
	}
	/**
	 * Checks W, B, P and M in turn and writes the matching language key into sType, so getType
	 * afterwards returns the key. An unknown code is looked up unchanged, and a null sType throws
	 * on trim().
	 */
	public String getTypeDescription() {
		if("W".equals(sType.trim())) sType = "werkelijke_mutaties";
		else if("B".equals(sType.trim())) sType = "begrote_mutaties";
		else if("P".equals(sType.trim())) sType = "potlood_mutaties";
		else if("M".equals(sType.trim())) sType = "meerjarenbegroting_mutaties";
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
}
