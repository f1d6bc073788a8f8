/*
 * Carries the inputs for deleting a single adaptive QoS policy group: its name and an optional
 * force flag. Setters hold the annotations naming each input, with-methods set the same field and
 * return this for chaining, and equals and hashCode both cover the two fields.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * QoS adaptive policy group delete<br>
 * 
 * Family: <b>ontap-cluster</b><br>
 * Product: <b>ONTAP API</b>
 */
@Api("qos-adaptive-policy-group-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOBJECTNOTFOUND", "E_QOS_PG_DEL_ERROR_WKLOADS_EXIST" })
public class QosAdaptivePolicyGroupDeleteRequest implements APIRequest<QosAdaptivePolicyGroupDeleteResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Boxed so that three states exist: true, false, and null for a flag never set; isForce
    // returns null in that last case, so unboxing it straight into a boolean throws
    // NullPointerException.
    private Boolean force;
    private String policyGroup;

    /**
     * Forcibly delete adaptive QoS policy groups regardless of whether the group is in use.
     * 
     * @param force
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force)
    {
        this.force = force;
    }

    public Boolean isForce()
    {
        return force;
    }

    public QosAdaptivePolicyGroupDeleteRequest withForce(Boolean force)
    {
        this.force = force;
        return this;
    }

    /**
     * Name of a specific Adaptive QoS policy group to be deleted.
     * 
     * @param policyGroup
     */
    @Input("policy-group")
    @Type("string")
    public void setPolicyGroup(String policyGroup)
    {
        // Unlike force, this setter carries no @Optional marker; the name is stored as given, with
        // no check for null or empty.
        this.policyGroup = policyGroup;
    }

    public String getPolicyGroup()
    {
        return policyGroup;
    }

    public QosAdaptivePolicyGroupDeleteRequest withPolicyGroup(String policyGroup)
    {
        this.policyGroup = policyGroup;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof QosAdaptivePolicyGroupDeleteRequest))
            return false;

        QosAdaptivePolicyGroupDeleteRequest that = (QosAdaptivePolicyGroupDeleteRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();

        // Both fields are compared null-safely, so a request with force null differs from one with
        // force false.
        builder.append(force, that.force);
        builder.append(policyGroup, that.policyGroup);

        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();

        // Same two fields as equals, so equal requests hash alike.
        builder.append(force);
        builder.append(policyGroup);

        return builder.toHashCode();
    }

}
