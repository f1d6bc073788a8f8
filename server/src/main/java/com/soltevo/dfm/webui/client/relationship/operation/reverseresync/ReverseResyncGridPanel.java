/*
 * Grid of volume relationships with two fixed-width volume columns whose cells depend on one flag:
 * either the source and destination paths as stored, or the two swapped. The constructor sets the
 * decorations, wires the handler and this view to each other, and turns on borders.
 * initColumnModel builds the columns and must be called once the orientation is known.
 */
package com.soltevo.dfm.webui.client.relationship.operation.reverseresync;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridPanel;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.CenterTruncatedLabel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class ReverseResyncGridPanel extends MemoryGridPanel<VolumeRelationshipLiveListDto>
{
    private static final String SOURCE_VOLUME_NAME_COLUMN_ID = "source_volume";
    private static final String DESTINATION_VOLUME_NAME_COLUMN_ID = "destination_name";

    private static final int VOLUME_NAME_COLUMN_WIDTH = 240;

    private RelationshipMessages relationshipMessages;

    @Inject
    public ReverseResyncGridPanel( // NOPMD -- ignore PMD warning
            ReverseResyncGridHandler handler, RelationshipMessages relationshipMessages)
    {
        this.relationshipMessages = relationshipMessages;
        setDecorations(EnumSet.of(GridDecorations.SELECTION, GridDecorations.COLUMN_SELECTOR,
                GridDecorations.FOOTER, GridDecorations.CHECK_BOX_SELECTION), false);
        // The handler gets this view before it is installed, so each holds a reference to the
        // other.
        handler.setView(this);
        setHandler(handler);
        setBorders(true);
    }

    /**
     * When true, the source path appears under the source column and the destination path under
     * the destination column; false swaps them. Calling it again replaces the whole column model.
     */
    public void initColumnModel(final boolean beforeReverse)
    {
        setColumnModel(new LiveGridColumnModel(createColumns(beforeReverse)));
    }

    /**
     * Builds the source column and then the destination column, each 240 pixels wide and not
     * resizable. Both renderers capture beforeReverse, so a column model's orientation cannot
     * change after it is built.
     */
    private List<LiveGridColumnConfig> createColumns(final boolean beforeReverse)
    {
        List<LiveGridColumnConfig> columns = new ArrayList<LiveGridColumnConfig>();
        LiveGridColumnConfig column;
        column = new LiveGridColumnConfig(SOURCE_VOLUME_NAME_COLUMN_ID,
                relationshipMessages.sourceVolumeColumn(), VOLUME_NAME_COLUMN_WIDTH);
        column.setResizable(false);
        column.setRenderer(new ItemModelRenderer<VolumeRelationshipLiveListDto>()
        {
            @Override
            public Object render(final VolumeRelationshipLiveListDto item)
            {
                // For a row with source A and destination B, the before grid shows A here and the
                // after grid shows B.
                if (beforeReverse)
                {
                    return new CenterTruncatedLabel(item.getSourcePath()).asWidget();
                }
                else
                {
                    return new CenterTruncatedLabel(item.getDestinationPath()).asWidget();
                }
            }
        });
        columns.add(column);
        column = new LiveGridColumnConfig(DESTINATION_VOLUME_NAME_COLUMN_ID,
                relationshipMessages.destinationVolumeColumn(), VOLUME_NAME_COLUMN_WIDTH);
        column.setResizable(false);
        column.setRenderer(new ItemModelRenderer<VolumeRelationshipLiveListDto>()
        {
            @Override
            public Object render(final VolumeRelationshipLiveListDto item)
            {
                // Mirror of the first column: with A and B as above, the before grid shows B here
                // and the after grid shows A.
                if (beforeReverse)
                {
                    return new CenterTruncatedLabel(item.getDestinationPath()).asWidget();
                }
                else
                {
                    return new CenterTruncatedLabel(item.getSourcePath()).asWidget();
                }
            }
        });
        columns.add(column);
        return columns;
    }

}
