/*
 * Wraps a single optional flag telling whether a 64-bit upgrade is in progress. The flag can be
 * written through an annotated setter or a chaining with-method and is read through
 * isZapi64BitUpgradeInProgress, and equals and hashCode depend only on it.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Aggregate status attributes.
 */
@Typedef("aggr-status-attributes")
public class AggrStatusAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The boxed Boolean has three states: true, false, or null when the element was absent;
     * unboxing it directly throws NullPointerException in the null case.
     */
    private Boolean zapi64BitUpgradeInProgress;

    /**
     * Whether a 64-bit upgrade is in progress.
     */
    @com.soltevo.common.zapi.annotation.Element("is-64-bit-upgrade-in-progress")
    @com.soltevo.common.zapi.annotation.Type("boolean")
    @com.soltevo.common.zapi.annotation.Optional
    public void setZapi64BitUpgradeInProgress(
            Boolean zapi64BitUpgradeInProgress) {
        this.zapi64BitUpgradeInProgress = zapi64BitUpgradeInProgress;
    }

    /**
     * Whether a 64-bit upgrade is in progress.
     */
    public Boolean isZapi64BitUpgradeInProgress() {
        return this.zapi64BitUpgradeInProgress;
    }

    /**
     * Whether a 64-bit upgrade is in progress.
     */
    public AggrStatusAttributes withZapi64BitUpgradeInProgress(
            Boolean zapi64BitUpgradeInProgress) {
        this.zapi64BitUpgradeInProgress = zapi64BitUpgradeInProgress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrStatusAttributes)) {
            return false;
        }
        AggrStatusAttributes rhs = ((AggrStatusAttributes) obj);
        return new EqualsBuilder().append(this.zapi64BitUpgradeInProgress,
                rhs.zapi64BitUpgradeInProgress).isEquals();
    }

    @Override
    public int hashCode() {
        // With the flag TRUE this gives 17*37 + 1231 = 1860, 1231 being Boolean.TRUE's own hash;
        // with null it gives 17*37 = 629.
        return new HashCodeBuilder()
                .append(this.zapi64BitUpgradeInProgress).toHashCode();
    }

}
