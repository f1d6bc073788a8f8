/*
 * Declares the empty reply to the clone-create call. It has no output fields, only the call name,
 * family, status and the error codes the call may report. Its generic parameter ties it to
 * CloneCreateRequest, and equality and hashing make every instance count as the same value.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;

/**
 * The Errno list only names the error codes declared for this call; changing it alters what the
 * annotation advertises, not any logic in this class.
 */
@Api("clone-create")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({
    "EDENSE_CLONE_NOT_LICENSED",
    "EINTERNALERROR",
    "EONTAPI_EACCES",
    "EONTAPI_EBUSY",
    "EONTAPI_EDQUOT",
    "EONTAPI_ENOMEM",
    "EONTAPI_ENOSPC",
    "EONTAPI_ESTALE",
    "EOP_DISALLOWED_FILE_FENCED",
    "ESIS_CLONE_BKPR_ENOSPC",
    "ESIS_CLONE_BKPR_TOKEN_EXPIRED",
    "ESIS_CLONE_CC_MISMATCH",
    "ESIS_CLONE_CC_SETFAIL",
    "ESIS_CLONE_CLONE_INVALID_SPC_RSRV",
    "ESIS_CLONE_DECOMP_ACTIVE",
    "ESIS_CLONE_DOWNGRADE",
    "ESIS_CLONE_LICENSE_EXPIRED",
    "ESIS_CLONE_MW_SUB_FILE_NOTSUP",
    "ESIS_CLONE_MW_X_VOL_CLONE_FAILURE",
    "ESIS_CLONE_SOURCE_TOO_SMALL",
    "ESIS_CLONE_SPLIT_MAP",
    "ESIS_CLONE_SRC_VDISK_INCONSISTENT",
    "ESIS_CLONE_SRC_VDISK_NOTSUP",
    "ESIS_CLONE_STALE_INODE",
    "EVDISK_ERROR_7MODE_LUN",
    "EVDISK_ERROR_TOO_MANY_LUNS",
    "E_QOS_CLONE_WITH_RANGE_PROHIBITED",
    "E_QOS_GENERAL_OP_ERROR",
    "E_QOS_NO_SUCH_PG",
    "E_QOS_OBJECT_OVERLAP_ERROR",
    "E_QOS_TOO_MANY_USER_WIDS",
    "E_QOS_VSERVERIZATION_VIOLATION"
})
public class CloneCreateResponse implements com.soltevo.common.zapi.annotation.APIResponse<com.soltevo.ontap.api.clone.CloneCreateRequest>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any object of this type or a subclass is equal; null and
        // objects of other types fail the instanceof test and give false.
        if (!(obj instanceof com.soltevo.ontap.api.clone.CloneCreateResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its fixed starting value and every instance
        // hashes alike, which matches equals.
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        return hcb.toHashCode();
    }

}
