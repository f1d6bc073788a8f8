/*
 * Carries one sample's operation counts for read, write, other and total as boxed integers,
 * written as JSON in that order. The fields are Integer rather than int, so the no-argument
 * constructor leaves them null and a missing value stays null instead of turning into zero.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"read", "write", "other", "total"})
public class AggregateSampleIopsDto {

  @JsonProperty("read")
  private Integer read;
  @JsonProperty("write")
  private Integer write;
  @JsonProperty("other")
  private Integer other;
  @JsonProperty("total")
  private Integer total;

  // Parameters run other, read, total, write; total is stored as given and is not checked against
  // the other three.
  public AggregateSampleIopsDto(final Integer other, final Integer read, final Integer total, final Integer write) {
    this.other = other;
    this.read = read;
    this.total = total;
    this.write = write;
  }

  public AggregateSampleIopsDto() {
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
