/*
 * Turns an AggregateSummary, whose statistics come as flat average, maximum and minimum getters,
 * into the nested JSON shape start_time, end_time, iops and latency. The model constructor feeds
 * each group of three values into an AggregateAccumulativeSubmetricDto and groups four of those
 * into an AggregateAccumulativeMetricDto, once for operation counts and once for latency. The
 * other constructors and the accessors let Jackson or callers fill the fields directly.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.AggregateSummary;

@JsonPropertyOrder({"start_time", "end_time", "iops", "latency"})
public class AggregateAnalyticSummaryDto {

  @JsonProperty("start_time")
  private String startTime;
  @JsonProperty("end_time")
  private String endTime;
  @JsonProperty("iops")
  private AggregateAccumulativeMetricDto iops;
  @JsonProperty("latency")
  private AggregateAccumulativeMetricDto latency;

  public AggregateAnalyticSummaryDto(final String endTime, final AggregateAccumulativeMetricDto iops, final AggregateAccumulativeMetricDto latency, final String startTime) {
    this.endTime = endTime;
    this.iops = iops;
    this.latency = latency;
    this.startTime = startTime;
  }

  public AggregateAnalyticSummaryDto() {
      super();
      this.endTime = null;
      this.iops = null;
      this.latency = null;
      this.startTime = null;
  }

  // Every value is read through a getter on summary, so a null argument throws
  // NullPointerException on the first line, before any field is set; start and end times are
  // copied as strings without parsing.
  public AggregateAnalyticSummaryDto(final AggregateSummary summary) {
    this.startTime = summary.getStartTime();
    this.endTime = summary.getEndTime();
    // Blocks follow the metric constructor order other, read, total, write, and each submetric
    // receives average, maximum, minimum in that order; for example getMaxReadOps is the second
    // value of the second block and so lands in the submetric stored as iops.read.
    this.iops = new AggregateAccumulativeMetricDto(
        new AggregateAccumulativeSubmetricDto(
            summary.getAvgOtherOps(),
            summary.getMaxOtherOps(),
            summary.getMinOtherOps()
        ),
        new AggregateAccumulativeSubmetricDto(
            summary.getAvgReadOps(),
            summary.getMaxReadOps(),
            summary.getMinReadOps()
        ),
        new AggregateAccumulativeSubmetricDto(
            summary.getAvgTotalOps(),
            summary.getMaxTotalOps(),
            summary.getMinTotalOps()
        ),
        new AggregateAccumulativeSubmetricDto(
            summary.getAvgWriteOps(),
            summary.getMaxWriteOps(),
            summary.getMinWriteOps()
        )
    );
    // Same layout as the IOPS block but fed from the latency getters, so swapping any block here
    // would put latency figures under the wrong read, write, other or total key.
    this.latency = new AggregateAccumulativeMetricDto(
        new AggregateAccumulativeSubmetricDto(
            summary.getAvgOtherLatency(),
            summary.getMaxOtherLatency(),
            summary.getMinOtherLatency()
        ),
        new AggregateAccumulativeSubmetricDto(
            summary.getAvgReadLatency(),
            summary.getMaxReadLatency(),
            summary.getMinReadLatency()
        ),
        new AggregateAccumulativeSubmetricDto(
            summary.getAvgTotalLatency(),
            summary.getMaxTotalLatency(),
            summary.getMinTotalLatency()
        ),
        new AggregateAccumulativeSubmetricDto(
            summary.getAvgWriteLatency(),
            summary.getMaxWriteLatency(),
            summary.getMinWriteLatency()
        )
    );
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public AggregateAccumulativeMetricDto getIops() {
    return iops;
  }

  public void setIops(AggregateAccumulativeMetricDto iops) {
    this.iops = iops;
  }

  public AggregateAccumulativeMetricDto getLatency() {
    return latency;
  }

  public void setLatency(AggregateAccumulativeMetricDto latency) {
    this.latency = latency;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }
}
