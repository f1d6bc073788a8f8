package com.soltevo.transition.gui.client.custom;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;

/**
 * The grid of the GUI's pages: striped rows, borders, and no drawing of the hovered row.
 */
public class CustomGrid<M extends ModelData> extends Grid<M> {

	public CustomGrid(ListStore<M> store, ColumnModel columnModel) {
		super(store, columnModel);
		setStripeRows(true);
		setBorders(true);
		setTrackMouseOver(false);
	}
}
