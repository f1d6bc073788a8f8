/*
 * Shows a fixed-size dialog that names the metadata volume and offers five check boxes, all
 * checked at start. The boxes choose which destination settings to apply and whether to run a
 * final transfer. The constructor builds the widgets before the buttons, and the metadata text
 * must exist before setMetadataVolumeName can update it. The getters read the check boxes
 * directly, so they report whatever the user left ticked. Pressing proceed runs the stored
 * callback, if any, before the base action.
 */
package com.soltevo.dfm.webui.client.relationship.operation.failover;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class FailoverSettingsDialog extends Dialog<ActionCancelButtons> implements FailoverSettingsView {

    /**
     * Pixel sizes passed to setSize; the dialog is set not resizable, so its content has to fit
     * within them.
     */
    private static final int DIALOG_HEIGHT = 260;
    private static final int DIALOG_WIDTH = 400;

    /**
     * Left margin in pixels applied to the four settings boxes but not to the final-transfer box.
     */
    private static final int SETTINGS_CHECKBOX_INDENT = 30;

    private RelationshipMessages relationshipMessages;
    private ActionCallback onProceedCallback;
    private TruncatedText metadataVolumeText;
    private CheckBox applyVolumeSettingsCheckBox;
    private CheckBox applyCifsSettingsCheckBox;
    private CheckBox applyNfsSettingsCheckBox;
    private CheckBox applySanSettingsCheckBox;
    private CheckBox performTransferCheckBox;
    /**
     * Kept apart from the displayed text because that text is the formatted message, not the bare
     * name.
     */
    private String metadataVolumeName;

    @Inject
    public FailoverSettingsDialog(RelationshipMessages messages){

        relationshipMessages = messages;
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
        setTitle(SafeHtmlUtils.fromSafeConstant(relationshipMessages.selectSettings()).asString());
        ensureDebugId(ProtectionDebugIds.FAILOVER_SETTINGS_DIALOG.toString());

        // initUI must run first, because it creates metadataVolumeText and the check boxes that
        // the setters and getters use.
        initUI();
        initButtonModel();

        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.FAILOVER_SETTINGS_DIALOG.getValue());
    }

    @Override
    public void setMetadataVolumeName(String volumeName) {
        metadataVolumeName = volumeName;
        // Both the field and the text are updated, so getMetadataVolumeName returns the bare name
        // while the dialog shows the formatted message.
        metadataVolumeText.setText(NwfSafeHtmlUtils.fromString(relationshipMessages.metadataVolume(metadataVolumeName)));
    }

    @Override
    public String getMetadataVolumeName() {
        return metadataVolumeName;
    }

    @Override
    public void setOnProceedCallback(ActionCallback callback) {
        onProceedCallback = callback;
    }

    @Override
    public boolean getApplyVolumeSettings() {
        return applyVolumeSettingsCheckBox.getValue();
    }

    @Override
    public boolean getApplyCifsSettings() {
        return applyCifsSettingsCheckBox.getValue();
    }

    @Override
    public boolean getApplyNfsSettings() {
        return applyNfsSettingsCheckBox.getValue();
    }

    @Override
    public boolean getApplySanSettings() {
        return applySanSettingsCheckBox.getValue();
    }

    @Override
    public boolean getPerformTransfer() {
        return performTransferCheckBox.getValue();
    }

    private void initUI() {

        final LayoutContainer container = new LayoutContainer(new RowLayout());
        container.ensureDebugId(ProtectionDebugIds.FAILOVER_SETTINGS_DIALOG_PANEL.toString());
        container.setWidth("100%");

        // metadata volume text
        metadataVolumeText = new TruncatedText();
        metadataVolumeText.ensureDebugId(ProtectionDebugIds.FAILOVER_SETTINGS_DIALOG_METADATA_VOLUME_TEXT.toString());
        // Placeholder text built with an empty name until setMetadataVolumeName is called.
        metadataVolumeText.setText(NwfSafeHtmlUtils.fromString(relationshipMessages.metadataVolume("")));

        // RowData(1, -1) gives the row the full width and its natural height, with top margin 10
        // and 5 on the other sides.
        container.add(metadataVolumeText, new RowData(1, -1, new Margins(10, 5, 5, 5)));

        // 'settings' message text
        Html messageText = new Html(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.selectDestinationSettings())
                                                    .asString());
        messageText.ensureDebugId(ProtectionDebugIds.FAILOVER_SETTINGS_DIALOG_MESSAGE_TEXT.toString());
        container.add(messageText, new RowData(1, -1, new Margins(10, 5, 5, 5)));

        //indent the settings check boxes
        MarginData settingsCheckboxMarginData  = new MarginData(0, 0, 0, SETTINGS_CHECKBOX_INDENT);

        applyVolumeSettingsCheckBox = createCheckBox(ProtectionDebugIds.FAILOVER_SETTINGS_DIALOG_VOLUME_SETTINGS_CHECKBOX.toString(),
                                                     NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.volumeSettings()),
                                                     true); //checked by default
        // One MarginData instance is shared by all four settings boxes, so they share the same
        // indent.
        container.add(applyVolumeSettingsCheckBox, settingsCheckboxMarginData);

        applyCifsSettingsCheckBox = createCheckBox(ProtectionDebugIds.FAILOVER_SETTINGS_DIALOG_CIFS_CHECKBOX.toString(),
                                                   NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.cifs()),
                                                   true);
        container.add(applyCifsSettingsCheckBox, settingsCheckboxMarginData);

        applyNfsSettingsCheckBox = createCheckBox(ProtectionDebugIds.FAILOVER_SETTINGS_DIALOG_NFS_CHECKBOX.toString(),
                                                  NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.nfs()),
                                                  true);
        container.add(applyNfsSettingsCheckBox, settingsCheckboxMarginData);

        applySanSettingsCheckBox = createCheckBox(ProtectionDebugIds.FAILOVER_SETTINGS_DIALOG_SAN_CHECKBOX.toString(),
                                                  NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.san()),
                                                  true);
        container.add(applySanSettingsCheckBox, settingsCheckboxMarginData);

        performTransferCheckBox = createCheckBox(ProtectionDebugIds.FAILOVER_SETTINGS_DIALOG_PERFORM_TRANSFER_CHECKBOX.toString(),
                                                 NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.performFinalTransfer()),
                                                 true);
        // The transfer box uses a plain row margin of 5 instead of the shared indent, so it is not
        // indented with the settings boxes.
        container.add(performTransferCheckBox, new RowData(1, -1, new Margins(5)));
        setContents(container);
    }

    private void initButtonModel() {

        // The proceed message replaces the default text of the action button.
        setButtonsModel(new ActionCancelButtons(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.proceed())
                                                                 .asString()) {
            @Override
            public void onAction() {
                // A null callback is skipped, so the dialog still proceeds when none was set.
                if (onProceedCallback != null) {
                    onProceedCallback.onAction();
                }
                // The callback runs before the base action, so it sees the check boxes as the user
                // left them.
                super.onAction();
            }
        });
    }

    /**
     * Creates a check box with its debug id, label and starting value; every caller here passes
     * true.
     */
    private CheckBox createCheckBox(String debugId, SafeHtml boxLabel, boolean initialValue) {

        CheckBox cb = new CheckBox();
        cb.ensureDebugId(debugId);
        cb.setBoxLabel(boxLabel.asString());
        cb.setValue(initialValue);

        return cb;
    }
}
