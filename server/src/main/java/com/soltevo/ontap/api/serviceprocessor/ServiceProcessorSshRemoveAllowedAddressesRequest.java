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
 * Request for service-processor-ssh-remove-allowed-addresses; it has the same shape as the add
 * request, with the list naming the addresses to remove.
 */
@Api(value = "service-processor-ssh-remove-allowed-addresses")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorSshRemoveAllowedAddressesRequest implements APIRequest<ServiceProcessorSshRemoveAllowedAddressesResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0"). If a list is provided,
     * then <br>the service processor will accept SSH connections only from the specified addresses. If no addresses list
     * is <br>specified, then any address may be allowed. Where an address is specified, the address is composed of <br>an
     * IPv4 address and an IPv4 netmask. These addresses are passed to the sshd daemon's <br>"AllowUsers" configuration setting.
     * </p>
     * 
     * @param allowedAddresses
     *            <code>allowedAddresses</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorSshRemoveAllowedAddressesRequest</code> object.
     */
    public ServiceProcessorSshRemoveAllowedAddressesRequest withAllowedAddresses(final List<String> allowedAddresses) {
        // Keeps the caller's list itself, not a copy.
        this.allowedAddresses = allowedAddresses;
        
        return this;
    }

    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0"). If a list is provided,
     * then <br>the service processor will accept SSH connections only from the specified addresses. If no addresses list
     * is <br>specified, then any address may be allowed. Where an address is specified, the address is composed of <br>an
     * IPv4 address and an IPv4 netmask. These addresses are passed to the sshd daemon's <br>"AllowUsers" configuration setting.
     * </p>
     * 
     * @param allowedAddresses
     *            <code>allowedAddresses</code> to be set to the request object.
     */
    @Input("allowed-addresses")
    @Type("ip-and-mask[]")
    public void setAllowedAddresses(final List<String> allowedAddresses) {
        // Not marked optional, so this list is a required input; entries are not checked here.
        this.allowedAddresses = allowedAddresses;
    }

    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0"). If a list is provided,
     * then <br>the service processor will accept SSH connections only from the specified addresses. If no addresses list
     * is <br>specified, then any address may be allowed. Where an address is specified, the address is composed of <br>an
     * IPv4 address and an IPv4 netmask. These addresses are passed to the sshd daemon's <br>"AllowUsers" configuration setting.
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
     * is <br>specified, then any address may be allowed. Where an address is specified, the address is composed of <br>an
     * IPv4 address and an IPv4 netmask. These addresses are passed to the sshd daemon's <br>"AllowUsers" configuration setting.
     * </p>
     * 
     * @param allowedAddresses
     *            <code>allowedAddresses</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorSshRemoveAllowedAddressesRequest</code> object.
     */
    public ServiceProcessorSshRemoveAllowedAddressesRequest withAllowedAddresses(final String... allowedAddresses) {
        // Copies into a mutable ArrayList; with no arguments the list is empty, not null.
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
        if (!(obj instanceof ServiceProcessorSshRemoveAllowedAddressesRequest)) {
            return false;
        }
        
        final ServiceProcessorSshRemoveAllowedAddressesRequest that = (ServiceProcessorSshRemoveAllowedAddressesRequest)obj;
        
        // Order matters in this comparison.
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
