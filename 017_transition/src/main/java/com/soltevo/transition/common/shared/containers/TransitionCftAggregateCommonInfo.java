package com.soltevo.transition.common.shared.containers;

import java.io.Serializable;

/**
 * Named by the GUI's TransitionDashboardService; no view reads its members, and the service answers
 * the calls that take or return it with GUI_OPERATION_NOT_AVAILABLE.
 */
public class TransitionCftAggregateCommonInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
