package com.soltevo.analytic.api.dtos;

/**
 * Minimum, maximum and average of one aggregate metric over a summary period.
 */
public class AggregateAccumulativeSubmetricDto extends AccumulativeSubmetricDto {

  public AggregateAccumulativeSubmetricDto(final Integer avg, final Integer max, final Integer min) {
    super(avg, max, min);
  }
}
