/*
 * Holds four nullable Long space figures for a volume, each mapped to a snake_case JSON key
 * through Gson annotations. Values come in through setters, chained with-methods or
 * deserialization, and go out through getters or JSON. copyFields fills one instance from another.
 * The gettable list names all four fields, while the postable and patchable lists are empty.
 * equals, hashCode and toString are all built from the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AntiRansomwareVolumeSpace implements Serializable {

    /**
     * Public, static and non-final, so this class literal can be reassigned like any field rather
     * than behaving as a constant.
     */
    public static Class naSchema = AntiRansomwareVolumeSpace.class;
    /**
     * Gson reads and writes an exposed field under its SerializedName key when it is set to
     * require Expose; the type is a boxed Long, so an absent key leaves null rather than zero.
     */
    @Expose
    @SerializedName("snapshot_count")
    private Long snapshotCount;
    @Expose
    @SerializedName("used")
    private Long used;
    @Expose
    @SerializedName("used_by_logs")
    private Long usedByLogs;
    @Expose
    @SerializedName("used_by_snapshots")
    private Long usedBySnapshots;

    /**
     * Builds a new list on each call naming the Java field names (not the JSON keys), so a caller
     * can change the result without affecting later calls.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("snapshotCount");
        gettableFields.add("used");
        gettableFields.add("usedByLogs");
        gettableFields.add("usedBySnapshots");
        return gettableFields;
    }

    /**
     * Returns an empty list, so none of the four fields is named as postable; a fresh list is
     * built each time.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * Assigns and returns this so calls can be chained, for example
     * withUsed(1L).withUsedByLogs(0L).
     */
    public AntiRansomwareVolumeSpace withSnapshotCount(Long snapshotCount) {
        this.snapshotCount = snapshotCount;
        return this;
    }

    public Long getSnapshotCount() {
        return snapshotCount;
    }

    public void setSnapshotCount(Long snapshotCount) {
        this.snapshotCount = snapshotCount;
    }

    public AntiRansomwareVolumeSpace withUsed(Long used) {
        this.used = used;
        return this;
    }

    public Long getUsed() {
        return used;
    }

    public void setUsed(Long used) {
        this.used = used;
    }

    public AntiRansomwareVolumeSpace withUsedByLogs(Long usedByLogs) {
        this.usedByLogs = usedByLogs;
        return this;
    }

    public Long getUsedByLogs() {
        return usedByLogs;
    }

    public void setUsedByLogs(Long usedByLogs) {
        this.usedByLogs = usedByLogs;
    }

    public AntiRansomwareVolumeSpace withUsedBySnapshots(Long usedBySnapshots) {
        this.usedBySnapshots = usedBySnapshots;
        return this;
    }

    public Long getUsedBySnapshots() {
        return usedBySnapshots;
    }

    public void setUsedBySnapshots(Long usedBySnapshots) {
        this.usedBySnapshots = usedBySnapshots;
    }

    /**
     * Copies each of the four values from resourceB into resourceA by setter; Long values are
     * immutable, so sharing them ties nothing together. If resourceB is null the instanceof test
     * is false and no field changes.
     */
    public static void copyFields(AntiRansomwareVolumeSpace resourceA, AntiRansomwareVolumeSpace resourceB) {

        if (resourceA == null) {
            resourceA = new AntiRansomwareVolumeSpace();
        }
        if (resourceA instanceof AntiRansomwareVolumeSpace && resourceB instanceof AntiRansomwareVolumeSpace) {
            AntiRansomwareVolumeSpace antiRansomwareVolumeSpaceA = resourceA;
            AntiRansomwareVolumeSpace antiRansomwareVolumeSpaceB = resourceB;
            antiRansomwareVolumeSpaceA.setSnapshotCount(antiRansomwareVolumeSpaceB.getSnapshotCount());
            antiRansomwareVolumeSpaceA.setUsed(antiRansomwareVolumeSpaceB.getUsed());
            antiRansomwareVolumeSpaceA.setUsedByLogs(antiRansomwareVolumeSpaceB.getUsedByLogs());
            antiRansomwareVolumeSpaceA.setUsedBySnapshots(antiRansomwareVolumeSpaceB.getUsedBySnapshots());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        AntiRansomwareVolumeSpace antiRansomwareVolumeSpace = (AntiRansomwareVolumeSpace) o;
        return Objects.equals(this.snapshotCount, antiRansomwareVolumeSpace.snapshotCount) &&
                Objects.equals(this.used, antiRansomwareVolumeSpace.used) &&
                Objects.equals(this.usedByLogs, antiRansomwareVolumeSpace.usedByLogs) &&
                Objects.equals(this.usedBySnapshots, antiRansomwareVolumeSpace.usedBySnapshots);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes;
        // null fields are accepted.
        return Objects.hash(snapshotCount, used, usedByLogs, usedBySnapshots);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AntiRansomwareVolumeSpace {\n");

        sb.append("    snapshotCount: ").append(toIndentedString(snapshotCount)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("    usedByLogs: ").append(toIndentedString(usedByLogs)).append("\n");
        sb.append("    usedBySnapshots: ").append(toIndentedString(usedBySnapshots)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for null; otherwise puts four spaces after each newline so multi-line output
     * sits under its label, for example "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
