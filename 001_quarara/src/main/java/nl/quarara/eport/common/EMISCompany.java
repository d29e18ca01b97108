/*
 * Holds a company id, an optional vestiging id and a description. The two-argument constructor
 * leaves vestigingId at 0. There are no setters, so the values are fixed at construction.
 */
package nl.quarara.eport.common;

import java.io.Serializable;

public class EMISCompany implements Serializable {
	
	private static final long serialVersionUID = -5725357712838771485L;
	private int companyId;
	private int vestigingId;
	private String description;
	
	public EMISCompany(int companyId, String description) throws Exception {
		this.companyId = companyId;
		this.description = description;
	}
	
	public EMISCompany(int companyId, int vestigingId, String description) throws Exception {
		this.companyId = companyId;
		this.vestigingId = vestigingId;
		this.description = description;
	}
	
	public int getCompanyId() {
		return companyId;
	}
	
	public String getDescription() {
		return description;
	}
	
	public int getVestigingId() {
		return vestigingId;
	}
	
	
}
