/*
 * Request object for the "service-processor-asup-config-set" call, carrying one optional boolean
 * that maps to the input "is-enabled". The APIRequest type parameter ties it to
 * ServiceProcessorAsupConfigSetResponse. setEnabled and withEnabled both write the same field, so
 * the request can be built either by plain setter or by chaining. equals and hashCode are both
 * derived from that one field, which keeps them consistent for use in hashed collections.
 */
package com.soltevo.ontap.api.serviceprocessor;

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

@Api("service-processor-asup-config-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAsupConfigSetRequest implements APIRequest<ServiceProcessorAsupConfigSetResponse>,Serializable {
    private static final long serialVersionUID = 1L;
    
    // Boxed so that null can mean "not given", which is distinct from false; the input is marked
    // optional.
    private Boolean enabled;
    
    /**
     * Set whether ASUP is enabled.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Optional:</b> true</li>
     *  <li><b>Type:</b> boolean</li>
     * </ul>
     */
    @Input("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    
    // Returns the boxed value; unboxing it into a primitive boolean throws NullPointerException
    // while it is still unset.
    public Boolean isEnabled() {
        return this.enabled;
    }
    
    // Chainable form of setEnabled that returns this, e.g. new
    // ServiceProcessorAsupConfigSetRequest().withEnabled(true).
    public ServiceProcessorAsupConfigSetRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorAsupConfigSetRequest)) {
            return false;
        }
        ServiceProcessorAsupConfigSetRequest it = (ServiceProcessorAsupConfigSetRequest) obj;
        // EqualsBuilder treats two nulls as equal, so two requests that never set the flag compare
        // equal.
        return new EqualsBuilder().append(this.enabled, it.enabled).isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(enabled).toHashCode();
    }
}
