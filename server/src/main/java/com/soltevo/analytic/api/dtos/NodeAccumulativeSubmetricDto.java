package com.soltevo.analytic.api.dtos;

/**
 * Minimum, maximum and average of one node metric over a summary period.
 */
public class NodeAccumulativeSubmetricDto extends AccumulativeSubmetricDto {

  public NodeAccumulativeSubmetricDto(final Integer avg, final Integer max, final Integer min) {
    super(avg, max, min);
  }
}
