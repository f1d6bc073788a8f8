/*
 * Carries the latency of one CIFS share sample for read, write, other and total, serialized in
 * that key order. Each field is a nullable Integer, so an absent value stays null rather than
 * reading as zero.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"read", "write", "other", "total"})
public class CifsShareSampleLatencyDto {

  @JsonProperty("read")
  private Integer read;
  @JsonProperty("write")
  private Integer write;
  @JsonProperty("other")
  private Integer other;
  @JsonProperty("total")
  private Integer total;

  // Parameters run other, read, total, write, the order CifsShareSampleDto uses when copying from
  // the model; values are stored unchecked.
  public CifsShareSampleLatencyDto(final Integer other, final Integer read, final Integer total, final Integer write) {
    this.other = other;
    this.read = read;
    this.total = total;
    this.write = write;
  }

  public CifsShareSampleLatencyDto() {
      super();
      this.other = null;
      this.read = null;
      this.total = null;
      this.write = null;
  }

  public Integer getOther() {
    return other;
  }

  public void setOther(Integer other) {
    this.other = other;
  }

  public Integer getRead() {
    return read;
  }

  public void setRead(Integer read) {
    this.read = read;
  }

  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public Integer getWrite() {
    return write;
  }

  public void setWrite(Integer write) {
    this.write = write;
  }
}
