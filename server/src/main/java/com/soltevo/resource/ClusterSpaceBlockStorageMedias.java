/*
 * Holds the block-storage media space figures of a cluster as a Gson-mapped data object, where
 * each field reads and writes the JSON key named in its @SerializedName. Fluent with* methods and
 * plain setters write the same fields, so either style can build an instance. The protected list
 * methods report Java field names by operation, and copyFields moves values from one instance into
 * another. equals, hashCode and toString all cover the same eight fields, so they stay consistent
 * with each other.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClusterSpaceBlockStorageMedias implements Serializable {
    /**
     * Set to this class's own Class object when the class loads; nothing shown here reads it.
     */
    public static Class naSchema = ClusterSpaceBlockStorageMedias.class;

    /**
     * Space available.
     **/
    @SerializedName("available")
    @Expose
    private Long available = null;

    /**
     * Properties of space efficiency.
     **/
    @SerializedName("efficiency")
    @Expose
    private SpaceEfficiency efficiency = null;

    /**
     * Properties of space efficiency without snapshots.
     **/
    @SerializedName("efficiency_without_snapshots")
    @Expose
    private SpaceEfficiency efficiencyWithoutSnapshots = null;

    /**
     * Properties of space efficiency without flexclones & snapshots.
     **/
    @SerializedName("efficiency_without_snapshots_flexclones")
    @Expose
    private SpaceEfficiency efficiencyWithoutSnapshotsFlexclones = null;

    /**
     * Physical space used.
     **/
    @SerializedName("physical_used")
    @Expose
    private Long physicalUsed = null;

    /**
     * Total size.
     **/
    @SerializedName("size")
    @Expose
    private Long size = null;

    /**
     * Media type.
     **/
    @SerializedName("type")
    @Expose
    private TypeEnum type = null;

    public enum TypeEnum {
        /**
         * When Gson reads, it accepts either the lowercase value or the uppercase alternate, so
         * "hdd" and "HDD" both give HDD; when it writes, it always emits the lowercase value.
         */
        @SerializedName(value="hdd", alternate = "HDD")
        HDD("hdd"),
        @SerializedName(value="hybrid", alternate = "HYBRID")
        HYBRID("hybrid"),
        @SerializedName(value="lun", alternate = "LUN")
        LUN("lun"),
        @SerializedName(value="ssd", alternate = "SSD")
        SSD("ssd"),
        @SerializedName(value="vmdisk", alternate = "VMDISK")
        VMDISK("vmdisk");

        /**
         * Holds the lowercase wire string, which getValue, toString and fromValue all use.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf keeps this from throwing on a null value, although each constant
            // above passes a non-null string.
            return String.valueOf(value);
        }

        /**
         * Looks up a constant by an exact, case-sensitive match on its lowercase value; unlike
         * Gson's alternates, fromValue("SSD") finds nothing while fromValue("ssd") returns SSD.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // A text that matches no constant, or a null text, gives null rather than an
            // exception, so callers must check the result.
            return null;
        }
    }

    /**
     * Space used.
     **/
    @SerializedName("used")
    @Expose
    private Long used = null;


    /**
     * Builds a new list on each call, so a caller may change the returned list without affecting
     * later calls; the entries are Java field names, such as "physicalUsed", not JSON keys such as
     * "physical_used".
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("available");
        gettableFields.add("efficiency");
        gettableFields.add("efficiencyWithoutSnapshots");
        gettableFields.add("efficiencyWithoutSnapshotsFlexclones");
        gettableFields.add("physicalUsed");
        gettableFields.add("size");
        gettableFields.add("type");
        gettableFields.add("used");
        return gettableFields;
    }

    /**
     * Lists the same eight names as the gettable and patchable lists; a new field must be added to
     * all three lists by hand to be reported for every operation.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<>();
        postableFields.add("available");
        postableFields.add("efficiency");
        postableFields.add("efficiencyWithoutSnapshots");
        postableFields.add("efficiencyWithoutSnapshotsFlexclones");
        postableFields.add("physicalUsed");
        postableFields.add("size");
        postableFields.add("type");
        postableFields.add("used");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("available");
        patchableFields.add("efficiency");
        patchableFields.add("efficiencyWithoutSnapshots");
        patchableFields.add("efficiencyWithoutSnapshotsFlexclones");
        patchableFields.add("physicalUsed");
        patchableFields.add("size");
        patchableFields.add("type");
        patchableFields.add("used");
        return patchableFields;
    }


    /**
     * Sets the field and returns this same instance, so calls can be chained, for example new
     * ClusterSpaceBlockStorageMedias().withSize(100L).withUsed(40L).
     */
    public ClusterSpaceBlockStorageMedias withAvailable(Long available) {
        this.available = available;
        return this;
    }

    /**
     * Space available.
     *
     * @return available
     **/
    public Long getAvailable() {
        return available;
    }

    public void setAvailable(Long available) {
        this.available = available;
    }

    /**
     * Stores the given SpaceEfficiency reference itself, so later changes to that object show
     * through this instance.
     */
    public ClusterSpaceBlockStorageMedias withEfficiency(SpaceEfficiency efficiency) {
        this.efficiency = efficiency;
        return this;
    }

    /**
     * Properties of space efficiency.
     *
     * @return efficiency
     **/
    public SpaceEfficiency getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(SpaceEfficiency efficiency) {
        this.efficiency = efficiency;
    }

    public ClusterSpaceBlockStorageMedias withEfficiencyWithoutSnapshots(SpaceEfficiency efficiencyWithoutSnapshots) {
        this.efficiencyWithoutSnapshots = efficiencyWithoutSnapshots;
        return this;
    }

    /**
     * Properties of space efficiency without snapshots.
     *
     * @return efficiencyWithoutSnapshots
     **/
    public SpaceEfficiency getEfficiencyWithoutSnapshots() {
        return efficiencyWithoutSnapshots;
    }

    public void setEfficiencyWithoutSnapshots(SpaceEfficiency efficiencyWithoutSnapshots) {
        this.efficiencyWithoutSnapshots = efficiencyWithoutSnapshots;
    }

    public ClusterSpaceBlockStorageMedias withEfficiencyWithoutSnapshotsFlexclones(SpaceEfficiency efficiencyWithoutSnapshotsFlexclones) {
        this.efficiencyWithoutSnapshotsFlexclones = efficiencyWithoutSnapshotsFlexclones;
        return this;
    }

    /**
     * Properties of space efficiency without flexclones & snapshots.
     *
     * @return efficiencyWithoutSnapshotsFlexclones
     **/
    public SpaceEfficiency getEfficiencyWithoutSnapshotsFlexclones() {
        return efficiencyWithoutSnapshotsFlexclones;
    }

    public void setEfficiencyWithoutSnapshotsFlexclones(SpaceEfficiency efficiencyWithoutSnapshotsFlexclones) {
        this.efficiencyWithoutSnapshotsFlexclones = efficiencyWithoutSnapshotsFlexclones;
    }

    public ClusterSpaceBlockStorageMedias withPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
        return this;
    }

    /**
     * Physical space used.
     *
     * @return physicalUsed
     **/
    public Long getPhysicalUsed() {
        return physicalUsed;
    }

    public void setPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
    }

    public ClusterSpaceBlockStorageMedias withSize(Long size) {
        this.size = size;
        return this;
    }

    /**
     * Total size.
     *
     * @return size
     **/
    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * Accepts null, which leaves the media type unset, as it is by default.
     */
    public ClusterSpaceBlockStorageMedias withType(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Media type.
     *
     * @return type
     **/
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ClusterSpaceBlockStorageMedias withUsed(Long used) {
        this.used = used;
        return this;
    }

    /**
     * Space used.
     *
     * @return used
     **/
    public Long getUsed() {
        return used;
    }

    public void setUsed(Long used) {
        this.used = used;
    }


    /**
     * Copies the values of resourceB into resourceA field by field, in declaration order; scalar
     * and enum fields are simply assigned.
     */
    public static void copyFields(ClusterSpaceBlockStorageMedias resourceA, ClusterSpaceBlockStorageMedias resourceB) {
        // Replacing a null resourceA only changes the local parameter, so the caller's reference
        // stays null and sees no copied values.
        if(resourceA == null){
            resourceA = new ClusterSpaceBlockStorageMedias();
        }
        // Both instanceof tests pass exactly when the reference is non-null, so this check amounts
        // to a null test; with a null resourceB, nothing is copied.
        if(resourceA instanceof ClusterSpaceBlockStorageMedias && resourceB instanceof ClusterSpaceBlockStorageMedias){
            resourceA.setAvailable(resourceB.getAvailable());
            // The nested copy runs before the setter on the next line. The setter then makes
            // resourceA hold the same SpaceEfficiency object as resourceB, so afterwards the two
            // instances share their nested efficiency objects.
            com.soltevo.resource.SpaceEfficiency.copyFields(resourceA.getEfficiency(),resourceB.getEfficiency());
            resourceA.setEfficiency(resourceB.getEfficiency());
            com.soltevo.resource.SpaceEfficiency.copyFields(resourceA.getEfficiencyWithoutSnapshots(),resourceB.getEfficiencyWithoutSnapshots());
            resourceA.setEfficiencyWithoutSnapshots(resourceB.getEfficiencyWithoutSnapshots());
            com.soltevo.resource.SpaceEfficiency.copyFields(resourceA.getEfficiencyWithoutSnapshotsFlexclones(),resourceB.getEfficiencyWithoutSnapshotsFlexclones());
            resourceA.setEfficiencyWithoutSnapshotsFlexclones(resourceB.getEfficiencyWithoutSnapshotsFlexclones());
            resourceA.setPhysicalUsed(resourceB.getPhysicalUsed());
            resourceA.setSize(resourceB.getSize());
            resourceA.setType(resourceB.getType());
            resourceA.setUsed(resourceB.getUsed());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterSpaceBlockStorageMedias clusterSpaceBlockStorageMedias = (ClusterSpaceBlockStorageMedias) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with every field null
        // compare equal.
        return Objects.equals(this.available, clusterSpaceBlockStorageMedias.available) &&
            Objects.equals(this.efficiency, clusterSpaceBlockStorageMedias.efficiency) &&
            Objects.equals(this.efficiencyWithoutSnapshots, clusterSpaceBlockStorageMedias.efficiencyWithoutSnapshots) &&
            Objects.equals(this.efficiencyWithoutSnapshotsFlexclones, clusterSpaceBlockStorageMedias.efficiencyWithoutSnapshotsFlexclones) &&
            Objects.equals(this.physicalUsed, clusterSpaceBlockStorageMedias.physicalUsed) &&
            Objects.equals(this.size, clusterSpaceBlockStorageMedias.size) &&
            Objects.equals(this.type, clusterSpaceBlockStorageMedias.type) &&
            Objects.equals(this.used, clusterSpaceBlockStorageMedias.used);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get the same
        // hash code.
        return Objects.hash(available, efficiency, efficiencyWithoutSnapshots, efficiencyWithoutSnapshotsFlexclones, physicalUsed, size, type, used);
    }



    /**
     * Prints one "name: value" line for each field, using Java field names, with unset fields
     * shown as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterSpaceBlockStorageMedias {\n");

        sb.append("    available: ").append(toIndentedString(available)).append("\n");
        sb.append("    efficiency: ").append(toIndentedString(efficiency)).append("\n");
        sb.append("    efficiencyWithoutSnapshots: ").append(toIndentedString(efficiencyWithoutSnapshots)).append("\n");
        sb.append("    efficiencyWithoutSnapshotsFlexclones: ").append(toIndentedString(efficiencyWithoutSnapshotsFlexclones)).append("\n");
        sb.append("    physicalUsed: ").append(toIndentedString(physicalUsed)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Checks for null first so that unset fields print as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four more spaces so that a nested multi-line value
        // lines up under its field name; for example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
