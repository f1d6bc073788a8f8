package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SimpleHtmlSanitizer;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Subclasses supply size, title, debug id, help alias and field width. These are read from the
 * base constructor, so they must not depend on fields set by the subclass constructor.
 */
public abstract class BaseCreationDialog extends Dialog<ActionCancelButtons> implements BaseCreationView {
    /**
     * The regular expression that defines the plain ASCII characters that are allowed for names of user entities,
     * i.e. objects that are created and necessary to be resolved by the user. The users generally need to know about
     * those objects as they might be present in ONTAP systems.
     */
    protected static final String REGEXP_NAME = "[A-Za-z0-9\\.\\-\\_]+";

    /**
     * Kept for subclasses; the base class reads it only while building the dialog.
     */
    protected RelationshipMessages relationshipMessages;

    protected DialogButton createButton;

    // Relationship UI utils
    protected ProtectionOperationUIUtil utils;

    // Callbacks
    protected ActionCallback inputFieldChangedCallback;
    /**
     * Called when Create is pressed; does nothing until it is set.
     */
    protected ActionCallback createCallback;

    // UI attributes
    protected BusyPresenterHasUniqueId busyPresenter;

    protected ProtectionSetupResources protectionSetupResources;

    /**
     * Constructor
     * 
     * @param relationshipMessages
     *            Non-null messages and strings
     * @param utils
     *            Relationship UI utils
     * @param protectionSetupResources
     *            Resources for icons etc
     */
    public BaseCreationDialog(RelationshipMessages relationshipMessages, ProtectionOperationUIUtil utils,
        ProtectionSetupResources protectionSetupResources) {
        // Initialize the necessary instances
        this.relationshipMessages = relationshipMessages;
        this.utils = utils;
        this.protectionSetupResources = protectionSetupResources;

        // These abstract getters run before the subclass constructor body, so subclass fields are
        // still unset at this point.
        setSize(getDialogWidth(), getDialogHeight());
        setTitle(getDialogTitle());
        ensureDebugId(getDebugId().toString());
        // A null alias means the dialog gets no help button.
        if (getHelpAliase() != null) {
            addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", getHelpAliase().getValue());
        }
        setResizable(false);

        setButtonsModel(new ActionCancelButtons(relationshipMessages.create()) {

            @Override
            public void onAction() {
                // Create stays disabled until the owner enables it, and with no callback it does
                // nothing.
                if (createCallback != null) {
                    createCallback.onAction();
                }
            }
        });

        createButton = getButtonsModel().getActionButton();
        // Create starts disabled so that empty input cannot be submitted before validation has
        // run.
        createButton.setEnabled(false);

        // The busy overlay covers the whole dialog while a create request is running.
        busyPresenter = new BusyMessageDecorator(asWidget(), relationshipMessages.creating());
    }

    /**
     * Returns the height of the dialog in pixels
     * 
     */
    public abstract int getDialogHeight();

    /**
     * Returns the width of the dialog in pixels
     * 
     */
    public abstract int getDialogWidth();

    /**
     * Returns the title of the dialog
     * 
     */
    public abstract String getDialogTitle();

    /**
     * Returns the debug id of the dialog in order for UI tests to run properly
     * 
     */
    public abstract ProtectionDebugIds getDebugId();

    /**
     * Returns the help aliase used as the anchor in the online help, or null when the dialog has no help button.
     * 
     */
    public abstract HelpAliases getHelpAliase();

    /**
     * The length of the fields
     * 
     */
    public abstract int getFieldWidth();

    /**
     * Allows you to set the input field changed callback
     * 
     * @param callback
     *            Some action callback we will use to trigger the user input validation
     */
    public void setInputFieldChangedCallback(final ActionCallback callback) {
        inputFieldChangedCallback = callback;
    }

    /**
     * Allows you to set the create button enabled or disabled
     * 
     * @param enabled
     *            Whether it should be enabled or not
     */
    public void setActionButtonEnabled(final boolean enabled) {
        createButton.setEnabled(enabled);
    }

    /**
     * Returns the busy presenter for the dialog. The container will operate using this component in the case it needs
     * to monitor long operations on the underlying view.
     * 
     */
    public BusyPresenterHasUniqueId getBusyPresenter() {
        return busyPresenter;
    }

