package com.soltevo.transition.gui.shared.cft;

import java.io.Serializable;

/**
 * What is wrong with a volume pair of a copy-free project: on the 7-Mode side (the volume was
 * renamed) and on the cluster side (the target volume exists), each with its corrective action.
 */
public class MappedVolumeUnitStatus implements Serializable {

	private static final long serialVersionUID = 5172940138844067219L;
	private String sourceErrorMessage;
	private String sourceCorrectiveAction;
	private String targetErrorMessage;
	private String targetCorrectiveAction;

	public MappedVolumeUnitStatus() {

	}

	public String getSourceErrorMessage() {
		return sourceErrorMessage;
	}

	public void setSourceErrorMessage(String sourceErrorMessage) {
		this.sourceErrorMessage = sourceErrorMessage;
	}

	public String getSourceCorrectiveAction() {
		return sourceCorrectiveAction;
	}

	public void setSourceCorrectiveAction(String sourceCorrectiveAction) {
		this.sourceCorrectiveAction = sourceCorrectiveAction;
	}

	public String getTargetErrorMessage() {
		return targetErrorMessage;
	}

	public void setTargetErrorMessage(String targetErrorMessage) {
		this.targetErrorMessage = targetErrorMessage;
	}

	public String getTargetCorrectiveAction() {
		return targetCorrectiveAction;
	}

	public void setTargetCorrectiveAction(String targetCorrectiveAction) {
		this.targetCorrectiveAction = targetCorrectiveAction;
	}
}
