/*
 * Holds one voltage sensor's number, condition, reading, and its error and not-installed flags as
 * a mutable bean annotated for the voltage-sensor-info typedef. A property is filled by its
 * annotated setter or by a with-method that changes and returns the same instance, and otherwise
 * stays null. equals and hashCode cover all five fields, so both must change together when a field
 * is added.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="voltage-sensor-info")
public class VoltageSensorInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * The field names drop the is- prefix of their elements: "is-sensor-error" maps to sensorError;
   * a Boolean left null means the element was absent.
   */
  private Boolean sensorError;
  private Boolean sensorNotInstalled;
  private String  sensorCondition;
  /**
   * The reading is kept as text exactly as set and is not parsed into a number here.
   */
  private String  sensorReading;
  private Integer voltageSensorNo;
  
  @Element("is-sensor-error")
  @Type("boolean")
  @Optional
  public void setSensorError(Boolean sensorError) {
    this.sensorError = sensorError;
  }
  
  /**
   * May return null, so callers should not auto-unbox it straight into a boolean.
   */
  public Boolean isSensorError() {
    return this.sensorError;
  }
  
  public VoltageSensorInfo withSensorError(Boolean sensorError) {
    this.sensorError = sensorError;
    return this;
  }
  
  @Element("is-sensor-not-installed")
  @Type("boolean")
  @Optional
  public void setSensorNotInstalled(Boolean sensorNotInstalled) {
    this.sensorNotInstalled = sensorNotInstalled;
  }
  
  public Boolean isSensorNotInstalled() {
    return this.sensorNotInstalled;
  }
  
  public VoltageSensorInfo withSensorNotInstalled(Boolean sensorNotInstalled) {
    this.sensorNotInstalled = sensorNotInstalled;
    return this;
  }
  
  @Element("sensor-condition")
  @Type("string")
  @Optional
  @Internable
  public void setSensorCondition(String sensorCondition) {
    this.sensorCondition = sensorCondition;
  }
  
  public String getSensorCondition() {
    return this.sensorCondition;
  }
  
  public VoltageSensorInfo withSensorCondition(String sensorCondition) {
    this.sensorCondition = sensorCondition;
    return this;
  }
  
  @Element("sensor-reading")
  @Type("string")
  @Optional
  public void setSensorReading(String sensorReading) {
    this.sensorReading = sensorReading;
  }
  
  public String getSensorReading() {
    return this.sensorReading;
  }
  
  public VoltageSensorInfo withSensorReading(String sensorReading) {
    this.sensorReading = sensorReading;
    return this;
  }
  
  /**
   * The declared range starts at 1, not 0 as the temperature element number does, but the setter
   * performs no check and accepts null or any integer.
   */
  @Element("voltage-sensor-no")
  @Type("integer")
  @Range(min="1",max="20")
  public void setVoltageSensorNo(Integer voltageSensorNo) {
    this.voltageSensorNo = voltageSensorNo;
  }
  
  public Integer getVoltageSensorNo() {
    return this.voltageSensorNo;
  }
  
  public VoltageSensorInfo withVoltageSensorNo(Integer voltageSensorNo) {
    this.voltageSensorNo = voltageSensorNo;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VoltageSensorInfo)) {
      return false;
    }
    VoltageSensorInfo that = (VoltageSensorInfo) obj;
    // Null-safe per field: two beans whose five fields are all null compare equal.
    return new EqualsBuilder()
        .append(this.sensorError, that.sensorError)
        .append(this.sensorNotInstalled, that.sensorNotInstalled)
        .append(this.sensorCondition, that.sensorCondition)
        .append(this.sensorReading, that.sensorReading)
        .append(this.voltageSensorNo, that.voltageSensorNo)
        .isEquals();
  }
  
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.sensorError)
        .append(this.sensorNotInstalled)
        .append(this.sensorCondition)
        .append(this.sensorReading)
        .append(this.voltageSensorNo)
        .toHashCode();
  }
}
