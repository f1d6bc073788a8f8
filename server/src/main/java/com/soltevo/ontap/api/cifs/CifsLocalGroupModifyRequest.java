/*
 * Request to change a CIFS local group's description, naming the group to change. Its APIRequest
 * type parameter pairs it with CifsLocalGroupModifyResponse. Only description is marked @Optional,
 * so group name is the one required input. Equality and hashing take description first, then group
 * name.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-local-group-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CifsLocalGroupModifyRequest implements APIRequest<CifsLocalGroupModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String description;
    private String groupName;

    @Input("description")
    @Type("string")
    @Optional
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public CifsLocalGroupModifyRequest withDescription(String description) {
        this.description = description;
        return this;
    }

    @Input("group-name")
    @Type("cifs-name")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public CifsLocalGroupModifyRequest withGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupModifyRequest)) {
            return false;
        }
        CifsLocalGroupModifyRequest rhs = (CifsLocalGroupModifyRequest) obj;
        // Null compares equal to null here, so two requests that both omit description and name
        // the same group are equal.
        return new EqualsBuilder()
                .append(this.description, rhs.description)
                .append(this.groupName, rhs.groupName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash uses description then group name, matching equals. Changing either field
        // changes the hash.
        return new HashCodeBuilder()
                .append(this.description)
                .append(this.groupName)
                .toHashCode();
    }

}
