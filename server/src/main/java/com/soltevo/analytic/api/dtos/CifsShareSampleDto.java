/*
 * Holds one timestamped sample for a CIFS share, with IOPS and latency each split into read,
 * write, other and total, and is serialized as an element of the samples list in
 * CifsShareAnalyticDto. Its model constructor spreads a CifsShareSample's eight flat values and
 * its timestamp over the two nested DTOs.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.CifsShareSample;

@JsonPropertyOrder({"timestamp", "iops", "latency"})
public class CifsShareSampleDto {

  @JsonProperty("timestamp")
  private String timestamp;
  @JsonProperty("iops")
  private CifsShareSampleIopsDto iops;
  @JsonProperty("latency")
  private CifsShareSampleLatencyDto latency;

  // Argument order differs from the JSON key order.
  public CifsShareSampleDto(final CifsShareSampleIopsDto iops, final CifsShareSampleLatencyDto latency, final String timestamp) {
    this.iops = iops;
    this.latency = latency;
    this.timestamp = timestamp;
  }

  public CifsShareSampleDto() {
      super();
      this.iops = null;
      this.latency = null;
      this.timestamp = null;
  }

  // Values are passed in the nested constructors' order other, read, total, write; a null sample
  // throws NullPointerException before any field is assigned.
  public CifsShareSampleDto(final CifsShareSample sample) {
    this.timestamp = sample.getTimestamp();
    this.latency = new CifsShareSampleLatencyDto(
        sample.getOtherLatency(),
        sample.getReadLatency(),
        sample.getTotalLatency(),
        sample.getWriteLatency()
    );
    this.iops = new CifsShareSampleIopsDto(
      sample.getOtherIops(),
      sample.getReadIops(),
      sample.getTotalIops(),
      sample.getWriteIops()
    );
  }

  public CifsShareSampleIopsDto getIops() {
    return iops;
  }

  public void setIops(CifsShareSampleIopsDto iops) {
    this.iops = iops;
  }

  public CifsShareSampleLatencyDto getLatency() {
    return latency;
  }

  public void setLatency(CifsShareSampleLatencyDto latency) {
    this.latency = latency;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }
}
