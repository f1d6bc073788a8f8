package com.soltevo.transition.gui.bo;

import com.soltevo.transition.cft.staggeredProject.Util.CbtPrimarySecondaryUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.util.SessionOperationsUtil;

import org.apache.commons.lang.StringUtils;

/**
 * The transition operations of the session screens; bound in the GUI's injector and handed to the
 * session service, which runs its operations through the tool's server itself.
 */
public class TransitionOperationBO {

    /**
     * @throws TransitionGUIException when the project's state and status don't allow its data copy to start
     */
    public void canStartTransition(final String subprojectName) throws TransitionGUIException {
        try {
            final TransitionSession session = TransitionSession.getTransitionSession(subprojectName);
            if (!SessionOperationsUtil.isStartAllowed(session.getState(), session.getStatus())) {
                throw new TransitionGUIException(MsgKey.GUI_CANNOT_START_SUBPROJECT.localize());
            }
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return whether the project's state and status allow its cutover
     * @throws TransitionGUIException for a primary project whose secondary is not cut over yet
     */
    public boolean canCutoverTransition(final String subprojectName) throws TransitionGUIException {
        try {
            final TransitionSession session = TransitionSession.getTransitionSession(subprojectName);
            if (session.getType() == TransitionSessionType.PRIMARY) {
                final String secondary = CbtPrimarySecondaryUtil.getAsscoiatedSubProject(subprojectName);
                if (StringUtils.isNotBlank(secondary) && TransitionSession.getTransitionSession(secondary)
                        .getState() != TransitionSessionState.COMPLETED) {
                    throw new TransitionGUIException(MsgKey.GUI_CANNOT_CUTOVER_PRIMARY.localize());
                }
            }
            return SessionOperationsUtil.isCutoverAllowed(session.getState(), session.getStatus());
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }
}
