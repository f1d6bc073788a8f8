/*
 * Button action that starts editing the email address of the selected user quota. It forwards the
 * work to the singleton presenter, which owns the dialog and the save call.
 */
package com.soltevo.dfm.webui.client.storage.vserver.action;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.UserQuotaLiveListView;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class EditQuotaEmailAddressAction extends AbstractEditAction{
    
    private EditQuotaEmailAddressActionPresenter editQuotaEmailAddressPresenter;
    
    @Inject
    public EditQuotaEmailAddressAction(EditQuotaEmailAddressActionPresenter editEmailIdActionPresenter,
            OnCommandConstants onCommandConstants) {
        // This is the same id that the user quota grid's disabled-id provider returns, which ties
        // the button's enabled state to a single selected row.
        super(VserverActionIds.EDIT_QUOTA_EMAIL_ADDRESS.toString());
        this.name = onCommandConstants.editEmailAddress();
        this.editQuotaEmailAddressPresenter = editEmailIdActionPresenter;
        // The button text is taken from name, so name must be assigned before this line.
        this.getButton().setText(NwfSafeHtmlUtils.fromTrustedString(name).asString());
    }

    public void onAction() {
        this.editQuotaEmailAddressPresenter.onEmailAddressEditAction();
    }
    
    /**
     * Must be called before the button is used, because the presenter reads the selected quota
     * from this view.
     */
    public void setActionView(UserQuotaLiveListView userQuotaLiveListView){
        this.editQuotaEmailAddressPresenter.setActionView(userQuotaLiveListView);
    }
}
