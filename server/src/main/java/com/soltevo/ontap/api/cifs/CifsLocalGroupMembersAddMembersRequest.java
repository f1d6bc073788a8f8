/*
 * Request for adding members to a named CIFS local group. It holds a group name and a list of
 * member names, and each can be set through an annotated setter or a chainable with-method. Its
 * APIRequest type parameter pairs it with CifsLocalGroupMembersAddMembersResponse. The @Input and
 * @Type annotations sit on the setters rather than the fields, and neither input is marked
 * @Optional. Equality and hashing cover both fields, so two requests with the same group and the
 * same names in the same order are equal.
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

@Api("cifs-local-group-members-add-members")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CifsLocalGroupMembersAddMembersRequest implements APIRequest<CifsLocalGroupMembersAddMembersResponse>, Serializable {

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

    public CifsLocalGroupMembersAddMembersRequest withGroupName(String groupName) {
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

    // The caller's list is stored by reference, not copied, so later changes the caller makes to
    // it show up in this request.
    public CifsLocalGroupMembersAddMembersRequest withMemberNames(List<String> memberNames) {
        this.memberNames = memberNames;
        return this;
    }

    public CifsLocalGroupMembersAddMembersRequest withMemberNames(String... memberNames) {
        // Arrays.asList gives a fixed-size view over the varargs array, so it is copied into an
        // ArrayList that can grow. Calling with no arguments gives an empty list, and passing a
        // null array throws NullPointerException.
        this.memberNames = new ArrayList<>(Arrays.asList(memberNames));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupMembersAddMembersRequest)) {
            return false;
        }
        CifsLocalGroupMembersAddMembersRequest rhs = (CifsLocalGroupMembersAddMembersRequest) obj;
        // EqualsBuilder compares the lists with List.equals, so order counts: [a, b] and [b, a]
        // are not equal. Two null fields count as equal.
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
