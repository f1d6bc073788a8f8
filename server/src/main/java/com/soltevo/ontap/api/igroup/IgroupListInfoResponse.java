/*
 * Carries the result of an igroup-list-info call, a single list of initiator group records, which
 * can be filled by the setter or by either with-method. Equality and the hash code depend only on
 * that list.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Lists all the initiator groups in the default vfiler.
*/
@Api("igroup-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_NO_SUCH_INITGROUP"})
public class IgroupListInfoResponse implements APIResponse<IgroupListInfoRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    //<initiator-groups> ontap-c,vfiler
    private List<InitiatorGroupInfo> initiatorGroups;

    /**
    * Detailed information on all the initiator groups are returned if the
    * initiator group name is not specified.
    */
    @Output("initiator-groups")
    @Type("initiator-group-info[]")
    public void setInitiatorGroups(List<InitiatorGroupInfo> initiatorGroups) { this.initiatorGroups = initiatorGroups; }
    // Returns the stored list reference, or null if no list was ever set.
    public List<InitiatorGroupInfo> getInitiatorGroups() { return this.initiatorGroups; }
    public IgroupListInfoResponse withInitiatorGroups(List<InitiatorGroupInfo> initiatorGroups) { this.initiatorGroups = initiatorGroups; return this; }
    // Builds a fresh ArrayList from the arguments, so later changes to the passed array do not
    // show in this response and elements can be added to the list.
    public IgroupListInfoResponse withInitiatorGroups(InitiatorGroupInfo... initiatorGroups) { this.initiatorGroups = new ArrayList<InitiatorGroupInfo>(Arrays.asList(initiatorGroups)); return this; }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupListInfoResponse)) return false;
        IgroupListInfoResponse that = (IgroupListInfoResponse)obj;
        // Two responses with null lists are equal, but a null list and an empty list are not.
        return new EqualsBuilder().append(this.initiatorGroups, that.initiatorGroups)
            .isEquals();
    }
    @Override
    public int hashCode()
    {
        // An unset list gives 17*37 = 629. Otherwise the list's own hash is added, so an empty
        // list, whose hash is 1, gives 630.
        return new HashCodeBuilder().append(initiatorGroups)
            .toHashCode();
    }
}
