package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * Holds only an SVM name, with no constructor arguments, so the name stays null until set.
 */
public class SVMInfo implements Serializable  {

	/**
	 * Changing this value breaks deserialization of SVMInfo objects that were serialized earlier.
	 */
	private static final long serialVersionUID = 1L;


	private String svmName;

	
	/**
	 * @return the svmName
	 */
	public String getSvmName() {
		return svmName;
	}

	/**
	 * @param svmName the svmName to set
	 */
	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	
	
}
