/*
 * Shows the source volumes chosen for protection as an in-memory grid, with one row per
 * SourceVolumeGridItem. Its columns hold the source volume name, the destination volume name
 * (hidden at first), the volume type and the snapshot. The constructor links a
 * SourceVolumesGridHandler both ways, limits it to single selection with no automatic first-row
 * pick, and builds the column model. Row data is held by the handler: getGridItems reads its
 * items, and updateItem changes them and asks the handler to refresh the edited row. Clicking a
 * snapshot label passes that row's item to the callback set through setSnapshotSelectionCallback,
 * if one is set. The column ids double as the sort property ids that the handler's comparator
 * provider matches on.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source;

import static com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds.PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_VOLUMES_GRID;
import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.fromSafeConstant;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridPanel;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.model.SourceVolumeGridItem;
import com.soltevo.dfm.webui.client.storage.volume.inventory.VolumeUtils;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.CenterTruncatedLabel;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Data grid for source view for the selected source.
 */
public class SourceVolumesGrid extends MemoryGridPanel<SourceVolumeGridItem> implements SourceVolumesView {

    /**
     * Decorations used for the grid.
     */
    private static final EnumSet<GridDecorations> GRID_DECORATIONS = EnumSet.of(GridDecorations.SELECTION,
            GridDecorations.COLUMN_SELECTOR, GridDecorations.FOOTER, GridDecorations.CHECK_BOX_SELECTION);

    /**
     * These ids serve both as column ids and as sort property ids, so renaming one must be matched
     * in SourceVolumesGridHandler.
     */
    public static final String VOLUME_NAME_COLUMN_ID = "volume_name_id";

    public static final String VOLUME_DESTINATION_NAME_COLUMN_ID = "volume_destination_name_id";

    public static final String VOLUME_TYPE_COLUMN_ID = "volume_type_id";

    public static final String VOLUME_SNAPSHOT_COLUMN_ID = "volume_snapshot_id";

    /**
     * Both the source and destination name columns use this width.
     */
    public static final int VOLUME_NAME_WIDTH = 190;

    public static final int VOLUME_TYPE_WIDTH = 90;
    
    public static final int VOLUME_SNAPSHOT_WIDTH = 90;
    
    private RelationshipMessages relationshipMessages;
    
    private SourceVolumesGridHandler gridHandler;
    
    private VolumeUtils volumeUtils;

    /**
     * This stays null until setSnapshotSelectionCallback is called. The click listener checks for
     * null, so clicks before then do nothing.
     */
    private ChangedCallback<SourceVolumeGridItem> snapshotSelectionCallback;

    @Inject
    public SourceVolumesGrid(RelationshipMessages relationshipMessages, SourceVolumesGridHandler gridHandler,
            VolumeUtils volumeUtils) {
        this.relationshipMessages = relationshipMessages;
        this.volumeUtils = volumeUtils;
        this.gridHandler = gridHandler;
        // The handler is given this view before it is installed with setHandler, so it can reach
        // the grid from the start.
        this.gridHandler.setView(this);
        this.gridHandler.setSingleSelection(true);
        this.gridHandler.setAutoSelectFirstRow(false);
        setHandler(gridHandler);
        setColumnModel(new LiveGridColumnModel(createColumns()));
        setDecorations(GRID_DECORATIONS, false);
        ensureDebugId(PROTECTION_SETUP_SOURCE_NODE_FORM_PANEL_VOLUMES_GRID.toString());
    }

    @Override
    public void setSnapshotSelectionCallback(ChangedCallback<SourceVolumeGridItem> snapshotSelectionCallback) {
        this.snapshotSelectionCallback = snapshotSelectionCallback;
    }
    
    @Override
    public List<SourceVolumeGridItem> getGridItems() {
        return gridHandler.getItems();
    }

    @Override
    public void updateItem(Long itemId, SnapshotInfoDto snapshot) {
        // Walks every item without stopping at the first match, then refreshes by id once after
        // the loop.
        List<SourceVolumeGridItem> list = gridHandler.getItems();
        for (SourceVolumeGridItem sourceVolumeItem : list) {
            if (sourceVolumeItem.getId() == itemId) {
                // A null snapshot clears both the name and the id. The snapshot column then shows
                // the default snapshot message for that row.
                if (snapshot != null) {
                    sourceVolumeItem.setSnapshotNameAndId(snapshot.getName(), snapshot.getId());
                } else {
                    sourceVolumeItem.setSnapshotNameAndId(null, null);
                }
            }
        }
        // The refresh is requested even when no item matched the id.
        gridHandler.refreshAfterEdit(itemId);
    }

