package com.soltevo.transition.gui.shared.configurationplanning;

import java.io.Serializable;

/**
 * This class is used to store storage property configuration for the transition project
 */
public class StoragePropertyConfiguration implements Serializable {

	private static final long serialVersionUID = 7208358477290270104L;

	/**
	 * Field and accessor names keep the lower-case v, so getvServerName and setvServerName follow
	 * from it; renaming either changes the property name.
	 */
	private String vServerName;

	/**
	 * @return the vServerName
	 */
	public String getvServerName() {
		return vServerName;
	}

	/**
	 * @param vServerName
	 *            the vServerName to set
	 */
	public void setvServerName(String vServerName) {
		this.vServerName = vServerName;
	}

}
