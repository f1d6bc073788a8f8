/*
 * Shared layout and validation for the add and edit rule dialogs: a form with a label field and a
 * retention-count field, sized and identified through the base creation dialog's hooks. initUI
 * builds both fields in the constructor. The count field carries a validator that accepts only
 * whole numbers from 1 to 251. The view's validity and value methods read directly from these two
 * fields, and subclasses add the title and buttons and may adjust the fields.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.BaseCreationDialog;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

/**
 * Dialog to provide details for a SnapMirror policy rule.
 */
public abstract class ManageSnapshotLabelRuleDialog extends BaseCreationDialog implements ManageSnapshotLabelRuleView {

    protected static final int LABEL_WIDTH = 150;
    protected static final int FIELD_WIDTH = 200;
    private static final int DIALOG_WIDTH = 400;
    private static final int DIALOG_HEIGHT = 170;
    /**
     * Per-rule bounds for the count field; the policy presenter applies its own limit of the same
     * size to the sum over all rules.
     */
    private static final int MAX_RETENTION_COUNT = 251;
    private static final int MIN_RETENTION_COUNT = 1;

    /**
     * Protected so subclasses can preset or disable the fields after the constructor has built
     * them.
     */
    protected TextField<String> labelTextField;
    protected TextField<Integer> retentionTextField;

    public ManageSnapshotLabelRuleDialog(RelationshipMessages relationshipMessages, ProtectionOperationUIUtil utils,
                                         ProtectionSetupResources protectionSetupResources) {
        super(relationshipMessages, utils, protectionSetupResources);
        initUI();
    }

    @Override
    public int getDialogHeight() {
        return DIALOG_HEIGHT;
    }

    @Override
    public int getDialogWidth() {
        return DIALOG_WIDTH;
    }

    @Override
    public ProtectionDebugIds getDebugId() {
        return ProtectionDebugIds.SNAPSHOT_LABEL_DIALOG;
    }

    @Override
    public HelpAliases getHelpAliase() {
        return null;
    }

    @Override
    public String getName() {
        return labelTextField.getValue();
    }

    @Override
    public int getFieldWidth() {
        return FIELD_WIDTH;
    }

    @Override
    public Integer getRenetionCount() {
        // Parses the raw text, so it throws NumberFormatException when the field is empty or not
        // numeric. Callers read it only after isValidRetentionCount has passed.
        return Integer.valueOf(retentionTextField.getRawValue());
    }

    @Override
    public boolean isValidName() {
        return labelTextField.isValid();
    }

    @Override
    public boolean isValidRetentionCount() {
        return retentionTextField.isValid();
    }

    private void initUI() {
        LayoutContainer mainLayout = new LayoutContainer(new FlowLayout());
        NwfFormPanel formPanel = WidgetFactory.getCustomFormPanel(LABEL_WIDTH, FIELD_WIDTH,
                                                                  ProtectionDebugIds.SNAPSHOT_LABEL_DIALOG_PANEL.toString());

        labelTextField = createTextField(formPanel, relationshipMessages.snapshotLabelGridLabel(),
                                         ProtectionDebugIds.SNAPSHOT_LABEL_DIALOG_LABEL, false, null, null);

        retentionTextField = createTextField(formPanel, relationshipMessages.snapshotLabelGridCount(),
                                             ProtectionDebugIds.SNAPSHOT_LABEL_DIALOG_COUNT, false, new Validator() {
                // Returns null for acceptable input and the range message otherwise: 1 and 251
                // pass, 0 and 252 fail, and text such as 12a fails through the parse exception.
                public String validate(Field<?> field, String s) {
                    String validationMessage = null;
                    final String invalidRetentionCount =
                            relationshipMessages.invalidRetentionCount(MIN_RETENTION_COUNT, MAX_RETENTION_COUNT);
                    try {
                        Integer integer = Integer.valueOf(s);
                        if ((integer < MIN_RETENTION_COUNT) || (integer > MAX_RETENTION_COUNT)) {
                            validationMessage = invalidRetentionCount;
                        }
                    } catch (NumberFormatException e) {
                        validationMessage = invalidRetentionCount;
                    }
                    return validationMessage;
                }
            }, null);

        mainLayout.add((Widget) formPanel);
        setContents(mainLayout);
    }
}
