/*
 * Offers rule properties in a non-editable combo box. Each store entry pairs the raw property
 * under PROPERTY_KEY with a localized label under DISPLAY_PROPERTY_KEY. updateStore replaces the
 * whole list, while addProperty and removeProperty change single entries. Selection, removal and
 * lookup all build a probe model holding only the raw property; for selection, the store matches
 * that probe through the comparer on PROPERTY_KEY.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelComparer;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.soltevo.dfm.webui.client.storage.vserver.utils.DataPolicyConstants;
import com.soltevo.dfm.webui.client.storage.vserver.utils.VserverDataPolicyUtils;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;

import java.util.List;

/**
 * DropDown list for all valid properties for the rule dialog.
 */
public class PropertyList extends NwfComboBox<ModelData> {

    private static final String PROPERTY_KEY = "PROPERTY_KEY"; // NOPMD

    private static final String DISPLAY_PROPERTY_KEY = "DISPLAY_PROPERTY_KEY"; // NOPMD

    private DataPolicyConstants dataPolicyConstants;

    /**
     * Compares only the raw property, so findModel locates an entry from a probe that carries no
     * display label.
     */
    private static final ModelComparer<ModelData> PROPERTY_COMPARATOR = new ModelComparer<ModelData>() {

        @Override
        public boolean equals(ModelData m1, ModelData m2) {
            return m1.get(PROPERTY_KEY).equals(m2.get(PROPERTY_KEY));
        }
    };

    public PropertyList(DataPolicyConstants dataPolicyConstants) {
        this.dataPolicyConstants = dataPolicyConstants;
        // The store must exist before setModelComparer is called on it further down.
        store = new ListStore<ModelData>();
        setDisplayField(DISPLAY_PROPERTY_KEY);
        setEditable(false);
        setAutoSelectFirstItem(true);
        store.setModelComparer(PROPERTY_COMPARATOR);
        setTriggerAction(ComboBox.TriggerAction.ALL);
        setFireChangeEventOnSetValue(true);
    }

    public void addProperty(String property) {
        ModelData model = new BaseModelData();
        // The label comes from convertPropertyValue, while the raw property stays under
        // PROPERTY_KEY for lookups and getSelectedProperty.
        model.set(DISPLAY_PROPERTY_KEY, VserverDataPolicyUtils.convertPropertyValue(property, dataPolicyConstants));
        model.set(PROPERTY_KEY, property);
        store.add(model);
    }

    public void removeProperty(String property) {
        ModelData model = new BaseModelData();
        model.set(PROPERTY_KEY, property);
        store.remove(model);
    }

    public void updateStore(List<String> properties) {
        // Replaces every entry and does not restore the selection itself; setProperties in
        // RuleConditionPanel calls selectProperty right after.
        store.removeAll();
        for (String property : properties) {
            ModelData model = new BaseModelData();
            model.set(DISPLAY_PROPERTY_KEY, VserverDataPolicyUtils.convertPropertyValue(property, dataPolicyConstants));
            model.set(PROPERTY_KEY, property);
            store.add(model);
        }
    }

    public void selectProperty(String property) {
        ModelData model = new BaseModelData();
        model.set(PROPERTY_KEY, property);
        // When no entry matches the property, findModel yields null and null is passed to
        // setValue.
        setValue(store.findModel(model));
    }

    /**
     * Returns the selected value in property list.
     */
    public String getSelectedProperty() {
        List<ModelData> modelList = getSelection();
        // There is no empty check here, unlike OperatorList, so a selection must exist before this
        // is called.
        return (String) modelList.get(0).get(PROPERTY_KEY);
    }

    /**
     * Set the original value in the property list.
     * 
     * @param value
     */
    public void setOriginalValue(String value) {
        // Builds a full model with both the raw and display values, unlike the probe models
        // elsewhere, and hands it to the setOriginalValue overload that takes a model.
        ModelData model = new BaseModelData();
        model.set(DISPLAY_PROPERTY_KEY, VserverDataPolicyUtils.convertPropertyValue(value, dataPolicyConstants));
        model.set(PROPERTY_KEY, value);
        setOriginalValue(model);
    }

}
