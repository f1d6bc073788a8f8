package com.soltevo.transition.gui.client.widget.grid;

import com.extjs.gxt.ui.client.GXT;
import com.extjs.gxt.ui.client.core.El;
import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.GridEvent;
import com.extjs.gxt.ui.client.store.GroupingStore;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GroupingView;
import com.google.gwt.user.client.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * This class representing data grouping grid used in configuration planning.
 *
 * @param <M>
 * @param <D>
 */
public abstract class AbstractDataGroupingGrid<M, D> extends Grid<BeanModel> {

    /**
     * Grid with checkboxes initialized.
     */
    private transient Grid<BeanModel> dataGrid;

    /**
     * To check group checked
     */
    protected static final String GROUP_CHECKED_STYLE = "x-grid3-group-check";

    /**
     * To check group not checked
     */
    protected static final String GROUP_UNCHECKED_STYLE = "x-grid3-group-uncheck";

    /**
     * To check group is checked but not enabled style
     */
    protected static final String CHECKED_DISABLED_STYLE = "<div class='x-grid3-group-checker'><div class='x-grid3-group-checked-disabled'></div></div>  &#160;&#160;";

    /**
     * To check group is not checked style
     */
    protected static final String UNCHECKED_STYLE = "<div class='x-grid3-group-checker'><div class='x-grid3-group-uncheck'> </div></div> &#160;&#160;";

    /**
     * To check group is not checked but not enabled style
     */
    protected static final String UNCHECKED_DISABLED_STYLE = "<div class='x-grid3-group-checker'><div class='x-grid3-check-col-disabled'> </div></div> &#160;&#160;";

    // List of selected rows
    protected final List<ModelData> selectedRows = new ArrayList<ModelData>();

    /**
     * This property is used to make grid in read only mode
     */
    private boolean readOnly;

    /**
     * Default constructor
     */
    @SuppressWarnings("rawtypes")
    public AbstractDataGroupingGrid() {
        // The inner grid is the one actually shown and loaded; this outer grid only holds settings
        // and the read-only flag. Abstract factories are called here, during construction, before
        // subclass fields are set.
        dataGrid = new Grid<BeanModel>(getGroupingListStore(), createColumnModel()) {

            /**
             * Handles click for grouping grid
             */
            @Override
            protected void onClick(GridEvent<BeanModel> e) {
                // Only clicks in column 0, the checkbox column, on a real row and while editable
                // are passed on; all other clicks are swallowed.
                if (e.getColIndex() == 0 && e.getRowIndex() != -1 && AbstractDataGroupingGrid.this.isReadOnly() == false) {

                    fireEvent(Events.RowClick, e);
                    if (e.getColIndex() != -1) {
                        fireEvent(Events.CellClick, e);
                    }
                }
            }

            /**
             * Handle double click
             */
            @Override
            protected void onDoubleClick(GridEvent<BeanModel> e) {
                if (e.getColIndex() == 0 && e.getRowIndex() != -1 && AbstractDataGroupingGrid.this.isReadOnly() == false) {
                    fireEvent(Events.RowDoubleClick, e);
                    if (e.getColIndex() != -1) {
                        fireEvent(Events.CellDoubleClick, e);
                    }
                }
            }

            /**
             * Handle mouse down for grouping grid
             */
            @Override
            protected void onMouseDown(GridEvent<BeanModel> e) {
                // Mouse-downs outside column 0 are dropped before any handling.
                if (e.getColIndex() == 0) {
                    // On WebKit, default mouse-down is blocked to stop text selection, except on
                    // input and textarea so they still take focus.
                    if (isDisableTextSelection() && GXT.isWebKit) {
                        String tagName = ((Element) e.getEvent().getEventTarget().cast()).getTagName();
                        if (!"input".equalsIgnoreCase(tagName) && !"textarea".equalsIgnoreCase(tagName)) {
                            e.preventDefault();
                        }
                    }
                    if (e.getRowIndex() != -1 && AbstractDataGroupingGrid.this.isReadOnly() == false) {
                        fireEvent(Events.RowMouseDown, e);
                        if (e.getColIndex() != -1) {
                            fireEvent(Events.CellMouseDown, e);
                        }
                    }
                }
            }

            /**
             * Handle mouse up for grouping grid
             */
            @Override
            protected void onMouseUp(GridEvent<BeanModel> e) {
                if (e.getColIndex() == 0 && e.getRowIndex() != -1 && AbstractDataGroupingGrid.this.isReadOnly() == false) {
                    fireEvent(Events.RowMouseUp, e);
                    if (e.getColIndex() != -1) {
                        fireEvent(Events.CellMouseUp, e);
                    }
                }
            }

        };

        this.dataGrid.setWidth("100%");
        this.dataGrid.setHeight(500);
        this.dataGrid.getView().setAutoFill(true);
        this.dataGrid.getView().setForceFit(true);
        // The grouping view replaces the default view, so the autofill and forcefit set just above
        // apply to the old view, not this one.
        this.dataGrid.setView(createGroupByView());
        this.dataGrid.setStripeRows(true);
        this.dataGrid.ensureDebugId("configGrid");
    }

