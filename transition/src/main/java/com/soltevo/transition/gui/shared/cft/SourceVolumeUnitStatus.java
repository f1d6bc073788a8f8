package com.soltevo.transition.gui.shared.cft;

import java.io.Serializable;

/**
 * Whether a 7-Mode volume can be transitioned by a copy-free project, with the reason and the
 * corrective action when it cannot.
 */
public class SourceVolumeUnitStatus implements Serializable {

	private static final long serialVersionUID = -2946357411035521813L;
	private VolumeStatus volStatus;
	private String statusErrorMessage;
	private String statusCorrectiveAction;

	public SourceVolumeUnitStatus() {

	}

	public VolumeStatus getVolStatus() {
		return volStatus;
	}

	public void setVolStatus(VolumeStatus volStatus) {
		this.volStatus = volStatus;
	}

	public String getStatusErrorMessage() {
		return statusErrorMessage;
	}

	public void setStatusErrorMessage(String statusErrorMessage) {
		this.statusErrorMessage = statusErrorMessage;
	}

	public String getStatusCorrectiveAction() {
		return statusCorrectiveAction;
	}

	public void setStatusCorrectiveAction(String statusCorrectiveAction) {
		this.statusCorrectiveAction = statusCorrectiveAction;
	}
}
