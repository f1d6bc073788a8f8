package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Statistics relating to node health monitoring.<br>
 * 
 */

@Api("cf-hwassist-stats")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfHwassistStatsResponse implements APIResponse<CfHwassistStatsRequest>, Serializable {

  // The serialized form depends on the field set; changing fields without changing this value lets
  // stale serialized instances deserialize with nulls or fail.
  private static final long serialVersionUID = 1L;
  
  // Every field is a String, even the counters and the 1 (true) flags, so callers must parse them;
  // each stays null when the API reply omits that optional element.
  private String hwassistStatsAbnormalReboot;
  private String hwassistStatsBadNvramId;
  private String hwassistStatsKeepAlive;
  private String hwassistStatsLossOfHeartbeat;
  private String hwassistStatsPostError;
  private String hwassistStatsPowerCycleViaRlm;
  private String hwassistStatsPowerCycleViaSp;
  private String hwassistStatsPowerLoss;
  private String hwassistStatsPowerOffViaRlm;
  private String hwassistStatsPowerOffViaSp;
  private String hwassistStatsResetViaRlm;
  private String hwassistStatsResetViaSp;
  private String hwassistStatsSsMismatch;
  private String hwassistStatsTest;
  private String hwassistStatsTimesThrottled;
  private String hwassistStatsUnknownAlerts;
  private String hwassistStatsWatchdogReset;
  // Counters are meaningless when this is set; it is kept as the raw string, not a boolean, so
  // compare its text rather than relying on Java truthiness.
  private String noStats;

  /**
   * 
   * This is set to 1 (true) if the node has been reset without any indication of why.<br>
   *
   * 
   */
  @Output("hwassist-stats-abnormal-reboot")
  @Type("string")
  @Optional
  public void setHwassistStatsAbnormalReboot(String hwassistStatsAbnormalReboot) {
    // Setters carry the @Output mapping, so the element name in the annotation, not the method
    // name, decides which reply value lands here; renaming the annotation string breaks binding
    // silently.
    this.hwassistStatsAbnormalReboot = hwassistStatsAbnormalReboot;
  }

  // Returns null when the reply omitted the element, so a missing value and an unset flag look the
  // same here.
  public String getHwassistStatsAbnormalReboot() {
    return this.hwassistStatsAbnormalReboot;
  }

  // The with-methods mutate this instance and return it for chaining; they do not copy, so a
  // shared response is changed for every holder.
  public CfHwassistStatsResponse withHwassistStatsAbnormalReboot(String hwassistStatsAbnormalReboot) {
    this.hwassistStatsAbnormalReboot = hwassistStatsAbnormalReboot;
    return this;
  }

  /**
   * 
   * This is set to 1 (true) if there was a manual reboot of the node that did not include a proper nvram id.<br>
   *
   * 
   */
  @Output("hwassist-stats-bad-nvram-id")
  @Type("string")
  @Optional
  public void setHwassistStatsBadNvramId(String hwassistStatsBadNvramId) {
    this.hwassistStatsBadNvramId = hwassistStatsBadNvramId;
  }

  public String getHwassistStatsBadNvramId() {
    return this.hwassistStatsBadNvramId;
  }

  public CfHwassistStatsResponse withHwassistStatsBadNvramId(String hwassistStatsBadNvramId) {
    this.hwassistStatsBadNvramId = hwassistStatsBadNvramId;
    return this;
  }

  /**
   * 
   * This is the total number of node monitoring keep alives the service processor has received.<br>
   *
   * 
   */
  @Output("hwassist-stats-keep-alive")
  @Type("string")
  @Optional
  public void setHwassistStatsKeepAlive(String hwassistStatsKeepAlive) {
    // A running total kept as text; convert with a numeric parse that tolerates null and large
    // values, since the reply gives no size bound.
    this.hwassistStatsKeepAlive = hwassistStatsKeepAlive;
  }

  public String getHwassistStatsKeepAlive() {
    return this.hwassistStatsKeepAlive;
  }

  public CfHwassistStatsResponse withHwassistStatsKeepAlive(String hwassistStatsKeepAlive) {
    this.hwassistStatsKeepAlive = hwassistStatsKeepAlive;
    return this;
  }

  /**
   * 
   * This is the total number of times that the node has alerted the loss of periodic health messages.<br>
   *
   * 
   */
  @Output("hwassist-stats-loss-of-heartbeat")
  @Type("string")
  @Optional
  public void setHwassistStatsLossOfHeartbeat(String hwassistStatsLossOfHeartbeat) {
    this.hwassistStatsLossOfHeartbeat = hwassistStatsLossOfHeartbeat;
  }

  public String getHwassistStatsLossOfHeartbeat() {
    return this.hwassistStatsLossOfHeartbeat;
  }

  public CfHwassistStatsResponse withHwassistStatsLossOfHeartbeat(String hwassistStatsLossOfHeartbeat) {
    this.hwassistStatsLossOfHeartbeat = hwassistStatsLossOfHeartbeat;
    return this;
  }

  /**
   * 
   * This is set to 1 (true) if there has been an error event with the current boot POST.<br>
   *
   * 
   */
  @Output("hwassist-stats-post-error")
  @Type("string")
  @Optional
  public void setHwassistStatsPostError(String hwassistStatsPostError) {
    this.hwassistStatsPostError = hwassistStatsPostError;
  }

  public String getHwassistStatsPostError() {
    return this.hwassistStatsPostError;
  }

  public CfHwassistStatsResponse withHwassistStatsPostError(String hwassistStatsPostError) {
    this.hwassistStatsPostError = hwassistStatsPostError;
    return this;
  }

  /**
   * 
   * This is the total number of times that the node has been power cycled using the RLM.<br>
   *
   * 
   */
  @Output("hwassist-stats-power-cycle-via-rlm")
  @Type("string")
  @Optional
  public void setHwassistStatsPowerCycleViaRlm(String hwassistStatsPowerCycleViaRlm) {
    // RLM and service processor counts are separate fields; a caller wanting all remote power
    // cycles must add both, for example 2 via RLM plus 3 via SP gives 5.
    this.hwassistStatsPowerCycleViaRlm = hwassistStatsPowerCycleViaRlm;
  }

  public String getHwassistStatsPowerCycleViaRlm() {
    return this.hwassistStatsPowerCycleViaRlm;
  }

  public CfHwassistStatsResponse withHwassistStatsPowerCycleViaRlm(String hwassistStatsPowerCycleViaRlm) {
    this.hwassistStatsPowerCycleViaRlm = hwassistStatsPowerCycleViaRlm;
    return this;
  }

  /**
   * 
   * This is the total number of times that the node has been power cycled using the service processor.<br>
   *
   * 
   */
  @Output("hwassist-stats-power-cycle-via-sp")
  @Type("string")
  @Optional
  public void setHwassistStatsPowerCycleViaSp(String hwassistStatsPowerCycleViaSp) {
    this.hwassistStatsPowerCycleViaSp = hwassistStatsPowerCycleViaSp;
  }

  public String getHwassistStatsPowerCycleViaSp() {
    return this.hwassistStatsPowerCycleViaSp;
  }

  public CfHwassistStatsResponse withHwassistStatsPowerCycleViaSp(String hwassistStatsPowerCycleViaSp) {
    this.hwassistStatsPowerCycleViaSp = hwassistStatsPowerCycleViaSp;
    return this;
  }

  /**
   * 
   * This is the total number of times that the node has lost power.<br>
   *
   * 
   */
  @Output("hwassist-stats-power-loss")
  @Type("string")
  @Optional
  public void setHwassistStatsPowerLoss(String hwassistStatsPowerLoss) {
    this.hwassistStatsPowerLoss = hwassistStatsPowerLoss;
  }

  public String getHwassistStatsPowerLoss() {
    return this.hwassistStatsPowerLoss;
  }

  public CfHwassistStatsResponse withHwassistStatsPowerLoss(String hwassistStatsPowerLoss) {
    this.hwassistStatsPowerLoss = hwassistStatsPowerLoss;
    return this;
  }

  /**
   * 
   * This is the total number of times that the node has been powered off using the RLM.<br>
   *
   * 
   */
  @Output("hwassist-stats-power-off-via-rlm")
  @Type("string")
  @Optional
  public void setHwassistStatsPowerOffViaRlm(String hwassistStatsPowerOffViaRlm) {
    this.hwassistStatsPowerOffViaRlm = hwassistStatsPowerOffViaRlm;
  }

  public String getHwassistStatsPowerOffViaRlm() {
    return this.hwassistStatsPowerOffViaRlm;
  }

  public CfHwassistStatsResponse withHwassistStatsPowerOffViaRlm(String hwassistStatsPowerOffViaRlm) {
    this.hwassistStatsPowerOffViaRlm = hwassistStatsPowerOffViaRlm;
    return this;
  }

  /**
   * 
   * This is the total number of times that the node has been powered off using the service processor.<br>
   *
   * 
   */
  @Output("hwassist-stats-power-off-via-sp")
  @Type("string")
  @Optional
  public void setHwassistStatsPowerOffViaSp(String hwassistStatsPowerOffViaSp) {
    this.hwassistStatsPowerOffViaSp = hwassistStatsPowerOffViaSp;
  }

  public String getHwassistStatsPowerOffViaSp() {
    return this.hwassistStatsPowerOffViaSp;
  }

  public CfHwassistStatsResponse withHwassistStatsPowerOffViaSp(String hwassistStatsPowerOffViaSp) {
    this.hwassistStatsPowerOffViaSp = hwassistStatsPowerOffViaSp;
    return this;
  }

  /**
   * 
   * This is the total number of times that the node has been reset using the RLM.<br>
   *
   * 
   */
  @Output("hwassist-stats-reset-via-rlm")
  @Type("string")
  @Optional
  public void setHwassistStatsResetViaRlm(String hwassistStatsResetViaRlm) {
    this.hwassistStatsResetViaRlm = hwassistStatsResetViaRlm;
  }

  public String getHwassistStatsResetViaRlm() {
    return this.hwassistStatsResetViaRlm;
  }

  public CfHwassistStatsResponse withHwassistStatsResetViaRlm(String hwassistStatsResetViaRlm) {
    this.hwassistStatsResetViaRlm = hwassistStatsResetViaRlm;
    return this;
  }

  /**
   * 
   * This is the total number of times that the node has been reset using the service processor.<br>
   *
   * 
   */
  @Output("hwassist-stats-reset-via-sp")
  @Type("string")
  @Optional
  public void setHwassistStatsResetViaSp(String hwassistStatsResetViaSp) {
    this.hwassistStatsResetViaSp = hwassistStatsResetViaSp;
  }

  public String getHwassistStatsResetViaSp() {
    return this.hwassistStatsResetViaSp;
  }

  public CfHwassistStatsResponse withHwassistStatsResetViaSp(String hwassistStatsResetViaSp) {
    this.hwassistStatsResetViaSp = hwassistStatsResetViaSp;
    return this;
  }

  /**
   * 
   * This is set to 1 (true) if there was a mismatch between the expected boot params and last boot params.<br>
   *
   * 
   */
  @Output("hwassist-stats-ss-mismatch")
  @Type("string")
  @Optional
  public void setHwassistStatsSsMismatch(String hwassistStatsSsMismatch) {
    // Like the other flag fields, the text here is expected to be 1 for true; any other value is
    // stored unchanged.
    this.hwassistStatsSsMismatch = hwassistStatsSsMismatch;
  }

  public String getHwassistStatsSsMismatch() {
    return this.hwassistStatsSsMismatch;
  }

  public CfHwassistStatsResponse withHwassistStatsSsMismatch(String hwassistStatsSsMismatch) {
    this.hwassistStatsSsMismatch = hwassistStatsSsMismatch;
    return this;
  }

  /**
   * 
   * Count of test messages sent to the service processor to check communication.<br>
   *
   * 
   */
  @Output("hwassist-stats-test")
  @Type("string")
  @Optional
  public void setHwassistStatsTest(String hwassistStatsTest) {
    this.hwassistStatsTest = hwassistStatsTest;
  }

  public String getHwassistStatsTest() {
    return this.hwassistStatsTest;
  }

  public CfHwassistStatsResponse withHwassistStatsTest(String hwassistStatsTest) {
    this.hwassistStatsTest = hwassistStatsTest;
    return this;
  }

  /**
   * 
   * This is the total number of times that the node has throttled a number of heartbeat alerts.<br>
   *
   * 
   */
  @Output("hwassist-stats-times-throttled")
  @Type("string")
  @Optional
  public void setHwassistStatsTimesThrottled(String hwassistStatsTimesThrottled) {
    this.hwassistStatsTimesThrottled = hwassistStatsTimesThrottled;
  }

  public String getHwassistStatsTimesThrottled() {
    return this.hwassistStatsTimesThrottled;
  }

  public CfHwassistStatsResponse withHwassistStatsTimesThrottled(String hwassistStatsTimesThrottled) {
    this.hwassistStatsTimesThrottled = hwassistStatsTimesThrottled;
    return this;
  }

  /**
   * 
   * This is the total number of alerts that the service processor has issued for conditions that it did not expect.<br>
   *
   * 
   */
  @Output("hwassist-stats-unknown-alerts")
  @Type("string")
  @Optional
  public void setHwassistStatsUnknownAlerts(String hwassistStatsUnknownAlerts) {
    this.hwassistStatsUnknownAlerts = hwassistStatsUnknownAlerts;
  }

  public String getHwassistStatsUnknownAlerts() {
    return this.hwassistStatsUnknownAlerts;
  }

  public CfHwassistStatsResponse withHwassistStatsUnknownAlerts(String hwassistStatsUnknownAlerts) {
    this.hwassistStatsUnknownAlerts = hwassistStatsUnknownAlerts;
    return this;
  }

  /**
   * 
   * This is set to 1 (true) if there has been a hardware watchdog reset.<br>
   *
   * 
   */
  @Output("hwassist-stats-watchdog-reset")
  @Type("string")
  @Optional
  public void setHwassistStatsWatchdogReset(String hwassistStatsWatchdogReset) {
    this.hwassistStatsWatchdogReset = hwassistStatsWatchdogReset;
  }

  public String getHwassistStatsWatchdogReset() {
    return this.hwassistStatsWatchdogReset;
  }

  public CfHwassistStatsResponse withHwassistStatsWatchdogReset(String hwassistStatsWatchdogReset) {
    this.hwassistStatsWatchdogReset = hwassistStatsWatchdogReset;
    return this;
  }

  /**
   * 
   * <code>true</code> if statistics are missing.<br>
   *
   * 
   */
  @Output("no-stats")
  @Type("string")
  @Optional
  public void setNoStats(String noStats) {
    this.noStats = noStats;
  }

  public String getNoStats() {
    return this.noStats;
  }

  public CfHwassistStatsResponse withNoStats(String noStats) {
    this.noStats = noStats;
    return this;
  }

  // Equality compares all eighteen fields including noStats; adding a field requires appending it
  // here and in hashCode, or equal objects could hash differently.
  @Override
  public boolean equals(Object obj) {
    // Identity shortcut avoids comparing every field when the same instance is passed.
    if(obj == this) {
      return true;
    }

    // instanceof also rejects null, so equals(null) returns false without a separate check;
    // subclasses can compare equal to this class.
    if(!(obj instanceof CfHwassistStatsResponse)) {
      return false;
    }

    CfHwassistStatsResponse that = (CfHwassistStatsResponse) obj;
    // EqualsBuilder treats two nulls as equal, so two replies that both omitted an element still
    // match on it.
    return 
      new EqualsBuilder()
        .append(this.hwassistStatsAbnormalReboot, that.hwassistStatsAbnormalReboot)
        .append(this.hwassistStatsBadNvramId, that.hwassistStatsBadNvramId)
        .append(this.hwassistStatsKeepAlive, that.hwassistStatsKeepAlive)
        .append(this.hwassistStatsLossOfHeartbeat, that.hwassistStatsLossOfHeartbeat)
        .append(this.hwassistStatsPostError, that.hwassistStatsPostError)
        .append(this.hwassistStatsPowerCycleViaRlm, that.hwassistStatsPowerCycleViaRlm)
        .append(this.hwassistStatsPowerCycleViaSp, that.hwassistStatsPowerCycleViaSp)
        .append(this.hwassistStatsPowerLoss, that.hwassistStatsPowerLoss)
        .append(this.hwassistStatsPowerOffViaRlm, that.hwassistStatsPowerOffViaRlm)
        .append(this.hwassistStatsPowerOffViaSp, that.hwassistStatsPowerOffViaSp)
        .append(this.hwassistStatsResetViaRlm, that.hwassistStatsResetViaRlm)
        .append(this.hwassistStatsResetViaSp, that.hwassistStatsResetViaSp)
        .append(this.hwassistStatsSsMismatch, that.hwassistStatsSsMismatch)
        .append(this.hwassistStatsTest, that.hwassistStatsTest)
        .append(this.hwassistStatsTimesThrottled, that.hwassistStatsTimesThrottled)
        .append(this.hwassistStatsUnknownAlerts, that.hwassistStatsUnknownAlerts)
        .append(this.hwassistStatsWatchdogReset, that.hwassistStatsWatchdogReset)
        .append(this.noStats, that.noStats)
      .isEquals();
  }

  // Must append the same fields as equals; order affects the value but not correctness as long as
  // both stay in step.
  @Override
  public int hashCode() {
    // HashCodeBuilder accepts null fields, so a response with nothing set still hashes without
    // error.
    return 
      new HashCodeBuilder()
        .append(this.hwassistStatsAbnormalReboot)
        .append(this.hwassistStatsBadNvramId)
        .append(this.hwassistStatsKeepAlive)
        .append(this.hwassistStatsLossOfHeartbeat)
        .append(this.hwassistStatsPostError)
        .append(this.hwassistStatsPowerCycleViaRlm)
        .append(this.hwassistStatsPowerCycleViaSp)
        .append(this.hwassistStatsPowerLoss)
        .append(this.hwassistStatsPowerOffViaRlm)
        .append(this.hwassistStatsPowerOffViaSp)
        .append(this.hwassistStatsResetViaRlm)
        .append(this.hwassistStatsResetViaSp)
        .append(this.hwassistStatsSsMismatch)
        .append(this.hwassistStatsTest)
        .append(this.hwassistStatsTimesThrottled)
        .append(this.hwassistStatsUnknownAlerts)
        .append(this.hwassistStatsWatchdogReset)
        .append(this.noStats)
      .toHashCode();
  }

}
