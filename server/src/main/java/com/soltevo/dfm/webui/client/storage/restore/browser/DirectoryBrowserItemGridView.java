/*
 * Defines the contract between the directory grid and its handler. On top of LiveListView it adds
 * callback setters for folder-name clicks, row-selection changes and oversize listings, plus
 * refresh and a switch that turns the oversize check on or off.
 */
package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

public interface DirectoryBrowserItemGridView 
    extends LiveListView<NameIdDto, DirectoryBrowserItemGridHandler>
{
    void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback);

    void setOnDestinationFolderItemSelectionChangedCallback(ActionCallback callback);
    
    void setTooManyItemsCallback(ActionCallback callback);

    void refresh();

    void setRestrictedListingOfItems(boolean enableRestrictedListingOfFilesAndDirectories);
}
