/*
 * Holds the three inputs of a file-hole-range-query call: a path, a starting offset and a length,
 * each set by an annotated setter or a with-method that returns this for chaining. Unlike the iter
 * request it has no tag or max-records, and none of its inputs is annotated optional. Its
 * annotations declare the API UNSUPPORTED for the ontap-c and vfiler families.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-hole-range-query")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOMEM", "EONTAPI_EOFFLINE", "EONTAPI_ERANGE", "EONTAPI_ESTALE"})
public class FileHoleRangeQueryRequest implements APIRequest<FileHoleRangeQueryResponse>,Serializable {
    private static final long serialVersionUID = 1L;

    // Boxed, so null means unset; the setter stores any value, including a negative one, despite
    // the declared range.
    private Long length;
    private Long offset;
    private String path;

    //Pojo properties
    @Input("length")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    
    public void setLength(Long length) {
        this.length = length;
    }

    public Long getLength() {
        return this.length;
    }

    // Changes this object and returns it, so one request can be built in a single chained
    // expression.
    public FileHoleRangeQueryRequest withLength(Long length) {
        this.length = length;
        return this;
    }

    @Input("offset")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    
    public void setOffset(Long offset) {
        // Stored as given; the 0 to 2^63-1 bound lives only in the annotation.
        this.offset = offset;
    }

    public Long getOffset() {
        return this.offset;
    }

    public FileHoleRangeQueryRequest withOffset(Long offset) {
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

    public FileHoleRangeQueryRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileHoleRangeQueryRequest)) {
            return false;
        }
        FileHoleRangeQueryRequest that = (FileHoleRangeQueryRequest) obj;
        // All three fields take part, compared null-safely by EqualsBuilder.
        return new EqualsBuilder().append(this.length, that.length)
                                  .append(this.offset, that.offset)
                                  .append(this.path, that.path)
                                              .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields as equals, so two requests that compare equal hash alike.
        return new HashCodeBuilder().append(length)
                                    .append(offset)
                                    .append(path)
                                    .toHashCode();
    }
}
