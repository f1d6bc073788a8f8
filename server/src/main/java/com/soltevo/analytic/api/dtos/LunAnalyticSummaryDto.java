/*
 * Carries aggregate LUN statistics over a time window: start and end times as strings, plus two
 * LunAccumulativeMetricDto blocks, one for IOPS and one for latency. The LunSummary constructor
 * converts the model, spreading its flat avg, max and min getters into a nested shape of metric,
 * then operation class, then statistic. Jackson serializes the fields as start_time, end_time,
 * iops, latency.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.LunSummary;

@JsonPropertyOrder({
        "start_time",
        "end_time",
        "iops",
        "latency"
})
public class LunAnalyticSummaryDto {

    @JsonProperty("start_time")
    private String startTime;
    @JsonProperty("end_time")
    private String endTime;
    @JsonProperty("iops")
    private LunAccumulativeMetricDto iops;
    @JsonProperty("latency")
    private LunAccumulativeMetricDto latency;

    // Positional order is endTime, iops, latency, startTime, so the two time strings sit at
    // opposite ends and, both being String, can be swapped without a compile error.
    public LunAnalyticSummaryDto(String endTime, LunAccumulativeMetricDto iops, LunAccumulativeMetricDto latency, String startTime) {
        this.endTime = endTime;
        this.iops = iops;
        this.latency = latency;
        this.startTime = startTime;
    }

    public LunAnalyticSummaryDto() {
        this.endTime = null;
        this.iops = null;
        this.latency = null;
        this.startTime = null;
    }

    // Requires a non-null summary, since the first getter call would throw NullPointerException.
    // The times are copied as given, with no parsing or format check.
    public LunAnalyticSummaryDto(LunSummary summary) {
        this.startTime = summary.getStartTime();
        this.endTime = summary.getEndTime();
        // Each inner submetric receives average, maximum, minimum in that order, and the four
        // submetrics follow the outer constructor's other, read, total, write order; for example
        // getAvgReadOps, getMaxReadOps and getMinReadOps become the read slot of iops.
        this.iops = new LunAccumulativeMetricDto(
                new LunAccumulativeSubmetricDto(summary.getAvgOtherOps(), summary.getMaxOtherOps(), summary.getMinOtherOps()),
                new LunAccumulativeSubmetricDto(summary.getAvgReadOps(), summary.getMaxReadOps(), summary.getMinReadOps()),
                new LunAccumulativeSubmetricDto(summary.getAvgTotalOps(), summary.getMaxTotalOps(), summary.getMinTotalOps()),
                new LunAccumulativeSubmetricDto(summary.getAvgWriteOps(), summary.getMaxWriteOps(), summary.getMinWriteOps()));

        // Latency is built the same way as iops, so any change to the argument order above has to
        // be made here too.
        this.latency = new LunAccumulativeMetricDto(
                new LunAccumulativeSubmetricDto(summary.getAvgOtherLatency(), summary.getMaxOtherLatency(), summary.getMinOtherLatency()),
                new LunAccumulativeSubmetricDto(summary.getAvgReadLatency(), summary.getMaxReadLatency(), summary.getMinReadLatency()),
                new LunAccumulativeSubmetricDto(summary.getAvgTotalLatency(), summary.getMaxTotalLatency(), summary.getMinTotalLatency()),
                new LunAccumulativeSubmetricDto(summary.getAvgWriteLatency(), summary.getMaxWriteLatency(), summary.getMinWriteLatency()));


    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public LunAccumulativeMetricDto getIops() {
        return iops;
    }

    public void setIops(LunAccumulativeMetricDto iops) {
        this.iops = iops;
    }

    public LunAccumulativeMetricDto getLatency() {
        return latency;
    }

    public void setLatency(LunAccumulativeMetricDto latency) {
        this.latency = latency;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
