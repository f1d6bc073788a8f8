/*
 * Holds a fixed QoS policy as five nullable values: whether capacity is shared, plus minimum and
 * maximum throughput in IOPS and in MB/s, under snake_case JSON keys for Gson. Values are set by
 * chained with-methods or plain setters, and copyFields, equals, hashCode and toString all walk
 * the same five fields. The patchable list leaves out capacityShared, which the gettable and
 * postable lists include.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QosPolicyFixed implements Serializable {
    public static Class naSchema = QosPolicyFixed.class;
    /**
     * The type is a boxed Boolean, so besides true and false it is null when the key is absent
     * from the JSON.
     */
    @SerializedName(value = "capacity_shared")
    @Expose
    private Boolean capacityShared;
    @SerializedName(value = "max_throughput_iops")
    @Expose
    private Long maxThroughputIops;
    @SerializedName(value = "max_throughput_mbps")
    @Expose
    private Long maxThroughputMbps;
    @SerializedName(value = "min_throughput_iops")
    @Expose
    private Long minThroughputIops;
    @SerializedName(value = "min_throughput_mbps")
    @Expose
    private Long minThroughputMbps;

    /**
     * Builds a new list of Java field names on each call, so callers may change it freely.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList();
        gettableFields.add("capacityShared");
        gettableFields.add("maxThroughputIops");
        gettableFields.add("maxThroughputMbps");
        gettableFields.add("minThroughputIops");
        gettableFields.add("minThroughputMbps");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList();
        postableFields.add("capacityShared");
        postableFields.add("maxThroughputIops");
        postableFields.add("maxThroughputMbps");
        postableFields.add("minThroughputIops");
        postableFields.add("minThroughputMbps");
        return postableFields;
    }

    /**
     * Leaves out capacityShared, so only the four throughput limits are listed here, while the
     * other two lists hold all five names.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList();
        patchableFields.add("maxThroughputIops");
        patchableFields.add("maxThroughputMbps");
        patchableFields.add("minThroughputIops");
        patchableFields.add("minThroughputMbps");
        return patchableFields;
    }

    public QosPolicyFixed() {
    }

    public QosPolicyFixed withCapacityShared(Boolean capacityShared) {
        this.capacityShared = capacityShared;
        return this;
    }

    /**
     * Uses the is-prefix but returns a boxed Boolean that is null when unset. Unboxing it into a
     * plain boolean then throws NullPointerException.
     */
    public Boolean isCapacityShared() {
        return this.capacityShared;
    }

    public void setCapacityShared(Boolean capacityShared) {
        this.capacityShared = capacityShared;
    }

    /**
     * No check keeps a minimum at or below its maximum: a minimum of 500 and a maximum of 100 are
     * both stored as given.
     */
    public QosPolicyFixed withMaxThroughputIops(Long maxThroughputIops) {
        this.maxThroughputIops = maxThroughputIops;
        return this;
    }

    public Long getMaxThroughputIops() {
        return this.maxThroughputIops;
    }

    public void setMaxThroughputIops(Long maxThroughputIops) {
        this.maxThroughputIops = maxThroughputIops;
    }

    public QosPolicyFixed withMaxThroughputMbps(Long maxThroughputMbps) {
        this.maxThroughputMbps = maxThroughputMbps;
        return this;
    }

    public Long getMaxThroughputMbps() {
        return this.maxThroughputMbps;
    }

    public void setMaxThroughputMbps(Long maxThroughputMbps) {
        this.maxThroughputMbps = maxThroughputMbps;
    }

    public QosPolicyFixed withMinThroughputIops(Long minThroughputIops) {
        this.minThroughputIops = minThroughputIops;
        return this;
    }

    public Long getMinThroughputIops() {
        return this.minThroughputIops;
    }

    public void setMinThroughputIops(Long minThroughputIops) {
        this.minThroughputIops = minThroughputIops;
    }

    public QosPolicyFixed withMinThroughputMbps(Long minThroughputMbps) {
        this.minThroughputMbps = minThroughputMbps;
        return this;
    }

    public Long getMinThroughputMbps() {
        return this.minThroughputMbps;
    }

    public void setMinThroughputMbps(Long minThroughputMbps) {
        this.minThroughputMbps = minThroughputMbps;
    }

    /**
     * Copies all five values from resourceB into resourceA, including capacityShared even though
     * the patchable list omits it. A null target becomes a new local instance that receives the
     * copy. A null source fails the instanceof check, so nothing is copied and no exception is
     * thrown.
     */
    public static void copyFields(QosPolicyFixed resourceA, QosPolicyFixed resourceB) {
        if (resourceA == null) {
            resourceA = new QosPolicyFixed();
        }

        if (resourceA instanceof QosPolicyFixed && resourceB instanceof QosPolicyFixed) {
            QosPolicyFixed qosPolicyFixedA = resourceA;
            QosPolicyFixed qosPolicyFixedB = resourceB;
            qosPolicyFixedA.setCapacityShared(qosPolicyFixedB.isCapacityShared());
            qosPolicyFixedA.setMaxThroughputIops(qosPolicyFixedB.getMaxThroughputIops());
            qosPolicyFixedA.setMaxThroughputMbps(qosPolicyFixedB.getMaxThroughputMbps());
            qosPolicyFixedA.setMinThroughputIops(qosPolicyFixedB.getMinThroughputIops());
            qosPolicyFixedA.setMinThroughputMbps(qosPolicyFixedB.getMinThroughputMbps());
        }

    }

    /**
     * Compares with getClass, so a subclass never equals this class. Two null fields count as
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            QosPolicyFixed qosPolicyFixed = (QosPolicyFixed) o;
            return Objects.equals(this.capacityShared, qosPolicyFixed.capacityShared) && Objects.equals(this.maxThroughputIops, qosPolicyFixed.maxThroughputIops) && Objects.equals(this.maxThroughputMbps, qosPolicyFixed.maxThroughputMbps) && Objects.equals(this.minThroughputIops, qosPolicyFixed.minThroughputIops) && Objects.equals(this.minThroughputMbps, qosPolicyFixed.minThroughputMbps);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same five fields that equals compares, keeping equal objects' hashes equal.
     */
    public int hashCode() {
        return Objects.hash(this.capacityShared, this.maxThroughputIops, this.maxThroughputMbps, this.minThroughputIops, this.minThroughputMbps);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class QosPolicyFixed {\n");
        sb.append("    capacityShared: ").append(this.toIndentedString(this.capacityShared)).append("\n");
        sb.append("    maxThroughputIops: ").append(this.toIndentedString(this.maxThroughputIops)).append("\n");
        sb.append("    maxThroughputMbps: ").append(this.toIndentedString(this.maxThroughputMbps)).append("\n");
        sb.append("    minThroughputIops: ").append(this.toIndentedString(this.minThroughputIops)).append("\n");
        sb.append("    minThroughputMbps: ").append(this.toIndentedString(this.minThroughputMbps)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents continuation lines by four spaces so multi-line values nest under their field. A
     * null prints as null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
