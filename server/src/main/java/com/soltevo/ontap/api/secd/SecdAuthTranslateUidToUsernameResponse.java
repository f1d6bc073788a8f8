/*
 * Holds the result of the secd-auth-translate-uid-to-username call, one UNIX user name, and names
 * SecdAuthTranslateUidToUsernameRequest as the request it answers. The name is written through the
 * @Output setter, wired as unix-user-name, or the chaining withUnixUserName, and read with
 * getUnixUserName, and equality and hashing depend on it alone.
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

@Api("secd-auth-translate-uid-to-username")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateUidToUsernameResponse implements APIResponse<com.soltevo.ontap.api.secd.SecdAuthTranslateUidToUsernameRequest>, Serializable {

    // Java serialization compares this value on read, and a mismatch makes the read fail.
    private static final long serialVersionUID = 1L;

    //UNIX User-Name corresponding to the UID.
    private String unixUserName;

    //UNIX User-Name corresponding to the UID.
    @Output("unix-user-name")
    @Type("string")
    public void setUnixUserName(String unixUserName) {
        // The value is not checked, so null or an empty string is stored as it comes.
        this.unixUserName = unixUserName;
    }

    public String getUnixUserName() {
        return this.unixUserName;
    }

    // Returns this so the name can be set inline while building a response.
    public SecdAuthTranslateUidToUsernameResponse withUnixUserName(String unixUserName) {
        this.unixUserName = unixUserName;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthTranslateUidToUsernameResponse)) return false;
        SecdAuthTranslateUidToUsernameResponse that = (SecdAuthTranslateUidToUsernameResponse) obj;
        // Two responses match when their names are both null or equal by String.equals.
        return new EqualsBuilder().append(this.unixUserName, that.unixUserName).isEquals();
    }

    @Override
    public int hashCode() {
        // A null name yields 17*37 = 629; otherwise the name's hash code is added to 629.
        return new HashCodeBuilder().append(this.unixUserName).toHashCode();
    }
}
