/*
 * Contract between the restore destination picker and its controller: read the typed path and the
 * selected folder, set or clear the path, register change, selection, parent and too-many-items
 * callbacks, refresh the browser grid with new criteria, and hold path-validity and
 * warning-visibility state.
 */
package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface DestinationPathSelectionView
extends IsWidget{

	String getDestinationPath();
	
	String getDestinationFolder();
	
	void setDestinationPath(String newPath);
	
	void clearDestinationPath();
	
	/**
	 * In the shown implementation, the Boolean is true when the key that caused the change was
	 * Enter.
	 */
	void setOnDestinationPathChangeCallback(ChangedCallback<Boolean> callback);
	
	void setOnDestinationFolderItemSelectionChangedCallback(ActionCallback callback);
	
	void setTooManyItemsCallback(ActionCallback callback);
	
	void setOnGotoParentDirectoryCallback(ActionCallback callback);
	
	void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback);
	
	void updateBrowserGrid(CriteriaList criteriaList);
	
	void setGotoParentButtonEnabled(boolean enabled);
	
	void setDestinationRestorePathValid(boolean isValid);
	
	boolean isDestinationRestorePathValid();
	
	void setWarningNotificationVisible(boolean show);
	
	boolean isWarningNotificationVisible();
	
	void setRestrictedListingOfItems(boolean enableRestrictedListingOfFilesAndDirectories);
	
}
