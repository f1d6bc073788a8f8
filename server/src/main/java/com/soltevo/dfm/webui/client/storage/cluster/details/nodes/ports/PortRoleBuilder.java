/*
 * A details-panel property builder that shows one bound property as a localized port role.
 * getWidget binds a new label-backed field to the property. When the bound value is a String,
 * setValue maps it through NetworkPortRole.fromOntapValue to a localized role name and writes that
 * into the label as HTML. Other values leave the label as it was.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortRole;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * The Class PortRoleBuilder is to maintain port role values and provide those
 * values to detail panel for localization.
 */
public class PortRoleBuilder extends AbstractFieldPropertyBuilder {

    /** The on Command constants. */
    private OnCommandConstants onCommandConstants;

    /**
     * Constructor for PortRoleBuilder.Initialization is
     * performed here.
     * 
     * @param property
     *            the property
     */
    public PortRoleBuilder(String property, OnCommandConstants onCommandConstants) {
        // The property name is what getWidget binds the field to.
        super(property);
        // These constants supply every role text shown by the field.
        this.onCommandConstants = onCommandConstants;
    }

    @Override
    public Widget getWidget() {
        // Each call creates a new field and label, so widgets from separate calls do not share
        // state.
        PortRoleField portRoleField = new PortRoleField(new Label());
        BindingUtilities.bindField(portRoleField, getProperty(), getBindings());
        return portRoleField;
    }

    /**
     * This field is present in detail panel for filling the port role
     * properties with appropriate values for localization.
     */
    class PortRoleField extends AdapterField {

        /** The label. */
        Label label;

        /**
         * Constructor for PortRoleField.
         * 
         * @param label
         *            the label
         */
        PortRoleField(Label label) {
            super(label);
            this.label = label;

        }

        @Override
        public void setValue(Object rawFieldValue) {

            // A null or non-String value fails instanceof, so the label keeps whatever it showed
            // before.
            if (rawFieldValue instanceof String) {
                String role = (String) rawFieldValue;

                SafeHtml localizedValue;
                // The raw value is mapped to a NetworkPortRole first. If that lookup returned
                // null, the switch would throw a NullPointerException.
                switch (NetworkPortRole.fromOntapValue(role)) {
                    case CLUSTER:
                        // fromSafeConstant wraps the localized text without escaping it, so the
                        // text reaches setHtml as is.
                        localizedValue = SafeHtmlUtils.fromSafeConstant(onCommandConstants.cluster());
                        break;
                    case DATA:
                        localizedValue = SafeHtmlUtils.fromSafeConstant(onCommandConstants.data());
                        break;
                    case INTERCLUSTER:
                        localizedValue = SafeHtmlUtils.fromSafeConstant(onCommandConstants
                                .interCluster());
                        break;
                    case NODE_MGMT:
                        localizedValue = SafeHtmlUtils.fromSafeConstant(onCommandConstants
                                .nodeManagement());
                        break;
                    case UNDEF:
                        localizedValue = SafeHtmlUtils.fromSafeConstant(onCommandConstants
                                .undefined());
                        break;
                    // Any role without a case of its own produces an empty label, clearing any
                    // earlier text.
                    default:
                        localizedValue = SafeHtmlUtils.fromSafeConstant("");
                }
                // The HTML replaces the label's content on every accepted value.
                label.setHtml(localizedValue.asString());
            }
        }
    }

}
