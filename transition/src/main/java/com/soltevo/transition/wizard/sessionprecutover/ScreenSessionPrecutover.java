package com.soltevo.transition.wizard.sessionprecutover;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.CommonVerificationUtils;
import com.soltevo.transition.common.util.NfsKerberosOptionsInfo;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.questions.QPressEnterToContinue;
import com.soltevo.transition.setup.wizard.questions.QStreamsCount;
import com.soltevo.transition.setup.wizard.questions.QThrottleValue;
import com.soltevo.transition.setup.wizard.questions.QYesOrNoQuestion;
import com.soltevo.transition.setup.wizard.util.CredentialInfo;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.HostType;
import com.soltevo.transition.setup.wizard.util.SiteType;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;

/**
 * Screen to run precutover of a Transition session
 * 
 *
 */
public class ScreenSessionPrecutover extends AbstractScreen {
    /**
     * Precutover mode chosen by the user
     */
    private transient String               precutoverMode;
	
	/**
	 * Holds the kerberos Credentials details provided by user
	 */
	private transient CredentialInfo     kerberosCreds;

    /**
     * Type of krb credentials
     */
    private transient HostType				kerberosCredsType;

	/**
	 * Holds the active directory server IP Address provided by user
	 */
	private transient String             adServerIPAddress;

	private static final transient WizardContext context = WizardContext.getContext();

	private final transient BlockADServerCredentials   adServerCreds;
	private final transient BlockKRBServerCredentials   krbServerCreds;
	
	private final QYesOrNoQuestion qYesNoQuestion;
	private final QStreamsCount streamsCount;
	
