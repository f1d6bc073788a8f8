/*
 * Holds one session's running statistics as a mutable, serializable value with 18 fields. Each
 * field can be set by an annotated setter or by a with-method that returns the same object for
 * chaining, and read back by a plain getter. The annotations sit on the setters and give each
 * field's element name, declared type, optional flag and, for numbers, its range. Every field is
 * marked optional and starts as null. equals and hashCode walk all 18 fields in the same order, so
 * two instances match exactly when every field matches, nulls included.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("session-running-stats-info")
public class SessionRunningStatsInfo implements Serializable {
  /**
   * The UID is fixed at 1, so Java serialization does not compute one from the class shape, and
   * adding or removing a field does not by itself change the stream version.
   */
  private static final long serialVersionUID = 1L;

  /**
   * BigInteger is used because the declared range reaches 2^64-1, past Long.MAX_VALUE of 2^63-1. A
   * value such as 2^63 would turn negative in a long.
   */
  private BigInteger activeSeconds;

  private String application;

  private BigInteger failedRequests;

  private BigInteger idleSeconds;

  /**
   * The field stands for the element named "interface", which cannot be a Java identifier because
   * it is a keyword.
   */
  private String zapiInterface;

  private String ipspace;

  /**
   * Joda DateTime equality compares both the instant and the chronology, zone included. The same
   * moment held in UTC and in another zone therefore makes equals return false.
   */
  private DateTime lastTime;

  private String location;

  private DateTime maxTime;

  private String nodeName;

  private String request;

  /**
   * Long is needed because the upper bound 2^32-1 (4294967295) is above Integer.MAX_VALUE
   * (2147483647).
   */
  private Long sessionId;

  private DateTime startTime;

  private String state;

  private BigInteger totalRequests;

  /**
   * Here this is a Long bounded by 2^32-1, while SessionUserStatsInfo keeps totalSeconds as a
   * BigInteger up to 2^64-1. Copying between the two needs an explicit conversion.
   */
  private Long totalSeconds;

  private String username;

  private String vserver;

  @Element("active-seconds")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setActiveSeconds(BigInteger activeSeconds) {
    // The value is stored as given: the range on the annotation is not checked in this body, so a
    // negative or null BigInteger is kept.
    this.activeSeconds = activeSeconds;
  }

  public BigInteger getActiveSeconds() {
    return activeSeconds;
  }

  /**
   * This writes the same field as the setter and returns this, so calls can be chained, as in new
   * SessionRunningStatsInfo().withSessionId(7L).withState(s).
   */
  public SessionRunningStatsInfo withActiveSeconds(BigInteger activeSeconds) {
    this.activeSeconds = activeSeconds;
    return this;
  }

  @Element("application")
  @Type("string")
  @Optional
  public void setApplication(String application) {
    this.application = application;
  }

  public String getApplication() {
    return application;
  }

  public SessionRunningStatsInfo withApplication(String application) {
    this.application = application;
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

  public SessionRunningStatsInfo withFailedRequests(BigInteger failedRequests) {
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

  public SessionRunningStatsInfo withIdleSeconds(BigInteger idleSeconds) {
    this.idleSeconds = idleSeconds;
    return this;
  }

  @Element("interface")
  @Type("session-if-type")
  @Optional
  public void setZapiInterface(String zapiInterface) {
    // The declared type here is session-if-type rather than string, though the Java field is a
    // plain String, so any String is accepted.
    this.zapiInterface = zapiInterface;
  }

  public String getZapiInterface() {
    return zapiInterface;
  }

  public SessionRunningStatsInfo withZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
    return this;
  }

  @Element("ipspace")
  @Type("string")
  @Optional
  public void setIpspace(String ipspace) {
    this.ipspace = ipspace;
  }

  public String getIpspace() {
    return ipspace;
  }

  public SessionRunningStatsInfo withIpspace(String ipspace) {
    this.ipspace = ipspace;
    return this;
  }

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

  public SessionRunningStatsInfo withLastTime(DateTime lastTime) {
    this.lastTime = lastTime;
    return this;
  }

  @Element("location")
  @Type("string")
  @Optional
  public void setLocation(String location) {
    this.location = location;
  }

  public String getLocation() {
    return location;
  }

  public SessionRunningStatsInfo withLocation(String location) {
    this.location = location;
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

  public SessionRunningStatsInfo withMaxTime(DateTime maxTime) {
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

  public SessionRunningStatsInfo withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  @Element("request")
  @Type("string")
  @Optional
  public void setRequest(String request) {
    this.request = request;
  }

  public String getRequest() {
    return request;
  }

  public SessionRunningStatsInfo withRequest(String request) {
    this.request = request;
    return this;
  }

  @Element("session-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setSessionId(Long sessionId) {
    this.sessionId = sessionId;
  }

  public Long getSessionId() {
    return sessionId;
  }

  public SessionRunningStatsInfo withSessionId(Long sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  /**
   * This range stops at 2^31-1, while last-time and max-time allow up to 2^32-1.
   */
  @Element("start-time")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^31-1")
  public void setStartTime(DateTime startTime) {
    this.startTime = startTime;
  }

  public DateTime getStartTime() {
    return startTime;
  }

  public SessionRunningStatsInfo withStartTime(DateTime startTime) {
    this.startTime = startTime;
    return this;
  }

  @Element("state")
  @Type("session-state")
  @Optional
  @Internable
  public void setState(String state) {
    // This is the only setter in this class that also carries @Internable.
    this.state = state;
  }

  public String getState() {
    return state;
  }

  public SessionRunningStatsInfo withState(String state) {
    this.state = state;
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

  public SessionRunningStatsInfo withTotalRequests(BigInteger totalRequests) {
    this.totalRequests = totalRequests;
    return this;
  }

  @Element("total-seconds")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setTotalSeconds(Long totalSeconds) {
    this.totalSeconds = totalSeconds;
  }

  public Long getTotalSeconds() {
    return totalSeconds;
  }

  public SessionRunningStatsInfo withTotalSeconds(Long totalSeconds) {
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

  public SessionRunningStatsInfo withUsername(String username) {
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

  public SessionRunningStatsInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check returns early. instanceof is false for null and for unrelated types, so
    // no separate null check is needed, and subclass instances pass it.
    if (obj == this) return true;
    if (!(obj instanceof SessionRunningStatsInfo)) return false;

    SessionRunningStatsInfo that = (SessionRunningStatsInfo) obj;
    // Each pair is compared with equals, and a null matches only a null. For example, two objects
    // with the same sessionId but different idleSeconds are unequal.
    return new EqualsBuilder()
        .append(activeSeconds, that.activeSeconds)
        .append(application, that.application)
        .append(failedRequests, that.failedRequests)
        .append(idleSeconds, that.idleSeconds)
        .append(zapiInterface, that.zapiInterface)
        .append(ipspace, that.ipspace)
        .append(lastTime, that.lastTime)
        .append(location, that.location)
        .append(maxTime, that.maxTime)
        .append(nodeName, that.nodeName)
        .append(request, that.request)
        .append(sessionId, that.sessionId)
        .append(startTime, that.startTime)
        .append(state, that.state)
        .append(totalRequests, that.totalRequests)
        .append(totalSeconds, that.totalSeconds)
        .append(username, that.username)
        .append(vserver, that.vserver)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // The fields appended here must stay the same as those in equals, or equal objects could hash
    // differently. The fields are mutable, so changing one after using the object as a HashMap key
    // or HashSet member changes its hash, and lookups then miss it.
    return new HashCodeBuilder()
        .append(activeSeconds)
        .append(application)
        .append(failedRequests)
        .append(idleSeconds)
        .append(zapiInterface)
        .append(ipspace)
        .append(lastTime)
        .append(location)
        .append(maxTime)
        .append(nodeName)
        .append(request)
        .append(sessionId)
        .append(startTime)
        .append(state)
        .append(totalRequests)
        .append(totalSeconds)
        .append(username)
        .append(vserver)
        .toHashCode();
  }
}
