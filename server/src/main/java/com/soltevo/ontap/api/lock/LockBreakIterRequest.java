/*
 * Carries the inputs of the lock-break-iter call: an optional LockInfo query, a record limit, a
 * string tag and two boolean flags. The generic parameter ties it to LockBreakIterResponse, whose
 * success and failure lists hold LockBreakIterInfo entries and whose next-tag is also a string.
 * Every field is optional and starts null. Values arrive through the annotated setters or through
 * with-methods that set and return the same object, so calls chain as in new
 * LockBreakIterRequest().withQuery(q).withMaxRecords(50). Equality and hashing compare all five
 * fields.
 */
package com.soltevo.ontap.api.lock;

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

@Api("lock-break-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ELOCK_RECONSTRUCTION_IN_PROGRESS", "ELOCK_SYNC_IN_PROGRESS", "EVOLUMEOFFLINE", "EVOLUMEQUIESCED"})
public class LockBreakIterRequest implements APIRequest<LockBreakIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null means no limit was given on this object. The setter accepts any Integer, including 0 or
    // negatives below the annotated minimum of 1.
    private Integer maxRecords;
    // The same LockInfo type that LockBreakIterInfo uses for its lock key.
    private LockInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public LockBreakIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Type("lock-info")
    @Optional
    public void setQuery(LockInfo query) {
        this.query = query;
    }

    public LockInfo getQuery() {
        return query;
    }

    public LockBreakIterRequest withQuery(LockInfo query) {
        this.query = query;
        return this;
    }

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    // May return null when the flag was never set, so an unboxing check like if
    // (req.isReturnFailureList()) would throw NullPointerException.
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public LockBreakIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    // Carries the same null caveat as isReturnFailureList; Boolean.TRUE.equals(...) treats an
    // unset flag as false without unboxing.
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public LockBreakIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public LockBreakIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LockBreakIterRequest)) return false;
        LockBreakIterRequest that = (LockBreakIterRequest)obj;
        return new EqualsBuilder()
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.returnFailureList, that.returnFailureList)
                .append(this.returnSuccessList, that.returnSuccessList)
                .append(this.tag, that.tag)
                .isEquals();
    }

    // Five null fields hash to 1178847269, which is 17 times 37 to the fifth. The append order
    // matches equals, and changing it would change every hash value.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.maxRecords)
                .append(this.query)
                .append(this.returnFailureList)
                .append(this.returnSuccessList)
                .append(this.tag)
                .toHashCode();
    }

}
