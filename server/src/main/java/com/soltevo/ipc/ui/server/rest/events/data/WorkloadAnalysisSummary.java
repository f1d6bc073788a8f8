/*
 * Groups one impact area's analysis for a REST response: the area itself, a text summary, event
 * timeline details split into lists, and a set of suggested actions. The getters and setters hand
 * out and store the references they are given, without copying. getTotalEventCount flattens the
 * grouped lists into a single count.
 */
package com.soltevo.ipc.ui.server.rest.events.data;

import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import java.util.List;
import java.util.Set;

public class WorkloadAnalysisSummary {
    
    private EventImpactArea impactArea;
    private String impactAreaSummary;
    /**
     * Each inner list is one group of timeline details. WorkloadAnalysisSummaryResult.toString
     * reads the first element of each group as its name, so it expects every inner list to be
     * non-empty.
     */
    private List<List<EventTimelineDetail>> events;
    private Set<EventSuggestedActions> recommendations;
    
    public WorkloadAnalysisSummary(EventImpactArea impact, String impactAreaSummary, List<List<EventTimelineDetail>> events,
                    Set<EventSuggestedActions> recommendations) {
        this.impactArea = impact;
        this.impactAreaSummary = impactAreaSummary;
        this.events = events;
        this.recommendations = recommendations;
    }

    public EventImpactArea getImpactArea() {
        return impactArea;
    }

    public void setImpactArea(EventImpactArea impactArea) {
        this.impactArea = impactArea;
    }

    public String getImpactAreaSummary() {
        return impactAreaSummary;
    }

    public void setImpactAreaSummary(String impactAreaSummary) {
        this.impactAreaSummary = impactAreaSummary;
    }

    public List<List<EventTimelineDetail>> getEvents() {
        return events;
    }

    /**
     * Sums the sizes of the inner lists: groups of 3 and 2 give 5, and an empty outer list gives
     * 0. A null outer list or a null inner list throws NullPointerException.
     */
    public int getTotalEventCount() {
        int count = 0;
        for(List<EventTimelineDetail> l : events) {
           count += l.size(); 
        }
        return count;
    }
    
    public void setEvents(List<List<EventTimelineDetail>> events) {
        this.events = events;
    }

    public Set<EventSuggestedActions> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(Set<EventSuggestedActions> recommendations) {
        this.recommendations = recommendations;
    }
}
