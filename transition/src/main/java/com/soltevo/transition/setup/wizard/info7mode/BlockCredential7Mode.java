/*
 * Collects a 7-Mode storage system's host name, admin user and password through three questions
 * that share one CredentialInfo, then checks the login once the block has run. beforeExecute picks
 * the first question and gives the shared CredentialInfo to each question. afterExecute registers
 * the credentials with the transition server and the local credential bank, reads the system
 * version and sets authPassed. A clustered system, a host that is not the pfiler address, or a
 * failing host-name validator sets authPassed to false and removes the credentials from both
 * places. NCredential7Mode reads isAuthPassed to decide whether this block runs again.
 */
package com.soltevo.transition.setup.wizard.info7mode;

import com.soltevo.transition.api.transition.TransitionCredentialsAddRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsRemoveRequest;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.questions.QAdminPassword;
import com.soltevo.transition.setup.wizard.questions.QAdminUserName;
import com.soltevo.transition.setup.wizard.questions.QHostName;
import com.soltevo.transition.setup.wizard.util.CredentialInfo;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.HostType;
import com.soltevo.transition.setup.wizard.util.SiteType;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.IValidator;
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;

/**
 * This Block will first display IP, user, password questions and finish
 * validation of 7 Mode system at end of block
 *
 */
public class BlockCredential7Mode extends AbstractBlock
{

	/**
	 * Shared answer holder: beforeExecute gives this same instance to all three questions, so
	 * their answers are written here and afterExecute reads them back.
	 */
	private transient CredentialInfo credInfo = new CredentialInfo();

	private final transient QAdminUserName  usernameQuestion;
	
	private final transient QAdminPassword  passwordQuestion;
	
	private final transient QHostName hostNameQuestion = new QHostName(this);

	/**
	 * Optional extra check that runs only after the host is confirmed as the pfiler address; null
	 * means no extra check.
	 */
	private IValidator hostNameValidator;

	private static final transient WizardContext CONTEXT = WizardContext.getContext();

	/**
	 * Result of the latest afterExecute; it stays false until a full validation succeeds.
	 */
	private transient boolean authPassed;
	
	/**
	 * When false, the block starts at the user-name question and keeps the host name already in
	 * credInfo, such as one copied in by BlockInfo7Mode.
	 */
	private boolean askHostname;
	


	/**
	 * Constructor
	 * @param screen Display Item list
	 */
	public BlockCredential7Mode(final AbstractDisplayItemList screen)
	{
		super(screen, DisplayItemId.BLOCK_CREDENTIALS_7MODE_ID.getCode());

		// set host type
		this.hostNameQuestion.setHostType(HostType.SEVENMODE);

		this.usernameQuestion = new QAdminUserName(this);

		// set host type
		this.usernameQuestion.setHostType(HostType.SEVENMODE);

		this.passwordQuestion = new QAdminPassword(this);

		// Items are added in the order host, user, password; the home navigator set in
		// beforeExecute decides which of them runs first.
		this.addDisplayItem(this.hostNameQuestion);
		this.addDisplayItem(this.usernameQuestion);
		this.addDisplayItem(this.passwordQuestion);

		// set default
		this.authPassed = false;
		
		this.askHostname = false;
		
		// This call comes last because setSiteType uses both hostNameQuestion and
		// usernameQuestion, and both must already exist.
		setSiteType(SiteType.STANDALONE);
	}


	/**
	 * @return a credentialInfo
	 */
	public CredentialInfo getCredInfo()
	{
		return this.credInfo;
	}

	/**
	 * get authentication result
	 * @return true if succeed, otherwise false
	 */
	public boolean isAuthPassed()
	{
		return this.authPassed;
	}


	public void setAskHostname(boolean askHostname)
	{
		this.askHostname = askHostname;
	}


	/**
	 * Ask admin hostname or not
	 * 
	 * @return true to ask the administration hostname; false to start with
	 *         the administration user name.
	 */
	public final boolean isAskHostname()
	{
		return this.askHostname;
	}


	public final void setSiteType(SiteType siteType)
	{
		this.hostNameQuestion.setSiteType(siteType);
		this.usernameQuestion.setSiteType(siteType);
	}


