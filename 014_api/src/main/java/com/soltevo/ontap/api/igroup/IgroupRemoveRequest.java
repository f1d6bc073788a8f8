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
* This API removes the specified initiator from the igroup. If the LUNs are
* mapped on this igroup and if this is the last initiator, the command fails.
*/
@Api("igroup-remove")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_MAPS_EXIST","EVDISK_ERROR_NODE_NOT_IN_INITGROUP","EVDISK_ERROR_NOT_VALID_FC_WWN","EVDISK_ERROR_NOT_VALID_ISCSI_NAME","EVDISK_ERROR_NO_SUCH_INITGROUP"})
public class IgroupRemoveRequest implements APIRequest<IgroupRemoveResponse>, Serializable
{
    // Changing this value makes previously serialized requests fail to deserialize.
    private static final long serialVersionUID = 1L;

    //<force> false
    private Boolean force;

    //<initiator> ontap-c,ontap-vserver,vfiler
    private String initiator;

    //<initiator-group-name> ontap-c,ontap-vserver,vfiler
    private String initiatorGroupName;

    /**
    * Removes the initiator from the initiator group even if it has mapped luns.
    * False by default.
    */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) { this.force = force; }
    // Null means force was not sent, so the default of false applies; unboxing the result directly
    // throws on null.
    public Boolean isForce() { return force; }
    public IgroupRemoveRequest withForce(Boolean force) { this.force = force; return this; }

    /**
    * Specifies the node to be removed from the initiator group.
    */
    @Input("initiator")
    @Type("string")
    public void setInitiator(String initiator) { this.initiator = initiator; }
    // Not declared optional, so a request without an initiator is incomplete for this call.
    public String getInitiator() { return this.initiator; }
    public IgroupRemoveRequest withInitiator(String initiator) { this.initiator = initiator; return this; }

    /**
    * Name of the initiator group.
    */
    @Input("initiator-group-name")
    @Type("string")
    public void setInitiatorGroupName(String initiatorGroupName) { this.initiatorGroupName = initiatorGroupName; }
    public String getInitiatorGroupName() { return this.initiatorGroupName; }
    public IgroupRemoveRequest withInitiatorGroupName(String initiatorGroupName) { this.initiatorGroupName = initiatorGroupName; return this; }

    // All three inputs decide equality; removing the same initiator with and without force gives
    // unequal requests.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupRemoveRequest)) return false;
        IgroupRemoveRequest that = (IgroupRemoveRequest)obj;
        return new EqualsBuilder().append(this.force, that.force)
            .append(this.initiator, that.initiator)
            .append(this.initiatorGroupName, that.initiatorGroupName)
            .isEquals();
    }
    // Hashes the same three fields as equals so the two stay consistent.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(force)
            .append(initiator)
            .append(initiatorGroupName)
            .toHashCode();
    }
}
