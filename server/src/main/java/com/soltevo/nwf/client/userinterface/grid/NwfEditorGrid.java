package com.soltevo.nwf.client.userinterface.grid;

import java.util.ArrayList;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.EditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;

/**
 * An editable grid drawn by the framework's grid view (see {@link NwfGridView}); cells are edited with one click.
 *
 * @param <M> the type of the rows
 */
public class NwfEditorGrid<M extends ModelData> extends EditorGrid<M> {

    /**
     * Creates a grid with no rows and no columns; a subclass gives them with {@link #reconfigure}.
     */
    public NwfEditorGrid() {
        this(new ListStore<M>(), new ColumnModel(new ArrayList<ColumnConfig>()));
    }

    /**
     * @param store the rows
     * @param cm the columns
     */
    public NwfEditorGrid(ListStore<M> store, ColumnModel cm) {
        super(store, cm);
        setView(new NwfGridView());
        setClicksToEdit(ClicksToEdit.ONE);
        addStyleName("nwf-grid");
    }
}
