package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *  Properties that report and control logical space usage for volumes.
 */
public class VolumeSpaceLogicalSpace implements Serializable {

    /**
     * Static handle on this class's own type, exposed as a public static field.
     */
    public static Class naSchema = VolumeSpaceLogicalSpace.class;

    public VolumeSpaceLogicalSpace() {
        // Default constructor
    }

    /**
     * Space available to the Active File System, in bytes. It is gettable only: the system reports
     * it and it is never sent on create or update.
     */
    @SerializedName(value = "available")
    @Expose
    private Long available;

    /**
     * Can be set on both create and patch, like reporting. The Boolean is boxed, so null means
     * "not specified" and Gson leaves it out of the output.
     */
    @SerializedName(value = "enforcement")
    @Expose
    private Boolean enforcement;

    /**
     * Boxed Boolean: null is distinct from false and means the value is not set.
     */
    @SerializedName(value = "reporting")
    @Expose
    private Boolean reporting;

    /**
     *  Specifies the amount of space currently used by the Active File System taking deduplication, compression
     * and compaction into account
     */
    @SerializedName(value = "used_by_afs")
    @Expose
    private Long usedByAfs;

    /**
     * Lists Java field names, not JSON names, so "usedByAfs" corresponds to "used_by_afs". A new
     * list is returned on every call.
     */
    protected List<String> getGettableField() { 
      ArrayList<String> gettableFields = new ArrayList<String>();
      gettableFields.add("available");
      gettableFields.add("enforcement");
      gettableFields.add("reporting");
      gettableFields.add("usedByAfs");
      return gettableFields;
 } 

    /**
     * Of the four fields, only the two flags may be supplied on creation. The byte counts are
     * report-only.
     */
    protected List<String> getPostableField() {
      ArrayList<String> postableFields = new ArrayList<String>();
      postableFields.add("enforcement");
      postableFields.add("reporting");
      return postableFields;
  }

    /**
     * Patchable fields match the postable ones exactly. Both lists must be updated together when a
     * control field is added.
     */
    protected List<String> getPatchableField() {
      ArrayList<String> patchableFields = new ArrayList<String>();
      patchableFields.add("enforcement");
      patchableFields.add("reporting");
      return patchableFields;
  }

     /**
     * Sets a field on the VolumeSpaceLogicalSpace and returns it
     * @param available Specifies the size of space available to the Active File System, in bytes. <br/>
     * 
     */
    public VolumeSpaceLogicalSpace withAvailable(Long available) {
    this.available = available;
    return this;
    }
    
    /**
      * Specifies the size of space available to the Active File System, in bytes. <br/>
     * 
     */
    public Long getAvailable() {
    return available;
    }

    /**
     * Specifies the size of space available to the Active File System, in bytes. <br/>
     * 
     */
    public void setAvailable(Long available) {
    this.available = available;
    }

    /**
     * Sets a field on the VolumeSpaceLogicalSpace and returns it
     * @param enforcement  Enforces a logical_used constraint.<br/>
     * 
     */
    public VolumeSpaceLogicalSpace withEnforcement(Boolean enforcement) {
    this.enforcement = enforcement;
    return this;
    }
    
    /**
      * Enforces a logical_used constraint.<br/>
     * 
     */
    public Boolean isEnforcement() {
    return enforcement;
    }

    /**
     * Enforces a logical_used constraint.<br/>
     * 
     */
    public void setEnforcement(Boolean enforcement) {
    this.enforcement = enforcement;
    }

    /**
     * Sets a field on the VolumeSpaceLogicalSpace and returns it
     * @param reporting  If this option is set to true, logical space reporting and enforcement are enabled.<br/>
     * 
     */
    public VolumeSpaceLogicalSpace withReporting(Boolean reporting) {
    this.reporting = reporting;
    return this;
    }
    
    /**
      * If this option is set to true, logical space reporting and enforcement are enabled.<br/>
     * 
     */
    public Boolean isReporting() {
    return reporting;
    }

    /**
     * If this option is set to true, logical space reporting and enforcement are enabled.<br/>
     * 
     */
    public void setReporting(Boolean reporting) {
    this.reporting = reporting;
    }

    /**
     * Sets a field on the VolumeSpaceLogicalSpace and returns it
     * @param usedByAfs  Specifies the amount of space currently used by the Active File System taking deduplication, compression <br/>
     * and compaction into account<br/>
     * 
     */
    public VolumeSpaceLogicalSpace withUsedByAfs(Long usedByAfs) {
    this.usedByAfs = usedByAfs;
    return this;
    }
    
    /**
      * Specifies the amount of space currently used by the Active File System taking deduplication, compression <br/>
     * and compaction into account<br/>
     * 
     */
    public Long getUsedByAfs() {
    return usedByAfs;
    }

    /**
     * Specifies the amount of space currently used by the Active File System taking deduplication, compression <br/>
     * and compaction into account<br/>
     * 
     */
    public void setUsedByAfs(Long usedByAfs) {
    this.usedByAfs = usedByAfs;
    }

  /**
   * Overwrites every field of a with b's values, including any nulls. A null b makes the
   * instanceof test fail, so the method returns and nothing is copied.
   */
  public static void copyFields(VolumeSpaceLogicalSpace a, VolumeSpaceLogicalSpace b) {
    if(a == null) { 
		a = new VolumeSpaceLogicalSpace();
    }
	if(!(a instanceof VolumeSpaceLogicalSpace) || !(b instanceof VolumeSpaceLogicalSpace)) {
	    return;
	}
	//fields can be set directly
    VolumeSpaceLogicalSpace target1 = a;
    VolumeSpaceLogicalSpace target2 = b;
	// A shallow copy is enough here because the Long and Boolean values are immutable.
	target1.setAvailable(target2.getAvailable());
	target1.setEnforcement(target2.isEnforcement());
	target1.setReporting(target2.isReporting());
	target1.setUsedByAfs(target2.getUsedByAfs());
}

    /**
     * Compares all four fields by value, with nulls treated as equal to each other. An instance of
     * a different class is never equal, even a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
          VolumeSpaceLogicalSpace volumeSpaceLogicalSpace = (VolumeSpaceLogicalSpace)o;
          return Objects.equals(available, volumeSpaceLogicalSpace.available) 
           && Objects.equals(enforcement, volumeSpaceLogicalSpace.enforcement) 
           && Objects.equals(reporting, volumeSpaceLogicalSpace.reporting) 
           && Objects.equals(usedByAfs, volumeSpaceLogicalSpace.usedByAfs);
    }

    /**
     * Uses the same fields as equals. Changing one without the other breaks hash-based
     * collections.
     */
    @Override
    public int hashCode() {
      return Objects.hash(available,enforcement,reporting,usedByAfs);
    }
    
    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class VolumeSpaceLogicalSpace {\n");      
        sb.append("    available: ").append(toIndentedString(available)).append("\n");
        sb.append("    enforcement: ").append(toIndentedString(enforcement)).append("\n");
        sb.append("    reporting: ").append(toIndentedString(reporting)).append("\n");
        sb.append("    usedByAfs: ").append(toIndentedString(usedByAfs)).append("\n");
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
        // Indents continuation lines by four spaces. For example, "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
