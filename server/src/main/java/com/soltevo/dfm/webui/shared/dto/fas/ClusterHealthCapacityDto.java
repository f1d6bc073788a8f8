/*
 * Adds capacity detail on top of HealthDto for transfer to the GWT client: a set of vservers with
 * space issues, and severity count lists for vservers and aggregates. Each property is a plain
 * accessor pair with no checks, and lists and sets are kept by reference.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;

import java.util.List;
import java.util.Set;

@Dto
// @formatter:off
@SuppressWarnings({
        "PMD.AvoidDuplicateLiterals"
})
// @formatter:on
public class ClusterHealthCapacityDto extends HealthDto {

    private Set<ManagedObjectDto> vserversWithSpaceIssues;

    private List<EventSeverityCountDto> vserverCounts;

    private List<EventSeverityCountDto> aggrCounts;

    // The accessors use the singular name vserverWithSpaceIssues while the field is plural; the
    // accessor name is the one ClusterHealthCapacityDto_ lists.
    public Set<ManagedObjectDto> getVserverWithSpaceIssues() {
        return vserversWithSpaceIssues;
    }

    public void setVserverWithSpaceIssues(Set<ManagedObjectDto> vserverWithSpaceIssues) {
        this.vserversWithSpaceIssues = vserverWithSpaceIssues;
    }

    public List<EventSeverityCountDto> getVserverCounts() {
        return vserverCounts;
    }

    public void setVserverCounts(List<EventSeverityCountDto> vserverCounts) {
        this.vserverCounts = vserverCounts;
    }

    public List<EventSeverityCountDto> getAggrCounts() {
        return aggrCounts;
    }

    public void setAggrCounts(List<EventSeverityCountDto> aggrCounts) {
        this.aggrCounts = aggrCounts;
    }

}
