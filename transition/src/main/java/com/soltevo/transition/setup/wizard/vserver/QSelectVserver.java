/*
 * Lists the cluster's SVMs of type data, offers them as the only valid answers, and saves the
 * chosen one on the session through the tool's server. beforeExecute builds the list and a default
 * answer. validateAnswer changes the session, opens a runner for the SVM, and updates the shared
 * cluster info only after both steps succeed.
 */
package com.soltevo.transition.setup.wizard.vserver;

import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.api.transition.TransitionSessionModifyRequest;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks one of the cluster's data SVMs (another name is asked again) and saves it in the session
 * through the tool's server.
 */
public class QSelectVserver extends AbstractQuestion {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public QSelectVserver(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_CMODE_VSERVER_SELECT_ID.getCode());
    }

    @Override
    public void beforeExecute() throws WizardException {
        final String cluster = CONTEXT.getInfoCMode().getHostName();
        final List<String> names = new ArrayList<String>();
        try {
            ConsoleUtil.printMessage(true, MsgKey.VSERVER_LIST.localize(cluster), false);
            for (final VserverInfo vserver : CONTEXT.getOutBoundCModeOps().fetchVservers(null)) {
                // Only SVMs whose type is exactly data are kept. Writing the literal first makes a
                // null type simply fail the test.
                if ("data".equals(vserver.getVserverType())) {
                    names.add(vserver.getVserverName());
                    ConsoleUtil.printMessage("  " + vserver.getVserverName());
                }
            }
        } catch (final CredentialBankException e) {
            // Credential and ZAPI failures are not retried here. They are rethrown as
            // WizardExitException, which keeps the message and the cause.
            throw new WizardExitException(e.getMessage(), e);
        } catch (final ZapiExecutionException e) {
            throw new WizardExitException(e.getMessage(), e);
        }
        setValidAnswers(names);
        // With exactly one data SVM, for example svm1, that SVM becomes the default answer. With
        // none or several there is no default.
        setDefaultAnswer(names.size() == 1 ? names.get(0) : null);
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_VSERVER.localize();
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_VSERVER_HELP.localize();
    }

    @Override
    public boolean validateAnswer(final String ans) throws WizardException {
        final String cluster = CONTEXT.getInfoCMode().getHostName();
        try {
            CONTEXT.getTransitionZapiRunner().executeZapi(new TransitionSessionModifyRequest()
                    .withSessionName(CONTEXT.getSessionName()).withClusterModeStorageSystemHostName(cluster)
                    .withVserverName(ans));
            // Runs after the session change and inside the same try, so a failure in either step
            // returns false and the question is asked again.
            CONTEXT.createCModeZapiRunner(cluster, ans);
        } catch (final TransitionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
            return false;
        }
        // The cluster info changes only once both steps have succeeded, and it is then also marked
        // as saved in the session.
        CONTEXT.getInfoCMode().setVserver(ans);
        CONTEXT.getInfoCMode().setInfoSavedInSession(true);
        ConsoleUtil.printMessage(MessageType.INFO, MsgKey.VSERVER_SAVED.localize(ans, cluster, CONTEXT.getSessionName()));
        return true;
    }
}
