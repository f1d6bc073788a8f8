/*
 * Request for the "service-processor-auto-configuration-enable" call, carrying two string inputs:
 * "address-family" of type sp-ip-address-type and "subnet-name". Neither input has an @Optional
 * marker. Each field has a plain setter and a chainable with-method that write the same value, so
 * the inputs can be set in either order. equals and hashCode both use the two fields in the same
 * order, so requests match only when both values agree.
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

@Api("service-processor-auto-configuration-enable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAutoConfigurationEnableRequest implements APIRequest<ServiceProcessorAutoConfigurationEnableResponse>,Serializable {
    private static final long serialVersionUID = 1L;
    
    // Address family to enable, as the raw string sent for "address-family"; this class does not
    // check it against the sp-ip-address-type values.
    private String addressFamily;
    // Name of the subnet from which the address is allocated; null until set.
    private String subnetName;
    
    /**
     * Address family of the IP address to enable.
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
    
    // Chainable setter, e.g. new
    // ServiceProcessorAutoConfigurationEnableRequest().withAddressFamily(family).withSubnetName(subnet)
    // sets both inputs on the same object.
    public ServiceProcessorAutoConfigurationEnableRequest withAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
        return this;
    }
    
    /**
     * The subnet from which to allocate a network address using the service-processor autoconfiguration feature.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Type:</b> string</li>
     * </ul>
     */
    @Input("subnet-name")
    @Type("string")
    public void setSubnetName(String subnetName) {
        this.subnetName = subnetName;
    }
    
    public String getSubnetName() {
        return this.subnetName;
    }
    
    // Returns this so that it can follow withAddressFamily in one chain.
    public ServiceProcessorAutoConfigurationEnableRequest withSubnetName(String subnetName) {
        this.subnetName = subnetName;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorAutoConfigurationEnableRequest)) {
            return false;
        }
        ServiceProcessorAutoConfigurationEnableRequest it = (ServiceProcessorAutoConfigurationEnableRequest) obj;
        // Both fields must match for equality; two requests with the same address family but
        // different subnet names are unequal. Null on both sides of a field counts as a match.
        return new EqualsBuilder().append(this.addressFamily, it.addressFamily)
            .append(this.subnetName, it.subnetName).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Appends the fields in the same order that equals compares them, so equal requests always
        // hash alike.
        return new HashCodeBuilder().append(addressFamily).append(subnetName).toHashCode();
    }
}