	/* (non-Javadoc)
	 * @see AbstractBlock#beforeExecute()
	 */
	@Override
	public void beforeExecute()
	{
		if (this.askHostname) { // ask hostname
			this.setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_HOST_NAME_ID
				.getCode()));
			// Clearing the default makes the user type a host name instead of accepting an earlier
			// one.
			this.hostNameQuestion.setDefaultAnswer(null);
		} else {
			this.setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_ADMIN_USERNAME_ID
				.getCode()));
		}
		
		// The CredentialInfo is bound again on every run, so all three questions write into the
		// instance that afterExecute reads.
		this.hostNameQuestion.setCredentialInfo(this.credInfo);
		this.usernameQuestion.setCredentialInfo(this.credInfo);
		this.passwordQuestion.setCredentialInfo(this.credInfo);
	}

	/* (non-Javadoc)
	 * @see AbstractBlock#afterExecute()
	 */
	@Override
	public void afterExecute() throws WizardException
	{
		ZapiRunnerTransitionServer tsZapiRunner = CONTEXT.getTransitionZapiRunner();

		TransitionCredentialsAddRequest credHandler =
			new TransitionCredentialsAddRequest().withHostName(this.credInfo.getHostName())
				.withUsername(this.credInfo.getAdminName())
				.withPassword(this.credInfo.getPassword());

		try
		{
			// The credentials are registered with the transition server first; if this call throws
			// ZapiExecutionException, control jumps to the outer catch and authPassed becomes
			// false.
			tsZapiRunner.executeZapi(credHandler);
			ZapiRunner7Mode localZapiRunner = null;
			StorageSystemVersion version = null;

			{
				try
				{
					// Stores the login in the local credential bank and validates it there. If the
					// bank refuses it, the error is reported, authPassed is cleared and the method
					// returns before the clean-up below, so NCredential7Mode sends the wizard back
					// to this block.
					CredentialBankFactory.getCredentialBank()
						.addOntapSystemWithValidation(this.credInfo.getHostName(),
							this.credInfo.getAdminName(), this.credInfo.getPassword());

					localZapiRunner = new ZapiRunner7Mode(this.credInfo.getHostName());

					// The version is used below to tell a clustered system apart from a 7-Mode
					// one.
					version = localZapiRunner.getStorageSystemVersion();
				} catch (CredentialBankException e)
				{
					TransitionSetupWizardUtil.handle7ModeCredException(
						this.credInfo.getHostName(), e);
					// refused: NCredential7Mode asks again
					this.authPassed = false;
					return;
				}
			}

			// There are three outcomes. A clustered system is rejected. A 7-Mode system reached
			// through its pfiler address passes unless hostNameValidator objects. Any other
			// address is rejected.
			if (version.isClustured())
			{
				ConsoleUtil.printMessage(false, MessageType.ERROR,
					com.soltevo.transition.session.util.MsgKey.NOT_7MODE_STORAGE_SYSTEM
						.localize(this.credInfo.getHostName()), true);

				this.authPassed = false;

			} else if ((new OnTapGeneric7ModeOps(localZapiRunner).isPfilerIpAddress(this.credInfo
				.getHostName())))
			{
				// The validator writes its failure text here; 120 is only the starting capacity.
				StringBuilder errorBuffer = new StringBuilder(120);

				if (this.hostNameValidator == null)
				{
					this.authPassed = true;
				} else
				{
					if (this.hostNameValidator.validate(errorBuffer))
					{
						this.authPassed = true;
					} else
					{
						this.authPassed = false;
						ConsoleUtil.printMessage(MessageType.ERROR, errorBuffer.toString());
					}
				}
			} else
			{
				this.authPassed = false;
				ConsoleUtil.printMessage(MessageType.ERROR, MsgKey.NOT_PFILER_IPADDRESS
					.localize(this.credInfo.getHostName()));
			}

			// On failure, both registrations are undone so that no credentials remain stored for a
			// rejected host.
			if (this.authPassed)
			{
				ConsoleUtil.printMessage(MessageType.INFO, MsgKey.LOGIN_SUCCESSFULL.localize(
					this.credInfo.getHostName(), this.credInfo.getAdminName()));
			} else
			{
				tsZapiRunner.executeZapi(new TransitionCredentialsRemoveRequest()
					.withHostName(this.credInfo.getHostName()));

				CredentialBankFactory.getCredentialBank()
					.removeCredentials(this.credInfo.getHostName());
			}

		} catch (ZapiExecutionException e)
		{
			// A failed server or system call prints its message and clears authPassed, which
			// forces another credential round.
			ConsoleUtil.printMessage(false, MessageType.ERROR, e.getMessage(), true);
			this.authPassed = false;
		} catch (TransitionException e)
		{
			TransitionSetupWizardUtil.handleTCException(e);
		}
	}

	/**
	 * @param hostNameValidator the hostNameValidator to set
	 */
	public void setHostNameValidator(IValidator hostNameValidator)
	{
		this.hostNameValidator = hostNameValidator;
	}


	/**
	 * @return the hostNameValidator
	 */
	public IValidator getHostNameValidator()
	{
		return this.hostNameValidator;
	}


}
