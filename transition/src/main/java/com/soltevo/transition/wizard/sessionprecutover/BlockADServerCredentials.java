/*
 * Groups the questions that collect Active Directory server details for the pre-cutover run: a
 * yes/no confirmation, host name, admin user name, password and IP address, registered with the
 * block in that order. Before each run it creates a fresh CredentialInfo and hands it to the four
 * detail questions, so their answers fill one shared object. After the run it copies that object
 * and the stored IP address onto the owning ScreenSessionPrecutover when the confirmation was
 * answered yes, and clears both otherwise. Navigation from the block then goes to the session mode
 * question.
 */
package com.soltevo.transition.wizard.sessionprecutover;

import com.soltevo.transition.setup.wizard.questions.QAdminPassword;
import com.soltevo.transition.setup.wizard.questions.QAdminUserName;
import com.soltevo.transition.setup.wizard.questions.QHostName;
import com.soltevo.transition.setup.wizard.questions.QIPAddress;
import com.soltevo.transition.setup.wizard.util.CredentialInfo;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.HostType;
import com.soltevo.transition.setup.wizard.util.SiteType;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;

/**
 * 
 * This class is intended to contain all the questions and login to support asking information when a pre-cutover operation is performed.
 * 
 */

public class BlockADServerCredentials extends AbstractBlock {

	/**
	 * Rebuilt in beforeExecute, so it stays null until the block has run once.
	 */
	private transient CredentialInfo credInfo;
	private final transient QAdminUserName usernameQuestion;
	private final transient QAdminPassword passwordQuestion;
	private final transient QHostName hostNameQuestion;
	private final transient QIPAddress hostIpAddressQuestion;
	private final transient QKrbConfigTransitionConfirm krbConfigTransitionConfirm;
	private transient ScreenSessionPrecutover sessionComplete;	
	/**
	 * Filled from outside through setAdServerIpAddress; afterExecute passes whatever it holds to
	 * the screen, null included.
	 */
	private transient String adServerIpAddress;

	public BlockADServerCredentials(ScreenSessionPrecutover screen) {
		super(screen, DisplayItemId.BLOCK_AD_SERVER_CREDENTIALS_ID.getCode());
		sessionComplete = screen;
		hostNameQuestion = new QHostName(this);
		// The confirmation question takes the screen, not this block, as its parent because it
		// reads the Kerberos credential type stored on the screen.
		krbConfigTransitionConfirm = new QKrbConfigTransitionConfirm(screen);
		hostNameQuestion.setHostType(HostType.ADSERVER);
	    hostIpAddressQuestion = new QIPAddress(this);
		hostIpAddressQuestion.setHostType(HostType.ADSERVER);
		usernameQuestion = new QAdminUserName(this);
		usernameQuestion.setHostType(HostType.ADSERVER);
		passwordQuestion = new QAdminPassword(this);

		// The confirmation is added first, so it is registered ahead of the detail questions it
		// gates.
		addDisplayItem(krbConfigTransitionConfirm);
		addDisplayItem(hostNameQuestion);
		addDisplayItem(usernameQuestion);
		addDisplayItem(passwordQuestion);
        addDisplayItem(hostIpAddressQuestion);
		// Standalone is the starting site type; only the host name and user name questions receive
		// it.
		setSiteType(SiteType.STANDALONE);
	}

	public final void setSiteType(final SiteType siteType) {
		hostNameQuestion.setSiteType(siteType);
		usernameQuestion.setSiteType(siteType);
	}

	public CredentialInfo getCredInfo() {
		return credInfo;
	}

	@Override
	public void beforeExecute() {

		setHomeNavigator(new SimpleNavigator(
			DisplayItemId.QUESTION_CONFIRM_NFS_KRB_TRANSITION.getCode()));

		// A new object per run keeps answers from an earlier pass from carrying over; all four
		// questions must share this one instance for afterExecute to hand over a complete set.
		credInfo = new CredentialInfo();
		// Clears any host name default so a value from an earlier pass is not offered again.
		hostNameQuestion.setDefaultAnswer(null);

		hostNameQuestion.setCredentialInfo(credInfo);
		hostIpAddressQuestion.setCredentialInfo(credInfo);
		usernameQuestion.setCredentialInfo(credInfo);
		passwordQuestion.setCredentialInfo(credInfo);	
	}

	@Override
	public void afterExecute() throws WizardException {

		// Calling equalsIgnoreCase on the literal means a null answer falls to the else branch,
		// and "YES" counts as yes.
		if ("yes".equalsIgnoreCase(krbConfigTransitionConfirm.getAnswer())) {
			sessionComplete.setKerberosCreds(credInfo);
			sessionComplete.setAdServerIPAddress(adServerIpAddress);
        } else {
            // Nulling the credentials makes QSessionPrecutover leave every server field out of the
            // request.
            sessionComplete.setKerberosCreds(null);
			sessionComplete.setAdServerIPAddress(null);
        }
	}

	@Override
	// suggestNextDisplayItem from this block
	public int suggestNextDisplayItem() {
		return DisplayItemId.QUESTION_PRECUTOVER_SESSION_MODE.getCode();
	}

	public void setAdServerIpAddress(String adServerIpAddress) {
		this.adServerIpAddress = adServerIpAddress;
	}

	public String getAdServerIpAddress() {
		return adServerIpAddress;
	}
}
