/*
 * Holds one saved inventory view as a mutable bean. The full constructor fills every field at
 * once. The no-arg constructor leaves them at Java defaults (0 for the two longs, null for the
 * rest) for setters to fill later. No value is checked or parsed on the way in.
 */
package com.soltevo.ipc.services.inventoryview.domain;

import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewStyle;
import com.soltevo.ipc.domain.resource.ElementType;

/**
 * One saved inventory view as stored in the InventoryView table: its object type, category and
 * style, and the filters, sort, search and columns as JSON text, with its creator, creation time
 * (epoch millis) and the path of its Excel export.
 */
public class InventoryViewData {

  /**
   * The field is a primitive long, so a view built with the no-arg constructor reads objid 0, not
   * null, until setObjid is called.
   */
  private long objid;
  private String name;
  /**
   * The object, category and style references may stay null, because neither the constructor nor
   * the setters check them.
   */
  private ElementType object;
  private InventoryViewCategory category;
  private InventoryViewStyle style;
  /**
   * filters, sort, search and columns hold JSON as raw text that this class never parses, so a
   * malformed string is stored and returned unchanged.
   */
  private String filters;
  private String sort;
  private String search;
  private String columns;
  private String userName;
  private long createdTime;
  private String excelFilePath;

  public InventoryViewData() {
  }

  /**
   * Arguments are positional in field order. filters, sort, search, columns and userName are five
   * adjacent Strings, so swapping two of them still compiles and silently stores each in the
   * other's field.
   */
  public InventoryViewData(long objid, String name, ElementType object, InventoryViewCategory category,
      InventoryViewStyle style, String filters, String sort, String search, String columns, String userName,
      long createdTime, String excelFilePath) {
    this.objid = objid;
    this.name = name;
    this.object = object;
    this.category = category;
    this.style = style;
    this.filters = filters;
    this.sort = sort;
    this.search = search;
    this.columns = columns;
    this.userName = userName;
    this.createdTime = createdTime;
    this.excelFilePath = excelFilePath;
  }

  public long getObjid() {
    return objid;
  }

  public void setObjid(long objid) {
    this.objid = objid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ElementType getObject() {
    return object;
  }

  public void setObject(ElementType object) {
    this.object = object;
  }

  public InventoryViewCategory getCategory() {
    return category;
  }

  public void setCategory(InventoryViewCategory category) {
    this.category = category;
  }

  public InventoryViewStyle getStyle() {
    return style;
  }

  public void setStyle(InventoryViewStyle style) {
    this.style = style;
  }

  public String getFilters() {
    return filters;
  }

  public void setFilters(String filters) {
    this.filters = filters;
  }

  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  public String getSearch() {
    return search;
  }

  public void setSearch(String search) {
    this.search = search;
  }

  public String getColumns() {
    return columns;
  }

  public void setColumns(String columns) {
    this.columns = columns;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getExcelFilePath() {
    return excelFilePath;
  }

  public void setExcelFilePath(String excelFilePath) {
    this.excelFilePath = excelFilePath;
  }
}
