/*
 * Holds one storage aggregate layout requirement as a Gson-mapped value object: a minimum disk
 * count, a default flag, RAID group sizes in a nested LayoutRequirementRaidGroup, and a RAID type.
 * Each field has a fluent with-method for chaining and a plain setter. equals, hashCode and
 * toString are all built from the same four fields. copyFields moves values from one instance onto
 * another and hands the nested group to LayoutRequirementRaidGroup.copyFields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage aggregate layout requirement.
 **/

public class LayoutRequirement implements Serializable {
    /**
     * Static, so Gson skips it when reading or writing JSON.
     */
    public static Class naSchema = LayoutRequirement.class;

    /**
     * A boxed Long, so it stays null when the key is absent from the JSON that Gson reads.
     */
    @SerializedName("aggregate_min_disks")

    @Expose()

    private Long aggregateMinDisks;
    /**
     * The JSON key "default" is a Java keyword, so the field is named naDefault while its wire
     * name stays "default".
     */
    @SerializedName("default")

    @Expose()

    private Boolean naDefault;
    @SerializedName("raid_group")

    @Expose()

    private LayoutRequirementRaidGroup raidGroup;

    /**
     * When reading, Gson accepts either the lower-case wire name or the upper-case constant name,
     * so both "raid_dp" and "RAID_DP" map to RAID_DP. When writing, it emits the lower-case name
     * "raid_dp".
     */
    public enum RaidTypeEnum {
        @SerializedName(value = "raid_dp", alternate = {"RAID_DP"})
        RAID_DP("raid_dp"),
        @SerializedName(value = "raid_tec", alternate = {"RAID_TEC"})
        RAID_TEC("raid_tec"),
        @SerializedName(value = "raid4", alternate = {"RAID4"})
        RAID4("raid4"),
        @SerializedName(value = "raid0", alternate = {"RAID0"})
        RAID0("raid0");

        private String value;

        RaidTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Compares against the lower-case value exactly and case-sensitively: "raid4" gives RAID4,
         * while "RAID4" or any unknown text gives null rather than an exception. A null text also
         * gives null, because no value equals null.
         */
        public static RaidTypeEnum fromValue(String text) {
            for (RaidTypeEnum b : RaidTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }

    @SerializedName("raid_type")

    @Expose()

    private RaidTypeEnum raidType;


    /**
     * Lists the Java field names, not the JSON keys. A new list is built on every call, so callers
     * may change it freely.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList();

        gettableFields.add("aggregateMinDisks");

        gettableFields.add("naDefault");

        gettableFields.add("raidGroup");

        gettableFields.add("raidType");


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

    public LayoutRequirement withAggregateMinDisks(Long aggregateMinDisks) {
        this.aggregateMinDisks = aggregateMinDisks;
        return this;
    }

    /**
     * Minimum number of disks necessary for this layout
     *
     * @return aggregateMinDisks
     **/
    public Long getAggregateMinDisks() {
        return aggregateMinDisks;
    }

    public void setAggregateMinDisks(Long aggregateMinDisks) {
        this.aggregateMinDisks = aggregateMinDisks;
    }

    public LayoutRequirement withDefault(Boolean naDefault) {
        this.naDefault = naDefault;
        return this;
    }

    /**
     * This is the default layout requirement entry
     *
     * @return naDefault
     **/
    public Boolean isDefault() {
        return naDefault;
    }

    public void setDefault(Boolean naDefault) {
        this.naDefault = naDefault;
    }

    public LayoutRequirement withRaidGroup(LayoutRequirementRaidGroup raidGroup) {
        this.raidGroup = raidGroup;
        return this;
    }

    /**
     * Get raidGroup
     *
     * @return raidGroup
     **/
    public LayoutRequirementRaidGroup getRaidGroup() {
        return raidGroup;
    }

    public void setRaidGroup(LayoutRequirementRaidGroup raidGroup) {
        this.raidGroup = raidGroup;
    }

    public LayoutRequirement withRaidType(RaidTypeEnum raidType) {
        this.raidType = raidType;
        return this;
    }

    /**
     * Type of RAID configuration
     *
     * @return raidType
     **/
    public RaidTypeEnum getRaidType() {
        return raidType;
    }

    public void setRaidType(RaidTypeEnum raidType) {
        this.raidType = raidType;
    }

    public static void copyFields(LayoutRequirement objectA, LayoutRequirement objectB) {
        if (objectA == null) {
            objectA = new LayoutRequirement();
        }
        // A null source fails the instanceof test, and the method returns without touching the
        // target.
        if (!(objectB instanceof LayoutRequirement)) {
            return;
        }
        if (!(objectA instanceof LayoutRequirement)) {
            return;
        }
        LayoutRequirement layoutRequirementA = objectA;
        LayoutRequirement layoutRequirementB = objectB;
        // Each value is copied as is, nulls included, so a source with no minimum disk count
        // clears the target's count.
        layoutRequirementA.setAggregateMinDisks(layoutRequirementB.getAggregateMinDisks());
        layoutRequirementA.setDefault(layoutRequirementB.isDefault());
        // First copies the nested group's values into the target's current group. The next line
        // then replaces the target's reference with the source's own group object, so afterward
        // both instances share that one object.
        LayoutRequirementRaidGroup.copyFields(layoutRequirementA.getRaidGroup(), layoutRequirementB.getRaidGroup());
        layoutRequirementA.setRaidGroup(layoutRequirementB.getRaidGroup());
        layoutRequirementA.setRaidType(layoutRequirementB.getRaidType());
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

        LayoutRequirement layoutRequirement = (LayoutRequirement) o;

        return

                java.util.Objects.equals(this.aggregateMinDisks, layoutRequirement.aggregateMinDisks) &&

                        java.util.Objects.equals(this.naDefault, layoutRequirement.naDefault) &&

                        java.util.Objects.equals(this.raidGroup, layoutRequirement.raidGroup) &&

                        java.util.Objects.equals(this.raidType, layoutRequirement.raidType);


    }

    @Override

    public int hashCode() {

        // Hashes the same four fields that equals compares, so equal objects always get equal
        // hashes.
        return java.util.Objects.hash(aggregateMinDisks, naDefault, raidGroup, raidType);

    }

    @Override

    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("class LayoutRequirement {\n");

        sb.append("    aggregateMinDisks: ").append(toIndentedString(aggregateMinDisks)).append("\n");

        sb.append("    naDefault: ").append(toIndentedString(naDefault)).append("\n");

        sb.append("    raidGroup: ").append(toIndentedString(raidGroup)).append("\n");

        sb.append("    raidType: ").append(toIndentedString(raidType)).append("\n");

        sb.append("}");

        return sb.toString();

    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */

    private String toIndentedString(Object o) {

        if (o == null) {
            return "null";
        }

        // Shifts every line after the first of a nested value's text 4 spaces right. As a result,
        // raidGroup's own "    max: ..." lines appear at 8 spaces inside this block.
        return o.toString().replace("\n", "\n    ");

    }

}
