/*
 * Holds the counter values for one instance: its name, uuid and sort id, the list of counter data,
 * and an optional nested AggregationData. The setters for name, uuid, sortId and counters are the
 * ones without @Optional. The with* methods change this instance and return it. equals and
 * hashCode descend into the nested aggregation and into the counter list, so two instances compare
 * by content rather than identity.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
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
 * Counter values for a single instance.
 *
 */
@Typedef("instance-data")
public class InstanceData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when absent; when present, its own equals and hashCode, built from constituent count
     * and result, take part in this object's.
     */
    private AggregationData aggregation;
    private List<CounterData> counters;
    private String name;
    private Long sortId;
    private String uuid;

    @Element("aggregation")
    @Type("aggregation-data")
    @Optional
    public void setAggregation(AggregationData aggregation) {
        this.aggregation = aggregation;
    }

    public AggregationData getAggregation() {
        return aggregation;
    }

    public InstanceData withAggregation(AggregationData aggregation) {
        this.aggregation = aggregation;
        return this;
    }

    @Element("counters")
    @Type("counter-data[]")
    public void setCounters(List<CounterData> counters) {
        this.counters = counters;
    }

    public List<CounterData> getCounters() {
        return counters;
    }

    public InstanceData withCounters(List<CounterData> counters) {
        this.counters = counters;
        return this;
    }

    /**
     * Copies the arguments into a new resizable ArrayList; withCounters() with no arguments stores
     * an empty list, not null.
     */
    public InstanceData withCounters(CounterData... counters) {
        this.counters = new ArrayList<>(Arrays.asList(counters));
        return this;
    }

    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public InstanceData withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Declared as integer but held as a Long; unlike the constituent count in AggregationData, it
     * declares no range.
     */
    @Element("sort-id")
    @Type("integer")
    public void setSortId(Long sortId) {
        this.sortId = sortId;
    }

    public Long getSortId() {
        return sortId;
    }

    public InstanceData withSortId(Long sortId) {
        this.sortId = sortId;
        return this;
    }

    @Element("uuid")
    @Type("string")
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public InstanceData withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstanceData)) {
            return false;
        }

        InstanceData that = (InstanceData)obj;
        // Compares fields null-safely; the counters list matches only if it has the same elements
        // in the same order, each compared with its own equals.
        return new EqualsBuilder().
                append(this.aggregation, that.aggregation).
                append(this.counters, that.counters).
                append(this.name, that.name).
                append(this.sortId, that.sortId).
                append(this.uuid, that.uuid).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(this.aggregation).
                append(this.counters).
                append(this.name).
                append(this.sortId).
                append(this.uuid).
                toHashCode();
    }
}
