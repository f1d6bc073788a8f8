package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * Named by TransitionCbtOperations; no view of the GUI reads its members, and the service answers
 * the call that returns it with GUI_OPERATION_NOT_AVAILABLE.
 */
public class PreCheckDetailedInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
