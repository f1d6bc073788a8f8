package com.soltevo.transition.session.util;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.verify.cft.MsgKey;

/**
 * Checks of copy-free projects.
 */
public final class CftVerificationUtil {

    private CftVerificationUtil() {
    }

    /**
     * @throws TransitionSessionException if there is no copy-free project of that name
     */
    public static void verifyProjectExists(final String projectName) throws TransitionSessionException {
        if (!CftProjectPathUtils.doesProjectExist(projectName)) {
            throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                    MsgKey.CFT_PROJECT_DOES_NOT_EXIST.localize(projectName));
        }
    }

    /**
     * A project can be deleted while it is planned and once it is over, not while its systems are
     * being moved.
     *
     * @return true
     * @throws TransitionSessionException if the project cannot be deleted in its state
     */
    public static boolean isProjectDeleteAllowed(final TransitionCFTProjectState state)
            throws TransitionSessionException {
        if (state != TransitionCFTProjectState.PLANNING && !TransitionCFTProjectUtility.isProjectInTerminalState(state)) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                    MsgKey.CFT_PROJECT_DELETE_NOT_ALLOWED.localize(state.getStringValue()));
        }
        return true;
    }
}
