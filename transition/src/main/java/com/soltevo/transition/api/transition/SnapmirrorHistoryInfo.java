/*
 * A serializable type with no fields. equals accepts any instance of it, so all instances are
 * equal, and hashCode gives HashCodeBuilder's starting value 17 for every instance, which keeps
 * the two consistent.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One past mirror operation of a volume pair.
 */
@Typedef("snapmirror-history-info")
public class SnapmirrorHistoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorHistoryInfo)) {
            return false;
        }
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
