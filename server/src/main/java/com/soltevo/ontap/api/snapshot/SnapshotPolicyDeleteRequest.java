/*
 * Carries the single input of a snapshot-policy-delete call, the policy, and is tied to
 * SnapshotPolicyDeleteResponse through its APIRequest type parameter. The policy can be set either
 * by the annotated setter or by the chaining with-method, and both equals and hashCode depend on
 * that one field alone.
 */
package com.soltevo.ontap.api.snapshot;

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

/**
 * This API deletes an existing snapshot policy
 * 
 */
@Api("snapshot-policy-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED"})
public class SnapshotPolicyDeleteRequest implements APIRequest<SnapshotPolicyDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String policy;

    // policy is declared with type snapshot-policy rather than string, and with no @Optional it is
    // a required input.
    @Input("policy")
    @Type("snapshot-policy")
    public void setPolicy(String policy) {
        this.policy = policy;
    }
    public String getPolicy() {
        return this.policy;
    }
    public SnapshotPolicyDeleteRequest withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPolicyDeleteRequest)) {
            return false;
        }

        // EqualsBuilder treats two null policies as equal, so two requests with no policy set
        // match.
        SnapshotPolicyDeleteRequest that = (SnapshotPolicyDeleteRequest) obj;
        return new EqualsBuilder()
                        .append(this.policy, that.policy)
                        .isEquals();
    }

    // Hashes only policy, in line with equals. With the default builder, a null policy gives 17 *
    // 37 = 629.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.policy)
                        .toHashCode();
    }

}
