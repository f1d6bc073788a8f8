/*
 * Wraps a single aggregate name as the "shared-aggregate-info" element that DiskSharedInfo keeps
 * in its aggregate list. Equality and hashing depend on that name alone, so two entries with the
 * same name, or both unset, are equal.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("shared-aggregate-info")
public class SharedAggregateInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String aggregateName;

	@Element("aggregate-name")
	@Type("string")
	@Optional
	public void setAggregateName(String aggregateName) {
		this.aggregateName = aggregateName;
	}

	public String getAggregateName() {
		return aggregateName;
	}

	public SharedAggregateInfo withAggregateName(String aggregateName) {
		this.aggregateName = aggregateName;
		return this;
	}

    /**
     * Because only aggregateName is compared, an unset entry equals any other unset entry; and
     * since the name is mutable, renaming an entry held in a HashSet leaves it under its old hash.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SharedAggregateInfo)) {
            return false;
        }

        SharedAggregateInfo rhs = (SharedAggregateInfo) obj;

        return new EqualsBuilder()
            .append(this.aggregateName, rhs.aggregateName)
            .isEquals();
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder()
            .append(this.aggregateName)
            .toHashCode();
    }
}
