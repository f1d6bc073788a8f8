/*
 * Value object for the name-service-unix-user-limits-info type, pairing a current count with a
 * limit. Both are optional and declared as 0 to 2^32-1. It has the same shape as the group-limits
 * info, but the two classes are distinct types and never compare equal to each other.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("name-service-unix-user-limits-info")
public class NameServiceUnixUserLimitsInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Long because the declared maximum 4294967295 does not fit in an int, whose maximum is
     * 2147483647. Null stands for an absent element.
     */
    private Long currentCount;
    private Long limit;

    @Element("current-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCurrentCount(Long currentCount) {
        this.currentCount = currentCount;
    }

    public Long getCurrentCount() {
        return this.currentCount;
    }

    public NameServiceUnixUserLimitsInfo withCurrentCount(Long currentCount) {
        this.currentCount = currentCount;
        return this;
    }

    @Element("limit")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public Long getLimit() {
        return this.limit;
    }

    public NameServiceUnixUserLimitsInfo withLimit(Long limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof NameServiceUnixUserLimitsInfo)) {
            return false;
        }

        NameServiceUnixUserLimitsInfo that = (NameServiceUnixUserLimitsInfo)obj;

        // Compares both fields with null-safe matching. For example, currentCount 3 with limit 10
        // equals another instance holding 3 and 10, but not one holding 3 and null.
        return new EqualsBuilder()
            .append(this.currentCount, that.currentCount)
            .append(this.limit, that.limit).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in equals order; an instance with both fields null hashes to 23273, which
        // is 17 * 37 * 37.
        return new HashCodeBuilder()
            .append(this.currentCount)
            .append(this.limit).toHashCode();
    }
}
