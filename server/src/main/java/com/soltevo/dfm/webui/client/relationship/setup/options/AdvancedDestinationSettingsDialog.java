/*
 * Lets a user edit the advanced settings of a relationship destination and hands them back as a
 * new RelationshipDestinationSettings through a ChangedCallback. The constructor builds every
 * widget once through initUI. show() then fills the space guarantee store, loads the given
 * settings into the widgets and adds to the form only the parts that fit the destination type: the
 * space guarantee choice alone for MIRROR, or efficiency, autogrow and space guarantee for VAULT.
 * Enabling follows a chain: the dedupe box gates post-process compression, which gates inline
 * compression, and the autogrow box gates its two percent fields, which check each other through a
 * shared flag. Apply stays off until the form reports a modification, and on a valid form it reads
 * the widgets back into a settings object for the callback.
 */
package com.soltevo.dfm.webui.client.relationship.setup.options;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.protect.wfa.dto.RelationshipDestinationSettings;
import com.soltevo.dfm.protect.wfa.dto.RelationshipDestinationSettings.SpaceGuarantee;
import com.soltevo.dfm.webui.client.common.field.unit.TextNumberField;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode.NodeType;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.NwfMultiField;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.form.separator.CheckBoxSeparator;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Dialog that may be used to set advanced settings for a SnapMirror or SnapVault relationship
 */
public class AdvancedDestinationSettingsDialog extends Dialog<ActionCancelButtons> {

    /**
     * Upper bound, in percent, accepted by both autogrow fields; getAutogrowMultiField sets it on
     * each of them, so valid values run from 0 to 1000.
     */
    private static final int AUTOGROW_MAX_PERCENT_VALUE = 1000;
    private static final int FORM_LABEL_WIDTH = 90;
    private static final int FORM_VALUE_WIDTH = 250;
    private static final int INFO_ICON_TEXT_WIDTH = 380;
    private static final int AUTO_GROW_FIELD_DEFAULT_WIDTH = 50;
    private static final int SPACE_GUARANTEE_COMBO_BOX_WIDTH = 120;
    private static final int DIALOG_WIDTH = 420;
    private static final int DIALOG_HEIGHT = 375;
    /**
     * Replaces DIALOG_HEIGHT when show() gets a MIRROR destination, which shows only the info text
     * and the space guarantee field.
     */
    private static final int DIALOG_HEIGHT_MIRROR = 200;
    /**
     * Values the autogrow fields are reset to whenever the autogrow box is unchecked, so
     * re-checking it starts from 20 and 5 percent.
     */
    private static final double AUTOGROW_MAX_DEFAULT = 20.00;
    private static final double AUTOGROW_INCREMENT_DEFAULT = 5.00;

    private RelationshipMessages relationshipMessages;
    private StorageImages storageImages;
    /**
     * Shared by both autogrow validators and flipped on every call to either of them, so the
     * cross-field comparison runs only on calls that find it true; it starts false.
     */
    private boolean skipValidateAutogrowCall;
    /**
     * Receives the settings built in onAction, so it must be registered before Apply can be
     * pressed.
     */
    private ChangedCallback<RelationshipDestinationSettings> settingsChangedCallback;

    private LayoutContainer dialogContent;
    private NwfFormPanel optionsForm;
    /**
     * Icon with text shown above the form, attached only for MIRROR destinations.
     */
    private Html infoIcon;

    private CheckBoxSeparator dedupeCheckBoxSeparator;
    private CheckBox postProcessCompression;
    private CheckBox inlineCompression;

    private CheckBoxSeparator autogrowCheckBoxSeparator;
    private TextNumberField autogrowMaxField;
    private TextNumberField autogrowIncrementField;

    /**
     * Combo of space guarantee choices; its store is empty until show() fills it, and the multi
     * field wraps the combo to give it a form label.
     */
    private NwfComboBox<ItemModel<SpaceGuarantee>> spaceGuaranteeCombobox;
    private NwfMultiField<ItemModel<SpaceGuarantee>> spaceGuaranteeMultiField;
    private ListStore<ItemModel<SpaceGuarantee>> spaceGuaranteeStore;

