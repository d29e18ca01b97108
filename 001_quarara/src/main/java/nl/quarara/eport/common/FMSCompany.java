package nl.quarara.eport.common;

import java.io.Serializable;

/**
 * One FMS administration the user may sign on to.
 */
public class FMSCompany implements Serializable {

	private static final long serialVersionUID = 2907130539417265301L;
	private String id;
	private String name;

	public FMSCompany(String id, String name) {
		// Both values are stored trimmed, so a null id or name throws NullPointerException here.
		this.id = id.trim();
		this.name = name.trim();
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
