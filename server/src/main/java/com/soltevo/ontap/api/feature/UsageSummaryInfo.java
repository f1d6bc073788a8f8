/*
 * Defines the usage-summary-info record that the summary get-iter request uses as its query and
 * desired-attributes template and that the summary response returns in its list. It holds a
 * feature name, a last-used time kept as a Long, an owner, a serial number and four week counters.
 * Each field has an annotated setter naming its wire element and type, a getter, and a with-method
 * writing the same field and returning this. All eight fields are boxed and start null; setters
 * neither validate nor copy. Equality and hashing take in every field, so two records match only
 * when all eight agree.
 */
package com.soltevo.ontap.api.feature;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("usage-summary-info")
public class UsageSummaryInfo implements Serializable {
    
    /**
     * A fixed UID keeps serialization from deriving one from the class shape, so compatible field
     * changes do not break reading older data.
     */
    private static final long serialVersionUID = 1L;

    private String featureName;

    /**
     * A plain Long; the class does no date conversion and treats it as an opaque number in equals
     * and hashCode.
     */
    private Long lastUsedTime;

    private String owner;

    private String serialNumber;

    /**
     * Boxed like the other counters: the getter returns null when unset, so unboxing it straight
     * into an int throws NullPointerException.
     */
    private Integer weeksConfigured;

    private Integer weeksInUse;

    private Integer weeksNotAvailable;

    private Integer weeksNotUsed;

    @Optional
    @Element("feature-name")
    @Type("managed-feature")
    @Internable
    public void setFeatureName(String featureName) {
        // Stored as given; no check against any list of feature names happens here.
        this.featureName = featureName;
    }

    public String getFeatureName() {
        return this.featureName;
    }

    
    /** Sets the value applied for <tt>featureName</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageSummaryInfo withFeatureName(String featureName) {
        // Writes the same field as setFeatureName; whichever runs last sets the value.
        this.featureName = featureName;
        return this;
    }

    @Optional
    @Element("last-used-time")
    @Type("datetime")
    public void setLastUsedTime(Long lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    public Long getLastUsedTime() {
        return this.lastUsedTime;
    }

    
    /** Sets the value applied for <tt>lastUsedTime</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageSummaryInfo withLastUsedTime(Long lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
        return this;
    }

    @Optional
    @Element("owner")
    @Type("string")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return this.owner;
    }

    
    /** Sets the value applied for <tt>owner</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageSummaryInfo withOwner(String owner) {
        this.owner = owner;
        return this;
    }

    @Optional
    @Element("serial-number")
    @Type("node-serial-number")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    
    /** Sets the value applied for <tt>serialNumber</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageSummaryInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * The declared maximum 2147483647 equals Integer.MAX_VALUE, so every non-negative Integer is
     * in range; the setter itself still stores negatives and null unchecked.
     */
    @Optional
    @Element("weeks-configured")
    @Type("integer")
    @Range(min="0", max="2147483647")
    public void setWeeksConfigured(Integer weeksConfigured) {
        this.weeksConfigured = weeksConfigured;
    }

    public Integer getWeeksConfigured() {
        return this.weeksConfigured;
    }

    
    /** Sets the value applied for <tt>weeksConfigured</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageSummaryInfo withWeeksConfigured(Integer weeksConfigured) {
        this.weeksConfigured = weeksConfigured;
        return this;
    }

    /**
     * Same declared range as weeks-configured; this class keeps no rule linking the four week
     * counters.
     */
    @Optional
    @Element("weeks-in-use")
    @Type("integer")
    @Range(min="0", max="2147483647")
    public void setWeeksInUse(Integer weeksInUse) {
        this.weeksInUse = weeksInUse;
    }

    public Integer getWeeksInUse() {
        return this.weeksInUse;
    }

    
    /** Sets the value applied for <tt>weeksInUse</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageSummaryInfo withWeeksInUse(Integer weeksInUse) {
        this.weeksInUse = weeksInUse;
        return this;
    }

    /**
     * Same declared range as the other week counters and likewise unchecked by the setter.
     */
    @Optional
    @Element("weeks-not-available")
    @Type("integer")
    @Range(min="0", max="2147483647")
    public void setWeeksNotAvailable(Integer weeksNotAvailable) {
        this.weeksNotAvailable = weeksNotAvailable;
    }

    public Integer getWeeksNotAvailable() {
        return this.weeksNotAvailable;
    }

    
    /** Sets the value applied for <tt>weeksNotAvailable</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageSummaryInfo withWeeksNotAvailable(Integer weeksNotAvailable) {
        this.weeksNotAvailable = weeksNotAvailable;
        return this;
    }

    /**
     * Last of the four counters; like the others it stays null until set.
     */
    @Optional
    @Element("weeks-not-used")
    @Type("integer")
    @Range(min="0", max="2147483647")
    public void setWeeksNotUsed(Integer weeksNotUsed) {
        this.weeksNotUsed = weeksNotUsed;
    }

    public Integer getWeeksNotUsed() {
        return this.weeksNotUsed;
    }

    
    /** Sets the value applied for <tt>weeksNotUsed</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageSummaryInfo withWeeksNotUsed(Integer weeksNotUsed) {
        this.weeksNotUsed = weeksNotUsed;
        return this;
    }

    @Override
    public boolean equals(Object objref) {
        // Identity shortcut; the instanceof test then rejects null and any non-UsageSummaryInfo
        // object.
        if( objref == this ) return true;
        if( !(objref instanceof UsageSummaryInfo) ) return false;
        UsageSummaryInfo that = (UsageSummaryInfo) objref;
        // Compares all eight fields null-safely with equals, so a record that differs from another
        // only in last-used time is not equal to it.
        return new EqualsBuilder()
            .append(this.featureName, that.featureName)
            .append(this.lastUsedTime, that.lastUsedTime)
            .append(this.owner, that.owner)
            .append(this.serialNumber, that.serialNumber)
            .append(this.weeksConfigured, that.weeksConfigured)
            .append(this.weeksInUse, that.weeksInUse)
            .append(this.weeksNotAvailable, that.weeksNotAvailable)
            .append(this.weeksNotUsed, that.weeksNotUsed)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eight fields as equals, in the same order, keeping equal records on
        // equal hashes; the builder multiplies by 37 before each append, so reordering the appends
        // would change every hash value though not equality.
        return new HashCodeBuilder()
            .append(this.featureName)
            .append(this.lastUsedTime)
            .append(this.owner)
            .append(this.serialNumber)
            .append(this.weeksConfigured)
            .append(this.weeksInUse)
            .append(this.weeksNotAvailable)
            .append(this.weeksNotUsed)
            .toHashCode();
    }
}
