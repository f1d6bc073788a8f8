/*
 * In-memory grid that lists each source volume beside its destination name preview;
 * NamePreviewWindow shows it when more than one volume is previewed. The constructor links the
 * handler to this view, installs it, and then builds two columns whose renderers read NamePreview
 * rows. The source name is escaped when it is rendered, while the destination preview arrives as
 * ready-made SafeHtml.
 */
package com.soltevo.dfm.webui.client.relationship.naming;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridPanel;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class NamePreviewGrid extends MemoryGridPanel<NamePreview>
{

    private static final String VOLUME_NAME_COLUMN_ID = "source_volume";
    private static final String DESTINATION_NAME_ID = "destination_name";
    private static final int VOLUME_NAME_COLUMN_WIDTH = 150;
    private static final int DESTINATION_NAME_COLUMN_WIDTH = 160;

    private RelationshipMessages relationshipMessages;

    @Inject
    public NamePreviewGrid(NamePreviewGridHandler gridHandler, final RelationshipMessages relationshipMessages)
    {
        this.relationshipMessages = relationshipMessages;

        // Turns on checkbox selection, the column selector and the footer; the false flag is
        // passed to setDecorations as is.
        EnumSet<GridDecorations> decorations = EnumSet.of(GridDecorations.SELECTION, GridDecorations.COLUMN_SELECTOR,
                GridDecorations.FOOTER, GridDecorations.CHECK_BOX_SELECTION);
        setDecorations(decorations, false);
        // The handler is given this view before setHandler installs it, so the two refer to each
        // other from the start.
        gridHandler.setView(this);
        setHandler(gridHandler);
        setColumnModel(new LiveGridColumnModel(createColumns()));
        setBorders(true);
    }

    private List<LiveGridColumnConfig> createColumns()
    {
        List<LiveGridColumnConfig> columns = new ArrayList<LiveGridColumnConfig>();
        LiveGridColumnConfig column = new LiveGridColumnConfig(VOLUME_NAME_COLUMN_ID,
                relationshipMessages.sourceVolumeColumn(),
                VOLUME_NAME_COLUMN_WIDTH);
        column.setRenderer(new ItemModelRenderer<NamePreview>() {

            @Override
            public Object render(NamePreview item)
            {
                // Source names are plain text, so they are escaped here before being wrapped in
                // TruncatedText.
                return new TruncatedText(NwfSafeHtmlUtils.fromString(item.getSourceVolumeName()));
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig(DESTINATION_NAME_ID, relationshipMessages.namePreview(),
                DESTINATION_NAME_COLUMN_WIDTH);
        column.setRenderer(new ItemModelRenderer<NamePreview>() {

            @Override
            public Object render(NamePreview item)
            {
                // No escaping here, because NamePreviewWindow built this markup with styling spans
                // that must stay intact.
                return new TruncatedText(item.getDestinationNamePreview());
            }
        });
        columns.add(column);

        return columns;
    }

}
