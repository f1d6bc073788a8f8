/*
 * Records one cooling element as a mutable, serializable bean: its mandatory number, optional
 * error and not-installed flags, and an optional rpm. Each field has an annotated setter, a getter
 * and a with... method that returns this for chaining. No value is checked or defaulted, and
 * equals and hashCode both use all four fields.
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

/**
* type for cooling element
*
* ElementName: cooling-element-info
*/
@Typedef("cooling-element-info")
public class CoolingElementInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Both flags are Boolean wrappers, so null means never set and stays distinct from false.
     */
    private Boolean coolingElementIsError;
    private Boolean coolingElementIsNotInstalled;
    private Integer coolingElementNumber;
    private Integer rpm;
    /**
    * Optional, pos: 0
    */
    @Element("cooling-element-is-error")
    @Type("boolean")
    @Optional
    public void setCoolingElementIsError(Boolean coolingElementIsError) {
        this.coolingElementIsError = coolingElementIsError;
    }
    
    /**
     * Returns the wrapper; unboxing it in a condition throws NullPointerException when the flag
     * was never set.
     */
    public Boolean isCoolingElementIsError() {
        return this.coolingElementIsError;
    }
    
    public CoolingElementInfo withCoolingElementIsError(Boolean coolingElementIsError) {
        this.coolingElementIsError = coolingElementIsError;
        return this;
    }
    
    /**
    * Optional, pos: 1
    */
    @Element("cooling-element-is-not-installed")
    @Type("boolean")
    @Optional
    public void setCoolingElementIsNotInstalled(Boolean coolingElementIsNotInstalled) {
        this.coolingElementIsNotInstalled = coolingElementIsNotInstalled;
    }
    
    public Boolean isCoolingElementIsNotInstalled() {
        return this.coolingElementIsNotInstalled;
    }
    
    public CoolingElementInfo withCoolingElementIsNotInstalled(Boolean coolingElementIsNotInstalled) {
        this.coolingElementIsNotInstalled = coolingElementIsNotInstalled;
        return this;
    }
    
    /**
    * Mandatory, range: 0..255, pos: 2
    */
    @Element("cooling-element-number")
    @Type("integer")
    @Range(min="0", max="255")
    public void setCoolingElementNumber(Integer coolingElementNumber) {
        // Declared mandatory with range 0..255, but null or 300 is stored unchanged.
        this.coolingElementNumber = coolingElementNumber;
    }
    
    public Integer getCoolingElementNumber() {
        return this.coolingElementNumber;
    }
    
    public CoolingElementInfo withCoolingElementNumber(Integer coolingElementNumber) {
        this.coolingElementNumber = coolingElementNumber;
        return this;
    }
    
    /**
    * Optional, range: 0..32766, pos: 3
    */
    @Element("rpm")
    @Type("integer")
    @Optional
    @Range(min="0", max="32766")
    public void setRpm(Integer rpm) {
        // The 0..32766 range is only declared; a value of -1 or 40000 is kept as given.
        this.rpm = rpm;
    }
    
    public Integer getRpm() {
        return this.rpm;
    }
    
    public CoolingElementInfo withRpm(Integer rpm) {
        this.rpm = rpm;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CoolingElementInfo)) return false;
        CoolingElementInfo that = (CoolingElementInfo)obj;
        // Two nulls compare equal, so an element with no rpm matches another with no rpm when the
        // other three fields match.
        return new EqualsBuilder()
            .append(this.coolingElementIsError, that.coolingElementIsError)
            .append(this.coolingElementIsNotInstalled, that.coolingElementIsNotInstalled)
            .append(this.coolingElementNumber, that.coolingElementNumber)
            .append(this.rpm, that.rpm)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, which keeps the hashes of equal
        // instances equal; changing a field after storing the instance in a hash-based collection
        // makes it unfindable there.
        return new HashCodeBuilder()
            .append(this.coolingElementIsError)
            .append(this.coolingElementIsNotInstalled)
            .append(this.coolingElementNumber)
            .append(this.rpm)
            .toHashCode();
    }
    
}
