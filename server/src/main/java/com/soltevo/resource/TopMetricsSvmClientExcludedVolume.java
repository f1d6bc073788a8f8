/*
 * Holds one excluded-volume entry, made of a reason and a volume reference, as Gson-mapped data
 * with no HTTP or location logic of its own. Only @Expose fields are serialized, under their
 * @SerializedName names. copyFields moves values from one instance into another by handing each
 * nested field to its own type.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TopMetricsSvmClientExcludedVolume implements Serializable {
	
   /**
    * Holds this class's own type, for use as the target type in Gson conversions.
    */
   public static Class naSchema = TopMetricsSvmClientExcludedVolume.class;

    
   /**
    * Only reading is listed; the postable and patchable lists are empty, so this entry has no
    * writable fields.
    */
   protected List<String> getGettableField(){
     ArrayList<String> gettableFields = new ArrayList<String>();
     gettableFields.add("reason");
     gettableFields.add("volume.links");
     gettableFields.add("volume.name");
     gettableFields.add("volume.uuid");
     return gettableFields;
  }
  protected List<String> getPostableField(){
    return new ArrayList<String>();
  }
  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }
    @Expose
  @SerializedName("reason")
  private TopMetricsSvmClientExcludedVolumeReason reason;
    @Expose
  @SerializedName("volume")
  private Volume volume;

  public TopMetricsSvmClientExcludedVolume withReason(TopMetricsSvmClientExcludedVolumeReason reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Get reason
   * @return reason
  **/

  public TopMetricsSvmClientExcludedVolumeReason getReason() {
    return reason;
  }

  public void setReason(TopMetricsSvmClientExcludedVolumeReason reason) {
    this.reason = reason;
  }

  public TopMetricsSvmClientExcludedVolume withVolume(Volume volume) {
    this.volume = volume;
    return this;
  }

   /**
   * Get volume
   * @return volume
  **/

  public Volume getVolume() {
    return volume;
  }

  public void setVolume(Volume volume) {
    this.volume = volume;
  }

  
	/**
	 * Each nested field goes first to its type's copyFields and is then replaced by B's reference,
	 * so A ends up sharing B's reason and volume objects. A null resourceB fails the instanceof
	 * check, and nothing is copied.
	 */
	public static void copyFields(TopMetricsSvmClientExcludedVolume resourceA, TopMetricsSvmClientExcludedVolume resourceB) {
		if(resourceA==null) {
			resourceA = new TopMetricsSvmClientExcludedVolume();
		}
		if (resourceA instanceof TopMetricsSvmClientExcludedVolume && resourceB instanceof TopMetricsSvmClientExcludedVolume) {
			TopMetricsSvmClientExcludedVolume topMetricsSvmClientExcludedVolumeA = resourceA;
			TopMetricsSvmClientExcludedVolume topMetricsSvmClientExcludedVolumeB = resourceB;
			
			TopMetricsSvmClientExcludedVolumeReason.copyFields(topMetricsSvmClientExcludedVolumeA.getReason(), topMetricsSvmClientExcludedVolumeB.getReason());
			topMetricsSvmClientExcludedVolumeA.setReason(topMetricsSvmClientExcludedVolumeB.getReason());
			
			Volume.copyFields(topMetricsSvmClientExcludedVolumeA.getVolume(), topMetricsSvmClientExcludedVolumeB.getVolume());
			topMetricsSvmClientExcludedVolumeA.setVolume(topMetricsSvmClientExcludedVolumeB.getVolume());
		}
	}
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means an instance of a subclass is never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TopMetricsSvmClientExcludedVolume other = (TopMetricsSvmClientExcludedVolume) o;
    return Objects.equals(this.reason, other.reason) &&
        Objects.equals(this.volume, other.volume);
  }

  @Override
  public int hashCode() {
    return Objects.hash(reason, volume);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TopMetricsSvmClientExcludedVolume {\n");
    
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
