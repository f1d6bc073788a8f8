/*
 * Wraps a single tiering-policy string in a mutable, serializable bean with an annotated setter, a
 * getter, and a with-method that sets the value and returns this instance; an unset policy reads
 * back as null.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Tiering attributes of the volume.
 */
@Typedef("volume-comp-aggr-attributes")
public class VolumeCompAggrAttributes
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Instance data items:
    private String tieringPolicy;

    // Methods:

    @Element("tiering-policy")
    @Type("string")
    @Optional
    @Internable
    public void setTieringPolicy(final String tieringPolicy)
    {
        // Stored as given, including null; no check limits it to particular policy names.
        this.tieringPolicy = tieringPolicy;
    }
    public String getTieringPolicy()
    {
        return this.tieringPolicy;
    }
    public VolumeCompAggrAttributes withTieringPolicy(final String tieringPolicy)
    {
        this.setTieringPolicy(tieringPolicy); return this;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if ( obj == this ) return true;
        if ( !( obj instanceof VolumeCompAggrAttributes ) ) return false;

        final VolumeCompAggrAttributes that = (VolumeCompAggrAttributes)obj;
        // Two instances are equal exactly when their tiering policies are equal or both null, and
        // hashCode uses that same single field.
        return new EqualsBuilder()
            .append(this.tieringPolicy, that.tieringPolicy)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.tieringPolicy)
            .toHashCode();
    }
}
