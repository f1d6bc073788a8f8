package com.soltevo.analytic.api.dtos;

import com.soltevo.analytic.model.ReferenceModel;

/**
 * The aggregate an analytic record is about.
 */
public class AggregateReferenceDto extends ReferenceDto {

  public AggregateReferenceDto(final ReferenceModel reference) {
    super(reference);
  }
}
