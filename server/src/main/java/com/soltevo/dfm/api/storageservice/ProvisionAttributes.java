/*
 * Carries the two optional settings shared by storage service provisioning: whether thin
 * provisioning is used and which workflow resource key applies. It is mapped by the zapi
 * annotations to the "provision-attributes" typedef. Either field may stay null when the optional
 * element is absent. Values enter through plain setters or chaining with-methods, and equals and
 * hashCode cover both fields in the same order.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is a common set of attributes used in the storage service provisioning
 * lifecycle API's
 */
@Typedef(value="provision-attributes")
public class ProvisionAttributes implements Serializable
{
    /**
     * Fixed serialization id, so the serialized layout stays compatible only while the fields keep
     * their names and types.
     */
    private static final long serialVersionUID = 1L;

    /**
     *  whether to use thin provisioning for this dataset
     * Required: false
     */
    @Optional
    @Element(value="is-thin-provision")
    @Type(value="boolean")
    public void setThinProvision(Boolean thinProvision)
    {
        this.thinProvision = thinProvision;
    }

    /**
     * Returns the boxed Boolean, which is null when the element was never set; unboxing it
     * straight into a boolean then throws NullPointerException.
     */
    public Boolean isThinProvision()
    {
        return this.thinProvision;
    }

    private Boolean thinProvision;

    /**
     * Sets the flag and returns this instance, so it can be chained with
     * withServiceWorkflowResourceKey.
     */
    public ProvisionAttributes withThinProvision( Boolean thinProvision )
    {
        this.thinProvision = thinProvision;
        return this;
    }

    /**
     * Represents the provision workflows used by the storage service
     * Required: false
     */
    @Optional
    @Element(value="service-workflow-resource-key")
    @Type(value="resource-key")
    public void setServiceWorkflowResourceKey(ResourceKey serviceWorkflowResourceKey)
    {
        this.serviceWorkflowResourceKey = serviceWorkflowResourceKey;
    }

    public ResourceKey getServiceWorkflowResourceKey()
    {
        return this.serviceWorkflowResourceKey;
    }

    private ResourceKey serviceWorkflowResourceKey;

    public ProvisionAttributes withServiceWorkflowResourceKey( ResourceKey serviceWorkflowResourceKey )
    {
        this.serviceWorkflowResourceKey = serviceWorkflowResourceKey;
        return this;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        // A null argument fails this instanceof test and returns false.
        if ( !(obj instanceof ProvisionAttributes) )
        {
            return false;
        }

        ProvisionAttributes otherObject = (ProvisionAttributes) obj;
        // Two null fields count as equal here, so an unset flag equals another unset flag but not
        // Boolean.FALSE.
        return new EqualsBuilder().append( thinProvision, otherObject.thinProvision )
                .append( serviceWorkflowResourceKey, otherObject.serviceWorkflowResourceKey ).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same two fields that equals compares, so objects equal under equals get the
        // same hash.
        return new HashCodeBuilder().append( thinProvision ).append( serviceWorkflowResourceKey ).toHashCode();
    }
}
