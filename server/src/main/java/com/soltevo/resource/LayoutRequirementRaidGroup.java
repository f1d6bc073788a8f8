/*
 * Holds the RAID group size limits of a layout requirement (default, maximum and minimum) as a
 * Gson-mapped value object, read and written under LayoutRequirement's raid_group key. Each value
 * has a fluent with-method and a setter. equals, hashCode and toString all use the same three
 * fields. copyFields copies them from one instance onto another, and LayoutRequirement.copyFields
 * calls it for its nested group.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * RAID group sizes of a storage aggregate layout requirement.
 **/

public class LayoutRequirementRaidGroup implements Serializable {
    /**
     * Static, so Gson skips it when reading or writing JSON.
     */
    public static Class naSchema = LayoutRequirementRaidGroup.class;

    /**
     * The JSON key "default" is a Java keyword, so the field is named naDefault while the wire
     * name stays "default".
     */
    @SerializedName("default")

    @Expose()

    private Long naDefault;
    @SerializedName("max")

    @Expose()

    private Long max;
    @SerializedName("min")

    @Expose()

    private Long min;

    /**
     * Lists Java field names in declaration order, not JSON keys. A fresh list is built on every
     * call.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList();

        gettableFields.add("naDefault");

        gettableFields.add("max");

        gettableFields.add("min");


        return gettableFields;
    }

    /**
     * Returns a new empty list on every call, so no field is listed as postable.
     */
    protected List<String> getPostableField() {
        return new ArrayList();
    }

    /**
     * Likewise a new empty list, so no field is listed as patchable.
     */
    protected List<String> getPatchableField() {
        return new ArrayList();
    }

    public LayoutRequirementRaidGroup withDefault(Long naDefault) {
        this.naDefault = naDefault;
        return this;
    }

    /**
     * Default size of each RAID group
     *
     * @return naDefault
     **/
    public Long getDefault() {
        return naDefault;
    }

    public void setDefault(Long naDefault) {
        this.naDefault = naDefault;
    }

    public LayoutRequirementRaidGroup withMax(Long max) {
        this.max = max;
        return this;
    }

    /**
     * Maximum number of each RAID group
     *
     * @return max
     **/
    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public LayoutRequirementRaidGroup withMin(Long min) {
        this.min = min;
        return this;
    }

    /**
     * Minimum number of each RAID group
     *
     * @return min
     **/
    public Long getMin() {
        return min;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    public static void copyFields(LayoutRequirementRaidGroup objectA, LayoutRequirementRaidGroup objectB) {
        if (objectA == null) {
            objectA = new LayoutRequirementRaidGroup();
        }
        // A null source fails the instanceof test, and the method returns without touching the
        // target.
        if (!(objectB instanceof LayoutRequirementRaidGroup)) {
            return;
        }
        if (!(objectA instanceof LayoutRequirementRaidGroup)) {
            return;
        }
        LayoutRequirementRaidGroup raidGroupA = objectA;
        LayoutRequirementRaidGroup raidGroupB = objectB;
        // All three values are copied as is, nulls included. So a source with no max clears the
        // target's max, and a target that set only min takes whatever the source holds.
        raidGroupA.setDefault(raidGroupB.getDefault());
        raidGroupA.setMax(raidGroupB.getMax());
        raidGroupA.setMin(raidGroupB.getMin());
    }

    @Override

    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LayoutRequirementRaidGroup layoutRequirementraidGroup = (LayoutRequirementRaidGroup) o;

        return

                java.util.Objects.equals(this.naDefault, layoutRequirementraidGroup.naDefault) &&

                        java.util.Objects.equals(this.max, layoutRequirementraidGroup.max) &&

                        java.util.Objects.equals(this.min, layoutRequirementraidGroup.min);


    }

    @Override

    public int hashCode() {

        // Hashes the same three fields, in the same order, that equals compares, so equal objects
        // always hash alike.
        return java.util.Objects.hash(naDefault, max, min);

    }

    @Override

    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("class LayoutRequirementRaidGroup {\n");

        sb.append("    naDefault: ").append(toIndentedString(naDefault)).append("\n");

        sb.append("    max: ").append(toIndentedString(max)).append("\n");

        sb.append("    min: ").append(toIndentedString(min)).append("\n");

        sb.append("}");

        return sb.toString();

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */

    private String toIndentedString(Object o) {

        // An absent value prints as the word null rather than throwing on toString.
        if (o == null) {
            return "null";
        }

        // Every value here is a Long, whose text has no line break, so it comes back unchanged.
        // The replace only matters for multi-line text.
        return o.toString().replace("\n", "\n    ");

    }

}
