/*
 * Holds one SVM's state for display and selection in the GUI. It pairs a typed SvmStatus with a
 * separate displayStatus string, and adds the allowed protocols, the SVM type, an error message, a
 * corrective action and a selection flag. Nothing here keeps svmStatus and displayStatus
 * consistent, so callers must set both.
 */
package com.soltevo.transition.gui.shared.cft;

import java.io.Serializable;
import java.util.List;

public class SvmStatusInformation implements Serializable {
	private static final long serialVersionUID = -8416696883995969581L;
	private String svmName;
	private String displayStatus;
	private List<String> allowedProtocols;
	/**
	 * Set independently of displayStatus; a caller that updates only one of the two leaves them
	 * out of step.
	 */
	private SvmStatus svmStatus;
	private String svmType;
	private String svmErrorMessage;
	private String svmCorrectiveAction;
	/**
	 * Starts false, so a newly built instance is unselected until setSelected(true) is called.
	 */
	private boolean isSelected;
	
	/**
	 * Leaves every reference field null and isSelected false; fields are filled in afterwards
	 * through the setters.
	 */
	public SvmStatusInformation() {

	}
	
	public SvmStatus getSvmStatus() {
		return svmStatus;
	}

	public void setSvmStatus(SvmStatus svmStatus) {
		this.svmStatus = svmStatus;
	}

	public String getSvmErrorMessage() {
		return svmErrorMessage;
	}

	public void setSvmErrorMessage(String svmErrorMessage) {
		this.svmErrorMessage = svmErrorMessage;
	}

	public String getSvmCorrectiveAction() {
		return svmCorrectiveAction;
	}

	public void setSvmCorrectiveAction(String svmCorrectiveAction) {
		this.svmCorrectiveAction = svmCorrectiveAction;
	}

	public String getSvmName() {
		return svmName;
	}

	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	public String getDisplayStatus() {
		return displayStatus;
	}

	public void setDisplayStatus(String displayStatus) {
		this.displayStatus = displayStatus;
	}

	public List<String> getAllowedProtocols() {
		return allowedProtocols;
	}

	public void setAllowedProtocols(List<String> allowedProtocols) {
		this.allowedProtocols = allowedProtocols;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getSvmType() {
		return svmType;
	}

	public void setSvmType(String svmType) {
		this.svmType = svmType;
	}

}
