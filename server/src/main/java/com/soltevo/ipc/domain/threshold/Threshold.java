/*
 * Models one threshold of a policy and tests a measured float against it. compareAnyThresholdValue
 * and compareSeverityValue both go through the private compareThresholdValue, which applies the
 * Operation to severityValue; a match yields the configured severityLevel. A breachPercent below
 * 100 makes needBreachRateCheck return true, and copy clones a threshold with a new severity
 * value. The nested Operation and Type enums map between constants and their stored integer
 * values.
 */
package com.soltevo.ipc.domain.threshold;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.util.MathUtils;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class Threshold
{
  private static final Logger logger = Logger.getLogger(Threshold.class);

  private Long id;

  private Long policyId;

  private String name;

  private ElementType elementType;

  private Type type;

  private StatType statType;

  /**
   * Defaults to NONE for the no-arg constructor; the full constructors overwrite it with whatever
   * is passed, including null.
   */
  private Notification.Level severityLevel = Notification.Level.NONE;
  private Float severityValue;
  private Integer duration;

  private Operation operation;

  /**
   * Compared against 100 in needBreachRateCheck; the ten-argument constructor sets it to 100, and
   * the no-arg constructor leaves it null.
   */
  private Integer breachPercent;

  public Threshold()
  {
    this.severityLevel = Notification.Level.NONE;
  }

  public Threshold(Long id, Long policyId, String name, ElementType elementType, Type type, Operation operation, StatType statType, Notification.Level severityLevel, Float severityValue, Integer duration)
  {
    // Delegates with breachPercent 100, so thresholds built this way report needBreachRateCheck as
    // false.
    this(id, policyId, name, elementType, type, operation, statType, severityLevel, severityValue, duration, Integer.valueOf(100));
  }

  /**
   * Stores every argument as given, without checks. Nulls are accepted and only surface later, in
   * isPrimary, needBreachRateCheck or compareThresholdValue.
   */
  public Threshold(Long id, Long policyId, String name, ElementType elementType, Type type, Operation operation, StatType statType, Notification.Level severityLevel, Float severityValue, Integer duration, Integer breachPercent)
  {
    this.id = id;
    this.policyId = policyId;
    this.name = name;
    this.elementType = elementType;
    this.type = type;
    this.statType = statType;
    this.operation = operation;
    this.severityLevel = severityLevel;
    this.severityValue = severityValue;
    this.duration = duration;
    this.breachPercent = breachPercent;
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public Long getPolicyId()
  {
    return this.policyId;
  }

  public void setPolicyId(Long policyId)
  {
    this.policyId = policyId;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public Type getType()
  {
    return this.type;
  }

  public void setType(Type type)
  {
    this.type = type;
  }

  public StatType getStatType()
  {
    return this.statType;
  }

  public void setStatType(StatType statType)
  {
    this.statType = statType;
  }

  public Notification.Level getSeverityLevel()
  {
    return this.severityLevel;
  }

  public void setSeverityLevel(Notification.Level severityLevel)
  {
    this.severityLevel = severityLevel;
  }

  public Float getSeverityValue()
  {
    return this.severityValue;
  }

  public void setSeverityValue(Float severityValue)
  {
    this.severityValue = severityValue;
  }

  public Integer getDuration()
  {
    return this.duration;
  }

  public void setDuration(Integer duration)
  {
    this.duration = duration;
  }

  public ElementType getElementType()
  {
    return this.elementType;
  }

  public void setElementType(ElementType elementType)
  {
    this.elementType = elementType;
  }

  public Threshold.Operation getOperation()
  {
    return this.operation;
  }

  public void setOperation(Threshold.Operation operation)
  {
    this.operation = operation;
  }

  public Integer getBreachPercent()
  {
    return this.breachPercent;
  }

  public void setBreachPercent(Integer breachPercent)
  {
    this.breachPercent = breachPercent;
  }

  public boolean isPrimary()
  {
    // Throws NullPointerException when type is null, because equals is called on the field rather
    // than on the constant.
    return getType().equals(Type.PRIMARY);
  }

  /**
   * Returns severityLevel when the value breaches, else null; for example, GREATER_THAN with
   * severityValue 80 gives severityLevel for 85 and null for 80.
   */
  public Notification.Level compareAnyThresholdValue(float value)
  {
    if (compareSeverityValue(value)) {
      return this.severityLevel;
    }
    return null;
  }

  public boolean compareSeverityValue(float value)
  {
    return compareThresholdValue(value, getSeverityValue());
  }

  public boolean needBreachRateCheck()
  {
    // Unboxes breachPercent, so a null value, as left by the no-arg constructor, throws
    // NullPointerException; for example, 75 returns true and 100 returns false.
    return this.breachPercent.intValue() < 100;
  }

  /**
   * A null threshold value never counts as a breach. Only EQUAL, GREATER_THAN, LESS_THAN and both
   * OR_EQUAL operations can report one; DIFFERENT and NONE always return false. A null operation
   * throws NullPointerException in the switch.
   */
  private boolean compareThresholdValue(float value, Float thresholdValue)
  {
    if (thresholdValue == null) {
      return false;
    }
    boolean breach = false;
    switch (getOperation()) {
    case EQUAL:
      // EQUAL delegates to MathUtils.floatEquals instead of a plain == comparison, while the other
      // branches use the raw float operators.
      if (MathUtils.floatEquals(value, thresholdValue.floatValue())) {
        breach = true;
      }
      break;
    case GREATER_THAN:
      if (value > thresholdValue.floatValue()) {
        breach = true;
      }
      break;
    case LESS_THAN:
      if (value < thresholdValue.floatValue())
        breach = true;
      break;
    case GREATER_THAN_OR_EQUAL:
      if (value >= thresholdValue.floatValue())
        breach = true;
      break;
    case LESS_THAN_OR_EQUAL:
      if (value <= thresholdValue.floatValue())
        breach = true;
      break;
    case DIFFERENT:
      break;
    case NONE:
    }

    return breach;
  }

  /**
   * Combines the same ten fields that equals compares, using multiplier 31 and 0 for null.
   * breachPercent takes part in neither method, so two thresholds differing only there are equal
   * and hash alike.
   */
  public int hashCode()
  {
    int prime = 31;
    int result = 1;
    result = 31 * result + (this.duration == null ? 0 : this.duration.hashCode());
    result = 31 * result + (this.elementType == null ? 0 : this.elementType.hashCode());
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + (this.operation == null ? 0 : this.operation.hashCode());
    result = 31 * result + (this.policyId == null ? 0 : this.policyId.hashCode());
    result = 31 * result + (this.severityLevel == null ? 0 : this.severityLevel.hashCode());
    result = 31 * result + (this.severityValue == null ? 0 : this.severityValue.hashCode());
    result = 31 * result + (this.statType == null ? 0 : this.statType.hashCode());
    result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
    return result;
  }

  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Comparing getClass means a subclass instance never equals a Threshold, which keeps equals
    // symmetric.
    if (getClass() != obj.getClass())
      return false;
    Threshold other = (Threshold)obj;
    if (this.duration == null) {
      if (other.duration != null)
        return false;
    } else if (!this.duration.equals(other.duration))
      return false;
    // Enum fields are compared by reference, and two nulls count as equal.
    if (this.elementType != other.elementType)
      return false;
    if (this.id == null) {
      if (other.id != null)
        return false;
    } else if (!this.id.equals(other.id))
      return false;
    if (this.name == null) {
      if (other.name != null)
        return false;
    } else if (!this.name.equals(other.name))
      return false;
    if (this.operation != other.operation)
      return false;
    if (this.policyId == null) {
      if (other.policyId != null)
        return false;
    } else if (!this.policyId.equals(other.policyId))
      return false;
    if (this.severityLevel != other.severityLevel)
      return false;
    if (this.severityValue == null) {
      if (other.severityValue != null)
        return false;
    } else if (!this.severityValue.equals(other.severityValue))
      return false;
    if (this.statType != other.statType)
      return false;
    if (this.type != other.type)
      return false;
    return true;
  }

  /**
   * Returns a new Threshold with every field, including breachPercent, carried over and only
   * severityValue replaced; the original is not modified.
   */
  public Threshold copy(float newSeverityValue) {
    return new Threshold(this.id, this.policyId, this.name, this.elementType, this.type, this.operation, this.statType, this.severityLevel, Float.valueOf(newSeverityValue), this.duration, this.breachPercent);
  }

  public String toString()
  {
    return "Threshold [id=" + this.id + ", policyId=" + this.policyId + ", name=" + this.name + ", elementType=" + this.elementType + ", type=" + this.type + ", statType=" + this.statType + ", severityLevel=" + this.severityLevel + ", severityValue=" + this.severityValue + ", duration=" + this.duration + ", operation=" + this.operation + ", breachPercent=" + this.breachPercent + "]";
  }

  /**
   * Each constant carries an Integer value from 0 to 6 in declaration order, which getByValue
   * looks up.
   */
  public static enum Operation
  {
    EQUAL(Integer.valueOf(0)), 
    GREATER_THAN(Integer.valueOf(1)), 
    LESS_THAN(Integer.valueOf(2)), 
    GREATER_THAN_OR_EQUAL(Integer.valueOf(3)), 
    LESS_THAN_OR_EQUAL(Integer.valueOf(4)), 
    DIFFERENT(Integer.valueOf(5)), 
    NONE(Integer.valueOf(6));

    private final Integer value;

    private Operation(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return this.value;
    }

    /**
     * Any exception from valueOf, including one for a null or unknown name, is swallowed; the
     * failure is logged at error level and null is returned.
     */
    public static Threshold.Operation getByName(String name) {
      try {
        return valueOf(name); } catch (Exception e) {
      }
      Threshold.logger.error(MessageFormat.format("Failed to find Operation with name: {0}", new Object[] { name }));
      return null;
    }

    public static Threshold.Operation getByValue(int value)
    {
      // Linear scan; any value outside 0 to 6 returns null without logging.
      for (Threshold.Operation operation : Threshold.Operation.values()) {
        if (operation.getValue().intValue() == value) {
          return operation;
        }
      }
      return null;
    }
  }

  /**
   * PRIMARY is 0 and SECONDARY is 1; label holds the display text.
   */
  public static enum Type
  {
    PRIMARY(0, "Primary"), 
    SECONDARY(1, "Secondary");

    private final Integer value;
    private final String label;

    private Type(int value, String label) {
      this.value = Integer.valueOf(value);
      this.label = label;
    }

    public Integer getValue() {
      return this.value;
    }

    public String getLabel() {
      return this.label;
    }

    /**
     * Returns null for any value other than 0 or 1.
     */
    public static Type getByValue(int value) {
      for (Type type : Type.values()) {
        if (type.value.intValue() == value) {
          return type;
        }
      }
      return null;
    }
  }
}
