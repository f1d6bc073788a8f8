package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;

/**
 * The grid of the storage systems' details (systems, their LIFs): striped rows, a loading mask
 * while its store's loader runs, and the text of an empty store.
 */
public class SystemDetailsGrid extends Grid<BeanModel> {

	public SystemDetailsGrid(ListStore<BeanModel> store, ColumnModel columnModel) {
		super(store, columnModel);
		setStripeRows(true);
		setLoadMask(true);
		setBorders(true);
		getView().setEmptyText("&#160;");
	}
}
