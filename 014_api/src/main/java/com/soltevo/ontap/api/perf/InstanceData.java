/*
 * Groups the counter data gathered for one instance: its name, its uuid, an optional aggregation
 * record and a list of counter data. Values go in through setters or chaining with-methods, and
 * the counters list can also be given as varargs, which are copied into a new list. equals and
 * hashCode cover all four fields in the same order. The nested values are compared through
 * AggregationData.equals and List.equals, so two instances match only when those nested values
 * match too.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Counter data collected for an instance
 * 
 */
@Typedef("instance-data")
public class InstanceData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when no aggregation element was set; when present, AggregationData's own equals decides
     * equality for this field.
     */
    private AggregationData aggregation;
    /**
     * Holds the caller's list reference when set through setCounters or withCounters(List), so
     * changes made to that list after the call show through this instance.
     */
    private List<CounterData> counters;
    private String name;
    private String uuid;

    /**
     * <p>
     * <b>Tag</b>: aggregation
     * </p>
     * 
     */
    @Element("aggregation")
    @Type("aggregation-data")
    @Optional
    @Family(value = { "ontap-cluster" })
    public void setAggregation(AggregationData aggregation) {
        this.aggregation = aggregation;
    }

    public AggregationData getAggregation() {
        return this.aggregation;
    }

    /**
     * <p>
     * <b>Tag</b>: aggregation
     * </p>
     * 
     */
    public InstanceData withAggregation(AggregationData aggregation) {
        this.aggregation = aggregation;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: counters
     * </p>
     * 
     */
    @Element("counters")
    @Type("counter-data[]")
    public void setCounters(List<CounterData> counters) {
        this.counters = counters;
    }

    public List<CounterData> getCounters() {
        return this.counters;
    }

    /**
     * <p>
     * <b>Tag</b>: counters
     * </p>
     * 
     */
    public InstanceData withCounters(List<CounterData> counters) {
        this.counters = counters;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: counters
     * </p>
     * 
     */
    public InstanceData withCounters(CounterData... counters) {
        // Copies the array into a new ArrayList, so the stored list can grow and later additions
        // do not touch the array; a call with no arguments stores an empty list.
        this.counters = new ArrayList<>(Arrays.asList(counters));
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: name
     * </p>
     * 
     */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * <p>
     * <b>Tag</b>: name
     * </p>
     * 
     */
    public InstanceData withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: uuid
     * </p>
     * 
     */
    @Element("uuid")
    @Type("string")
    @Family(value = { "ontap-cluster" })
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * <p>
     * <b>Tag</b>: uuid
     * </p>
     * 
     */
    public InstanceData withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof InstanceData)) {
            return false;
        }
        final InstanceData that = (InstanceData) obj;
        // counters is compared element by element in list order, so the same counter entries in
        // another order make two instances unequal.
        return new EqualsBuilder().append(this.aggregation, that.aggregation).append(this.counters, that.counters)
            .append(this.name, that.name).append(this.uuid, that.uuid).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.aggregation).append(this.counters).append(this.name).append(this.uuid)
            .toHashCode();
    }
}
