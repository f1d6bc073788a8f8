/*
 * Links a snapshot reference and a volume reference, together with a self link, as a Gson-mapped
 * bean whose three fields all point to other resource objects. The protected field lists allow
 * only the name and uuid of the snapshot and of the volume to be supplied on creation or update.
 * Links at either level appear only in the readable list. copyFields, equals, hashCode and
 * toString each cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConsistencyGroupVolumeSnapshot implements Serializable {
    public static Class naSchema = ConsistencyGroupVolumeSnapshot.class;

    /**
     * The JSON key is "_links", while the Java field drops the underscore; the field lists below
     * use the Java name.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("snapshot")
    private Snapshot snapshot;

    @Expose
    @SerializedName("volume")
    private Volume volume;

    /**
     * Returns a new list on each call. Dotted paths pick single members of the nested snapshot and
     * volume, so only their links, name and uuid are listed, not whole objects.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("snapshot.links");
        gettableFields.add("snapshot.name");
        gettableFields.add("snapshot.uuid");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        return gettableFields;
    }

    /**
     * Holds the same four entries as the updatable list; links at any level are absent from both.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("snapshot.name");
        postableFields.add("snapshot.uuid");
        postableFields.add("volume.name");
        postableFields.add("volume.uuid");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("snapshot.name");
        patchableFields.add("snapshot.uuid");
        patchableFields.add("volume.name");
        patchableFields.add("volume.uuid");
        return patchableFields;
    }

    public ConsistencyGroupVolumeSnapshot withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public ConsistencyGroupVolumeSnapshot withSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    /**
     * Get snapshot
     *
     * @return snapshot
     */
    public Snapshot getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public ConsistencyGroupVolumeSnapshot withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Get volume
     *
     * @return volume
     */
    public Volume getVolume() {
        return volume;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    /**
     * A null resourceA becomes a fresh local instance, and a null resourceB fails the instanceof
     * guard, so the method returns with nothing changed. Otherwise each nested copyFields runs on
     * resourceA's old child before resourceA's reference is replaced by resourceB's. Both objects
     * then share the same links, snapshot and volume instances, and nulls in resourceB clear the
     * matching fields.
     */
    public static void copyFields(ConsistencyGroupVolumeSnapshot resourceA, ConsistencyGroupVolumeSnapshot resourceB) {
        if(resourceA == null) {
            resourceA = new ConsistencyGroupVolumeSnapshot();
        }
        if (!(resourceA instanceof ConsistencyGroupVolumeSnapshot && resourceB instanceof ConsistencyGroupVolumeSnapshot)) {
            return;
        }

        SelfLink.copyFields(resourceA.getLinks(), resourceB.getLinks());
        resourceA.setLinks(resourceB.getLinks());
        Snapshot.copyFields(resourceA.getSnapshot(), resourceB.getSnapshot());
        resourceA.setSnapshot(resourceB.getSnapshot());
        Volume.copyFields(resourceA.getVolume(), resourceB.getVolume());
        resourceA.setVolume(resourceB.getVolume());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals one of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConsistencyGroupVolumeSnapshot consistencyGroupVolumeSnapshot = (ConsistencyGroupVolumeSnapshot) o;
        return Objects.equals(this.links, consistencyGroupVolumeSnapshot.links) &&
                Objects.equals(this.snapshot, consistencyGroupVolumeSnapshot.snapshot) &&
                Objects.equals(this.volume, consistencyGroupVolumeSnapshot.volume);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects always produce
        // equal hash codes.
        return Objects.hash(links, snapshot, volume);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupVolumeSnapshot {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    snapshot: ").append(toIndentedString(snapshot)).append("\n");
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
        // Four spaces after each newline nest the snapshot's or volume's own multi-line toString
        // one level under its label; a null field prints as "null".
        return o.toString().replace("\n", "\n    ");
    }

}
