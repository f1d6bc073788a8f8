package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.widget.grid.SummaryColumnConfig;

/**
 * A column of the GUI's grids with a summary row: its property, header, width and whether it sorts.
 */
public class DefaultSummaryColumnConfig extends SummaryColumnConfig<Double> {

	public DefaultSummaryColumnConfig(String id, String header, int width, Boolean sortable) {
		super(id, header, width);
		setSortable(sortable.booleanValue());
	}
}
