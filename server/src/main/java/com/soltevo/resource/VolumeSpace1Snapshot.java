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
public class VolumeSpace1Snapshot implements Serializable {

    /**
     * Static handle on this class's own type, exposed as a public static field.
     */
    public static Class naSchema = VolumeSpace1Snapshot.class;

    public VolumeSpace1Snapshot() {
        // Default constructor
    }

    /**
     * Gson reads and writes this field under the wire name "autodelete_trigger". Both lowercase
     * and uppercase trigger strings are accepted on input, as set on the enum constants below.
     */
    @SerializedName(value = "autodelete_trigger")
    @Expose
    private AutodeleteTriggerEnum autodeleteTrigger;

    /**
     * The amount of reserve space still available, in bytes. It is listed as gettable only, so it
     * is reported by the system and never included in the postable or patchable lists.
     */
    @SerializedName(value = "reserve_available")
    @Expose
    private Long reserveAvailable;

    /**
     *  Specifies the amount of space reserved to store Snapshot copies, specified as a percentage of the size of
     * the volume.
     */

    @SerializedName(value = "reserve_percent")
    @Expose
    private Long reservePercent;

    /**
     *  The size of the Snapshot reserve for the volume.
     */
    @SerializedName(value = "reserve_size")
    @Expose
    private Long reserveSize;

    /**
     * Listed as gettable only, like reserve_available. The value is carried as a whole-number
     * Long, so fractional percentages cannot be held here.
     */
    @SerializedName(value = "space_used_percent")
    @Expose
    private Long spaceUsedPercent;

    /**
     *  The data and snapshot space used by the volume, measured in bytes.
     */
    @SerializedName(value = "used")
    @Expose
    private Long used;

    /**
     * Names the Java fields that are readable on this object. The entries are field names, not
     * wire names, so "reserveAvailable" here maps to "reserve_available" in JSON. A new list is
     * built on every call, so callers may change the result without affecting later calls.
     */
    protected List<String> getGettableField() { 
      ArrayList<String> gettableFields = new ArrayList<String>();
      gettableFields.add("autodeleteTrigger");
      gettableFields.add("reserveAvailable");
      gettableFields.add("reservePercent");
      gettableFields.add("reserveSize");
      gettableFields.add("spaceUsedPercent");
      gettableFields.add("used");
      return gettableFields;
 } 

    /**
     * Only reservePercent may be supplied when creating. Every other field is read-only or
     * patch-only at creation time.
     */
    protected List<String> getPostableField() {
      ArrayList<String> postableFields = new ArrayList<String>();
      postableFields.add("reservePercent");
      return postableFields;
  }

