/*
 * Carries the two optional filters of the net-dcb-priority-list-info call: an interface name and a
 * priority. Each has a setter, a getter and a chainable with-method. Both fields start as null, so
 * a new request sets no filter until one is given. equals and hashCode compare both fields in the
 * same order.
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
 * Displays all or a particular priority PFC MAPPING entry.
 */
@Api("net-dcb-priority-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDINPUTERROR")
public class NetDcbPriorityListInfoRequest implements APIRequest<NetDcbPriorityListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String interfaceName;
    /**
     * Null when no priority is given. The setter does not check the 0 to 7 range named on its
     * annotation, so 8 is stored as given.
     */
    private Integer priority;

    @Input("interface-name")
    @Type("string")
    /** Unique instance reference to view the DCB PFC MAPPING
        for the specified interface-name. */
    @Optional
    public void setInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName(){
        return interfaceName;
    }

    /**
     * Sets the name and returns this, for chains such as withInterfaceName(n).withPriority(2).
     */
    public NetDcbPriorityListInfoRequest withInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
        return this;
    }

    @Input("priority")
    @Type("integer")
    /** Unique instance reference to view the DCB PFC MAPPING
        for the specified priority. */
    @Optional
    @Range(min="0", max="7")
    public void setPriority(Integer priority){
        // Auto-unboxing a null Integer is not done here, so clearing the filter with
        // setPriority(null) is allowed.
        this.priority = priority;
    }

    public Integer getPriority(){
        return priority;
    }

    public NetDcbPriorityListInfoRequest withPriority(Integer priority){
        this.priority = priority;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        if(!(obj instanceof NetDcbPriorityListInfoRequest))return false;
        NetDcbPriorityListInfoRequest that
                = (NetDcbPriorityListInfoRequest)obj;
        // Compares both filters with null-aware equals, so two requests with no filters set are
        // equal.
        return new EqualsBuilder()
            .append(this.interfaceName, that.interfaceName)
            .append(this.priority, that.priority)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Uses the same fields as equals, so equal requests hash alike.
        return new HashCodeBuilder()
            .append(this.interfaceName)
            .append(this.priority)
            .toHashCode();
    }
}
