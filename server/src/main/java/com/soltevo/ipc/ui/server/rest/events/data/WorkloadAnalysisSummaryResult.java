/*
 * Wraps a workload status string, a list of per-impact-area summaries and a set of general
 * suggested actions as one REST result. The accessors store and return the references they are
 * given. toString builds a multi-line text dump from the status and the summaries only, leaving
 * out the general recommendations.
 */
package com.soltevo.ipc.ui.server.rest.events.data;

import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import java.util.List;
import java.util.Set;

public class WorkloadAnalysisSummaryResult {

    private String workloadStatus;
    private List<WorkloadAnalysisSummary> summaryList;
    private Set<EventSuggestedActions> generalRecommendations;

    public WorkloadAnalysisSummaryResult(String workloadStatus,
                    List<WorkloadAnalysisSummary> summaryList, Set<EventSuggestedActions> generalRecommendations) {
        this.workloadStatus = workloadStatus;
        this.summaryList = summaryList;
        this.generalRecommendations = generalRecommendations;
    }

    public String getWorkloadStatus() {
        return workloadStatus;
    }

    public void setWorkloadStatus(String workloadStatus) {
        this.workloadStatus = workloadStatus;
    }

    public List<WorkloadAnalysisSummary> getSummaryList() {
        return summaryList;
    }

    public void setSummaryList(List<WorkloadAnalysisSummary> summaryList) {
        this.summaryList = summaryList;
    }

    public Set<EventSuggestedActions> getGeneralRecommendations() {
        return generalRecommendations;
    }

    public void setGeneralRecommendations(Set<EventSuggestedActions> generalRecommendations) {
        this.generalRecommendations = generalRecommendations;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("WorkloadAnalysisSummaryResult [workloadStatus=" + workloadStatus + "]\n");
        // A null summaryList throws NullPointerException here. Each summary also needs a non-null
        // impact area and event list, because both are dereferenced below.
        for (WorkloadAnalysisSummary was : summaryList) {
           str.append("Impact Summary: " + was.getImpactAreaSummary() + "\n");
           str.append("Impact Area: " + was.getImpactArea().toString() + "\n");
           int count = 0;
           for (List<EventTimelineDetail> list : was.getEvents()) {
              // Uses the first detail's event name as the group label, so an empty inner list
              // throws IndexOutOfBoundsException. Groups of sizes 3 and 2 print two Name lines and
              // then Total Events: 5, the same sum getTotalEventCount returns.
              str.append("      Name: " + list.get(0).getEventName() + " Count: " + list.size() + "\n");
              count += list.size();
           }
           str.append("   Total Events: " + count + "\n");
        }
        return str.toString();
    }
}
