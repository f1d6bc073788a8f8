package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Minimum, maximum and average of one metric (read, write, other or total) over a summary period.
 * Each resource type has its own subclass.
 */
@JsonPropertyOrder({"min", "max", "avg"})
public class AccumulativeSubmetricDto {

  @JsonProperty("min")
  private Integer min;
  @JsonProperty("max")
  private Integer max;
  @JsonProperty("avg")
  private Integer avg;

  // Arguments run alphabetically (avg, max, min), as in the summary DTOs that build them.
  public AccumulativeSubmetricDto(final Integer avg, final Integer max, final Integer min) {
    this.avg = avg;
    this.max = max;
    this.min = min;
  }

  public Integer getMin() {
    return min;
  }

  public void setMin(Integer min) {
    this.min = min;
  }

  public Integer getMax() {
    return max;
  }

  public void setMax(Integer max) {
    this.max = max;
  }

  public Integer getAvg() {
    return avg;
  }

  public void setAvg(Integer avg) {
    this.avg = avg;
  }
}
