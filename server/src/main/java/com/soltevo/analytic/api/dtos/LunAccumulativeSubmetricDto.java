package com.soltevo.analytic.api.dtos;

/**
 * Minimum, maximum and average of one lun metric over a summary period.
 */
public class LunAccumulativeSubmetricDto extends AccumulativeSubmetricDto {

  public LunAccumulativeSubmetricDto(final Integer avg, final Integer max, final Integer min) {
    super(avg, max, min);
  }
}
