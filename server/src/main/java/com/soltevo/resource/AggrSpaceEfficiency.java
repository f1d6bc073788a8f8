/*
 * Carries storage efficiency figures for an aggregate: four nullable Boolean flags, two Long byte
 * counts and a Double ratio, each mapped by Gson to a snake_case JSON key. The gettable list names
 * all seven fields, while the postable and patchable lists are empty, so none of them is listed as
 * sendable on create or update. The accessors plainly read and write fields, using isX getters for
 * the Booleans and getX for the numbers. copyFields, equals, hashCode and toString each cover all
 * seven fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Information about storage efficiency on the aggregate
 */
public class AggrSpaceEfficiency implements Serializable {
  /**
   * A static reference to this class's own Class object, held in a raw, non-final field.
   */
  public static Class naSchema = AggrSpaceEfficiency.class;


 /**
  * gettable Fields
  */
  protected List<String> getGettableField(){
    // Returns a new list on each call naming all seven fields by Java name, for example
    // "logicalUsed" rather than the JSON key "logical_used".
    List<String> gettableFields = new ArrayList<>();
    gettableFields.add("autoAdaptiveCompressionSavings");
    gettableFields.add("crossVolumeBackgroundDedupe");
    gettableFields.add("crossVolumeDedupeSavings");
    gettableFields.add("crossVolumeInlineDedupe");
    gettableFields.add("logicalUsed");
    gettableFields.add("ratio");
    gettableFields.add("savings");
    return gettableFields;
  }

 /**
  * postable Fields
  */
  protected List<String> getPostableField(){
    // Returns a fresh empty list each time, so adding to it changes nothing for later callers; no
    // field is listed for create.
    return new ArrayList<>();
  }

 /**
  * patchable Fields
  */
  protected List<String> getPatchableField(){
    // Also empty, so no field is listed as updatable.
    return new ArrayList<>();
  }



  /**
   * Auto Adaptive Compression Savings
   */
 @SerializedName("auto_adaptive_compression_savings")

 @Expose

  private Boolean autoAdaptiveCompressionSavings;

  public AggrSpaceEfficiency withAutoAdaptiveCompressionSavings(Boolean autoAdaptiveCompressionSavings) {
    this.autoAdaptiveCompressionSavings = autoAdaptiveCompressionSavings;
    return this;
  }

   /**
   * Auto Adaptive Compression Savings
    * @return autoAdaptiveCompressionSavings
   */
  public Boolean isAutoAdaptiveCompressionSavings() {
    return autoAdaptiveCompressionSavings;
  }

  public void setAutoAdaptiveCompressionSavings(Boolean autoAdaptiveCompressionSavings) {
    this.autoAdaptiveCompressionSavings = autoAdaptiveCompressionSavings;
  }


  /**
   * Indicates whether cross-volume background deduplication is enabled on the aggregate
   */
 @SerializedName("cross_volume_background_dedupe")

 @Expose

  private Boolean crossVolumeBackgroundDedupe;

  public AggrSpaceEfficiency withCrossVolumeBackgroundDedupe(Boolean crossVolumeBackgroundDedupe) {
    this.crossVolumeBackgroundDedupe = crossVolumeBackgroundDedupe;
    return this;
  }

   /**
   * Indicates whether cross-volume background deduplication is enabled on the aggregate
    * @return crossVolumeBackgroundDedupe
   */
  public Boolean isCrossVolumeBackgroundDedupe() {
    return crossVolumeBackgroundDedupe;
  }

  public void setCrossVolumeBackgroundDedupe(Boolean crossVolumeBackgroundDedupe) {
    this.crossVolumeBackgroundDedupe = crossVolumeBackgroundDedupe;
  }


  /**
   * Indicates whether the aggregate has storage efficiency savings from cross-volume deduplication
   */
 @SerializedName("cross_volume_dedupe_savings")

 @Expose

  private Boolean crossVolumeDedupeSavings;

  public AggrSpaceEfficiency withCrossVolumeDedupeSavings(Boolean crossVolumeDedupeSavings) {
    this.crossVolumeDedupeSavings = crossVolumeDedupeSavings;
    return this;
  }

   /**
   * Indicates whether the aggregate has storage efficiency savings from cross-volume deduplication
    * @return crossVolumeDedupeSavings
   */
  public Boolean isCrossVolumeDedupeSavings() {
    return crossVolumeDedupeSavings;
  }

  public void setCrossVolumeDedupeSavings(Boolean crossVolumeDedupeSavings) {
    this.crossVolumeDedupeSavings = crossVolumeDedupeSavings;
  }


  /**
   * Indicates whether cross-volume inline deduplication is enabled on the aggregate
   */
 @SerializedName("cross_volume_inline_dedupe")

 @Expose

  private Boolean crossVolumeInlineDedupe;

  public AggrSpaceEfficiency withCrossVolumeInlineDedupe(Boolean crossVolumeInlineDedupe) {
    this.crossVolumeInlineDedupe = crossVolumeInlineDedupe;
    return this;
  }

   /**
   * Indicates whether cross-volume inline deduplication is enabled on the aggregate
    * @return crossVolumeInlineDedupe
   */
  public Boolean isCrossVolumeInlineDedupe() {
    return crossVolumeInlineDedupe;
  }

  public void setCrossVolumeInlineDedupe(Boolean crossVolumeInlineDedupe) {
    this.crossVolumeInlineDedupe = crossVolumeInlineDedupe;
  }


  /**
   * Space used by the aggregate before storage efficiency, in bytes
   */
 @SerializedName("logical_used")

 @Expose

  private Long logicalUsed;

