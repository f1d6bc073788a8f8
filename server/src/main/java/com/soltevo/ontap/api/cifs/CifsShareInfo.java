/*
 * Holds the attributes of one CIFS share as a mutable bean mapped to the cifs-share-info typedef.
 * It is the record type that the share-list iteration calls in this package return page by page.
 * Each property has an annotated setter, a getter and a fluent with-method, and all three read or
 * write the same field, so any of them can fill an instance. Equality and hashing cover all
 * seventeen properties, so two records read separately can be compared value by value.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef value names the structure these fields are read into, and it matches the element
 * type string cifs-share-info[] that the next-page response uses for its list.
 */
@Typedef("cifs-share-info")
public class CifsShareInfo implements Serializable {
    
    /**
     * Held constant, so the serialized form keeps one version id even when the set of fields below
     * changes shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a wrapper type and starts as null, so an unset optional element stays
     * distinct from false or zero. The three mask values and maxusers are declared integer in
     * their annotations but are held as Long.
     */
    private String caching;
    private String description;
    private Long dirUmask;
    private Long fileUmask;
    private String forcegroup;
    private Boolean accessBasedEnum;
    private Boolean browse;
    private Boolean namespaceCachingAllowed;
    private Boolean symlinkStrictSecurity;
    private Boolean volOffline;
    private Boolean vscan;
    private Boolean vscanread;
    private Boolean widelink;
    private Long maxusers;
    private String mountPoint;
    private String shareName;
    private Long umask;

    /**
     * The element name, type string and Optional marker sit on the setter rather than on the
     * field, so a new property needs its annotations placed the same way.
     */
    @Element("caching")
    @Type("string")
    @Optional
    public void setCaching(String caching) {
        this.caching = caching;
    }

    
    public String getCaching() {
        return this.caching;
    }

    
    /**
     * Each with-method sets the field on this same instance and returns it, so a chain of calls
     * fills one object rather than producing copies.
     */
    public CifsShareInfo withCaching(String caching) {
        this.caching = caching;
        return this;
    }

    @Element("description")
    @Type("string")
    @Optional
    public void setDescription(String description) {
        this.description = description;
    }

    
    public String getDescription() {
        return this.description;
    }

    
    public CifsShareInfo withDescription(String description) {
        this.description = description;
        return this;
    }

    @Element("dir-umask")
    @Type("integer")
    @Optional
    public void setDirUmask(Long dirUmask) {
        this.dirUmask = dirUmask;
    }

    
    public Long getDirUmask() {
        return this.dirUmask;
    }

    
    public CifsShareInfo withDirUmask(Long dirUmask) {
        this.dirUmask = dirUmask;
        return this;
    }

    @Element("file-umask")
    @Type("integer")
    @Optional
    public void setFileUmask(Long fileUmask) {
        this.fileUmask = fileUmask;
    }

    
    public Long getFileUmask() {
        return this.fileUmask;
    }

    
    public CifsShareInfo withFileUmask(Long fileUmask) {
        this.fileUmask = fileUmask;
        return this;
    }

    @Element("forcegroup")
    @Type("string")
    @Optional
    public void setForcegroup(String forcegroup) {
        this.forcegroup = forcegroup;
    }

    
    public String getForcegroup() {
        return this.forcegroup;
    }

    
    public CifsShareInfo withForcegroup(String forcegroup) {
        this.forcegroup = forcegroup;
        return this;
    }

    /**
     * Boolean element names carry an is- prefix that the setter drops and the getter keeps, as in
     * isAccessBasedEnum. The getter returns a Boolean that is null when the element was never set,
     * so unboxing it to a primitive boolean then throws NullPointerException.
     */
    @Element("is-access-based-enum")
    @Type("boolean")
    @Optional
    public void setAccessBasedEnum(Boolean accessBasedEnum) {
        this.accessBasedEnum = accessBasedEnum;
    }

    
    public Boolean isAccessBasedEnum() {
        return this.accessBasedEnum;
    }

    
    public CifsShareInfo withAccessBasedEnum(Boolean accessBasedEnum) {
        this.accessBasedEnum = accessBasedEnum;
        return this;
    }

    @Element("is-browse")
    @Type("boolean")
    @Optional
    public void setBrowse(Boolean browse) {
        this.browse = browse;
    }

    
    public Boolean isBrowse() {
        return this.browse;
    }

    
    public CifsShareInfo withBrowse(Boolean browse) {
        this.browse = browse;
        return this;
    }

    @Element("is-namespace-caching-allowed")
    @Type("boolean")
    @Optional
    public void setNamespaceCachingAllowed(Boolean namespaceCachingAllowed) {
        this.namespaceCachingAllowed = namespaceCachingAllowed;
    }

    
    public Boolean isNamespaceCachingAllowed() {
        return this.namespaceCachingAllowed;
    }

    
    public CifsShareInfo withNamespaceCachingAllowed(Boolean namespaceCachingAllowed) {
        this.namespaceCachingAllowed = namespaceCachingAllowed;
        return this;
    }

