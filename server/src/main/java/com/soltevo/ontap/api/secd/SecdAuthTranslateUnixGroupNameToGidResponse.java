/*
 * Carries the single result of the group-name-to-GID call: the setter's annotations bind it to the
 * output element named gid, and the getter hands the value back to callers. The class annotations
 * repeat those of the matching request, and the generic parameter pairs this response with
 * SecdAuthTranslateUnixGroupNameToGidRequest.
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

@Api("secd-auth-translate-unix-group-name-to-gid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateUnixGroupNameToGidResponse implements APIResponse<SecdAuthTranslateUnixGroupNameToGidRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Held as a Long because the declared range reaches 2^32-1 = 4294967295, beyond the int
    // maximum of 2147483647; it stays null until a setter runs.
    private Long gid;

    /**
     * Set GID
     * <p>
     * GID derived for this unix group name.
     *
     * @param gid GID derived for this unix group name.
     */
    @Output("gid")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setGid(Long gid) {
        this.gid = gid;
    }

    public Long getGid() {
        return this.gid;
    }

    // Sets gid on this same object and returns it, so calls can be chained; no copy is made.
    public SecdAuthTranslateUnixGroupNameToGidResponse withGid(Long gid) {
        this.gid = gid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecdAuthTranslateUnixGroupNameToGidResponse)) {
            return false;
        }
        SecdAuthTranslateUnixGroupNameToGidResponse rhs = (SecdAuthTranslateUnixGroupNameToGidResponse) obj;
        // Two responses whose gid is null on both sides count as equal, and hashCode uses the same
        // single field, so equal responses always hash alike.
        return new EqualsBuilder()
                .append(this.gid, rhs.gid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(gid)
                .toHashCode();
    }
}
