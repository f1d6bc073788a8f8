/*
 * Serializable set of four Boolean flags about a subproject: SAN volumes, secondary role, disabled
 * test mode and target cluster selection, each starting at false.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;

public class ProjectSanValidationInfo implements Serializable {

	private static final long	serialVersionUID			= 3069770656885229495L;
	/**
	 * These boxed Boolean fields start false, but the setters accept null. A getter can therefore
	 * return null, and unboxing that result into a boolean would throw NullPointerException.
	 */
	private Boolean				subprojectHasSANVol			= false;
	private Boolean				isSubprojectSecondary		= false;
	private Boolean				isTestModeDisable			= false;
	private Boolean				isTargetClusterSelected		= false;

	public Boolean getIsTargetClusterSelected() {
		return isTargetClusterSelected;
	}

	public void setIsTargetClusterSelected(Boolean isTargetClusterSelected) {
		this.isTargetClusterSelected = isTargetClusterSelected;
	}

	public Boolean getSubprojectHasSANVol() {
		return subprojectHasSANVol;
	}

	public void setSubprojectHasSANVol(Boolean subprojectHasSANVol) {
		this.subprojectHasSANVol = subprojectHasSANVol;
	}

	public Boolean getIsTestModeDisable() {
		return isTestModeDisable;
	}

	public void setIsTestModeDisable(Boolean isTestModeDisable) {
		this.isTestModeDisable = isTestModeDisable;
	}

	public Boolean getIsSubprojectSecondary() {
		return isSubprojectSecondary;
	}

	public void setIsSubprojectSecondary(Boolean isSubprojectSecondary) {
		this.isSubprojectSecondary = isSubprojectSecondary;
	}
}
