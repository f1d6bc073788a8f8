/*
 * Configures a grid of PolicyRelationshipItem rows with four unsortable text columns: volume name,
 * labels shared with the policy, other snapshot labels and other SnapMirror labels. The
 * constructor stores the injected messages, sets the grid decorations and then builds the column
 * model from createColumns, whose renderers each read one string getter of the item.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.policypopup;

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

public class PolicyRelationshipGrid extends MemoryGridPanel<PolicyRelationshipItem> {

    /**
     * Column ids that tell the column model apart; each id is used by one column only.
     */
    private static final String VOLUME_NAME_COLUMN_ID = "volume_name";
    private static final String MATCHING_LABELS_COLUMN_ID = "matching_labels";
    private static final String OTHER_SNAPSHOT_LABELS_COLUMN_ID = "other_snapshot_labels";
    private static final String OTHER_SNAPMIRROR_LABELS_COLUMN_ID = "other_snapmirror_labels";

    /**
     * Initial column widths, passed as the third argument of each LiveGridColumnConfig.
     */
    private static final int VOLUME_NAME_COLUMN_WIDTH = 75;
    private static final int MATCHING_LABELS_COLUMN_WIDTH = 100;
    private static final int OTHER_SNAPSHOT_LABELS_COLUMN_WIDTH = 130;
    private static final int OTHER_SNAPMIRROR_LABELS_COLUMN_WIDTH = 135;

    /**
     * Source of the header texts, so it has to be assigned before createColumns runs.
     */
    private RelationshipMessages relationshipMessages;

    @Inject
    public PolicyRelationshipGrid(RelationshipMessages messages) {
        relationshipMessages = messages;
        // Turns on selection with check boxes, a column selector and a footer; the second argument
        // is passed as false.
        setDecorations(EnumSet.of(
                        GridDecorations.SELECTION,
                        GridDecorations.COLUMN_SELECTOR,
                        GridDecorations.FOOTER,
                        GridDecorations.CHECK_BOX_SELECTION),
                false
        );
        // createColumns runs only after relationshipMessages is assigned, because every header is
        // read from it.
        setColumnModel(new LiveGridColumnModel(createColumns()));
    }

    private List<LiveGridColumnConfig> createColumns() {
        List<LiveGridColumnConfig> columns = new ArrayList<>();

        // The same column variable is reused for all four columns, and each config is added to the
        // list before the variable is replaced.
        LiveGridColumnConfig column = new LiveGridColumnConfig(VOLUME_NAME_COLUMN_ID, relationshipMessages.volume(), VOLUME_NAME_COLUMN_WIDTH);
        column.setRenderer(new ItemModelRenderer<PolicyRelationshipItem>() {
            @Override
            public Object render(PolicyRelationshipItem item) {
                // Each cell wraps the item's string in SafeHtml via fromString and shows it as
                // TruncatedText.
                return new TruncatedText(NwfSafeHtmlUtils.fromString(item.getVolume()));
            }
         });
        // Sorting is turned off for this column, as it is for the three below.
        column.setSortable(false);
        columns.add(column);

        // Lists labels that appear both in the policy and on the volume.
        column = new LiveGridColumnConfig(MATCHING_LABELS_COLUMN_ID, relationshipMessages.matchingLabels(), MATCHING_LABELS_COLUMN_WIDTH);
        column.setRenderer(new ItemModelRenderer<PolicyRelationshipItem>() {
            @Override
            public Object render(PolicyRelationshipItem item) {
                return new TruncatedText(NwfSafeHtmlUtils.fromString(item.getMatchingLabels()));
            }
         });
        column.setSortable(false);
        columns.add(column);

        // Lists volume labels that the policy does not have.
        column = new LiveGridColumnConfig(OTHER_SNAPSHOT_LABELS_COLUMN_ID, relationshipMessages.otherSnapshotLabels(), OTHER_SNAPSHOT_LABELS_COLUMN_WIDTH);
        column.setRenderer(new ItemModelRenderer<PolicyRelationshipItem>() {
            @Override
            public Object render(PolicyRelationshipItem item) {
                return new TruncatedText(NwfSafeHtmlUtils.fromString(item.getOtherSnapshotLabels()));
            }
        });
        column.setSortable(false);
        columns.add(column);

        // Lists policy labels that the volume does not have.
        column = new LiveGridColumnConfig(OTHER_SNAPMIRROR_LABELS_COLUMN_ID, relationshipMessages.otherSnapMirrorLabels(), OTHER_SNAPMIRROR_LABELS_COLUMN_WIDTH);
        column.setRenderer(new ItemModelRenderer<PolicyRelationshipItem>() {
            @Override
            public Object render(PolicyRelationshipItem item) {
                return new TruncatedText(NwfSafeHtmlUtils.fromString(item.getOtherSnapMirrorLabels()));
            }
        });
        column.setSortable(false);
        columns.add(column);

        return columns;
    }
}
