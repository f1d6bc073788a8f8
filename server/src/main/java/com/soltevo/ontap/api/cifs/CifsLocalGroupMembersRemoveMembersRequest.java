/*
 * Request for removing members from a named CIFS local group. It carries the group name and the
 * list of member names to take out. Its APIRequest type parameter pairs it with
 * CifsLocalGroupMembersRemoveMembersResponse. Neither input is marked @Optional, and the
 * annotations that name them sit on the setters. Its fields, builders, equality and hashing follow
 * the same pattern as the add-members request, so two removal requests are equal only when the
 * group and the ordered name lists both match.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-local-group-members-remove-members")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CifsLocalGroupMembersRemoveMembersRequest implements APIRequest<CifsLocalGroupMembersRemoveMembersResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String groupName;
    private List<String> memberNames;

    @Input("group-name")
    @Type("cifs-name")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public CifsLocalGroupMembersRemoveMembersRequest withGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @Input("member-names")
    @Type("cifs-name[]")
    public void setMemberNames(List<String> memberNames) {
        this.memberNames = memberNames;
    }

    public List<String> getMemberNames() {
        return this.memberNames;
    }

    // Keeps the caller's list itself, so adding to that list afterwards also changes what this
    // request holds.
    public CifsLocalGroupMembersRemoveMembersRequest withMemberNames(List<String> memberNames) {
        this.memberNames = memberNames;
        return this;
    }

    public CifsLocalGroupMembersRemoveMembersRequest withMemberNames(String... memberNames) {
        // The fixed-size Arrays.asList view is copied into an ArrayList so the stored list can
        // grow. No arguments give an empty list, and a null array throws NullPointerException.
        this.memberNames = new ArrayList<>(Arrays.asList(memberNames));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupMembersRemoveMembersRequest)) {
            return false;
        }
        CifsLocalGroupMembersRemoveMembersRequest rhs = (CifsLocalGroupMembersRemoveMembersRequest) obj;
        // List.equals makes order significant: removing [x, y] and removing [y, x] are unequal
        // requests.
        return new EqualsBuilder()
                .append(this.groupName, rhs.groupName)
                .append(this.memberNames, rhs.memberNames)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.groupName)
                .append(this.memberNames)
                .toHashCode();
    }

}
