/*
 * Groups three status values as a Gson-mapped value object: a count of started file moves, a
 * nested last-error object and a start time kept as a raw string. Values are set through chained
 * with-methods, plain setters or Gson, which maps the snake_case JSON keys onto the fields. Three
 * name lists mark which fields can be read and which may be sent on create or update. copyFields
 * moves state from one instance into another, and equals, hashCode and toString all cover the same
 * three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VolumeRebalancingEngineMovement implements Serializable {
    public static Class naSchema = VolumeRebalancingEngineMovement.class;

    /**
     * Boxed Long rather than long, so a JSON document without file_moves_started leaves the field
     * null instead of 0.
     */
    @Expose
    @SerializedName("file_moves_started")
    private Long fileMovesStarted = null;

    /**
     * Gson maps the last_error key onto this nested object; the reference is shared, not cloned,
     * when set through the setter or with-method.
     */
    @Expose
    @SerializedName("last_error")
    private VolumeRebalancingEngineMovementLastError lastError = null;

    /**
     * Starttime
     */
    @Expose
    @SerializedName("most_recent_start_time")
    private String mostRecentStartTime = null;

    /**
     * Builds a new list on every call, so a caller can modify it without affecting later calls;
     * entries use the Java field names, not the JSON keys.
     */
    protected List<String> getGettableField() {
        ArrayList<String> list = new ArrayList<>();
            list.add("fileMovesStarted");
            list.add("lastError");
            list.add("mostRecentStartTime");
        return list;
    }

    /**
     * Only lastError appears here and in the patch list below, so the count and start time are
     * listed as readable but never as sendable.
     */
    protected List<String> getPostableField() {
        ArrayList<String> list = new ArrayList<>();
            list.add("lastError");
        return list;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> list = new ArrayList<>();
            list.add("lastError");
        return list;
    }

    /**
     * Returns this so setters chain, e.g. new
     * VolumeRebalancingEngineMovement().withFileMovesStarted(5L).withMostRecentStartTime(t).
     */
    public VolumeRebalancingEngineMovement withFileMovesStarted(Long fileMovesStarted) {
        this.fileMovesStarted = fileMovesStarted;
        return this;
    }

    public Long getFileMovesStarted() {
        return fileMovesStarted;
    }

    public void setFileMovesStarted(Long fileMovesStarted) {
        this.fileMovesStarted = fileMovesStarted;
    }

    public VolumeRebalancingEngineMovement withLastError(VolumeRebalancingEngineMovementLastError lastError) {
        this.lastError = lastError;
        return this;
    }

    public VolumeRebalancingEngineMovementLastError getLastError() {
        return lastError;
    }

    public void setLastError(VolumeRebalancingEngineMovementLastError lastError) {
        this.lastError = lastError;
    }

    public VolumeRebalancingEngineMovement withMostRecentStartTime(String mostRecentStartTime) {
        this.mostRecentStartTime = mostRecentStartTime;
        return this;
    }

    /**
     * Starttime
     *
     * @return MostRecentStartTime
     */
    public String getMostRecentStartTime() {
        return mostRecentStartTime;
    }

    /**
     * Starttime
     */
    public void setMostRecentStartTime(String mostRecentStartTime) {
        this.mostRecentStartTime = mostRecentStartTime;
    }

    /**
     * Copies every field of the source into the destination, null values included.
     * Nested objects are passed through their own copyFields before the reference is taken over.
     *
     * @param resourceA Destination object.
     * @param resourceB Source object. Object to be copied.
     */
    public static void copyFields(VolumeRebalancingEngineMovement resourceA,
        VolumeRebalancingEngineMovement resourceB) {
        if (resourceA == null) {
            resourceA = new VolumeRebalancingEngineMovement();
        }
        // Past the null replacement resourceA is never null, and with both parameters typed as
        // this class the instanceof test fails only when resourceB is null, in which case nothing
        // is copied.
        if ((resourceA instanceof VolumeRebalancingEngineMovement) &&
        (resourceB instanceof VolumeRebalancingEngineMovement)) {
            VolumeRebalancingEngineMovement volumeRebalancingEngineMovementA = resourceA;
            VolumeRebalancingEngineMovement volumeRebalancingEngineMovementB = resourceB;
            volumeRebalancingEngineMovementA.setFileMovesStarted(volumeRebalancingEngineMovementB.getFileMovesStarted());
            // The nested copy runs first, but the next line points the destination at the source's
            // own lastError object, so afterwards both instances share that one object.
            VolumeRebalancingEngineMovementLastError.copyFields(volumeRebalancingEngineMovementA.getLastError(), volumeRebalancingEngineMovementB.getLastError());
            volumeRebalancingEngineMovementA.setLastError(volumeRebalancingEngineMovementB.getLastError());
            // Null values are copied too, so a source with no start time clears the destination's.
            volumeRebalancingEngineMovementA.setMostRecentStartTime(volumeRebalancingEngineMovementB.getMostRecentStartTime());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // instance even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;
        VolumeRebalancingEngineMovement volumeRebalancingEngineMovement = (VolumeRebalancingEngineMovement) o;
        // lastError is compared through its own equals, and two null fields count as equal.
        return Objects.equals(this.fileMovesStarted, volumeRebalancingEngineMovement.fileMovesStarted) &&
        Objects.equals(this.lastError, volumeRebalancingEngineMovement.lastError) &&
        Objects.equals(this.mostRecentStartTime, volumeRebalancingEngineMovement.mostRecentStartTime);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects always get equal hash codes.
        return Objects.hash(fileMovesStarted, lastError , mostRecentStartTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeRebalancingEngineMovement {\n");
        // Produces lines such as "    fileMovesStarted: 5", with nested values indented one level
        // by the helper below.
        sb.append("    fileMovesStarted: ").append(toIndentedString(fileMovesStarted)).append("\n");
        sb.append("    lastError: ").append(toIndentedString(lastError)).append("\n");
        sb.append("    mostRecentStartTime: ").append(toIndentedString(mostRecentStartTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, e.g. "a\nb" becomes "a\n    b", so a nested
        // multi-line toString sits inside this block.
        return o.toString().replace("\n", "\n    ");
    }


}
