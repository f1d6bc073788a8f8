package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *  Specifies the space available to be restored to the volume through the Snapshot autodelete feature in the event of an
 * out-of-space condition.
 */
public class VolumeSpaceSnapshot implements Serializable {

    /**
     * Static handle on this class's own type, exposed as a public static field.
     */
    public static Class naSchema = VolumeSpaceSnapshot.class;

    public VolumeSpaceSnapshot() {
        // Default constructor
    }

    /**
     *  Specifies the amount of space reserved to store Snapshot copies, specified as a percentage of the size of
     * the volume.
     */

    @SerializedName(value = "reserve_percent")
    @Expose
    private Long reservePercent;

    /**
     *  The data and snapshot space used by the volume, measured in bytes.
     */
    @SerializedName(value = "used")
    @Expose
    private Long used;

    /**
     * Field names as used in Java. autodeleteEnabled is included, as it is also patchable
     * below.
     */
    protected List<String> getGettableField() { 
      ArrayList<String> gettableFields = new ArrayList<String>();
      gettableFields.add("autodeleteEnabled");
      gettableFields.add("reservePercent");
      gettableFields.add("used");
      return gettableFields;
 } 

    /**
     * Only reservePercent may be given at creation time.
     */
    protected List<String> getPostableField() {
      ArrayList<String> postableFields = new ArrayList<String>();
      postableFields.add("reservePercent");
      return postableFields;
  }

    /**
     * autodeleteEnabled and reservePercent can be changed by patch. used is report-only.
     */
    protected List<String> getPatchableField() {
      ArrayList<String> patchableFields = new ArrayList<String>();
      patchableFields.add("autodeleteEnabled");
      patchableFields.add("reservePercent");
      return patchableFields;
  }

     /**
     *  If the autodelete option is on and the volume is nearly full, specifies that the
     * system make room first by deleting the volume's Snapshot copies rather than deleting the volume itself.
     */
    @SerializedName(value = "autodelete_enabled")
    @Expose
    private Boolean autodeleteEnabled;

    /**
     * Sets a field on the VolumeSpaceSnapshot and returns it
     * @param autodeleteEnabled  If the autodelete option is on and the volume is nearly full, specifies that the <br/>
     * system make room first by deleting the volume's Snapshot copies rather than deleting the volume itself.<br/>
     * 
     */
    public VolumeSpaceSnapshot withAutodeleteEnabled(Boolean autodeleteEnabled) {
    // Returns this same instance to allow chained with calls.
    this.autodeleteEnabled = autodeleteEnabled;
    return this;
    }
    
    /**
      * If the autodelete option is on and the volume is nearly full, specifies that the <br/>
     * system make room first by deleting the volume's Snapshot copies rather than deleting the volume itself.<br/>
     * 
     */
    public Boolean isAutodeleteEnabled() {
    return autodeleteEnabled;
    }

    /**
     * If the autodelete option is on and the volume is nearly full, specifies that the <br/>
     * system make room first by deleting the volume's Snapshot copies rather than deleting the volume itself.<br/>
     * 
     */
    public void setAutodeleteEnabled(Boolean autodeleteEnabled) {
    this.autodeleteEnabled = autodeleteEnabled;
    }

    /**
     * Sets a field on the VolumeSpaceSnapshot and returns it
     * @param reservePercent Specifies the amount of space reserved to store Snapshot copies, specified as a percentage of the size of <br/>
     * the volume.<br/>
     * 
     */
    public VolumeSpaceSnapshot withReservePercent(Long reservePercent) {
    this.reservePercent = reservePercent;
    return this;
    }
    
    /**
      * Specifies the amount of space reserved to store Snapshot copies, specified as a percentage of the size of <br/>
     * the volume.<br/>
     * 
     */
    public Long getReservePercent() {
    return reservePercent;
    }

    /**
     * Specifies the amount of space reserved to store Snapshot copies, specified as a percentage of the size of <br/>
     * the volume.<br/>
     * 
     */
    public void setReservePercent(Long reservePercent) {
    this.reservePercent = reservePercent;
    }

    /**
     * Sets a field on the VolumeSpaceSnapshot and returns it
     * @param used  The data and snapshot space used by the volume, measured in bytes.<br/>
     * 
     */
    public VolumeSpaceSnapshot withUsed(Long used) {
    this.used = used;
    return this;
    }
    
    /**
      * The data and snapshot space used by the volume, measured in bytes.<br/>
     * 
     */
    public Long getUsed() {
    return used;
    }

    /**
     * The data and snapshot space used by the volume, measured in bytes.<br/>
     * 
     */
    public void setUsed(Long used) {
    this.used = used;
    }

  /**
   * Copies all three fields from b into a, overwriting them, with null values copied as-is. If b
   * is null, the method returns before copying anything.
   */
  public static void copyFields(VolumeSpaceSnapshot a, VolumeSpaceSnapshot b) {
    if(a == null) { 
		a = new VolumeSpaceSnapshot();
    }
	if(!(a instanceof VolumeSpaceSnapshot) || !(b instanceof VolumeSpaceSnapshot)) {
	    return;
	}
	//fields can be set directly
    VolumeSpaceSnapshot target1 = a;
    VolumeSpaceSnapshot target2 = b;
	// The Boolean and Long values are immutable, so sharing the references between the two objects
	// is enough.
	target1.setAutodeleteEnabled(target2.isAutodeleteEnabled());
	target1.setReservePercent(target2.getReservePercent());
	target1.setUsed(target2.getUsed());
}

    /**
     * Value equality over autodeleteEnabled, reservePercent and used, with nulls equal to each
     * other. The classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
          VolumeSpaceSnapshot volumeSpaceSnapshot = (VolumeSpaceSnapshot)o;
          return Objects.equals(autodeleteEnabled, volumeSpaceSnapshot.autodeleteEnabled) 
           && Objects.equals(reservePercent, volumeSpaceSnapshot.reservePercent) 
           && Objects.equals(used, volumeSpaceSnapshot.used);
    }

    /**
     * Hashes the same three fields that equals compares, so the equals and hashCode contract
     * holds.
     */
    @Override
    public int hashCode() {
      return Objects.hash(autodeleteEnabled,reservePercent,used);
    }
    
    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class VolumeSpaceSnapshot {\n");      
        sb.append("    autodeleteEnabled: ").append(toIndentedString(autodeleteEnabled)).append("\n");
        sb.append("    reservePercent: ").append(toIndentedString(reservePercent)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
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
        // Indents lines after the first by four spaces. For example, "p\nq" becomes "p\n    q".
        return o.toString().replace("\n", "\n    ");
    }

}
