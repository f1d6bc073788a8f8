/*
 * Asks whether the NFS Kerberos configuration should be transitioned, naming the host type stored
 * on the screen in its text. A yes answer leads to the host name question of either credential
 * block, and a no answer skips straight to the pre-cutover mode question.
 */
package com.soltevo.transition.wizard.sessionprecutover;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QKrbConfigTransitionConfirm extends AbstractQuestion {
    public static final Logger LOGGER = LoggerFactory.getLogger(QKrbConfigTransitionConfirm.class);

    private final transient ScreenSessionPrecutover sessionComplete;

    public QKrbConfigTransitionConfirm(ScreenSessionPrecutover parent) {
        super(parent, DisplayItemId.QUESTION_CONFIRM_NFS_KRB_TRANSITION.getCode());
        // Only yes and no are accepted, with yes offered as the default.
        setValidAnswers(Arrays.asList(new String[] {"yes", "no"}));
        setDefaultAnswer("yes");
        sessionComplete = parent;

    }

    @Override
    public String getQuestion() throws WizardException {
        // The screen's Kerberos credential type must be set before this text is built.
        return "NFS " + sessionComplete.getKerberosCredsType().getHostType() + " configured on 7-Mode filer, do you want to transition";
	}

	@Override
	public String getHelp() {
        return "Enter 'yes' to transition the configuration, 'no' otherwise";
	}

    @Override
    public int suggestNextDisplayItem() {
		int nextItem = -1;

		if (getAnswer().equalsIgnoreCase("yes")) {
			// Both server types continue at the same host name question id.
			switch (sessionComplete.getKerberosCredsType()) {
				case ADSERVER:
				case KRBSERVER:
					nextItem = DisplayItemId.QUESTION_HOST_NAME_ID.getCode();
					break;
				default:
					// Any other type stops the wizard with an unchecked exception rather than a
					// WizardException.
					throw new RuntimeException("Invalid kereberos server: " + sessionComplete.getKerberosCredsType().getHostType());
			}

		} else {
			// No skips all credential questions.
			nextItem = DisplayItemId.QUESTION_PRECUTOVER_SESSION_MODE.getCode();
		}
		return nextItem;
	}
}
