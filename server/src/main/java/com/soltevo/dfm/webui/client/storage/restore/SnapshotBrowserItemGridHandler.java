/*
 * Handler for a server-backed live list of snapshot browser items. The injected async service is
 * handed to the base class, and the same service is returned by getLiveListService. Selection
 * changes in the list are passed on to an optional action callback, and the first row is never
 * selected automatically.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.SnapshotBrowserItemLiveListServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

/*
 * SnapshotBrowserItemGridHandler - Grid/List backing service server side table handler class
 */
public class SnapshotBrowserItemGridHandler extends
        ServiceLiveListHandler<SnapshotBrowserItemDto, SnapshotBrowserItemGridView, SnapshotBrowserItemLiveListServiceAsync> {

    private ActionCallback onSelectionChangeCallback;

    @Inject
    public SnapshotBrowserItemGridHandler(
            SnapshotBrowserItemLiveListServiceAsync snapshotBrowserItemLiveListServiceAsync) {

        // The service is stored in the inherited field that getLiveListService returns, and is
        // also registered through setService.
        this.service = snapshotBrowserItemLiveListServiceAsync;

        this.setService(snapshotBrowserItemLiveListServiceAsync);
        // With auto selection off, loading the list by itself selects no rows.
        this.setAutoSelectFirstRow(false);
    }

    public void setOnSelectionChangeCallback(ActionCallback callback) {
        onSelectionChangeCallback = callback;
    }

    @Override
    public void onSelectionChanged() {
        // Without a registered callback, selection changes are ignored.
        if (onSelectionChangeCallback != null) {
            onSelectionChangeCallback.onAction();
        }
    }

    public SnapshotBrowserItemLiveListServiceAsync getLiveListService() {
        return this.service;
    }

}