    @Element("is-symlink-strict-security")
    @Type("boolean")
    @Optional
    public void setSymlinkStrictSecurity(Boolean symlinkStrictSecurity) {
        this.symlinkStrictSecurity = symlinkStrictSecurity;
    }

    
    public Boolean isSymlinkStrictSecurity() {
        return this.symlinkStrictSecurity;
    }

    
    public CifsShareInfo withSymlinkStrictSecurity(Boolean symlinkStrictSecurity) {
        this.symlinkStrictSecurity = symlinkStrictSecurity;
        return this;
    }

    @Element("is-vol-offline")
    @Type("boolean")
    @Optional
    public void setVolOffline(Boolean volOffline) {
        this.volOffline = volOffline;
    }

    
    public Boolean isVolOffline() {
        return this.volOffline;
    }

    
    public CifsShareInfo withVolOffline(Boolean volOffline) {
        this.volOffline = volOffline;
        return this;
    }

    @Element("is-vscan")
    @Type("boolean")
    @Optional
    public void setVscan(Boolean vscan) {
        this.vscan = vscan;
    }

    
    public Boolean isVscan() {
        return this.vscan;
    }

    
    public CifsShareInfo withVscan(Boolean vscan) {
        this.vscan = vscan;
        return this;
    }

    @Element("is-vscanread")
    @Type("boolean")
    @Optional
    public void setVscanread(Boolean vscanread) {
        this.vscanread = vscanread;
    }

    
    public Boolean isVscanread() {
        return this.vscanread;
    }

    
    public CifsShareInfo withVscanread(Boolean vscanread) {
        this.vscanread = vscanread;
        return this;
    }

    @Element("is-widelink")
    @Type("boolean")
    @Optional
    public void setWidelink(Boolean widelink) {
        this.widelink = widelink;
    }

    
    public Boolean isWidelink() {
        return this.widelink;
    }

    
    public CifsShareInfo withWidelink(Boolean widelink) {
        this.widelink = widelink;
        return this;
    }

    @Element("maxusers")
    @Type("integer")
    @Optional
    public void setMaxusers(Long maxusers) {
        this.maxusers = maxusers;
    }

    
    public Long getMaxusers() {
        return this.maxusers;
    }

    
    public CifsShareInfo withMaxusers(Long maxusers) {
        this.maxusers = maxusers;
        return this;
    }

    /**
     * Mount point and share name are the only two of the seventeen elements whose setters lack the
     * Optional marker.
     */
    @Element("mount-point")
    @Type("string")
    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    
    public String getMountPoint() {
        return this.mountPoint;
    }

    
    public CifsShareInfo withMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
        return this;
    }

    @Element("share-name")
    @Type("string")
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    
    public String getShareName() {
        return this.shareName;
    }

    
    public CifsShareInfo withShareName(String shareName) {
        this.shareName = shareName;
        return this;
    }

    @Element("umask")
    @Type("integer")
    @Optional
    public void setUmask(Long umask) {
        this.umask = umask;
    }

    
    public Long getUmask() {
        return this.umask;
    }

    
    public CifsShareInfo withUmask(Long umask) {
        this.umask = umask;
        return this;
    }

    /**
     * Compares all seventeen fields through EqualsBuilder, where two nulls count as equal but null
     * against a value does not. Because of the instanceof check, a subclass instance can compare
     * equal to a plain one. Any new field must be added both here and in hashCode, so that equal
     * records keep hashing alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsShareInfo)) {
            return false;
        }
        CifsShareInfo that = (CifsShareInfo) obj;
        return new EqualsBuilder()
            .append(caching, that.caching)
            .append(description, that.description)
            .append(dirUmask, that.dirUmask)
            .append(fileUmask, that.fileUmask)
            .append(forcegroup, that.forcegroup)
            .append(accessBasedEnum, that.accessBasedEnum)
            .append(browse, that.browse)
            .append(namespaceCachingAllowed, that.namespaceCachingAllowed)
            .append(symlinkStrictSecurity, that.symlinkStrictSecurity)
            .append(volOffline, that.volOffline)
            .append(vscan, that.vscan)
            .append(vscanread, that.vscanread)
            .append(widelink, that.widelink)
            .append(maxusers, that.maxusers)
            .append(mountPoint, that.mountPoint)
            .append(shareName, that.shareName)
            .append(umask, that.umask)
            .isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, so records that are equal there get the
     * same hash. The order matters: moving one append changes every hash value.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(caching)
            .append(description)
            .append(dirUmask)
            .append(fileUmask)
            .append(forcegroup)
            .append(accessBasedEnum)
            .append(browse)
            .append(namespaceCachingAllowed)
            .append(symlinkStrictSecurity)
            .append(volOffline)
            .append(vscan)
            .append(vscanread)
            .append(widelink)
            .append(maxusers)
            .append(mountPoint)
            .append(shareName)
            .append(umask)
            .toHashCode();
    }
}
