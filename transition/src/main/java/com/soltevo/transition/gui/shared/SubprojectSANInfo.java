package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * What the project screens need to know about the SAN volumes of a subproject: whether it has
 * any, whether it is the secondary subproject, whether its target cluster is chosen, and whether
 * the test mode is to be disabled for it.
 */
public class SubprojectSANInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean subprojectHasSANVol;

	private boolean isSubprojectSecondary;

	private boolean isTargetClusterSelected;

	private boolean isTestModeDisable;

	public boolean getSubprojectHasSANVol() {
		return subprojectHasSANVol;
	}

	public void setSubprojectHasSANVol(boolean subprojectHasSANVol) {
		this.subprojectHasSANVol = subprojectHasSANVol;
	}

	public boolean getIsSubprojectSecondary() {
		return isSubprojectSecondary;
	}

	public void setIsSubprojectSecondary(boolean isSubprojectSecondary) {
		this.isSubprojectSecondary = isSubprojectSecondary;
	}

	public boolean getIsTargetClusterSelected() {
		return isTargetClusterSelected;
	}

	public void setIsTargetClusterSelected(boolean isTargetClusterSelected) {
		this.isTargetClusterSelected = isTargetClusterSelected;
	}

	public boolean getIsTestModeDisable() {
		return isTestModeDisable;
	}

	public void setIsTestModeDisable(boolean isTestModeDisable) {
		this.isTestModeDisable = isTestModeDisable;
	}
}
