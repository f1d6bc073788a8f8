/*
 * Request for the "service-processor-auto-configuration-disable" call, carrying one string mapped
 * to the input "address-family" of type sp-ip-address-type. The input has no @Optional marker. The
 * value is held as a raw String, with no check in this class against the allowed values of that
 * type. The setter and the with-method share one field, and equals and hashCode depend only on it.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("service-processor-auto-configuration-disable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAutoConfigurationDisableRequest implements APIRequest<ServiceProcessorAutoConfigurationDisableResponse>,Serializable {
    private static final long serialVersionUID = 1L;
    
    // Address family to disable, as the raw string sent for "address-family"; null until set.
    private String addressFamily;
    
    /**
     * Address family of the IP address to disable.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Type:</b> sp-ip-address-type</li>
     * </ul>
     */
    @Input("address-family")
    @Type("sp-ip-address-type")
    public void setAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
    }
    
    public String getAddressFamily() {
        return this.addressFamily;
    }
    
    // Chainable setter returning this, so the request can be built in one expression, e.g. new
    // ServiceProcessorAutoConfigurationDisableRequest().withAddressFamily(family).
    public ServiceProcessorAutoConfigurationDisableRequest withAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorAutoConfigurationDisableRequest)) {
            return false;
        }
        ServiceProcessorAutoConfigurationDisableRequest it = (ServiceProcessorAutoConfigurationDisableRequest) obj;
        // Compared with String equality, so any difference in spelling or case makes two requests
        // unequal; both null counts as equal.
        return new EqualsBuilder().append(this.addressFamily, it.addressFamily).isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(addressFamily).toHashCode();
    }
}
