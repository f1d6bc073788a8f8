/*
 * Mutable holder for one workload's remediation figures: an id and ElementType fixed at
 * construction, a set of optional numeric metrics, and a filter status with the reason it was
 * filtered out. Every setter stores its argument unchanged and returns this, so callers can build
 * a workload in one chained expression. The metrics are boxed Double and stay null until set, so
 * code reading them must handle absent values.
 */
package com.soltevo.ipc.analyses.remediation.data;

import com.soltevo.ipc.analyses.remediation.RemediationUnavailableException;
import com.soltevo.ipc.domain.resource.ElementType;

/**
 * Contains a list of core things to consider during remediation
 */
public class Workload {

  /**
   * Assigned only in the constructor and with no setter, so the workload's identity cannot change
   * after creation.
   */
  private long workloadId;
  private ElementType workloadType;

  /**
   * Boxed Double rather than double, so null means "not provided"; unboxing a field that was never
   * set throws NullPointerException.
   */
  private Double dbladeCPUPortion;
  private Double dbladeCPUPortionPerGB;

  private Double ops;
  private Double mbps;
  private Double userWorkProportionedPct;
  private Double trendIops;
  private Double trendCapUsedGB;
  private Double trendIopsPerGB;
  private Double capUsedGB;

  /**
   * filterStatus and filterOutReason are stored separately, so setting one does not set or clear
   * the other.
   */
  private FilterStatus filterStatus;
  private RemediationUnavailableException.Reason filterOutReason;

  /**
   * Only the id and type are set here; every metric, the filter status and the filter-out reason
   * start as null.
   */
  public Workload(long workloadId, ElementType workloadType)
  {
    this.workloadId = workloadId;
    this.workloadType = workloadType;
  }

  public Double getDbladeCPUPortion() {
    return dbladeCPUPortion;
  }

  /**
   * Returns this so calls chain, e.g. new Workload(7, type).setOps(120.0).setMbps(3.5).
   */
  public Workload setDbladeCPUPortion(Double dbladeCPUPortion) {
    this.dbladeCPUPortion = dbladeCPUPortion;

    return this;
  }

  public Double getDbladeCPUPortionPerGB() {
    return dbladeCPUPortionPerGB;
  }

  public Workload setDbladeCPUPortionPerGB(Double dbladeCPUPortionPerGB) {
    this.dbladeCPUPortionPerGB = dbladeCPUPortionPerGB;

    return this;
  }

  public Double getOps() {
    return ops;
  }

  public Workload setOps(Double ops) {
    this.ops = ops;

    return this;
  }

  public Double getMbps() {
    return mbps;
  }

  public Workload setMbps(Double mbps) {
    this.mbps = mbps;

    return this;
  }

  public Double getUserWorkProportionedPct() {
    return userWorkProportionedPct;
  }

  public Workload setUserWorkProportionedPct(Double userWorkProportionedPct) {
    this.userWorkProportionedPct = userWorkProportionedPct;

    return this;
  }

  public Double getTrendIops() {
    return trendIops;
  }

  public Workload setTrendIops(Double trendIops) {
    this.trendIops = trendIops;

    return this;
  }

  public Double getTrendCapUsedGB() {
    return trendCapUsedGB;
  }

  public Workload setTrendCapUsedGB(Double trendCapUsedGB) {
    this.trendCapUsedGB = trendCapUsedGB;

    return this;
  }

  public Double getTrendIopsPerGB() {
    return trendIopsPerGB;
  }

  public Workload setTrendIopsPerGB(Double trendIopsPerGB)
  {
    this.trendIopsPerGB = trendIopsPerGB;

    return this;
  }

  public long getWorkloadId() {
    return workloadId;
  }

  public ElementType getWorkloadType() {
    return workloadType;
  }

  public FilterStatus getFilterStatus()
  {
    return filterStatus;
  }

  public Workload setFilterStatus(FilterStatus filterStatus)
  {
    this.filterStatus = filterStatus;

    return this;
  }

  public RemediationUnavailableException.Reason getFilterOutReason()
  {
    return filterOutReason;
  }

  public Workload setFilterOutReason(RemediationUnavailableException.Reason filterOutReason)
  {
    this.filterOutReason = filterOutReason;

    return this;
  }

  public Double getCapUsedGB() {
    return capUsedGB;
  }

  public Workload setCapUsedGB(Double capUsedGB) {
    this.capUsedGB = capUsedGB;

    return this;
  }
}
