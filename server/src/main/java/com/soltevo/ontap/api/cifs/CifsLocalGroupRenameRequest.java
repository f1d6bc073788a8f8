/*
 * Request to rename a CIFS local group from its current name to a new one. Its APIRequest type
 * parameter pairs it with CifsLocalGroupRenameResponse. Both names are cifs-name inputs, and
 * neither is marked @Optional. The two fields are held separately and nothing here compares them,
 * so a request whose names match is still stored as given.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-local-group-rename")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CifsLocalGroupRenameRequest implements APIRequest<CifsLocalGroupRenameResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String groupName;
    private String newGroupName;

    @Input("group-name")
    @Type("cifs-name")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public CifsLocalGroupRenameRequest withGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @Input("new-group-name")
    @Type("cifs-name")
    public void setNewGroupName(String newGroupName) {
        this.newGroupName = newGroupName;
    }

    public String getNewGroupName() {
        return this.newGroupName;
    }

    public CifsLocalGroupRenameRequest withNewGroupName(String newGroupName) {
        this.newGroupName = newGroupName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupRenameRequest)) {
            return false;
        }
        CifsLocalGroupRenameRequest rhs = (CifsLocalGroupRenameRequest) obj;
        // Each field is compared only with its counterpart, so renaming a to b and renaming b to a
        // give unequal requests.
        return new EqualsBuilder()
                .append(this.groupName, rhs.groupName)
                .append(this.newGroupName, rhs.newGroupName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The builder folds in groupName and then newGroupName with a multiplier, so swapping the
        // two names usually changes the hash. Equal requests always hash alike.
        return new HashCodeBuilder()
                .append(this.groupName)
                .append(this.newGroupName)
                .toHashCode();
    }

}
