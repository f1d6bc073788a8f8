package com.soltevo.dfm.webui.client.storage.detailspanelbuilder;

import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.PropertyBuilder;

/**
 * The Class StorageCapacityTablePanelStep.
 * 
 */
public class StorageCapacityTablePanelStep {

  /**
   * Whether the step is a header.
   */
  private boolean isHeader;

  /**
   * The title.
   */
  private String title;

  /**
   * The row type.
   */
  private StorageCapacityTablePanelBuilder.RowType rowType;

  /**
   * The size property builder.
   */
  private PropertyBuilder sizePropertyBuilder;

  /**
   * The percent property builder.
   */
  private PropertyBuilder percentPropertyBuilder;

  /**
   * The color box type.
   */
  private StorageCapacityTablePanelBuilder.ColorBoxType colorBoxType;
  
  /**
   * Checks if is header.
   * 
   * @return true, if is header
   */
  public boolean isHeader() {
    // Nothing in the builder reads or sets this flag; the row type alone decides how a step is
    // drawn.
    return isHeader;
  }

  /**
   * Sets the header.
   * 
   * @param isHeader the new header
   */
  public void setHeader(boolean isHeader) {
    this.isHeader = isHeader;
  }

  /**
   * Gets the title.
   * 
   * @return the title
   */
  public String getTitle() {
    return title;
  }

  /**
   * Sets the title.
   * 
   * @param title the new title
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Gets the row type.
   * 
   * @return the row type
   */
  public StorageCapacityTablePanelBuilder.RowType getRowType() {
    return rowType;
  }

  /**
   * Sets the row type.
   * 
   * @param rowType the new row type
   */
  public void setRowType(StorageCapacityTablePanelBuilder.RowType rowType) {
    // Must be set before the panel is built; the builder switches on it, so a null row type throws
    // a NullPointerException there.
    this.rowType = rowType;
  }

  /**
   * Gets the size property builder.
   * 
   * @return the size property builder
   */
  public PropertyBuilder getSizePropertyBuilder() {
    return sizePropertyBuilder;
  }

  /**
   * Sets the size property builder.
   * 
   * @param sizePropertyBuilder the new size property builder
   */
  public void setSizePropertyBuilder(PropertyBuilder sizePropertyBuilder) {
    this.sizePropertyBuilder = sizePropertyBuilder;
  }

  /**
   * Gets the percent property builder.
   * 
   * @return the percent property builder
   */
  public PropertyBuilder getPercentPropertyBuilder() {
    return percentPropertyBuilder;
  }

  /**
   * Sets the percent property builder.
   * 
   * @param percentPropertyBuilder the new percent property builder
   */
  public void setPercentPropertyBuilder(PropertyBuilder percentPropertyBuilder) {
    // SEPARATOR steps leave both property builders null, and the builder does not read them for
    // that row type.
    this.percentPropertyBuilder = percentPropertyBuilder;
  }

  /**
   * Gets the color box type.
   * 
   * @return the color box type
   */
  public StorageCapacityTablePanelBuilder.ColorBoxType getColorBoxType() {
    return colorBoxType;
  }

  /**
   * Sets the color box type.
   * 
   * @param colorBoxType the new color box type
   */
  public void setColorBoxType(StorageCapacityTablePanelBuilder.ColorBoxType colorBoxType) {
    // Null means no color box for the row; NONE still creates a borderless box that takes up
    // space.
    this.colorBoxType = colorBoxType;
  }
}
