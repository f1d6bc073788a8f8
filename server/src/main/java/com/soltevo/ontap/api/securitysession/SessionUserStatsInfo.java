/*
 * Holds one user's aggregated session statistics as a mutable, serializable value with 19 fields.
 * These cover active and maximum session counts, request counts with their percentages, timing
 * values, and the user, vserver, interface and node they belong to. Each field is optional, starts
 * as null, and is set by an annotated setter or a with-method that returns this for chaining.
 * equals and hashCode both use all 19 fields in the same order, so they stay consistent with each
 * other.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("session-user-stats-info")
public class SessionUserStatsInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Long holds the declared bound of 2^32-1, which is above Integer.MAX_VALUE.
   */
  private Long active;

  /**
   * As a Joda DateTime, this value is equal to another only when both the instant and the
   * chronology, zone included, match.
   */
  private DateTime averageTime;

  /**
   * The three percentage fields are stored independently. Nothing here derives one from the
   * request counts or checks that they add up to 100, so success 90, failed 20 and blocked 0 is
   * accepted.
   */
  private Integer blockedPercent;

  /**
   * BigInteger is needed because 2^64-1 exceeds Long.MAX_VALUE of 2^63-1.
   */
  private BigInteger blockedRequests;

  private Integer failedPercent;

  private BigInteger failedRequests;

  private BigInteger idleSeconds;

  /**
   * This field stands for the element "interface", which cannot be a Java identifier.
   */
  private String zapiInterface;

  private BigInteger lastActiveSeconds;

  private DateTime lastTime;

  /**
   * maxActive and active share the same Long range, but nothing here compares them with each other
   * or with maxActiveLimit.
   */
  private Long maxActive;

  /**
   * This has the same element name and 0 to 250 range as SessionUserLimitsInfo.maxActiveLimit and
   * uses the same Integer type.
   */
  private Integer maxActiveLimit;

  private DateTime maxTime;

  private String nodeName;

  private Integer successPercent;

  private BigInteger totalRequests;

  /**
   * This is a BigInteger up to 2^64-1, unlike the Long in SessionRunningStatsInfo.
   * BigInteger.longValue() keeps only the low 64 bits, so a value past 2^63-1 comes back negative.
   */
  private BigInteger totalSeconds;

  private String username;

  private String vserver;

  @Element("active")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setActive(Long active) {
    // The value is stored as given, with no range check in the body.
    this.active = active;
  }

  public Long getActive() {
    return active;
  }

  /**
   * This sets the same field as setActive and returns this for chaining.
   */
  public SessionUserStatsInfo withActive(Long active) {
    this.active = active;
    return this;
  }

  @Element("average-time")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setAverageTime(DateTime averageTime) {
    this.averageTime = averageTime;
  }

  public DateTime getAverageTime() {
    return averageTime;
  }

  public SessionUserStatsInfo withAverageTime(DateTime averageTime) {
    this.averageTime = averageTime;
    return this;
  }

  @Element("blocked-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setBlockedPercent(Integer blockedPercent) {
    // The 0 to 100 range is declared only on the annotation, so 150 is stored unchanged.
    this.blockedPercent = blockedPercent;
  }

  public Integer getBlockedPercent() {
    return blockedPercent;
  }

  public SessionUserStatsInfo withBlockedPercent(Integer blockedPercent) {
    this.blockedPercent = blockedPercent;
    return this;
  }

  @Element("blocked-requests")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setBlockedRequests(BigInteger blockedRequests) {
    this.blockedRequests = blockedRequests;
  }

  public BigInteger getBlockedRequests() {
    return blockedRequests;
  }

  public SessionUserStatsInfo withBlockedRequests(BigInteger blockedRequests) {
    this.blockedRequests = blockedRequests;
    return this;
  }

  @Element("failed-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setFailedPercent(Integer failedPercent) {
    this.failedPercent = failedPercent;
  }

  public Integer getFailedPercent() {
    return failedPercent;
  }

  public SessionUserStatsInfo withFailedPercent(Integer failedPercent) {
    this.failedPercent = failedPercent;
    return this;
  }

  @Element("failed-requests")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setFailedRequests(BigInteger failedRequests) {
    this.failedRequests = failedRequests;
  }

  public BigInteger getFailedRequests() {
    return failedRequests;
  }

  public SessionUserStatsInfo withFailedRequests(BigInteger failedRequests) {
    this.failedRequests = failedRequests;
    return this;
  }

  @Element("idle-seconds")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setIdleSeconds(BigInteger idleSeconds) {
    this.idleSeconds = idleSeconds;
  }

  public BigInteger getIdleSeconds() {
    return idleSeconds;
  }

  public SessionUserStatsInfo withIdleSeconds(BigInteger idleSeconds) {
    this.idleSeconds = idleSeconds;
    return this;
  }

  @Element("interface")
  @Type("session-if-type")
  @Optional
  public void setZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
  }

  public String getZapiInterface() {
    return zapiInterface;
  }

  public SessionUserStatsInfo withZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
    return this;
  }

  @Element("last-active-seconds")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setLastActiveSeconds(BigInteger lastActiveSeconds) {
    this.lastActiveSeconds = lastActiveSeconds;
  }

  public BigInteger getLastActiveSeconds() {
    return lastActiveSeconds;
  }

  public SessionUserStatsInfo withLastActiveSeconds(BigInteger lastActiveSeconds) {
    this.lastActiveSeconds = lastActiveSeconds;
    return this;
  }

  /**
   * This bound is 2^32-1, while average-time declares up to 2^64-1, even though both are held as
   * DateTime.
   */
  @Element("last-time")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setLastTime(DateTime lastTime) {
    this.lastTime = lastTime;
  }

  public DateTime getLastTime() {
    return lastTime;
  }

  public SessionUserStatsInfo withLastTime(DateTime lastTime) {
    this.lastTime = lastTime;
    return this;
  }

  @Element("max-active")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setMaxActive(Long maxActive) {
    this.maxActive = maxActive;
  }

  public Long getMaxActive() {
    return maxActive;
  }

  public SessionUserStatsInfo withMaxActive(Long maxActive) {
    this.maxActive = maxActive;
    return this;
  }

  @Element("max-active-limit")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "250")
  public void setMaxActiveLimit(Integer maxActiveLimit) {
    this.maxActiveLimit = maxActiveLimit;
  }

  public Integer getMaxActiveLimit() {
    return maxActiveLimit;
  }

  public SessionUserStatsInfo withMaxActiveLimit(Integer maxActiveLimit) {
    this.maxActiveLimit = maxActiveLimit;
    return this;
  }

  @Element("max-time")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setMaxTime(DateTime maxTime) {
    this.maxTime = maxTime;
  }

  public DateTime getMaxTime() {
    return maxTime;
  }

  public SessionUserStatsInfo withMaxTime(DateTime maxTime) {
    this.maxTime = maxTime;
    return this;
  }

  @Element("node-name")
  @Type("node-name")
  @Optional
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public String getNodeName() {
    return nodeName;
  }

  public SessionUserStatsInfo withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  @Element("success-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setSuccessPercent(Integer successPercent) {
    this.successPercent = successPercent;
  }

  public Integer getSuccessPercent() {
    return successPercent;
  }

  public SessionUserStatsInfo withSuccessPercent(Integer successPercent) {
    this.successPercent = successPercent;
    return this;
  }

  @Element("total-requests")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setTotalRequests(BigInteger totalRequests) {
    this.totalRequests = totalRequests;
  }

  public BigInteger getTotalRequests() {
    return totalRequests;
  }

  public SessionUserStatsInfo withTotalRequests(BigInteger totalRequests) {
    this.totalRequests = totalRequests;
    return this;
  }

  @Element("total-seconds")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setTotalSeconds(BigInteger totalSeconds) {
    this.totalSeconds = totalSeconds;
  }

  public BigInteger getTotalSeconds() {
    return totalSeconds;
  }

  public SessionUserStatsInfo withTotalSeconds(BigInteger totalSeconds) {
    this.totalSeconds = totalSeconds;
    return this;
  }

  @Element("username")
  @Type("string")
  @Optional
  public void setUsername(String username) {
    this.username = username;
  }

  public String getUsername() {
    return username;
  }

  public SessionUserStatsInfo withUsername(String username) {
    this.username = username;
    return this;
  }

  @Element("vserver")
  @Type("vserverid")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return vserver;
  }

  public SessionUserStatsInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check returns early, and instanceof rejects both null and other types.
    if (obj == this) return true;
    if (!(obj instanceof SessionUserStatsInfo)) return false;

    SessionUserStatsInfo that = (SessionUserStatsInfo) obj;
    // Each of the 19 pairs is compared with equals, and null matches only null. A single differing
    // counter, such as blockedRequests 3 against 4, makes the result false.
    return new EqualsBuilder()
        .append(active, that.active)
        .append(averageTime, that.averageTime)
        .append(blockedPercent, that.blockedPercent)
        .append(blockedRequests, that.blockedRequests)
        .append(failedPercent, that.failedPercent)
        .append(failedRequests, that.failedRequests)
        .append(idleSeconds, that.idleSeconds)
        .append(zapiInterface, that.zapiInterface)
        .append(lastActiveSeconds, that.lastActiveSeconds)
        .append(lastTime, that.lastTime)
        .append(maxActive, that.maxActive)
        .append(maxActiveLimit, that.maxActiveLimit)
        .append(maxTime, that.maxTime)
        .append(nodeName, that.nodeName)
        .append(successPercent, that.successPercent)
        .append(totalRequests, that.totalRequests)
        .append(totalSeconds, that.totalSeconds)
        .append(username, that.username)
        .append(vserver, that.vserver)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // This must append the same fields as equals so that equal objects share a hash. The fields
    // are mutable, so editing one after the object is stored as a map key changes its hash.
    return new HashCodeBuilder()
        .append(active)
        .append(averageTime)
        .append(blockedPercent)
        .append(blockedRequests)
        .append(failedPercent)
        .append(failedRequests)
        .append(idleSeconds)
        .append(zapiInterface)
        .append(lastActiveSeconds)
        .append(lastTime)
        .append(maxActive)
        .append(maxActiveLimit)
        .append(maxTime)
        .append(nodeName)
        .append(successPercent)
        .append(totalRequests)
        .append(totalSeconds)
        .append(username)
        .append(vserver)
        .toHashCode();
  }
}
