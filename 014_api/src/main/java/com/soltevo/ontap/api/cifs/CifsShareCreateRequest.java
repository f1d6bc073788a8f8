/*
 * Holds the inputs for the cifs-share-create call as a mutable bean that implements APIRequest
 * tied to CifsShareCreateResponse. Each of the ten fields has three accessors: an annotated
 * setter, a getter, and a fluent with-method that returns this so calls can be chained. The
 * annotations on the setters give each value's wire name and type, and mark which inputs are
 * optional. Two list fields also accept varargs. The equals and hashCode methods use the same ten
 * fields, so two requests built with the same values are interchangeable as map keys.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class-level annotations tie this request to the cifs-share-create name and the ontap-vserver
 * family. They also list EINTERNALERROR as its declared error.
 */
@Api("cifs-share-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareCreateRequest implements APIRequest<CifsShareCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All fields are boxed types and start as null, so an unset optional input stays
     * distinguishable from zero or false.
     */
    private Long attributeCacheTtl;
    private String comment;
    /**
     * The setter declares a range of 0 to 777. Nothing in this class checks the value, so an
     * out-of-range number is stored as given.
     */
    private Integer dirUmask;
    private Integer fileUmask;
    private String offlineFilesMode;
    private String path;
    private Boolean returnRecord;
    private String shareName;
    private List<String> shareProperties;
    private List<String> symlinkProperties;

    /**
     * The declared range 0 to 2^32-1 exceeds Integer.MAX_VALUE, which is why this field is a Long
     * rather than an Integer.
     */
    @Input("attribute-cache-ttl")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAttributeCacheTtl(Long attributeCacheTtl) {
        this.attributeCacheTtl = attributeCacheTtl;
    }

    public Long getAttributeCacheTtl() {
        return this.attributeCacheTtl;
    }

    public CifsShareCreateRequest withAttributeCacheTtl(Long attributeCacheTtl) {
        this.attributeCacheTtl = attributeCacheTtl;
        return this;
    }

    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public CifsShareCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    @Input("dir-umask")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "777")
    public void setDirUmask(Integer dirUmask) {
        this.dirUmask = dirUmask;
    }

    public Integer getDirUmask() {
        return this.dirUmask;
    }

    public CifsShareCreateRequest withDirUmask(Integer dirUmask) {
        this.dirUmask = dirUmask;
        return this;
    }

    @Input("file-umask")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "777")
    public void setFileUmask(Integer fileUmask) {
        this.fileUmask = fileUmask;
    }

    public Integer getFileUmask() {
        return this.fileUmask;
    }

    public CifsShareCreateRequest withFileUmask(Integer fileUmask) {
        this.fileUmask = fileUmask;
        return this;
    }

    @Input("offline-files-mode")
    @Type("string")
    @Optional
    @Internable
    public void setOfflineFilesMode(String offlineFilesMode) {
        this.offlineFilesMode = offlineFilesMode;
    }

    public String getOfflineFilesMode() {
        return this.offlineFilesMode;
    }

    public CifsShareCreateRequest withOfflineFilesMode(String offlineFilesMode) {
        this.offlineFilesMode = offlineFilesMode;
        return this;
    }

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public CifsShareCreateRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * The getter for this Boolean is named isReturnRecord rather than getReturnRecord. It can
     * return null when the value was never set.
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public CifsShareCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Input("share-name")
    @Type("string")
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareName() {
        return this.shareName;
    }

    public CifsShareCreateRequest withShareName(String shareName) {
        this.shareName = shareName;
        return this;
    }

    @Input("share-properties")
    @Type("cifs-share-properties[]")
    @Optional
    @Internable
    public void setShareProperties(List<String> shareProperties) {
        this.shareProperties = shareProperties;
    }

    public List<String> getShareProperties() {
        return this.shareProperties;
    }

    public CifsShareCreateRequest withShareProperties(List<String> shareProperties) {
        this.shareProperties = shareProperties;
        return this;
    }
    
    /**
     * The varargs form copies the values into a new ArrayList, so the result can be resized.
     * Arrays.asList alone gives a fixed-size list. Calling it with no arguments stores an empty
     * list, not null, and passing a null array throws NullPointerException.
     */
    public CifsShareCreateRequest withShareProperties(String... shareProperties) {
        this.shareProperties = new ArrayList<String>(Arrays.asList(shareProperties));
        return this;
    }

    @Input("symlink-properties")
    @Type("cifs-share-symlink-properties[]")
    @Optional
    @Internable
    public void setSymlinkProperties(List<String> symlinkProperties) {
        this.symlinkProperties = symlinkProperties;
    }

    public List<String> getSymlinkProperties() {
        return this.symlinkProperties;
    }

    public CifsShareCreateRequest withSymlinkProperties(List<String> symlinkProperties) {
        this.symlinkProperties = symlinkProperties;
        return this;
    }
    
    /**
     * Works like the varargs share-properties method: calling withSymlinkProperties("a", "b")
     * stores a new two-element ArrayList.
     */
    public CifsShareCreateRequest withSymlinkProperties(String... symlinkProperties) {
        this.symlinkProperties = new ArrayList<String>(Arrays.asList(symlinkProperties));
        return this;
    }

    /**
     * Two requests are equal when all ten fields match. EqualsBuilder treats two nulls as equal
     * and a null against a non-null as unequal. The list fields are compared with List.equals, so
     * order matters: ["a","b"] does not equal ["b","a"].
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if ((obj instanceof CifsShareCreateRequest) == false) {
            return false;
        }
        CifsShareCreateRequest rhs = ((CifsShareCreateRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        return builder
                .append(this.attributeCacheTtl, rhs.attributeCacheTtl)
                .append(this.comment, rhs.comment)
                .append(this.dirUmask, rhs.dirUmask)
                .append(this.fileUmask, rhs.fileUmask)
                .append(this.offlineFilesMode, rhs.offlineFilesMode)
                .append(this.path, rhs.path)
                .append(this.returnRecord, rhs.returnRecord)
                .append(this.shareName, rhs.shareName)
                .append(this.shareProperties, rhs.shareProperties)
                .append(this.symlinkProperties, rhs.symlinkProperties)
                .isEquals();
    }

    /**
     * Appends the same ten fields in the same order as equals, keeping equal requests on equal
     * hash codes. A null field simply contributes nothing beyond the multiplier step.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder
                .append(this.attributeCacheTtl)
                .append(this.comment)
                .append(this.dirUmask)
                .append(this.fileUmask)
                .append(this.offlineFilesMode)
                .append(this.path)
                .append(this.returnRecord)
                .append(this.shareName)
                .append(this.shareProperties)
                .append(this.symlinkProperties)
                .toHashCode();
    }
}
