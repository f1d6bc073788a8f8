/*
 * Carries the inputs for the "flexcache-cache-policy-modify" call. These are two inputs without
 * @Optional, the policy name and the vserver, plus seven optional tuning inputs that have the same
 * types and 0 to 2^32-1 ranges as the record type. Implementing APIRequest with
 * FlexcacheCachePolicyModifyResponse as its type argument pairs this class with that empty
 * response class. The setters and the with* methods that return this assign fields without
 * checking them. equals and hashCode cover all nine fields in one order.
 */
package com.soltevo.ontap.api.flexcache;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("flexcache-cache-policy-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheCachePolicyModifyRequest implements APIRequest<FlexcacheCachePolicyModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String cachePolicyName;
    private Long delegLruTimeout;
    private Boolean preferLocalCache;
    private Long timeToLiveDirectories;
    private Long timeToLiveFiles;
    private Long timeToLiveMetafiles;
    private Long timeToLiveOther;
    private Long timeToLiveSymbolic;
    private String vserver;

    // Unlike the seven tuning setters, this one has no @Optional and no @Range, which marks
    // cache-policy-name as a required string. The setter itself still accepts null.
    @Input("cache-policy-name")
    @Type("string")
    public void setCachePolicyName(String cachePolicyName) {
        this.cachePolicyName = cachePolicyName;
    }

    public String getCachePolicyName() {
        return this.cachePolicyName;
    }

    public FlexcacheCachePolicyModifyRequest withCachePolicyName(String cachePolicyName) {
        this.cachePolicyName = cachePolicyName;
        return this;
    }

    // The declared range runs from 0 to 4294967295, which is why a Long is used. A value outside
    // that range is stored as given, because the setter does no checking.
    @Input("deleg-lru-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setDelegLruTimeout(Long delegLruTimeout) {
        this.delegLruTimeout = delegLruTimeout;
    }

    public Long getDelegLruTimeout() {
        return this.delegLruTimeout;
    }

    // Returns this, so a request can be built in one expression, for example new
    // FlexcacheCachePolicyModifyRequest().withCachePolicyName(...).withVserver(...).withTimeToLiveFiles(...).
    public FlexcacheCachePolicyModifyRequest withDelegLruTimeout(Long delegLruTimeout) {
        this.delegLruTimeout = delegLruTimeout;
        return this;
    }

    @Input("prefer-local-cache")
    @Type("boolean")
    @Optional
    public void setPreferLocalCache(Boolean preferLocalCache) {
        this.preferLocalCache = preferLocalCache;
    }

    // This Boolean is null when unset, and unboxing it in a condition then throws
    // NullPointerException. Only an explicit true or false counts as a value.
    public Boolean isPreferLocalCache() {
        return this.preferLocalCache;
    }

    public FlexcacheCachePolicyModifyRequest withPreferLocalCache(Boolean preferLocalCache) {
        this.preferLocalCache = preferLocalCache;
        return this;
    }

    // The five time-to-live inputs share the same integer type, the same optionality and the same
    // range, and differ only in element name.
    @Input("time-to-live-directories")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveDirectories(Long timeToLiveDirectories) {
        this.timeToLiveDirectories = timeToLiveDirectories;
    }

    public Long getTimeToLiveDirectories() {
        return this.timeToLiveDirectories;
    }

    public FlexcacheCachePolicyModifyRequest withTimeToLiveDirectories(Long timeToLiveDirectories) {
        this.timeToLiveDirectories = timeToLiveDirectories;
        return this;
    }

    @Input("time-to-live-files")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveFiles(Long timeToLiveFiles) {
        this.timeToLiveFiles = timeToLiveFiles;
    }

    public Long getTimeToLiveFiles() {
        return this.timeToLiveFiles;
    }

    public FlexcacheCachePolicyModifyRequest withTimeToLiveFiles(Long timeToLiveFiles) {
        this.timeToLiveFiles = timeToLiveFiles;
        return this;
    }

    @Input("time-to-live-metafiles")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveMetafiles(Long timeToLiveMetafiles) {
        this.timeToLiveMetafiles = timeToLiveMetafiles;
    }

    public Long getTimeToLiveMetafiles() {
        return this.timeToLiveMetafiles;
    }

    public FlexcacheCachePolicyModifyRequest withTimeToLiveMetafiles(Long timeToLiveMetafiles) {
        this.timeToLiveMetafiles = timeToLiveMetafiles;
        return this;
    }

    @Input("time-to-live-other")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveOther(Long timeToLiveOther) {
        this.timeToLiveOther = timeToLiveOther;
    }

    public Long getTimeToLiveOther() {
        return this.timeToLiveOther;
    }

    public FlexcacheCachePolicyModifyRequest withTimeToLiveOther(Long timeToLiveOther) {
        this.timeToLiveOther = timeToLiveOther;
        return this;
    }

    @Input("time-to-live-symbolic")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeToLiveSymbolic(Long timeToLiveSymbolic) {
        this.timeToLiveSymbolic = timeToLiveSymbolic;
    }

    public Long getTimeToLiveSymbolic() {
        return this.timeToLiveSymbolic;
    }

    public FlexcacheCachePolicyModifyRequest withTimeToLiveSymbolic(Long timeToLiveSymbolic) {
        this.timeToLiveSymbolic = timeToLiveSymbolic;
        return this;
    }

    // This is the second required input: like cache-policy-name, it has no @Optional.
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public FlexcacheCachePolicyModifyRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) is false.
        if (!(obj instanceof FlexcacheCachePolicyModifyRequest)) {
            return false;
        }
        FlexcacheCachePolicyModifyRequest rhs = ((FlexcacheCachePolicyModifyRequest) obj);
        // Compares each field null-safely, and two unset fields count as equal. For example, a
        // request with only cache-policy-name and vserver set differs from one that also sets
        // deleg-lru-timeout.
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
        // Uses the same fields in the same order as equals, so equal requests hash alike.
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
