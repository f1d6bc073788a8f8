/*
 * Offers the operators valid for one field as a combo box. Each store entry holds the raw operator
 * under OPERATOR_KEY and a localized label under DISPLAY_OPERATOR_KEY, and the box shows the
 * label. updateOperatorList refills the store for a field and then picks an operator. Lookups
 * build a probe model that holds only the raw operator, and the store matches it through the
 * comparer.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelComparer;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.soltevo.dfm.webui.client.storage.vserver.utils.DataPolicyConstants;
import com.soltevo.dfm.webui.client.storage.vserver.utils.FieldOperatorMapper;
import com.soltevo.dfm.webui.client.storage.vserver.utils.VserverDataPolicyUtils;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;

import java.util.List;

/**
 * DropDown list for all valid operators for the property selected.
 */
public class OperatorList extends NwfComboBox<ModelData> {

    private static final String OPERATOR_KEY = "OPERATOR_KEY"; // NOPMD

    private static final String DISPLAY_OPERATOR_KEY = "DISPLAY_OPERATOR_KEY"; // NOPMD

    private DataPolicyConstants dataPolicyConstants;

    /**
     * Matches models on the raw operator alone, so a probe without a display label still finds the
     * stored entry.
     */
    private static final ModelComparer<ModelData> OPERATOR_COMPAROR = new ModelComparer<ModelData>() {

        @Override
        public boolean equals(ModelData m1, ModelData m2) {
            return m1.get(OPERATOR_KEY).equals(m2.get(OPERATOR_KEY));
        }
    };

    public OperatorList(DataPolicyConstants dataPolicyConstants) {
        this.dataPolicyConstants = dataPolicyConstants;
        setTriggerAction(ComboBox.TriggerAction.ALL);
        setFiresEvents(true);
        setDisplayField(DISPLAY_OPERATOR_KEY);
        store = new ListStore<ModelData>();
        store.setModelComparer(OPERATOR_COMPAROR);
    }

    public void updateOperatorList(String field, String opr) {
        // Clearing first keeps the operators of a previously chosen field out of the list.
        store.removeAll();
        List<String> operators = FieldOperatorMapper.getFieldOperators(field);
        for (String operator : operators) {
            ModelData model = new BaseModelData();
            model.set(DISPLAY_OPERATOR_KEY, VserverDataPolicyUtils.convertOperatorValue(operator, dataPolicyConstants));
            model.set(OPERATOR_KEY, operator);
            store.add(model);
        }
        // An explicit operator wins; when it is null, the field's preferred operator is selected
        // instead.
        setSelectedOperator(opr != null ? opr : FieldOperatorMapper.getPreferredOperator(field));
    }

    public void setSelectedOperator(String operator) {
        ModelData model = new BaseModelData();
        model.set(OPERATOR_KEY, operator);
        // If no stored entry matches, findModel yields null and that null is passed to setValue.
        setValue(store.findModel(model));
    }

    public String getSelectedOperator() {
        List<ModelData> modelList = getSelection();
        // Returns an empty string rather than null when nothing is selected; RuleConditionPanel
        // tests this with isEmpty.
        return !modelList.isEmpty() ? (String) modelList.get(0).get(OPERATOR_KEY) : "";
    }

    public boolean operatorExists(String operator) {
        ModelData model = new BaseModelData();
        model.set(OPERATOR_KEY, operator);
        return store.findModel(model) != null;
    }

}
