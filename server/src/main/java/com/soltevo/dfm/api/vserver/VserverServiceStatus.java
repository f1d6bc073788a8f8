/*
 * Pairs a service name with its status string, the element type of the service-statuses list in
 * VserverInfo. Both elements are optional strings marked @Internable, and each has a setter for
 * binding, a getter and a chaining with-method. equals and hashCode both use the two fields.
 */
package com.soltevo.dfm.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-service-status")
public class VserverServiceStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private String service;
    private String status;

    @Element("service")
    @Type("string")
    @Optional
    @Internable
    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    /**
     * Mutates this instance and returns it for chaining, rather than building a new status.
     */
    public VserverServiceStatus withService(String service) {
        this.service = service;
        return this;
    }

    @Element("status")
    @Type("string")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Same chaining pattern; the status string is stored as given, without checks.
     */
    public VserverServiceStatus withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VserverServiceStatus)) {
            return false;
        }
        VserverServiceStatus rhs = (VserverServiceStatus) obj;
        // Null-safe comparison of both fields; two entries with null service and null status are
        // equal.
        return new EqualsBuilder()
            .append(service, rhs.service)
            .append(status, rhs.status)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entries collide in hashed sets.
        return new HashCodeBuilder()
            .append(service)
            .append(status)
            .toHashCode();
    }

}
