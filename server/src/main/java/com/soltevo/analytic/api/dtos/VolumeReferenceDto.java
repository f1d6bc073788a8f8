package com.soltevo.analytic.api.dtos;

import com.soltevo.analytic.model.ReferenceModel;

/**
 * The volume an analytic record is about.
 */
public class VolumeReferenceDto extends ReferenceDto {

  public VolumeReferenceDto(final ReferenceModel reference) {
    super(reference);
  }
}
