/*
 * Holds one cache-policy record as nine optional, nullable properties. Each setter's annotations
 * tie its property to an element name and a declared type such as "integer" or "boolean", and the
 * six numeric properties also carry a 0 to 2^32-1 range. Values go in through the annotated
 * setters or through the chaining with* methods, which assign the same field and return this, so a
 * record can be built in one expression. Nothing is checked on assignment, and a null field means
 * the value was never set. equals and hashCode walk the same nine fields in the same order, so
 * records holding equal values can stand in for each other as map keys or set members.
 */
package com.soltevo.ontap.api.flexcache;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("flexcache-cache-policy-info")
public class FlexcacheCachePolicyInfo implements Serializable {

    /**
     * The ID stays fixed at 1. Every field is a String, Long or Boolean, and all of these are
     * serializable.
     */
    private static final long serialVersionUID = 1L;

    private String cachePolicyName;
    /**
     * This is a Long rather than an int because the declared upper bound, 2^32-1 = 4294967295, is
     * above Integer.MAX_VALUE, which is 2147483647. The five time-to-live fields below are Longs
     * for the same reason.
     */
    private Long delegLruTimeout;
    /**
     * The field is boxed so that null can mean "not given", which is different from an explicit
     * false.
     */
    private Boolean preferLocalCache;
    private Long timeToLiveDirectories;
    private Long timeToLiveFiles;
    private Long timeToLiveMetafiles;
    private Long timeToLiveOther;
    private Long timeToLiveSymbolic;
    private String vserver;

    /**
     * The element name and type are declared on the setter, not on the field, so renaming or
     * retyping an element means editing the setter's annotations.
     */
    @Element("cache-policy-name")
    @Type("string")
    @Optional
    public void setCachePolicyName(String cachePolicyName) {
        this.cachePolicyName = cachePolicyName;
    }

    public String getCachePolicyName() {
        return this.cachePolicyName;
    }

    /**
     * Assigns the field just as the setter does and returns this instance, not a copy, so every
     * call in a chain changes one object.
     */
    public FlexcacheCachePolicyInfo withCachePolicyName(String cachePolicyName) {
        this.cachePolicyName = cachePolicyName;
        return this;
    }

    @Element("deleg-lru-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setDelegLruTimeout(Long delegLruTimeout) {
        this.delegLruTimeout = delegLruTimeout;
    }

    public Long getDelegLruTimeout() {
        return this.delegLruTimeout;
    }

    public FlexcacheCachePolicyInfo withDelegLruTimeout(Long delegLruTimeout) {
        this.delegLruTimeout = delegLruTimeout;
        return this;
    }

    @Element("prefer-local-cache")
    @Type("boolean")
    @Optional
    public void setPreferLocalCache(Boolean preferLocalCache) {
        this.preferLocalCache = preferLocalCache;
    }

    /**
     * The getter is named is... but returns a boxed Boolean, so using it directly in a condition
     * throws NullPointerException when the value was never set.
     */
    public Boolean isPreferLocalCache() {
        return this.preferLocalCache;
    }

    public FlexcacheCachePolicyInfo withPreferLocalCache(Boolean preferLocalCache) {
        this.preferLocalCache = preferLocalCache;
        return this;
    }

    @Element("time-to-live-directories")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveDirectories(Long timeToLiveDirectories) {
        this.timeToLiveDirectories = timeToLiveDirectories;
    }

    public Long getTimeToLiveDirectories() {
        return this.timeToLiveDirectories;
    }

    public FlexcacheCachePolicyInfo withTimeToLiveDirectories(Long timeToLiveDirectories) {
        this.timeToLiveDirectories = timeToLiveDirectories;
        return this;
    }

    @Element("time-to-live-files")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveFiles(Long timeToLiveFiles) {
        this.timeToLiveFiles = timeToLiveFiles;
    }

    public Long getTimeToLiveFiles() {
        return this.timeToLiveFiles;
    }

    public FlexcacheCachePolicyInfo withTimeToLiveFiles(Long timeToLiveFiles) {
        this.timeToLiveFiles = timeToLiveFiles;
        return this;
    }

    @Element("time-to-live-metafiles")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveMetafiles(Long timeToLiveMetafiles) {
        this.timeToLiveMetafiles = timeToLiveMetafiles;
    }

    public Long getTimeToLiveMetafiles() {
        return this.timeToLiveMetafiles;
    }

    public FlexcacheCachePolicyInfo withTimeToLiveMetafiles(Long timeToLiveMetafiles) {
        this.timeToLiveMetafiles = timeToLiveMetafiles;
        return this;
    }

    @Element("time-to-live-other")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveOther(Long timeToLiveOther) {
        this.timeToLiveOther = timeToLiveOther;
    }

    public Long getTimeToLiveOther() {
        return this.timeToLiveOther;
    }

    public FlexcacheCachePolicyInfo withTimeToLiveOther(Long timeToLiveOther) {
        this.timeToLiveOther = timeToLiveOther;
        return this;
    }

    @Element("time-to-live-symbolic")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveSymbolic(Long timeToLiveSymbolic) {
        this.timeToLiveSymbolic = timeToLiveSymbolic;
    }

    public Long getTimeToLiveSymbolic() {
        return this.timeToLiveSymbolic;
    }

    public FlexcacheCachePolicyInfo withTimeToLiveSymbolic(Long timeToLiveSymbolic) {
        this.timeToLiveSymbolic = timeToLiveSymbolic;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public FlexcacheCachePolicyInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof FlexcacheCachePolicyInfo)) {
            return false;
        }
        FlexcacheCachePolicyInfo rhs = ((FlexcacheCachePolicyInfo) obj);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. Two records
        // that both leave a field unset still match, but a null on one side and a value on the
        // other do not.
        return new EqualsBuilder()
            .append(this.cachePolicyName, rhs.cachePolicyName)
            .append(this.delegLruTimeout, rhs.delegLruTimeout)
            .append(this.preferLocalCache, rhs.preferLocalCache)
            .append(this.timeToLiveDirectories, rhs.timeToLiveDirectories)
            .append(this.timeToLiveFiles, rhs.timeToLiveFiles)
            .append(this.timeToLiveMetafiles, rhs.timeToLiveMetafiles)
            .append(this.timeToLiveOther, rhs.timeToLiveOther)
            .append(this.timeToLiveSymbolic, rhs.timeToLiveSymbolic)
            .append(this.vserver, rhs.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same nine fields as equals, so equal records get equal hash codes. Changing
        // the field list in one method without the other breaks hash-based collections.
        return new HashCodeBuilder()
            .append(this.cachePolicyName)
            .append(this.delegLruTimeout)
            .append(this.preferLocalCache)
            .append(this.timeToLiveDirectories)
            .append(this.timeToLiveFiles)
            .append(this.timeToLiveMetafiles)
            .append(this.timeToLiveOther)
            .append(this.timeToLiveSymbolic)
            .append(this.vserver)
            .toHashCode();
    }

}
