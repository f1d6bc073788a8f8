/*
 * Describes the input of the aggr-verify-start call, answered by AggrVerifyStartResponse: an
 * optional aggregate name, an optional plex number to fix and an optional log-only flag. Each
 * value has an annotated setter, a getter and a with-method that writes the same field and returns
 * this so calls can be chained. equals and hashCode cover the three fields in one fixed order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Perform file system operations on the aggregate for recovery purposes.
 * 
 * <ul>
 * <li>flavor: ontap-c, ontap-cluster, ontap-d
 * <li>stability level: public
 * <li>0 or more errors possible for this API.
 * </ul>
 */
@Api("aggr-verify-start")
@Family({
        "ontap-c",
        "ontap-cluster",
        "ontap-d"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR"
})
public class AggrVerifyStartRequest implements
        APIRequest<AggrVerifyStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String aggregate;
    // A number here, unlike the string plex name taken by AggrVerifyRequest; null leaves it unset.
    private Long fixPlex;
    // Boxed so that unset (null) stays distinct from false.
    private Boolean logOnly;

    /**
     * Aggregate.
     */
    @com.soltevo.common.zapi.annotation.Input("aggregate")
    @com.soltevo.common.zapi.annotation.Type("string")
    @com.soltevo.common.zapi.annotation.Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    /**
     * Aggregate.
     */
    public String getAggregate() {
        return this.aggregate;
    }

    /**
     * Aggregate.
     */
    public AggrVerifyStartRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * Plex to fix.
     */
    @com.soltevo.common.zapi.annotation.Input("fix-plex")
    @com.soltevo.common.zapi.annotation.Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    public void setFixPlex(Long fixPlex) {
        this.fixPlex = fixPlex;
    }

    /**
     * Plex to fix.
     */
    public Long getFixPlex() {
        return this.fixPlex;
    }

    /**
     * Plex to fix.
     */
    public AggrVerifyStartRequest withFixPlex(Long fixPlex) {
        this.fixPlex = fixPlex;
        return this;
    }

    /**
     * Log only.
     */
    @com.soltevo.common.zapi.annotation.Input("log-only")
    @com.soltevo.common.zapi.annotation.Type("boolean")
    @com.soltevo.common.zapi.annotation.Optional
    public void setLogOnly(Boolean logOnly) {
        this.logOnly = logOnly;
    }

    /**
     * Log only.
     */
    public Boolean isLogOnly() {
        // Returns the boxed value; writing if (req.isLogOnly()) unboxes it and throws
        // NullPointerException when the flag was never set.
        return this.logOnly;
    }

    /**
     * Log only.
     */
    public AggrVerifyStartRequest withLogOnly(Boolean logOnly) {
        // Changes this instance rather than building a new one.
        this.logOnly = logOnly;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrVerifyStartRequest)) {
            return false;
        }
        AggrVerifyStartRequest rhs = ((AggrVerifyStartRequest) obj);
        // Two requests that both leave every field null compare equal.
        return new EqualsBuilder().append(this.aggregate, rhs.aggregate)
                .append(this.fixPlex, rhs.fixPlex)
                .append(this.logOnly, rhs.logOnly).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.aggregate)
                .append(this.fixPlex).append(this.logOnly).toHashCode();
    }

}
