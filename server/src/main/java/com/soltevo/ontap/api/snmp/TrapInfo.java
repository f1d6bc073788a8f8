/*
 * Holds one trap-info record as a serializable bean of seventeen nullable fields: eleven text
 * values and the integer ones as Long. Each field has an annotated setter that names its element
 * and declared type, a getter, and a with-method that sets the same field and returns this for
 * chaining. Every setter except the trap-name one is marked optional. The equals and hashCode
 * methods both walk all seventeen fields in the same order, so two instances count as the same
 * record only when every field matches.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>Typedef Name</b>: trap-info<br>
 */
@Typedef("trap-info")
public class TrapInfo implements Serializable {
  /**
   * Fixed at 1, so a serialized instance stays readable by this class as long as the value is left
   * unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Bound to the upper-case element name "OID", unlike the lower-case, hyphenated names used for
   * the other fields.
   */
  private String oid;
  private String active;
  private String backoffCalculator;
  /**
   * Elements declared as integer are kept as Long, not long, so an absent value stays null instead
   * of becoming 0.
   */
  private Long backoffMultiplier;
  private Long backoffStep;
  private Long currentValue;
  private Long edge1;
  private String edge1Direction;
  private Long edge2;
  private String edge2Direction;
  private Long interval;
  private Long intervalOffset;
  private String message;
  private String priority;
  private Long rateInterval;
  private String trapName;
  private String trigger;

  /**
   * Sets nothing, so every field starts as null until a setter or with-method fills it.
   */
  public TrapInfo() {
  }

  @Element("OID")
  @Type("string")
  @Optional
  public void setOid(String oid) {
    this.oid = oid;
  }

  public String getOid() {
    return this.oid;
  }

  /**
   * Changes this instance and returns it rather than a copy. For example, new
   * TrapInfo().withTrapName(a).withPriority(b) yields one object with both fields set.
   */
  public TrapInfo withOid(String oid) {
    this.oid = oid;
    return this;
  }

  @Element("active")
  @Type("string")
  @Optional
  public void setActive(String active) {
    this.active = active;
  }

  public String getActive() {
    return this.active;
  }

  public TrapInfo withActive(String active) {
    this.active = active;
    return this;
  }

  @Element("backoff-calculator")
  @Type("string")
  @Optional
  public void setBackoffCalculator(String backoffCalculator) {
    this.backoffCalculator = backoffCalculator;
  }

  public String getBackoffCalculator() {
    return this.backoffCalculator;
  }

  public TrapInfo withBackoffCalculator(String backoffCalculator) {
    this.backoffCalculator = backoffCalculator;
    return this;
  }

  @Element("backoff-multiplier")
  @Type("integer")
  @Optional
  public void setBackoffMultiplier(Long backoffMultiplier) {
    this.backoffMultiplier = backoffMultiplier;
  }

  public Long getBackoffMultiplier() {
    return this.backoffMultiplier;
  }

  /**
   * Stores the given Long as is, including null; no range check is made, so negative or zero
   * multipliers are kept unchanged.
   */
  public TrapInfo withBackoffMultiplier(Long backoffMultiplier) {
    this.backoffMultiplier = backoffMultiplier;
    return this;
  }

  @Element("backoff-step")
  @Type("integer")
  @Optional
  public void setBackoffStep(Long backoffStep) {
    this.backoffStep = backoffStep;
  }

  public Long getBackoffStep() {
    return this.backoffStep;
  }

  public TrapInfo withBackoffStep(Long backoffStep) {
    this.backoffStep = backoffStep;
    return this;
  }

  @Element("current-value")
  @Type("integer")
  @Optional
  public void setCurrentValue(Long currentValue) {
    this.currentValue = currentValue;
  }

  public Long getCurrentValue() {
    return this.currentValue;
  }

  public TrapInfo withCurrentValue(Long currentValue) {
    this.currentValue = currentValue;
    return this;
  }

  /**
   * The two edges are separate fields, each paired with its own direction string; nothing here
   * checks that an edge and its direction are set together.
   */
  @Element("edge-1")
  @Type("integer")
  @Optional
  public void setEdge1(Long edge1) {
    this.edge1 = edge1;
  }

  public Long getEdge1() {
    return this.edge1;
  }

  public TrapInfo withEdge1(Long edge1) {
    this.edge1 = edge1;
    return this;
  }

  @Element("edge-1-direction")
  @Type("string")
  @Optional
  public void setEdge1Direction(String edge1Direction) {
    this.edge1Direction = edge1Direction;
  }

  public String getEdge1Direction() {
    return this.edge1Direction;
  }

  public TrapInfo withEdge1Direction(String edge1Direction) {
    this.edge1Direction = edge1Direction;
    return this;
  }

