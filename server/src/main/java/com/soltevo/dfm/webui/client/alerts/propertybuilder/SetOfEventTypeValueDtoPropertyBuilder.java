package com.soltevo.dfm.webui.client.alerts.propertybuilder;

import com.extjs.gxt.ui.client.widget.Html;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.view.AlertDebugIds;
import com.soltevo.dfm.webui.client.storage.propertybuilder.StackOfSetElementsPropertyBuilder;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;

import java.util.Set;

/**
 * This is the property builder class for set of EventTypeValueDto<br>
 * Note: the type parameter is not used.
 * 
 *
 * @param <E>
 */
public class SetOfEventTypeValueDtoPropertyBuilder<E> extends StackOfSetElementsPropertyBuilder<EventTypeValueDto> {
    private AlertsMessages alertMessages;
    private AlertDto alertDto;

    private static final String SPAN_START = "<span>";
    private static final String BREAKROW = "<br>";
    private static final String SPAN_END = "</span>";
    private static final String PX_UNIT = "px";
    private static final String EMPTY_SPACE = " ";

    private static final String SPAN_WHITESPACE_NO_WRAP = "<span style='white-space: nowrap;'>";

    /**
     * Constructs the Builder<br>
     * @param property: The property that needs to be displayed
     * @param alertMessages: The alert messages from the Alert Module
     * @param widgetHeight: this is the height to be set
     * @param widgetWidth: this is the width to be set
     */
    public SetOfEventTypeValueDtoPropertyBuilder(final String property, final AlertsMessages alertMessages,
            final int widgetHeight, final int widgetWidth) {
        super(property, widgetHeight, widgetWidth);
        this.alertMessages = alertMessages;
    }

    /**
     * Sets the DTO
     * @param alertDto
     */
    public void setAlertsPojo(final AlertDto alertDto) {
        this.alertDto = alertDto;
    }

    /**
     * Generate the widget that is created.<br>
     * @param propertySet
     * @return Scroll panel with the event types and severities
     */
    @Override
    protected Widget getUnboundWidget(final Set<EventTypeValueDto> propertySet) {
        SafeHtmlBuilder inLineHtml = new SafeHtmlBuilder().appendHtmlConstant(SPAN_START);
        ScrollPanel scroll = new ScrollPanel();
        scroll.ensureDebugId(AlertDebugIds.ALERT_DETAILS_RESOURCES_SCROLL_CONTAINER.toString());
        if (propertySet != null) {
            for (EventTypeValueDto item : propertySet) {
                // white-space: nowrap to force not to break words into multiple lines
                inLineHtml.appendHtmlConstant(SPAN_WHITESPACE_NO_WRAP).appendEscaped(item.getPrettyName())
                        .appendHtmlConstant(SPAN_END).appendHtmlConstant(BREAKROW);
            }
        }
        // The DTO is optional; without it only the listed event types appear.
        if (this.alertDto != null) {
            Set<String> severities = this.alertDto.getEventSeverities();
            if (severities != null && !severities.isEmpty()) {
                for (String severity : severities) {
                    // Each severity adds one line of the form "All <severity> events", listed
                    // after the event types; only the severity text is escaped, since the messages
                    // are treated as constants.
                    inLineHtml.appendHtmlConstant(alertMessages.all()).appendHtmlConstant(EMPTY_SPACE)
                            .appendEscaped(severity).appendHtmlConstant(EMPTY_SPACE)
                            .appendHtmlConstant(alertMessages.events()).appendHtmlConstant(BREAKROW);
                }
            }
        }
        inLineHtml.appendHtmlConstant(SPAN_END);
        final Html html = new Html(inLineHtml.toSafeHtml().asString());
        scroll.add(html);
        // Scrollbars appear only when the content overflows the fixed height and width set next.
        scroll.setAlwaysShowScrollBars(false);
        // The size is fixed here, unlike the resource builder, which sets only maximums.
        scroll.setHeight(widgetHeight + PX_UNIT);
        scroll.setWidth(widgetWidth + PX_UNIT);
        return scroll.asWidget();
    }
}
