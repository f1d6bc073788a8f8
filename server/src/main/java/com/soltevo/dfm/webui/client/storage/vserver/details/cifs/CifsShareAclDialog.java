/*
 * Shows a fixed-size 300 by 300 modal dialog whose content is the injected ACL grid view and whose
 * button is a close button. Injection calls initCifsShareAclDialog, which stores the grid, wraps
 * this dialog in a busy decorator and then lays the dialog out. updateDialog forwards a DTO list
 * to the grid's refresh. Busy state is kept by the decorator rather than by the dialog, and every
 * hide also dismisses script-side modals keyed by the CIFS ACL action id.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.CloseDialogButton;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareAclDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;

import java.util.List;

import javax.inject.Inject;

/**
 * This class provides the UI dialog to display cifs share acl details
 */
public class CifsShareAclDialog extends Dialog<CloseDialogButton> implements CifsShareAclView {
    private BusyPresenter busyPresenter;
    private static final int DIALOG_WIDTH = 300;
    private static final int DIALOG_HEIGHT = 300;

    private CifsShareAclGridView aclGrid;

    @Inject
    public void initCifsShareAclDialog(CifsShareAclGridView aclGrid) {
        this.aclGrid = aclGrid;
        this.busyPresenter = new BusyMessageDecorator(this);

        this.initialize();
    }

    private void initialize() {
        this.setModal(true);
        this.setResizable(false);
        this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        this.setContents(this.aclGrid.asWidget());
        this.setButtonsModel(new CloseDialogButton());

        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_ACL_DIALOG.toString());
    }

    @Override
    public void prepareToShow() {
        // not used
    }

    @Override
    public void prepareToHide() {
        // not used
    }

    @Override
    protected void onHide() {
        // Runs on every hide and passes the CIFS_ACL action name as the key of the modals to
        // dismiss.
        StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.CIFS_ACL.name());
    }

    @Override
    public Widget getView() {
        return this.asWidget();
    }

    @Override
    public void setBusy(boolean busy) {
        this.busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return this.busyPresenter.isBusy();
    }

    @Override
    public void updateDialog(List<CifsShareAclDto> aclDtoList) {
        // Receives the list from the presenter's RPC success callback; the grid replaces its
        // previous rows with these.
        this.aclGrid.refresh(aclDtoList);
    }

    @SuppressWarnings("squid:MethodCyclomaticComplexity")
    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

}