    /**
     * Displays the error message in a proper {@link Dialog dialog}.
     * 
     * @param errorMessage
     *            non-null error message to be displayed to the end user
     */
    public void showErrorMessage(String errorMessage) {
        // The message is sanitized because it is rendered as HTML and may hold text from the
        // server.
        DialogFactory.createErrorDialog(
            SimpleHtmlSanitizer.sanitizeHtml(errorMessage), new CloseButton()).show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCreateCallback(ActionCallback callback) {
        this.createCallback = callback;
    }

    /**
     * Generic method for creating text fields
     * 
     * @param parentPanel
     *            The form panel where the field is being added
     * @param fieldLabel
     *            The label of the field
     * @param debugId
     *            The ID for the debugging
     * @param allowBlank
     *            Whether or not the field may be left empty
     * @param validator
     *            Specific validator passed if necessary
     * @param csTooltip
     *            Optional contextual help tooltip shown next to the label, or null for none
     * @return the created text field
     */
    protected <T> TextField<T> createTextField(NwfFormPanel parentPanel, String fieldLabel,
        ProtectionDebugIds debugId, boolean allowBlank, Validator validator, final String csTooltip) {
        TextField<T> textField = null;

        // Only when a tooltip is given does the label get the contextual help icon.
        if (csTooltip == null) {
            /**
             * Has no special tooltip
             */
            textField = new TextField<T>();
        } else {
            /**
             * Has a special CS tooltip
             */
            textField = new TextField<T>() {
                @Override
                public String getFieldLabel() {
                    // The label is rebuilt on every read, so the icon is shown next to whatever
                    // label is current.
                    String fl = super.getFieldLabel();
                    SafeHtml safeHtmlFieldLabel = ProtectionOperationUIUtil.getIconFieldLabel(
                        protectionSetupResources.contextualHelp(), NwfSafeHtmlUtils.fromString(csTooltip),
                        fl);
                    return safeHtmlFieldLabel.asString();
                }
            };
        }

        WidgetFactory.getTextField(textField, debugId.toString(), NwfSafeHtmlUtils.fromString(fieldLabel),
            validator);
        // Validation runs on blur rather than on each keystroke; key presses only clear the error
        // and notify the owner.
        textField.setAutoValidate(false);
        textField.setValidateOnBlur(true);
        textField.setAllowBlank(allowBlank);
        textField.addListener(Events.OnKeyPress, new TextFieldKeyStrokeListener());
        // The cast is needed because the panel's add takes a Widget.
        parentPanel.add((Widget) textField);
        return textField;
    }

    /**
     * Runs on every key press in a text field made by createTextField.
     */
    protected class TextFieldKeyStrokeListener implements Listener<BaseEvent> {
        /**
         * Event handling for the text fields of the dialog. Clears any invalid stuff and notifies the model it should
         * validate the inputs
         */
        @Override
        public void handleEvent(BaseEvent be) {
            ((TextField<?>)be.getSource()).clearInvalid();
            // The owner revalidates and decides whether Create is enabled.
            if (inputFieldChangedCallback != null) {
                inputFieldChangedCallback.onAction();
            }
        }
    }

    /**
     * The store must not be empty, because an item is read from it at once. selectFirst picks the
     * first item; otherwise the last item is selected.
     */
    protected <T> NwfComboBox<ItemModel<T>> createComboBox(String label, ListStore<ItemModel<T>> items,
        ListItemRenderer<ItemModel<T>> enterpriseRenderer, ProtectionDebugIds debugId, boolean selectFirst) {
        NwfComboBox<ItemModel<T>> combo = WidgetFactory.createComboBox(label, enterpriseRenderer, items, null,
            debugId);
        ItemModel<T> value;
        if (selectFirst) {
            value = items.getAt(0);
        } else {
            value = items.getAt(items.getCount() - 1);
        }
        combo.setValue(value);
        combo.setWidth(getFieldWidth());
        combo.setEditable(false);
        // ALL lists every item when the trigger is pressed, rather than filtering by the current
        // text.
        combo.setTriggerAction(ComboBox.TriggerAction.ALL);
        return combo;
    }
}
