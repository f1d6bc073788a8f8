/*
 * Shows one combined MetroCluster configuration label built from three bound properties: a
 * configuration type string, a campus Boolean and a gateway Boolean. getWidget creates one hidden
 * adapter field per property, binds each one, and returns a LabelField that updateFields fills.
 * The type and campus adapters share the isOtherFieldUpdated flag, so only the second of that pair
 * to receive a value triggers updateFields. The gateway adapter triggers it on every Boolean.
 * getWidget must run before any value arrives, because the adapters and textData are created
 * there.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * Field property builder which will bind the values to {@link Label} dynamically, and then it is formatter will set
 * the fetched field value into the given field and generate the widget for it.
 */
public class MccConfigurationFieldPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * Created anew in each getWidget call; these adapters only hold raw values and are never
     * returned for display.
     */
    private MccCampusConfigurationAdapterField campusConfigurationField;
    private MccFabricConfigurationAdapterField fabricConfigurationField;
    private MccIpConfigurationAdapterField mccIpConfigurationField;

    private String campusConfigurationProperty;
    private String isMccGatewayConfiguredProperty;

    protected LabelField textData;
    /**
     * Set by whichever of the type or campus adapter receives its value first, and cleared by
     * updateFields.
     */
    protected boolean isOtherFieldUpdated;
    private OnCommandConstants onCommandConstants;

    /**
     * @param fabricConfigurationProperty
     * @param isMccGatewayConfigured
     * @param campusConfigurationProperty
     * @param onCommandConstants
     */
    public MccConfigurationFieldPropertyBuilder(String fabricConfigurationProperty, String isMccGatewayConfigured,
            String campusConfigurationProperty, OnCommandConstants onCommandConstants) {
        // The superclass keeps the configuration type property, which getWidget later reads back
        // through getProperty.
        super(fabricConfigurationProperty);
        this.onCommandConstants = onCommandConstants;
        this.campusConfigurationProperty = campusConfigurationProperty;
        this.isMccGatewayConfiguredProperty = isMccGatewayConfigured;
    }

    /**
     * @see com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder#getWidget()
     */
    @Override
    public Widget getWidget() {
        fabricConfigurationField = new MccFabricConfigurationAdapterField(new Label());
        campusConfigurationField = new MccCampusConfigurationAdapterField(new Label());
        mccIpConfigurationField = new MccIpConfigurationAdapterField(new Label());

        BindingUtilities.bindField(fabricConfigurationField, getProperty(), getBindings());
        BindingUtilities.bindField(campusConfigurationField, campusConfigurationProperty, getBindings());
        BindingUtilities.bindField(mccIpConfigurationField, isMccGatewayConfiguredProperty, getBindings());

        // Only this label is shown; updateFields writes the chosen text into it.
        textData = new LabelField();
        return textData;
    }

    public class MccCampusConfigurationAdapterField extends AdapterField {

        public MccCampusConfigurationAdapterField(Label label) {
            super(label);
        }

        @Override
        public void setValue(Object value) {
            // Values of any other type are ignored, leaving the stored value and the flag
            // unchanged.
            if (value instanceof Boolean) {
                this.value = value;

                // Example: the type arrives first, so the flag goes from false to true; the campus
                // value arrives next, finds true, and calls updateFields, which resets the flag to
                // false.
                if (isOtherFieldUpdated) {
                    updateFields();
                } else {
                    isOtherFieldUpdated = true;
                }
            }
        }
    }

    public class MccFabricConfigurationAdapterField extends AdapterField {

        public MccFabricConfigurationAdapterField(Label label) {
            super(label);
        }

        @Override
        public void setValue(Object value) {
            if (value instanceof String) {
                this.value = value;

                if (isOtherFieldUpdated) {
                    updateFields();
                } else {
                    isOtherFieldUpdated = true;
                }
            }
        }

    }

    public class MccIpConfigurationAdapterField extends AdapterField {
        public MccIpConfigurationAdapterField(Label label) {
            super(label);
        }

        @Override
        public void setValue(Object value) {
            // Unlike the other two adapters, this one does not consult the flag, so each gateway
            // Boolean recomputes the text at once.
            if (value instanceof Boolean) {
                this.value = value;
                updateFields();
            }
        }
    }

    public void updateFields() {
        // Reads the current raw value from all three adapters, so the result depends on the latest
        // value each one has stored.
        MetroClusterConfigurationType configTypeValue = MetroClusterConfigurationType
                .fromValue(((String) fabricConfigurationField.getValue()));
        Boolean isGlowWorm = (Boolean) campusConfigurationField.getValue();
        Boolean isMccGatewayConfigured = (Boolean) mccIpConfigurationField.getValue();
        switch (configTypeValue) {
            case STRETCH:
                // Only STRETCH looks at the campus value: true shows the glowWorm text and false
                // shows fcSas.
                if (isGlowWorm) {
                    textData.setValue(onCommandConstants.glowWorm());
                } else {
                    textData.setValue(onCommandConstants.fcSas());
                }
                break;
            case INVALID:
                textData.setValue(onCommandConstants.invalid());
                break;
            case IP_FABRIC:
                // For IP_FABRIC the gateway value picks the text: true gives ipConfigurationLThree
                // and false gives ipConfigurationLTwo.
                textData.setValue(isMccGatewayConfigured ? onCommandConstants.ipConfigurationLThree()
                        : onCommandConstants.ipConfigurationLTwo());
                break;

            // Every other configuration type falls back to the generic fabric configuration text.
            default:
                textData.setValue(onCommandConstants.fabricConfiguration());
                break;

        }
        // Clearing the flag makes the next type or campus value wait again for its partner before
        // the text refreshes.
        isOtherFieldUpdated = false;

    }
}
