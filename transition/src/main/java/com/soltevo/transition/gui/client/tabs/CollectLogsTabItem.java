/*
 * Tab item for COLLECT_LOGS; getText reports the enum's fixed tab name rather than the widget's
 * HTML.
 */
package com.soltevo.transition.gui.client.tabs;

/**
 * Collecting logs tab.
 */
public class CollectLogsTabItem extends TransitionTabItem {

	public CollectLogsTabItem() {
		super(TransitionTabEnum.COLLECT_LOGS);
	}

	@Override
	public String getText() {
		return getTabType().getTabName();
	}
}
