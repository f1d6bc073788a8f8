/*
 * Holds the result of the secd-auth-translate-gid-to-groupname call, a single UNIX group name, and
 * names SecdAuthTranslateGidToGroupnameRequest as the request it answers. The name goes in through
 * the @Output setter, wired as unix-group-name, or the chaining withUnixGroupName, and comes out
 * through getUnixGroupName, and equality and hashing depend on that string alone.
 */
package com.soltevo.ontap.api.secd;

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

@Api("secd-auth-translate-gid-to-groupname")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateGidToGroupnameResponse implements APIResponse<com.soltevo.ontap.api.secd.SecdAuthTranslateGidToGroupnameRequest>, Serializable {

    // Java serialization compares this value on read; a different value in a stored object makes
    // the read fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

    //UNIX Group Name corresponding to the GID.
    private String unixGroupName;

    //UNIX Group Name corresponding to the GID.
    @Output("unix-group-name")
    @Type("string")
    public void setUnixGroupName(String unixGroupName) {
        // Stores the value as given; a null or empty name is not rejected here.
        this.unixGroupName = unixGroupName;
    }

    public String getUnixGroupName() {
        return this.unixGroupName;
    }

    // Returns this so the name can be set inline while a response is built.
    public SecdAuthTranslateGidToGroupnameResponse withUnixGroupName(String unixGroupName) {
        this.unixGroupName = unixGroupName;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthTranslateGidToGroupnameResponse)) return false;
        SecdAuthTranslateGidToGroupnameResponse that = (SecdAuthTranslateGidToGroupnameResponse) obj;
        // Two responses match when both names are null or String.equals holds between them.
        return new EqualsBuilder().append(this.unixGroupName, that.unixGroupName).isEquals();
    }

    @Override
    public int hashCode() {
        // Starts from 17 and multiplies by 37 before adding the name's hash, so a null name yields
        // 629.
        return new HashCodeBuilder().append(this.unixGroupName).toHashCode();
    }
}
