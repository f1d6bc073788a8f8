package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.widget.ContentPanel;

/**
 * The panel a page of the GUI is drawn in: no header, no body border.
 */
public class DefaultContentPanel extends ContentPanel {

	public DefaultContentPanel() {
		setHeaderVisible(false);
		setBodyBorder(false);
	}
}
