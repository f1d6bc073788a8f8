/*
 * Tab item for HOME whose getText returns the enum's tab name, not its HTML.
 */
package com.soltevo.transition.gui.client.tabs;

/**
 * Home tab item.
 */
public class HomeTabItem extends TransitionTabItem {
	public HomeTabItem() {
		super(TransitionTabEnum.HOME);
	}

	@Override
	public String getText() {
		return getTabType().getTabName();
	}
}
