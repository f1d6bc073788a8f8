/*
 * Carries one optional count of members in an aggregate, set through an annotated setter or a
 * chaining with-method and read through a getter; equality and hashing rest on that count alone.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Striping attributes of an aggregate.
 */
@Typedef("aggr-striping-attributes")
public class AggrStripingAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long rather than int because the declared upper bound 2^32-1 (4294967295) exceeds
     * Integer.MAX_VALUE; null means unset.
     */
    private Long memberCount;

    /**
     * Number of members in the aggregate.
     */
    @com.soltevo.common.zapi.annotation.Element("member-count")
    @com.soltevo.common.zapi.annotation.Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    @Range(min = "0", max = "2^32-1")
    public void setMemberCount(Long memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Number of members in the aggregate.
     */
    public Long getMemberCount() {
        return this.memberCount;
    }

    /**
     * Number of members in the aggregate.
     */
    public AggrStripingAttributes withMemberCount(Long memberCount) {
        this.memberCount = memberCount;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrStripingAttributes)) {
            return false;
        }
        AggrStripingAttributes rhs = ((AggrStripingAttributes) obj);
        // Compares the boxed values with Long.equals, so two distinct Long objects both holding 5
        // are equal.
        return new EqualsBuilder().append(this.memberCount, rhs.memberCount)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.memberCount).toHashCode();
    }

}
