package com.soltevo.transition.gui.client.views.cft;

import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.views.PageReloadCallback;

/**
 * The state part of a copy-free project's dashboard while it is reverted to 7-Mode: the revert's
 * precheck, its start (the steps to run on the cluster) and the verification of the 7-Mode systems.
 */
public class TransitionCFTRollbackDashboardView extends TransitionCFTStateView {

	private static final TransitionOperation[] OPERATIONS = { TransitionOperation.REVERT_PRECHECK,
			TransitionOperation.REVERT_START, TransitionOperation.REVERT_VERIFY };

	public TransitionCFTRollbackDashboardView(String projectName, PageReloadCallback pageReloadCallback) {
		super(projectName, pageReloadCallback, OPERATIONS, "cftRollbackDashboardView");
	}

	/** Shows the revert's state, the phase the project had reached before it, and the status. */
	public void updateView(TransitionCFTProjectState state, TransitionCFTProjectState forwardState,
			TransitionCFTProjectStatus status) {
		showState("Phase", ClientUtils.convertToString(state), "Reverted from", ClientUtils.convertToString(forwardState),
				"Status", ClientUtils.convertToString(status));
	}
}
