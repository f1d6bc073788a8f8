/*
 * Builds a details-panel widget showing why an event became obsolete, with the name of the causing
 * event rendered as a clickable link. The content comes from state set through the setters, not
 * from the bound value, so the event dto, messages, navigation constants and place controller must
 * all be set before getUnboundWidget runs. The localized cause message is split around the first
 * occurrence of the causing event's name into three parts, added to one container in order: the
 * text before, an anchor for the name, and the text after. Clicking the anchor sends the place
 * controller to the details place of the causing event.
 */
package com.soltevo.dfm.webui.client.events.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.EventDetailsPlace;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

public class ObsoleteLinkPropertyBuilder extends AbstractWidgetPropertyBuilder<String> {

    private PlaceController placeController;
    private EventDto eventDto;
    private EventMessages eventMessages;
    private NavigationConstants navigationConstants;
    /**
     * HTML non-breaking space entity, appended as an HTML constant so the text labels do not touch
     * the link.
     */
    private static final String SPACE = "&nbsp";

    public ObsoleteLinkPropertyBuilder(String property) {
        super(property);
    }

    /**
     * @see com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder#getUnboundWidget(java.lang.Object)
     */
    @Override
    protected Widget getUnboundWidget(String value) {
        // If there is no event or no cause event, the empty container is returned; the value
        // argument plays no part in the result.
        LayoutContainer obsoleteCauseEventPanel = new LayoutContainer();
        if (eventDto != null && eventDto.getObsoleteCauseEventDto() != null) {

            // Obsoleted event name
            String obsoletedEventName = eventDto.getObsoleteCauseEventDto().getEventName();
            // The message is formatted from the cause event's name and severity value. The split
            // below needs the name to appear in the text, because substring fails if indexOf finds
            // nothing.
            String obsoleteCauseMessage = eventMessages.obsoleteCauseMessage(eventDto.getObsoleteCauseEventDto()
                    .getEventName(), eventDto.getObsoleteCauseEventDto().getEventseverity().getSeverityValue());

            // Place contains the information about the page(place) the app should
            // navigate to
            final EventDetailsPlace eventsDetailsPlace = EventUtils.getEventDetailsPlace(navigationConstants, eventDto
                    .getObsoleteCauseEventDto().getId());

            // Adding the hyperlink(anchor) for obsoleted event name
            Anchor obsoleteCauseAnchor = new Anchor(obsoletedEventName);
            // Fixed debug id for locating the link in UI tests.
            obsoleteCauseAnchor.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_OBSOLETE_CAUSE_LINK.toString());
            obsoleteCauseAnchor.addClickHandler(new ClickHandler() {

                public void onClick(ClickEvent event) {
                    // The place is computed once when the widget is built and captured as final,
                    // so a click always targets the cause event present at build time.
                    placeController.goTo(eventsDetailsPlace);
                }
            });

            // Adding the text before the hyperlink of obsoleted event name
            String obsoleteCauseMessageBeforeLink = obsoleteCauseMessage.substring(0, obsoleteCauseMessage
                    .indexOf(obsoletedEventName));
            // For example, with the message "Obsoleted by DiskFull (Critical)" and the name
            // "DiskFull", indexOf returns 13, so this part is "Obsoleted by ". It is escaped and
            // followed by a space.
            Label obsoleteCauseLable = new Label(new SafeHtmlBuilder().appendEscaped(obsoleteCauseMessageBeforeLink)
                    .appendHtmlConstant(SPACE).toSafeHtml().asString());
            obsoleteCauseEventPanel.add(obsoleteCauseLable);

            // Adding the hyperlink of obsoleted event name
            obsoleteCauseEventPanel.add(obsoleteCauseAnchor);

            // Adding the string after the hyperlink of obsoleted event
            // name
            String obsoleteCauseMessageAfterLink = obsoleteCauseMessage.substring(obsoleteCauseMessageBeforeLink
                    .length()
                    + obsoletedEventName.length(), obsoleteCauseMessage.length());
            // Continuing the example, the after-text starts at 13 + 8 = 21, giving " (Critical)".
            // The space goes before the escaped text here.
            obsoleteCauseLable = new Label(new SafeHtmlBuilder().appendHtmlConstant(SPACE).appendEscaped(
                    obsoleteCauseMessageAfterLink).toSafeHtml().asString());
            // Only the trailing label gets a debug id; the leading label has none.
            obsoleteCauseLable.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_OBSOLETE_CAUSE_LABEL.toString());
            obsoleteCauseEventPanel.add(obsoleteCauseLable);
        }
        return obsoleteCauseEventPanel;
    }

    /**
     * @param placeController the placeController to set
     */
    public void setPlaceController(PlaceController placeController) {
        // Used only inside the anchor's click handler, so it can be set any time before the link
        // is clicked.
        this.placeController = placeController;
    }

    /**
     * @param eventDto the eventDto to set
     */
    public void setEventDto(EventDto eventDto) {
        // Read when the widget is built; it must be set beforehand for any content to appear.
        this.eventDto = eventDto;
    }

    /**
     * @param eventMessages the eventMessages to set
     */
    public void setEventMessages(EventMessages eventMessages) {
        this.eventMessages = eventMessages;
    }

    /**
     * @param navigationConstants the navigationConstants to set
     */
    public void setNavigationConstants(NavigationConstants navigationConstants) {
        this.navigationConstants = navigationConstants;
    }

}
