/*
 * Declares the events a project group summary reports to its listener: group delete and rename,
 * refresh, and project select, rename, delete and move.
 */
package com.soltevo.transition.gui.client.views;

public interface ProjectGroupSummaryCallBack {
	
	void onDeleteProjectGroup();
	
	void onProjectGroupRename(String oldName, String newName);
	
	void onRefresh();
	
	void onProjectRename();
	
	void onProjectSelect(String selectedProjectName);
	
	void onProjectDelete();
	
	void onProjectMovedToAnotherGroup();
	

}
