/*
 * Holds the group name returned by the nameservice-map-gid-to-group-name call, paired with its
 * request type through the APIResponse type parameter. setGroup carries the output binding, and
 * withGroup sets the same field but returns this so calls can chain. Equality and hashing use only
 * the name.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Use this API to resolve a UNIX group name from a UNIX GID.
 * group: UNIX group name associated with this GID.
 *
 */
@Api("nameservice-map-gid-to-group-name")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class NameserviceMapGidToGroupNameResponse implements
        APIResponse<NameserviceMapGidToGroupNameRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private String group;

    // Binds this setter to the group output element as a string; the value is stored as given,
    // including null.
    @Output("group")
    @Type("string")
    public void setGroup(final String group) {
        this.group = group;
    }

    public String getGroup() {
        return this.group;
    }

    public NameserviceMapGidToGroupNameResponse withGroup(
            final String group) {
        this.group = group;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameserviceMapGidToGroupNameResponse)) {
            return false;
        }
        final NameserviceMapGidToGroupNameResponse that =
                (NameserviceMapGidToGroupNameResponse) obj;
        return new EqualsBuilder().append(this.group, that.group).isEquals();
    }

    @Override
    public int hashCode() {
        // With the commons-lang defaults the hash starts at 17, so a null group gives 17 * 37 =
        // 629, and any other group gives 629 plus the string's own hash code.
        return new HashCodeBuilder().append(this.group).toHashCode();
    }
}
