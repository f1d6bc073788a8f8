package com.soltevo.analytic.api.dtos;

/**
 * Minimum, maximum and average of one volume metric over a summary period.
 */
public class VolumeAccumulativeSubmetricDto extends AccumulativeSubmetricDto {

  public VolumeAccumulativeSubmetricDto(final Integer avg, final Integer max, final Integer min) {
    super(avg, max, min);
  }
}
