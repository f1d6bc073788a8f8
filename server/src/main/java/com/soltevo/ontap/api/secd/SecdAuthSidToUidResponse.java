/*
 * Holds the result of the secd-auth-sid-to-uid call, a single UID, and names
 * SecdAuthSidToUidRequest as the request it answers. The value is written through the
 * @Output-annotated setter or the chaining withUid and read with getUid, and equality and hashing
 * rest on that value alone.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-auth-sid-to-uid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthSidToUidResponse implements APIResponse<com.soltevo.ontap.api.secd.SecdAuthSidToUidRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    //UID corresponding to the SID
    private Long uid;

    //UID corresponding to the SID
    @Output("uid")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setUid(Long uid) {
        // Long rather than int because the declared range reaches 2^32-1 = 4294967295, past the
        // int maximum of 2147483647; a null here means no UID was set.
        this.uid = uid;
    }

    public Long getUid() {
        return this.uid;
    }

    // Returns this object so the value can be set inline while building a response.
    public SecdAuthSidToUidResponse withUid(Long uid) {
        this.uid = uid;
        return this;
    } 

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SecdAuthSidToUidResponse)) return false;
        SecdAuthSidToUidResponse that = (SecdAuthSidToUidResponse) obj;
        // Two responses match when both UIDs are null or both hold the same number.
        return new EqualsBuilder().append(this.uid, that.uid).isEquals();
    }

    @Override
    public int hashCode() {
        // A UID of 1000 hashes to 17*37 + 1000 = 1629, and a null UID to 17*37 = 629.
        return new HashCodeBuilder().append(this.uid).toHashCode();
    }
}
