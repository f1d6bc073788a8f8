package com.soltevo.transition.gui.client.custom;

import com.extjs.gxt.ui.client.widget.ContentPanel;

/**
 * A plain content panel: no header, no borders, no frame.
 */
public class BasicContentPanel extends ContentPanel {

	public BasicContentPanel() {
		setHeaderVisible(false);
		setBorders(false);
		setBodyBorder(false);
		setFrame(false);
	}
}
