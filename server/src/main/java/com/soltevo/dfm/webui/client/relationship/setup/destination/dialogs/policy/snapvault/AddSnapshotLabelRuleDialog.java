/*
 * Builds the dialog for adding a snapshot label rule by reusing ManageSnapshotLabelRuleDialog and
 * attaching a validator to the inherited label text field. The validator compares a typed label
 * with the labels already in use, which must be supplied through setExistingLabels before the
 * validator runs.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;

import java.util.Set;

public class AddSnapshotLabelRuleDialog extends ManageSnapshotLabelRuleDialog implements AddSnapshotLabelRuleView {

    /**
     * Longest label accepted, so a 32-character value is rejected before its characters are
     * checked.
     */
    private static final int LABEL_MAX_LENGTH = 31;

    private Set<String> existingLabels;

    @Inject
    public AddSnapshotLabelRuleDialog(final RelationshipMessages relationshipMessages,
            ProtectionOperationUIUtil utils, ProtectionSetupResources protectionSetupResources) {
        super(relationshipMessages, utils, protectionSetupResources);

        labelTextField.setValidator(new Validator() {
            @Override
            public String validate(Field<?> field, String value) {
                String errorMessage = null;
                // Checks run in order and stop at the first failure: blank, too long, bad
                // character, then duplicate. A whitespace-only value counts as empty, but the
                // length test uses the untrimmed value.
                if (value.trim().isEmpty()) {
                    errorMessage = relationshipMessages.empty(relationshipMessages.snapshotLabelGridLabel());
                } else {
                    if (value.length() > LABEL_MAX_LENGTH) {
                        errorMessage = relationshipMessages.tooLong(relationshipMessages.snapshotLabelGridLabel(), LABEL_MAX_LENGTH);
                    } else {
                        // Allows only letters, digits, dot, hyphen and underscore, so a value such
                        // as 'daily copy' fails here because of the space.
                        if (!value.matches("[A-Za-z0-9\\.\\-\\_]+")) {
                            errorMessage = relationshipMessages.invalidChar(relationshipMessages.snapshotLabelGridLabel());
                        } else {
                            if (existingLabels.contains(value)) {
                                errorMessage = relationshipMessages.snapshotLabelAlreadyExists(value);
                            }
                        }
                    }

                }
                // Null means the value is valid, and any other string is shown as the field error.
                return errorMessage;
            }
        });

    }

    @Override
    public String getDialogTitle() {
        return relationshipMessages.createSnapshotLabelTitle();
    }

    /**
     * Set snapshot labels already used
     */
    @Override
    public void setExistingLabels(Set<String> labels) {
        this.existingLabels = labels;
    }
}