    /**
     * Constructs an instance of the Advanced Settings dialog
     * 
     * @param relationshipMessages
     *            the relationship messages
     * @param storageImages
     *            the storage images
     */
    @Inject
    public AdvancedDestinationSettingsDialog(RelationshipMessages relationshipMessages,
            StorageImages storageImages) {
        this.relationshipMessages = relationshipMessages;
        this.storageImages = storageImages;

        // Starts at the vault size; show() lowers the height for MIRROR.
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setButtonsModel(new ActionCancelButtons(relationshipMessages.apply()) {
            @Override
            public void onAction() {
                // On an invalid form nothing is built and the dialog stays as it is; since the
                // autogrow fields forbid blanks, they hold numbers past this check.
                if (optionsForm.isValid()) {
                    // The two autogrow percent slots get null here and are filled from the fields
                    // just after. Every value is read even when dedupe or autogrow is unchecked;
                    // unchecking dedupe forces post-process off, and unchecking autogrow resets
                    // the fields to their defaults, so those values are still well defined.
                    RelationshipDestinationSettings destinationSettings = new RelationshipDestinationSettings(
                            dedupeCheckBoxSeparator.isChecked(), postProcessCompression.getValue(),
                            inlineCompression.getValue(), autogrowCheckBoxSeparator.isChecked(), null, null,
                            spaceGuaranteeCombobox.getValue().getItem());

                    destinationSettings.setAutogrowMaxPercent(autogrowMaxField.getValue()
                            .doubleValue());
                    destinationSettings.setAutogrowIncrementPercent(autogrowIncrementField
                            .getValue().doubleValue());

                    // The new settings reach the callback before the button model's default action
                    // runs.
                    settingsChangedCallback.onChanged(destinationSettings);
                    super.onAction();
                }

            }
        });

        setResizable(false);

        // initUI must run before setContents, because initUI is what creates dialogContent.
        initUI();
        setContents(dialogContent);
    }

    /**
     * Registers a callback for changed destination settings
     * 
     * @param settingsChangedCallback
     *            the callback invoked when the advanced destination settings change
     */
    public void setSettingsChangedCallback(
            final ChangedCallback<RelationshipDestinationSettings> settingsChangedCallback) {
        this.settingsChangedCallback = settingsChangedCallback;
    }

    /**
     * used to show the advanced dialog
     * 
     * @param destinationType
     *            The {@link NodeType} to determine if the dialog would either render
     *            content for a mirror destination or a vault destination.
     * @param destinationSettings
     *            the destination settings
     * @param ontapVersionDto
     *            the ONTAP version, used to determine if we should include SpaceGuarantee File option in
     *            combobox choices
     */
    public void show(final NodeType destinationType, final RelationshipDestinationSettings destinationSettings,
            final OntapVersionDto ontapVersionDto) {
        // Adds one item per enum value, skipping FILE when ontapVersionDto reports FS or later;
        // items are added on each call to show().
        for (SpaceGuarantee spaceGuarantee : SpaceGuarantee.values()) {
            // the FILE option is left out of the combo box when the ONTAP version is FS or later
            if (spaceGuarantee != SpaceGuarantee.FILE || !ontapVersionDto.isOntapVersionFsOrLater()) {
                spaceGuaranteeStore.add(new ItemModel<SpaceGuarantee>(spaceGuarantee));
            }
        }

        // set the form values using the destinationSettings
        dedupeCheckBoxSeparator.setChecked(destinationSettings.isDedupeEnabled());
        // The Change listener on this box fires on setValue and, while the dialog is not yet
        // visible, clears inline compression without any warning dialog; the inline value is
        // therefore loaded on the next line, after this one, so it is not overwritten.
        postProcessCompression.setValue(destinationSettings.isBackgroundCompressionEnabled());
        inlineCompression.setValue(destinationSettings.isInlineCompressionEnabled());
        autogrowCheckBoxSeparator.setChecked(destinationSettings.isAutogrowEnabled());
        autogrowMaxField.setValue(destinationSettings.getAutogrowMaxPercent());
        autogrowIncrementField.setValue(destinationSettings.getAutogrowIncrementPercent());
        spaceGuaranteeCombobox.setValue(new ItemModel<SpaceGuarantee>(destinationSettings
                .getSpaceGuaranteeType()));

        // For a type other than MIRROR or VAULT neither branch runs, no options are added and the
        // form is attached empty.
        if (destinationType == NodeType.MIRROR) {
            setHeight(DIALOG_HEIGHT_MIRROR);

            setTitle(NwfSafeHtmlUtils
                    .fromSafeConstant(relationshipMessages.advancedSettingsDialogMirrorTitle()));

            infoIcon.setHtml(IconLabel.getHtml(storageImages.contextualHelp(),
                    NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.infoTextMirror())).asString());
            // Takes the full width with its own computed height and sits above the form, which is
            // added last.
            dialogContent.add(infoIcon, new RowData(1, -1, new Margins(20, 30, 10, 30)));

            // In case of Mirror, we only add the space guarantee combo box.
            optionsForm.add(spaceGuaranteeMultiField);

            addHelpButton(Help.WEB_WORKS_HELP,
                    "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                    HelpAliases.PROTECTION_SETUP_DIALOG_ADVANCED_SETTINGS_DIALOG_SNAPMIRROR.getValue());
        } else if (destinationType == NodeType.VAULT) {
            setTitle(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.advancedSettingsDialogVaultTitle()));

            // Enable or disable the inlineCompression and the autogrowMax textField and insert the
            // destination settings widgets onto optionsForm.
            inlineCompression.setEnabled(destinationSettings.isBackgroundCompressionEnabled());
            autogrowMaxField.setEnabled(destinationSettings.isAutogrowEnabled());

            optionsForm.add(dedupeCheckBoxSeparator);
            optionsForm.add(autogrowCheckBoxSeparator);
            optionsForm.add(spaceGuaranteeMultiField);

            addHelpButton(Help.WEB_WORKS_HELP,
                    "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                    HelpAliases.PROTECTION_SETUP_DIALOG_ADVANCED_SETTINGS_DIALOG_SNAPVAULT.getValue());
        }

        // Added after the type-specific widgets, so it sits below the info text for MIRROR and
        // fills the remaining height.
        dialogContent.add(optionsForm, new RowData(1, 1));

        // disable the apply button till any of the values has been modified
        getButtonsModel().getActionButton().setEnabled(false);

        // From here isVisible() is true, so ticking post-process compression now brings up the
        // compression warning.
        show();
    }

