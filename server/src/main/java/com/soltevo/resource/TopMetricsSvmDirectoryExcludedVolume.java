/*
 * A plain value object pairs a volume with a reason, and both fields carry @Expose. A Gson built
 * with excludeFieldsWithoutExposeAnnotation, as TopMetricsSvmDirectory builds its own, reads and
 * writes only these two fields. The field-name lists mark everything as readable and nothing as
 * writable. The copyFields, equals, hashCode and toString methods all cover the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TopMetricsSvmDirectoryExcludedVolume implements Serializable {

    public static Class naSchema = TopMetricsSvmDirectoryExcludedVolume.class;
    
    @Expose
    @SerializedName("reason")
    private TopMetricsSvmDirectoryExcludedVolumeReason reason;
    
    @Expose
    @SerializedName("volume")
    private Volume volume;
    
    /**
    * These fields are the standard gettable fields in this class.
    * @return
    */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        
        // Nested volume members use dotted paths, and only links, name and uuid of the volume are
        // listed.
        gettableFields.add("reason");
        gettableFields.add("volume.links");
        gettableFields.add("volume.name");
        gettableFields.add("volume.uuid");
        
        return gettableFields;
    }

    /**
    * These fields are the standard postable fields in this class.
    * @return
    */
    protected List<String> getPostableField() {
        // Empty on purpose of the shown code: neither reason nor volume is listed as postable.
        ArrayList<String> postableFields = new ArrayList<>();
        
        
        return postableFields;
    }

    /**
    * These fields are the standard patchable fields in this class.
    * @return
    */
    protected List<String> getPatchableField() {
        // Empty as well, so no field is listed as patchable.
        ArrayList<String> patchableFields = new ArrayList<>();
        
        
        return patchableFields;
    }

    /**
     * Sets the Reason field and returns this instance
     */
    public TopMetricsSvmDirectoryExcludedVolume withReason(TopMetricsSvmDirectoryExcludedVolumeReason reason){
        this.reason = reason;
        return this;
    }

    public TopMetricsSvmDirectoryExcludedVolumeReason getReason(){
        return reason;
    }

    /**
     * Sets the Reason field
     */
    public void setReason(TopMetricsSvmDirectoryExcludedVolumeReason reason){
        this.reason = reason;
    }

    /**
     * Sets the Volume field and returns this instance
     */
    public TopMetricsSvmDirectoryExcludedVolume withVolume(Volume volume){
        this.volume = volume;
        return this;
    }

    public Volume getVolume(){
        return volume;
    }

    /**
     * Sets the Volume field
     */
    public void setVolume(Volume volume){
        this.volume = volume;
    }

    public static void copyFields(TopMetricsSvmDirectoryExcludedVolume resourceA, TopMetricsSvmDirectoryExcludedVolume resourceB){
        if (resourceA == null){
            resourceA = new TopMetricsSvmDirectoryExcludedVolume();
        }
        // A null resourceB fails instanceof, so a null source leaves the target's fields
        // unchanged.
        if (resourceA instanceof TopMetricsSvmDirectoryExcludedVolume && resourceB instanceof TopMetricsSvmDirectoryExcludedVolume){
            TopMetricsSvmDirectoryExcludedVolume topMetricsSvmDirectoryExcludedVolumeA = resourceA;
            TopMetricsSvmDirectoryExcludedVolume topMetricsSvmDirectoryExcludedVolumeB = resourceB;

            // The nested reason copy runs first, then A takes B's reason reference, so A and B
            // share one reason object afterwards.
            TopMetricsSvmDirectoryExcludedVolumeReason.copyFields(topMetricsSvmDirectoryExcludedVolumeA.getReason(), topMetricsSvmDirectoryExcludedVolumeB.getReason() );
            topMetricsSvmDirectoryExcludedVolumeA.setReason(topMetricsSvmDirectoryExcludedVolumeB.getReason());

            // Same two steps for the volume: nested copy, then A points at B's volume object.
            Volume.copyFields(topMetricsSvmDirectoryExcludedVolumeA.getVolume(), topMetricsSvmDirectoryExcludedVolumeB.getVolume() );
            topMetricsSvmDirectoryExcludedVolumeA.setVolume(topMetricsSvmDirectoryExcludedVolumeB.getVolume());

        }

    }

    @Override
    public boolean equals(java.lang.Object o){
        if (this == o){
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()){
            return false;
        }
    
        TopMetricsSvmDirectoryExcludedVolume topMetricsSvmDirectoryExcludedVolume = (TopMetricsSvmDirectoryExcludedVolume) o;
        return Objects.equals(reason, topMetricsSvmDirectoryExcludedVolume.reason) &&
            Objects.equals(volume, topMetricsSvmDirectoryExcludedVolume.volume);
    }

    @Override
    public int hashCode(){
        // Hashes exactly the two fields equals compares, so equal objects give equal hash codes.
        return Objects.hash(reason, volume);  
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("class TopMetricsSvmDirectoryExcludedVolume {\n");
        
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o){
        if (o == null) {
            return "null";
        }
        // Each newline gains four spaces, so "a\nb" becomes "a\n    b" and nested objects line up
        // under their field label.
        return o.toString().replace("\n", "\n    ");
    }
}
