package com.soltevo.ontap.api.net;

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
 * <p>Request for ZAPI API: net-interface-get.</p>
 * <p>Public API for family: ontap-vserver.</p>
 * <p>Status: public.</p>
 * 
 * @see com.soltevo.ontap.api.net.NetInterfaceGetResponse
 */
@Api("net-interface-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NetInterfaceGetRequest implements APIRequest<NetInterfaceGetResponse>, Serializable {

    // The version stays at 1 as long as the serialized form does not change. Changing it makes
    // streams written by older builds fail to deserialize.
    private static final long serialVersionUID = 1L;
    // This is optional and may stay null. It carries a NetInterfaceInfo whose fields, by the
    // attribute name, select what to return.
    private NetInterfaceInfo desiredAttributes;
    // Unlike desired-attributes, this input has no Optional annotation. Still, nothing in this
    // class stops it from being null.
    private String interfaceName;

    // setters / getters for 'desired-attributes'

    /**
     * <p>Sets <strong>'desired-attributes'</strong>.<p>
     * 
     * @param desiredAttributes .
     */
    @Input("desired-attributes")
    @Type("net-interface-info")
    @Optional
    public void setDesiredAttributes(NetInterfaceInfo desiredAttributes) {
        // The object is stored by reference. Mutating it later changes this request's equals and
        // hashCode.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>Gets <strong>'desired-attributes'</strong>.</p>
     * 
     * @return <strong>desired-attributes</strong> .
     */
    public NetInterfaceInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * <p>Sets <strong>'desired-attributes'</strong>.<p>
     * 
     * @param desiredAttributes .
     */
    public NetInterfaceGetRequest withDesiredAttributes(NetInterfaceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // setters / getters for 'interface-name'

    /**
     * <p>Sets <strong>'interface-name'</strong>.<p>
     * 
     * @param interfaceName <fr>Identifies the LIF for which the information is desired.</fr>.
     */
    @Input("interface-name")
    @Type("string")
    public void setInterfaceName(String interfaceName) {
        // The name is stored unchanged. Nothing here checks it for empty, null or format.
        this.interfaceName = interfaceName;
    }

    /**
     * <p>Gets <strong>'interface-name'</strong>.</p>
     * 
     * @return <strong>interface-name</strong> <fr>Identifies the LIF for which the information is desired.</fr>.
     */
    public String getInterfaceName() {
        return this.interfaceName;
    }

    /**
     * <p>Sets <strong>'interface-name'</strong>.<p>
     * 
     * @param interfaceName <fr>Identifies the LIF for which the information is desired.</fr>.
     */
    public NetInterfaceGetRequest withInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    // Two requests are equal when both fields match. Null matches null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof lets subclasses compare equal. It also returns false for null.
        if (!(obj instanceof NetInterfaceGetRequest)) {
            return false;
        }
        NetInterfaceGetRequest that = (NetInterfaceGetRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.interfaceName, that.interfaceName)
                .isEquals();
    }

    // This must use the same fields as equals. Because desiredAttributes is mutable, the hash
    // changes if that object changes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.interfaceName)
                .toHashCode();
    }

}
