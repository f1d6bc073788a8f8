/*
 * Groups the questions that collect Kerberos server details for the pre-cutover run: a yes/no
 * confirmation, host name, admin user name and password. Before each run it creates one
 * CredentialInfo and shares it among the three detail questions, so their answers fill the same
 * object. After the run it stores that object on the owning ScreenSessionPrecutover when the
 * confirmation was answered yes, and clears it otherwise. Unlike the Active Directory block there
 * is no IP address question; QSessionPrecutover sends the host name answer as the Kerberos server
 * IP address.
 */
package com.soltevo.transition.wizard.sessionprecutover;

import com.soltevo.transition.setup.wizard.questions.QAdminPassword;
import com.soltevo.transition.setup.wizard.questions.QAdminUserName;
import com.soltevo.transition.setup.wizard.questions.QHostName;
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

public class BlockKRBServerCredentials extends AbstractBlock {

	/**
	 * Replaced on every beforeExecute and null before the first run.
	 */
	private transient CredentialInfo credInfo;
	private final transient QAdminUserName usernameQuestion;
	private final transient QAdminPassword passwordQuestion;
	private final transient QHostName hostNameQuestion;
	private final transient QKrbConfigTransitionConfirm krbConfigTransitionConfirm;
	private transient ScreenSessionPrecutover sessionComplete;	

	public BlockKRBServerCredentials(ScreenSessionPrecutover screen) {
		super(screen, DisplayItemId.BLOCK_KRB_SERVER_CREDENTIALS_ID.getCode());
		sessionComplete = screen;
		hostNameQuestion = new QHostName(this);
		hostNameQuestion.setHostType(HostType.KRBSERVER);
		usernameQuestion = new QAdminUserName(this);
		usernameQuestion.setHostType(HostType.KRBSERVER);
		passwordQuestion = new QAdminPassword(this);
		// Parented to the screen because the question text and its navigation depend on the
		// credential type held there.
		krbConfigTransitionConfirm = new QKrbConfigTransitionConfirm(screen);

		addDisplayItem(krbConfigTransitionConfirm);
		addDisplayItem(hostNameQuestion);
		addDisplayItem(usernameQuestion);
		addDisplayItem(passwordQuestion);
		// Standalone is the starting site type, applied only to the host name and user name
		// questions.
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

		// A fresh object per run stops answers from a previous pass from leaking into this one.
		credInfo = new CredentialInfo();
		hostNameQuestion.setDefaultAnswer(null);

		hostNameQuestion.setCredentialInfo(credInfo);
		usernameQuestion.setCredentialInfo(credInfo);
		passwordQuestion.setCredentialInfo(credInfo);	
	}

	@Override
	public void afterExecute() throws WizardException {

		// The comparison is made on the literal, so a null answer counts as no and clears the
		// stored credentials.
		if ("yes".equalsIgnoreCase(krbConfigTransitionConfirm.getAnswer())) {
			sessionComplete.setKerberosCreds(credInfo);
         } else {
             sessionComplete.setKerberosCreds(null);
         }
	}				

	@Override
	// suggestNextDisplayItem from this block
	public int suggestNextDisplayItem() {
		return DisplayItemId.QUESTION_PRECUTOVER_SESSION_MODE.getCode();
	}
}
