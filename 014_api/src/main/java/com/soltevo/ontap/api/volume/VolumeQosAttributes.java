package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Container element of volume QOS attributes.
 */
@Typedef("volume-qos-attributes")
public class VolumeQosAttributes implements Serializable
{

	/**
	 * There is a single optional field here.
	 */
	private static final long serialVersionUID = 1L;

    /** The name of the QoS policy group for which the volume
        belongs. Unspecified or empty means remove the QoS policy group. */
    private String policyGroupName;

    /**
     * Constructs a new {@code VolumeQosAttributes}.
     *
     */
    public VolumeQosAttributes()
    {
    }

    /**
     * Sets the value of the {@code policy-group-name} element.
     * The name of the QoS policy group for which the volume
     * belongs. Unspecified or empty means remove the QoS policy group.
     *
     * @param policyGroupName The new value of the {@code policy-group-name} element.
     */
    @Element("policy-group-name")
    @Type("string")
    @Optional
    public void setPolicyGroupName(String policyGroupName)
    {
        // Null and the empty string both mean the policy group is removed, yet they are stored and
        // compared as different values.
        this.policyGroupName = policyGroupName;
    }

    /**
     * Gets the value of the {@code policy-group-name} element.
     * The name of the QoS policy group for which the volume
     * belongs. Unspecified or empty means remove the QoS policy group.
     *
     * @return The current value of the {@code policy-group-name} element.
     */
    public String getPolicyGroupName()
    {
        // This may return null when the element was unspecified.
        return this.policyGroupName;
    }

    /**
     * Sets the value of the {@code policy-group-name} element.
     * The name of the QoS policy group for which the volume
     * belongs. Unspecified or empty means remove the QoS policy group.
     *
     * @param policyGroupName The new value of the {@code policy-group-name} element.
     */
    public VolumeQosAttributes withPolicyGroupName(String policyGroupName)
    {
        this.policyGroupName = policyGroupName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof VolumeQosAttributes)) return false;
        VolumeQosAttributes other = (VolumeQosAttributes) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // A null name and an empty name compare unequal even though both mean removal.
        builder.append(policyGroupName, other.policyGroupName);
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The hash is built from the same single field that equals compares.
        builder.append(policyGroupName);
        return builder.toHashCode();
    }
}
