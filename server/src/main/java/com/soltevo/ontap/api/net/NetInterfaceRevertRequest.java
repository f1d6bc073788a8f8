/*
 * Holds the two string inputs of the "net-interface-revert" call and names
 * NetInterfaceRevertResponse as the type it yields, through the generic parameter of APIRequest.
 * The @Input and @Type annotations on the setters mark each field with its wire name and type.
 * Each field can be set with a void setter or with a with-method that returns this for chaining,
 * and both write the same field. equals and hashCode read both fields, so two requests for the
 * same interface and Vserver compare equal.
 */
package com.soltevo.ontap.api.net;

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
 * The annotations give the call name, family, status and error codes, and the paired response
 * class repeats the same values.
 */
@Api("net-interface-revert")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "ENODENOTFOUND",
    "EOBJECTNOTFOUND",
    "E_DEGRADED_PORT_CANT_MOVE_LIF"
})
public class NetInterfaceRevertRequest implements APIRequest<NetInterfaceRevertResponse>, Serializable {
    // The fixed serial version lets serialized instances be read back by any class that declares
    // the same value.
    private static final long serialVersionUID = 1L;

    // Both fields start as null, and nothing in this class enforces the "Required" marking, so a
    // request built without setters keeps its nulls.
    private String interfaceName;
    private String vserver;

    /**
     * 
     * <b>Required</b>: yes<br>
     * <b>Type</b>: String<br>
     * <b>Info</b>: Name of the interface.
     * 
     * @param interfaceName Name of the interface.
     */
    @Input("interface-name")
    @Type("string")
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * @see setInterfaceName
     * @return NetInterfaceRevertRequest
     */
    public NetInterfaceRevertRequest withInterfaceName(String interfaceName) {
        // This writes the field exactly as setInterfaceName does, and returning this allows
        // chaining, as in new
        // NetInterfaceRevertRequest().withInterfaceName("lif1").withVserver("vs1").
        this.interfaceName = interfaceName;
        return this;
    }

    /**
     * 
     * <b>Required</b>: yes<br>
     * <b>Type</b>: String<br>
     * <b>Info</b>: Name of the Vserver.
     * 
     * @param vserver Name of the Vserver.
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    /**
     * @see setVserver
     * @return NetInterfaceRevertRequest
     */
    public NetInterfaceRevertRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // instanceof is false for null, so equals(null) returns false before the cast is reached.
        if (!(obj instanceof NetInterfaceRevertRequest))
            return false;
        NetInterfaceRevertRequest rhs = (NetInterfaceRevertRequest) obj;
        // EqualsBuilder compares each pair null-safely, so two requests whose fields are all null
        // are equal.
        return new EqualsBuilder()
            .append(this.interfaceName, rhs.interfaceName)
            .append(this.vserver, rhs.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The fields are appended in the same order that equals uses, so equal requests always
        // produce the same hash.
        return new HashCodeBuilder()
            .append(interfaceName)
            .append(vserver)
            .toHashCode();
    }
}
