package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The details of a failed analytic request: its message and, where known, the field at fault.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorDto {

  @JsonProperty("message")
  private String message;
  @JsonProperty("target")
  private String target;

  public ErrorDto(final String message, final String target) {
    this.message = message;
    this.target = target;
  }

  public String getMessage() {
    return message;
  }

  public String getTarget() {
    return target;
  }
}
