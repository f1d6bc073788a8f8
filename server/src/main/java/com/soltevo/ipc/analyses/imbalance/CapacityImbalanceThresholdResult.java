/*
 * Carries a cluster-level capacity-imbalance finding from monitor() to rootCauseAction(). The
 * result is a single-stat threshold result that is always typed CAPACITY_IMBALANCE, together with
 * the policy id, threshold id, notification level and the per-aggregate capacity breakdown.
 * AggregateCapacity is a mutable holder whose setters return the instance so they can be chained.
 */
package com.soltevo.ipc.analyses.imbalance;

import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.SingleStatThresholdResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CapacityImbalanceThresholdResult extends SingleStatThresholdResult {

  private final long policyId;
  private final long thresholdId;
  private final Notification.Level thresholdLevel;

  /**
   * createAggrCapacity fills in one overflow or underflow value, chosen by isOverflow, and leaves
   * the other null. Callers must check isOverflow before unboxing either getter.
   */
  public static class AggregateCapacity {
    private Aggregate aggregate;
    /**
     * Both capacities are in bytes, and usedCapacity has already been converted from the
     * forecast's KB.
     */
    private double usedCapacity;
    private double totalCapacity;
    /**
     * Percent on a 0 to 100 scale, which can go above 100 when usage exceeds the total. It is 0
     * when the total is zero.
     */
    private float percentUsed;
    private boolean isOverflow;
    /**
     * Boxed types, so that the value that does not apply can stay null.
     */
    private Double overflowCapacity;
    private Double underflowCapacity;

    public Aggregate getAggregate() {
      return aggregate;
    }

    public AggregateCapacity setAggregate(Aggregate aggregate) {
      this.aggregate = aggregate;
      return this;
    }

    public double getUsedCapacity() {
      return usedCapacity;
    }

    public AggregateCapacity setUsedCapacity(double usedCapacity) {
      this.usedCapacity = usedCapacity;
      return this;
    }

    public double getTotalCapacity() {
      return totalCapacity;
    }

    public AggregateCapacity setTotalCapacity(double totalCapacity) {
      this.totalCapacity = totalCapacity;
      return this;
    }

    public float getPercentUsed() {
      return percentUsed;
    }

    public AggregateCapacity setPercentUsed(float percentUsed) {
      this.percentUsed = percentUsed;
      return this;
    }

    public boolean isOverflow() {
      return isOverflow;
    }

    public AggregateCapacity setOverflow(boolean isOverflow) {
      this.isOverflow = isOverflow;
      return this;
    }

    public Double getOverflowCapacity() {
      return overflowCapacity;
    }

    public AggregateCapacity setOverflowCapacity(Double overflowCapacity) {
      this.overflowCapacity = overflowCapacity;
      return this;
    }

    public Double getUnderflowCapacity() {
      return underflowCapacity;
    }

    public AggregateCapacity setUnderflowCapacity(Double underflowCapacity) {
      this.underflowCapacity = underflowCapacity;
      return this;
    }
  }

  /**
   * Starts as an empty mutable list. setAggregates stores the given reference as it is, which may
   * be null.
   */
  private List<AggregateCapacity> aggregates = new ArrayList<>();

  public CapacityImbalanceThresholdResult(long time,
                                          long objectId,
                                          ElementType objectType,
                                          StatType statType,
                                          float currentValue,
                                          float threshold,
                                          long policyId,
                                          long thresholdId,
                                          Notification.Level thresholdLevel) {
    // The result type is fixed here, and thresholdResultsToContentionResult relies on it to accept
    // the result.
    super(time, objectId, objectType, statType, currentValue, threshold, AnalysisThresholdResult.ResultType.CAPACITY_IMBALANCE);
    this.policyId = policyId;
    this.thresholdId = thresholdId;
    this.thresholdLevel = thresholdLevel;
  }

  /**
   * A null list is reported as an empty list, so callers can iterate without a null check.
   */
  public List<AggregateCapacity> getAggregates() {
    if (aggregates == null) {
      return Collections.emptyList();
    }

    return aggregates;
  }

  public void setAggregates(List<AggregateCapacity> aggregates) {
    this.aggregates = aggregates;
  }

  public long getPolicyId() {
    return policyId;
  }

  public long getThresholdId() {
    return thresholdId;
  }

  public Notification.Level getThresholdLevel() {
    return thresholdLevel;
  }

}
