package com.soltevo.transition.session.util;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.session.MsgKey;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.apache.commons.lang.StringUtils;

/**
 * Questions about a copy-based project that several parts of the tool ask.
 */
public final class SessionUtil {

    private SessionUtil() {
    }

    /** Whether the project's target cluster is set. */
    public static boolean isCModeInfoAdded(final ClusterInfo clusterInfo) {
        return clusterInfo != null && StringUtils.isNotBlank(clusterInfo.getHostName());
    }

    /** Whether the project is over: completed, aborted or deleted. */
    public static boolean isSessionInTerminalState(final TransitionSessionState state) {
        return SessionOperationsUtil.isProjectInTerminalState(state) || state == TransitionSessionState.DELETED;
    }

    /**
     * Whether the mirror updates of the project may be scheduled: while the data is copied, before
     * the cutover, and the copy is neither being prepared nor failed.
     *
     * @throws TransitionSessionException if the project has no state
     */
    public static boolean isStreamManagementAllowed(final TransitionSessionState state,
            final TransitionSessionStatus status) throws TransitionSessionException {
        if (state == null) {
            throw new TransitionSessionException(ErrorEnum.E_SESSION_CORRUPTED, MsgKey.SESSION_CORRUPTED.localize(""));
        }
        return SessionOperationsUtil.isPauseAllowed(state, status) && status != TransitionSessionStatus.COPY_PAUSE;
    }

    /** The operation as the user names it, e.g. "apply-svm-config". */
    public static String getTransitionOperationStr(final TransitionOperation operation) {
        return operation.name().toLowerCase().replace('_', '-');
    }
}
