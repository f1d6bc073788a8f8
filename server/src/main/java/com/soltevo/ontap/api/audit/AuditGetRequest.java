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

/*
 * Use this API to retrieve the audit configuration for the cluster, such as if CLI, ONTAPI, HTTP, or SNMP logging is enabled.
 */
@Api("audit-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AuditGetRequest implements APIRequest<AuditGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null means no desired-attributes element is set; the setter carries the optional marker, so
    // leaving it null is allowed.
    private AuditInfo desiredAttributes;

    /**
     * Specifies the attributes that you want in the default response
     */
    @Input("desired-attributes")
    @Type("audit-info")
    @Optional
    public void setDesiredAttributes(AuditInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    /**
     * Specifies the attributes that you want in the default response
     */
    public AuditInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    
    /**
     * Specifies the attributes that you want in the default response
     */
    public AuditGetRequest withDesiredAttributes(AuditInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Equality depends only on desiredAttributes, so two requests asking for the same attribute
    // template are equal and hash alike, and two requests with none set are equal.
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // The instanceof test also admits subclasses, so a subclass that adds fields would compare
        // equal to a base instance with the same desiredAttributes.
        if (!(obj instanceof AuditGetRequest)) {
            return false;
        }

        AuditGetRequest that = (AuditGetRequest) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        return eb.isEquals();
    }

    // Hashes the same single field that equals compares, which keeps equal requests in the same
    // hash bucket.
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.desiredAttributes);
        return hb.toHashCode();
    }
}
