package com.soltevo.ontap.api.portset;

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

/**
 * 
 * This API is used to remove a port from a portset.
 */
@Api("portset-remove")
@Family( {"ontap-c", "ontap-vserver"} )
@Status(StatusEnum.PUBLIC)
@Errno( {"EVDISK_ERROR_INITGROUP_ALREADY_BOUND", "EVDISK_ERROR_PORTSET_INVALID_PORT_NAME", "EVDISK_ERROR_PORTSET_NO_SUCH_GROUP", "EVDISK_ERROR_PORTSET_NO_SUCH_PORT", "EVDISK_ERROR_PORTSET_TOO_FEW_PORTS"} )
public class PortsetRemoveRequest implements APIRequest<PortsetRemoveResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Both inputs lack @Optional, so a remove call needs the portset name and the port name
    // together.
    private String portsetName;

    private String portsetPortName;

    public PortsetRemoveRequest() {
    }

    /**
     * Name of the portset from which the port is to be removed.
     * 
     * @param portsetName Name of the portset from which the
     *     port is to be removed.
     */
    @Input("portset-name")
    @Type("string")
    public void setPortsetName(String portsetName) {
        this.portsetName = portsetName;
    }

    public String getPortsetName() {
        return portsetName;
    }

    /**
     * Name of the port to be removed.
     * 
     * @param portsetPortName Name of the port to be removed.
     */
    @Input("portset-port-name")
    @Type("string")
    public void setPortsetPortName(String portsetPortName) {
        this.portsetPortName = portsetPortName;
    }

    public String getPortsetPortName() {
        return portsetPortName;
    }

    public PortsetRemoveRequest withPortsetName(String portsetName) {
        this.portsetName = portsetName;
        return this;
    }

    public PortsetRemoveRequest withPortsetPortName(String portsetPortName) {
        this.portsetPortName = portsetPortName;
        return this;
    }

    // Equal only when both names match, with nulls equal to nulls.
    public boolean equals(Object o) {
        if( o == this ) {
            return true;
        }
        if( !(o instanceof PortsetRemoveRequest) ) {
            return false;
        }
        PortsetRemoveRequest rhs = ((PortsetRemoveRequest) o);
        return new EqualsBuilder().append(portsetName, rhs.portsetName).append(portsetPortName, rhs.portsetPortName).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(portsetName).append(portsetPortName).toHashCode();
    }
}
