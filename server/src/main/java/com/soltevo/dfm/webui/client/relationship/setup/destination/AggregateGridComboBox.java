package com.soltevo.dfm.webui.client.relationship.setup.destination;

import com.google.common.collect.Lists;
import com.soltevo.dfm.webui.client.common.widgets.gridcombobox.GridComboBox;
import com.soltevo.dfm.webui.client.common.widgets.gridcombobox.GridComboBoxColumn;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.model.AggregateGridModel;

import java.util.List;

/**
 *
 * Grid combobox custom implementation for aggregates list.
 */
public class AggregateGridComboBox extends GridComboBox<AggregateGridModel> {

    /** Fixed width for rank column in the aggregates grid combo box */
    private static final int RANK_COLUMN_WIDTH = 40;

    /** Fixed width for aggregate column in the aggregates grid combo box */
    private static final int AGGREGATE_COLUMN_WIDTH = 90;

    /** Fixed width for available capacity column in the aggregates grid combo box */
    private static final int AVAILABLE_CAPACITY_COLUMN_WIDTH = 100;

    /** Fixed width for resource pool column in the aggregates grid combo box */
    private static final int RESOURCE_POOL_COLUMN_WIDTH = 90;

    /** Constructor */
    public AggregateGridComboBox(final RelationshipMessages relationshipMessages) {
        // Column order sets the display order. The property names must match AggregateGridModel's
        // keys. Fixed widths total 40 + 90 + 100 + 90 = 320 pixels.
        List<GridComboBoxColumn> columns =
                Lists.newArrayList(
                        new GridComboBoxColumn(relationshipMessages.rank(), "rank",
                                RANK_COLUMN_WIDTH),
                        new GridComboBoxColumn(relationshipMessages.aggregateName(),
                                "name", AGGREGATE_COLUMN_WIDTH),
                        new GridComboBoxColumn(relationshipMessages.availableCapacity(),
                                "availableCapacity", AVAILABLE_CAPACITY_COLUMN_WIDTH),
                        new GridComboBoxColumn(relationshipMessages.resourcePool(),
                                "resourcePool", RESOURCE_POOL_COLUMN_WIDTH));
        // Columns are set before the display field that references them.
        setColumns(columns);
        // The text box shows the aggregate name of the selected row.
        setDisplayField("name");
        // An aggregate must be selected for the field to pass validation.
        setAllowBlank(false);
    }
}