    @Override
    public void setColumnVisible(String columnId, boolean showColumn) {
        // Columns are matched by id, so an id that is not in the model changes nothing. The flag
        // is inverted because the column API takes hidden, not visible.
        List<LiveGridColumnConfig> columns = getColumns();
        for (LiveGridColumnConfig column : columns) {
            if (column.getId().equals(columnId)) {
                column.setHidden(!showColumn);
            }
        }
    }

    private List<LiveGridColumnConfig> createColumns() {
        List<LiveGridColumnConfig> columns = new ArrayList<LiveGridColumnConfig>();
        LiveGridColumnConfig column = new LiveGridColumnConfig(VOLUME_NAME_COLUMN_ID, relationshipMessages.sourceVolumeColumn(),
                VOLUME_NAME_WIDTH);
        // The sort criteria carries the column id, which is the key the handler's comparator
        // provider switches on.
        column.setSortCriteria(new SortCriteria(column.getId()));
        column.setRenderer(new ItemModelRenderer<SourceVolumeGridItem>() {
            @Override
            public Object render(SourceVolumeGridItem item) {
                // The source volume is read without a null check, so every item must have one.
                return new CenterTruncatedLabel(item.getVolumeInput().getSourceVolume().getName()).asWidget();
            }
        });
        columns.add(column);
        
        LiveGridColumnConfig destinationVolumeColumn = new LiveGridColumnConfig(VOLUME_DESTINATION_NAME_COLUMN_ID, 
                relationshipMessages.destinationVolumeColumn(), VOLUME_NAME_WIDTH);
        destinationVolumeColumn.setSortCriteria(new SortCriteria(destinationVolumeColumn.getId()));
        destinationVolumeColumn.setRenderer(new ItemModelRenderer<SourceVolumeGridItem>() {
            @Override
            public Object render(SourceVolumeGridItem item) {
                // Unlike the source column, a missing destination name gives null here instead of
                // a label.
                String destinationVolumeName = item.getVolumeInput().getDestinationVolume().getName();
                if (destinationVolumeName != null) {
                    return new CenterTruncatedLabel(destinationVolumeName).asWidget();
                }
                return null;
            }
        });
        // Starts hidden; callers can show it through setColumnVisible with
        // VOLUME_DESTINATION_NAME_COLUMN_ID.
        destinationVolumeColumn.setHidden(true);
        columns.add(destinationVolumeColumn);
        
        column = new LiveGridColumnConfig(VOLUME_TYPE_COLUMN_ID, relationshipMessages.sourceVolumeTypeColumn(),
                VOLUME_TYPE_WIDTH);
        column.setSortCriteria(new SortCriteria(column.getId()));
        column.setRenderer(new SafeStringItemModelRenderer<SourceVolumeGridItem>() {
            @Override
            public String renderAsString(SourceVolumeGridItem item) {
                // The cell text is VolumeUtils' label for the type, while the handler sorts by the
                // type's toZapiValue string.
                return volumeUtils.getVolumeTypeLabel(item.getVolumeInput().getVolumeType());
            }
        });
        columns.add(column);
        
        column = new LiveGridColumnConfig(VOLUME_SNAPSHOT_COLUMN_ID, relationshipMessages.sourceVolumeSnapshotColumn(),
                VOLUME_SNAPSHOT_WIDTH);
        // Not sortable, and the handler's comparator provider has no case for this column.
        column.setSortable(false);
        column.setRenderer(new ItemModelRenderer<SourceVolumeGridItem>() {
            @Override
            public Object render(final SourceVolumeGridItem item) {
                // When selection is disabled, the cell shows the default message as plain text
                // with no click action.
                if (item.isDisableSnapshotSelection()) {
                    return fromSafeConstant(relationshipMessages.sourceVolumeSnapshotDefault()).asString();
                } else {
                    String snapshotName = item.getSnapshotName();
                    // A null or empty name falls back to the default message, but the cell still
                    // uses a clickable label so a snapshot can be picked.
                    if (snapshotName == null || snapshotName.isEmpty()) {
                        snapshotName = relationshipMessages.sourceVolumeSnapshotDefault();
                    }
                    TruncatedActionLabel label = new TruncatedActionLabel(snapshotName);
                    // item is final so each label's listener reports the row it was rendered for.
                    label.addListener(Events.OnClick, new Listener<BaseEvent>() {
                        @Override
                        public void handleEvent(BaseEvent be) {
                            if (snapshotSelectionCallback != null) {
                                snapshotSelectionCallback.onChanged(item);
                            }
                        }
                    });
                    return label;
                }
            }
        });
        columns.add(column);
        
        return columns;
    }
}
