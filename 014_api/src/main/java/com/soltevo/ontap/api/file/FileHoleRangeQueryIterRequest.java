/*
 * Holds the inputs of one file-hole-range-query-iter call as a mutable bean of five boxed fields.
 * Each field is set either through a void setter that carries the wire name and type annotations
 * or through a with-method that returns the same object, so calls can be chained. Every field
 * starts as null, and only the annotations mark max-records and tag as optional; nothing in the
 * class checks presence or range. equals and hashCode read the same five fields, so two requests
 * filled alike compare equal and hash alike.
 */
package com.soltevo.ontap.api.file;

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

/**
 * The generic parameter pairs this request with FileHoleRangeQueryIterResponse, and the Errno list
 * names the error codes declared for this API.
 */
@Api("file-hole-range-query-iter")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOMEM", "EONTAPI_EOFFLINE", "EONTAPI_ERANGE", "EONTAPI_ESTALE", "EVSERVER_OP_NOT_ALLOWED"})
public class FileHoleRangeQueryIterRequest implements APIRequest<FileHoleRangeQueryIterResponse>,Serializable {
    // Stays 1 across field changes unless edited by hand, so serialized forms from before such a
    // change still read as compatible.
    private static final long serialVersionUID = 1L;

    private Long length;
    private Integer maxRecords;
    private Long offset;
    private String path;
    private String tag;

    //Pojo properties
    @Input("length")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    
    public void setLength(Long length) {
        // Stores the value as given; the 0 to 2^63-1 range on the annotation is not checked here,
        // and null leaves length unset.
        this.length = length;
    }

    public Long getLength() {
        return this.length;
    }

    // Changes this object and returns it rather than a copy, e.g. new
    // FileHoleRangeQueryIterRequest().withPath(p).withOffset(0L).withLength(4096L).
    public FileHoleRangeQueryIterRequest withLength(Long length) {
        this.length = length;
        return this;
    }

    // The declared 1 to 1024 range matches the 0 to 1024 range declared for num-records on the
    // response.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="1024")
    
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public FileHoleRangeQueryIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("offset")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    
    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public Long getOffset() {
        return this.offset;
    }

    public FileHoleRangeQueryIterRequest withOffset(Long offset) {
        this.offset = offset;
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

    public FileHoleRangeQueryIterRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Annotated optional, like max-records; the other three inputs carry no such mark.
    @Input("tag")
    @Type("string")
    @Optional
    
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public FileHoleRangeQueryIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rather than an exact class match, so a subclass instance can compare equal on
        // these five fields.
        if (!(obj instanceof FileHoleRangeQueryIterRequest)) {
            return false;
        }
        FileHoleRangeQueryIterRequest that = (FileHoleRangeQueryIterRequest) obj;
        // EqualsBuilder compares each pair null-safely: two nulls match, while a null against a
        // value does not.
        return new EqualsBuilder().append(this.length, that.length)
                                  .append(this.maxRecords, that.maxRecords)
                                  .append(this.offset, that.offset)
                                  .append(this.path, that.path)
                                  .append(this.tag, that.tag)
                                              .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal requests give equal hashes;
        // changing a field after storing the object in a hash set changes its hash.
        return new HashCodeBuilder().append(length)
                                    .append(maxRecords)
                                    .append(offset)
                                    .append(path)
                                    .append(tag)
                                    .toHashCode();
    }
}
