/*
 * Carries the two string inputs of the net-disable-readonly call, an interface name and a vserver,
 * both without @Optional. Each has a setter that carries the annotations, a getter, and a
 * with-method that returns this for chaining. Values are stored without checks, and equals and
 * hashCode compare both fields.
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
 * Removes the readonly flag for a given lif.
 */
@Api("net-disable-readonly")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetDisableReadonlyRequest implements APIRequest<NetDisableReadonlyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; the setter stores whatever string it is given, including an empty one.
    private String interfaceName;
    private String vserver;

    @Input("interface-name")
    @Type("string")
    public void setInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName(){
        return interfaceName;
    }

    // Same assignment as setInterfaceName but returns this, so new
    // NetDisableReadonlyRequest().withInterfaceName(n).withVserver(v) fills both inputs.
    public NetDisableReadonlyRequest withInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
        return this;
    }

    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver){
        this.vserver = vserver;
    }

    public String getVserver(){
        return vserver;
    }

    public NetDisableReadonlyRequest withVserver(String vserver){
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        if(!(obj instanceof NetDisableReadonlyRequest))return false;
        NetDisableReadonlyRequest that
                = (NetDisableReadonlyRequest)obj;
        // Both fields must match; two requests that set neither field are equal.
        return new EqualsBuilder()
            .append(this.interfaceName, that.interfaceName)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Appends the fields in the same order as equals, so equal requests share a hash code.
        return new HashCodeBuilder()
            .append(this.interfaceName)
            .append(this.vserver)
            .toHashCode();
    }
}
