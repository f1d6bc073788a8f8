package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

/**
 * Renders an event's state followed by its obsolete duration, for example "Updated (8 seconds)".
 */
public class ObsoleteEventStatusPropertyBuilder extends AbstractWidgetPropertyBuilder<String> {

    /**
     * The event is supplied separately through setEventDto; while it is null the panel is rendered
     * empty.
     */
    private EventDto eventDto;

    public ObsoleteEventStatusPropertyBuilder(String property) {
        super(property);
    }

    /**
     * Formats the obsoleteEvent state property for display in the panel.<br>
     * E.g. Updated (8 seconds)
     *
     * @param value obsoleteEvent property value
     * @return panel displaying obsolete event status
     */
    @Override
    protected Widget getUnboundWidget(String value) {
        // The panel is always returned, even when empty, so the layout keeps its slot.
        HorizontalPanel obsoleteCauseEventPanel = new HorizontalPanel();
        obsoleteCauseEventPanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_RIGHT);

        if (eventDto != null) {

            // The state is escaped, but the formatted duration is inserted as trusted HTML; the
            // bound value argument is not used at all.
            Label obsoleteStateLable = new Label(new SafeHtmlBuilder()
                    .appendEscaped(String.valueOf(eventDto.getState()))
                    .appendHtmlConstant(" (")
                    .append(SafeHtmlUtils.fromTrustedString(DateTimeFormatUtils.formatDateTimestamp(
                            eventDto.getObsoleteDuration(), eventDto.getObsoleteTimestamp())))
                    .appendHtmlConstant(")")
                    .toSafeHtml().asString());
            obsoleteStateLable.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_OBSOLETE_STATE_LABEL.toString());
            obsoleteCauseEventPanel.add(obsoleteStateLable);
        }
        return obsoleteCauseEventPanel;

    }

    /**
     * Sets the event dto whose obsolete state is displayed.
     *
     * @param eventDto the event dto whose obsolete state is displayed.
     */
    public void setEventDto(EventDto eventDto) {
        // This must be set before the widget is built, otherwise the panel is built empty.
        this.eventDto = eventDto;
    }


}
