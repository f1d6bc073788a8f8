package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

/**
 * Common view interface for the protection summary dialogs.
 */
public interface SummaryDialogView {
    /**
     * Used by presenters to label the dialog after data arrives.
     */
    void setTitle(String title);

    void show();

    BusyPresenterHasUniqueId getBusyPresenter();
}
