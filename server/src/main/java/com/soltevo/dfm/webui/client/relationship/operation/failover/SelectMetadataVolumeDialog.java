/*
 * Modal dialog that asks the user to pick one volume of an SVM as its metadata volume from a combo
 * box. A presenter fills it through setVolumeList and sets the message text through setSvmName. It
 * also registers two callbacks: one fired on each combo box selection change, which the presenter
 * uses to toggle the OK button, and one fired from OK with the selected volume. The OK button
 * starts disabled, and when the list arrives the first volume whose name contains "metadata" is
 * preselected.
 */
package com.soltevo.dfm.webui.client.relationship.operation.failover;

import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.OkCancelButtons;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * Dialog to take input from user about the metadata volume of an SVM.
 */

public class SelectMetadataVolumeDialog extends Dialog<OkCancelButtons> implements
        SelectMetadataVolumeView {

    private static final int DIALOG_HEIGHT = 240;
    private static final int DIALOG_WIDTH = 420;
    private static final int LABEL_WIDTH = 90;
    private static final int FIELD_WIDTH = 270;
    private static final int COMBOBOX_WIDTH = 100;

    /**
     * Used with String.matches, which must match the whole name, so the leading and trailing ".*"
     * make this a case-sensitive "name contains metadata" test.
     */
    private static final String METADATA_VOLUME_PATTERN = ".*metadata.*";

    private RelationshipMessages relationshipMessages;
    private Html subtextWidget;
    private NwfComboBox<ItemModel<NameIdDto>> volumeComboBox;
    /**
     * Created in the constructor around the whole dialog; the presenter passes it to its RPC
     * callback so the dialog shows a busy state while volumes load.
     */
    private BusyMessageDecorator busyDecorator;
    private ChangedCallback<NameIdDto> onVolumeSelectionChangeCallback;
    private ChangedCallback<NameIdDto> onSubmitCallback;

    @Inject
    public SelectMetadataVolumeDialog(RelationshipMessages relationshipMessages) {

        this.relationshipMessages = relationshipMessages;
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);

        setResizable(false);

        setTitle(SafeHtmlUtils.fromSafeConstant(this.relationshipMessages.selectMetadataVolume()).asString());
        ensureDebugId(ProtectionDebugIds.SELECT_METADATA_VOLUME_DIALOG.toString());

        // initUI must run before anything touches subtextWidget or volumeComboBox, and
        // initButtonModel installs the OK button that setSubmitButtonEnabled toggles later.
        initUI();
        initButtonModel();
        busyDecorator = new BusyMessageDecorator(this);

        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.SELECT_METADATA_VOLUME_DIALOG.getValue());

    }

    @Override
    public BusyPresenterHasUniqueId getBusyPresenterWithId() {
        return busyDecorator;
    }

    @Override
    public void setVolumeList(List<NameIdDto> volumes) {
        // A fresh store is built on every call, so a second call replaces the earlier list instead
        // of appending to it.
        ListStore<ItemModel<NameIdDto>> volumeStore = new ListStore<ItemModel<NameIdDto>>();
        int selectedIndex = -1;

        if (volumes != null) {
            for (NameIdDto volume : volumes) {
                // Only the first match is kept: selectedIndex stays -1 until a name matches, and
                // then the count of items already added becomes its index. For names "vol1",
                // "svm_metadata", "metadata2" the index becomes 1, and "metadata2" is not picked.
                if (selectedIndex == -1 && volume.getName().matches(METADATA_VOLUME_PATTERN)) {
                    selectedIndex = volumeStore.getCount();
                }
                volumeStore.add(new ItemModel<NameIdDto>(volume));
            }
        }
        volumeComboBox.setStore(volumeStore);
        // When there is no match, or the list is null or empty, nothing is preselected.
        if (selectedIndex != -1) {
            volumeComboBox.setValue(volumeComboBox.getStore().getAt(selectedIndex));
        }
    }

    @Override
    public final NameIdDto getSelectedVolume() {
        // Returns null when no volume is selected, and onOk then passes that null to the submit
        // callback.
        ItemModel<NameIdDto> selectedVolumeModel = volumeComboBox.getValue();
        return (selectedVolumeModel != null ? selectedVolumeModel.getItem() : null);
    }

    @Override
    public void setOnVolumeSelectionChangeCallback(
            ChangedCallback<NameIdDto> onVolumeSelectionChangeCallback) {
        this.onVolumeSelectionChangeCallback = onVolumeSelectionChangeCallback;
    }

    @Override
    public void setOnSubmitCallback(ChangedCallback<NameIdDto> onSubmitCallback) {
        this.onSubmitCallback = onSubmitCallback;
    }

    @Override
    public void setSubmitButtonEnabled(boolean enable) {
        getButtonsModel().getOkButton().setEnabled(enable);
    }

    @Override
    public void setSvmName(String svmName) {
        // The message is HTML-escaped before it is set as HTML, so an SVM name containing markup
        // characters shows as plain text.
        subtextWidget.setHtml(NwfSafeHtmlUtils.htmlEscape(relationshipMessages
                .metadataVolumeNotFound(svmName)));

    }

    @SuppressWarnings("unchecked")
    private void initUI() {
        NwfFormPanel formPanel =
                WidgetFactory.getCustomFormPanel(LABEL_WIDTH, FIELD_WIDTH,
                        ProtectionDebugIds.SELECT_METADATA_VOLUME_FORM_PANEL.toString());

        subtextWidget = new Html();
        // Lets a long SVM name in the message wrap inside the fixed-size, non-resizable dialog.
        subtextWidget.setStyleAttribute("word-wrap", "break-word");
        subtextWidget
                .ensureDebugId(ProtectionDebugIds.SELECT_METADATA_VOLUME_DIALOG_MESSAGE_TEXT
                        .toString());

        // A 20-pixel bottom margin separates the message from the combo box.
        formPanel.add(subtextWidget, new MarginData(0, 0, 20, 0));

        ListItemRenderer<ItemModel<NameIdDto>> volumeRenderer =
                new ListItemRenderer<ItemModel<NameIdDto>>() {
                    @Override
                    public Object render(ItemModel<NameIdDto> modelData) {
                        // The volume's name is the entry text, so each wrapped item must be
                        // non-null.
                        return modelData.getItem().getName();
                    }
                };

        volumeComboBox =
                WidgetFactory.createComboBox(
                        relationshipMessages.metadataVolumeLabel(),
                        volumeRenderer,
                        new ListStore<ItemModel<NameIdDto>>(),
                        null,
                        ProtectionDebugIds.SELECT_METADATA_VOLUME_DIALOG_MESSAGE_VOLUME_COMBOBOX);

        volumeComboBox.setWidth(COMBOBOX_WIDTH);
        // With editing off and TriggerAction.ALL, the user can only pick from the full loaded list
        // and can neither type a value nor filter it.
        volumeComboBox.setEditable(false);
        volumeComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);

        // Each selection change is forwarded to the change callback if one is registered; the
        // presenter registers it in its constructor, before it can show the dialog.
        volumeComboBox.addSelectionChangedListener(new SelectionChangedListener<ItemModel<NameIdDto>>() {

            @Override
            public void selectionChanged(SelectionChangedEvent<ItemModel<NameIdDto>> se) {
                if (null != onVolumeSelectionChangeCallback) {

                    onVolumeSelectionChangeCallback.onChanged(new NameIdDto());
                }
            }
        });

        formPanel.add(volumeComboBox, new FormData("0"));
        setContents(formPanel);
    }

    private void initButtonModel() {
        OkCancelButtons buttonModel = new OkCancelButtons() {

            @Override
            public void onOk() {
                // The submit callback receives the current selection, possibly null, before the
                // base OK handling runs.
                if (null != onSubmitCallback) {
                    onSubmitCallback.onChanged(getSelectedVolume());
                }
                super.onOk();
            }
        };

        // The button starts disabled, so OK cannot be pressed until a selection change lets the
        // presenter enable it.
        buttonModel.getOkButton().setEnabled(false);
        setButtonsModel(buttonModel);

    }
}
