package com.soltevo.dfm.webui.client.setup.wfa;

import com.google.gwt.i18n.client.Messages;

/**
 * This interface contains WFA Setup form related message variables.
 */
public interface WfaSetupMessages extends Messages {

    /** For legend on Wfa setup panel view */
    String setupWfa();

    /** label for DB User */
    String onCommandDbUser(String onCommandConstants);

    /** For legend on WFA Credentials */
    String onCommandWfaCredentials();

    /** label for WFA DB User in WFA Credentials legend */
    String onCommandWfaDbUserRequired(String onCommandConstants);

    /** label for choosing DB Username in WFA Credentials legend */
    String onCommandWfaDbUserCreateNote();

    /** For legend on WFA enter credentials */
    String onCommandWfaEnterCredentials();

    /** label for enter WFA credentials in WFA Credentials legend */
    String onCommandWfaEnterCredentialsInfo();

    /** Remove Setup button */
    String removeSetup();

    /** Error Message for No DB User */
    String noDbUserExist();

    /** Tooltip for Db user name */
    String dbUserNameTooltip();

    /** Tootip for WFA user name */
    String wfaUserNameTooltip();

    /** Tooltip for WFA port */
    String wfaPortTooltip();

    /** Tooltip for WFA host */
    String wfaHostTooltip();

    /** Tooltip for WFA password */
    String wfaPasswordTooltip();

    /** Remove Setup dialog heading */
    String removeWfaSetup();

    /** Confirmation dialog Warning message */
    String removeWfaSetupWarningLabel(String vendorProductName);

    /** Confirmation dialog Message */
    String areYouSureContinue();

    /** Confirmation Dialog Re-enter DB password confirmation message */
    String reenterDbPassword();

    /** Tooltip for DB Password field */
    String dbPasswordTooltip();

    /** Error message for blank DB Password */
    String dbPasswordMandatory();

    /** Busy message while WFA credentials are getting validated */
    String validatingWfaCredentials();

    /** Busy message while DataSource creation in progress */
    String dataSourceCreationProgress();

    /** Busy message for connecting WFA server */
    String connectSpecifiedHost();

    /** label for Learn More link */
    String learnMore();

    /** Title for learnMore Popup */
    String learnMoreTitle();

    /** For label while displaying support information */
    String wfaSupportInfo();

    /** For label while displaying download information */
    String wfaDownloadInfo();

    /** For label while displaying installation information */
    String wfaInstallInfo();

    /** For footer note in learnMore pop-up */
    String note();

    /** For footer notice in learnMore pop-up */
    String noteMinSupport();

    /** For setup ignored message */
    String noteIgnoreSetupWizard();

    /** Message displayed when onCmd(WFA) is paired */
    String wfaPairedMessage();

    /** Message displayed when onCmd(WFA) is unpaired */
    String wfaUnPairedMessage();

    /** Message displayed when WFA Options has been changed */
    String wfaOptionsChanged();

}
