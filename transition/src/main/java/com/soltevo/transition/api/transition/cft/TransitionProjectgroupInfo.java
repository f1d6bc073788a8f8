/*
 * Record type transition-projectgroup-info for a project group; it has no fields, so all instances
 * are equal and hash alike.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A project group.
 */
@Typedef("transition-projectgroup-info")
public class TransitionProjectgroupInfo implements Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionProjectgroupInfo)) {
            return false;
        }
        // Nothing is compared, so every instance of this type is equal to every other.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // Returns the empty builder's fixed value for each instance.
        return new HashCodeBuilder().toHashCode();
    }
}
