/*
 * Serializable value type registered under the typedef name snapmirror-status-info; it declares no
 * fields, so its instances carry no data, and equality and hashing treat them all alike.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The mirror relationship of a project's volume.
 */
@Typedef("snapmirror-status-info")
public class SnapmirrorStatusInfo implements Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorStatusInfo)) {
            return false;
        }
        // Nothing is appended, so the builder keeps its initial true and any two instances compare
        // equal.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // An empty builder returns its seed, so every instance hashes to 17.
        return new HashCodeBuilder().toHashCode();
    }
}
