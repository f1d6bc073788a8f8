/*
 * Decides where the 7-Mode info block goes after the credential block. A failed login sends the
 * wizard back to the credential block. After a successful login it goes to the vfiler question
 * only when vfilers are wanted, MultiStore is licensed and the host lists more than one vfiler.
 * Failing that, it goes to the data copy IP question if that question is wanted, and otherwise
 * returns -1.
 */
package com.soltevo.transition.setup.wizard.info7mode;

import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.wizard.framework.AbstractNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NCredential7Mode implements AbstractNavigator
{
	public final static Logger LOGGER = LoggerFactory.getLogger(NCredential7Mode.class);
	private final transient BlockInfo7Mode blockInfo7Mode;


	public NCredential7Mode(BlockInfo7Mode blockInfo7Mode)
	{
		this.blockInfo7Mode = blockInfo7Mode;
	}


	@Override
	public int suggestNextDisplayItem() throws WizardException
	{
		// The value stays -1 when neither optional question applies.
		int nextQuestion = -1;
		if (this.blockInfo7Mode.getCred7ModeBlock().isAuthPassed())
		{
			if (this.blockInfo7Mode.isNeedVfiler())
			{
				try
				{
					ZapiRunner7Mode localZapiRunner = new ZapiRunner7Mode(
						this.blockInfo7Mode.getCred7ModeBlock().getCredInfo().getHostName());

					OnTapGeneric7ModeOps local7ModeOps = new OnTapGeneric7ModeOps(localZapiRunner);
					boolean multStoreEnabled = local7ModeOps.isMultistoreLicensed();

					if (multStoreEnabled)
					{
						List<VfilerInfo> vfilerList = TransitionSetupWizardUtil.getvFilersOnHost(
							this.blockInfo7Mode.getCred7ModeBlock().getCredInfo().getHostName());
						// A null list, or a list with one entry or none, leaves nothing to choose,
						// so the vfiler question is skipped.
						if (vfilerList != null && vfilerList.size() > 1)
						{
							nextQuestion = DisplayItemId.QUESTION_7MODE_VFILER_ID.getCode();
						}
					} else
					{
						LOGGER.debug(
							"Multi-store license is not enabled on the 7-Mode storage system. pfiler is used by default.");
					}

				} catch (CredentialBankException e)
				{
					// A credential or ZAPI failure while probing the host ends the wizard instead
					// of asking again.
					throw new WizardExitException(e.getMessage(), e);
				} catch (ZapiExecutionException e)
				{
					throw new WizardExitException(e.getMessage(), e);
				}
			}
			if (nextQuestion == -1 && this.blockInfo7Mode.isDataCopyIpQuestionNeeded())
			{
				nextQuestion = DisplayItemId.QUESTION_PRIMARY_DATA_COPY_IPADDRESS.getCode();
			}
		} else
		{
			nextQuestion = DisplayItemId.BLOCK_CREDENTIALS_7MODE_ID.getCode();
		}
		return nextQuestion;
	}


}
