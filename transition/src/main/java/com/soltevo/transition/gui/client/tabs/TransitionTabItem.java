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
	 * The tab's label (GXT 2.3's TabItem keeps it as its HTML).
	 */
	public String getText() {
		return getHtml();
	}

	/**
	 * Subclasses may override this to show text beyond the enum's fixed label.
	 */
	public String getTabText() {
		return getTabType().getTabName();
	}
}
