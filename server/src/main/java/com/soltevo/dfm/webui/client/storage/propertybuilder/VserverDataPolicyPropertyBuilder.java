package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * This class builds the field showing whether a data policy is configured for a Vserver.
 */
public class VserverDataPolicyPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * Supplies the localized "configured" and "not configured" texts.
     */
    private OnCommandConstants onCommandConstants;

    public VserverDataPolicyPropertyBuilder(String property, OnCommandConstants onCommandConstants) {
        super(property);
        this.onCommandConstants = onCommandConstants;
    }

    @Override
    public Widget getWidget() {
        DataPolicyField dataPolicyField = new DataPolicyField(new Label());
        BindingUtilities.bindField(dataPolicyField, getProperty(), getBindings());
        return dataPolicyField;
    }

    /**
     * DataPolicyField shows "configured" or "not configured" depending on the boolean value.
     * AdapterField is used to override setValue(Object) method to render the value of the data
     * policy field; any non-boolean value renders as empty text.
     */
    class DataPolicyField extends AdapterField {

        private Label label;

        DataPolicyField(Label dataPolicyNameLabel) {
            super(dataPolicyNameLabel);
            this.label = dataPolicyNameLabel;
        }

        @Override
        public void setValue(Object rawFieldValue) {
            // Stays empty for null or any non-Boolean value, so stale text is cleared.
            SafeHtml formattedValue = SafeHtmlUtils.fromSafeConstant("");
            if (rawFieldValue instanceof Boolean) {
                if ((Boolean) rawFieldValue) {
                    formattedValue = SafeHtmlUtils.fromSafeConstant(onCommandConstants
                            .dataPolicyConfigured());
                } else {
                    formattedValue = SafeHtmlUtils.fromSafeConstant(onCommandConstants
                            .dataPolicyNotConfigured());
                }
            }
            label.setHtml(formattedValue.asString());
        }

    }

}
