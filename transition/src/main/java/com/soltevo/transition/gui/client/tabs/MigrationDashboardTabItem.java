/*
 * Tab item for DASHBOARD; getText returns that constant's tab name rather than the label HTML the
 * base class reads.
 */
package com.soltevo.transition.gui.client.tabs;

/**
 * Migration Dashboard tab item.
 */
public class MigrationDashboardTabItem extends TransitionTabItem {

	public MigrationDashboardTabItem() {
		super(TransitionTabEnum.DASHBOARD);
	}

	@Override
	public String getText() {
		return getTabType().getTabName();
	}
}
