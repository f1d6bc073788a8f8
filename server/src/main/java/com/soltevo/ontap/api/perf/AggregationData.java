/*
 * Holds the constituent count and result text of an aggregation as a mutable bean. The annotations
 * on each setter declare the element name, type and limits for the "aggregation-data" typedef.
 * Each with* method sets the same field as its setter and returns this, so calls can be chained.
 * equals and hashCode both use the two fields, so the object behaves as a value.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The type for the aggregation values from the collection of constituents.
 *
 */
@Typedef("aggregation-data")
public class AggregationData implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes older
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long constituentCount;
    private String result;

    /**
     * The declared range tops out at 2^32-1, which is 4294967295 and above Integer.MAX_VALUE of
     * 2147483647, so the field is a Long; the setter only assigns and does not check the range.
     */
    @Element("constituent-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setConstituentCount(Long constituentCount) {
        this.constituentCount = constituentCount;
    }

    public Long getConstituentCount() {
        return constituentCount;
    }

    public AggregationData withConstituentCount(Long constituentCount) {
        this.constituentCount = constituentCount;
        return this;
    }

    @Element("result")
    @Type("string")
    @Optional
    @Internable
    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public AggregationData withResult(String result) {
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggregationData)) {
            return false;
        }

        AggregationData that = (AggregationData)obj;
        return new EqualsBuilder().
                append(this.constituentCount, that.constituentCount).
                append(this.result, that.result).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(this.constituentCount).
                append(this.result).
                toHashCode();
    }
}
