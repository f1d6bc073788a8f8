package com.soltevo.transition.gui.shared.cft;

/**
 * The state of a vFiler of a 7-Mode controller as the transition screens see it.
 */
public enum VfilerStatus {
	/** running: its volumes can be transitioned */
	RUNNING,
	/** stopped */
	STOPPED,
	/** inconsistent */
	INCONSISTENT,
	/** a disaster-recovery backup of a vFiler of another controller */
	DR_BACKUP,
	/** in another state that does not allow transition */
	OTHER,
	/** the vFiler a project maps is no longer on the controller */
	DELETED
}
