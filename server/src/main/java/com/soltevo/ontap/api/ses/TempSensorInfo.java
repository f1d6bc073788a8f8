/*
 * Holds one temperature sensor's readings and thresholds as a mutable bean. Its setters carry
 * element, type, optional and range annotations that bind each property to a hyphenated element
 * name under the temp-sensor-info typedef. A property is filled by its annotated setter or by a
 * with-method that returns the same instance for chaining, and otherwise stays null. equals and
 * hashCode read the same ten fields in the same order, so a new field must be added to both to
 * keep equal objects hashing alike.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="temp-sensor-info")
public class TempSensorInfo implements Serializable {
  /**
   * Pinned so Java serialization does not derive a version from the class shape; field changes
   * that older serialized forms cannot read call for a new value.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * All fields are wrapper types, so null means the property was never set, which is distinct from
   * a reading of 0 or a false flag.
   */
  private String  tempSensorCurrentCondition;
  private Integer tempSensorCurrentTemperature;
  private Integer tempSensorElementNo;
  private Integer tempSensorHiCritical;
  private Integer tempSensorHiWarning;
  private Boolean tempSensorIsAmbient;
  private Boolean tempSensorIsError;
  private String  tempSensorIsNotInstalled;
  private Integer tempSensorLowCritical;
  private Integer tempSensorLowWarning;
  
  @Element("temp-sensor-current-condition")
  @Type("string")
  @Optional
  public void setTempSensorCurrentCondition(String tempSensorCurrentCondition) {
    this.tempSensorCurrentCondition = tempSensorCurrentCondition;
  }
  
  public String getTempSensorCurrentCondition() {
    return this.tempSensorCurrentCondition;
  }
  
  public TempSensorInfo withTempSensorCurrentCondition(String tempSensorCurrentCondition) {
    this.tempSensorCurrentCondition = tempSensorCurrentCondition;
    return this;
  }
  
  /**
   * The declared range is 0 to 255, but the setter stores whatever it is given, including null or
   * out-of-range values; any range check rests with whatever reads the annotation.
   */
  @Element("temp-sensor-current-temperature")
  @Type("integer")
  @Optional
  @Range(min="0",max="255")
  public void setTempSensorCurrentTemperature(Integer tempSensorCurrentTemperature) {
    this.tempSensorCurrentTemperature = tempSensorCurrentTemperature;
  }
  
  public Integer getTempSensorCurrentTemperature() {
    return this.tempSensorCurrentTemperature;
  }
  
  /**
   * With-methods change this instance rather than a copy: a.withTempSensorCurrentTemperature(40)
   * sets the field on a and returns a, so chained calls all write to one object.
   */
  public TempSensorInfo withTempSensorCurrentTemperature(Integer tempSensorCurrentTemperature) {
    this.tempSensorCurrentTemperature = tempSensorCurrentTemperature;
    return this;
  }
  
  @Element("temp-sensor-element-no")
  @Type("integer")
  @Range(min="0",max="255")
  public void setTempSensorElementNo(Integer tempSensorElementNo) {
    this.tempSensorElementNo = tempSensorElementNo;
  }
  
  public Integer getTempSensorElementNo() {
    return this.tempSensorElementNo;
  }
  
  public TempSensorInfo withTempSensorElementNo(Integer tempSensorElementNo) {
    this.tempSensorElementNo = tempSensorElementNo;
    return this;
  }
  
  @Element("temp-sensor-hi-critical")
  @Type("integer")
  @Range(min="0",max="255")
  public void setTempSensorHiCritical(Integer tempSensorHiCritical) {
    this.tempSensorHiCritical = tempSensorHiCritical;
  }
  
  public Integer getTempSensorHiCritical() {
    return this.tempSensorHiCritical;
  }
  
  public TempSensorInfo withTempSensorHiCritical(Integer tempSensorHiCritical) {
    this.tempSensorHiCritical = tempSensorHiCritical;
    return this;
  }
  
  @Element("temp-sensor-hi-warning")
  @Type("integer")
  @Range(min="0",max="255")
  public void setTempSensorHiWarning(Integer tempSensorHiWarning) {
    this.tempSensorHiWarning = tempSensorHiWarning;
  }
  
  public Integer getTempSensorHiWarning() {
    return this.tempSensorHiWarning;
  }
  
  public TempSensorInfo withTempSensorHiWarning(Integer tempSensorHiWarning) {
    this.tempSensorHiWarning = tempSensorHiWarning;
    return this;
  }
  
  @Element("temp-sensor-is-ambient")
  @Type("boolean")
  @Optional
  public void setTempSensorIsAmbient(Boolean tempSensorIsAmbient) {
    this.tempSensorIsAmbient = tempSensorIsAmbient;
  }
  
  /**
   * Returns the wrapper unchanged, so it may be null; using it directly in an if auto-unboxes and
   * throws NullPointerException, while Boolean.TRUE.equals(...) treats null as false.
   */
  public Boolean isTempSensorIsAmbient() {
    return this.tempSensorIsAmbient;
  }
  
  public TempSensorInfo withTempSensorIsAmbient(Boolean tempSensorIsAmbient) {
    this.tempSensorIsAmbient = tempSensorIsAmbient;
    return this;
  }
  
  @Element("temp-sensor-is-error")
  @Type("boolean")
  @Optional
  public void setTempSensorIsError(Boolean tempSensorIsError) {
    this.tempSensorIsError = tempSensorIsError;
  }
  
  public Boolean isTempSensorIsError() {
    return this.tempSensorIsError;
  }
  
  public TempSensorInfo withTempSensorIsError(Boolean tempSensorIsError) {
    this.tempSensorIsError = tempSensorIsError;
    return this;
  }
  
  @Element("temp-sensor-is-not-installed")
  @Type("string")
  @Optional
  public void setTempSensorIsNotInstalled(String tempSensorIsNotInstalled) {
    this.tempSensorIsNotInstalled = tempSensorIsNotInstalled;
  }
  
  public String getTempSensorIsNotInstalled() {
    return this.tempSensorIsNotInstalled;
  }
  
  public TempSensorInfo withTempSensorIsNotInstalled(String tempSensorIsNotInstalled) {
    this.tempSensorIsNotInstalled = tempSensorIsNotInstalled;
    return this;
  }
  
  @Element("temp-sensor-low-critical")
  @Type("integer")
  @Range(min="0",max="255")
  public void setTempSensorLowCritical(Integer tempSensorLowCritical) {
    this.tempSensorLowCritical = tempSensorLowCritical;
  }
  
  public Integer getTempSensorLowCritical() {
    return this.tempSensorLowCritical;
  }
  
  public TempSensorInfo withTempSensorLowCritical(Integer tempSensorLowCritical) {
    this.tempSensorLowCritical = tempSensorLowCritical;
    return this;
  }
  
  @Element("temp-sensor-low-warning")
  @Type("integer")
  @Range(min="0",max="255")
  public void setTempSensorLowWarning(Integer tempSensorLowWarning) {
    this.tempSensorLowWarning = tempSensorLowWarning;
  }
  
  public Integer getTempSensorLowWarning() {
    return this.tempSensorLowWarning;
  }
  
  public TempSensorInfo withTempSensorLowWarning(Integer tempSensorLowWarning) {
    this.tempSensorLowWarning = tempSensorLowWarning;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    // Identity shortcut that skips the field-by-field comparison when both references are the same
    // object.
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check;
    // instances of a subclass pass this test.
    if (!(obj instanceof TempSensorInfo)) {
      return false;
    }
    TempSensorInfo that = (TempSensorInfo) obj;
    // Each pair is compared with equals, where two nulls count as equal and null against a value
    // does not; for example, two beans whose temperatures are both null and whose other fields
    // match are equal.
    return new EqualsBuilder()
        .append(this.tempSensorCurrentCondition, that.tempSensorCurrentCondition)
        .append(this.tempSensorCurrentTemperature, that.tempSensorCurrentTemperature)
        .append(this.tempSensorElementNo, that.tempSensorElementNo)
        .append(this.tempSensorHiCritical, that.tempSensorHiCritical)
        .append(this.tempSensorHiWarning, that.tempSensorHiWarning)
        .append(this.tempSensorIsAmbient, that.tempSensorIsAmbient)
        .append(this.tempSensorIsError, that.tempSensorIsError)
        .append(this.tempSensorIsNotInstalled, that.tempSensorIsNotInstalled)
        .append(this.tempSensorLowCritical, that.tempSensorLowCritical)
        .append(this.tempSensorLowWarning, that.tempSensorLowWarning)
        .isEquals();
  }
  
  @Override
  public int hashCode() {
    // Appends the same fields in the same order as equals, so beans that are equal always produce
    // the same hash.
    return new HashCodeBuilder()
        .append(this.tempSensorCurrentCondition)
        .append(this.tempSensorCurrentTemperature)
        .append(this.tempSensorElementNo)
        .append(this.tempSensorHiCritical)
        .append(this.tempSensorHiWarning)
        .append(this.tempSensorIsAmbient)
        .append(this.tempSensorIsError)
        .append(this.tempSensorIsNotInstalled)
        .append(this.tempSensorLowCritical)
        .append(this.tempSensorLowWarning)
        .toHashCode();
  }
}
