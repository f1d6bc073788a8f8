package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;

/**
 * A grid column of the GUI's grids: its property, header, width and whether it sorts.
 */
public class DefaultColumnConfig extends ColumnConfig {

	public DefaultColumnConfig(String id, String header, int width, Boolean sortable) {
		super(id, header, width);
		setSortable(sortable.booleanValue());
	}

	/**
	 * @param menuDisabled whether the column's header menu is off
	 */
	public DefaultColumnConfig(String id, String header, int width, Boolean sortable, Boolean menuDisabled) {
		this(id, header, width, sortable);
		setMenuDisabled(menuDisabled.booleanValue());
	}

	public DefaultColumnConfig(String id, String header, int width, Boolean sortable, HorizontalAlignment alignment) {
		this(id, header, width, sortable);
		setAlignment(alignment);
	}
}
