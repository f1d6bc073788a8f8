/*
 * Carries the reply to a lock-status iteration start, which is a record count and a tag. The tag
 * links the start to later calls: createIterNextRequest and createIterEndRequest each build a new
 * request holding this response's tag. A caller must therefore set the tag before asking for
 * either one. Equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lock-status-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "EPIERROR"})
public class LockStatusIterStartResponse implements IterStartAPIResponse<LockStatusIterStartRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Boxed, so it is null until set, and unboxing an unset count into an int throws
    // NullPointerException.
    private Integer records;
    private String tag;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return records;
    }

    public LockStatusIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    @Output("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public LockStatusIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LockStatusIterStartResponse)) {
            return false;
        }

        LockStatusIterStartResponse that = (LockStatusIterStartResponse)obj;
        return new EqualsBuilder()
            .append(this.records, that.records)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.records)
            .append(this.tag)
            .toHashCode();
    }

    // Copies only the tag into a new next request; a null tag passes through as null and is not
    // rejected here.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new LockStatusIterNextRequest()
            .withTag(this.tag);
    }

    // Reads the same tag field as createIterNextRequest, so the next and end requests built from
    // one response always carry matching tags.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new LockStatusIterEndRequest()
            .withTag(this.tag);
    }
}
