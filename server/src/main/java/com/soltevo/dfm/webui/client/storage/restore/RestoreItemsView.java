/*
 * Defines the item-browser panel of the restore dialog, which RestoreDialog forwards to. It shows
 * snapshot contents in a grid reloaded from a CriteriaList through a live-list service. It also
 * tracks the current restore path, its validity flag and the selected item ids. The presenter gets
 * notified of path, selection, folder, parent-navigation, too-many-items and restricted-listing
 * events through callbacks.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.service.storage.volume.SnapshotBrowserItemLiveListServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

public interface RestoreItemsView extends IsWidget {

	String getRestoreItemPath();

	void setRestoreItemPath(String newPath);

	void clearRestoreItemPath();

	void setOnRestorePathChangeCallback(ChangedCallback<Boolean> callback);

	void setOnRestoreItemsSelectionChangeCallback(ActionCallback callback);

	void setOnGotoParentDirectoryCallback(ActionCallback callback);

	void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback);

	void setTooManyItemsCallback(ActionCallback callback);

	/**
	 * selectFirstRecord decides whether the first row is selected after the reload. RestoreDialog
	 * passes both arguments through unchanged.
	 */
	void updateBrowserGrid(CriteriaList criteria, boolean selectFirstRecord);

	List<Long> getSelectedRestoreItemIds();

	void setGotoParentButtonEnabled(boolean isEnabled);

	SnapshotBrowserItemLiveListServiceAsync getLiveListService();

	void showErrorNotification(String errorNotificationText);

	void showWarningNotification(String warningNotificationText);

	void hideErrorNotification();

	void hideWarningNotification();

	boolean isErrorNotificationVisible();

	boolean isWarningNotificationVisible();

	/**
	 * The validity flag is set from outside and read back by isRestorePathValid, so the caller
	 * owns the check.
	 */
	void setRestorePathValid(boolean isValid);

	boolean isRestorePathValid();

	void setRestrictedListingCheckBoxCallback(ChangedCallback<Boolean> callback);

	void enableRestrictedListingOfItems();
}
