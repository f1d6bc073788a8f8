/*
 * Show and hide operations that SAMLIdpConfigSaveWarningDialog implements.
 */
package com.soltevo.dfm.webui.client.setup.mfa;

public interface SAMLIdpConfigSaveWarningDialogView {
    void showDialog();
    void hideDialog();
}
