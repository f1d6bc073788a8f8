/*
 * Request for the single-object qos-policy-group-delete call, which names one existing policy
 * group in its only field. Its @Errno list adds EOBJECTNOTFOUND to EINTERNALERROR, and it binds
 * QosPolicyGroupDeleteResponse as its reply type. equals and hashCode depend on policyGroup alone.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-policy-group-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosPolicyGroupDeleteRequest implements APIRequest<QosPolicyGroupDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Required, as it carries no @Optional; unlike the create request, there is no vserver field
    // beside it.
    private String policyGroup;

    /**
     * Name of an existing throughput policy group.
     *
     * @param policyGroup
     */
    @Input("policy-group")
    @Type("string")
    public void setPolicyGroup(String policyGroup) {
        this.policyGroup = policyGroup;
    }

    public String getPolicyGroup() {
        return this.policyGroup;
    }

    public QosPolicyGroupDeleteRequest withPolicyGroup(String policyGroup) {
        this.policyGroup = policyGroup;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupDeleteRequest)) {
            return false;
        }
        QosPolicyGroupDeleteRequest that = (QosPolicyGroupDeleteRequest) obj;
        EqualsBuilder eb = new EqualsBuilder();
        // Two requests naming the same group are equal, and so are two requests that both leave it
        // null.
        eb.append(this.policyGroup, that.policyGroup);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.policyGroup);
        return hcb.toHashCode();
    }
}
