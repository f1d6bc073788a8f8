package com.soltevo.ocf.rest.core.services.mvc.dto;

public enum ViewTypeEnum {
  // Add other types of view used even on dedicated page for entities
  FAVORITESERVICES("favoriteServices");

  private String viewName;
  ViewTypeEnum(String viewName) {
    this.viewName = viewName;
  }

  public String getViewName() {
    return viewName;
  }
  /**
   * Matching ignores case by upper-casing first, so "favoriteservices" gives FAVORITESERVICES. An
   * unknown name throws IllegalArgumentException from valueOf.
   */
  public static ViewTypeEnum fromViewType(String viewType) {
    if (viewType == null) {
      throw new RuntimeException("The value 'null' is not a valid view type.");
    }
    return valueOf(viewType.toUpperCase());
  }
}