    /**
     * Creates the grid with the given store and column model
     *
     * @param store
     * @param cm
     */
    public AbstractDataGroupingGrid(final ListStore<BeanModel> store, final ColumnModel cm) {
        // This constructor does not build the inner data grid, so getDataGrid returns null for
        // grids made this way.
        super(store, cm);
    }

    /**
     * Returns grouping store.
     *
     * @return
     */
    protected GroupingStore<BeanModel> getGroupingListStore() {

        @SuppressWarnings({"unchecked", "rawtypes"})
        ListLoader<ListLoadResult<D>> listLoader = getGroupingLoader();

        @SuppressWarnings("unchecked")
        GroupingStore<BeanModel> listStore = new GroupingStore(listLoader);

        // Rows are grouped by the model property "groupByfield", which every row bean must expose.
        listStore.groupBy("groupByfield");

        return listStore;

    }

    /**
     * Creates the loader for the grid contents
     *
     * @return
     */
    protected ListLoader<ListLoadResult<D>> getGroupingLoader() {

        BeanModelReader beanModelReader = new BeanModelReader();

        RpcProxy<List<D>> proxy = getGridProxy();

        @SuppressWarnings({"unchecked", "rawtypes"})
        ListLoader<ListLoadResult<D>> listLoader = (ListLoader<ListLoadResult<D>>) new BaseListLoader(
                proxy,
                beanModelReader);

        return listLoader;

    }

    /***
     * Proxy used to load the grid contents
     *
     * @return
     */
    public abstract RpcProxy<List<D>> getGridProxy();

    /**
     * column model of grid
     *
     * @return
     */
    public abstract ColumnModel createColumnModel();

    /**
     * Method to create Group view
     *
     * @return
     */
    public abstract GroupingView createGroupByView();

    /**
     * Returns Grid with checkboxes
     *
     * @return
     */
    public Grid<BeanModel> getDataGrid() {
        return dataGrid;
    }

    /**
     * Find group check
     *
     * @param group
     * @return
     */
    protected El findCheck(Element group) {
        // Returns the first child of the group's checker div, i.e. the inner element carrying the
        // check style, or null when the group has no checker.
        if (El.fly(group).selectNode(".x-grid3-group-checker") != null) {
            return El.fly(group).selectNode(".x-grid3-group-checker").firstChild();
        } else {
            return El.fly(group).selectNode(".x-grid3-group-checker");
        }
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Set Group check
     *
     * @param group
     * @param checked
     */
    protected void setGroupChecked(Element group, boolean checked) {

        if (findCheck(group) != null) {
            // Swaps the unchecked style for the checked one or the reverse; a group without a
            // checker is left alone.
            findCheck(group)
                    .replaceStyleName(checked ? GROUP_UNCHECKED_STYLE : GROUP_CHECKED_STYLE,
                            checked ? GROUP_CHECKED_STYLE : GROUP_UNCHECKED_STYLE);
        }

    }

    /**
     * This method is to clear the grid
     */
    public void removeGridContents() {
        // Clears only the store of the inner data grid, or of this grid when there is no inner
        // one, not the loader, so a later load refills it.
        Grid<BeanModel> grid = getDataGrid() != null ? getDataGrid() : this;
        grid.getStore().removeAll();
    }

}
