/*
 * Presents a fixed 470 by 210 pixel, non-resizable dialog that holds the injected junction path
 * history grid and a single close button. The constructor sets size, title, contents, buttons and
 * debug id, and creates the busy decorator around this dialog as its last step. showDialog logs
 * the invocation, shows the dialog, then fills the grid between setBusy(true) and setBusy(false).
 * All busy state is delegated to that decorator, and setBusy and isBusy check it for null before
 * use.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeJunctionPathHistoryDto;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

import java.util.List;

/**
 * Serves as the View of VolumeJunctionPathHistoryDialogPresenter, so the presenter only ever calls
 * showDialog and the busy methods.
 */
public class VolumeJunctionPathHistoryDialog extends Dialog<DialogButtonsModel> implements VolumeJunctionPathHistoryDialogPresenter.View {

    private BusyPresenter busyPresenter;
    /**
     * Held so showDialog can push rows into the same grid whose widget was set as the dialog
     * contents.
     */
    private VolumeJunctionPathHistoryGridView gridView;

    /**
     * Fixed Dialog Height.
     */
    public final static int DIALOG_HEIGHT = 210;

    private final static int DIALOG_WIDTH = 470;

    @Inject
    public VolumeJunctionPathHistoryDialog(StorageConstants storageConstants, VolumeJunctionPathHistoryGridView gridView) {

        this.gridView = gridView;
        // The height matches the grid panel's own 210 pixel height, and 470 equals the sum of its
        // two column widths, 300 + 170.
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
        setTitle(storageConstants.junctionPathHistory());
        setContents(gridView.asWidget());
        createAndSetButtonModel();
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CONFIGURATION_JUNCTION_PATH_HISTORY_DIALOG.toString());
        // Until this assignment busyPresenter is null, which is why setBusy and isBusy both check
        // it before delegating.
        busyPresenter = new BusyMessageDecorator(this);
    }

    /**
     * Creates the buttons model with a close button and sets it on the dialog.
     */
    private void createAndSetButtonModel() {
        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        CloseButton closeButton = new CloseButton();
        // The debug id goes on the button's widget, so it can be found apart from the dialog's own
        // id.
        closeButton.asWidget().ensureDebugId(
                VolumeDetailsDebugIds.OC_VOLUME_CONFIGURATION_JUNCTION_PATH_HISTORY_DIALOG_CLOSE_BUTTON.toString());
        buttonsModel.addButton(closeButton);
        setButtonsModel(buttonsModel);
    }

    @Override
    public void showDialog(List<VolumeJunctionPathHistoryDto> volumeJunctionPathHistoryDto) {
        UiEventLogger.logWidgetInvoked("VolumeJunctionPathHistoryDialog", UiEventLogger.getId(this));
        // The dialog is made visible first, and the grid is then refilled while it is marked busy.
        show();
        setBusy(true);
        // This replaces any rows left from an earlier call, because the grid clears its store
        // before adding.
        gridView.updateGrid(volumeJunctionPathHistoryDto);
        setBusy(false);
    }

    @Override
    public void setBusy(boolean busy) {
        if (busyPresenter != null) {
            busyPresenter.setBusy(busy);
        }
    }

    @Override
    public boolean isBusy() {
        // With no decorator yet, this reports not busy rather than failing.
        if (busyPresenter != null) {
            return busyPresenter.isBusy();
        }
        return false;
    }
}
