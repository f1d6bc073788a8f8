/*
 * Holds three optional integer settings as one serializable value object, with each element name
 * and its declared bounds given by annotations on the setters. Each field has a plain setter, a
 * getter and a with-method that assigns the value and returns the same instance, so calls can be
 * chained on one object. Equality and hashing both cover all three fields, so two instances with
 * matching values, including matching nulls, compare equal and hash alike.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("access-cache-attributes-info")
public class AccessCacheAttributesInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer harvestTimeout;
    private Integer refreshPeriodNegative;
    private Integer refreshPeriodPositive;

    @Element("harvest-timeout")
    @Type("integer")
    @Optional
    @Range(min="60", max="2592000")
    public void setHarvestTimeout( Integer harvestTimeout ) {
        this.harvestTimeout = harvestTimeout;
    }
    public Integer getHarvestTimeout() {
        return this.harvestTimeout;
    }
    /**
     * Mutates this instance instead of building a copy, so any other holder of the same object
     * sees the new value.
     */
    public AccessCacheAttributesInfo withHarvestTimeout( Integer harvestTimeout ) {
        this.harvestTimeout = harvestTimeout;
        return this;
    }

    @Element("refresh-period-negative")
    @Type("integer")
    @Optional
    @Range(min="60", max="86400")
    public void setRefreshPeriodNegative( Integer refreshPeriodNegative ) {
        this.refreshPeriodNegative = refreshPeriodNegative;
    }
    public Integer getRefreshPeriodNegative() {
        return this.refreshPeriodNegative;
    }
    public AccessCacheAttributesInfo withRefreshPeriodNegative( Integer refreshPeriodNegative ) {
        this.refreshPeriodNegative = refreshPeriodNegative;
        return this;
    }

    @Element("refresh-period-positive")
    @Type("integer")
    @Optional
    @Range(min="300", max="86400")
    public void setRefreshPeriodPositive( Integer refreshPeriodPositive ) {
        this.refreshPeriodPositive = refreshPeriodPositive;
    }
    public Integer getRefreshPeriodPositive() {
        return this.refreshPeriodPositive;
    }
    public AccessCacheAttributesInfo withRefreshPeriodPositive( Integer refreshPeriodPositive ) {
        this.refreshPeriodPositive = refreshPeriodPositive;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) { return true; }
        if ( !(obj instanceof AccessCacheAttributesInfo) ) { return false; }
        AccessCacheAttributesInfo that = (AccessCacheAttributesInfo) obj;
        return new EqualsBuilder()
            .append( this.harvestTimeout, that.harvestTimeout )
            .append( this.refreshPeriodNegative, that.refreshPeriodNegative )
            .append( this.refreshPeriodPositive, that.refreshPeriodPositive )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With every field null, HashCodeBuilder starts at 17 and multiplies by 37 for each null,
        // giving 17 × 37³ = 861101. Because the fields are mutable, changing one after the object
        // is put in a hash set or map breaks lookups.
        return new HashCodeBuilder()
            .append( this.harvestTimeout )
            .append( this.refreshPeriodNegative )
            .append( this.refreshPeriodPositive )
            .toHashCode();
    }
}