  @Element("edge-2")
  @Type("integer")
  @Optional
  public void setEdge2(Long edge2) {
    this.edge2 = edge2;
  }

  public Long getEdge2() {
    return this.edge2;
  }

  public TrapInfo withEdge2(Long edge2) {
    this.edge2 = edge2;
    return this;
  }

  @Element("edge-2-direction")
  @Type("string")
  @Optional
  public void setEdge2Direction(String edge2Direction) {
    this.edge2Direction = edge2Direction;
  }

  public String getEdge2Direction() {
    return this.edge2Direction;
  }

  public TrapInfo withEdge2Direction(String edge2Direction) {
    this.edge2Direction = edge2Direction;
    return this;
  }

  @Element("interval")
  @Type("integer")
  @Optional
  public void setInterval(Long interval) {
    this.interval = interval;
  }

  public Long getInterval() {
    return this.interval;
  }

  public TrapInfo withInterval(Long interval) {
    this.interval = interval;
    return this;
  }

  @Element("interval-offset")
  @Type("integer")
  @Optional
  public void setIntervalOffset(Long intervalOffset) {
    this.intervalOffset = intervalOffset;
  }

  public Long getIntervalOffset() {
    return this.intervalOffset;
  }

  public TrapInfo withIntervalOffset(Long intervalOffset) {
    this.intervalOffset = intervalOffset;
    return this;
  }

  @Element("message")
  @Type("string")
  @Optional
  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }

  public TrapInfo withMessage(String message) {
    this.message = message;
    return this;
  }

  @Element("priority")
  @Type("string")
  @Optional
  public void setPriority(String priority) {
    this.priority = priority;
  }

  public String getPriority() {
    return this.priority;
  }

  public TrapInfo withPriority(String priority) {
    this.priority = priority;
    return this;
  }

  @Element("rate-interval")
  @Type("integer")
  @Optional
  public void setRateInterval(Long rateInterval) {
    this.rateInterval = rateInterval;
  }

  public Long getRateInterval() {
    return this.rateInterval;
  }

  public TrapInfo withRateInterval(Long rateInterval) {
    this.rateInterval = rateInterval;
    return this;
  }

  @Element("trap-name")
  @Type("string")
  public void setTrapName(String trapName) {
    this.trapName = trapName;
  }

  public String getTrapName() {
    return this.trapName;
  }

  public TrapInfo withTrapName(String trapName) {
    this.trapName = trapName;
    return this;
  }

  @Element("trigger")
  @Type("string")
  @Optional
  public void setTrigger(String trigger) {
    this.trigger = trigger;
  }

  public String getTrigger() {
    return this.trigger;
  }

  public TrapInfo withTrigger(String trigger) {
    this.trigger = trigger;
    return this;
  }

  /**
   * Two instances are equal only if all seventeen fields match pairwise, with null matching only
   * null.
   */
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    // Also returns false for a null argument, because instanceof is false for null; subclasses
    // pass this test as well.
    if (!(obj instanceof TrapInfo)) {
      return false;
    }
    TrapInfo that = (TrapInfo) obj;
    // EqualsBuilder compares each pair with equals, so Long values compare by numeric value and
    // strings by content, case included.
    return new EqualsBuilder()
      .append(oid, that.oid)
      .append(active, that.active)
      .append(backoffCalculator, that.backoffCalculator)
      .append(backoffMultiplier, that.backoffMultiplier)
      .append(backoffStep, that.backoffStep)
      .append(currentValue, that.currentValue)
      .append(edge1, that.edge1)
      .append(edge1Direction, that.edge1Direction)
      .append(edge2, that.edge2)
      .append(edge2Direction, that.edge2Direction)
      .append(interval, that.interval)
      .append(intervalOffset, that.intervalOffset)
      .append(message, that.message)
      .append(priority, that.priority)
      .append(rateInterval, that.rateInterval)
      .append(trapName, that.trapName)
      .append(trigger, that.trigger)
      .isEquals();
  }

  /**
   * Uses the same fields in the same order as equals, which keeps equal objects at equal hash
   * codes; adding a field means adding it to both methods. All fields can change after creation,
   * so changing one while the object sits in a hash-based set or map key leaves it under its old
   * hash.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(oid)
      .append(active)
      .append(backoffCalculator)
      .append(backoffMultiplier)
      .append(backoffStep)
      .append(currentValue)
      .append(edge1)
      .append(edge1Direction)
      .append(edge2)
      .append(edge2Direction)
      .append(interval)
      .append(intervalOffset)
      .append(message)
      .append(priority)
      .append(rateInterval)
      .append(trapName)
      .append(trigger)
      .toHashCode();
  }
}
