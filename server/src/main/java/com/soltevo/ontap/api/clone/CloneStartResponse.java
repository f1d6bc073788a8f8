/*
 * Models the reply of the clone-start call, which carries a single value: the clone identifier,
 * bound through its setter to the wire output clone-id of type clone-id-info. It repeats the
 * request's call name, families and error codes, and its generic parameter points back to
 * CloneStartRequest, pairing the two classes. Getter, setter and fluent with-method all read or
 * write that one field, and equality and hashing rest on it alone.
 */
package com.soltevo.ontap.api.clone;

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

@Api("clone-start")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EBUSY", "EONTAPI_EDQUOT", "EONTAPI_ENOSPC", "EONTAPI_ESTALE",
        "ESIS_CLONE_CLONE_CFILE_ATTR", "ESIS_CLONE_CLONE_CFILE_NONEXIST", "ESIS_CLONE_CLONE_DIFF_VOLUME",
        "ESIS_CLONE_CLONE_EXIST", "ESIS_CLONE_CLONE_FH", "ESIS_CLONE_CLONE_INVALID_CLONE",
        "ESIS_CLONE_CLONE_INVALID_DIR", "ESIS_CLONE_CLONE_INVALID_RANGE", "ESIS_CLONE_CLONE_INVALID_SOURCE",
        "ESIS_CLONE_CLONE_INVALID_SPC_RSRV", "ESIS_CLONE_CLONE_OVERLAP_RANGE", "ESIS_CLONE_CLONE_SFILE_ATTR",
        "ESIS_CLONE_CLONE_SFILE_NONEXIST", "ESIS_CLONE_CLONE_SOURCE_FH", "ESIS_CLONE_CLONE_TYPE_SUPP",
        "ESIS_CLONE_CLONE_WORM_VOL", "ESIS_CLONE_DECOMP_ACTIVE", "ESIS_CLONE_DOWNGRADE", "ESIS_CLONE_FAILOVER",
        "ESIS_CLONE_LICENSE_EXPIRED", "ESIS_CLONE_MAX_BLKS", "ESIS_CLONE_MAX_DENSE_LIMIT_REACHED",
        "ESIS_CLONE_MAX_RANGES", "ESIS_CLONE_NLCSR_INPROG", "ESIS_CLONE_NOT_LICENSED", "ESIS_CLONE_SHUTDOWN",
        "ESIS_CLONE_SOURCE_TOO_SMALL", "ESIS_CLONE_SPLIT_MAP", "ESIS_CLONE_STALE_DINODE", "ESIS_CLONE_STALE_INODE",
        "ESIS_CLONE_STALE_RINODE", "ESIS_CLONE_VDISK_INVALID_NAME", "ESIS_CLONE_VFILER_ACCESS",
        "ESIS_CLONE_VOL_NONEXIST", "ESIS_CLONE_VOL_NOTSUP", "ESIS_CLONE_VOL_OFFLINE", "ESIS_CLONE_VOL_RDONLY",
        "ESIS_CLONE_VOL_TRANSITING", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class CloneStartResponse implements APIResponse<CloneStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until a setter or with-method assigns it, and it is stored by reference, not copied.
    private CloneIdInfo cloneId;

    // Bound as an output, not an input, and carries no @Optional marker.
    @Output("clone-id")
    @Type("clone-id-info")
    public void setCloneId(CloneIdInfo cloneId) {
        this.cloneId = cloneId;
    }

    public CloneIdInfo getCloneId() {
        return this.cloneId;
    }

    // Sets the field and returns this same response so construction can be chained.
    public CloneStartResponse withCloneId(CloneIdInfo cloneId) {
        this.cloneId = cloneId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CloneStartResponse)) {
            return false;
        }

        CloneStartResponse that = (CloneStartResponse) obj;
        // Two responses are equal only when both clone ids are null or the two CloneIdInfo values
        // are equal by that class's own equals.
        return new EqualsBuilder().append(this.cloneId, that.cloneId).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only cloneId, matching equals, so equal responses share a hash code.
        return new HashCodeBuilder().append(this.cloneId).toHashCode();
    }

}
