/*
 * Holds the inputs of the iscsi-isns-config call, the iSNS server address and a force flag marked
 * @Optional, and names IscsiIsnsConfigResponse as its result. The class declares three families,
 * but the force setter declares ontap-vserver alone. The two fields are independent, each with a
 * setter and a chaining with-method, and both take part in equals and hashCode.
 */
package com.soltevo.ontap.api.iscsi;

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

/**
 * Configures the iSCSI service to use an iSCSI Naming Service (iSNS) server.
 */
@Api("iscsi-isns-config")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR","ENOTSTARTED"})
public class IscsiIsnsConfigRequest implements APIRequest<IscsiIsnsConfigResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Boxed so it can stay null when not given; to equals, null, TRUE and FALSE are three
    // different values.
    private Boolean force;
    // The required input, stored as the caller's string with no format check in this class.
    private String isnsIpAddr;

    /**
     * Whether to force the configuration; only for the ontap-vserver family.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setForce(Boolean force){
        this.force = force;
    }

    // Returns the Boolean itself, so code such as if (request.isForce()) throws
    // NullPointerException when the flag was never set.
    public Boolean isForce(){
        return force;
    }
    public IscsiIsnsConfigRequest withForce(Boolean force){
        this.force = force;
        return this;
    }

    /**
     * IP address of the iSNS server.
     */
    @Input("isns-ip-addr")
    @Type("ip-address")
    public void setIsnsIpAddr(String isnsIpAddr){
        this.isnsIpAddr = isnsIpAddr;
    }

    public String getIsnsIpAddr(){
        return isnsIpAddr;
    }
    public IscsiIsnsConfigRequest withIsnsIpAddr(String isnsIpAddr){
        this.isnsIpAddr = isnsIpAddr;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIsnsConfigRequest)) {
            return false;
        }
        IscsiIsnsConfigRequest other = (IscsiIsnsConfigRequest) obj;
        return new EqualsBuilder().append(force, other.force).append(isnsIpAddr, other.isnsIpAddr).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends force, then the address, the same two fields that equals compares.
        return new HashCodeBuilder().append(force).append(isnsIpAddr).toHashCode();
    }
}
