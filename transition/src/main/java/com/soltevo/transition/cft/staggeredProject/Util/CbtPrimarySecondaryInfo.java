/*
 * Holds one primary/secondary pairing of project records as a mutable holder. Removal in
 * CbtPrimarySecondaryInfoPojo nulls one side at a time, so either side may be null, and the
 * no-argument constructor leaves both null.
 */
package com.soltevo.transition.cft.staggeredProject.Util;

public final class CbtPrimarySecondaryInfo {

	private transient CbtProjectInfo primaryInfo;

	private transient CbtProjectInfo secondaryInfo;

	public CbtPrimarySecondaryInfo() {

	}

	public CbtPrimarySecondaryInfo(CbtProjectInfo primaryInfo, CbtProjectInfo secondaryInfo) {
		this.primaryInfo = primaryInfo;
		this.secondaryInfo = secondaryInfo;
	}

	public CbtProjectInfo getPrimaryInfo() {
		return primaryInfo;
	}

	public void setPrimaryInfo(CbtProjectInfo primaryInfo) {
		this.primaryInfo = primaryInfo;
	}

	public CbtProjectInfo getSecondaryInfo() {
		return secondaryInfo;
	}

	public void setSecondaryInfo(CbtProjectInfo secondaryInfo) {
		this.secondaryInfo = secondaryInfo;
	}
}
