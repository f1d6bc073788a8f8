package com.soltevo.nwf.client.userinterface.list.live.view.grid;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.extjs.gxt.ui.client.Style.SelectionMode;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.GridEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.grid.CheckBoxSelectionModel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.grid.GridSelectionModel;
import com.extjs.gxt.ui.client.widget.menu.AdapterMenuItem;
import com.extjs.gxt.ui.client.widget.menu.Item;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;
import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.i18n.client.Messages;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.client.userinterface.criteria.CriteriaPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterPresenter;
import com.soltevo.nwf.client.userinterface.grid.column.filter.FilterMessages;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListSelectionType;
import com.soltevo.nwf.client.userinterface.list.live.view.BaseLiveListView;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;

/**
 * A grid showing one page of a live list at a time: the items come from its handler (which keeps the list's state on
 * the server), the columns show them through their renderers, the column headers sort the list and their menus filter
 * it, and the footer pages through it and tells how many items are selected. The actions it manages are enabled for
 * the selection as the handler says.
 *
 * @param <I> the type of the ids
 * @param <T> the type of the items
 * @param <H> the type of the handler
 */
public abstract class BaseLiveGridPanel<I extends Comparable<I>, T extends BaseHasUniqueId<I>, H extends LiveListHandler<I, T>>
        extends NwfContentPanel implements BaseLiveListView<I, T> {

    /**
     * The texts of the grid.
     */
    public interface LiveGridTexts extends Messages {

        /**
         * @param first the position of the first item shown
         * @param last the position of the last item shown
         * @param total the number of items
         * @return the paging text
         */
        @DefaultMessage("{0} - {1} of {2}")
        String range(int first, int last, int total);

        /**
         * @param count the number of selected items
         * @return the selection count text
         */
        @DefaultMessage("{0} selected")
        String selectedCount(int count);

        /** @return the text of the button to the previous page */
        @DefaultMessage("Previous")
        String previousPage();

        /** @return the text of the button to the next page */
        @DefaultMessage("Next")
        String nextPage();

        /** @return the text of an empty grid */
        @DefaultMessage("No data available")
        String noData();
    }

    private static final String ITEM = "item";

    private static final LiveGridTexts TEXTS = GWT.create(LiveGridTexts.class);

    /** The number of items of a page when none is set. */
    public static final int DEFAULT_PAGE_SIZE = 50;

    /** The handler: it fetches the items and keeps the selection. */
    protected H liveListHandler;

    /** The grid, or null before the columns are set. */
    protected Grid<ModelData> liveGrid;

    private final ListStore<ModelData> store = new ListStore<ModelData>();

    private List<LiveGridColumnConfig> columns = new ArrayList<LiveGridColumnConfig>();

    private final EnumSet<GridDecorations> decorations = EnumSet.of(GridDecorations.COLUMN_HEADER,
            GridDecorations.SELECTION, GridDecorations.FOOTER);

    private CriteriaList defaultCriteriaList;

    private CriteriaList criteriaList;

    /** Whether a fetch of the first page is scheduled since criteria were set. */
    private boolean fetchScheduled;

    private final List<CriteriaPresenter> criteriaProviders = new ArrayList<CriteriaPresenter>();

    private final List<Action> managedActions = new ArrayList<Action>();

    private final List<Item> contextMenuItems = new ArrayList<Item>();

    private boolean contextMenuDisabled;

    private LiveGridColumnSorter activeSorter;

    private int pageSize = DEFAULT_PAGE_SIZE;

    private int offset;

    private int listSize;

    private boolean singleSelection;

    private String emptyText;

    private int rowHeight;

    private final List<I> selectionIds = new ArrayList<I>();

    private final Map<I, ModelData> rowsById = new HashMap<I, ModelData>();

    private final ToolBar footer = new ToolBar();

    private final Button previousButton = new Button(TEXTS.previousPage());

    private final Button nextButton = new Button(TEXTS.nextPage());

    private final Text rangeText = new Text();

    private final Text selectionCountText = new Text();

    private final BusyMessageDecorator busyPresenter = new BusyMessageDecorator(this);

    /** Whether the grid's selection is being set from the handler's (so it is not sent back). */
    private boolean showingSelection;

    protected BaseLiveGridPanel() {
        addStyleName("nwf-live-grid-panel");
        previousButton.addSelectionListener(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent event) {
                fetchPage(Math.max(0, offset - pageSize));
            }
        });
        nextButton.addSelectionListener(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent event) {
                fetchPage(offset + pageSize);
            }
        });
        footer.add(previousButton);
        footer.add(nextButton);
        footer.add(rangeText);
        footer.add(new FillToolItem());
        footer.add(selectionCountText);
        footer.addStyleName("nwf-live-grid-footer");
    }

    // ===== handler ===== //

    /**
     * @param handler the handler that fetches the items and keeps the selection
     */
    public void setHandler(H handler) {
        this.liveListHandler = handler;
        handler.setSingleSelection(singleSelection);
        pushCriteria();
    }

    public H getHandler() {
        return liveListHandler;
    }

    /**
     * @param loadAfterRender whether the items are fetched when the grid is rendered
     */
    public void setLoadAfterRender(boolean loadAfterRender) {
        if (liveListHandler != null) {
            liveListHandler.setLoadAfterRender(loadAfterRender);
        }
    }

    // ===== columns ===== //

    /**
     * Sets the columns (and makes the grid).
     *
     * @param columns the columns, in their order
     */
    public void setColumns(List<LiveGridColumnConfig> columns) {
        setColumnModel(new LiveGridColumnModel(columns));
    }

    /**
     * Sets the columns (and makes the grid).
     *
     * @param columnModel the columns
     */
    public void setColumnModel(LiveGridColumnModel columnModel) {
        this.columns = columnModel.getLiveColumns();
        activeSorter = null;
        for (LiveGridColumnConfig column : columns) {
            column.setRenderer(createCellRenderer(column));
            if (column.getSorter() != null && column.getSorter().isActive() && activeSorter == null) {
                activeSorter = column.getSorter();
            }
            final AbstractFilterPresenter<?, ?> filter = column.getFilterPresenter();
            if (filter != null) {
                filter.addCriteriaChangedCallback(new ActionCallback() {
                    @Override
                    public void onAction() {
                        onCriteriaChanged();
                    }
                });
            }
        }
        liveGrid = new Grid<ModelData>(store, columnModel);
        liveGrid.setView(new LiveGridView());
        liveGrid.getView().setEmptyText(emptyText != null ? emptyText : TEXTS.noData());
        liveGrid.addListener(Events.RowClick, new Listener<GridEvent<ModelData>>() {
            @Override
            public void handleEvent(GridEvent<ModelData> event) {
                onRowClick(event);
            }
        });
        liveGrid.addListener(Events.ContextMenu, new Listener<GridEvent<ModelData>>() {
            @Override
            public void handleEvent(GridEvent<ModelData> event) {
                if (contextMenuDisabled || contextMenuItems.isEmpty()) {
                    event.setCancelled(true);
                }
            }
        });
        applyDecorations();
        setContent(liveGrid);
        pushCriteria();
    }

    /**
     * @return the columns, in their order
     */
    public List<LiveGridColumnConfig> getColumns() {
        return columns;
    }

    @SuppressWarnings("unchecked")
    private GridCellRenderer<ModelData> createCellRenderer(final LiveGridColumnConfig column) {
        final ItemModelRenderer<T> itemRenderer = (ItemModelRenderer<T>) column.getItemRenderer();
        return new GridCellRenderer<ModelData>() {
            @Override
            public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
                    ListStore<ModelData> rowStore, Grid<ModelData> grid) {
                T item = model.<T> get(ITEM);
                Object value = itemRenderer != null ? itemRenderer.render(item) : model.get(property);
                return value == null ? "" : value;
            }
        };
    }

    // ===== decorations ===== //

    /**
     * Sets the decorations of the grid.
     *
     * @param decorations the decorations
     * @param add true: add them to the decorations set; false: they replace them (the column header stays)
     */
    public void setDecorations(EnumSet<GridDecorations> decorations, boolean add) {
        if (!add) {
            this.decorations.clear();
            this.decorations.add(GridDecorations.COLUMN_HEADER);
        }
        this.decorations.addAll(decorations);
        applyDecorations();
    }

    /**
     * @return the decorations of the grid
     */
    public EnumSet<GridDecorations> getDecorations() {
        return EnumSet.copyOf(decorations);
    }

    /**
     * @param singleSelection whether at most one row can be selected
     */
    public void setSingleSelectionDecoration(boolean singleSelection) {
        this.singleSelection = singleSelection;
        if (liveListHandler != null) {
            liveListHandler.setSingleSelection(singleSelection);
        }
        applyDecorations();
    }

    private void applyDecorations() {
        if (liveGrid == null) {
            return;
        }
        liveGrid.setHideHeaders(!decorations.contains(GridDecorations.COLUMN_HEADER));
        liveGrid.setColumnLines(decorations.contains(GridDecorations.COLUMN_LINES));
        liveGrid.setStripeRows(decorations.contains(GridDecorations.ROW_STRIPES));
        liveGrid.setTrackMouseOver(decorations.contains(GridDecorations.ROW_HIGHLIGHT));
        ((NwfGridView) liveGrid.getView()).setShowColumnSelector(decorations.contains(GridDecorations.COLUMN_SELECTOR));
        if (decorations.contains(GridDecorations.CHECK_BOX_SELECTION) && !singleSelection
                && !(liveGrid.getSelectionModel() instanceof CheckBoxSelectionModel)) {
            CheckBoxSelectionModel<ModelData> checkBoxModel = new CheckBoxSelectionModel<ModelData>();
            List<ColumnConfig> configs = new ArrayList<ColumnConfig>(liveGrid.getColumnModel().getColumns());
            configs.add(0, checkBoxModel.getColumn());
            liveGrid.reconfigure(store, new com.extjs.gxt.ui.client.widget.grid.ColumnModel(configs));
            liveGrid.setSelectionModel(checkBoxModel);
            liveGrid.addPlugin(checkBoxModel);
        }
        GridSelectionModel<ModelData> selectionModel = liveGrid.getSelectionModel();
        selectionModel.setSelectionMode(singleSelection ? SelectionMode.SINGLE : SelectionMode.MULTI);
        selectionModel.setLocked(!decorations.contains(GridDecorations.SELECTION)
                && !decorations.contains(GridDecorations.CHECK_BOX_SELECTION));
        boolean footerShown = decorations.contains(GridDecorations.FOOTER)
                || decorations.contains(GridDecorations.SELECTION_COUNT_LABEL);
        if (footerShown && footer.getParent() == null) {
            addBottomComponent(footer);
        }
        footer.setVisible(footerShown);
        previousButton.setVisible(decorations.contains(GridDecorations.FOOTER));
        nextButton.setVisible(decorations.contains(GridDecorations.FOOTER));
        rangeText.setVisible(decorations.contains(GridDecorations.FOOTER));
        selectionCountText.setVisible(decorations.contains(GridDecorations.SELECTION_COUNT_LABEL));
    }

    /**
     * @param emptyText the text of the grid without items
     */
    public void setGridEmptyText(String emptyText) {
        this.emptyText = emptyText;
        if (liveGrid != null) {
            liveGrid.getView().setEmptyText(emptyText);
        }
    }

    /**
     * @param rowHeight the height of a row in pixels, which sets how many rows a page has (see
     *            {@link #getVisibleRowCount()})
     */
    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    /**
     * @return the number of rows the grid's height holds (the page size when no row height is set)
     */
    public int getVisibleRowCount() {
        if (rowHeight <= 0 || liveGrid == null || !liveGrid.isRendered() || liveGrid.getHeight() <= 0) {
            return pageSize;
        }
        return Math.max(1, liveGrid.getHeight() / rowHeight);
    }

    /**
     * @param pageSize the number of items of a page
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    // ===== tools and actions ===== //

    /**
     * Replaces the tools of the tool bar.
     *
     * @param tools the tools (null: none)
     */
    public void setTools(List<? extends Component> tools) {
        removeAllTools();
        if (tools != null) {
            for (Component tool : tools) {
                addTool(tool);
            }
        }
    }

    /**
     * @param item an item (or a separator) added to the rows' context menu
     */
    public void addContextMenuItem(Item item) {
        contextMenuItems.add(item);
        updateContextMenu();
    }

    /**
     * Replaces the items of the rows' context menu.
     *
     * @param items the items (null: none)
     */
    public void setContextMenuItems(List<MenuItem> items) {
        contextMenuItems.clear();
        if (items != null) {
            contextMenuItems.addAll(items);
        }
        updateContextMenu();
    }

    /**
     * @param disabled whether the rows' context menu is switched off
     */
    public void disableContextMenu(boolean disabled) {
        this.contextMenuDisabled = disabled;
    }

    private void updateContextMenu() {
        if (liveGrid == null) {
            return;
        }
        Menu menu = new Menu();
        for (Item item : contextMenuItems) {
            menu.add(item);
        }
        liveGrid.setContextMenu(contextMenuItems.isEmpty() ? null : menu);
    }

    /**
     * @param action an action enabled for a selection unless the handler says it is disabled for it
     */
    public void addActionToManage(Action action) {
        managedActions.add(action);
        updateActions(new ArrayList<String>());
    }

    /**
     * @param actions the actions enabled for a selection unless the handler says they are disabled for it
     */
    public void setActionsToManage(List<? extends Action> actions) {
        managedActions.clear();
        managedActions.addAll(actions);
        updateActions(new ArrayList<String>());
    }

    private void updateActions(List<String> disabledActionIds) {
        for (Action action : managedActions) {
            action.setEnabled(disabledActionIds == null || !disabledActionIds.contains(action.getActionId()));
        }
    }

    // ===== criteria ===== //

    /**
     * @param provider more criteria of the list (e.g. a facet shown beside the grid)
     */
    public void addCriteriaProvider(CriteriaPresenter provider) {
        criteriaProviders.add(provider);
        provider.addCriteriaChangedCallback(new ActionCallback() {
            @Override
            public void onAction() {
                onCriteriaChanged();
            }
        });
        pushCriteria();
    }

    @Override
    public void setDefaultCriteriaList(CriteriaList criteriaList) {
        this.defaultCriteriaList = criteriaList;
        pushCriteria();
    }

    @Override
    public void setCriteriaList(CriteriaList criteriaList) {
        this.criteriaList = criteriaList;
        pushCriteria();
        // the first page fetched once the caller's other settings (e.g. the default criteria) are made
        if (!fetchScheduled) {
            fetchScheduled = true;
            Scheduler.get().scheduleFinally(new Scheduler.ScheduledCommand() {
                @Override
                public void execute() {
                    fetchScheduled = false;
                    onCriteriaChanged();
                }
            });
        }
    }

    /**
     * @return the default criteria, the criteria set, the filters of the columns and of the providers and the sort
     *         of the active column
     */
    @Override
    public CriteriaList getCriteriaList() {
        CriteriaList all = new CriteriaList();
        addAll(all, defaultCriteriaList);
        addAll(all, criteriaList);
        for (LiveGridColumnConfig column : columns) {
            if (column.getFilterPresenter() != null) {
                addAll(all, column.getFilterPresenter().getCriteriaList());
            }
        }
        for (CriteriaPresenter provider : criteriaProviders) {
            addAll(all, provider.getCriteriaList());
        }
        if (activeSorter != null) {
            all.addAll(activeSorter.getSortCriteriaList());
        }
        return all;
    }

    private static void addAll(CriteriaList target, List<Criteria> source) {
        if (source != null) {
            target.addAll(source);
        }
    }

    private void pushCriteria() {
        if (liveListHandler != null) {
            liveListHandler.setCriteriaList(getCriteriaList());
        }
    }

    private void onCriteriaChanged() {
        pushCriteria();
        fetchPage(0);
    }

    /**
     * Sorts the list by a column: a column sorted already is sorted the other way.
     *
     * @param colIndex the index of the column in the grid
     */
    void onHeaderClick(int colIndex) {
        ColumnConfig config = liveGrid.getColumnModel().getColumn(colIndex);
        if (!(config instanceof LiveGridColumnConfig) || ((LiveGridColumnConfig) config).getSorter() == null) {
            return;
        }
        LiveGridColumnSorter sorter = ((LiveGridColumnConfig) config).getSorter();
        if (sorter == activeSorter) {
            sorter.setAscending(!sorter.isAscending());
        } else {
            if (activeSorter != null) {
                activeSorter.setActive(false);
            }
            activeSorter = sorter.setActive(true);
        }
        onCriteriaChanged();
    }

    /**
     * @param colIndex the index of a column in the grid
     * @return the filter of the column, or null
     */
    AbstractFilterPresenter<?, ?> getFilterOfColumn(int colIndex) {
        ColumnConfig config = liveGrid.getColumnModel().getColumn(colIndex);
        return config instanceof LiveGridColumnConfig ? ((LiveGridColumnConfig) config).getFilterPresenter() : null;
    }

    // ===== items and selection ===== //

    private void fetchPage(int newOffset) {
        if (liveListHandler != null) {
            liveListHandler.fetchPage(newOffset);
        }
    }

    @Override
    public void showItems(List<T> items, int offset, int listSize) {
        setItems(offset, items, listSize, null);
    }

    /**
     * Shows the items of a page.
     *
     * @param cacheOffset the position of the first item in the whole list
     * @param cacheItems the items
     * @param listSize the number of items of the whole list
     * @param visibleOffset the position of the item to scroll to (null: the first)
     */
    public void setItems(int cacheOffset, List<T> cacheItems, int listSize, Integer visibleOffset) {
        this.offset = cacheOffset;
        this.listSize = listSize;
        store.removeAll();
        rowsById.clear();
        List<ModelData> rows = new ArrayList<ModelData>();
        for (T item : cacheItems) {
            BaseModelData row = new BaseModelData();
            row.set(ITEM, item);
            rows.add(row);
            rowsById.put(item.getId(), row);
        }
        store.add(rows);
        if (visibleOffset != null && liveGrid != null && liveGrid.isRendered()) {
            int index = visibleOffset - cacheOffset;
            if (index >= 0 && index < rows.size()) {
                liveGrid.getView().ensureVisible(index, 0, false);
            }
        }
        showSelection(new ArrayList<I>(selectionIds), null);
        updateFooter();
    }

    /**
     * @return the items shown, in their order
     */
    public List<T> getShownItems() {
        List<T> items = new ArrayList<T>();
        for (ModelData row : store.getModels()) {
            items.add(row.<T> get(ITEM));
        }
        return items;
    }

    @Override
    public void showSelection(List<I> selectionIds, List<String> disabledActionIds) {
        this.selectionIds.clear();
        this.selectionIds.addAll(selectionIds);
        if (liveGrid != null) {
            List<ModelData> selectedRows = new ArrayList<ModelData>();
            for (I id : selectionIds) {
                if (rowsById.containsKey(id)) {
                    selectedRows.add(rowsById.get(id));
                }
            }
            showingSelection = true;
            try {
                liveGrid.getSelectionModel().setSelection(selectedRows);
            } finally {
                showingSelection = false;
            }
        }
        if (disabledActionIds != null) {
            // without a selection, the handler's disabled actions (those of its provider), else all that need one
            updateActions(selectionIds.isEmpty() && disabledActionIds.isEmpty() ? allActionIds() : disabledActionIds);
        }
        updateFooter();
    }

    private List<String> allActionIds() {
        List<String> ids = new ArrayList<String>();
        for (Action action : managedActions) {
            if (action.getActionId() != null && action.getActionId().length() > 0 && requiresSelection(action)) {
                ids.add(action.getActionId());
            }
        }
        return ids;
    }

    /**
     * @param action a managed action
     * @return whether the action acts on the selection (so it is disabled without one); true here
     */
    protected boolean requiresSelection(Action action) {
        return true;
    }

    private void onRowClick(GridEvent<ModelData> event) {
        if (showingSelection || liveListHandler == null || event.getModel() == null
                || liveGrid.getSelectionModel().isLocked()) {
            return;
        }
        T item = event.getModel().<T> get(ITEM);
        boolean toggle = !singleSelection && (event.isControlKey()
                || liveGrid.getSelectionModel() instanceof CheckBoxSelectionModel);
        liveListHandler.onSelectItems(toggle ? LiveListSelectionType.TOGGLE : LiveListSelectionType.SELECT, item);
    }

    private void updateFooter() {
        int shown = store.getCount();
        rangeText.setText(shown == 0 ? "" : TEXTS.range(offset + 1, offset + shown, listSize));
        previousButton.setEnabled(offset > 0);
        nextButton.setEnabled(offset + shown < listSize);
        selectionCountText.setText(TEXTS.selectedCount(selectionIds.size()));
    }

    // ===== state ===== //

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    /**
     * @param message the message shown while busy
     */
    public void setBusy(String message) {
        busyPresenter.setBusy(message);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    protected void onRender(com.google.gwt.user.client.Element parent, int index) {
        super.onRender(parent, index);
        updateContextMenu();
        if (liveListHandler != null && liveListHandler.isLoadAfterRender()) {
            pushCriteria();
            liveListHandler.refresh();
        }
    }

    /**
     * The grid's view: a click on a header sorts the list by its column (through the handler), and the header menu
     * holds the column's filter.
     */
    private class LiveGridView extends NwfGridView {

        @Override
        protected void onHeaderClick(Grid<ModelData> grid, int column) {
            BaseLiveGridPanel.this.onHeaderClick(column);
        }

        @Override
        protected Menu createContextMenu(int colIndex) {
            Menu menu = super.createContextMenu(colIndex);
            AbstractFilterPresenter<?, ?> filter = getFilterOfColumn(colIndex);
            if (filter != null) {
                FilterMessages messages = GWT.create(FilterMessages.class);
                MenuItem filterItem = new MenuItem(messages.filter());
                Menu filterMenu = new Menu();
                filterMenu.add(new AdapterMenuItem(filter.asWidget()));
                filterItem.setSubMenu(filterMenu);
                menu.add(filterItem);
            }
            return menu;
        }
    }
}
