package com.soltevo.transition.gui.client.tabs;

import com.extjs.gxt.ui.client.widget.TabItem;

/**
 * Transition tab item class.
 */
public class TransitionTabItem extends TabItem {
	private TransitionTabEnum tabType;

	/**
	 * The tab type must not be null, because getTabText dereferences it.
	 */
	public TransitionTabItem(TransitionTabEnum transitionTabEnum) {
		this.setTabType(transitionTabEnum);
	}

	public TransitionTabEnum getTabType() {
		return tabType;
	}

	public void setTabType(TransitionTabEnum tabType) {
		this.tabType = tabType;
	}

	/**
	 * Subclasses may override this to show text beyond the enum's fixed label.
	 */
	public String getTabText() {
		return getTabType().getTabName();
	}
}
