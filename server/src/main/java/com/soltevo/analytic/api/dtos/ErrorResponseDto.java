/*
 * Wraps a single ErrorDto under the JSON key error, so an error reply has one top-level object;
 * the no-argument constructor leaves it null.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ErrorResponseDto {

  @JsonProperty("error")
  private ErrorDto error;

  public ErrorResponseDto(final ErrorDto error) {

    this.error = error;
  }

  public ErrorResponseDto() {
      super();
      this.error = null;
  }

  public ErrorDto getError() {
    return error;
  }

  public void setError(ErrorDto error) {
    this.error = error;
  }
}
