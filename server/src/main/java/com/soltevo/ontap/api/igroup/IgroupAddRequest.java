/*
 * Holds the inputs of the "igroup-add" request as a serializable bean: an optional force flag, an
 * initiator string and an initiator group name. Each input has a setter carrying its input
 * annotations, a getter, and a with* method that sets the field and returns this for chaining.
 * equals and hashCode read the same three fields in the same order, so requests with equal inputs
 * compare and hash alike.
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

@Api("igroup-add")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_HAS_NODE", "EVDISK_ERROR_INITGROUP_TOO_MANY_NODENAMES",  // NOI18N
        "EVDISK_ERROR_LUN_MAPPING_CONFLICT", "EVDISK_ERROR_NOT_VALID_FC_WWN",  // NOI18N
        "EVDISK_ERROR_NOT_VALID_ISCSI_NAME", "EVDISK_ERROR_NO_SUCH_INITGROUP",  // NOI18N
        "EVDISK_ERROR_PARTNER_HAS_DIFFERENT_OS_TYPE", "EVDISK_ERROR_PARTNER_HAS_LUN",  // NOI18N
        "EVDISK_ERROR_PARTNER_NOT_REACHABLE", "EVDISK_ERROR_VIRTUAL_LUN_MAPPING_CONFLICT",  // NOI18N
        "E_SAN_NOT_READY"})  // NOI18N
public class IgroupAddRequest implements APIRequest<IgroupAddResponse>, Serializable {
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    // force is a Boolean wrapper, so it has three states: null when never set (the input is marked
    // optional), TRUE and FALSE; equals treats null and FALSE as different.
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }
    // Returns the field as stored, which is null until a setter runs; unboxing it into a boolean
    // in that state throws NullPointerException.
    public Boolean isForce() {
        return this.force;
    }
    // Changes this object and returns it rather than a copy, so new
    // IgroupAddRequest().withInitiatorGroupName(g).withInitiator(i) fills one instance.
    public IgroupAddRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }
    private Boolean force;

    @Input("initiator")
    @Type("string")
    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }
    public String getInitiator() {
        return this.initiator;
    }
    public IgroupAddRequest withInitiator(String initiator) {
        this.initiator = initiator;
        return this;
    }
    private String initiator;

    @Input("initiator-group-name")
    @Type("string")
    public void setInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
    }
    public String getInitiatorGroupName() {
        return this.initiatorGroupName;
    }
    public IgroupAddRequest withInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
        return this;
    }
    private String initiatorGroupName;

    // Only the instanceof test guards the cast. EqualsBuilder then compares each field pair with
    // null-safe equals, so two requests whose fields are all null are equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof IgroupAddRequest)) return false;
        IgroupAddRequest rhs = (IgroupAddRequest)obj;
        return new EqualsBuilder()
                .append(this.force, rhs.force)
                .append(this.initiator, rhs.initiator)
                .append(this.initiatorGroupName, rhs.initiatorGroupName)
                .isEquals();
    }

    // HashCodeBuilder starts at 17 and multiplies by 37 before adding each field, adding 0 for a
    // null: with all fields null the result is 17*37*37*37 = 861101. A request used as a map key
    // or set member must not be changed afterwards, since its hash moves.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(force)
                .append(initiator)
                .append(initiatorGroupName)
                .toHashCode();
    }
}
