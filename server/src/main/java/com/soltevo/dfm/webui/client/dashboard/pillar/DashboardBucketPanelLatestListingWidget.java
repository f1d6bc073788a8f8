/*
 * Builds one row of a latest-occurrences listing: a date label and an anchor whose text is the
 * object name followed by the event name. Clicking the anchor performs the supplied Action through
 * ActionBinder. Object names longer than maxLength are shortened in the middle. The source span
 * then shows the full name as a tooltip on mouse over, but only while the span is visibly clipped.
 */
package com.soltevo.dfm.webui.client.dashboard.pillar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.SpanElement;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.EventListener;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.core.action.ActionBinder;
import com.sencha.gxt.widget.core.client.Composite;

/**
 * Represents a single line in the Latest Incidents and Latest Risks listings
 * 
 * 
 */
public class DashboardBucketPanelLatestListingWidget extends Composite {
    interface DashboardBucketPanelLatestListingWidgetUiBinder extends
            UiBinder<Widget, DashboardBucketPanelLatestListingWidget> {
    }

    private static DashboardBucketPanelLatestListingWidgetUiBinder uiBinder = GWT
            .create(DashboardBucketPanelLatestListingWidgetUiBinder.class);
    private static int maxLength = 25;
    private static int displayLength = 12;
    private static String ellipsis = "...";
    private static String separatorConstant = " - ";

    @UiField
    Label latestOccurrenceDateTime;
    @UiField
    Anchor latestOccurrenceAnchor;
    @UiField
    SpanElement sourceName;
    @UiField
    SpanElement eventName;

    /**
     * Because provided is true, UiBinder uses this instance instead of creating one; the field
     * initializer runs before the constructor calls createAndBindUi, so it is ready in time.
     */
    @UiField(provided = true)
    DashboardBucketPanelLatestListingWidgetResources res = GWT
            .create(DashboardBucketPanelLatestListingWidgetResources.class);

    /**
     * Keeps the full, untruncated name so the mouse-over tooltip can show it.
     */
    private String objectName;

    public DashboardBucketPanelLatestListingWidget() {
        initWidget(uiBinder.createAndBindUi(this));
        // Adds the bundle's CSS to the document; the styles referenced in the template do not
        // apply without it.
        res.style().ensureInjected();
    }

    public DashboardBucketPanelLatestListingWidget(String latestDateTime,
            String objectName, String eventName, Action occurrenceAction) {
        // Binds the template first so the UiFields are non-null before the setters use them.
        this();

        setLatestOccurrenceDateTime(latestDateTime);
        setLatestOccurrenceAnchorText(objectName, eventName);
        ActionBinder.bind(occurrenceAction).toPerformTrigger(latestOccurrenceAnchor);
    }

    private void setLatestOccurrenceDateTime(String latestDateTime) {
        latestOccurrenceDateTime.setText(latestDateTime);

    }

    private void setLatestOccurrenceAnchorText(String objectNameTxt,
            String eventNameTxt) {
        objectName = objectNameTxt;
        // A name of exactly 25 characters is not shortened; a null name throws here.
        if (objectNameTxt.length() > maxLength) {
            // object name needs to be truncated
            int lenToTruncate = (objectNameTxt.length() - maxLength);
            String sourceNameStr = objectNameTxt.substring(0, displayLength);
            // Example with 30 characters: lenToTruncate is 5, the span shows characters 0 to 11
            // plus "...", and the event span starts with characters 17 to 29, so the first 12 and
            // last 13 characters are kept.
            String objNameStr = objectNameTxt
                    .substring((displayLength + lenToTruncate));

            // The tooltip listener is attached only in the shortened case, and only to the source
            // span.
            decorate(sourceName);
            sourceName.setInnerText(sourceNameStr + ellipsis);
            eventName.setInnerText(objNameStr + separatorConstant
                    + eventNameTxt);

        } else {
            sourceName.setInnerText(objectNameTxt);
            eventName.setInnerText(separatorConstant + eventNameTxt);
        }
    }

    public void setBaseDebugId(String debugId) {
        // The suffixes equal DEBUG_ID_OF_DATE_TIME and DEBUG_ID_OF_OCCURRENCE_ANCHOR in
        // DashboardColumnPanelDebugIds.
        latestOccurrenceDateTime.ensureDebugId(debugId + "_dateTime");
        latestOccurrenceAnchor.ensureDebugId(debugId + "_detailAnchor");
    }

    /**
     * Casts to the user Element type so that DOM.sinkEvents and setEventListener can register a
     * mouse-over listener directly on a raw element that is not a widget.
     */
    private <T extends Element> T decorate(
            final T element) {
        com.google.gwt.user.client.Element userElement = element.cast();

        // bind mouse over event
        DOM.sinkEvents(userElement,
                Event.ONMOUSEOVER);
        DOM.setEventListener(userElement,
                new EventListener() {
                    public void onBrowserEvent(Event event) {
                        handleElementMouseOver(element);
                    }
                });

        return element;
    }

    private void handleElementMouseOver(Element element) {
        boolean truncated = isElementTruncated(element);

        // A null title removes the tooltip, so the tooltip disappears once the span is wide enough
        // to show its text.
        String title = truncated ? objectName : null;
        element.setTitle(title);
    }

    private boolean isElementTruncated(Element element) {
        int scrollWidth = element.getScrollWidth();
        int clientWidth = element.getClientWidth();
        // The content is wider than the visible box only when the browser clips it.
        return clientWidth < scrollWidth;
    }

}
