package com.soltevo.transition.gui.shared.cft;

/**
 * Whether an SVM of the target cluster can be chosen for a vFiler in the SVM mapping screen.
 */
public enum SvmStatus {
	/** the SVM can take the vFiler */
	SELECTABLE,
	/** the SVM is listed but cannot take the vFiler */
	NOT_SELECTABLE,
	/** the SVM the project maps is no longer on the cluster */
	DELETED
}
