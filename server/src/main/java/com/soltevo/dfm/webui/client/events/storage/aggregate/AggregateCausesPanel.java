/*
 * Singleton view listing aggregate-related events, one bordered block per event, each holding a
 * label and a link to the aggregate details page of the event's source. The composite wraps a
 * single BusyLayoutContainer with a row layout, and busy state is read from and written to that
 * container. updateAggregateEvents clears and rebuilds all content on every call, then forces a
 * re-layout. Three known event names are shown as localized labels; any other name is shown
 * escaped.
 */
package com.soltevo.dfm.webui.client.events.storage.aggregate;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

@Singleton
public class AggregateCausesPanel extends Composite implements AggregateCausesPanelView {

    /**
     * getLabelText compares these names with event names, ignoring case.
     */
    private static final String AGGREGATE_OVERCOMMIT = "Aggregate Overcommitted";
    private static final String AGGREGATE_SPACE_FULL = "Aggregate Space Full";
    private static final String AGGREGATE_SPACE_NEARLY_FULL = "Aggregate Space Nearly Full";

    private EventMessages eventMessages;

    private BusyLayoutContainer mainPanel;

    @Inject
    public AggregateCausesPanel(EventMessages eventMessages) {
        this.eventMessages = eventMessages;
        // The busy container is both the composite's component and the parent of every event
        // block, so clearing it empties the view.
        mainPanel = new BusyLayoutContainer();
        mainPanel.setLayout(new RowLayout());
        initComponent(mainPanel);
    }

    /**
     * @see com.google.gwt.user.client.ui.IsWidget#asWidget()
     */
    @Override
    public Widget asWidget() {
        // The composite itself is the widget, so the one singleton instance is what gets placed on
        // screen.
        return this;
    }

    /**
     * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#setBusy(boolean)
     */
    @Override
    public void setBusy(boolean busy) {
        mainPanel.setBusy(busy);

    }

    /**
     * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#isBusy()
     */
    @Override
    public boolean isBusy() {
        return mainPanel.isBusy();
    }

    /**
     * @see com.soltevo.dfm.webui.client.events.storage.aggregate.AggregateCausesPanelView#updateAggregateEvents(java.util.List)
     */
    @Override
    public void updateAggregateEvents(List<EventDto> eventDtos) {
        // Clearing first keeps repeated loads from piling up blocks; an empty list leaves an empty
        // panel.
        mainPanel.removeAll();
        for (EventDto eventDto : eventDtos) {
            VerticalPanel panel = new VerticalPanel();
            // The name must be non-null, because getLabelText calls equalsIgnoreCase on it.
            Label text = new Label(getLabelText(eventDto.getName()).asString());

            TruncatedHyperlink link = new TruncatedHyperlink();
            // The source's full name is escaped before it is used as the link text.
            link.setText(NwfSafeHtmlUtils.htmlEscape(eventDto.getSourceFullName()));
            // The link's history token points to the aggregate details place for the event
            // source's object id.
            link.setHistoryToken(HyperlinkBuilder.getHistoryToken(DetailsPageNavigationUtils
                    .getAggregateDetailsPlace(eventDto.getSource().getObjectId())));
            panel.add(text);
            // The left padding indents the link under its label inside the block.
            link.setStyleAttribute("padding-left", "20px");
            // The debug ids end with the event name, so two events with the same name get the same
            // id.
            link.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_AGGREGATE_CAUSE_PANEL_LINK.toString()
                    + eventDto.getName());
            panel.add(link);
            panel.setBorders(true);
            panel.setSpacing(5);
            panel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_AGGREGATE_CAUSE_PANEL.toString()
                    + eventDto.getName());
            mainPanel.add(panel);
        }
        // Forces a re-layout after children are swapped, so the new blocks are sized and shown.
        mainPanel.layout(true);
    }

    /**
     * Based on event name used in constants, converting the name to the corresponding label
     * 
     * @param eventName name of the aggregate event
     * @return the label for a known event name, otherwise the escaped event name
     */
    private SafeHtml getLabelText(String eventName) {
        // For example, "aggregate overcommitted" matches ignoring case and yields the localized
        // overcommit label.
        if (eventName.equalsIgnoreCase(AGGREGATE_OVERCOMMIT)) {
            return NwfSafeHtmlUtils.fromSafeConstant(eventMessages.aggregateOvercommitLabel());
        } else if (eventName.equalsIgnoreCase(AGGREGATE_SPACE_NEARLY_FULL)) {
            return NwfSafeHtmlUtils.fromSafeConstant(eventMessages.aggregateSapceNearlyFullLabel());
        } else if (eventName.equalsIgnoreCase(AGGREGATE_SPACE_FULL)) {
            return NwfSafeHtmlUtils.fromSafeConstant(eventMessages.aggregateSapceFullLabel());
        }
        // Unknown names are escaped, while the localized labels above are wrapped as safe
        // constants without escaping.
        return NwfSafeHtmlUtils.fromString(eventName);
    }

}
