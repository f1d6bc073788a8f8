/*
 * A multi-select grid that lists LDAP servers in two columns, address or hostname and port, which
 * cannot be sorted. The constructor sets only the view, the selection mode and the size; the store
 * and columns come later from initialize, which takes the two model property names from the
 * caller. initialize keeps the store and column model it builds in fields so that reConfigure can
 * apply the same pair again. The header labels come from the field-injected constants, so the
 * columns can only be built after construction.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This is the grid for LDAP Servers
 *
 */
public class LdapServersGrid extends NwfEditorGrid<ModelData> {

    /**
     * With force-fit on, the 350 and 180 column widths act as proportions of this 470-pixel width
     * rather than fixed sizes, so the columns split about 66/34.
     */
    private static final int GRID_WIDTH = 470;
    private static final int GRID_HEIGHT = 165;
    private static final int NAME_COLUMN_WIDTH = 350;
    private static final int PORT_COLUMN_WIDTH = 180;

    private ListStore<ModelData> recipientStore;
    private ColumnModel columnModel;

    /**
     * Field injection fills this only after the constructor has returned, which is why the header
     * labels are read in createColumnModel rather than in the constructor.
     */
    @Inject
    private OnCommandConstants conCommandConstants;

    public LdapServersGrid() {
        this.getView().setSortingEnabled(false);
        this.getView().setAutoFill(true);
        this.getView().setForceFit(true);
        ((NwfGridView) (Object) this.getView()).setShowColumnSelector(false);
        ((NwfGridView) (Object) this.getView()).setAutoSelectFirstItem(false);
        // Several rows can be selected at once, so a page reading the selection can get more than
        // one server back.
        this.getSelectionModel().setSelectionMode(Style.SelectionMode.MULTI);
        this.setColumnLines(true);
        this.setSize(GRID_WIDTH, GRID_HEIGHT);
        this.ensureDebugId(SetupDebugIds.LDAP_SERVERS_GRID.toString());
    }

    /**
     * Must be called before anything uses the grid's store. Calling it again builds a new, empty
     * store and drops any rows already shown.
     */
    public void initialize(String nameFieldProperty, String portProperty) {
        reconfigure(createStore(), createColumnModel(nameFieldProperty, portProperty));
    }

    /**
     * Create the store for the grid.
     * @return the new store
     */
    private ListStore<ModelData> createStore() {
        // Kept in a field so that reConfigure can apply the same store again later.
        recipientStore = new ListStore<ModelData>();
        return recipientStore;
    }

    /**
     * Setup the Column model for the grid
     * @param nameFieldProperty, name of the address or host name field in the view.
     * @param portProperty, name of the port field in the view.
     * @return the new column model
     */
    private ColumnModel createColumnModel(String nameFieldProperty, String portProperty) {
        List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
        ColumnConfig column = new ColumnConfig();
        column.setWidth(NAME_COLUMN_WIDTH);
        // The column id is the model property each cell is read from. Rows added to the store must
        // use the same key, or the column shows blanks.
        column.setId(nameFieldProperty);
        column.setHeaderHtml(conCommandConstants.addressOrHostname());
        column.setSortable(false);
        columns.add(column);

        column = new ColumnConfig();
        column.setWidth(PORT_COLUMN_WIDTH);
        column.setId(portProperty);
        column.setHeaderHtml(conCommandConstants.port());
        column.setSortable(false);
        columns.add(column);

        this.columnModel = new ColumnModel(columns);
        return columnModel;
    }

    /**
     * Reconfigure the grid and the store.
     */
    protected void reConfigure() {
        // Applies the store and column model that initialize built. Until initialize has run, both
        // fields are still null.
        reconfigure(recipientStore, columnModel);
    }
}
