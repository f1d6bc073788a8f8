/*
 * Carries the two optional filters of the net-dcb-list-info call: an interface name and a priority
 * group id. Each has a setter, a getter and a chainable with-method. Both fields start as null, so
 * a new request sets neither filter until one is given. equals and hashCode compare both fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Display the status of a particular DCB or all.
 */
@Api("net-dcb-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDINPUTERROR")
public class NetDcbListInfoRequest implements APIRequest<NetDcbListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String interfaceName;
    /**
     * Null when no group is given. The setter does not check the 0 to 15 range named on its
     * annotation, so 16 is stored unchanged.
     */
    private Integer priorityGroupId;

    @Input("interface-name")
    @Type("string")
    /** Unique instance reference to view the DCB for the
        specified interface-name. */
    @Optional
    public void setInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName(){
        return interfaceName;
    }

    /**
     * Sets the name and returns this, so both filters can be set in one chain, as in
     * withInterfaceName(n).withPriorityGroupId(3).
     */
    public NetDcbListInfoRequest withInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
        return this;
    }

    @Input("priority-group-id")
    @Type("integer")
    /** Unique instance reference to view the DCB mapped to
        the specified group id. */
    @Optional
    @Range(min="0", max="15")
    public void setPriorityGroupId(Integer priorityGroupId){
        this.priorityGroupId = priorityGroupId;
    }

    public Integer getPriorityGroupId(){
        return priorityGroupId;
    }

    public NetDcbListInfoRequest withPriorityGroupId(Integer priorityGroupId){
        this.priorityGroupId = priorityGroupId;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        if(!(obj instanceof NetDcbListInfoRequest))return false;
        NetDcbListInfoRequest that
                = (NetDcbListInfoRequest)obj;
        // Two requests with both filters null are equal; one with only the name set differs from
        // one with only the group id set.
        return new EqualsBuilder()
            .append(this.interfaceName, that.interfaceName)
            .append(this.priorityGroupId, that.priorityGroupId)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Appends the same fields in the same order as equals, so equal requests share a hash
        // code.
        return new HashCodeBuilder()
            .append(this.interfaceName)
            .append(this.priorityGroupId)
            .toHashCode();
    }
}
