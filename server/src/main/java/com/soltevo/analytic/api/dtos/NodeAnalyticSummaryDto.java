/*
 * Carries aggregate node statistics over a time window: start and end time strings plus two
 * NodeAccumulativeMetricDto blocks, one for IOPS and one for latency. The NodeSummary constructor
 * converts the model, spreading its flat avg, max and min getters into a nested shape of metric,
 * then operation class, then statistic. Jackson serializes the fields as start_time, end_time,
 * iops, latency.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.NodeSummary;

@JsonPropertyOrder({
        "start_time",
        "end_time",
        "iops",
        "latency"
})
public class NodeAnalyticSummaryDto {

    @JsonProperty("start_time")
    private String startTime;
    @JsonProperty("end_time")
    private String endTime;
    @JsonProperty("iops")
    private NodeAccumulativeMetricDto iops;
    @JsonProperty("latency")
    private NodeAccumulativeMetricDto latency;

    // Positional order is endTime, iops, latency, startTime; both times are String, so swapping
    // them compiles and reverses the window.
    public NodeAnalyticSummaryDto(String endTime, NodeAccumulativeMetricDto iops, NodeAccumulativeMetricDto latency, String startTime) {
        this.endTime = endTime;
        this.iops = iops;
        this.latency = latency;
        this.startTime = startTime;
    }

    public NodeAnalyticSummaryDto() {
        this.endTime = null;
        this.iops = null;
        this.latency = null;
        this.startTime = null;
    }

    // Requires a non-null summary, since the first getter call would throw NullPointerException.
    // The times are copied as given, with no parsing.
    public NodeAnalyticSummaryDto(NodeSummary summary){

        this.startTime=summary.getStartTime();
        this.endTime=summary.getEndTime();
        // Each submetric receives average, maximum, minimum in that order, and the four go in
        // other, read, total, write order; for example getAvgWriteOps, getMaxWriteOps and
        // getMinWriteOps fill the write slot of iops.
        this.iops=new NodeAccumulativeMetricDto(new NodeAccumulativeSubmetricDto(summary.getAvgOtherOps(),summary.getMaxOtherOps(),summary.getMinOtherOps()),
                new NodeAccumulativeSubmetricDto(summary.getAvgReadOps(),summary.getMaxReadOps(),summary.getMinReadOps()),
                new NodeAccumulativeSubmetricDto(summary.getAvgTotalOps(),summary.getMaxTotalOps(),summary.getMinTotalOps()),
                new NodeAccumulativeSubmetricDto(summary.getAvgWriteOps(),summary.getMaxWriteOps(),summary.getMinWriteOps()));
        // Latency mirrors the iops construction exactly, so any reordering must be applied to both
        // blocks.
        this.latency=new NodeAccumulativeMetricDto(new NodeAccumulativeSubmetricDto(summary.getAvgOtherLatency(),summary.getMaxOtherLatency(),summary.getMinOtherLatency()),
                new NodeAccumulativeSubmetricDto(summary.getAvgReadLatency(),summary.getMaxReadLatency(),summary.getMinReadLatency()),
                new NodeAccumulativeSubmetricDto(summary.getAvgTotalLatency(),summary.getMaxTotalLatency(),summary.getMinTotalLatency()),
                new NodeAccumulativeSubmetricDto(summary.getAvgWriteLatency(),summary.getMaxWriteLatency(),summary.getMinWriteLatency()));
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public NodeAccumulativeMetricDto getIops() {
        return iops;
    }

    public void setIops(NodeAccumulativeMetricDto iops) {
        this.iops = iops;
    }

    public NodeAccumulativeMetricDto getLatency() {
        return latency;
    }

    public void setLatency(NodeAccumulativeMetricDto latency) {
        this.latency = latency;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
