/*
 * Contract for the snapshot browser grid: on top of the live-list operations, it lets a presenter
 * register folder-click and too-many-items callbacks and switch the item-count check on or off.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

public interface SnapshotBrowserItemGridView
extends LiveListView<SnapshotBrowserItemDto, SnapshotBrowserItemGridHandler> {

	void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback);

	void setTooManyItemsCallback(ActionCallback callback);

	void setRestrictedListingOfItems(boolean enable);

}
