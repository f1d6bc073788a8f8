/*
 * Builds a vertically scrolling column that starts with a localized title label and stacks each
 * filter widget passed to addFilterComponent beneath it, in call order.
 */
package com.soltevo.dfm.webui.client.umnwf.userinterface.application.page;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridMessages;

/**
 * Panel containing a vertical list of filters.
 */
public class VerticalFilterListPanel extends LayoutContainer {

	public VerticalFilterListPanel() {

		setLayout(new RowLayout());
		setStyleName("live-grid-external-panel");

		setScrollMode(Style.Scroll.AUTOY);

		Label panelTitle = new Label(LiveGridMessages.INSTANCE.externalFilterPanelTitle());
		panelTitle.addStyleName("live-grid-external-panel-title");
		// RowData of -1 for width and height leaves the title at its own natural size rather than
		// stretching it to fill the row.
		add(panelTitle, new RowData(-1, -1));

	}

	public void addFilterComponent(Widget externalFilterView) {
		// Each filter also keeps its natural size, and the 10px bottom margin keeps consecutive
		// filters apart.
		add(externalFilterView, new RowData(-1, -1, new Margins(0, 0, 10, 0)));
	}

}
