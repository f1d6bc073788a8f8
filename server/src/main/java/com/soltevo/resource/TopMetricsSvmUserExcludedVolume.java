package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *
 * <b> SchemaName :  </b>  topmetrics_svm_user_excluded_volume<br>
 * <b> Description : Volume end point details  </b>
 */

public class TopMetricsSvmUserExcludedVolume implements Serializable {

    /**
     * Class token for this schema, kept in a public static field of raw type Class.
     */
    public static Class naSchema = TopMetricsSvmUserExcludedVolume.class;

    /** If this is present, the volume was not included as part of the top metrics. */
    @Expose
    @SerializedName("reason")
    private TopMetricsSvmDirectoryExcludedVolumeReason reason;

    /** Excluded volume. */
    @Expose
    @SerializedName("volume")
    private Volume volume;


    /* Get method for gettable fields. */
    protected List<String> getGettableField() {
        // Nested volume fields are listed by dotted path ("volume.name"), not as the whole
        // "volume" object.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("reason");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        return gettableFields;
    }


    /* Get method for postable fields. */
    protected List<String> getPostableField() {
        // A new empty list on every call, so no field of this schema is listed as postable.
        return new ArrayList<>();
    }


    /* Get method for patchable fields. */
    protected List<String> getPatchableField() {
        // Also always empty, so no field is listed as patchable.
        return new ArrayList<>();
    }

    /**
     * If this is present, the volume was not included as part of the top metrics.
     */
    public TopMetricsSvmUserExcludedVolume withReason(TopMetricsSvmDirectoryExcludedVolumeReason reason) {
        this.reason = reason;
        return this;
    }

    /**
     * If this is present, the volume was not included as part of the top metrics.
     */
    public TopMetricsSvmDirectoryExcludedVolumeReason getReason() {
        return this.reason;
    }

    public void setReason(TopMetricsSvmDirectoryExcludedVolumeReason reason) {
        this.reason = reason;
    }

    /**
     * Excluded volume.
     */
    public TopMetricsSvmUserExcludedVolume withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Excluded volume.
     */
    public Volume getVolume() {
        return this.volume;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }


    /**
     * This method copies the data of topmetrics_svm_user_excluded_volume properties from one object to another.
     *
     * @param resourceA destination object of properties.
     * @param resourceB source object of properties.
     */
    public static void copyFields(TopMetricsSvmUserExcludedVolume resourceA, TopMetricsSvmUserExcludedVolume resourceB) {
        if ( resourceA == null ) {
            resourceA = new TopMetricsSvmUserExcludedVolume ();
        }
        // Once resourceA has been replaced when null, this test fails only when resourceB is null,
        // and then nothing is copied.
        if(resourceA instanceof TopMetricsSvmUserExcludedVolume && resourceB instanceof TopMetricsSvmUserExcludedVolume) {
            TopMetricsSvmUserExcludedVolume topMetricsSvmUserExcludedVolumeA = resourceA;
            TopMetricsSvmUserExcludedVolume topMetricsSvmUserExcludedVolumeB = resourceB;
            // The nested copy runs first, but the next line then replaces A's reason with B's own
            // instance.
            TopMetricsSvmDirectoryExcludedVolumeReason.copyFields(topMetricsSvmUserExcludedVolumeA.getReason(), topMetricsSvmUserExcludedVolumeB.getReason());
            // After this, A and B share one reason object, so a change through either one is seen
            // by both.
            topMetricsSvmUserExcludedVolumeA.setReason(topMetricsSvmUserExcludedVolumeB.getReason());
            // As with reason, the nested copy runs before the reference itself is replaced.
            Volume.copyFields(topMetricsSvmUserExcludedVolumeA.getVolume(), topMetricsSvmUserExcludedVolumeB.getVolume());
            // A ends up holding B's volume instance, not a copy of it.
            topMetricsSvmUserExcludedVolumeA.setVolume(topMetricsSvmUserExcludedVolumeB.getVolume());
        }
    }


    /**
     * Compares fields by value, and getClass() keeps a subclass instance from ever equalling this
     * class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopMetricsSvmUserExcludedVolume topMetricsSvmUserExcludedVolume = (TopMetricsSvmUserExcludedVolume) o;
        return Objects.equals(this.reason, topMetricsSvmUserExcludedVolume.reason) &&
                Objects.equals(this.volume, topMetricsSvmUserExcludedVolume.volume);

    }


    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects share a hash; both may
        // be null.
        return Objects.hash(reason, volume); 
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TopMetricsSvmUserExcludedVolume {\n");
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Indents each line after the first by four spaces so nested objects line up inside this
     * block: "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
