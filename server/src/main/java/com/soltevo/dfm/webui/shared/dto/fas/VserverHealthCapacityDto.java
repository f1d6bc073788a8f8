/*
 * Carries the figures behind a vserver capacity health report, on top of HealthDto state. It holds
 * severity-count lists for volumes, aggregates and storage classes, plain totals of volumes and
 * aggregates, and one severity-count entry each for qtrees and user quotas. Each field is set and
 * read through a matching setter and getter that store and return the value as given.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;

import java.util.List;

/**
 * Vserver: Dto for the Vserver health -> Capacity Report.
 */
public class VserverHealthCapacityDto extends HealthDto {

    private List<EventSeverityCountDto> volumeCountSummary;
    private List<EventSeverityCountDto> aggregateCountSummary;
    private List<EventSeverityCountDto> storageClassesCounts;
    /**
     * The totals are primitive longs, so they read 0 when never set, while the lists and single
     * summaries read null.
     */
    private long totalVolumeCount;
    private long totalAggregatecount;
    /**
     * This is a single EventSeverityCountDto rather than a list, so qtrees and user quotas each
     * get one summary entry instead of a per-severity list.
     */
    private EventSeverityCountDto qtreeSeverityCountSummary;
    private EventSeverityCountDto userQuotaSeverityCountSummary;


    public List<EventSeverityCountDto> getVolumeCountSummary() {
        return volumeCountSummary;
    }

    public void setVolumeCountSummary(List<EventSeverityCountDto> volumeCountSummary) {
        this.volumeCountSummary = volumeCountSummary;
    }

    public List<EventSeverityCountDto> getAggregateCountSummary() {
        return aggregateCountSummary;
    }

    public void setAggregateCountSummary(List<EventSeverityCountDto> aggregateCountSummary) {
        this.aggregateCountSummary = aggregateCountSummary;
    }

    public long getTotalVolumeCount() {
        return totalVolumeCount;
    }

    public void setTotalVolumeCount(long totalVolumeCount) {
        this.totalVolumeCount = totalVolumeCount;
    }

    public long getTotalAggregatecount() {
        return totalAggregatecount;
    }

    public void setTotalAggregatecount(long totalAggregatecount) {
        this.totalAggregatecount = totalAggregatecount;
    }

    public List<EventSeverityCountDto> getStorageClassesCounts() {
        return storageClassesCounts;
    }

    /**
     * Storing a list here does not touch volumeCountSummary or aggregateCountSummary. The totals
     * are not derived from any list either.
     */
    public void setStorageClassesCounts(List<EventSeverityCountDto> storageClassesCounts) {
        this.storageClassesCounts = storageClassesCounts;
    }

    public EventSeverityCountDto getQtreeSeverityCountSummary() {
        return qtreeSeverityCountSummary;
    }

    public void setQtreeSeverityCountSummary(EventSeverityCountDto qtreeSeverityCountSummary) {
        this.qtreeSeverityCountSummary = qtreeSeverityCountSummary;
    }

    public EventSeverityCountDto getUserQuotaSeverityCountSummary() {
        return userQuotaSeverityCountSummary;
    }

    public void setUserQuotaSeverityCountSummary(EventSeverityCountDto userQuotaSeverityCountSummary) {
        this.userQuotaSeverityCountSummary = userQuotaSeverityCountSummary;
    }
}
