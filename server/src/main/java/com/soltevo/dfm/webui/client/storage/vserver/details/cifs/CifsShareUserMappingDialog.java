/*
 * Modal dialog that hosts the injected user-mapping grid and forwards each new list of name
 * mappings to it. initUserMappingDialog has to run first: it creates the busy presenter that
 * setBusy and isBusy delegate to, and it applies the size, modality, grid contents and close
 * button. When the dialog hides, it asks StorageUtils to dismiss the modal registered under the
 * SVM CIFS user-mapping action id.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.CloseDialogButton;
import com.soltevo.dfm.webui.shared.dto.fas.VserverNameMappingDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;

import java.util.List;

/**
 * Guice supplies one instance, so every caller that opens this dialog shares the same injected
 * grid view and the rows it last displayed.
 */
@Singleton
public class CifsShareUserMappingDialog extends Dialog<CloseDialogButton>implements UserMappingView {

    private BusyPresenter busyPresenter;

    private static final int DIALOG_WIDTH = 500;

    private static final int DIALOG_HEIGHT = 300;

    private UserMappingGridView userMappingGridView;

    @Inject
    public CifsShareUserMappingDialog(UserMappingGridView userMappingGridView) {
        this.userMappingGridView = userMappingGridView;
    }

    @Override
    public void initUserMappingDialog() {
        // busyPresenter stays null until this runs, so calling setBusy or isBusy earlier throws a
        // NullPointerException.
        busyPresenter = new BusyMessageDecorator(this);
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_USERMAPPING_DIALOG.toString());
        initialize();
    }

    private void initialize() {
        setModal(true);
        setResizable(false);
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setContents(userMappingGridView.asWidget());
        setButtonsModel(new CloseDialogButton());
    }

    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    protected void onHide() {
        // Passes the action id's name so StorageUtils can dismiss the modal registered under that
        // name whenever this dialog hides.
        StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.SVM_CIFS_USER_MAPPING.name());
    }

    @Override
    public Widget getView() {
        return this.asWidget();
    }

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);

    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    public void updateDialog(List<VserverNameMappingDto> userMappingList) {
        // Only the grid is rebuilt; the size and layout set in initialize stay as they are.
        userMappingGridView.refresh(userMappingList);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

}
