/*
 * Carries the single input of system-status-restart-restart-service: the name of the service to
 * restart. The setter holds the input name and type plus one more marker annotation. The
 * with-method sets the same field and returns this instance for chaining. Equality and hash code
 * rest only on that name, so two requests naming the same service are interchangeable as map keys.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Restarts a named service.
 */
@Api("system-status-restart-restart-service")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemStatusRestartRestartServiceRequest implements APIRequest<SystemStatusRestartRestartServiceResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set. Nothing here checks that the name is non-empty or known.
    private String service;

    /**
     * Purpose: The name of the service to restart.
     */
    @Input("service")
    @Type("oss-restart")
    @Internable
    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return this.service;
    }

    // Returns this same instance, not a new request.
    public SystemStatusRestartRestartServiceRequest withService(String service) {
        this.service = service;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemStatusRestartRestartServiceRequest)) {
            return false;
        }
        SystemStatusRestartRestartServiceRequest other = (SystemStatusRestartRestartServiceRequest)obj;
        // EqualsBuilder compares with String.equals and treats two nulls as equal. Two requests
        // with no service match each other but not one that has a name.
        return new EqualsBuilder()
            .append(this.service, other.service)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With one field the hash is 17*37 plus the name's hash. A null service counts as 0,
        // giving 629.
        return new HashCodeBuilder()
            .append(this.service)
            .toHashCode();
    }
}
