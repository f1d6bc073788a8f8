/*
 * Holds the counts and recent sample events for one named risk or incident, as a GWT-serializable
 * bean of plain getters and setters.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.List;

@Dto
public class RiskIncidentSummaryDto implements IsSerializable {

    private String name;
    /**
     * The counts are boxed Integers, so a count that was never set is null, not 0. A caller that
     * unboxes one into an int must check for null first or get a NullPointerException.
     */
    private Integer totalCount;
    private Integer countForPastOneDay;
    private Integer countForPastNintyDays;
    private Integer approximateDays;
    private Integer countBeyondNintyDays;
    
    /**
     * Nothing limits the size of this list despite the field name. The setter stores whatever list
     * it is given, by reference, and the getter returns that same list.
     */
    private List<EventDto> latestThreeRiskIncidents;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getCountForPastOneDay() {
        return countForPastOneDay;
    }

    public void setCountForPastOneDay(Integer countForPastOneDay) {
        this.countForPastOneDay = countForPastOneDay;
    }

    public List<EventDto> getLatestThreeRiskIncidents() {
        return latestThreeRiskIncidents;
    }

    public void setLatestThreeRiskIncidents(List<EventDto> latestThreeRiskIncidents) {
        this.latestThreeRiskIncidents = latestThreeRiskIncidents;
    }

    public void setCountBeyondNintyDays(Integer countBeyondNintyDays) {
        this.countBeyondNintyDays = countBeyondNintyDays;
    }

    public Integer getCountBeyondNintyDays() {
        return countBeyondNintyDays;
    }

    public void setApproximateDays(Integer approximateDays) {
        this.approximateDays = approximateDays;
    }

    public Integer getApproximateDays() {
        return approximateDays;
    }

    public void setCountForPastNintyDays(Integer countForPastNintyDays) {
        this.countForPastNintyDays = countForPastNintyDays;
    }

    public Integer getCountForPastNintyDays() {
        return countForPastNintyDays;
    }
}
