/*
 * Renders the snapshots of a volume as an unsortable grid with one column of names. The
 * constructor applies fixed decorations, binds itself and the injected SnapshotGridHandler to each
 * other, and then builds the column model. The column id comes from SnapshotGridIds and the header
 * text comes from VolumeDetailsLabels. Because of Guice's @Singleton, every injection from one
 * injector shares this panel and its handler.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryGridPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.CenterTruncatedLabel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;

import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Grid panel for rendering snapshots that exist on the volume.
 * 
 */

@Singleton
public class SnapshotGridPanel extends MemoryGridPanel<SnapshotInfoDto> {

	/**
	 * Grid features turned on for this panel: column lines, row selection, the column selector, a
	 * footer and check box selection.
	 */
	private static final EnumSet<GridDecorations> GRID_DECORATIONS = EnumSet.of(GridDecorations.COLUMN_LINES,
            GridDecorations.SELECTION, GridDecorations.COLUMN_SELECTOR, GridDecorations.FOOTER,
            GridDecorations.CHECK_BOX_SELECTION);	
	/** column width */
	static final int COLUMN_WIDTH_SNAPSHOT_NAME = 205;

	private VolumeDetailsLabels volumeDetailsLabels;
	private SnapshotGridIds snapshotGridIds;
	
	/**
	 * Default constructor
	 * @param volumeDetailsLabels
	 * @param snapshotGridIds
	 * @param snapshotHandler
	 */
	@Inject
	public SnapshotGridPanel(VolumeDetailsLabels volumeDetailsLabels, SnapshotGridIds snapshotGridIds,SnapshotGridHandler snapshotHandler){
    	super();
        // Both fields must be assigned before createColumns runs at the end of the constructor,
        // because it reads them for the column id and header text.
        this.volumeDetailsLabels = volumeDetailsLabels;
        this.snapshotGridIds = snapshotGridIds;
        setDecorations(GRID_DECORATIONS, false);
        // bind grid handler and view to each other
        setHandler(snapshotHandler);
        // The handler is told not to select the first row on its own when items arrive.
        snapshotHandler.setAutoSelectFirstRow(false);
        snapshotHandler.setView(this);
        
        //setup columns
        setColumnModel(new LiveGridColumnModel(createColumns()));
	}
	
    private List<LiveGridColumnConfig> createColumns() {
        // Create the columns list
        LinkedList<LiveGridColumnConfig> columns = new LinkedList<LiveGridColumnConfig>();

        // Create snapshot column
        LiveGridColumnConfig column = new LiveGridColumnConfig(this.snapshotGridIds.snapshotColumnId(), 
        		volumeDetailsLabels.snapshotcopies(), COLUMN_WIDTH_SNAPSHOT_NAME);
        // Each cell shows the item's name inside a CenterTruncatedLabel widget instead of as plain
        // text.
        column.setRenderer(new ItemModelRenderer<SnapshotInfoDto>() {
            @Override
            public Object render(SnapshotInfoDto item) {
                return new CenterTruncatedLabel(item.getName()).asWidget();
            }
        });
        // Sorting is disabled, so rows appear in the order the handler supplies them.
        column.setSortable(false);
        columns.add(column);
        
        return columns;
    }	
}
