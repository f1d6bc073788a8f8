package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about data LIF capacity for an interface supported by the cluster. 
 */
@Typedef("data-lif-capacity-info")
public class DataLifCapacityInfo implements Serializable {
    /**
     * Cluster-wide totals, in contrast to the per-node figures of the details type.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Long because the declared range reaches 2^32-1; null means the element was absent.
     */
    private Long count;
    private Long limit;
    /**
     * Set the count.
     * <p> 
     * @param count   The number of existing Data LIFs hosted on 
     *        this entire cluster.
     */
    @Element("count")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setCount(Long count) {
        this.count = count;
    }
    public Long getCount() {
        return count;
    }

    public DataLifCapacityInfo withCount(Long count) {
        this.count = count;
        return this;
    }
    /**
     * Set the limit.
     * <p> 
     * @param limit   The maximum number of Data LIFs hosted on an entire 
     *        cluster.
     */
    @Element("limit")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setLimit(Long limit) {
        this.limit = limit;
    }
    public Long getLimit() {
        return limit;
    }

    public DataLifCapacityInfo withLimit(Long limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Two instances with both fields null are equal, which matters when it is used as a
     * desired-attributes template.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DataLifCapacityInfo))
            return false;
        DataLifCapacityInfo that = (DataLifCapacityInfo) obj;
        return new EqualsBuilder()
            .append(this.count, that.count)
            .append(this.limit, that.limit)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.count)
            .append(this.limit)
            .toHashCode();
    }
}
