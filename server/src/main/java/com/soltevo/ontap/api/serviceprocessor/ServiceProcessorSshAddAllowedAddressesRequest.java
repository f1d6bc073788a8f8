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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for service-processor-ssh-add-allowed-addresses, which can fail with EOBJECTNOTFOUND as
 * well as EINTERNALERROR.
 */
@Api(value = "service-processor-ssh-add-allowed-addresses")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorSshAddAllowedAddressesRequest implements APIRequest<ServiceProcessorSshAddAllowedAddressesResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0"). If a list is provided,
     * then <br>the service processor will accept SSH connections only from the specified addresses. If no addresses list
     * is <BR>specified, then any address may be allowed. Where an address is specified, the address is composed of
     * <br>an IPv4 address and an IPv4 netmask. These addresses are passed to the sshd daemon's
     * "AllowUsers" configuration <br>setting.
     * </p>
     * 
     * @param allowedAddresses
     *            <code>allowedAddresses</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorSshAddAllowedAddressesRequest</code> object.
     */
    public ServiceProcessorSshAddAllowedAddressesRequest withAllowedAddresses(final List<String> allowedAddresses) {
        // Keeps the caller's list itself; changing it afterwards changes this request.
        this.allowedAddresses = allowedAddresses;
        
        return this;
    }

    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0"). If a list is provided,
     * then <br>the service processor will accept SSH connections only from the specified addresses. If no addresses list
     * is <BR>specified, then any address may be allowed. Where an address is specified, the address is composed of
     * <br>an IPv4 address and an IPv4 netmask. These addresses are passed to the sshd daemon's
     * "AllowUsers" configuration <br>setting.
     * </p>
     * 
     * @param allowedAddresses
     *            <code>allowedAddresses</code> to be set to the request object.
     */
    @Input("allowed-addresses")
    @Type("ip-and-mask[]")
    public void setAllowedAddresses(final List<String> allowedAddresses) {
        // Not marked optional, so this list is a required input; each entry is an
        // "address/netmask" string and no format check is done here.
        this.allowedAddresses = allowedAddresses;
    }

    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0"). If a list is provided,
     * then <br>the service processor will accept SSH connections only from the specified addresses. If no addresses list
     * is <BR>specified, then any address may be allowed. Where an address is specified, the address is composed of
     * <br>an IPv4 address and an IPv4 netmask. These addresses are passed to the sshd daemon's
     * "AllowUsers" configuration <br>setting.
     * </p>
     * 
     * @return <code>allowedAddresses</code> for the request object.
     */
    public List<String> getAllowedAddresses() {
        return this.allowedAddresses;
    }

    private List<String> allowedAddresses;
    
    /**
     * 
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0"). If a list is provided,
     * then <br>the service processor will accept SSH connections only from the specified addresses. If no addresses list
     * is <BR>specified, then any address may be allowed. Where an address is specified, the address is composed of
     * <br>an IPv4 address and an IPv4 netmask. These addresses are passed to the sshd daemon's
     * "AllowUsers" configuration <br>setting.
     * </p>
     * 
     * @param allowedAddresses
     *            <code>allowedAddresses</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorSshAddAllowedAddressesRequest</code> object.
     */
    public ServiceProcessorSshAddAllowedAddressesRequest withAllowedAddresses(final String... allowedAddresses) {
        // Copies the varargs into a mutable ArrayList; with no arguments the list is empty rather
        // than null.
        this.allowedAddresses = new ArrayList<>(Arrays.asList(allowedAddresses));
        
        return this;
    }
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorSshAddAllowedAddressesRequest)) {
            return false;
        }
        
        final ServiceProcessorSshAddAllowedAddressesRequest that = (ServiceProcessorSshAddAllowedAddressesRequest)obj;
        
        // List equality depends on order, so the same addresses in a different order make unequal
        // requests.
        return new EqualsBuilder().append(this.allowedAddresses, that.allowedAddresses)
                                  .isEquals();
    }
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.allowedAddresses)
                                    .toHashCode();
    }
}
