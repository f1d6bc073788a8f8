package com.soltevo.transition.gui.client.helpers;

/**
 * Outcome of checking an IP address against the LIFs of a project: whether a LIF of the project
 * already uses the address in the same IP space, and the SVM that LIF belongs to.
 */
public class IPAddressAlreadyUsedInSVMChecker {

	/** The SVM of the project's LIF that uses the address, null if none does. */
	public String lifOwningSVM;

	private boolean checkLifInProjectHasUsedIPSpaceAlready;

	public IPAddressAlreadyUsedInSVMChecker(boolean checkLifInProjectHasUsedIPSpaceAlready, String lifOwningSVM) {
		this.checkLifInProjectHasUsedIPSpaceAlready = checkLifInProjectHasUsedIPSpaceAlready;
		this.lifOwningSVM = lifOwningSVM;
	}

	/** @return true if a LIF of the project already uses the address in the IP space */
	public boolean isCheckLifInProjectHasUsedIPSpaceAlready() {
		return checkLifInProjectHasUsedIPSpaceAlready;
	}

	public String getLifOwningSVM() {
		return lifOwningSVM;
	}
}
