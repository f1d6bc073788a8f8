/*
 * Lays out an event's possible-cause panel and impacted-resource panel side by side and fills them
 * with content for each event. The constructor builds both panels in a 30/70 split. Each call to
 * update(EventDto) first rebuilds the horizontal layout from two availability flags, so only the
 * panels that have content stay in it, with widths reset to fit. It then clears and refills each
 * shown panel from a presenter chosen by the event's unique name. Because the class is a
 * singleton, the panels are reused across events, so every update replaces what the previous event
 * put there.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.details.causes.EventPossibleCausesPresenterFactory;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.widget.NWFContentPanel;

/** Shows the possible cause and the impacted resource of an event side by side. */
@Singleton
public class EventCauseAndImpactedResourcePanel extends Composite implements EventCauseAndImpactedResourceView{

    /**
     * Width strings for the TableData cells. A cell gets 30% or 70% when both panels are shown,
     * and 100% when it is shown alone.
     */
    private static final String HUNDRED_PERCENT_WIDTH = "100%"; //$NON-NLS-1$
    private static final String SEVENTY_PERCENT_WIDTH = "70%"; //$NON-NLS-1$
    private static final String THIRTY_PERCENT_WIDTH = "30%"; //$NON-NLS-1$
    
    private NWFContentPanel causePanel;    
    private NWFContentPanel impactedResourcePanel;
    private HorizontalPanel mainPanel;
    private EventImpactedObjectsViewFactory impactedObjectPresenterFact;
    /**
     * Kept as fields so that update can change the widths of the same layout data before the
     * panels are added again.
     */
    private TableData causePanelTableData = new TableData();
    private TableData impactedResourcePanelTableData = new TableData();
    private EventPossibleCausesPresenterFactory eventPossibleCausesPresenter;

    @Inject
    public EventCauseAndImpactedResourcePanel(EventMessages eventMessages, 
            EventImpactedObjectsViewFactory impactedObjectPresenterFact, EventPossibleCausesPresenterFactory eventPossibleCausesPresenter){
        
        this.eventPossibleCausesPresenter = eventPossibleCausesPresenter; /** Dynamically we need to get the presenter for possible cause of the event */
        this.impactedObjectPresenterFact = impactedObjectPresenterFact; /** Dynamically we need generate the presenter based on the event impacted object */
                                                              
        // Create the horizontal panel as a widget container
        mainPanel = new HorizontalPanel();
        // Makes the table span the whole container, so the cell percentages are taken of the full
        // width.
        mainPanel.setTableWidth(HUNDRED_PERCENT_WIDTH);          
        causePanel = new NWFContentPanel();
        causePanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_CAUSE_CONTAINER.toString());
        causePanel.addStyleName("event-cause-impacted-resource-panel"); //$NON-NLS-1$
        // Define panels with respective width
        causePanelTableData.setWidth(THIRTY_PERCENT_WIDTH);
        // Add panels
        causePanel.setHeadingHtml(eventMessages.possibleCausesTitle());
        causePanel.setHeaderVisible(true);
        // The cause cell comes first, so the cause panel sits on the left in the initial 30/70
        // layout.
        mainPanel.add(causePanel, causePanelTableData);
        impactedResourcePanel = new NWFContentPanel();
        impactedResourcePanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_IMPACTED_RESOURCE_CONTAINER.toString());
        impactedResourcePanel.addStyleName("event-cause-impacted-resource-panel"); //$NON-NLS-1$
        impactedResourcePanel.setHeadingHtml(eventMessages.resourceImpactedTitle());
        impactedResourcePanel.setHeaderVisible(true);
        impactedResourcePanelTableData.setWidth(SEVENTY_PERCENT_WIDTH); 
        mainPanel.add(impactedResourcePanel, impactedResourcePanelTableData);
        // Makes mainPanel the widget that this Composite wraps.
        initComponent(mainPanel);
    }
    
    @Override
    public void update(EventDto eventDto) {
        // Both flags are computed once and used for the layout pass and for choosing which panels
        // to refill.
        boolean isImpactedResourceAvailable = EventUtils.isImpactedResourceAvailable(eventDto);
        boolean isCauseResourceAvailable = EventUtils.isCauseResourceAvailable(eventDto);
        
        // The layout is decided before any content is loaded, so each panel is back in mainPanel
        // when it is refilled.
        update(isCauseResourceAvailable, isImpactedResourceAvailable);
        
        // The cause presenter is looked up for every event, but it is only used inside the cause
        // branch below.
        EventCausePresenter presenter = eventPossibleCausesPresenter.getPresenter(eventDto.getValue().getUniqueName());
 
        if(isImpactedResourceAvailable) {
            EventImpactedObjectView impactedObjectPresenter = impactedObjectPresenterFact.getImpactedObjectPresenter(eventDto.getValue().getUniqueName());
            // Clears the previous event's content from the reused panel before the new view is
            // added and loaded.
            impactedResourcePanel.removeAll();
            impactedResourcePanel.add(impactedObjectPresenter.asWidget());
            impactedObjectPresenter.load(eventDto);
        }
        
        if(isCauseResourceAvailable) {
            // The panel is cleared before the null check, so a presenter without a view leaves the
            // cause panel empty rather than showing stale content.
            causePanel.removeAll();
            IsWidget panel = presenter.getView();
            if(null != panel) {
                causePanel.add(panel.asWidget());
                presenter.load(eventDto);
            }
            
        }
        
    }

    private void update(boolean isCauseShown, boolean isImpactedResourceShown) {
        // Removes both panels before re-adding only the ones to show. If neither flag is set,
        // nothing is added and the area stays empty.
        mainPanel.removeAll();
        
        if(isCauseShown && isImpactedResourceShown) {
            // The widths are set again here because a single-panel call may have left a cell at
            // 100%. For example, a cause-only event sets the cause cell to 100%, and a following
            // event with both parts restores 30/70.
            causePanelTableData.setWidth(THIRTY_PERCENT_WIDTH);
            impactedResourcePanelTableData.setWidth(SEVENTY_PERCENT_WIDTH);

            mainPanel.add(causePanel, causePanelTableData);
            mainPanel.add(impactedResourcePanel, impactedResourcePanelTableData);
        }
        else if(isCauseShown && ! isImpactedResourceShown) {
            causePanelTableData.setWidth(HUNDRED_PERCENT_WIDTH);
            mainPanel.add(causePanel, causePanelTableData);
        }
        else if( ! isCauseShown && isImpactedResourceShown) {
            impactedResourcePanelTableData.setWidth(HUNDRED_PERCENT_WIDTH);
            mainPanel.add(impactedResourcePanel, impactedResourcePanelTableData);
        }
        
        // Passing true forces GXT to lay out the container again after its children have changed.
        mainPanel.layout(true);
        
    }

}
