/*
 * Records why a disk is out of service: a reason string and an optional is-in-fdr flag. Each is
 * set through an annotated setter or a chaining with-method, and equals and hashCode cover both
 * fields.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "disk-outage-info")
public class DiskOutageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set, separate from false; isInFdr returns the wrapper, so unboxing an unset value
     * throws NullPointerException.
     */
    private Boolean inFdr;

    private String reason;

    @Element(value = "is-in-fdr")
    @Type(value = "boolean")
    @Optional
    public void setInFdr(Boolean inFdr) {
        this.inFdr = inFdr;
    }

    public Boolean isInFdr() {
        return this.inFdr;
    }

    public DiskOutageInfo withInFdr(Boolean inFdr) {
        this.inFdr = inFdr;
        return this;
    }

    @Element(value = "reason")
    @Type(value = "string")
    @Internable
    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    public DiskOutageInfo withReason(String reason) {
        this.reason = reason;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskOutageInfo)) {
            return false;
        }
        final DiskOutageInfo that = (DiskOutageInfo) obj;
        // Two instances match when both fields match, treating null pairs as equal.
        return new EqualsBuilder().append(this.inFdr, that.inFdr).append(this.reason, that.reason).isEquals();
    }

    @Override
    public int hashCode() {
        // Covers the same two fields as equals, so equal outages hash alike.
        return new HashCodeBuilder().append(this.inFdr).append(this.reason).toHashCode();
    }

}
