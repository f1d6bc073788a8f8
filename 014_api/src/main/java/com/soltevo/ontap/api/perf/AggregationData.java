/*
 * Holds the two optional values of an aggregation-data element: a constituent count and a result
 * string. Each is set through a void setter or through a with-method that assigns the same field
 * and returns this for chaining. equals and hashCode both cover exactly these two fields in the
 * same order, so two instances with matching count and result, matching nulls included, compare
 * equal and share a hash code.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Counter aggregation
 * 
 */
@Typedef("aggregation-data")
public class AggregationData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as Long because the annotated range reaches 2^32-1, which is 4294967295 and above
     * the Integer maximum of 2147483647; null means the element was not set.
     */
    private Long constituentCount;
    private String result;

    /**
     * <p>
     * <b>Tag</b>: constituent-count
     * </p>
     * 
     */
    @Element("constituent-count")
    @Type("integer")
    @Optional
    @Family(value = { "ontap-cluster" })
    @Range(min = "0", max = "2^32-1")
    public void setConstituentCount(Long constituentCount) {
        this.constituentCount = constituentCount;
    }

    public Long getConstituentCount() {
        return this.constituentCount;
    }

    /**
     * <p>
     * <b>Tag</b>: constituent-count
     * </p>
     * 
     */
    public AggregationData withConstituentCount(Long constituentCount) {
        this.constituentCount = constituentCount;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: result
     * </p>
     * 
     */
    @Element("result")
    @Type("string")
    @Optional
    @Family(value = { "ontap-cluster" })
    @Internable
    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return this.result;
    }

    /**
     * <p>
     * <b>Tag</b>: result
     * </p>
     * 
     */
    public AggregationData withResult(String result) {
        this.result = result;
        return this;
    }

    /**
     * Compares both fields through EqualsBuilder, which treats two nulls as equal; it must keep
     * the same field list as hashCode below.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof AggregationData)) {
            return false;
        }
        final AggregationData that = (AggregationData) obj;
        return new EqualsBuilder().append(this.constituentCount, that.constituentCount).append(this.result, that.result)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.constituentCount).append(this.result).toHashCode();
    }
}
