/*
 * Carries the inputs of the lock-get-iter call: a LockInfo query, a LockInfo desired-attributes
 * object, a record limit and a string tag, all optional. It implements GetIterAPIRequest with
 * LockGetIterResponse and LockInfo as type arguments, so the record type of the iteration is named
 * in the signature. Fields are filled through annotated setters or through chaining with-methods
 * that return the same instance. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lock-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ELOCK_RECONSTRUCTION_IN_PROGRESS"})
public class LockGetIterRequest implements GetIterAPIRequest<LockGetIterResponse, LockInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // The same LockInfo type as query, but the two are kept as separate references and may point
    // at different objects.
    private LockInfo desiredAttributes;
    private Integer maxRecords;
    private LockInfo query;
    private String tag;

    @Input("desired-attributes")
    @Type("lock-info")
    @Optional
    public void setDesiredAttributes(LockInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public LockInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public LockGetIterRequest withDesiredAttributes(LockInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The setter stores any Integer, including values below the annotated minimum of 1; nothing in
    // this class checks the range.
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

    public LockGetIterRequest withMaxRecords(Integer maxRecords) {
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

    public LockGetIterRequest withQuery(LockInfo query) {
        this.query = query;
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

    // Like the other with-methods, this mutates and returns this. A request object that is reused
    // still carries its earlier tag until that tag is overwritten.
    public LockGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LockGetIterRequest)) return false;
        LockGetIterRequest that = (LockGetIterRequest)obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    // Four null fields give 31860737. Both desiredAttributes and query rely on LockInfo's own
    // hashCode, and the append order matches equals.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
