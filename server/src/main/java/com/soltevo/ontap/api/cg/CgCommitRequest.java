/*
 * Request bean for the cg-commit call, carrying one integer identifier and paired with
 * CgCommitResponse through its generic APIRequest type. Its class annotations list the call name,
 * the families it applies to, its public status and the error codes the call can report.
 */
package com.soltevo.ontap.api.cg;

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

@Api("cg-commit")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRFAILINGOVER", "EAGGRINSWITCHBACK", "EAGGRRELOCATING",
         "ECGERROR", "ECGOFF", "ECGSNAPERR",
         "EHALTING",
         "ELOCALREVERT", "ENOSPC",
         "EONTAPI_EINVAL", "EONTAPI_ETIMEDOUT", "EONTAPI_EVOLOPNOTSUPP", "EOP_DISALLOWED_DURING_GIVEBACK",
         "EVOLUMEBUSY", "EVOLUMENOTONLINE", "EVOLUMEREADONLY"})
public class CgCommitRequest implements APIRequest<CgCommitResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // The only input; held as Long and null until set, so equality and hashing reduce to this one
    // value.
    private Long cgId;

    @Input("cg-id")
    @Type("integer")
    public void setCgId(Long cgId) {
        this.cgId = cgId;
    }

    public Long getCgId() {
        return cgId;
    }

    public CgCommitRequest withCgId(Long cgId) {
        this.cgId = cgId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CgCommitRequest)) {
            return false;
        }

        CgCommitRequest that = (CgCommitRequest) obj;
        // Two requests are equal exactly when their identifiers are equal or both null; new
        // CgCommitRequest().withCgId(7L) equals another built the same way.
        return new EqualsBuilder().append(cgId, that.cgId).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(cgId).
                toHashCode();
    }
}