    /**
     * Creates every widget and container once; show() only decides which ones are attached.
     * infoIcon is created here but used only for MIRROR.
     */
    private void initUI() {

        dialogContent = new LayoutContainer(new RowLayout());

        optionsForm = WidgetFactory.getCustomFormPanel(FORM_LABEL_WIDTH, FORM_VALUE_WIDTH,
                ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_FORM_PANEL.toString());
        ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_DIALOG.toString());

        // remove the default label separator
        optionsForm.setLabelSeparator("");

        // enable the apply button when the form gets modified
        optionsForm.addFormModifiedHandler(new FormModifiedEvent.Handler() {

            @Override
            public void onFormModified(FormModifiedEvent event) {
                // Any edit turns Apply on, even one that validateAutoGrow then turns off again.
                getButtonsModel().getActionButton().setEnabled(true);

            }
        });

        initEfficiencySettings();
        initAutogrowSettings();
        initSpaceGuaranteeComboBox();

        // initialize infoIcon for Snapmirror case
        infoIcon = new Html();
        infoIcon.setWidth(INFO_ICON_TEXT_WIDTH);

    }

    /**
     * Initializes the efficiency settings checkboxes and their description labels dedupe / space savings:
     * post-process compression, inline compression
     * 
     * sets the corresponding visual components to corresponding components so they can be added to the form
     * panel
     */
    private void initEfficiencySettings() {

        // create post process compression checkbox along with its description
        postProcessCompression = new CheckBox();
        // The box label is built from a message constant marked as safe HTML.
        postProcessCompression.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(
                relationshipMessages.postprocessCompression()).asString());
        postProcessCompression
                .ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_BACKGROUND_COMPRESSION_CHECKBOX
                        .toString());
        // Stays off until the dedupe box is checked; the dedupe separator's updateEnabledState
        // turns it on.
        postProcessCompression.setEnabled(false); // the checkbox should be disabled initially
        // Makes setValue, not only clicks, fire the Change listener below, so loading values in
        // show(), the dedupe cascade and the No button all update inline compression.
        postProcessCompression.setFireChangeEventOnSetValue(true);

        final LabelField postProcesscompressionDescription = new LabelField(NwfSafeHtmlUtils
                .fromSafeConstant(relationshipMessages.postprocessCompressionDescription()).asString());
        // Disabled together with its box and enabled by the dedupe cascade.
        postProcesscompressionDescription.setEnabled(false);

        // create inline compression description
        final LabelField inlineCompressionDescription = new LabelField(NwfSafeHtmlUtils.fromSafeConstant(
                relationshipMessages.inlineCompressionDescription()).asString());
        inlineCompressionDescription.setEnabled(false);

        // Answering No unticks post-process compression; because setValue fires Change, the
        // listener then disables and clears inline compression.
        YesNoButtons yesNoButtons = new YesNoButtons() {
            @Override
            public void onNo() {
                postProcessCompression.setValue(false);
                super.onNo();
            }
        };

        final SafeHtmlBuilder compressionWarning = new SafeHtmlBuilder();
        // Escapes the warning text while keeping its line breaks.
        compressionWarning.appendEscapedLines(relationshipMessages.enableCompressionWarning());

        postProcessCompression.addListener(Events.Change, new Listener<BaseEvent>() {

            @Override
            public void handleEvent(BaseEvent be) {
                // Inline compression and its description are enabled only while post-process
                // compression is ticked.
                inlineCompression.setEnabled(postProcessCompression.getValue());
                inlineCompressionDescription.setEnabled(postProcessCompression.getValue());

                // Only a tick while the dialog is on screen asks for confirmation, and only the No
                // answer changes anything. Unticking, or any change while the dialog is hidden
                // such as loading in show(), takes the else branch and clears inline compression.
                if (postProcessCompression.getValue() && isVisible()) {
                    DialogFactory.createWarningDialog(compressionWarning.toSafeHtml(), yesNoButtons).show();
                } else {
                    inlineCompression.setValue(false);
                }
            }
        });

        inlineCompression = new CheckBox();
        inlineCompression.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.inlineCompression())
                .asString());
        inlineCompression
                .ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_INLINE_COMPRESSION_CHECKBOX
                        .toString());
        // Enabled and disabled from the post-process listener, or at load time from the background
        // compression flag in show().
        inlineCompression.setEnabled(false);// initially, this checkbox is disabled, enabled when postProcess
                                            // checkbox is ticked

        LayoutContainer efficiencyOptionContainer = new LayoutContainer();
        efficiencyOptionContainer.addStyleName("protection-setup-advanced-settings-efficiency-panel");

        efficiencyOptionContainer.add(postProcessCompression);
        // Left margins of 25, 35 and 55 indent each row further to show that inline compression
        // depends on post-process compression.
        efficiencyOptionContainer.add(postProcesscompressionDescription, new MarginData(0, 0, 0, 25));
        efficiencyOptionContainer.add(inlineCompression, new MarginData(0, 0, 0, 35));
        efficiencyOptionContainer.add(inlineCompressionDescription, new MarginData(0, 0, 0, 55));

        // Cascades the dedupe state: unchecking clears and disables post-process compression, and
        // its Change listener in turn disables and clears inline compression; checking only
        // enables the box and its description, keeping the current value.
        dedupeCheckBoxSeparator = new CheckBoxSeparator(NwfSafeHtmlUtils.fromSafeConstant(
                relationshipMessages.dedupeLabel()).asString(), efficiencyOptionContainer) {
            @Override
            protected void updateEnabledState() {
                if (!dedupeCheckBoxSeparator.isChecked()) {
                    postProcessCompression.setValue(false);
                    postProcessCompression.setEnabled(false);
                    postProcesscompressionDescription.setEnabled(false);
                } else {
                    postProcessCompression.setEnabled(true);
                    postProcesscompressionDescription.setEnabled(true);
                }
            }
        };
        dedupeCheckBoxSeparator
                .ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_DEDUPE_CHECKBOX
                        .toString());

    }

    /**
     * Initializes the autogrow settings text fields and their description labels autogrowMax and
     * autogrowIncrement
     * 
     * sets the corresponding visual components to corresponding components so they can be added to the form
     * panel
     */
    private void initAutogrowSettings() {

        // Holds the maximum autogrow size in percent; the constraints are set later in
        // getAutogrowMultiField.
        autogrowMaxField = new TextNumberField();
        autogrowMaxField
                .ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_AUTO_GROW_MAX_FIELD
                        .toString());
        // The check compares both fields, so it is guarded to run on only one of a pair of calls.
        autogrowMaxField.setValidator(new Validator() {

            @Override
            public String validate(Field<?> field, String value) {
                // skipValidateAutogrowCall is initially false, gets toggled every time the validate() function
                // is called, thereby hence skipping a call to the validate() function for the other
                // autogrowField
                boolean originalSkipValidateAutogrowCall = skipValidateAutogrowCall;
                skipValidateAutogrowCall = !(skipValidateAutogrowCall);

                // we want only one execution for validate() function for the two autogrowFields out of the two
                if (originalSkipValidateAutogrowCall && autogrowIncrementField.isValid()) {
                    return validateAutoGrow(autogrowIncrementField);

                } else {
                    return null;
                }
            }
        });

        // Holds the autogrow step in percent, checked against the max field.
        autogrowIncrementField = new TextNumberField();
        autogrowIncrementField
                .ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_AUTO_GROW_INCREMENT_FIELD
                        .toString());
        autogrowIncrementField.setValidator(new Validator() {

            @Override
            public String validate(Field<?> field, String value) {

                // skipValidateAutogrowCall is initially false, gets toggled every time the validate() function
                // is called, thereby hence skipping a call to the validate() function for the other
                // autogrowField
                boolean originalSkipValidateAutogrowCall = skipValidateAutogrowCall;
                skipValidateAutogrowCall = !(skipValidateAutogrowCall);

                // we want only one execution for validate() function for the two autogrowFields out of the two
                if (originalSkipValidateAutogrowCall && autogrowMaxField.isValid()) {
                    return validateAutoGrow(autogrowMaxField);
                } else {
                    return null;
                }
            }
        });

        // Uses the same label and value widths as the options form, with no label separator, so
        // the autogrow rows line up with the other form rows.
        FormLayout formLayout = new FormLayout();
        formLayout.setDefaultWidth(FORM_VALUE_WIDTH);
        formLayout.setLabelWidth(FORM_LABEL_WIDTH);
        formLayout.setLabelSeparator("");

        LayoutContainer autoGrowPanel = new LayoutContainer(formLayout);
        autoGrowPanel.addStyleName("protection-setup-advanced-settings-autogrow-panel");

        // Each row is the number field followed by a text saying it is a percentage of the source
        // volume.
        autoGrowPanel.add(getAutogrowMultiField(autogrowMaxField,
                NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.autogrowMaxLabel()),
                NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.percentageOfSourceVolumeAutogrowMax())));

        autoGrowPanel
                .add(getAutogrowMultiField(autogrowIncrementField, NwfSafeHtmlUtils
                        .fromSafeConstant(relationshipMessages.autogrowIncrementLabel()),
                        NwfSafeHtmlUtils
                                .fromSafeConstant(relationshipMessages.percentageOfSourceVolumeAutogrowIncrement())));

        // Unchecking resets both fields to 20 and 5 before disabling them; checking enables both
        // and keeps whatever values they hold.
        autogrowCheckBoxSeparator = new CheckBoxSeparator(NwfSafeHtmlUtils.fromSafeConstant(
                relationshipMessages.autogrowLabel()).asString(), autoGrowPanel) {
            @Override
            protected void updateEnabledState() {
                if (!autogrowCheckBoxSeparator.isChecked()) {
                    autogrowMaxField.setValue(AUTOGROW_MAX_DEFAULT);
                    autogrowIncrementField.setValue(AUTOGROW_INCREMENT_DEFAULT);
                }

                autogrowMaxField.setEnabled(autogrowCheckBoxSeparator.isChecked());
                autogrowIncrementField.setEnabled(autogrowCheckBoxSeparator.isChecked());
            }
        };

        autogrowCheckBoxSeparator
                .ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_AUTO_GROW_CHECKBOX
                        .toString());
        // Starts checked; show() then sets it from the loaded settings.
        autogrowCheckBoxSeparator.setChecked(true);
    }

    /**
     * Returns the error message for the calling field, or null. Example: increment 30 and max 20
     * gives 30 > 20, so Apply is disabled and the message returned; increment 5 and max 20 passes
     * and fieldToClear, the other field, loses its error mark. If either value is null no
     * comparison is made and null is returned.
     */
    private String validateAutoGrow(TextNumberField fieldToClear) {
        // the increment must not be greater than the max
        Number autogrowIncrementValue = autogrowIncrementField.getValue();
        Number autogrowMaxValue = autogrowMaxField.getValue();
        if (autogrowIncrementValue != null && autogrowMaxValue != null) {
            if (autogrowIncrementValue.doubleValue() > autogrowMaxValue.doubleValue()) {
                // Apply must be disabled here because the form modified handler switched it on
                // when the edit happened.
                getButtonsModel().getActionButton().setEnabled(false);
                return relationshipMessages.autogrowIncrementSizeGreaterThanMaxSizeValidationMessage();
            } else {
                fieldToClear.clearInvalid();
            }
        }
        return null;
    }

    /**
     * Applies the shared limits to field, so it takes only numbers from 0 to 1000 and cannot be
     * left blank, then wraps it with fieldLabel on the left and boxLabel after the input.
     */
    private NwfMultiField<Integer> getAutogrowMultiField(TextNumberField field, SafeHtml fieldLabel,
            SafeHtml boxLabel) {
        field.setWidth(AUTO_GROW_FIELD_DEFAULT_WIDTH);
        field.setAllowNegative(false);
        field.setAllowBlank(false);
        field.setMaxValue(AUTOGROW_MAX_PERCENT_VALUE);
        // Lets setValue calls from show() and from the autogrow reset fire Change like user edits.
        field.setFireChangeEventOnSetValue(true);

        NwfMultiField<Integer> autoGrowMultiField = new NwfMultiField<Integer>() {
            @Override
            protected void onRender(Element target, int index) {
                // Once the field has rendered, the multi field is also set to validate when it
                // loses focus.
                super.onRender(target, index);
                // validate the multi field when it loses focus
                setValidateOnBlur(true);
            }
        };

        autoGrowMultiField.setFieldLabel(fieldLabel.asString());

        LabelField autogrowBoxLabel = new LabelField(boxLabel.asString());
        autogrowBoxLabel.addStyleName("protection-setup-advanced-settings-autogrow-box-label");

        autoGrowMultiField.add(field);
        autoGrowMultiField.add(autogrowBoxLabel);

        return autoGrowMultiField;
    }

    /**
     * The store is created empty; show() adds the choices that fit the version.
     */
    private void initSpaceGuaranteeComboBox() {
        // Set space guarantee combo box value properties
        spaceGuaranteeStore = new ListStore<ItemModel<SpaceGuarantee>>();

        ListItemRenderer<ItemModel<SpaceGuarantee>> spaceGuaranteeRenderer = // NOPMD
                new ListItemRenderer<ItemModel<SpaceGuarantee>>() {
                    @Override
                    public Object render(ItemModel<SpaceGuarantee> modelData) {
                        // Values not handled by the switch render as an empty entry.
                        String displayValue = "";
                        // convert from enum options to user-visible string
                        switch (modelData.getItem()) {
                        case VOLUME:
                            displayValue = relationshipMessages.spaceGuaranteeTypeVol();
                            break;
                        case FILE:
                            displayValue = relationshipMessages.spaceGuaranteeTypeFile();
                            break;
                        case NONE:
                            displayValue = relationshipMessages.spaceGuaranteeTypeNone();
                            break;
                        default:
                            displayValue = "";
                        }
                        // The display text is HTML-escaped before the combo renders it.
                        return NwfSafeHtmlUtils.htmlEscape(displayValue);
                    }
                };

        spaceGuaranteeCombobox = WidgetFactory
                .createComboBox("", spaceGuaranteeRenderer, spaceGuaranteeStore, null,
                        ProtectionDebugIds.PROTECTION_SETUP_DESTINATION_SETTINGS_SPACE_GUARANTEE_COMBO_BOX);
        spaceGuaranteeCombobox.setWidth(SPACE_GUARANTEE_COMBO_BOX_WIDTH);
        // VOLUME is the initial choice; show() replaces it with the loaded type.
        spaceGuaranteeCombobox.setValue(new ItemModel<SpaceGuarantee>(SpaceGuarantee.VOLUME));

        // The same multi field is added in both the MIRROR and the VAULT layout, giving the combo
        // its form label.
        spaceGuaranteeMultiField = new NwfMultiField<ItemModel<SpaceGuarantee>>();
        spaceGuaranteeMultiField.setFieldLabel(NwfSafeHtmlUtils.fromSafeConstant(
                relationshipMessages.spaceGuaranteeLabel()).asString());

        spaceGuaranteeMultiField.add(spaceGuaranteeCombobox);
    }
}
