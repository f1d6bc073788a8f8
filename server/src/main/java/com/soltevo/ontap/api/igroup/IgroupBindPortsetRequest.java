/*
 * Holds the two string inputs of the "igroup-bind-portset" request, an initiator group name and a
 * portset name, neither marked optional. Each has an annotated setter, a getter and a with* method
 * that sets the field and returns this. equals and hashCode compare and hash both fields in the
 * same order.
 */
package com.soltevo.ontap.api.igroup;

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

@Api("igroup-bind-portset")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_ALREADY_BOUND", "EVDISK_ERROR_INITGROUP_BIND_WRONG_TYPE",  // NOI18N
        "EVDISK_ERROR_INITGROUP_EMPTY_PSET_BIND", "EVDISK_ERROR_NO_SUCH_INITGROUP",  // NOI18N
        "EVDISK_ERROR_PORTSET_NO_SUCH_SET", "EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED",  // NOI18N
        "E_SAN_NOT_READY"})  // NOI18N
public class IgroupBindPortsetRequest implements APIRequest<IgroupBindPortsetResponse>, Serializable {
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    @Input("initiator-group-name")
    @Type("string")
    public void setInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
    }
    public String getInitiatorGroupName() {
        return this.initiatorGroupName;
    }
    // Returns this rather than a copy, so withInitiatorGroupName(g).withPortsetName(p) fills one
    // request.
    public IgroupBindPortsetRequest withInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
        return this;
    }
    private String initiatorGroupName;

    @Input("portset-name")
    @Type("string")
    public void setPortsetName(String portsetName) {
        this.portsetName = portsetName;
    }
    public String getPortsetName() {
        return this.portsetName;
    }
    public IgroupBindPortsetRequest withPortsetName(String portsetName) {
        this.portsetName = portsetName;
        return this;
    }
    private String portsetName;

    // Fields are compared in turn with null-safe equals, so a request with only the group name set
    // is not equal to one that also has a portset name.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof IgroupBindPortsetRequest)) return false;
        IgroupBindPortsetRequest rhs = (IgroupBindPortsetRequest)obj;
        return new EqualsBuilder()
                .append(this.initiatorGroupName, rhs.initiatorGroupName)
                .append(this.portsetName, rhs.portsetName)
                .isEquals();
    }

    // The order of appends shapes the value: names "a" and "b" give (629+97)*37+98 = 26960, while
    // "b" and "a" give (629+98)*37+97 = 26996. The field list here must stay the same as in
    // equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(initiatorGroupName)
                .append(portsetName)
                .toHashCode();
    }
}
