/*
 * Holds one volume left out of a per-SVM top-files result, together with a reason object. Gson
 * fills it through the @Expose fields. It has no base class, URL or network code, and its postable
 * and patchable lists are empty, so it only carries values read back.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TopMetricsSvmFileExcludedVolume is a data holder object for ONTAP REST API.
 */
public class TopMetricsSvmFileExcludedVolume implements Serializable {
    
    
    /**
     * Class reference kept for generic schema lookups. Nothing in this class reads it.
     */
    public static Class naSchema = TopMetricsSvmFileExcludedVolume.class;
    
    @Expose
    @SerializedName("reason")
    private TopMetricsSvmClientExcludedVolumeReason reason;
    /**
     * Refers to a volume by links, name and uuid, as the gettable list shows.
     */
    @Expose
    @SerializedName("volume")
    private Volume volume;

    protected List<String> getGettableField() {
       ArrayList<String> gettableFields = new ArrayList<String>();
       gettableFields.add("reason");
       gettableFields.add("volume.links");
       gettableFields.add("volume.name");
       gettableFields.add("volume.uuid");

       return gettableFields;
    } 

    /**
     * Empty, so no field of this type is sent when creating.
     */
    protected List<String> getPostableField() {
       return new ArrayList<String>();
    } 

    /**
     * Empty, so no field of this type is sent when updating.
     */
    protected List<String> getPatchableField() {
       return new ArrayList<String>();
    } 
    
     public TopMetricsSvmFileExcludedVolume withReason(TopMetricsSvmClientExcludedVolumeReason reason) {
        this.reason = reason;
        return this;
    }

     public TopMetricsSvmClientExcludedVolumeReason getReason(){
            return reason;
    }

    public void setReason(TopMetricsSvmClientExcludedVolumeReason reason){
        this.reason = reason;
    }
     public TopMetricsSvmFileExcludedVolume withVolume(Volume volume) {
        this.volume = volume;
        return this;
    }

     public Volume getVolume(){
            return volume;
    }

    public void setVolume(Volume volume){
        this.volume = volume;
    }

    /**
     * Copies reason and volume from B to A, running the nested copyFields first. A then holds B's
     * own objects, which are not copies.
     */
    public static void copyFields(TopMetricsSvmFileExcludedVolume resourceA, TopMetricsSvmFileExcludedVolume resourceB){
        if(resourceA==null)
            resourceA=new TopMetricsSvmFileExcludedVolume();
        // A null resourceB fails this check, and nothing is copied.
        if(resourceA instanceof TopMetricsSvmFileExcludedVolume && resourceB instanceof TopMetricsSvmFileExcludedVolume){
            TopMetricsSvmFileExcludedVolume topMetricsSvmFileExcludedVolumeA = resourceA;
            TopMetricsSvmFileExcludedVolume topMetricsSvmFileExcludedVolumeB = resourceB;
                TopMetricsSvmClientExcludedVolumeReason.copyFields(topMetricsSvmFileExcludedVolumeA.getReason(), topMetricsSvmFileExcludedVolumeB.getReason());
                topMetricsSvmFileExcludedVolumeA.setReason(topMetricsSvmFileExcludedVolumeB.getReason());
                Volume.copyFields(topMetricsSvmFileExcludedVolumeA.getVolume(), topMetricsSvmFileExcludedVolumeB.getVolume());
                topMetricsSvmFileExcludedVolumeA.setVolume(topMetricsSvmFileExcludedVolumeB.getVolume());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopMetricsSvmFileExcludedVolume topMetricsSvmFileExcludedVolume = (TopMetricsSvmFileExcludedVolume) o;
        // Two instances are equal only when both reason and volume match, and null equals null.
        return Objects.equals(this.reason, topMetricsSvmFileExcludedVolume.reason) &&
        Objects.equals(this.volume, topMetricsSvmFileExcludedVolume.volume);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, volume);
    }

            @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TopMetricsSvmFileExcludedVolume {\n");
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    /**
     * Adds four spaces after each newline so a nested object's lines nest under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
