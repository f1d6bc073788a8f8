/*
 * Holds the two inputs of an igroup-destroy call, a group name and an optional force flag, in a
 * mutable bean. It can be filled through the setters or through the chained with-methods. Equality
 * and the hash code are built from both fields, so two requests with equal values act as the same
 * key in hash collections.
 */
package com.soltevo.ontap.api.igroup;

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
* This API destroys an existing igroup.
*/
@Api("igroup-destroy")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_MAPS_EXIST","EVDISK_ERROR_NO_SUCH_INITGROUP"})
public class IgroupDestroyRequest implements APIRequest<IgroupDestroyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    //<force> false
    private Boolean force;

    //<initiator-group-name> ontap-c,ontap-vserver,vfiler
    private String initiatorGroupName;

    /**
    * Destroy the named initiator group even if it has mapped LUNs.  False by
    * default.
    */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) { this.force = force; }
    // Returns the boxed flag as stored. When the flag was never set this is null rather than
    // false, so a caller that unboxes it must check for null first.
    public Boolean isForce() { return force; }
    // Returns this same object so calls can be chained, as in new
    // IgroupDestroyRequest().withInitiatorGroupName(name).withForce(true).
    public IgroupDestroyRequest withForce(Boolean force) { this.force = force; return this; }

    /**
    * The initiator group to destroy.
    */
    @Input("initiator-group-name")
    @Type("string")
    public void setInitiatorGroupName(String initiatorGroupName) { this.initiatorGroupName = initiatorGroupName; }
    public String getInitiatorGroupName() { return this.initiatorGroupName; }
    public IgroupDestroyRequest withInitiatorGroupName(String initiatorGroupName) { this.initiatorGroupName = initiatorGroupName; return this; }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupDestroyRequest)) return false;
        IgroupDestroyRequest that = (IgroupDestroyRequest)obj;
        // EqualsBuilder treats two null fields as equal and a null against a non-null as unequal,
        // so a request with force unset differs from one with force set to false.
        return new EqualsBuilder().append(this.force, that.force)
            .append(this.initiatorGroupName, that.initiatorGroupName)
            .isEquals();
    }
    @Override
    public int hashCode()
    {
        // With the builder's start value 17 and multiplier 37, two null fields give 17*37*37 =
        // 23273. Each non-null field also adds its own hash after the multiply.
        return new HashCodeBuilder().append(force)
            .append(initiatorGroupName)
            .toHashCode();
    }
}
