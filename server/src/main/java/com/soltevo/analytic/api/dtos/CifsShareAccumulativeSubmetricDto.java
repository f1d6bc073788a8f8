package com.soltevo.analytic.api.dtos;

/**
 * Minimum, maximum and average of one cifsShare metric over a summary period.
 */
public class CifsShareAccumulativeSubmetricDto extends AccumulativeSubmetricDto {

  public CifsShareAccumulativeSubmetricDto(final Integer avg, final Integer max, final Integer min) {
    super(avg, max, min);
  }
}
