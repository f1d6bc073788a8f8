package com.soltevo.ocf.rest.core.resource.v2;

/**
 * The relation of a link to the resource that holds it; the type is the key of the link under
 * "_links".
 */
public enum LinkType {
  SELF("self"),
  NEXT("next");

  private final String type;

  LinkType(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }
}
