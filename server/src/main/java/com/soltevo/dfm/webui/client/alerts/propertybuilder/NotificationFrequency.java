package com.soltevo.dfm.webui.client.alerts.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.util.AlertUtil;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

/**
 * This is the custom widget builder for Alerts Frequency <br>
 *
 */
public class NotificationFrequency extends AbstractWidgetPropertyBuilder<Long> {

    private AlertsMessages alertsMessages;
    // Using this reference to keep a base copy with all the necessary fields
    private AlertDto pojo;

    private static final String EMPTY_SPACE = " ";

    public NotificationFrequency(final String property, final AlertsMessages messages) {
        super(property);
        alertsMessages = messages;
        // Starts with an empty DTO so the widget can be built before setAlertsPojo is called;
        // every getter then returns null and the label reads as "once".
        pojo = new AlertDto();
    }

    /**
     * set the pojo DTO. This should never be null.
     * @param item
     */
    public void setAlertsPojo(final AlertDto item) {
        pojo = item;
    }

    /**
     * Get the DTO which we have set using setAlertsPojo method.
     * @return alertDto
     */
    public AlertDto getAlertsPojo() {
        return pojo;
    }

    /**
     * Generates the Alert Frequency for the Alert
     * @param duration: Not used; the frequency is read from the pojo
     * @return :Label
     */
    @Override
    protected Widget getUnboundWidget(final Long duration) {

        // Stays empty when only one of the from/to times is set, or when both are set without a
        // repeat duration; the label then shows no text.
        SafeHtml notificationMessage = SafeHtmlUtils.fromSafeConstant("");

        Long repeatDuration = pojo.getRepeatDuration();
        Long timeFromDurationSinceMidnightUTC = pojo.getTimeFromDurationSinceMidnightUTC();
        Long timeToDurationSinceMidnightUTC = pojo.getTimeToDurationSinceMidnightUTC();

        // A null repeat duration with no time window means the alert is sent once and not
        // repeated.
        if (repeatDuration == null && timeFromDurationSinceMidnightUTC == null
                && timeToDurationSinceMidnightUTC == null) {
            notificationMessage = SafeHtmlUtils.fromSafeConstant(alertsMessages.once());
        } else if (repeatDuration != null && timeFromDurationSinceMidnightUTC == null
                && timeToDurationSinceMidnightUTC == null) {
            notificationMessage =
                    new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.remindEvery()).appendHtmlConstant(EMPTY_SPACE)
                            .appendEscaped(AlertUtil.formatDuration(repeatDuration)).toSafeHtml();

        } else if (repeatDuration != null && timeFromDurationSinceMidnightUTC != null
                && timeToDurationSinceMidnightUTC != null) {
            // The window is printed only when both bounds are set; each bound is formatted through
            // AlertUtil with ":" as the separator.
            notificationMessage =
                    new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.remindEvery()).appendHtmlConstant(EMPTY_SPACE)
                            .appendEscaped(AlertUtil.formatDuration(repeatDuration)).appendHtmlConstant(", ")
                            .append(SafeHtmlUtils.fromTrustedString(alertsMessages.timeFromToDuration(AlertUtil.getSplitTimeFromTimeStamp(timeFromDurationSinceMidnightUTC, ":"),
                                     AlertUtil.getSplitTimeFromTimeStamp(timeToDurationSinceMidnightUTC, ":"))))
                            .toSafeHtml();
        }
        // The label is built from the rendered string, so the escaping done by the builder is what
        // keeps the duration text from being read as markup.
        return new Label(notificationMessage.asString());
    }
}
