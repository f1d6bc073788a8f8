package com.soltevo.analytic.api.dtos;

import com.soltevo.analytic.model.ReferenceModel;

/**
 * The cifsShare an analytic record is about.
 */
public class CifsShareReferenceDto extends ReferenceDto {

  public CifsShareReferenceDto(final ReferenceModel reference) {
    super(reference);
  }
}
