/*
 * Tab item tied to COLLECT_AND_ASSESS whose getText returns that constant's fixed tab name instead
 * of its label HTML.
 */
package com.soltevo.transition.gui.client.tabs;

/**
 * Collect and assess tab.
 */
public class CollectAndAssessTabItem extends TransitionTabItem {
	public CollectAndAssessTabItem() {
		super(TransitionTabEnum.COLLECT_AND_ASSESS);
	}

	@Override
	public String getText() {
		return getTabType().getTabName();
	}
}
