package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * Named by SystemDetailsService; no view of the GUI reads its members, and the service answers the
 * inventory collect calls that use it with GUI_OPERATION_NOT_AVAILABLE.
 */
public class FCZoningDetails implements Serializable {

	private static final long serialVersionUID = 1L;
}
