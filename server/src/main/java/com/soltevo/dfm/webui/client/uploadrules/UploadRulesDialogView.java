/*
 * The presenter passes the rules URL through this contract and then opens the upload dialog.
 */
package com.soltevo.dfm.webui.client.uploadrules;

import com.google.gwt.user.client.ui.IsWidget;

public interface UploadRulesDialogView extends IsWidget
{
    public void showDialog();
    
    public void setAiqSecureRulesUrl(String aiqSecureRulesUrl);
}
