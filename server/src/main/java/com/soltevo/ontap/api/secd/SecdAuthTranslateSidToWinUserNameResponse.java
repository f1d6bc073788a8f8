/*
 * Holds the result of the secd-auth-translate-sid-to-win-user-name call, one Windows name, and
 * names SecdAuthTranslateSidToWinUserNameRequest as the request it answers. The name is written
 * through the @Output setter, wired as win-name, or through the chaining withWinName, and equality
 * and hashing depend on it alone.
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

@Api("secd-auth-translate-sid-to-win-user-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateSidToWinUserNameResponse implements APIResponse<com.soltevo.ontap.api.secd.SecdAuthTranslateSidToWinUserNameRequest>, Serializable {

    // Java serialization checks this number when a stored instance is read back; a mismatch ends
    // the read with an error.
    private static final long serialVersionUID = 1L;

    //WIN Name corresponding to the SID.
    private String winName;

    //WIN Name corresponding to the SID.
    @Output("win-name")
    @Type("string")
    public void setWinName(String winName) {
        // No check is made, so a null or empty name is stored as given.
        this.winName = winName;
    }

    public String getWinName() {
        return this.winName;
    }

    // Returns this so the name can be set while the response is built.
    public SecdAuthTranslateSidToWinUserNameResponse withWinName(String winName) {
        this.winName = winName;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthTranslateSidToWinUserNameResponse)) return false;
        SecdAuthTranslateSidToWinUserNameResponse that = (SecdAuthTranslateSidToWinUserNameResponse) obj;
        // Compared with String.equals, so names differing only in letter case make two responses
        // unequal.
        return new EqualsBuilder().append(this.winName, that.winName).isEquals();
    }

    @Override
    public int hashCode() {
        // A null name hashes to 17*37 = 629; a set name adds its String hash code to that.
        return new HashCodeBuilder().append(this.winName).toHashCode();
    }
}
