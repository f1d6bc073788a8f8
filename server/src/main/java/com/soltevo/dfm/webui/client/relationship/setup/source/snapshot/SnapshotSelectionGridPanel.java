/*
 * Shows snapshots in a bordered grid with two columns, name and access time, each sortable and
 * filterable, with checkbox single selection. The constructor links the panel and
 * SnapshotSelectionGridHandler both ways: the handler becomes the panel's data and selection
 * model, and the panel becomes the handler's view. The dialog reads the selection, selects a row
 * by key and registers its selection callback through this panel, all of which delegates to the
 * handler. Disabling the panel disables only its inner grid.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source.snapshot;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryGridPanel;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.criteria.sort.TimestampSortCriteria;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.criteria.filter.date.DateTimeFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.CenterTruncatedLabel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Class for renderering the grid/table of snapshots.
 */
class SnapshotSelectionGridPanel extends MemoryGridPanel<SnapshotInfoDto> {
    /**
     * Together 320 pixels, which fits in the 355 left for the grid by the dialog's 385 width minus
     * its 20 and 10 side margins.
     */
    static final int COLUMN_WIDTH_SNAPSHOT_NAME = 200;
    static final int COLUMN_WIDTH_SNAPSHOT_TIME = 120;

    private static final EnumSet<GridDecorations> GRID_DECORATIONS = EnumSet.of(GridDecorations.COLUMN_SELECTOR,
            GridDecorations.FOOTER, GridDecorations.CHECK_BOX_SELECTION);

    private RelationshipMessages relationshipMessages;
    private SnapshotSelectionGridHandler snapshotHandler;

    /**
     * Constructor for Snapshot details grid. This has two columns possible.
     * 
     * @param relationshipMessages
     *            relationship messages.
     * @param snapshotHandler
     *            Snapshot handling objects
     */
    @Inject
    SnapshotSelectionGridPanel(RelationshipMessages relationshipMessages, SnapshotSelectionGridHandler snapshotHandler) {
        this.relationshipMessages = relationshipMessages;
        this.snapshotHandler = snapshotHandler;

        // Selects the view and decorations for the widget
        setDecorations(GRID_DECORATIONS, false);
        setHandler(snapshotHandler);

        // With single selection, the first selected item is the only one. Without auto-select, no
        // row is chosen until the user or selectItem picks one, which keeps the dialog's action
        // button disabled for the existing-snapshot option until then.
        snapshotHandler.setSingleSelection(true);
        snapshotHandler.setAutoSelectFirstRow(false);
        snapshotHandler.setView(this);

        setBorders(true);
        // The column ids "name" and "accessTime" are the property ids the handler's providers
        // match, so sorting and filtering reach the right extractor.
        setColumnModel(new LiveGridColumnModel(createColumns()));
        ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_SNAPSHOT_SELECTION_GRID.toString());
    }

    /**
     * Creates the two columns in grid
     * 
     * @return the list of columns
     */
    private List<LiveGridColumnConfig> createColumns() {
        LinkedList<LiveGridColumnConfig> columns = new LinkedList<LiveGridColumnConfig>();

        // Snapshot name column configuration
        LiveGridColumnConfig column = new LiveGridColumnConfig("name",
                relationshipMessages.snapshotNameColumnHeader(), COLUMN_WIDTH_SNAPSHOT_NAME);
        column.setSortCriteria(new SortCriteria("name"));
        // The StringFilterCriteria built here is the type the handler's filter provider casts to
        // for "name".
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        column.setRenderer(new ItemModelRenderer<SnapshotInfoDto>() {
            @Override
            public Object render(SnapshotInfoDto item) {
                // The name is rendered as a label widget rather than as a plain string.
                return new CenterTruncatedLabel(item.getName()).asWidget();
            }
        });
        // Add column to grid
        columns.add(column);

        // Snapshot time column configuration
        column = new LiveGridColumnConfig("accessTime",
                relationshipMessages.snapshotTimeColumnHeader(), COLUMN_WIDTH_SNAPSHOT_TIME);
        column.setSortCriteria(new TimestampSortCriteria("accessTime"));
        // Pairs with the handler's cast to DateTimeFilterCriteria for the "accessTime" property.
        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria(
                "accessTime")));
        column.setRenderer(new SafeStringItemModelRenderer<SnapshotInfoDto>() {
            @Override
            public String renderAsString(SnapshotInfoDto item) {
                return DateTimeFormatUtils.formatDateInLongTimestampFormat(item.getAccessTime());
            }
        });
        // Add column to grid
        columns.add(column);

        return columns;
    }

    /**
     * Returns the snapshot that is selected..
     * 
     * @return currently selected snapshot
     */
    public SnapshotInfoDto getCurrentSelection() {
        // Single selection is enabled in the constructor, so this is the only selected row, or
        // none.
        return snapshotHandler.getFirstSelectedItem();
    }

    public void selectItem(String snapshotName) {
        // Selection goes through the handler's refreshAfterAdd with the given key; the dialog
        // passes its snapshot id here.
        snapshotHandler.refreshAfterAdd(snapshotName);
    }

    /**
     * Sets the selection changed callback for the snapshot grid model.
     * 
     * @param changedCallback
     *            the callback invoked when the grid selection changes.
     */
    public void setSelectionChangedCallback(ChangedCallback<SnapshotInfoDto> changedCallback) {
        // The callback is stored on the handler, which calls it from onSelectionChanged.
        snapshotHandler.setSelectionChangedCallback(changedCallback);
    }

    /**
     * Disables only the liveGrid inside this panel.
     */
    protected void onDisable() {
        // super.onDisable is not called, so the dialog's disable call when switching radios
        // affects only liveGrid.
        liveGrid.disable();
    }
}