	private final QThrottleValue throttleValue;

	
	/**
	 * Constructor
	 * 
	 * @param displayableParent
	 */
	public ScreenSessionPrecutover(final AbstractWizard displayableParent) {
		super(displayableParent, 
				DisplayItemId.SCREEN_PRECUTOVER_SESSION.getCode() /* ID for this screen */);

		// The run question is followed by the press-enter prompt, so output stays on screen before
		// leaving.
		addDisplayItem(new QSessionPrecutover(this),
                DisplayItemId.QUESTION_PRESS_ENTER_TO_CONTINUE.getCode()  /* Next */);
		addDisplayItem(new QPressEnterToContinue(this));
		addDisplayItem(new QSessionPrecutoverMode(this));

		adServerCreds = new BlockADServerCredentials(this);
		krbServerCreds = new BlockKRBServerCredentials(this);
		addDisplayItem(adServerCreds);
		addDisplayItem(krbServerCreds);

		// Yes leads to the mode question by default; beforeExecute replaces that target each time
		// the screen opens, and -1 is passed as the No target.
		qYesNoQuestion = new QYesOrNoQuestion(this,
                MsgKey.DO_YOU_WANT_TO_RUN_PRECUTOVER.localize(),
                 DisplayItemId.QUESTION_PRECUTOVER_SESSION_MODE.getCode(), 
                 -1);
		addDisplayItem(qYesNoQuestion);

		streamsCount = new QStreamsCount(this);
		// Asking the stream count is followed by the throttle question.
		addDisplayItem(streamsCount, 
		            DisplayItemId.QUESTION_THROTTLE_ID.getCode());

		throttleValue = new QThrottleValue(this);
        // After the throttle value, flow goes to the precutover run question, so streams and
        // throttle are asked before the run.
        addDisplayItem(throttleValue,
                DisplayItemId.QUESTION_PRECUTOVER_SESSION.getCode() /* next screen */);

        // The screen opens on the yes or no question, not on the first item added.
        setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_YES_OR_NO.getCode()));
	}
	
	/**
	 * As this method will be called before the screen is to be displayed. We need
	 * to set types of Active directory and kerberos credentials. Also will set next
	 * display item id for Yes or No question according to system kerberos configuration.
	 */
	@Override
	public void beforeExecute() throws WizardException {
		// Clears credentials left from an earlier visit so a repeat run does not reuse them.
		setKerberosCreds(null);
		// Any session type other than "primary" or "secondary" leaves the site type of both
		// credential blocks unchanged.
		if(context.getSessionType().equals("primary")){
			adServerCreds.setSiteType(SiteType.PRIMARY);
			krbServerCreds.setSiteType(SiteType.PRIMARY);
		}else if(context.getSessionType().equals("secondary")){
			adServerCreds.setSiteType(SiteType.SECONDARY);
			krbServerCreds.setSiteType(SiteType.SECONDARY);
		}
		// Recomputed on every display because the Kerberos setup of the 7-Mode system is read
		// fresh each time.
		qYesNoQuestion.setYesNextItemId(firstQuestionToAskAfterYesOrNoQuestion());
	}
	/**
	 * 
	 * This method will check the 7-mode system's kerberos configuration and decide which will
	 * be next question item id.
	 * @return display item id of the next question
	 * @throws WizardException 
	 */
	private int firstQuestionToAskAfterYesOrNoQuestion() throws WizardException {
		// Default when Kerberos details are not needed or cannot be read: go straight to the mode
		// question.
		int firstQuestionToAsk = DisplayItemId.QUESTION_PRECUTOVER_SESSION_MODE.getCode();
		try {
			NfsKerberosOptionsInfo optionsInfo = context.getOutBound7ModeOps().getNfsKerberosOptionsInfo();
			
			boolean canCollectNfsConfig = CommonVerificationUtils.verifyCollectNfsConfiguration(
					context.getOutBound7ModeOps(),
					context.getInfoCMode().getVserver(),
					context.getOutBoundCModeOps());

			// Credentials are asked only when NFS config can be collected, Kerberos is on, and
			// config is being applied; a null options object counts as no Kerberos.
			if(canCollectNfsConfig && optionsInfo != null && optionsInfo.isKerberosEnabled()
					&& context.isApplyConfig()){

				// UNIX KDC is checked first, so when both are configured only KDC credentials are
				// asked.
				if (optionsInfo.isUnixKDCConfigured()){
					firstQuestionToAsk = DisplayItemId.BLOCK_KRB_SERVER_CREDENTIALS_ID.getCode();
					setKerberosCredsType(HostType.KRBSERVER);
					LOGGER.info("UNIX KDC is configured on the 7-Mode system. Will be asking for UNIX KDC details.");
				} else if (optionsInfo.isMSADKDCConfigured()){
					firstQuestionToAsk = DisplayItemId.BLOCK_AD_SERVER_CREDENTIALS_ID.getCode();
					setKerberosCredsType(HostType.ADSERVER);
					LOGGER.info("MSAD KDC is configured on the 7-Mode system. Will be asking for MSAD KDC details.");
				}
				
			}
		} catch (CredentialBankException e) {
			// After a credential or ZAPI failure is handled, the default mode question is still
			// returned if the handler does not throw.
			TransitionSetupWizardUtil.handle7ModeCredException(context.getInfo7Mode().getHostName(),  e);
		} catch (ZapiExecutionException e) {
			TransitionSetupWizardUtil.handle7ModeException(context.getInfo7Mode().getHostName(),  e);
		}
		return firstQuestionToAsk;
	}

	@Override
	public String getTitle() {
		return MsgKey.TITLE_PRECUTOVER_SESSION.localize();
	}

	@Override
	public String getGenericHelp() {
		return "";
	}

	@Override
	public int suggestNextDisplayItem() {
		return DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
	}

	 /**
     * Set the Kerberos Credentials provided by the user
     * @param kerberosCredentials KRB Credentials of AD or KDC server.
     */
    public void setKerberosCreds(CredentialInfo kerberosCredentials) {
        this.kerberosCreds = kerberosCredentials;
    }
    /**
     * Get the Kerberos Credentials provided by the user
     * @return KRB Credentials of AD or KDC server
     */
    public CredentialInfo getKerberosCreds(){
        return this.kerberosCreds;
    }
    
    /**
     * Sets type of the krb credentials
     * @param type krb server host type
     */
    public void setKerberosCredsType(HostType type){
    	this.kerberosCredsType = type;
    }
    
    /**
     * Gets type of the krb credentials
     * @return krb server host type
     */
    public HostType getKerberosCredsType(){
    	return this.kerberosCredsType;
    }
    
    /** 
     * Set the ad server ip.
     * @param adServerIP to be set
     * */
    public void setAdServerIPAddress(String adServerIP) {
        this.adServerIPAddress = adServerIP;
    }
	/**
	 * Gets the active directory server ip
	 * @return active directory ip
	 */
	public String getAdServerIPAddress(){
		return this.adServerIPAddress;
	}

	public String getPrecutoverMode() {
		return precutoverMode;
	}

	public void setPrecuroverMode(String precutoverMode) {
		this.precutoverMode = precutoverMode;
	}
	
	public QStreamsCount getStreamCountQuestion(){
	    return streamsCount;
	}

	public QThrottleValue getThrottleValueQuestion() {
		return throttleValue;
	}

	
	
}
