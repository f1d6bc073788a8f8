/*
 * Records one current sensor as a mutable, serializable bean: a mandatory sensor number, optional
 * error and not-installed flags, and the condition and reading as strings. Each field has an
 * annotated setter, a getter and a with... method that returns this for chaining. Values are
 * stored as given and never parsed or checked, and equals and hashCode use all five fields.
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

/**
* type for current sensor
*
* ElementName: current-sensor-info
*/
@Typedef("current-sensor-info")
public class CurrentSensorInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Declared with range 1..20, yet 0 or 21 would still be stored, since no setter checks it.
     */
    private Integer currentSensorNo;
    /**
     * Null means the flag was never set, which is kept distinct from false.
     */
    private Boolean sensorError;
    private Boolean sensorNotInstalled;
    private String sensorCondition;
    /**
     * The reading stays text, so any unit or number format inside it passes through untouched, and
     * equals compares it as an exact string, so "5" and "5.0" differ.
     */
    private String sensorReading;
    /**
    * Mandatory, range: 1..20, pos: 0
    */
    @Element("current-sensor-no")
    @Type("integer")
    @Range(min="1", max="20")
    public void setCurrentSensorNo(Integer currentSensorNo) {
        // Stores null as readily as a number, even though the field is marked mandatory.
        this.currentSensorNo = currentSensorNo;
    }
    
    public Integer getCurrentSensorNo() {
        return this.currentSensorNo;
    }
    
    public CurrentSensorInfo withCurrentSensorNo(Integer currentSensorNo) {
        this.currentSensorNo = currentSensorNo;
        return this;
    }
    
    /**
    * Optional, pos: 1
    */
    @Element("is-sensor-error")
    @Type("boolean")
    @Optional
    public void setSensorError(Boolean sensorError) {
        this.sensorError = sensorError;
    }
    
    /**
     * Returns the wrapper, so unboxing it when unset throws NullPointerException.
     */
    public Boolean isSensorError() {
        return this.sensorError;
    }
    
    public CurrentSensorInfo withSensorError(Boolean sensorError) {
        this.sensorError = sensorError;
        return this;
    }
    
    /**
    * Optional, pos: 2
    */
    @Element("is-sensor-not-installed")
    @Type("boolean")
    @Optional
    public void setSensorNotInstalled(Boolean sensorNotInstalled) {
        this.sensorNotInstalled = sensorNotInstalled;
    }
    
    public Boolean isSensorNotInstalled() {
        return this.sensorNotInstalled;
    }
    
    public CurrentSensorInfo withSensorNotInstalled(Boolean sensorNotInstalled) {
        this.sensorNotInstalled = sensorNotInstalled;
        return this;
    }
    
    /**
    * Optional, pos: 3
    */
    @Element("sensor-condition")
    @Type("string")
    @Optional
    @Internable
    public void setSensorCondition(String sensorCondition) {
        // Marked @Internable, unlike sensorReading; the setter itself stores the string unchanged.
        this.sensorCondition = sensorCondition;
    }
    
    public String getSensorCondition() {
        return this.sensorCondition;
    }
    
    public CurrentSensorInfo withSensorCondition(String sensorCondition) {
        this.sensorCondition = sensorCondition;
        return this;
    }
    
    /**
    * Optional, pos: 4
    */
    @Element("sensor-reading")
    @Type("string")
    @Optional
    public void setSensorReading(String sensorReading) {
        this.sensorReading = sensorReading;
    }
    
    public String getSensorReading() {
        return this.sensorReading;
    }
    
    public CurrentSensorInfo withSensorReading(String sensorReading) {
        this.sensorReading = sensorReading;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CurrentSensorInfo)) return false;
        CurrentSensorInfo that = (CurrentSensorInfo)obj;
        // Null-safe field-by-field comparison: two sensors with the same number and every other
        // field unset are equal.
        return new EqualsBuilder()
            .append(this.currentSensorNo, that.currentSensorNo)
            .append(this.sensorError, that.sensorError)
            .append(this.sensorNotInstalled, that.sensorNotInstalled)
            .append(this.sensorCondition, that.sensorCondition)
            .append(this.sensorReading, that.sensorReading)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same five fields in the same order as equals, so equal sensors always produce
        // equal hashes; with the start of 17 and multiplier of 37, an instance whose only set
        // field is currentSensorNo 1 hashes to (17*37+1)*37 to the fourth power.
        return new HashCodeBuilder()
            .append(this.currentSensorNo)
            .append(this.sensorError)
            .append(this.sensorNotInstalled)
            .append(this.sensorCondition)
            .append(this.sensorReading)
            .toHashCode();
    }
    
}
