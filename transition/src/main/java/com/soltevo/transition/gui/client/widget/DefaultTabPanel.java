/*
 * Shows the layout container of an EntryModel as the only tab of a tab panel whose tab strip is at
 * the bottom. The constructor builds that inner tab. An Adopt listener copies the entry's hide
 * mode onto an enclosing TabItem when the panel is placed inside one. The no-argument constructor
 * leaves entry null.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.soltevo.transition.gui.client.modal.EntryModel;

public class DefaultTabPanel extends TabPanel {
	
	/**
	 * entry - variable
	 */
	protected EntryModel entry;

	/**
	 * This needs a non-null entry. After the no-argument constructor it throws
	 * NullPointerException.
	 */
	public LayoutContainer getContent () {
		return entry.getLayoutContainer();
	}

	/**
	 *  Constructor
	 */
	public DefaultTabPanel() {
	}
	
	/**
	 * Constructor
	 * @param entry
	 */
	public DefaultTabPanel(EntryModel entry) {
		this.entry = entry;
		this.setTabPosition(TabPosition.BOTTOM);
		this.setBorderStyle(false);
		setBodyBorder(false);
		// Adopt fires when this panel is given a parent. Only a TabItem parent receives the
		// entry's hide mode.
		addListener(Events.Adopt, new Listener<ComponentEvent>() {
			public void handleEvent(ComponentEvent be) {
				if (getParent() == null) return;
				if (getParent() instanceof TabItem) {
					TabItem t = (TabItem) getParent();
					t.setHideMode(entry.getHideMode());
				}
			}
		});
		TabItem tabItem = new TabItem();
		tabItem.setScrollMode(Style.Scroll.AUTO);
		tabItem.setHideMode(entry.getHideMode());
		// The second call wins, so the inner tab always uses VISIBILITY, whatever hide mode the
		// entry gives.
		tabItem.setHideMode(Style.HideMode.VISIBILITY);
		tabItem.add(entry.getLayoutContainer());
		add(tabItem);
	}
	
	
	
}
