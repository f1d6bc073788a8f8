/*
 * Describes one license as a plain data record: its code, service, platform, counts, install and
 * expiry instants, several yes/no flags and a package list. Every field is null until set; each
 * has a setter carrying the element name and wire type, a getter (named isX for the Boolean flags)
 * and a with-method that returns this for chaining. equals and hashCode both walk all fifteen
 * fields in the same order, so a change to any field changes equality and the hash.
 */
package com.soltevo.ontap.api.license;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * <b>Description</b><br>
 * Information on a license.
 */
@Typedef("license-info")
public class LicenseInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private Long count;
    /**
     * Joda DateTime instances are immutable, so the stored reference cannot change underneath this
     * record, unlike packageList.
     */
    private DateTime expirationTimestamp;
    private DateTime installationTimestamp;
    /**
     * The five flags are boxed Booleans; each can be null, and null is distinct from false in
     * equals.
     */
    private Boolean autoEnabled;
    private Boolean demo;
    private Boolean expired;
    private Boolean licensed;
    private Boolean site;
    private Long length;
    private Long nodeCount;
    private List<String> packageList;
    private String platform;
    private String service;
    private Long storageCount;

    /**
     * Set value for LicenseInfo.code
     */
    @Element("code")
    @Type("string")
    @Optional
    public void setCode(String code) {
        // Optional in the metadata, so getCode must be expected to return null.
        this.code = code;
    }

    /**
     * Get value for LicenseInfo.code
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Set value for LicenseInfo.code
     */
    public LicenseInfo withCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Set value for LicenseInfo.count
     */
    @Element("count")
    @Type("integer")
    public void setCount(Long count) {
        // A Long, so values beyond the int range fit; null means it was never set.
        this.count = count;
    }

    /**
     * Get value for LicenseInfo.count
     */
    public Long getCount() {
        return this.count;
    }

    /**
     * Set value for LicenseInfo.count
     */
    public LicenseInfo withCount(Long count) {
        this.count = count;
        // Returns this so a record can be built in one chain, e.g. new
        // LicenseInfo().withService(s).withCount(1L).withLicensed(true).
        return this;
    }

    /**
     * Set value for LicenseInfo.expirationTimestamp
     */
    @Element("expiration-timestamp")
    @Type("integer")
    @Optional
    public void setExpirationTimestamp(DateTime expirationTimestamp) {
        this.expirationTimestamp = expirationTimestamp;
    }

    /**
     * Get value for LicenseInfo.expirationTimestamp
     */
    public DateTime getExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    /**
     * Set value for LicenseInfo.expirationTimestamp
     */
    public LicenseInfo withExpirationTimestamp(DateTime expirationTimestamp) {
        this.expirationTimestamp = expirationTimestamp;
        return this;
    }

    /**
     * Set value for LicenseInfo.installationTimestamp
     */
    @Element("installation-timestamp")
    @Type("integer")
    @Optional
    public void setInstallationTimestamp(DateTime installationTimestamp) {
        // Kept as given; the record does not compare it with expirationTimestamp, so an install
        // instant later than the expiry is stored unchanged.
        this.installationTimestamp = installationTimestamp;
    }

    /**
     * Get value for LicenseInfo.installationTimestamp
     */
    public DateTime getInstallationTimestamp() {
        return this.installationTimestamp;
    }

    /**
     * Set value for LicenseInfo.installationTimestamp
     */
    public LicenseInfo withInstallationTimestamp(DateTime installationTimestamp) {
        this.installationTimestamp = installationTimestamp;
        return this;
    }

    /**
     * Set value for LicenseInfo.autoEnabled
     */
    @Element("is-auto-enabled")
    @Type("boolean")
    public void setAutoEnabled(Boolean autoEnabled) {
        this.autoEnabled = autoEnabled;
    }

    /**
     * Get value for LicenseInfo.autoEnabled
     */
    public Boolean isAutoEnabled() {
        // Returns the boxed flag; writing if (info.isAutoEnabled()) throws NullPointerException
        // when the flag was never set.
        return this.autoEnabled;
    }

    /**
     * Set value for LicenseInfo.autoEnabled
     */
    public LicenseInfo withAutoEnabled(Boolean autoEnabled) {
        this.autoEnabled = autoEnabled;
        return this;
    }

    /**
     * Set value for LicenseInfo.demo
     */
    @Element("is-demo")
    @Type("boolean")
    public void setDemo(Boolean demo) {
        this.demo = demo;
    }

    /**
     * Get value for LicenseInfo.demo
     */
    public Boolean isDemo() {
        return this.demo;
    }

    /**
     * Set value for LicenseInfo.demo
     */
    public LicenseInfo withDemo(Boolean demo) {
        this.demo = demo;
        return this;
    }

    /**
     * Set value for LicenseInfo.expired
     */
    @Element("is-expired")
    @Type("boolean")
    public void setExpired(Boolean expired) {
        // This flag is stored separately and never derived from expirationTimestamp here, so the
        // two can disagree unless whoever fills the record keeps them in step.
        this.expired = expired;
    }

    /**
     * Get value for LicenseInfo.expired
     */
    public Boolean isExpired() {
        return this.expired;
    }

    /**
     * Set value for LicenseInfo.expired
     */
    public LicenseInfo withExpired(Boolean expired) {
        this.expired = expired;
        return this;
    }

    /**
     * Set value for LicenseInfo.licensed
     */
    @Element("is-licensed")
    @Type("boolean")
    public void setLicensed(Boolean licensed) {
        this.licensed = licensed;
    }

    /**
     * Get value for LicenseInfo.licensed
     */
    public Boolean isLicensed() {
        return this.licensed;
    }

    /**
     * Set value for LicenseInfo.licensed
     */
    public LicenseInfo withLicensed(Boolean licensed) {
        this.licensed = licensed;
        return this;
    }

    /**
     * Set value for LicenseInfo.site
     */
    @Element("is-site")
    @Type("boolean")
    public void setSite(Boolean site) {
        this.site = site;
    }

    /**
     * Get value for LicenseInfo.site
     */
    public Boolean isSite() {
        return this.site;
    }

    /**
     * Set value for LicenseInfo.site
     */
    public LicenseInfo withSite(Boolean site) {
        this.site = site;
        return this;
    }

    /**
     * Set value for LicenseInfo.length
     */
    @Element("length")
    @Type("integer")
    @Optional
    public void setLength(Long length) {
        // Optional like nodeCount and storageCount; null means no value was given, not zero.
        this.length = length;
    }

    /**
     * Get value for LicenseInfo.length
     */
    public Long getLength() {
        return this.length;
    }

    /**
     * Set value for LicenseInfo.length
     */
    public LicenseInfo withLength(Long length) {
        this.length = length;
        return this;
    }

    /**
     * Set value for LicenseInfo.nodeCount
     */
    @Element("node-count")
    @Type("integer")
    @Optional
    public void setNodeCount(Long nodeCount) {
        this.nodeCount = nodeCount;
    }

    /**
     * Get value for LicenseInfo.nodeCount
     */
    public Long getNodeCount() {
        return this.nodeCount;
    }

    /**
     * Set value for LicenseInfo.nodeCount
     */
    public LicenseInfo withNodeCount(Long nodeCount) {
        this.nodeCount = nodeCount;
        return this;
    }

    /**
     * Set value for LicenseInfo.packageList
     */
    @Element("package-list")
    @Type("package-master[]")
    @Optional
    public void setPackageList(List<String> packageList) {
        // Stores the caller's list itself, so later additions to that list show up here and shift
        // hashCode.
        this.packageList = packageList;
    }

    /**
     * Get value for LicenseInfo.packageList
     */
    public List<String> getPackageList() {
        // Returns the stored list itself, so a caller that modifies it changes this record.
        return this.packageList;
    }

    /**
     * Set value for LicenseInfo.packageList
     */
    public LicenseInfo withPackageList(List<String> packageList) {
        this.packageList = packageList;
        return this;
    }

    /**
     * Set value for LicenseInfo.packageList
     */
    public LicenseInfo withPackageList(String... packageList) {
        // Copies into a new ArrayList so the result can grow and is detached from the varargs
        // array; withPackageList("a", "b") gives a two-element list, withPackageList() an empty
        // one.
        this.packageList = new ArrayList<String>(Arrays.asList(packageList));
        return this;
    }

    /**
     * Set value for LicenseInfo.platform
     */
    @Element("platform")
    @Type("string")
    @Optional
    @Internable
    public void setPlatform(String platform) {
        // @Internable is extra metadata on this element only; the setter body just stores the
        // string.
        this.platform = platform;
    }

    /**
     * Get value for LicenseInfo.platform
     */
    public String getPlatform() {
        return this.platform;
    }

    /**
     * Set value for LicenseInfo.platform
     */
    public LicenseInfo withPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Set value for LicenseInfo.service
     */
    @Element("service")
    @Type("string")
    public void setService(String service) {
        // Service has no @Optional mark, like count and the five flags; this method still accepts
        // null.
        this.service = service;
    }

    /**
     * Get value for LicenseInfo.service
     */
    public String getService() {
        return this.service;
    }

    /**
     * Set value for LicenseInfo.service
     */
    public LicenseInfo withService(String service) {
        this.service = service;
        return this;
    }

    /**
     * Set value for LicenseInfo.storageCount
     */
    @Element("storage-count")
    @Type("integer")
    @Optional
    public void setStorageCount(Long storageCount) {
        this.storageCount = storageCount;
    }

    /**
     * Get value for LicenseInfo.storageCount
     */
    public Long getStorageCount() {
        return this.storageCount;
    }

    /**
     * Set value for LicenseInfo.storageCount
     */
    public LicenseInfo withStorageCount(Long storageCount) {
        this.storageCount = storageCount;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(obj instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo that = (LicenseInfo) obj;
        // Joda DateTime.equals compares both the instant and the chronology, so the same moment
        // stored in two time zones makes two records unequal.
        return new EqualsBuilder()
            .append(this.code, that.code)
            .append(this.count, that.count)
            .append(this.expirationTimestamp, that.expirationTimestamp)
            .append(this.installationTimestamp, that.installationTimestamp)
            .append(this.autoEnabled, that.autoEnabled)
            .append(this.demo, that.demo)
            .append(this.expired, that.expired)
            .append(this.licensed, that.licensed)
            .append(this.site, that.site)
            .append(this.length, that.length)
            .append(this.nodeCount, that.nodeCount)
            .append(this.packageList, that.packageList)
            .append(this.platform, that.platform)
            .append(this.service, that.service)
            .append(this.storageCount, that.storageCount)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals; with every field null the result is 17
        // multiplied by 37 fifteen times, and Boolean.TRUE and FALSE add 1231 and 1237, so
        // flipping any one flag changes the hash.
        return new HashCodeBuilder()
            .append(this.code)
            .append(this.count)
            .append(this.expirationTimestamp)
            .append(this.installationTimestamp)
            .append(this.autoEnabled)
            .append(this.demo)
            .append(this.expired)
            .append(this.licensed)
            .append(this.site)
            .append(this.length)
            .append(this.nodeCount)
            .append(this.packageList)
            .append(this.platform)
            .append(this.service)
            .append(this.storageCount)
            .toHashCode();
    }

}
