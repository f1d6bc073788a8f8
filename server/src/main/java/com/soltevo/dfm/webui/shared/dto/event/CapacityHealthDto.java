/*
 * Holds capacity health figures for one source managed object, together with a severity, threshold
 * text and usage percentages, for the web UI. Every field is a reference type, so each getter
 * returns null until its setter has been called. Callers must check for null before unboxing the
 * Double and Boolean values. No setter validates or relates its value to the others.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

public class CapacityHealthDto extends DomainObjectDto {

  private EventSeverity severity;
  /**
   * Kept by reference exactly as passed to setSource; the DTO makes no copy of it.
   */
  private ManagedObjectDto source;
  /**
   * The full and nearly-full thresholds are stored as text, so no numeric parsing or range check
   * happens here.
   */
  private String fullThreshold;
  private String nearlyFullThreshold;
  /**
   * Boxed types let null stand apart from zero or false. For example, assigning getDaysUntilFull()
   * to a double before the setter runs throws NullPointerException on unboxing.
   */
  private Double daysUntilFull;
  private Double dfBytesUsedPercent;
  private Double overcommittedSpacePercentage;
  private Boolean isThinProvisioned;
  private String aggrName;

  public EventSeverity getSeverity() {
    return severity;
  }

  public void setSeverity(EventSeverity severity) {
    this.severity = severity;
  }

  public ManagedObjectDto getSource() {
    return source;
  }

  public void setSource(ManagedObjectDto source) {
    this.source = source;
  }

  public Double getDaysUntilFull() {
    return daysUntilFull;
  }

  public void setDaysUntilFull(Double daysUntilFull) {
    this.daysUntilFull = daysUntilFull;
  }

  public Double getDfBytesUsedPercent() {
    return dfBytesUsedPercent;
  }

  public void setDfBytesUsedPercent(Double dfBytesUsedPercent) {
    this.dfBytesUsedPercent = dfBytesUsedPercent;
  }

  public void setNearlyFullThreshold(String nearlyFullThreshold) {
    this.nearlyFullThreshold = nearlyFullThreshold;
  }

  public String getNearlyFullThreshold() {
    return nearlyFullThreshold;
  }

  public void setFullThreshold(String fullThreshold) {
    this.fullThreshold = fullThreshold;
  }

  public String getFullThreshold() {
    return fullThreshold;
  }

  public Double getOvercommittedSpacePercentage() {
    return overcommittedSpacePercentage;
  }

  public void setOvercommittedSpacePercentage(Double overcommittedSpacePercentage) {
    this.overcommittedSpacePercentage = overcommittedSpacePercentage;
  }

  /**
   * Both the setter and the getter use the Is prefix, so JavaBeans introspection sees the property
   * as isThinProvisioned, the same name CapacityHealthDto_ uses.
   */
  public void setIsThinProvisioned(Boolean isThinProvisioned) {
    this.isThinProvisioned = isThinProvisioned;
  }

  public Boolean getIsThinProvisioned() {
    return isThinProvisioned;
  }

  public void setAggrName(String aggrName) {
    this.aggrName = aggrName;
  }

  public String getAggrName() {
    return aggrName;
  }
}
