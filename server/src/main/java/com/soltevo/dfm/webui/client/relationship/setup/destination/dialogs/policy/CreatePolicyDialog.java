/*
 * Builds the form for a new policy and serves as the view a presenter reads the entered values
 * from. The constructor builds every widget in initUI: read-only cluster and SVM labels, a name
 * field, a transfer-priority combo box and a comment field, all on one form panel set as the
 * dialog's contents. The getters and isValid methods read those widgets directly, and two inner
 * validators give each text field its error message. Subclasses can add more input through the
 * protected layout and form panel.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy;

import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.relationship.setup.TruncatedTextFormField;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.BaseCreationDialog;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/*
 * Base dialog for creating a policy; subclasses extend the policy input.
 */
public abstract class CreatePolicyDialog extends BaseCreationDialog implements CreatePolicyView
{
    /**
     * Width handed to the form panel factory for labels; FIELD_WIDTH is the matching field width.
     */
    protected static final int LABEL_WIDTH = 180;

    protected static final int FIELD_WIDTH = 270;

    /**
     * Shared upper bound for the policy name and the comment, which both validators check against.
     */
    private static final int MAX_LENGTH = 255;

    /**
     * Protected so subclasses can reach the container and form panel after construction; both are
     * created in initUI.
     */
    protected LayoutContainer mainLayout;

    protected NwfFormPanel mainFormPanel;

    private TruncatedText clusterName;

    private TruncatedText svmName;

    private TextField<String> nameTextField;

    private NwfComboBox<ItemModel<Priority>> priorityComboBox;

    private TextField<String> commentTextField;

    /**
     * Constructor to inject dependencies for this object
     * @param messages
     *            relationship messages
     * @param utils
     *            holds helper methods for such things as obtaining string
     *            representations for enums.
     * @param resources
     *            resources for UI elements
     */
    public CreatePolicyDialog(RelationshipMessages messages,
            ProtectionOperationUIUtil utils,
            ProtectionSetupResources resources)
    {
        super(messages, utils, resources);
        // Runs after super so the messages and utils set up by the base dialog are ready, and
        // before any setter, since setClusterName and setSVMName write to widgets created here.
        initUI();
    }

    @Override
    public ProtectionDebugIds getDebugId()
    {
        return ProtectionDebugIds.POLICY_DIALOG;
    }

    @Override
    public void setClusterName(String clusterName)
    {
        this.clusterName.setText(clusterName);
    }

    @Override
    public void setSVMName(String svmName)
    {
        this.svmName.setText(svmName);
    }

    @Override
    public String getName()
    {
        return nameTextField.getValue();
    }

    @Override
    public Priority getPriority()
    {
        // The value is a wrapper built in createPriorityCombobox, so unwrapping it gives one of
        // the Priority constants.
        return priorityComboBox.getValue().getItem();
    }

    @Override
    public String getComment()
    {
        return commentTextField.getValue();
    }

    @Override
    public boolean isValidName()
    {
        // Runs the validator attached to the field, so for a name this means NameFieldValidator's
        // rules.
        return nameTextField.isValid();
    }

    @Override
    public boolean isValidComment()
    {
        return commentTextField.isValid();
    }

    @Override
    public int getFieldWidth()
    {
        return FIELD_WIDTH;
    }

