/*
 * Asks a yes or no question, with default no, about CIFS access for the 7-Mode source, naming the
 * host with its vfiler unless the vfiler is blank or vfiler0. A yes answer is reported as not
 * supported after the question runs. canContinueWithSession then returns false, which
 * ScreenInfoCMode uses to delete the session instead of saving the cluster details.
 */
package com.soltevo.transition.setup.wizard.infocmode;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

public class QLugCifsAccess7Mode extends AbstractQuestion {
    private static final transient WizardContext CONTEXT = WizardContext.getContext();

    public QLugCifsAccess7Mode(AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_7MODE_LUG_CIFS_ACCESS.getCode());
        setValidAnswers(new ArrayList<>(Arrays.asList(new String[]{"yes", "no"})));
        setDefaultAnswer("no");
    }

    @Override
    public String getQuestion() throws WizardException {
        String hostInfo;
        // For example, vfiler "vf1" on host "filer1" shows as "vf1@filer1", while vfiler0 or a
        // blank vfiler shows only "filer1".
        if (StringUtils.isBlank(CONTEXT.getInfo7Mode().getVfilerName()) ||
                StringUtils.equals(CONTEXT.getInfo7Mode().getVfilerName(), "vfiler0")) {
            hostInfo = CONTEXT.getInfo7Mode().getHostName();
        } else {
            hostInfo = CONTEXT.getInfo7Mode().getVfilerName() + "@" + CONTEXT.getInfo7Mode().getHostName();
        }
        return MsgKey.QUESTION_7MODE_LUG_CIFS_ACCESS.localize(hostInfo);
    }

    @Override
    public String getHelp() throws WizardException {
        return MsgKey.QUESTION_7MODE_LUG_CIFS_ACCESS_HELP.localize();
    }

    @Override
    public void beforeExecute() throws WizardException {
        ConsoleUtil.printNewLine();
    }

    @Override
    public void afterExecute() throws WizardException {
        // Only an exact lowercase "yes" prints the message; any other answer leaves the user free
        // to go on.
        if (StringUtils.equals(getAnswer(),"yes")) {
            ConsoleUtil.printNewLine();
            ConsoleUtil.printErrorMessage(MsgKey.LUG_CIFS_ACCESS_NOT_SUPPORTED.localize());
        }
    }

    /**
     * This method determines if the session can continue with wizard based on the answer to this question.
     *
     * @return false if the answer is "yes", true otherwise
     */
    public boolean canContinueWithSession() {
        boolean canContinue = true;
        // StringUtils.equals accepts null, so a missing answer counts as being able to continue.
        if(StringUtils.equals(getAnswer(),"yes")) {
            canContinue = false;
        }
        return canContinue;
    }
}
