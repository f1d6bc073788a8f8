package com.soltevo.dfm.webui.client.debugids;

/** Contains ids for navigation panels */
@DebugId
public enum NavigationDebugIds {

	/** Debug id for the list panel for displaying the storage categories */
	STORAGE_CATEGORY_LIST_PANEL
	
}