    /**
     * autodeleteEnabled can be patched, but it is absent from the gettable list above. Keep these
     * three lists consistent with the fields whenever a field is added or renamed.
     */
    protected List<String> getPatchableField() {
      ArrayList<String> patchableFields = new ArrayList<String>();
      patchableFields.add("autodeleteEnabled");
      patchableFields.add("autodeleteTrigger");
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
     * Sets a field on the VolumeSpace1Snapshot and returns it
     * @param autodeleteEnabled  If the autodelete option is on and the volume is nearly full, specifies that the <br/>
     * system make room first by deleting the volume's Snapshot copies rather than deleting the volume itself.<br/>
     * 
     */
    public VolumeSpace1Snapshot withAutodeleteEnabled(Boolean autodeleteEnabled) {
    // Fluent setter: it returns the same instance so calls can be chained. No copy is made.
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
     * Sets a field on the VolumeSpace1Snapshot and returns it
     * @param autodeleteTrigger  Type of volume utilization condition required to trigger auto deletion of Snapshot copies. Possible values: <br/>
     * * volume -- Auto deletion begins when the volume is nearly full. <br/>
     * * snap_reserve -- Auto deletion begins when Snapshot copy reserve is nearly full.<br/>
     * 
     */
    public VolumeSpace1Snapshot withAutodeleteTrigger(AutodeleteTriggerEnum autodeleteTrigger) {
    this.autodeleteTrigger = autodeleteTrigger;
    return this;
    }
    
    /**
      * Type of volume utilization condition required to trigger auto deletion of Snapshot copies. Possible values: <br/>
     * * volume -- Auto deletion begins when the volume is nearly full. <br/>
     * * snap_reserve -- Auto deletion begins when Snapshot copy reserve is nearly full.<br/>
     * 
     */
    public AutodeleteTriggerEnum getAutodeleteTrigger() {
    return autodeleteTrigger;
    }

    /**
     * Type of volume utilization condition required to trigger auto deletion of Snapshot copies. Possible values: <br/>
     * * volume -- Auto deletion begins when the volume is nearly full. <br/>
     * * snap_reserve -- Auto deletion begins when Snapshot copy reserve is nearly full.<br/>
     * 
     */
    public void setAutodeleteTrigger(AutodeleteTriggerEnum autodeleteTrigger) {
    this.autodeleteTrigger = autodeleteTrigger;
    }

    /**
     * Sets a field on the VolumeSpace1Snapshot and returns it
     * @param reserveAvailable  The available reserve space of the volume, in bytes.<br/>
     * 
     */
    public VolumeSpace1Snapshot withReserveAvailable(Long reserveAvailable) {
    this.reserveAvailable = reserveAvailable;
    return this;
    }
    
    /**
      * The available reserve space of the volume, in bytes.<br/>
     * 
     */
    public Long getReserveAvailable() {
    return reserveAvailable;
    }

    /**
     * The available reserve space of the volume, in bytes.<br/>
     * 
     */
    public void setReserveAvailable(Long reserveAvailable) {
    this.reserveAvailable = reserveAvailable;
    }

    /**
     * Sets a field on the VolumeSpace1Snapshot and returns it
     * @param reservePercent Specifies the amount of space reserved to store Snapshot copies, specified as a percentage of the size of <br/>
     * the volume.<br/>
     * 
     */
    public VolumeSpace1Snapshot withReservePercent(Long reservePercent) {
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
     * Sets a field on the VolumeSpace1Snapshot and returns it
     * @param reserveSize  The size of the Snapshot reserve for the volume.<br/>
     * 
     */
    public VolumeSpace1Snapshot withReserveSize(Long reserveSize) {
    this.reserveSize = reserveSize;
    return this;
    }
    
    /**
      * The size of the Snapshot reserve for the volume.<br/>
     * 
     */
    public Long getReserveSize() {
    return reserveSize;
    }

    /**
     * The size of the Snapshot reserve for the volume.<br/>
     * 
     */
    public void setReserveSize(Long reserveSize) {
    this.reserveSize = reserveSize;
    }

    public VolumeSpace1Snapshot withSpaceUsedPercent(Long spaceUsedPercent) {
    this.spaceUsedPercent = spaceUsedPercent;
    return this;
    }
    
    public Long getSpaceUsedPercent() {
    return spaceUsedPercent;
    }

    public void setSpaceUsedPercent(Long spaceUsedPercent) {
    this.spaceUsedPercent = spaceUsedPercent;
    }

    /**
     * Sets a field on the VolumeSpace1Snapshot and returns it
     * @param used  The data and snapshot space used by the volume, measured in bytes.<br/>
     * 
     */
    public VolumeSpace1Snapshot withUsed(Long used) {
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
   * Copies every field from b into a, overwriting a's values, including overwriting them with null
   * where b holds null. If b is null, its instanceof test fails and the method returns without
   * copying anything. When a is null, the fields are copied into a fresh local object only.
   */
  public static void copyFields(VolumeSpace1Snapshot a, VolumeSpace1Snapshot b) {
    if(a == null) { 
		a = new VolumeSpace1Snapshot();
    }
	// instanceof is false for null, so this check also guards against a null b.
	if(!(a instanceof VolumeSpace1Snapshot) || !(b instanceof VolumeSpace1Snapshot)) {
	    return;
	}
	//fields can be set directly
    VolumeSpace1Snapshot target1 = a;
    VolumeSpace1Snapshot target2 = b;
	// The copy is shallow: the enum and boxed values are shared references, which is harmless
	// because both types are immutable.
	target1.setAutodeleteEnabled(target2.isAutodeleteEnabled());
	target1.setAutodeleteTrigger(target2.getAutodeleteTrigger());
	target1.setReserveAvailable(target2.getReserveAvailable());
	target1.setReservePercent(target2.getReservePercent());
	target1.setReserveSize(target2.getReserveSize());
	target1.setSpaceUsedPercent(target2.getSpaceUsedPercent());
	target1.setUsed(target2.getUsed());
}

    /**
     * Equality is value-based over all seven fields, and two null fields compare equal. getClass
     * is used rather than instanceof, so a subclass instance is never equal to a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
          VolumeSpace1Snapshot volumeSpace1Snapshot = (VolumeSpace1Snapshot)o;
          return Objects.equals(autodeleteEnabled, volumeSpace1Snapshot.autodeleteEnabled) 
           && Objects.equals(autodeleteTrigger, volumeSpace1Snapshot.autodeleteTrigger) 
           && Objects.equals(reserveAvailable, volumeSpace1Snapshot.reserveAvailable) 
           && Objects.equals(reservePercent, volumeSpace1Snapshot.reservePercent) 
           && Objects.equals(reserveSize, volumeSpace1Snapshot.reserveSize) 
           && Objects.equals(spaceUsedPercent, volumeSpace1Snapshot.spaceUsedPercent) 
           && Objects.equals(used, volumeSpace1Snapshot.used);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects always produce equal
     * hash codes. Keep the two methods in step when fields change.
     */
    @Override
    public int hashCode() {
      return Objects.hash(autodeleteEnabled,autodeleteTrigger,reserveAvailable,reservePercent,reserveSize,spaceUsedPercent,used);
    }
    
    /**
     * Output is for debugging only. Nested multi-line values are indented by toIndentedString so
     * the block stays aligned.
     */
    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class VolumeSpace1Snapshot {\n");      
        sb.append("    autodeleteEnabled: ").append(toIndentedString(autodeleteEnabled)).append("\n");
        sb.append("    autodeleteTrigger: ").append(toIndentedString(autodeleteTrigger)).append("\n");
        sb.append("    reserveAvailable: ").append(toIndentedString(reserveAvailable)).append("\n");
        sb.append("    reservePercent: ").append(toIndentedString(reservePercent)).append("\n");
        sb.append("    reserveSize: ").append(toIndentedString(reserveSize)).append("\n");
        sb.append("    spaceUsedPercent: ").append(toIndentedString(spaceUsedPercent)).append("\n");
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
        // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     *  Type of volume utilization condition required to trigger auto deletion of Snapshot copies. Possible values: <br/>
     * * volume -- Auto deletion begins when the volume is nearly full. <br/>
     * * snap_reserve -- Auto deletion begins when Snapshot copy reserve is nearly full.<br/>
     * 
     */
    public enum AutodeleteTriggerEnum {

       /**
        * value is the name written on output. alternate lets Gson also accept the uppercase
        * constant name when reading input.
        */
       @SerializedName(value="volume", alternate="VOLUME")
        VOLUME("volume"),
        @SerializedName(value="snap_reserve", alternate="SNAP_RESERVE")
        SNAP_RESERVE("snap_reserve"),
        ;

        private String value;

        AutodeleteTriggerEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Matches the wire string exactly and is case-sensitive: "volume" matches, while "VOLUME"
         * does not. Unknown text, or null, returns null rather than throwing, so callers must
         * handle a null result.
         */
        public static AutodeleteTriggerEnum fromValue(String text) {
            for (AutodeleteTriggerEnum b : AutodeleteTriggerEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }


}
