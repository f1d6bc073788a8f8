/*
 * Models the request that reads the cluster audit log configuration, tied through APIRequest to
 * AuditLogConfigGetResponse. Its only input is an optional AuditInfo template passed as
 * desired-attributes. The caller builds that template with AuditInfo's with-methods and attaches
 * it with setDesiredAttributes or withDesiredAttributes, and the request keeps the reference
 * rather than a copy.
 */
package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns global audit log configuration related to management activity in the
 * cluster.
 */
@Api(value = "audit-log-config-get")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class AuditLogConfigGetRequest implements APIRequest<AuditLogConfigGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null when the caller sets no template, and equals and hashCode then treat two such
    // requests as equal.
    private AuditInfo desiredAttributes;

    @Input(value = "desired-attributes")
    @Type(value = "audit-info")
    @Optional
    public void setDesiredAttributes(AuditInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public AuditInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Returns this, so the call can be chained straight after construction.
    public AuditLogConfigGetRequest withDesiredAttributes(AuditInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AuditLogConfigGetRequest))
            return false;
        AuditLogConfigGetRequest that = (AuditLogConfigGetRequest) obj;
        // Delegates to AuditInfo.equals, so changing the referenced template later also changes
        // this request's equality and hash.
        return new EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .toHashCode();
    }

}
