/*
 * Debug ids for the SAML IdP save warning dialog, its checkbox and both buttons.
 */
package com.soltevo.dfm.webui.client.setup.mfa;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum SAMLIdpConfigSaveWarningDialogDebugIds {

    SAML_IDP_CONFIG_SAVE_DIALOG,
    SAML_IDP_PRE_CONFIG_CHECKBOX,
    SAML_IDP_CONFIG_SAVE_YES_BUTTON,
    SAML_IDP_CONFIG_SAVE_NO_BUTTON
    
}
