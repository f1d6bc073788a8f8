package com.soltevo.analytic.api.dtos;

import com.soltevo.analytic.model.ReferenceModel;

/**
 * The node an analytic record is about.
 */
public class NodeReferenceDto extends ReferenceDto {

  public NodeReferenceDto(final ReferenceModel reference) {
    super(reference);
  }
}
