/*
 * Response of "lun-map-list-info", carrying one optional list of InitiatorGroupInfo and bound to
 * LunMapListInfoRequest through APIResponse. The list is set through an annotated setter or one of
 * two with-methods, and equals and hashCode rest on it alone.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-map-list-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EFILENOTFOUND", 
    "EINTERNALERROR", 
    "EINVALIDINPUTERROR", 
    "EVOLUMEBUSY"
})
public class LunMapListInfoResponse
    implements APIResponse<LunMapListInfoRequest>, Serializable
{

    private static final long serialVersionUID = 1L;
    // Stays null when the output is never set, which @Optional allows, so code reading it must
    // handle null as well as an empty list.
    private List<InitiatorGroupInfo> initiatorGroups;

    @Output("initiator-groups")
    @Type("initiator-group-info[]")
    @Optional
    public void setInitiatorGroups(List<InitiatorGroupInfo> initiatorGroups) {
        this.initiatorGroups = initiatorGroups;
    }

    public List<InitiatorGroupInfo> getInitiatorGroups() {
        return initiatorGroups;
    }

    // Stores the passed list itself, so the caller and this response share one list.
    public LunMapListInfoResponse withInitiatorGroups(List<InitiatorGroupInfo> initiatorGroups) {
        this.initiatorGroups = initiatorGroups;
        return this;
    }

    // Copies the varargs into a new ArrayList; a call with no arguments yields an empty list
    // rather than null, unlike leaving the field unset.
    public LunMapListInfoResponse withInitiatorGroups(InitiatorGroupInfo... initiatorGroups) {
        this.initiatorGroups = new ArrayList<InitiatorGroupInfo>(Arrays.asList(initiatorGroups));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunMapListInfoResponse)) {
            return false;
        }
        LunMapListInfoResponse that = ((LunMapListInfoResponse) obj);
        // List equality is order-sensitive, so the same groups in a different order make two
        // responses unequal, and a null list equals only another null list.
        return new EqualsBuilder().append(this.initiatorGroups, that.initiatorGroups).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.initiatorGroups).toHashCode();
    }

}
