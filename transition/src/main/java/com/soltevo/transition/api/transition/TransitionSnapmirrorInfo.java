/*
 * Value type for the relationship status of a volume pair's mirror, with one optional string
 * field. The setter, getter and fluent wither share that field, and equals and hashCode depend
 * only on it.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The mirror relationship of a volume pair.
 */
@Typedef("transition-snapmirror-info")
public class TransitionSnapmirrorInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when the status was not set.
     */
    private String relationshipStatus;

    @Element("relationship-status")
    @Type("string")
    @Optional
    public void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    /**
     * Returns this, so the status can be set while building, e.g. new
     * TransitionSnapmirrorInfo().withRelationshipStatus("s").
     */
    public TransitionSnapmirrorInfo withRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionSnapmirrorInfo)) {
            return false;
        }
        TransitionSnapmirrorInfo rhs = (TransitionSnapmirrorInfo) obj;
        return new EqualsBuilder().append(this.relationshipStatus, rhs.relationshipStatus).isEquals();
    }

    @Override
    public int hashCode() {
        // Status "a" yields 17*37 + 97 = 726; a null status yields 629.
        return new HashCodeBuilder().append(this.relationshipStatus).toHashCode();
    }
}
