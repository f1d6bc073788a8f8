/*
 * Holds the inputs of the "igroup-destroy" request: an optional force flag and the initiator group
 * name. Each has an annotated setter, a getter and a with* method that sets the field and returns
 * this. equals and hashCode use both fields in the same order.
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

@Api("igroup-destroy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_MAPS_EXIST", "EVDISK_ERROR_NO_SUCH_INITGROUP",  // NOI18N
        "E_SAN_NOT_READY"})  // NOI18N
public class IgroupDestroyRequest implements APIRequest<IgroupDestroyResponse>, Serializable {
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    // As a Boolean wrapper, force can be null (unset), TRUE or FALSE, and equals keeps null apart
    // from FALSE.
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }
    // May return null when force was never set; unboxing that into a boolean throws
    // NullPointerException.
    public Boolean isForce() {
        return this.force;
    }
    public IgroupDestroyRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }
    private Boolean force;

    @Input("initiator-group-name")
    @Type("string")
    public void setInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
    }
    public String getInitiatorGroupName() {
        return this.initiatorGroupName;
    }
    public IgroupDestroyRequest withInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
        return this;
    }
    private String initiatorGroupName;

    // Compares force and then the group name with null-safe equals; a request with force FALSE
    // differs from one with force unset.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof IgroupDestroyRequest)) return false;
        IgroupDestroyRequest rhs = (IgroupDestroyRequest)obj;
        return new EqualsBuilder()
                .append(this.force, rhs.force)
                .append(this.initiatorGroupName, rhs.initiatorGroupName)
                .isEquals();
    }

    // Starts from 17 and multiplies by 37 before each field; with both fields null the result is
    // 17*37*37 = 23273.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(force)
                .append(initiatorGroupName)
                .toHashCode();
    }
}
