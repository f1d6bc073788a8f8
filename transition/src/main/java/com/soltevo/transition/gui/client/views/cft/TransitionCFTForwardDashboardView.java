package com.soltevo.transition.gui.client.views.cft;

import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.views.PageReloadCallback;

/**
 * The state part of a copy-free project's dashboard on its way forward: the phases from the
 * precheck through export and halt, cabling, import and the SVM configuration to the commit.
 */
public class TransitionCFTForwardDashboardView extends TransitionCFTStateView {

	private static final TransitionOperation[] OPERATIONS = { TransitionOperation.PRECHECK, TransitionOperation.EXPORT,
			TransitionOperation.VERIFY_CABLING, TransitionOperation.IMPORT, TransitionOperation.APPLY_SVM_CONFIG,
			TransitionOperation.CUTOVER_READINESS_CHECK, TransitionOperation.COMMIT };

	public TransitionCFTForwardDashboardView(String projectName, PageReloadCallback pageReloadCallback) {
		super(projectName, pageReloadCallback, OPERATIONS, "cftForwardDashboardView");
	}

	/** Shows the project's phase and how its last operation ended. */
	public void updateView(TransitionCFTProjectState state, TransitionCFTProjectStatus status) {
		showState("Phase", ClientUtils.convertToString(state), "Status", ClientUtils.convertToString(status));
	}
}
