/*
 * Returns the SID found for a UID as a single string, mapped from the output element sid by the
 * setter's annotations. The generic parameter pairs it with SecdAuthUidToSidRequest, whose input
 * is a numeric uid while this result is text.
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

@Api("secd-auth-uid-to-sid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthUidToSidResponse implements APIResponse<SecdAuthUidToSidRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; no format check is made on the value here.
    private String sid;

    /**
     * Set SID
     * <p>
     * SID derived for this UID.
     *
     * @param sid SID derived for this UID.
     */
    @Output("sid")
    @Type("string")
    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return this.sid;
    }

    // Changes this object in place and returns it for chaining; no copy is made.
    public SecdAuthUidToSidResponse withSid(String sid) {
        this.sid = sid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecdAuthUidToSidResponse)) {
            return false;
        }
        SecdAuthUidToSidResponse rhs = (SecdAuthUidToSidResponse) obj;
        // Compares only sid, with null equal to null; hashCode appends the same field, so the two
        // stay consistent.
        return new EqualsBuilder()
                .append(this.sid, rhs.sid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(sid)
                .toHashCode();
    }
}
