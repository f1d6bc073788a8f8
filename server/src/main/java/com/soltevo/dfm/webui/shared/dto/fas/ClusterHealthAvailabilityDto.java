/*
 * Adds cluster availability detail on top of HealthDto for transfer to the GWT client. It holds
 * the sets of vservers with data LIF and management LIF issues, each with one severity, plus count
 * lists for vservers, SFO pairs and cluster nodes and a count of nodes not under SFO. Every field
 * is a plain property with its own accessor pair and no validation, so the producer fills
 * whichever parts apply and the client reads them back unchanged. ClusterHealthAvailabilityDto_
 * names these properties for lookup by name.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;

import java.util.List;
import java.util.Set;

@Dto
@SuppressWarnings({
        "PMD.AvoidDuplicateLiterals"
})
public class ClusterHealthAvailabilityDto extends HealthDto {

    // A set, so the same vserver object appears at most once as far as ManagedObjectDto equality
    // decides.
    private Set<ManagedObjectDto> vserversWithDataLifIssues;

    // A single severity for the whole data LIF issue set, kept apart from the set itself; nothing
    // here ties it to the set's contents.
    private EventSeverity severityForVserversWithDataLifIssues;

    private Set<ManagedObjectDto> vserversWithManagementLifIssues;

    private EventSeverity severityForVserversWithManagementLifIssues;

    // Each EventSeverityCountDto entry carries a severity with a count; the list is stored by
    // reference as given.
    private List<EventSeverityCountDto> vserverCounts;

    // Uses HAStateCountDto rather than severity counts, so SFO pairs are grouped by HA state.
    private List<HAStateCountDto> sfoPairCounts;

    private List<EventSeverityCountDto> clusterNodesCounts;

    public List<EventSeverityCountDto> getVserverCounts() {
        return vserverCounts;
    }

    public void setVserverCounts(List<EventSeverityCountDto> vserverCounts) {
        this.vserverCounts = vserverCounts;
    }

    public List<HAStateCountDto> getSfoPairCounts() {
        return sfoPairCounts;
    }

    public void setSfoPairCounts(List<HAStateCountDto> sfoPairCounts) {
        this.sfoPairCounts = sfoPairCounts;
    }

    public List<EventSeverityCountDto> getClusterNodesCounts() {
        return clusterNodesCounts;
    }

    public void setClusterNodesCounts(List<EventSeverityCountDto> clusterNodesCounts) {
        this.clusterNodesCounts = clusterNodesCounts;
    }

    // Unlike the other fields this is a primitive long, so it reads as 0 when never set and cannot
    // be null.
    private long totalClusterNodeCountNotUnderSfo;

    public long getTotalClusterNodeCountNotUnderSfo() {
        return totalClusterNodeCountNotUnderSfo;
    }

    public void setTotalClusterNodeCountNotUnderSfo(long totalClusterNodeCountNotUnderSfo) {
        this.totalClusterNodeCountNotUnderSfo = totalClusterNodeCountNotUnderSfo;
    }

    // Stores the caller's set by reference; later changes to that set show through the getter.
    public void setVserversWithDataLifIssues(Set<ManagedObjectDto> vserversWithDataLifIssues) {
        this.vserversWithDataLifIssues = vserversWithDataLifIssues;
    }

    public Set<ManagedObjectDto> getVserversWithDataLifIssues() {
        return vserversWithDataLifIssues;
    }

    public void setSeverityForVserversWithDataLifIssues(EventSeverity severityForVserversWithDataLifIssues) {
        this.severityForVserversWithDataLifIssues = severityForVserversWithDataLifIssues;
    }

    public EventSeverity getSeverityForVserversWithDataLifIssues() {
        return severityForVserversWithDataLifIssues;
    }

    public Set<ManagedObjectDto> getVserversWithManagementLifIssues() {
        return vserversWithManagementLifIssues;
    }

    public void setVserversWithManagementLifIssues(Set<ManagedObjectDto> vserversWithManagementLifIssues) {
        this.vserversWithManagementLifIssues = vserversWithManagementLifIssues;
    }

    public EventSeverity getSeverityForVserversWithManagementLifIssues() {
        return severityForVserversWithManagementLifIssues;
    }

    public void setSeverityForVserversWithManagementLifIssues(EventSeverity severityForVserversWithManagementLifIssues) {
        this.severityForVserversWithManagementLifIssues = severityForVserversWithManagementLifIssues;
    }

}
