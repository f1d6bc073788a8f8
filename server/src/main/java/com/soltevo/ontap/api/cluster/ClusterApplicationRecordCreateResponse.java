/*
 * Carries the single optional output of cluster-application-record-create, a
 * ClusterApplicationRecordInfo, through a setter, a getter and a chaining with-method. Equality
 * and hash code depend on that one field. The APIResponse type parameter pairs this class with
 * ClusterApplicationRecordCreateRequest.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates an application record entry.
 */
@Api("cluster-application-record-create")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPPRECENTRYEXISTS","EAPPRECFULL","EINTERNALERROR"})
public class ClusterApplicationRecordCreateResponse implements APIResponse<ClusterApplicationRecordCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private ClusterApplicationRecordInfo result;

    /**
     * Details of the application record added.
     */
    @Output("result")
    @Type("cluster-application-record-info")
    @Optional
    public void setResult(ClusterApplicationRecordInfo result) {
        // Stores the reference as given, so later changes to that info object show through here;
        // null is accepted.
        this.result = result;
    }

    public ClusterApplicationRecordInfo getResult() {
        return result;
    }

    public ClusterApplicationRecordCreateResponse withResult(ClusterApplicationRecordInfo result) {
        this.result = result;
        return this;
    }

    // Compares the result with null-safe equality: two responses with null results are equal, and
    // non-null results compare through ClusterApplicationRecordInfo's own equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ClusterApplicationRecordCreateResponse)) return false;
        ClusterApplicationRecordCreateResponse that = (ClusterApplicationRecordCreateResponse) obj;
        return new EqualsBuilder()
            .append(this.result, that.result).isEquals();
    }

    // Hashes the result alone, matching equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(result).toHashCode();
    }

}
