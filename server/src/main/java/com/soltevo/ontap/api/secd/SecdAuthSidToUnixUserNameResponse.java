/*
 * Holds the result of the secd-auth-sid-to-unix-user-name call, one UNIX user name, and names
 * SecdAuthSidToUnixUserNameRequest as the request it answers. The name is written by the @Output
 * setter, whose wire name is unix-user-name, or by the chaining withUnixUserName, and equality and
 * hashing depend only on it.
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

@Api("secd-auth-sid-to-unix-user-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthSidToUnixUserNameResponse implements APIResponse<com.soltevo.ontap.api.secd.SecdAuthSidToUnixUserNameRequest>, Serializable {

    // Java serialization checks this number when reading a stored instance; a mismatch makes the
    // read fail.
    private static final long serialVersionUID = 1L;

    //Unix User Name corresponding to the SID
    private String unixUserName;

    //Unix User Name corresponding to the SID
    @Output("unix-user-name")
    @Type("string")
    public void setUnixUserName(String unixUserName) {
        // No check is made here, so null or an empty string is stored as given.
        this.unixUserName = unixUserName;
    }

    public String getUnixUserName() {
        return this.unixUserName;
    }

    // Returns this so the name can be set while the response is being built.
    public SecdAuthSidToUnixUserNameResponse withUnixUserName(String unixUserName) {
        this.unixUserName = unixUserName;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthSidToUnixUserNameResponse)) return false;
        SecdAuthSidToUnixUserNameResponse that = (SecdAuthSidToUnixUserNameResponse) obj;
        // Names are compared with String.equals, so case differences make two responses unequal;
        // two null names count as equal.
        return new EqualsBuilder().append(this.unixUserName, that.unixUserName).isEquals();
    }

    @Override
    public int hashCode() {
        // A null name hashes to 17*37 = 629; otherwise the result is 629 plus the string's own
        // hash code.
        return new HashCodeBuilder().append(this.unixUserName).toHashCode();
    }
}
