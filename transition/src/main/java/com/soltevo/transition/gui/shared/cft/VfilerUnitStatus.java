/*
 * Holds a vFiler state with its error and corrective-action texts. getControllerVfilerStatusMap
 * fills it, leaving both texts null for RUNNING and the corrective action null for DR_BACKUP and
 * OTHER.
 */
package com.soltevo.transition.gui.shared.cft;

import java.io.Serializable;

/**
 * The state of a vFiler, with the error and the corrective action shown when it does not allow
 * transition.
 */
public class VfilerUnitStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	private VfilerStatus vFilerStatus;

	private String vFilerErrorMessage;

	private String vFilerCorrectiveAction;

	public VfilerStatus getvFilerStatus() {
		return vFilerStatus;
	}

	public void setvFilerStatus(VfilerStatus vFilerStatus) {
		this.vFilerStatus = vFilerStatus;
	}

	public String getvFilerErrorMessage() {
		return vFilerErrorMessage;
	}

	public void setvFilerErrorMessage(String vFilerErrorMessage) {
		this.vFilerErrorMessage = vFilerErrorMessage;
	}

	public String getvFilerCorrectiveAction() {
		return vFilerCorrectiveAction;
	}

	public void setvFilerCorrectiveAction(String vFilerCorrectiveAction) {
		this.vFilerCorrectiveAction = vFilerCorrectiveAction;
	}

	@Override
	public String toString() {
		// String.valueOf gives the enum constant's name, for example "STOPPED", or the text "null"
		// when no state is set; it never throws.
		return String.valueOf(vFilerStatus);
	}
}
