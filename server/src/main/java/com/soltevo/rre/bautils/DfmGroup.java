package com.soltevo.rre.bautils;

/**
 * A DFM resource group: its id, its full name (parent groups joined by '/') and its own name.
 */
public class DfmGroup {
	private final String id;
	private String fullName;
	private String name;

	public DfmGroup(final String id) {
		this.id = id;
	}


	public String getFullName() {
		return fullName;
	}

	public void setFullName(final String fullName) {
		this.fullName = fullName;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return fullName + " (" + id + ")";
	}
}
