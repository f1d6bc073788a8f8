package com.soltevo.dfm.webui.client.alerts.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.view.AlertDebugIds;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This custom widget builder is for notify methods that involves Email and SNMP for Alerts <br>
 *
 * @param <E>
 */
public class NotifyMethodPropertyBuilder<E> extends AbstractWidgetPropertyBuilder<Set<E>> {
    private AlertDto pojo;

    private List<Label> widgets;

    // Container height and width
    private int widgetHeight = 15;
    private int widgetWidth = 100;

    private AlertsMessages alertsMessages;

    public NotifyMethodPropertyBuilder(final String property, final AlertsMessages alertsMessages) {
        super(property);
        // Starts with an empty DTO so getAlertsPojo is not null before setAlertsPojo is called.
        pojo = new AlertDto();
        this.alertsMessages = alertsMessages;
        widgets = new ArrayList<Label>();
    }

    /**
     * Method to generate the widget that we would be updating
     * @param propertySet : Only checked for null; the values come from the pojo.
     * @return : Container holding the notify method label
     */
    @Override
    protected Widget getUnboundWidget(final Set<E> propertySet) {
        // Cleared on every build so the debug ids count only the labels of the latest panel and
        // not those of earlier calls.
        widgets.clear();
        LayoutContainer panel = new LayoutContainer(new RowLayout()) {
            @Override
            protected void onEnsureDebugId(final String baseID) {
                // The numbering restarts at 0 for each panel, giving ids like
                // baseID_<NOTIFY_METHOD>-0.
                int counter = 0;
                for (Label label : widgets) {
                    label.ensureDebugId(baseID + "_" + AlertDebugIds.NOTIFY_METHOD.toString() + "-"
                            + counter++);
                }
            }
        };

        // A null set gives an empty panel even when the DTO has recipients or SNMP set; a non-null
        // set, even an empty one, always adds the label.
        if (propertySet != null) {
            Label label = new Label(getNotifyMethod(getAlertsPojo()).asString());
            panel.add(label, new RowData(1.0, -1.0));
            widgets.add(label);
        }
        panel.setHeight(widgetHeight);
        panel.setWidth(widgetWidth);
        // The height is fixed at 15 and the width at 100, so longer text scrolls instead of
        // growing the panel.
        panel.setStyleAttribute("overflow", "auto");

        return panel;
    }

    /**
     * Sets the Alert DTO used to build the notify method. This should never be null.
     * @param item
     */
    public void setAlertsPojo(final AlertDto item) {
        pojo = item;
    }

    /**
     * @return : AlertsDTO pojo. Returns a new DTO if this is not set using setAlertsPojo()
     */
    public AlertDto getAlertsPojo() {
        return pojo;
    }

    /**
     * Generate the notify method
     * @param item
     * @return SafeHtml representation of getNotifyMethod
     */
    private SafeHtml getNotifyMethod(final AlertDto item) {
        SafeHtmlBuilder notifyMethod = new SafeHtmlBuilder();

        // Check if we have addresses to send the alert email to.
        if (item.getEmailAddressRecipients() != null && !item.getEmailAddressRecipients().isEmpty()) {
            notifyMethod.appendHtmlConstant(alertsMessages.email());
        }
        // Check if we have SNMP
        if (item.isSendSnmpTrap()) {
            // trying to check if there is already an email- check if there is no other method before
            // this. The length of notify method will be 0 if this is empty. So we can use this as a
            // check.
            if (notifyMethod.toSafeHtml().asString().length() != 0) {
                notifyMethod.appendHtmlConstant(", ");
            }
            notifyMethod.appendHtmlConstant(alertsMessages.snmp());
        }
        // Empty when there are no recipients and no SNMP trap, so the label shows nothing.
        return notifyMethod.toSafeHtml();
    }
}
