/*
 * Holds one error entry with a numeric code, a reason text and a status string, mapped to the
 * "error" typedef. Each field has an annotated setter for binding, a getter and a chainable
 * with-method, and equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Inside this package the simple name Error refers to this class, not java.lang.Error, because
 * same-package types shadow the implicit java.lang import.
 */
@Typedef("error")
public class Error implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long errno;

    private String reason;

    private String status;

    /**
     * The wire type is "integer", but the value is stored as a boxed Long, so it can stay null
     * when the element is absent.
     */
    @Element ("errno")
    @Type ("integer")
    public void setErrno(Long errno) {
        this.errno = errno;
    }

    public Long getErrno() {
        return errno;
    }

    public Error withErrno(Long errno) {
        this.errno = errno;
        return this;
    }

    @Element ("reason")
    @Type ("string")
    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public Error withReason(String reason) {
        this.reason = reason;
        return this;
    }

    @Element ("status")
    @Type ("string")
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public Error withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        Error that = (Error) obj;
        // Compares code, reason and status null-safely, so entries with the same values are equal
        // even if some of those values are null.
        return new EqualsBuilder().append(errno, that.errno).append(reason, that.reason).append(status, that.status).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(errno).append(reason).append(status).toHashCode();
    }
}