    private void initUI()
    {
        mainLayout = new LayoutContainer(new FlowLayout());
        mainFormPanel = WidgetFactory.getCustomFormPanel(LABEL_WIDTH, FIELD_WIDTH,
                ProtectionDebugIds.POLICY_DIALOG_NAME_PANEL.toString());

        // The cluster and SVM names are shown as truncated text wrapped in form fields, so they
        // get a label but cannot be edited.
        clusterName = new TruncatedText();
        clusterName.ensureDebugId(ProtectionDebugIds.POLICY_DIALOG_CLUSTER.toString());
        TruncatedTextFormField clusterField = new TruncatedTextFormField(clusterName);
        clusterField.setFieldLabel(relationshipMessages.destCluster());
        mainFormPanel.add((Widget) clusterField);

        svmName = new TruncatedText();
        svmName.ensureDebugId(ProtectionDebugIds.POLICY_DIALOG_SVM.toString());
        TruncatedTextFormField svmField = new TruncatedTextFormField(svmName);
        svmField.setFieldLabel(relationshipMessages.destSVM());
        mainFormPanel.add((Widget) svmField);

        // Adds the name field to the form panel and attaches NameFieldValidator; the comment field
        // below is built the same way with CommentFieldValidator.
        nameTextField = createTextField(mainFormPanel, relationshipMessages.policyName(),
                ProtectionDebugIds.POLICY_DIALOG_NAME, false, new NameFieldValidator(), null);

        priorityComboBox = createPriorityCombobox();
        mainFormPanel.add((Widget) priorityComboBox);

        commentTextField = createTextField(mainFormPanel, relationshipMessages.comment(),
                ProtectionDebugIds.POLICY_DIALOG_COMMENT, true, new CommentFieldValidator(), null);
        // The placeholder only marks the comment as optional; CommentFieldValidator puts no lower
        // bound on its length.
        commentTextField.setEmptyText(relationshipMessages.optional());

        mainLayout.add((Widget) mainFormPanel);
        // Everything must already be on mainFormPanel here, because the layout holding it becomes
        // the dialog's contents.
        setContents(mainLayout);
    }

    private NwfComboBox<ItemModel<Priority>> createPriorityCombobox()
    {
        // Adds one entry per Priority constant in declaration order, so the list shows NORMAL and
        // then LOW.
        ListStore<ItemModel<Priority>> priorityStore = new ListStore<ItemModel<Priority>>();
        for (Priority priority : Priority.values())
        {
            priorityStore.add(new ItemModel<Priority>(priority));
        }

        // Shows each entry by its label from utils rather than by the enum constant name.
        ListItemRenderer<ItemModel<Priority>> renderer = new ListItemRenderer<ItemModel<Priority>>()
        {
            @Override
            public Object render(ItemModel<Priority> modelData)
            {
                return utils.getPriorityLabel(modelData.getItem());
            }
        };
        return createComboBox(relationshipMessages.transferPriorityLabel(), priorityStore, renderer,
                ProtectionDebugIds.POLICY_DIALOG_TRANSFER_PRIORITY, true);
    }

    /**
     * Rejects a policy name that is blank, longer than MAX_LENGTH, or holds any character outside
     * letters, digits, dot, hyphen and underscore.
     */
    private class NameFieldValidator implements Validator
    {
        @Override
        public String validate(Field<?> field, String value)
        {
            String errorMessage = null;
            // Blankness is tested on the trimmed value, but the later checks use the untrimmed
            // one, so " daily" passes this test and then fails the character test on its leading
            // space.
            if (value.trim().isEmpty())
            {
                errorMessage = relationshipMessages.empty(relationshipMessages.policyName());
            }
            // Max Length
            else if (value.length() > MAX_LENGTH)
            {
                // Length is counted before the character pattern, so a 300-character name gets the
                // too-long message even if it also has invalid characters.
                errorMessage = relationshipMessages.tooLong(relationshipMessages.policyName(),
                        MAX_LENGTH);
            }
            // Valid characters and names pattern.
            else if (!value.matches("[A-Za-z0-9\\.\\-\\_]+"))
            {
                // policy can only contain[a-z,A-Z,0-9,.,-,_]
                errorMessage = relationshipMessages.invalidChar(relationshipMessages.policyName());
            }

            // Null means the name is valid; for example "daily_v1.0" passes all three checks,
            // while "my policy" fails on the space.
            return errorMessage;
        }
    }

    /**
     * Checks only the length of the comment, so an empty comment is valid.
     */
    private class CommentFieldValidator implements Validator
    {
        @Override
        public String validate(Field<?> field, String value)
        {
            String errorMessage = null;
            // Max Length
            if (value.length() > MAX_LENGTH)
            {
                // A comment of exactly 255 characters passes; 256 gets this message.
                errorMessage = relationshipMessages.tooLong(relationshipMessages.comment(),
                        MAX_LENGTH);
            }

            return errorMessage;
        }
    }
}
