/*
 * Value object for the name-service-unix-group-limits-info type, holding an optional current count
 * and an optional limit. Both are unsigned 32-bit values per their @Range tags. The group request
 * takes an instance as its desired-attributes, and the group response returns one as attributes.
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

@Typedef("name-service-unix-group-limits-info")
public class NameServiceUnixGroupLimitsInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared top, 2^32-1 = 4294967295, is above
     * Integer.MAX_VALUE (2147483647). Null means the element is absent.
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

    public NameServiceUnixGroupLimitsInfo withCurrentCount(Long currentCount) {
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

    public NameServiceUnixGroupLimitsInfo withLimit(Long limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof NameServiceUnixGroupLimitsInfo)) {
            return false;
        }

        NameServiceUnixGroupLimitsInfo that = (NameServiceUnixGroupLimitsInfo)obj;

        // Both fields must match, and null equals only null. For example, count 5 with limit null
        // differs from count 5 with limit 0.
        return new EqualsBuilder()
            .append(this.currentCount, that.currentCount)
            .append(this.limit, that.limit).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals. With both fields null, the hash is 17 * 37 *
        // 37 = 23273.
        return new HashCodeBuilder()
            .append(this.currentCount)
            .append(this.limit).toHashCode();
    }
}
