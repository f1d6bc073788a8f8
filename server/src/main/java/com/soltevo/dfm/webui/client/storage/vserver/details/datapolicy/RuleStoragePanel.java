/*
 * Builds a panel holding a separator, then a row with a label and a non-editable storage class
 * combo box, and exposes it through RuleStoragePanelView. setStorageClasses refills the combo's
 * ListStore from a set, records the caller's selected class as the original, and selects that
 * class while events are off; getSelectedStorageClass reads the choice back as trimmed text.
 * Listeners given to setHandler are attached to the combo's selection change, so a user's pick
 * reaches them but the selection made by setStorageClasses does not. The combo and its store are
 * created once in the constructor and reused by every later call.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;

import java.util.List;
import java.util.Set;

/**
 * View implementation for rule edit storage panel.
 */
@Singleton
public class RuleStoragePanel extends LayoutContainer implements RuleStoragePanelView {

    private static final int STORAGE_CLASS_COMBO_BOX_WIDTH = 200;
    /**
     * Key under which each store entry holds its storage class name; the display field, the
     * entries built in setStorageClasses and the reads in getSelectedStorageClass all use it, so
     * they must agree.
     */
    private static final String STORAGE_CLASS_FIELD_PROPERTY = "STORAGE_CLASS";

    private NwfComboBox<ModelData> storageClassComboBox;
    private ListStore<ModelData> storageClassStore;
    /**
     * Selected class last passed to setStorageClasses; later user picks and reset leave it
     * unchanged, and getOriginalStorageClass returns it.
     */
    private String originalStorageService;
    private Label storageClassEditPanelLabel;
    private DataPolicyMessages messages;

    @Inject
    public RuleStoragePanel(DataPolicyMessages messages) {
        // Kept so that reset can restore the default label text after initialize has built the
        // widgets.
        this.messages = messages;
        this.initialize(messages);
    }

    /**
     * initialize the RuleEditStoragePanelView.
     * 
     * @param messages localized message strings and constants.
     */
    private void initialize(DataPolicyMessages messages) {
        this.setLayout(new FlowLayout());
        this.setAutoWidth(true);
        this.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_STORAGE_PANEL
            .toString());

        HorizontalPanel storageClassPanel = new HorizontalPanel();
        storageClassPanel.ensureDebugId(
                VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_STORAGE_PANEL_HORIZONTAL_PANEL
                        .toString());
        storageClassPanel.setHorizontalAlign(Style.HorizontalAlignment.LEFT);

        storageClassEditPanelLabel = new Label(messages.placeMatchingContent());
        storageClassEditPanelLabel
            .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_STORAGE_PANEL_LABEL
                .toString());
        storageClassEditPanelLabel.addStyleName("data-policy-label");

        storageClassStore = new ListStore<ModelData>();
        storageClassComboBox = new NwfComboBox<ModelData>(storageClassStore);
        storageClassComboBox.setEditable(false);
        storageClassComboBox.setEmptyText(messages.storageClassSelection());
        storageClassComboBox.setDisplayField(STORAGE_CLASS_FIELD_PROPERTY);
        // TriggerAction.ALL makes the trigger list every entry in the store rather than only those
        // matching the current text.
        storageClassComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        storageClassComboBox.setWidth(STORAGE_CLASS_COMBO_BOX_WIDTH);
        storageClassComboBox
            .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_STORAGE_PANEL_COMBO_BOX
                .toString());

        storageClassPanel.setSpacing(5);
        storageClassPanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        storageClassPanel.add(storageClassEditPanelLabel);
        storageClassPanel.add(storageClassComboBox);

        this.add(new NwfSeparator());
        this.add(storageClassPanel);
    }

    @Override
    public String getSelectedStorageClass() {
        List<ModelData> list = storageClassComboBox.getSelection();
        // An empty selection gives an empty string, so callers get "" rather than null when
        // nothing is chosen.
        String selectedStorageClass = list.isEmpty() ? "" : list.get(0).<String> get(STORAGE_CLASS_FIELD_PROPERTY);
        return selectedStorageClass.trim();
    }

    @Override
    public void setStorageClasses(Set<String> storageClasses, String selectedStorageClass) {

        int selectedIndex = 0;
        originalStorageService = selectedStorageClass;
        // Clears earlier entries so that a repeated call replaces the list instead of appending to
        // it.
        storageClassStore.removeAll();
        for (String storageClass : storageClasses) {
            ModelData storageClassField = new BaseModelData();
            storageClassField.<String> set(STORAGE_CLASS_FIELD_PROPERTY, storageClass);
            storageClassStore.add(storageClassField);

            if (storageClass.equals(selectedStorageClass)) {
                // Index of the entry just added. For iteration order gold, silver with silver
                // selected, the count is 2 after silver is added, which gives index 1.
                selectedIndex = storageClassStore.getCount() - 1;
            }
        }

        // A selection is made only when the chosen class is in the set. Otherwise selectedIndex
        // stays 0 and is unused, and this call sets no value on the combo.
        if (storageClasses.contains(selectedStorageClass)) {
            ModelData sc = storageClassStore.getAt(selectedIndex);
            // Do not allow setting value to the combo box trigger any events.
            storageClassComboBox.disableEvents(true);
            // Because events are off here, the presenter's listener does not fire
            // RULE_FIELD_CHANGED for this programmatic selection.
            storageClassComboBox.setValue(sc);
            // store the value as title to make sure to show complete string to user.
            storageClassComboBox.setTitle((String) sc.get(STORAGE_CLASS_FIELD_PROPERTY));
            // Set combo box to trigger events.
            storageClassComboBox.enableEvents(true);
        }

    }

    @Override
    public void setHandler(SelectionChangedListener<ModelData> listener) {
        storageClassComboBox.addSelectionChangedListener(listener);
    }

    @Override
    public String getOriginalStorageClass() {
        return originalStorageService;
    }

    @Override
    public void setStorageClassLabel(SafeHtml label) {
        storageClassEditPanelLabel.setHtml(label.asString());
    }

    @Override
    public void reset() {
        // Restores the default label and clears the selection and any invalid mark, but leaves the
        // store entries and the original class in place.
        setStorageClassLabel(SafeHtmlUtils.fromSafeConstant(messages.placeMatchingContent()));
        storageClassComboBox.clearInvalid();
        storageClassComboBox.clearSelections();
    }

    @Override
    public void updateSeletedStorageClassTitle(String selectedStorageClass) {
        // The title comes from the combo's displayed raw text, so the full name shows on hover
        // even when the 200-pixel width cuts it off.
        storageClassComboBox.setTitle(storageClassComboBox.getRawValue());
    }

    @Override
    public void markStorageClasslInvalid(String errorMessage) {
        // The hover title is cleared so the invalid marker's message is the only hint left on the
        // combo.
        storageClassComboBox.setTitle(null);
        storageClassComboBox.markInvalid(errorMessage);
    }

    @Override
    public void selectStorageClassAtIndex(int index) {
        // Check for position within allowed range.
        if (index < 0 || index > storageClassStore.getCount() - 1) {
            return;
        }
        // Unlike setStorageClasses, events stay on here, so selection listeners run.
        storageClassComboBox.setValue(storageClassStore.getAt(index));
    }
}
