package com.soltevo.dfm.webui.client.relationship.setup.destination;

import com.google.common.collect.Lists;
import com.soltevo.dfm.webui.client.common.widgets.gridcombobox.GridComboBox;
import com.soltevo.dfm.webui.client.common.widgets.gridcombobox.GridComboBoxColumn;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.model.TransferScheduleGridModel;

import java.util.List;

/**
 * This is a definition of a {@link GridComboBox} to be used by the {@link PolicyAndScheduleSettingsView} component. The
 * component will contain the name and description.<br />
 * The model used to store a transfer schedule is the {@link TransferScheduleGridModel}.
 * 
 */
public final class TransferScheduleGridComboBox extends GridComboBox<TransferScheduleGridModel> {

    /**
     * 140 + 200 = 340 pixels, the same total width as the policy grid combo box.
     */
    private static final int NAME_COLUMN_WIDTH = 140;
    private static final int DESCRIPTION_COLUMN_WIDTH = 200;

    /**
     * Default constructor for the transfer schedule grid combo box with columns for the name and description.
     * 
     * @param relationshipMessages
     *            An Instance of {@link RelationshipMessages} containing all the i18n strings for the column titles
     */
    public TransferScheduleGridComboBox(final RelationshipMessages relationshipMessages) {
        // Initialize column definitions
        List<GridComboBoxColumn> columns = Lists.<GridComboBoxColumn>newArrayList(
            new GridComboBoxColumn(relationshipMessages.name(), "name", NAME_COLUMN_WIDTH),
            new GridComboBoxColumn(relationshipMessages.description(), "description", DESCRIPTION_COLUMN_WIDTH));

        // Set properties of the transfer schedule grid combo box
        setColumns(columns);
        // The selected schedule is shown in the closed combo box by its "name" property.
        setDisplayField("name");
        // A schedule must always be chosen; an empty selection fails validation.
        setAllowBlank(false);
    }
}
