/*
 * Holds the result of 'file-usage-get': the total bytes and the unique bytes used by a file, each
 * as a nullable Long. Values arrive through setters marked as output elements, or through
 * with-methods that set a field and return the same response for chaining. equals and hashCode
 * compare both counts, so two responses carrying the same pair of numbers are equal. This type is
 * unrelated to FileUsageResultGetResponse, which holds the same two counts, so instances of the
 * two never compare equal.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* API Response object for 'file-usage-get'.
*
*/
@Api("file-usage-get")
@Family({ "ontap-c", "ontap-d", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR",
         "EINVALIDINPUTERROR",
         "EONTAPI_EAGAIN",
         "EONTAPI_EINVAL",
         "EONTAPI_ENOENT",
         "EVSERVERNOTFOUND" })
public class FileUsageGetResponse implements APIResponse<FileUsageGetRequest>, Serializable { 

    private static final long serialVersionUID = 1L;

    // Null until filled; the declared range is 0 to 2^63-1, the full non-negative span of a long.
    private Long totalBytes;
    // Same range and null-until-filled rule as totalBytes.
    private Long uniqueBytes;


    /**
    * The number of totally used bytes by the file.
    * The range for this element is [ 0 - 2^63-1 ].
    *
    */
    @Output("total-bytes")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    public void setTotalBytes(Long n) { 
        this.totalBytes = n;
    }
    public Long getTotalBytes() {
        return this.totalBytes;
    }
    // Lets a response be built inline, e.g. new
    // FileUsageGetResponse().withTotalBytes(8192L).withUniqueBytes(4096L).
    public FileUsageGetResponse withTotalBytes(Long n) { 
        this.totalBytes = n;    
        return this;
    }


    /**
    * The number of uniquely used bytes by the file.
    * The range for this element is [ 0 - 2^63-1 ].
    *
    */
    @Output("unique-bytes")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    public void setUniqueBytes(Long n) { 
        this.uniqueBytes = n;
    }
    public Long getUniqueBytes() {
        return this.uniqueBytes;
    }
    public FileUsageGetResponse withUniqueBytes(Long n) { 
        this.uniqueBytes = n;    
        return this;
    }


    /**
    * Syntactic sugar.
    */
    public FileUsageGetResponse() { }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof FileUsageGetResponse))
            return false;

        FileUsageGetResponse rhs = (FileUsageGetResponse)obj;

        // Both counts must match, and a null count matches only another null, so a response with
        // only totalBytes filled differs from one with both filled.
        return new EqualsBuilder()
            .append(this.totalBytes, rhs.totalBytes)
            .append(this.uniqueBytes, rhs.uniqueBytes)
            .isEquals();
    }

    @Override
    public int hashCode() { 
        // Uses the same two fields, in the same order, as equals.
        return new HashCodeBuilder()
            .append(this.totalBytes)
            .append(this.uniqueBytes)
            .toHashCode();
    }
}
