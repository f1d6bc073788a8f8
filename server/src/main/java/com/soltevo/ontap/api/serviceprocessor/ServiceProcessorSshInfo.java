package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for service-processor-ssh-info, used both as returned data and as the
 * desired-attributes template in the get request.
 */
@Typedef(value = "service-processor-ssh-info")
public class ServiceProcessorSshInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0")
     * Where an address is specified, the address is composed of an IPv4 address and an IPv4 netmask.
     * These addresses are passed to the sshd daemon's "AllowUsers" configuration setting.
     * </p>
     * 
     * @param allowedAddresses
     *            <code>allowedAddresses</code> to be set to the object.
     * 
     * @return <code>ServiceProcessorSshInfo</code> object.
     */
    public ServiceProcessorSshInfo withAllowedAddresses(final List<String> allowedAddresses) {
        // Keeps the caller's list; no copy is made.
        this.allowedAddresses = allowedAddresses;
        
        return this;
    }

    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0")
     * Where an address is specified, the address is composed of an IPv4 address and an IPv4 netmask.
     * These addresses are passed to the sshd daemon's "AllowUsers" configuration setting.
     * </p>
     * 
     * @param allowedAddresses
     *            <code>allowedAddresses</code> to be set to the object.
     */
    @Element("allowed-addresses")
    @Type("ip-and-mask[]")
    @Optional
    public void setAllowedAddresses(final List<String> allowedAddresses) {
        // Optional here, unlike the required list in the add and remove requests, so null is
        // allowed.
        this.allowedAddresses = allowedAddresses;
    }

    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0")
     * Where an address is specified, the address is composed of an IPv4 address and an IPv4 netmask.
     * These addresses are passed to the sshd daemon's "AllowUsers" configuration setting.
     * </p>
     * 
     * @return <code>allowedAddresses</code> for the object.
     */
    public List<String> getAllowedAddresses() {
        return this.allowedAddresses;
    }

    private List<String> allowedAddresses;
    
    /**
     * <p>
     * A list of allowed IP addresses, in the format "address/netmask" (e.g., "10.1.12.0/255.255.255.0")
     * Where an address is specified, the address is composed of an IPv4 address and an IPv4 netmask.
     * These addresses are passed to the sshd daemon's "AllowUsers" configuration setting.
     * </p>
     * 
     * @param allowedAddresses
     *            <code>allowedAddresses</code> to be set to the object.
     * 
     * @return <code>ServiceProcessorSshInfo</code> object.
     */
    public ServiceProcessorSshInfo withAllowedAddresses(final String... allowedAddresses) {
        // Copies the varargs into a mutable ArrayList; an empty call gives an empty list.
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
        if (!(obj instanceof ServiceProcessorSshInfo)) {
            return false;
        }
        
        final ServiceProcessorSshInfo that = (ServiceProcessorSshInfo)obj;
        
        // Order-sensitive list comparison: the same addresses in a different order are not equal.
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
