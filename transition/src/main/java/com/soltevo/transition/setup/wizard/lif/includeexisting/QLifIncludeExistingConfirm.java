package com.soltevo.transition.setup.wizard.lif.includeexisting;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.lif.MsgKey;
import com.soltevo.transition.setup.wizard.lif.util.LifUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("PMD.SignatureDeclareThrowsException")
public final class QLifIncludeExistingConfirm extends AbstractQuestion {

	public QLifIncludeExistingConfirm(final BlockLIFIncludeExisting parent) {
		super(parent, DisplayItemId.QUESTION_LIF_INCLUDE_EXISTING_CONFIRM.getCode());
		// Only these two answers are accepted.
		setValidAnswers(new ArrayList<String>(Arrays.asList(new String[] { "yes", "no" })));
	}

	@Override
	public String getQuestion() {
		// The default is reset on every prompt, so a previous answer is not carried over as the
		// default.
		setDefaultAnswer("yes");
		String question = MsgKey.INCLUDE_IP_CONFIRMATION.localize();
		// An empty selection turns this into a re-select prompt instead of a confirmation.
		if (LifUtil.getUserSelectedIPAddressList().isEmpty()) {
			question = MsgKey.QUESTION_RESELECT_IP.localize();
		}
		return question;
	}

	@Override
	public String getHelp() {
		String help = MsgKey.INCLUDE_IP_CONFIRMATION_HELP.localize();
		if (LifUtil.getUserSelectedIPAddressList().isEmpty()) {
			help = MsgKey.HELP_RESELECT_IP.localize();
		}
		return help;
	}

	@Override
	public void beforeExecute() throws WizardException {

		// Check if a selected IP exists on other Vserver
		LifUtil.handleIPExistingOnOtherVS();

		// If the list is not empty, print all the IP's selected
		if (!LifUtil.getUserSelectedIPAddressList().isEmpty()) {
			ConsoleUtil.printNewLine();
			ConsoleUtil.printMessage(MsgKey.IP_INCLUDE_SELECTED.localize());
			int count = 1;
			for (final String ip : LifUtil.getUserSelectedIPAddressList()) {
				// Numbering starts at 1, for example "1) " before the first IP.
				ConsoleUtil.printMessage((count++) + ") " + ip);
			}
			ConsoleUtil.printNewLine();
		}
	}

	@Override
	public int suggestNextDisplayItem() throws WizardException {

		// -1 is returned when confirming leaves no selected IPs after same Vserver handling, or
		// when "no" is given with an empty selection.
		int screenItemId = -1;
		ConsoleUtil.printNewLine();
		// The check ignores case, so "yes", "Yes" and "YES" all count as confirming.
		if ("Yes".equalsIgnoreCase(getAnswer())) {
			// User has selected NO LIF
			if (LifUtil.getUserSelectedIPAddressList().isEmpty()) {
				// Return to the existing LIF menu screen
				screenItemId = DisplayItemId.QUESTION_LIF_INCLUDE_EXISTING.getCode();
			} else {
				// Select the action to be taken on selected existing Lif
				LifUtil.handleLifsExistingOnSameVS();
				// If after the above code, there is still a list, handle that
				if (!LifUtil.getUserSelectedIPAddressList().isEmpty()) {
					// There are LIFs,
					screenItemId = DisplayItemId.BLOCK_LIF_HANDLE_SELECTED_EXISTING.getCode();
				}
			}
		} else {
			// A "no" answer returns to the include question only while IPs are still selected.
			if (!LifUtil.getUserSelectedIPAddressList().isEmpty()) {
				// User has selected NO in mode of deselecting
				screenItemId = DisplayItemId.QUESTION_LIF_INCLUDE_EXISTING.getCode();
			}
		}
		return screenItemId;
	}
}
