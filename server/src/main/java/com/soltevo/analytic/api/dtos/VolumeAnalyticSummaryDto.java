/*
 * Carries a volume's summary over a time range for JSON: start and end times as strings plus
 * accumulated IOPS and latency metrics. The VolumeSummary constructor turns the model's flat avg,
 * max and min getters into two nested metric objects, each with four sub-metrics.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.VolumeSummary;

@JsonPropertyOrder({
    "start_time",
    "end_time",
    "iops",
    "latency"
})
public class VolumeAnalyticSummaryDto {

    @JsonProperty("start_time")
    private String startTime;
    @JsonProperty("end_time")
    private String endTime;
    @JsonProperty("iops")
    private VolumeAccumulativeMetricDto iops;
    @JsonProperty("latency")
    private VolumeAccumulativeMetricDto latency;

    // Parameters run end time, IOPS, latency, start time, not the JSON order, so a caller passing
    // start time first would swap the two times without a compile error.
    public VolumeAnalyticSummaryDto(String endTime, VolumeAccumulativeMetricDto iops, VolumeAccumulativeMetricDto latency, String startTime) {
        this.endTime = endTime;
        this.iops = iops;
        this.latency = latency;
        this.startTime = startTime;
    }

    public VolumeAnalyticSummaryDto() {
        this.endTime = null;
        this.iops = null;
        this.latency = null;
        this.startTime = null;
    }

    // A null summary throws NullPointerException on the first getter. Each metric is built from
    // four sub-metrics passed in the order other, read, total, write, and each sub-metric gets its
    // values as average, maximum, minimum; for example the IOPS read sub-metric takes
    // getAvgReadOps, getMaxReadOps and getMinReadOps. Reordering either list here would silently
    // move values between JSON fields.
    public VolumeAnalyticSummaryDto(VolumeSummary summary) {
        this.startTime = summary.getStartTime();
        this.endTime = summary.getEndTime();
        this.iops = new VolumeAccumulativeMetricDto(new VolumeAccumulativeSubmetricDto(summary.getAvgOtherOps(), summary.getMaxOtherOps(), summary.getMinOtherOps()),
                                                  new VolumeAccumulativeSubmetricDto(summary.getAvgReadOps(), summary.getMaxReadOps(), summary.getMinReadOps()),
                                                  new VolumeAccumulativeSubmetricDto(summary.getAvgTotalOps(), summary.getMaxTotalOps(), summary.getMinTotalOps()),
                                                  new VolumeAccumulativeSubmetricDto(summary.getAvgWriteOps(), summary.getMaxWriteOps(), summary.getMinWriteOps()));
        this.latency = new VolumeAccumulativeMetricDto(new VolumeAccumulativeSubmetricDto(summary.getAvgOtherLatency(), summary.getMaxOtherLatency(), summary.getMinOtherLatency()),
                                                  new VolumeAccumulativeSubmetricDto(summary.getAvgReadLatency(), summary.getMaxReadLatency(), summary.getMinReadLatency()),
                                                  new VolumeAccumulativeSubmetricDto(summary.getAvgTotalLatency(), summary.getMaxTotalLatency(), summary.getMinTotalLatency()),
                                                  new VolumeAccumulativeSubmetricDto(summary.getAvgWriteLatency(), summary.getMaxWriteLatency(), summary.getMinWriteLatency()));
    }
    
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    
    public VolumeAccumulativeMetricDto getIops() {
        return iops;
    }


    public void setIops(VolumeAccumulativeMetricDto iops) {
        this.iops = iops;
    }

    public VolumeAccumulativeMetricDto getLatency() {
        return latency;
    }

    public void setLatency(VolumeAccumulativeMetricDto latency) {
        this.latency = latency;
    }
    
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
