/*
 * Groups four summary submetrics, one each for read, write, other and total operations, into a
 * single JSON object whose keys are written in the order read, write, other, total.
 * AggregateAnalyticSummaryDto builds two of these, one for IOPS and one for latency. The
 * no-argument constructor and the setters let Jackson or other callers fill the fields one at a
 * time.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"read", "write", "other", "total"})
public class AggregateAccumulativeMetricDto {

  @JsonProperty("read")
  private AggregateAccumulativeSubmetricDto read;
  @JsonProperty("write")
  private AggregateAccumulativeSubmetricDto write;
  @JsonProperty("other")
  private AggregateAccumulativeSubmetricDto other;
  @JsonProperty("total")
  private AggregateAccumulativeSubmetricDto total;

  // Parameters run other, read, total, write, not in JSON key order, so a positional caller must
  // follow this order or a value lands under the wrong key.
  public AggregateAccumulativeMetricDto(final AggregateAccumulativeSubmetricDto other, final AggregateAccumulativeSubmetricDto read, final AggregateAccumulativeSubmetricDto total, final AggregateAccumulativeSubmetricDto write) {
    this.other = other;
    this.read = read;
    this.total = total;
    this.write = write;
  }

  public AggregateAccumulativeMetricDto() {
      super();
      this.other = null;
      this.read = null;
      this.total = null;
      this.write = null;
  }

  public AggregateAccumulativeSubmetricDto getOther() {
    return other;
  }

  public void setOther(AggregateAccumulativeSubmetricDto other) {
    this.other = other;
  }

  public AggregateAccumulativeSubmetricDto getRead() {
    return read;
  }

  public void setRead(AggregateAccumulativeSubmetricDto read) {
    this.read = read;
  }

  public AggregateAccumulativeSubmetricDto getTotal() {
    return total;
  }

  public void setTotal(AggregateAccumulativeSubmetricDto total) {
    this.total = total;
  }

  public AggregateAccumulativeSubmetricDto getWrite() {
    return write;
  }

  public void setWrite(AggregateAccumulativeSubmetricDto write) {
    this.write = write;
  }
}
