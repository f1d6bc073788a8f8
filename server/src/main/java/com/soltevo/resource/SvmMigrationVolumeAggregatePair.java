/*
 * Pairs a volume with an aggregate for an SVM migration and carries them through Gson, using the
 * "volume" and "aggregate" JSON keys. Three protected methods each build a fresh list of dotted
 * nested paths, telling which parts of the pair can be read, posted or patched. copyFields moves
 * both references from one pair to another after running each nested type's own copyFields.
 * equals, hashCode and toString all cover the same two fields, so two pairs match exactly when
 * both their aggregate and their volume are equal.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SvmMigrationVolumeAggregatePair implements Serializable {
    /**
     * Public static class reference that other code can read to reach this schema type; it is not
     * final, so it can be reassigned.
     */
    public static Class naSchema = SvmMigrationVolumeAggregatePair.class;

    @Expose
    @SerializedName("aggregate")
    private Aggregate aggregate;

    @Expose
    @SerializedName("volume")
    private Volume volume;

    /**
     * Builds a new list on each call, so a caller can change it freely; the paths name the links,
     * name and uuid of both nested objects.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        //Add the fields of nested gettable objects
        gettableFields.add("aggregate" + "." + "links");
        gettableFields.add("aggregate" + "." + "name");
        gettableFields.add("aggregate" + "." + "uuid");
        gettableFields.add("volume" + "." + "links");
        gettableFields.add("volume" + "." + "name");
        gettableFields.add("volume" + "." + "uuid");
        return gettableFields;
    }

    /**
     * Differs from the readable set only by leaving out "volume.links", while "aggregate.links"
     * stays.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        //Add the fields of nested postable objects
        postableFields.add("aggregate" + "." + "links");
        postableFields.add("aggregate" + "." + "name");
        postableFields.add("aggregate" + "." + "uuid");
        postableFields.add("volume" + "." + "name");
        postableFields.add("volume" + "." + "uuid");
        return postableFields;
    }

    /**
     * Holds the same five paths as the postable set, so a change to one of the two lists usually
     * calls for the same change to the other.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        //Add the fields of nested patchable objects
        patchableFields.add("aggregate" + "." + "links");
        patchableFields.add("aggregate" + "." + "name");
        patchableFields.add("aggregate" + "." + "uuid");
        patchableFields.add("volume" + "." + "name");
        patchableFields.add("volume" + "." + "uuid");
        return patchableFields;
    }

    /** Fluent setter for aggregate
     *
     * @param aggregate The aggregate field of the svm_migration_volume_aggregate_pair.
     *
     * @return self
     */
    public SvmMigrationVolumeAggregatePair withAggregate(Aggregate aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * The aggregate field of the svm_migration_volume_aggregate_pair.
     *
     * @return aggregate
     */
    public Aggregate getAggregate() {
        return aggregate;
    }

    /**
     * @param aggregate The aggregate field of the svm_migration_volume_aggregate_pair.
     */
    public void setAggregate(Aggregate aggregate) {
        this.aggregate = aggregate;
    }

    /** Fluent setter for volume
     *
     * @param volume The volume field of the svm_migration_volume_aggregate_pair.
     *
     * @return self
     */
    public SvmMigrationVolumeAggregatePair withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }

    /**
     * The volume field of the svm_migration_volume_aggregate_pair.
     *
     * @return volume
     */
    public Volume getVolume() {
        return volume;
    }

    /**
     * @param volume The volume field of the svm_migration_volume_aggregate_pair.
     */
    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    /**
     * If resourceB is null the instanceof test fails and neither pair is touched. Otherwise each
     * nested object is first passed to its own copyFields and then A's field is set to B's object.
     */
    public static void copyFields(SvmMigrationVolumeAggregatePair resourceA, SvmMigrationVolumeAggregatePair resourceB) {
        if (resourceA == null) {
            resourceA = new SvmMigrationVolumeAggregatePair();
        }

        if (resourceA instanceof SvmMigrationVolumeAggregatePair && resourceB instanceof SvmMigrationVolumeAggregatePair) {
            SvmMigrationVolumeAggregatePair svmMigrationVolumeAggregatePairA = resourceA;
            SvmMigrationVolumeAggregatePair svmMigrationVolumeAggregatePairB = resourceB;

            Aggregate.copyFields(svmMigrationVolumeAggregatePairA.getAggregate(), svmMigrationVolumeAggregatePairB.getAggregate());
            // After this line A and B hold the very same Aggregate object, so a later change made
            // through either pair shows in both.
            svmMigrationVolumeAggregatePairA.setAggregate(svmMigrationVolumeAggregatePairB.getAggregate());
            Volume.copyFields(svmMigrationVolumeAggregatePairA.getVolume(), svmMigrationVolumeAggregatePairB.getVolume());
            svmMigrationVolumeAggregatePairA.setVolume(svmMigrationVolumeAggregatePairB.getVolume());
        }
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain pair even
     * when its two fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SvmMigrationVolumeAggregatePair svmMigrationVolumeAggregatePair = (SvmMigrationVolumeAggregatePair) o;
        return Objects.equals(this.aggregate, svmMigrationVolumeAggregatePair.aggregate) && 
        Objects.equals(this.volume, svmMigrationVolumeAggregatePair.volume);
    }

    /**
     * Hashes the same two fields that equals compares, keeping equal pairs in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(aggregate, 
            volume);
    }

    /**
     * Each nested object's text goes through toIndentedString, so its inner lines sit one level
     * deeper than the "aggregate:" or "volume:" label.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SvmMigrationVolumeAggregatePair {\n");
            sb.append("    aggregate: ").append(toIndentedString(aggregate)).append("\n");
            sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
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
        // For nested text "class Volume {\n    name: v1\n}" every line after the first gains four
        // more spaces, which places its closing brace under the label.
        return o.toString().replace("\n", "\n    ");
    }

}
