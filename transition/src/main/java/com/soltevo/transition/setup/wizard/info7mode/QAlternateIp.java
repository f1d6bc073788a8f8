/*
 * Asks for an optional alternate IP address on the 7-Mode source. When one is given, it is checked
 * together with the data copy IP answer against the system over a vfiler0 connection. An empty
 * answer is accepted without contacting the system. Any failure during the check is printed and
 * makes validation fail.
 */
package com.soltevo.transition.setup.wizard.info7mode;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.CommonVerificationUtils;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.util.ontap.OnTapScon7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

public final class QAlternateIp extends AbstractQuestion
{
	private final BlockInfo7Mode blockInfo7Mode;


	public QAlternateIp(final BlockInfo7Mode parent)
	{
		super(parent, DisplayItemId.QUESTION_ALTERNATE_IP_ID.getCode());
		this.blockInfo7Mode = parent;
		// An empty answer is allowed because the alternate IP is optional.
		this.setEmptyAnswerAllowed(true);
	}

	@Override
	public void beforeExecute()
	{
		if (this.isVerbose())
		{
			ConsoleUtil.printMessage(true, MsgKey.QUESTION_ALTERNATE_IP_HELP.localize(), false);
		}
	}


	@Override
	public String getQuestion() throws WizardException
	{
		return MsgKey.QUESTION_ALTERNATE_IP.localize();
	}


	@Override
	public String getHelp()
	{
		return MsgKey.QUESTION_ALTERNATE_IP_HELP.localize();
	}


	@Override
	public boolean validateAnswer(String ans) throws WizardException
	{
		boolean passed = true; // allow empty response

		if (!ans.isEmpty())
		{
			// Only a non-empty answer triggers the check against the storage system.
			passed = validateVfiler();
		}

		return passed;
	}

	private boolean validateVfiler() throws WizardException
	{
		boolean passed = false;
		String filerHostName = this.blockInfo7Mode.getCred7ModeBlock().getCredInfo().getHostName();

		try
		{
			String dataCopyIpAddress = this.blockInfo7Mode.getDataCopyIpaddress().getAnswer();
			// Connects to the vfiler0 context of the host that passed credential validation.
			ZapiRunner7Mode runner7Mode = new ZapiRunner7Mode(filerHostName, "vfiler0");
			// Checks the earlier data copy IP answer together with this answer; any exception
			// skips the next line and leaves passed false.
			CommonVerificationUtils.verifyMultiPathingIpAddress(
				new OnTapScon7ModeOps(runner7Mode), dataCopyIpAddress, getAnswer());
			passed = true;
		} catch (CredentialBankException e)
		{
			// Each failure type is reported to the console, and validateAnswer then returns false.
			TransitionSetupWizardUtil.handle7ModeCredException(filerHostName, e);
		} catch (ZapiExecutionException e)
		{
			TransitionSetupWizardUtil.handle7ModeException(filerHostName, e);
		} catch (TransitionException e)
		{
			ConsoleUtil.printMessage(MessageType.ERROR, e.getMessage());
		}
		return passed;
	}

}
