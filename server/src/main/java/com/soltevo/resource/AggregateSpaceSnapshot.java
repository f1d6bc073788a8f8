/*
 * Holds one point-in-time reading of an aggregate's space figures as five nullable Long values,
 * which Gson maps to and from snake_case JSON keys. Fluent with-methods and plain setters write
 * the same fields, so either style builds an instance, and getters return the stored value
 * unchanged. The three field-list methods name which properties may be read, posted or patched;
 * here only reads are listed. copyFields moves the values from one instance onto another, and
 * equals, hashCode and toString all cover the same five fields in the same order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AggregateSpaceSnapshot implements Serializable {
    /**
     * Refers to this class itself; it is static and not final, so all instances share one value.
     */
    public static Class naSchema = AggregateSpaceSnapshot.class;

    @Expose
    @SerializedName("available")
    private Long available;

    @Expose
    @SerializedName("reserve_percent")
    private Long reservePercent;

    @Expose
    @SerializedName("total")
    private Long total;

    @Expose
    @SerializedName("used")
    private Long used;

    @Expose
    @SerializedName("used_percent")
    private Long usedPercent;


    /**
     * Builds a new list on each call, so a caller can change it without touching later results.
     * Names use Java field spelling, not the JSON keys, so the list holds usedPercent rather than
     * used_percent.
     */
    protected List<String> getGettableField (){
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("available");
        gettableFields.add("reservePercent");
        gettableFields.add("total");
        gettableFields.add("used");
        gettableFields.add("usedPercent");
        return gettableFields;

    }

    /**
     * Empty, so no property of this type is listed as settable on create.
     */
    protected List<String> getPostableField (){
        return new ArrayList<>();

    }

    /**
     * Also empty, so no property is listed as changeable on update either.
     */
    protected List<String> getPatchableField (){
        return new ArrayList<>();

    }

    /**
     * Available space (bytes)
     */
    public AggregateSpaceSnapshot withAvailable(Long available) {
        // Stores the value and returns this so that calls chain, as in new
        // AggregateSpaceSnapshot().withTotal(100L).withUsed(40L).
        this.available = available;
        return this;
    }

    /**
     * Available space (bytes)
     * @return available
     **/
    public Long getAvailable() {
        return available;
    }

    /**
     * Available space (bytes)
     */
    public void setAvailable(Long available) {
        this.available = available;
    }


    /**
     * Space reserved for snapshot copies (percent)
     */
    public AggregateSpaceSnapshot withReservePercent(Long reservePercent) {
        this.reservePercent = reservePercent;
        return this;
    }

    /**
     * Space reserved for snapshot copies (percent)
     * @return reservePercent
     **/
    public Long getReservePercent() {
        return reservePercent;
    }

    /**
     * Space reserved for snapshot copies (percent)
     */
    public void setReservePercent(Long reservePercent) {
        this.reservePercent = reservePercent;
    }


    /**
     * Total usable space (bytes)
     */
    public AggregateSpaceSnapshot withTotal(Long total) {
        this.total = total;
        return this;
    }

    /**
     * Total usable space (bytes)
     * @return total
     **/
    public Long getTotal() {
        return total;
    }

    /**
     * Total usable space (bytes)
     */
    public void setTotal(Long total) {
        this.total = total;
    }


    /**
     * Used space (bytes)
     */
    public AggregateSpaceSnapshot withUsed(Long used) {
        this.used = used;
        return this;
    }

    /**
     * Used space (bytes)
     * @return used
     **/
    public Long getUsed() {
        return used;
    }

    /**
     * Used space (bytes)
     */
    public void setUsed(Long used) {
        this.used = used;
    }


    /**
     * Usage relative to total aggregate space (percent)
     */
    public AggregateSpaceSnapshot withUsedPercent(Long usedPercent) {
        this.usedPercent = usedPercent;
        return this;
    }

    /**
     * Usage relative to total aggregate space (percent)
     * @return usedPercent
     **/
    public Long getUsedPercent() {
        return usedPercent;
    }

    /**
     * Usage relative to total aggregate space (percent)
     */
    public void setUsedPercent(Long usedPercent) {
        this.usedPercent = usedPercent;
    }


    /* Helper to copy the values within object */
    public static void copyFields(AggregateSpaceSnapshot resourceA, AggregateSpaceSnapshot resourceB) {
        // A null target is replaced by a fresh local instance, so values copied in that case are
        // not visible through the caller's variable.
        if (resourceA == null) resourceA = new AggregateSpaceSnapshot();

        // A null source fails instanceof, so nothing is copied; otherwise every field, null values
        // included, overwrites the target's value.
        if (resourceA instanceof AggregateSpaceSnapshot && resourceB instanceof AggregateSpaceSnapshot) {
            AggregateSpaceSnapshot aggregatespacesnapshotA = resourceA;
            AggregateSpaceSnapshot aggregatespacesnapshotB = resourceB;

            aggregatespacesnapshotA.setAvailable(aggregatespacesnapshotB.getAvailable());
            aggregatespacesnapshotA.setReservePercent(aggregatespacesnapshotB.getReservePercent());
            aggregatespacesnapshotA.setTotal(aggregatespacesnapshotB.getTotal());
            aggregatespacesnapshotA.setUsed(aggregatespacesnapshotB.getUsed());
            aggregatespacesnapshotA.setUsedPercent(aggregatespacesnapshotB.getUsedPercent());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares runtime classes instead of using instanceof, so a subclass instance never
        // equals a plain one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AggregateSpaceSnapshot aggregatespacesnapshot = (AggregateSpaceSnapshot) o;
        // Objects.equals treats two nulls as equal, so two snapshots with the same missing fields
        // still match.
        return Objects.equals(this.available, aggregatespacesnapshot.available) &&
            Objects.equals(this.reservePercent, aggregatespacesnapshot.reservePercent) &&
            Objects.equals(this.total, aggregatespacesnapshot.total) &&
            Objects.equals(this.used, aggregatespacesnapshot.used) &&
            Objects.equals(this.usedPercent, aggregatespacesnapshot.usedPercent);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(available, reservePercent, total, used, usedPercent);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AggregateSpaceSnapshot {\n");
        // Each value passes through toIndentedString, so a null prints as the word null rather
        // than throwing.
        sb.append("    available: ").append(toIndentedString(available)).append("\n");
        sb.append("    reservePercent: ").append(toIndentedString(reservePercent)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("    usedPercent: ").append(toIndentedString(usedPercent)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Pushes every line after the first four spaces to the right, so a nested object's
        // multi-line text sits under its label. For example, "a\nb" becomes "a\n    b". Long
        // values contain no line breaks and pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