  /**
   * Stores the value as given, negative or null included; null marks an absent count, as distinct
   * from a real 0.
   */
  public AggrSpaceEfficiency withLogicalUsed(Long logicalUsed) {
    this.logicalUsed = logicalUsed;
    return this;
  }

   /**
   * Space used by the aggregate before storage efficiency, in bytes
    * @return logicalUsed
   */
  public Long getLogicalUsed() {
    // Returns null when the JSON lacked logical_used; assigning the result to a primitive long
    // unboxes it and throws NullPointerException in that case.
    return logicalUsed;
  }


  public void setLogicalUsed(Long logicalUsed) {
    this.logicalUsed = logicalUsed;
  }


  /**
   * Storage efficiency ratio of the aggregate
   */
 @SerializedName("ratio")

 @Expose

  private Double ratio;

  /**
   * No relationship between ratio, logicalUsed and savings is computed or checked; each is stored
   * as received.
   */
  public AggrSpaceEfficiency withRatio(Double ratio) {
    this.ratio = ratio;
    return this;
  }

   /**
   * Storage efficiency ratio of the aggregate
    * @return ratio
   */
  public Double getRatio() {
    return ratio;
  }


  public void setRatio(Double ratio) {
    this.ratio = ratio;
  }


  /**
   * Total space saved in the aggregate due to deduplication, compression, compaction, and sharing
   */
 @SerializedName("savings")

 @Expose

  private Long savings;

  public AggrSpaceEfficiency withSavings(Long savings) {
    this.savings = savings;
    return this;
  }

   /**
   * Total space saved in the aggregate due to deduplication, compression, compaction, and sharing
    * @return savings
   */
  public Long getSavings() {
    return savings;
  }


  public void setSavings(Long savings) {
    this.savings = savings;
  }


  /**
   * Copies all seven values from resourceB onto resourceA, nulls included, so a value absent in B
   * clears A's; Boolean, Long and Double are immutable, so sharing these references cannot tie
   * later changes in one object to the other.
   */
  public static void copyFields (AggrSpaceEfficiency resourceA, AggrSpaceEfficiency resourceB) {
    if (resourceA == null){
      resourceA = new AggrSpaceEfficiency();
    }
    // A null source fails instanceof, which leaves the target as it was.
    if (resourceA instanceof AggrSpaceEfficiency && resourceB instanceof AggrSpaceEfficiency){
      resourceA.setAutoAdaptiveCompressionSavings(resourceB.isAutoAdaptiveCompressionSavings());
      resourceA.setCrossVolumeBackgroundDedupe(resourceB.isCrossVolumeBackgroundDedupe());
      resourceA.setCrossVolumeDedupeSavings(resourceB.isCrossVolumeDedupeSavings());
      resourceA.setCrossVolumeInlineDedupe(resourceB.isCrossVolumeInlineDedupe());
      resourceA.setLogicalUsed(resourceB.getLogicalUsed());
      resourceA.setRatio(resourceB.getRatio());
      resourceA.setSavings(resourceB.getSavings());
    }
    
  }

  /**
   * Checks the exact runtime class, then compares all seven fields with Objects.equals; for ratio
   * this uses Double.equals, under which NaN equals NaN and 0.0 does not equal -0.0, unlike ==.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AggrSpaceEfficiency aggrSpaceEfficiency = (AggrSpaceEfficiency) o;
    return Objects.equals(this.autoAdaptiveCompressionSavings, aggrSpaceEfficiency.autoAdaptiveCompressionSavings) &&
        Objects.equals(this.crossVolumeBackgroundDedupe, aggrSpaceEfficiency.crossVolumeBackgroundDedupe) &&
        Objects.equals(this.crossVolumeDedupeSavings, aggrSpaceEfficiency.crossVolumeDedupeSavings) &&
        Objects.equals(this.crossVolumeInlineDedupe, aggrSpaceEfficiency.crossVolumeInlineDedupe) &&
        Objects.equals(this.logicalUsed, aggrSpaceEfficiency.logicalUsed) &&
        Objects.equals(this.ratio, aggrSpaceEfficiency.ratio) &&
        Objects.equals(this.savings, aggrSpaceEfficiency.savings);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, and Double.hashCode follows
    // Double.equals, so the NaN and -0.0 cases stay consistent.
    return Objects.hash(autoAdaptiveCompressionSavings, crossVolumeBackgroundDedupe, crossVolumeDedupeSavings, crossVolumeInlineDedupe, logicalUsed, ratio, savings);
  }


  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AggrSpaceEfficiency {\n");
    
    // Each value prints through its own toString; for example, a ratio of 1.5 shows as "    ratio:
    // 1.5" and an unset savings as "    savings: null".
    sb.append("    autoAdaptiveCompressionSavings: ").append(toIndentedString(autoAdaptiveCompressionSavings)).append("\n");
    sb.append("    crossVolumeBackgroundDedupe: ").append(toIndentedString(crossVolumeBackgroundDedupe)).append("\n");
    sb.append("    crossVolumeDedupeSavings: ").append(toIndentedString(crossVolumeDedupeSavings)).append("\n");
    sb.append("    crossVolumeInlineDedupe: ").append(toIndentedString(crossVolumeInlineDedupe)).append("\n");
    sb.append("    logicalUsed: ").append(toIndentedString(logicalUsed)).append("\n"); 
    sb.append("    ratio: ").append(toIndentedString(ratio)).append("\n"); 
    sb.append("    savings: ").append(toIndentedString(savings)).append("\n"); 
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into "null" and indents embedded line breaks by four spaces; the Boolean, Long and
   * Double values here contain none.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
