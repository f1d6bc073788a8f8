package com.soltevo.transition.gui.client.pages.custom;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;

/**
 * The GUI's grid (custom.CustomGrid) under the name the dashboards' pages use.
 */
public class CustomGrid<M extends ModelData> extends com.soltevo.transition.gui.client.custom.CustomGrid<M> {

	public CustomGrid(ListStore<M> store, ColumnModel columnModel) {
		super(store, columnModel);
	}
}
