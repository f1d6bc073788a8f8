/*
 * Connects the directory-entry live-list service to the grid view, using single selection and no
 * automatic first-row selection, so no row is selected until the user picks one. Each selection
 * change is relayed to one optional callback that the grid panel registers.
 */
package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeBrowserItemLiveListServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

public class DirectoryBrowserItemGridHandler
        extends ServiceLiveListHandler<NameIdDto, DirectoryBrowserItemGridView, VolumeBrowserItemLiveListServiceAsync>
{
    /**
     * Null until the grid panel installs a callback; while null, selection changes are ignored.
     */
    private ActionCallback onSelectionChangeCallback;

    @Inject
    public DirectoryBrowserItemGridHandler(VolumeBrowserItemLiveListServiceAsync service)
    {
        setAutoSelectFirstRow(false);
        setService(service);
        setSingleSelection(true);
    }

    public void setOnSelectionChangeCallback(ActionCallback callback)
    {
        onSelectionChangeCallback = callback;
    }

    /**
     * Called by the live-list base class on each selection change; it does not pass which row is
     * selected, so the callback must query the view.
     */
    @Override
    public void onSelectionChanged()
    {
        if (onSelectionChangeCallback != null)
        {
            onSelectionChangeCallback.onAction();
        }
    }
}
