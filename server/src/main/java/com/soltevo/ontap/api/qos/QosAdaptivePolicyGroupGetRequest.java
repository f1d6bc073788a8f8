/*
 * Carries the inputs for reading one adaptive QoS policy group by name, with an optional attribute
 * selector to limit what comes back. Setters carry the input annotations, with-methods assign and
 * return this for chaining, and equals and hashCode cover both fields.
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
 * QoS adaptive policy group get<br>
 * 
 * Family: <b>ontap-cluster</b><br>
 * Product: <b>ONTAP API</b>
 */
@Api("qos-adaptive-policy-group-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class QosAdaptivePolicyGroupGetRequest implements APIRequest<QosAdaptivePolicyGroupGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Reuses the record type as the selector of wanted attributes rather than a separate selector
    // type.
    private QosAdaptivePolicyGroupInfo desiredAttributes;
    private String policyGroup;

    /**
     * Specify the attributes that should be returned. If not present, all attributes for which information is
     * available will be returned. If present, only the desired attributes listed will be returned.
     * 
     * @param desiredAttributes
     */
    @Input("desired-attributes")
    @Type("qos-adaptive-policy-group-info")
    @Optional
    public void setDesiredAttributes(QosAdaptivePolicyGroupInfo desiredAttributes)
    {
        // Keeps the caller's object by reference; changing it after the call changes this request
        // and its hash.
        this.desiredAttributes = desiredAttributes;
    }

    public QosAdaptivePolicyGroupInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    public QosAdaptivePolicyGroupGetRequest withDesiredAttributes(QosAdaptivePolicyGroupInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Name of the adaptive QoS policy group to be displayed.
     * 
     * @param policyGroup
     */
    @Input("policy-group")
    @Type("string")
    public void setPolicyGroup(String policyGroup)
    {
        // No @Optional marker, unlike desiredAttributes; the name is stored as given without a
        // null or empty check.
        this.policyGroup = policyGroup;
    }

    public String getPolicyGroup()
    {
        return policyGroup;
    }

    public QosAdaptivePolicyGroupGetRequest withPolicyGroup(String policyGroup)
    {
        this.policyGroup = policyGroup;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof QosAdaptivePolicyGroupGetRequest))
            return false;

        QosAdaptivePolicyGroupGetRequest that = (QosAdaptivePolicyGroupGetRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();

        // EqualsBuilder defers to the info type's own equals for desiredAttributes, so request
        // equality depends on how that class compares.
        builder.append(desiredAttributes, that.desiredAttributes);
        builder.append(policyGroup, that.policyGroup);

        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();

        // Appended in the same order as equals compares them; the order changes the hash value,
        // since each append multiplies the running total by 37 before adding.
        builder.append(desiredAttributes);
        builder.append(policyGroup);

        return builder.toHashCode();
    }

}
