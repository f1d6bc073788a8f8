/*
 * Holds the two inputs of the iscsi-interface-accesslist-add call, an initiator name and a network
 * interface name, both strings and neither marked optional. Each has a void setter, a getter and a
 * with method that returns this, and equality and hashing use both.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds an interface to an initiator's interface access list.
 */
@Api("iscsi-interface-accesslist-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_SAN_NOT_READY"})
public class IscsiInterfaceAccesslistAddRequest implements APIRequest<IscsiInterfaceAccesslistAddResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // The Range bounds of 1 and 223 are declared on the setter but not checked here; any string,
    // null included, is stored.
    private String initiator;
    // Has no Range annotation, so no bounds are declared for it.
    private String interfaceName;

    /**
     * The initiator to add to the interface accesslist.
     */
    @Input("initiator")
    @Type("string")
    @Range(min = "1", max = "223")
    public void setInitiator(final String initiator) {
        this.initiator = initiator;
    }

    public String getInitiator() {
        return this.initiator;
    }

    public IscsiInterfaceAccesslistAddRequest withInitiator(final String initiator) {
        this.initiator = initiator;
        return this;
    }

    /**
     * Network interface to add to the initiator's interface access list.
     */
    @Input("interface-name")
    @Type("string")
    public void setInterfaceName(final String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return this.interfaceName;
    }

    public IscsiInterfaceAccesslistAddRequest withInterfaceName(final String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiInterfaceAccesslistAddRequest)) {
            return false;
        }
        final IscsiInterfaceAccesslistAddRequest that = (IscsiInterfaceAccesslistAddRequest) obj;
        // Compares the initiator first and then the interface name with null-safe equals; swapping
        // the two values between the fields gives an unequal request.
        return new EqualsBuilder().append(this.initiator, that.initiator)
                .append(this.interfaceName, that.interfaceName).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(this.initiator).append(this.interfaceName).toHashCode();
    }
}
