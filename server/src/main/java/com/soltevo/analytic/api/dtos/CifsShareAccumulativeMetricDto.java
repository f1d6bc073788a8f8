/*
 * Groups four summary submetrics for a CIFS share, one each for read, write, other and total, into
 * a JSON object keyed in that order. CifsShareAnalyticSummaryDto creates one for IOPS and one for
 * latency from a CifsShareSummary, while the no-argument constructor and the setters let fields be
 * filled one at a time.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"read", "write", "other", "total"})
public class CifsShareAccumulativeMetricDto {

  @JsonProperty("read")
  private CifsShareAccumulativeSubmetricDto read;
  @JsonProperty("write")
  private CifsShareAccumulativeSubmetricDto write;
  @JsonProperty("other")
  private CifsShareAccumulativeSubmetricDto other;
  @JsonProperty("total")
  private CifsShareAccumulativeSubmetricDto total;

  // Parameters are alphabetical (other, read, total, write) rather than in JSON order, and the
  // summary DTO depends on that order when it passes its four submetrics positionally.
  public CifsShareAccumulativeMetricDto(final CifsShareAccumulativeSubmetricDto other, final CifsShareAccumulativeSubmetricDto read, final CifsShareAccumulativeSubmetricDto total, final CifsShareAccumulativeSubmetricDto write) {
    this.other = other;
    this.read = read;
    this.total = total;
    this.write = write;
  }

  public CifsShareAccumulativeMetricDto() {
      super();
      this.other = null;
      this.read = null;
      this.total = null;
      this.write = null;
  }

  public CifsShareAccumulativeSubmetricDto getOther() {
    return other;
  }

  public void setOther(CifsShareAccumulativeSubmetricDto other) {
    this.other = other;
  }

  public CifsShareAccumulativeSubmetricDto getRead() {
    return read;
  }

  public void setRead(CifsShareAccumulativeSubmetricDto read) {
    this.read = read;
  }

  public CifsShareAccumulativeSubmetricDto getTotal() {
    return total;
  }

  public void setTotal(CifsShareAccumulativeSubmetricDto total) {
    this.total = total;
  }

  public CifsShareAccumulativeSubmetricDto getWrite() {
    return write;
  }

  public void setWrite(CifsShareAccumulativeSubmetricDto write) {
    this.write = write;
  }
}
