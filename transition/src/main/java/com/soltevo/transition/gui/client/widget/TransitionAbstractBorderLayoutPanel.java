package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style.LayoutRegion;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.google.gwt.user.client.ui.Widget;

/**
 * A page of the GUI in two regions: a heading (north) above the page's content (center).
 */
public abstract class TransitionAbstractBorderLayoutPanel extends LayoutContainer {

	private static final float NORTH_HEIGHT = 60;

	/** @return the page's heading */
	public abstract Widget createNorthPanelContent();

	/** @return the page's content */
	public abstract Widget createCenterPanelContent();

	/** Builds the page from its two regions. */
	protected void initialize() {
		ContentPanel panel = new ContentPanel();
		panel.setHeaderVisible(false);
		panel.setBodyBorder(false);
		panel.setLayout(new BorderLayout());
		panel.add(createNorthPanelContent(), new BorderLayoutData(LayoutRegion.NORTH, NORTH_HEIGHT));
		panel.add(createCenterPanelContent(), new BorderLayoutData(LayoutRegion.CENTER));
		add(panel);
	}
}
