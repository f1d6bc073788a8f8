/*
 * Defines the checked exception that reports why a remediation could not be produced, carrying a
 * `Reason` code, an optional free-text message and an optional `AnalysisResults` attached after
 * construction. The `Reason` constants pair a name with optional fixed details. The private
 * `getMessage` helper combines reason and message the same way for both the superclass message and
 * `getDetailReason`, so the two strings always match.
 */
package com.soltevo.ipc.analyses.remediation;

import com.soltevo.ipc.analyses.remediation.data.AnalysisResults;

public class RemediationUnavailableException extends Exception {

  /**
   * Some reasons carry a fixed details text and others carry none; `toString` renders both kinds,
   * and that rendering is what appears in exception messages.
   */
  public enum Reason {
    // Volume-move reasons
    UNSUPPORTED_CONFIGURATION("Volume-move is not supported for the given object configuration."),
    /**
     * Constants without an argument use the no-arg constructor, so their details are the empty
     * string and never null.
     */
    UNHEALTHY_NODE,
    DEST_AGGR_NOT_FOUND,
    DEST_NODE_NOT_FOUND,
    VOLUME_NOT_FOUND,
    INSUFFICIENT_DATA,

    // PSL Specific reasons
    SUGGESTED_PSL_CHANGE_NOT_FOUND,
    QOS_POLICY_CHANGE_NOT_FOUND,
    NODE_NOT_OVERLOADED,
    EVENT_THRESHOLD_POLICY_NOT_FOUND,
    EVENT_UNSUPPORTED,

    VOL_DBLADE_STATS_NA("Volume QoS dblade stats are not available"),
    VOLUME_STATS_NA("Required stats for the given volume are not available"),
    NODE_STATS_NA("Required stats for the given node are not available"),
    CAPACITY_USED_FORECAST_NA("Capacity used forecast is not available"),
    CAPACITY_OVERFLOW("Moving the volume to this aggregate causes capacity imbalance, i.e. ping pong effect"),
    PERFORMANCE_IMBALANCE("Moving the volume to this aggregate causes performance imbalance, i.e. ping pong effect."),
    EXCEED_PERFORMANCE_CAPACITY("Moving the volume to this aggregate will result in exceeding its node performance capacity."),
    ABOVE_MAX_CPU_DBLADE_PORTION("The CPU dblade portion of volume on node is above the expected peak percentage."),
    BELOW_MIN_CPU_DBLADE_PORTION("The CPU dblade portion of volume on node is below the expected minimum percentage."),
    ABOVE_MAX_IOPS("The IOPS of volume on node is above the expected peak percentage."),
    ABOVE_MAX_MBPS("The MBps of volume on node is above the expected peak percentage."),
    BELOW_MIN_IOPS_AND_MBPS("The IOPS & MBps of volume on node is below the expected minimum percentage."),
    ZERO_TOTAL_CAPACITY("The aggregate's total capacity is zero"),
    PROJ_NODE_UTIL_NA("Projected node utilization is not available"),
    NODE_OPT_PNT_UTIL_NA("Node optimal point utilization is not available"),
    PROJ_NODE_PCU_NA("Projected node PCU is not available"),
    AGGR_SAME_AS_SOURCE("The destination aggregate is the same as the source aggregate of the volume"),
    ONTAP_VALIDATION_FAILED("ONTAP does not recommend the move operation for given volume dst aggr pair."),
    CURRENT_CAPACITY_NA("The current capacity is not available"),
    CURRENT_NODE_PCU_NA("The current node PCU is not available"),
    ALL_DEST_AGGRS_FILTERED_OUT("All the destination aggregates are filtered out");


    private final String details;

    /**
     * Delegating with "" rather than leaving details null lets `getDetails` and `toString` assume
     * a non-null string.
     */
    Reason() {
      this("");
    }

    Reason(String details) {
      this.details = details;
    }

    public String getDetails() {
      return details;
    }

    @Override
    public String toString() {
      // For example, UNHEALTHY_NODE renders as "UNHEALTHY_NODE", while ZERO_TOTAL_CAPACITY renders
      // as "ZERO_TOTAL_CAPACITY (The aggregate's total capacity is zero)".
      if (details.isEmpty()) return name();
      return name() + " (" + details + ")";
    }
  }

  private Reason reason;
  /**
   * Stays null when the single-argument constructor is used, which makes `getMessage` return only
   * the reason text.
   */
  private String message;

  /**
   * Null unless `setResult` is called after construction.
   */
  private AnalysisResults result;

  public RemediationUnavailableException(Reason reason) {
    super(getMessage(reason, null));
    this.reason = reason;
  }

  public RemediationUnavailableException(Reason reason, String message) {
    super(getMessage(reason, message));
    this.reason = reason;
    this.message = message;
  }

  public Reason getReason() {
    return reason;
  }

  public String getDetailReason() {
    return getMessage(reason, message);
  }

  public AnalysisResults getResult() {
    return result;
  }

  /**
   * Returns this so a caller can attach results inline, as in `throw new
   * RemediationUnavailableException(r).setResult(x)`.
   */
  public RemediationUnavailableException setResult(AnalysisResults result) {
    this.result = result;
    return this;
  }

  /**
   * The reason's own details come first and the message is appended in its own parentheses:
   * ZERO_TOTAL_CAPACITY with message "m" gives "ZERO_TOTAL_CAPACITY (The aggregate's total
   * capacity is zero) (m)". An empty but non-null message still adds "()".
   */
  private static String getMessage(Reason reason, String message) {
    if (message == null) return reason.toString();
    return reason + " (" + message + ")";
  }
}
