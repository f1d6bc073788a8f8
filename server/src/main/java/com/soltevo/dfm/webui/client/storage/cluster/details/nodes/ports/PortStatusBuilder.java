/*
 * A details-panel property builder that shows one bound property as a localized port status.
 * getWidget binds a new label-backed field to the property. When the bound value is a String,
 * setValue converts it with PortSummaryDto.PortStatus.fromString and writes the matching localized
 * text into the label as HTML. Statuses without a case blank the label, and non-String values
 * leave it unchanged.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * The Class PortStatusBuilder is to maintain port status values and provide
 * those values to detail panel for localization.
 */
public class PortStatusBuilder extends AbstractFieldPropertyBuilder {

    /** The on Command constants. */
    private OnCommandConstants onCommandConstants;

    /**
     * Constructor for PortStatusBuilder. Initialization is performed here.
     * 
     * @param property
     *            the property
     */
    public PortStatusBuilder(String property, OnCommandConstants onCommandConstants) {
        // The property name is what getWidget binds the field to.
        super(property);
        this.onCommandConstants = onCommandConstants;
    }

    @Override
    public Widget getWidget() {
        // Each call builds its own field and label, so every widget is independent.
        PortStatusField portStatusField = new PortStatusField(new Label());
        BindingUtilities.bindField(portStatusField, getProperty(), getBindings());
        return portStatusField;
    }

    /**
     * This field is present in detail panel for filling the port status
     * properties with appropriate values for localization.
     */
    class PortStatusField extends AdapterField {

        /** The label. */
        Label label;

        /**
         * Constructor for PortStatusField.
         * 
         * @param label
         *            the label
         */
        PortStatusField(Label label) {
            super(label);
            this.label = label;

        }

        @Override
        public void setValue(Object rawFieldValue) {

            // The instanceof check makes null and non-String values a no-op, so the previous text
            // stays.
            if (rawFieldValue instanceof String) {
                String status = (String) rawFieldValue;

                SafeHtml localizedValue;
                // The raw string is turned into a PortStatus before the switch. A null result
                // would make the switch throw a NullPointerException.
                switch (PortSummaryDto.PortStatus.fromString(status)) {
                    case DOWN:
                        // Every case follows one pattern: the localized constant for the status is
                        // wrapped with NwfSafeHtmlUtils.fromSafeConstant. Adding a status needs a
                        // new case with its constant, or it falls to the empty default.
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.down());
                        break;
                    case INITIALIZING_FIRMWARE:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.initializingFirmware());
                        break;
                    case LINK_DISCONNECTED:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.linkDisconnected());
                        break;
                    case LINK_NOT_CONNECTED:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.linkNotConnected());
                        break;
                    case OFFLINE:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.offline());
                        break;
                    case OFFLINED_BY_USER_SYSTEM:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.offlinedByUserSystem());
                        break;
                    case ONLINE:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.online());
                        break;
                    case RESETTING:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.resetting());
                        break;
                    case STARTUP:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.startup());
                        break;
                    // The enum name UNITIALIZED is matched as written and maps to the
                    // uninitialized() text.
                    case UNITIALIZED:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.uninitialized());
                        break;
                    // UNKNOWN has its own localized text, which differs from the default branch,
                    // where the label goes blank.
                    case UNKNOWN:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.unknown());
                        break;
                    case UP:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.up());
                        break;
                    case WAITING_FOR_LINK_UP:
                        localizedValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.waitingForLinkUp());
                        break;
                    // Any status not listed gives EMPTY_SAFE_HTML, which clears the label instead
                    // of keeping stale text.
                    default:
                        localizedValue = SafeHtmlUtils.EMPTY_SAFE_HTML;
                }
                // setHtml replaces the label content with the chosen localized text on each
                // accepted value.
                label.setHtml(localizedValue.asString());
            }
        }
    }

}
