package com.soltevo.ocf.rest.core.resource.v2;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * One record of the API with its links: the fields of the content are written at the top level,
 * next to "_links".
 */
@JsonSerialize
public class Resource<T> extends LinkSupport {

  @JsonUnwrapped
  private T content;

  public Resource(T content, Link... links) {
    super(links);
    this.content = content;
  }

  public T getContent() {
    return content;
  }
}
