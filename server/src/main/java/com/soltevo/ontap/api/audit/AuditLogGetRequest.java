/*
 * Models the request for a single audit log entry, tied through APIRequest to AuditLogGetResponse.
 * The entry is chosen by the node, seq and timestamp inputs, and an optional AuditLogInfo template
 * passed as desired-attributes selects the fields to return. Node and timestamp are the inputs
 * without @Optional, while seq and desired-attributes may be left null. Each input has a setter
 * holding the annotations, a getter, and a with-method that returns this same instance.
 */
package com.soltevo.ontap.api.audit;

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
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Returns an audit log entry
 */
@Api(value = "audit-log-get")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class AuditLogGetRequest implements APIRequest<AuditLogGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private AuditLogInfo desiredAttributes;
    private String node;
    // A BigInteger is needed because the declared range reaches 2^64-1, beyond a long's maximum of
    // 2^63-1; for example, 18446744073709551615 fits here but not in a long.
    private BigInteger seq;
    // Held as a Joda DateTime, whose equals compares both the instant and the chronology, so the
    // same moment in two time zones makes two requests unequal.
    private DateTime timestamp;

    @Input(value = "desired-attributes")
    @Type(value = "audit-log-info")
    @Optional
    public void setDesiredAttributes(AuditLogInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public AuditLogInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public AuditLogGetRequest withDesiredAttributes(AuditLogInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input(value = "node")
    @Type(value = "node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    // Returns this so inputs can be chained; it sets the node on the same object, not on a copy.
    public AuditLogGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input(value = "seq")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSeq(BigInteger seq) {
        this.seq = seq;
    }

    public BigInteger getSeq() {
        return this.seq;
    }

    public AuditLogGetRequest withSeq(BigInteger seq) {
        this.seq = seq;
        return this;
    }

    @Input(value = "timestamp")
    @Type(value = "integer")
    @Range(min = "0", max = "2^31-1")
    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public DateTime getTimestamp() {
        return this.timestamp;
    }

    public AuditLogGetRequest withTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AuditLogGetRequest))
            return false;
        AuditLogGetRequest that = (AuditLogGetRequest) obj;
        // Compares all four inputs null-safely; seq uses BigInteger value equality, so a 5 built
        // from a string and a 5 built from a long match.
        return new EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .append(node, that.node)
            .append(seq, that.seq)
            .append(timestamp, that.timestamp)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(node)
            .append(seq)
            .append(timestamp)
            .toHashCode();
    }

}
