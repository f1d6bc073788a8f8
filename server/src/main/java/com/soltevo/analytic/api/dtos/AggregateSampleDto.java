/*
 * Holds one timestamped sample of an aggregate, with its IOPS and latency each split into read,
 * write, other and total, and is serialized as an element of the samples list in
 * AggregateAnalyticDto. The model constructor copies an AggregateSample's flat getters into the
 * two nested four-value DTOs.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.AggregateSample;

@JsonPropertyOrder({"timestamp", "iops", "latency"})
public class AggregateSampleDto {

  @JsonProperty("timestamp")
  private String timestamp;
  @JsonProperty("iops")
  private AggregateSampleIopsDto iops;
  @JsonProperty("latency")
  private AggregateSampleLatencyDto latency;

  // Argument order is not the JSON key order.
  public AggregateSampleDto(final AggregateSampleIopsDto iops, final AggregateSampleLatencyDto latency, final String timestamp) {
    this.iops = iops;
    this.latency = latency;
    this.timestamp = timestamp;
  }

  public AggregateSampleDto() {
      super();
      this.iops = null;
      this.latency = null;
      this.timestamp = null;
  }

  // Both nested DTOs take their arguments in the order other, read, total, write, so each getter
  // is passed in that order; a null sample throws NullPointerException at the first line.
  public AggregateSampleDto(final AggregateSample sample) {
    this.timestamp = sample.getTimestamp();
    this.latency = new AggregateSampleLatencyDto(
        sample.getOtherLatency(),
        sample.getReadLatency(),
        sample.getTotalLatency(),
        sample.getWriteLatency()
    );
    this.iops = new AggregateSampleIopsDto(
        sample.getOtherIops(),
        sample.getReadIops(),
        sample.getTotalIops(),
        sample.getWriteIops()
    );
  }

  public AggregateSampleIopsDto getIops() {
    return iops;
  }

  public void setIops(AggregateSampleIopsDto iops) {
    this.iops = iops;
  }

  public AggregateSampleLatencyDto getLatency() {
    return latency;
  }

  public void setLatency(AggregateSampleLatencyDto latency) {
    this.latency = latency;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }
}
