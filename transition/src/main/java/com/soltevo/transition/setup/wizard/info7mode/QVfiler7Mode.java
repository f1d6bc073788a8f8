/*
 * Asks which vFiler on the 7-Mode host to use, with vfiler0 as the default. Before asking,
 * beforeExecute fetches the host's vFilers, makes their names the only valid answers, and prints
 * their count, the system name and a vFiler table. validateAnswer then checks the chosen vFiler's
 * status against the wizard's session type and prints the collected reason if the check fails.
 * setCredInfo must be called before either method, because both read the host name from credInfo.
 */
package com.soltevo.transition.setup.wizard.info7mode;

import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ValidationUtils;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.util.CredentialInfo;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.List;

/**
 * Question to get Vfiler name on 7-Mode Filer.
 *
 */

public final class QVfiler7Mode extends AbstractQuestion {
    /**
     * The wizard context is captured once per class and used only to read the session type during
     * validation.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();

    /**
     * Constructor that accepts the parent display item and sets up the display item properties.
     *
     * @param parent
     *            - the parent
     */
    public QVfiler7Mode(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_7MODE_VFILER_ID.getCode());
        setDefaultAnswer("vfiler0");
        // The allowed names are not listed in the prompt; the table printed in beforeExecute shows
        // the vFilers instead.
        setShowValidAnswers(false);
    }

    /**
     * Null until setCredInfo is called; beforeExecute and validateAnswer both dereference it
     * without a check.
     */
    private transient CredentialInfo credInfo;

    /**
     * @param credInfo
     *            - credentials of the 7-Mode host
     */
    public void setCredInfo(final CredentialInfo credInfo) {
        this.credInfo = credInfo;
    }

    @Override
    public void beforeExecute() throws WizardException {

        try {
            List<VfilerInfo> vfilerList = TransitionSetupWizardUtil.getvFilersOnHost(this.credInfo.getHostName());
            List<String> vfilerNameList = new ArrayList<String>();
            int noOfVfielrs = 0;
            // The counter ends equal to the list size, and names keep the host's order. For
            // example, vfiler0 and vf1 give a count of 2 and valid answers [vfiler0, vf1].
            for (VfilerInfo vfilerInfo : vfilerList) {
                noOfVfielrs++;
                vfilerNameList.add(vfilerInfo.getName());
            }

            // If the listing call throws, this line is skipped and the valid answers are left as
            // they were.
            this.setValidAnswers(vfilerNameList);

            // This runner is created without a vFiler argument and serves only the system name
            // lookup and the table printing.
            ZapiRunner7Mode zapiRunner7Mode = new ZapiRunner7Mode(this.credInfo.getHostName());
            OnTapGeneric7ModeOps ontapOps = new OnTapGeneric7ModeOps(zapiRunner7Mode);
            String storageSystemName = ontapOps.get7ModeSystemName();
            ConsoleUtil.printMessage(true, MsgKey.INFO_VFILER_LIST.localize(noOfVfielrs, storageSystemName), false);
            TransitionSetupWizardUtil.printVfilerTable(ontapOps, vfilerList);
            if (isVerbose()) {
                ConsoleUtil.printMessage(MsgKey.VFILER_CONTAINS_VOLUMES_CONFIGURATION.localize());
                ConsoleUtil.printMessage(MsgKey.YOU_WILL_SELECT_VOLUMES_FOR_TRANSITION.localize());
            }
            ConsoleUtil.printNewLine();
        }
        catch (CredentialBankException e) {
            TransitionSetupWizardUtil.handle7ModeCredException(this.credInfo.getHostName(), e);
        }
        catch (ZapiExecutionException e) {
            TransitionSetupWizardUtil.handle7ModeException(this.credInfo.getHostName(), e);
        }

    }

    @Override
    public String getQuestion() throws WizardException {
        return MsgKey.QUESTION_VFILER_NAME_7MODE.localize();
    }

    /**
     * <code>getVfiler</code> is getter method for user provided VFiler name.
     *
     * @return the selected vfiler
     */
    public String getVfiler() {
        return this.getAnswer();
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_VFILER_NAME_7MODE_HELP.localize();
    }

    @Override
    public boolean validateAnswer(final String ans) throws WizardException {
        boolean isValid = false;
        // Validation checks the stored answer from getAnswer(), not the ans parameter.
        String selectedVfiler = this.getAnswer();
        try {
            ZapiRunner7Mode zapiRunner7Mode = new ZapiRunner7Mode(this.credInfo.getHostName());
            OnTapGeneric7ModeOps ontapOps = new OnTapGeneric7ModeOps(zapiRunner7Mode);

            StringBuffer message = new StringBuffer();
            // validateVfilerStatus writes its failure reasons into message, which is printed only
            // when the status is invalid; the last argument is passed as null.
            isValid =
                    ValidationUtils.validateVfilerStatus(ontapOps, selectedVfiler, CONTEXT.getSessionType(), message,
                            null);
            if (!isValid) {
                ConsoleUtil.printErrorMessage(message.toString());
            }
        }
        catch (CredentialBankException e) {
            TransitionSetupWizardUtil.handle7ModeCredException(this.credInfo.getHostName(), e);
        }
        catch (ZapiExecutionException e) {
            TransitionSetupWizardUtil.handle7ModeException(this.credInfo.getHostName(), e);
        }
        // False whenever a credential or ZAPI error was caught, so the answer is not accepted.
        return isValid;

    }
}
