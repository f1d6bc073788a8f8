/*
 * Shows two stacked grids over the same volume relationships, each under a caption, so the user
 * can compare the pairs before and after a reverse resync. The constructor fixes each grid's
 * column orientation and the layout once. setRelationships then gives both grids the same list.
 */
package com.soltevo.dfm.webui.client.relationship.operation.reverseresync;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

public class ReverseResyncConfirmationPanel extends LayoutContainer
{
    private static final int PANEL_HEIGHT = 300;
    private ReverseResyncGridPanel beforeReverseResyncGrid;
    private ReverseResyncGridPanel afterReverseResyncGrid;

    @Inject
    public ReverseResyncConfirmationPanel(final ReverseResyncGridPanel beforeReverseResyncGrid,
            final ReverseResyncGridPanel afterReverseResyncGrid,
            final RelationshipMessages relationshipMessage)
    {
        this.beforeReverseResyncGrid = beforeReverseResyncGrid;
        this.afterReverseResyncGrid = afterReverseResyncGrid;
        // true keeps the source and destination columns as stored; false swaps them, so the second
        // grid shows each pair as it will be after reversal.
        beforeReverseResyncGrid.initColumnModel(true);
        afterReverseResyncGrid.initColumnModel(false);
        setLayout(new RowLayout());
        add(new Label(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessage.beforeReverseResync()).asString()),
                new RowData(-1, -1, new Margins()));
        // Width 1 and height .5 give each grid the full width and half of the height left after
        // the two content-sized captions, with a 5-pixel top gap.
        add(beforeReverseResyncGrid, new RowData(1, .5, new Margins(5, 0, 0, 0)));
        add(new Label(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessage.afterReverseResync()).asString()),
                new RowData(-1, -1, new Margins()));
        add(afterReverseResyncGrid, new RowData(1, .5, new Margins(5, 0, 0, 0)));

        setHeight(PANEL_HEIGHT);

    }

    /**
     * Both grids get the same list, so only their renderers make the rows differ.
     */
    public void setRelationships(final List<VolumeRelationshipLiveListDto> relationships)
    {
        beforeReverseResyncGrid.setItems(relationships);
        afterReverseResyncGrid.setItems(relationships);
    }
}
