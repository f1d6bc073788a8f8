/*
 * Tab kinds, each carrying a fixed display name that the tab items return as their text.
 */
package com.soltevo.transition.gui.client.tabs;

/**
 * Transition tabs enum.
 */
public enum TransitionTabEnum {
	/**
	 * PROJECT_PLAN_AND_DESIGN tabs build their tab text from the project instead of this name.
	 */
	HOME("Home"), STORAGE_SYSTEM("Storage Systems"), DASHBOARD(
			"Migration Dashboard"), COLLECT_LOGS("Logs"), COLLECT_AND_ASSESS(
			"Collect & Assess"), PROJECT_PLAN_AND_DESIGN("Untitled Project");

	TransitionTabEnum(String tabName) {
		this.tabName = tabName;
	}

	private String tabName;

	public String getTabName() {
		return this.tabName;
	}
}
