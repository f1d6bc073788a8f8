package com.soltevo.analytic.api.dtos;

import com.soltevo.analytic.model.ReferenceModel;

/**
 * The lun an analytic record is about.
 */
public class LunReferenceDto extends ReferenceDto {

  public LunReferenceDto(final ReferenceModel reference) {
    super(reference);
  }
}
