package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The SnapLock retention period values (default, maximum and minimum) for files in SnapLock volumes.
 */
public class NasSnaplockRetention implements Serializable {

    /**
     * The schema class of this resource.
     */
    public static Class naSchema = NasSnaplockRetention.class;

    /**
     * The default retention period.
     */
    @Expose
    @SerializedName("default")
    private String naDefault;

    /**
     * The maximum retention period.
     */
    @Expose
    @SerializedName("maximum")
    private String maximum;

    /**
     * The minimum retention period.
     */
    @Expose
    @SerializedName("minimum")
    private String minimum;


    /** 
     * Returns list of gettable fields
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
          // Lists the Java name "naDefault", not the JSON key "default"; anything matching these
          // names against JSON keys has to map the two.
          gettableFields.add("naDefault");
          gettableFields.add("maximum");
          gettableFields.add("minimum");
        return gettableFields;
    }

    /** 
     * Returns list of postable fields
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
          postableFields.add("naDefault");
          postableFields.add("maximum");
          postableFields.add("minimum");
        return postableFields;
    }

    /** 
     * Returns list of patchable fields
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        // An empty list: none of the retention periods can be changed through a patch.
        return patchableFields;
    }

    /**
     * Set the default.
     *
     * @param naDefault The default.
     * @return This object
     */
    public NasSnaplockRetention withDefault(String naDefault) {
        this.naDefault = naDefault;
        return this;
    }
    /**
     * Get the default retention period.
     *
     * @return The default.
     */
    public String getDefault() {
        return naDefault;
    }
    /**
     * Sets the default
     */
    public void setDefault(String naDefault) {
        this.naDefault = naDefault;
    }

    /**
     * Set the maximum.
     *
     * @param maximum The maximum.
     * @return This object
     */
    public NasSnaplockRetention withMaximum(String maximum) {
        this.maximum = maximum;
        return this;
    }
    /**
     * Get the maximum retention period.
     *
     * @return The maximum.
     */
    public String getMaximum() {
        return maximum;
    }
    /**
     * Sets the maximum
     */
    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    /**
     * Set the minimum.
     *
     * @param minimum The minimum.
     * @return This object
     */
    public NasSnaplockRetention withMinimum(String minimum) {
        this.minimum = minimum;
        return this;
    }
    /**
     * Get the minimum retention period.
     *
     * @return The minimum.
     */
    public String getMinimum() {
        return minimum;
    }
    /**
     * Sets the minimum
     */
    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    /**
    * Populate destination with source fields
    *
    * @param resourceA - Destination
    * @param resourceB - Source
    */
    public static void copyFields(NasSnaplockRetention resourceA, NasSnaplockRetention resourceB) {
    if (resourceA == null) {
        resourceA = new NasSnaplockRetention();
    }
    if ((resourceA instanceof NasSnaplockRetention)&& (resourceB instanceof NasSnaplockRetention)) {
        NasSnaplockRetention nasSnaplockRetentionA = resourceA;
        NasSnaplockRetention nasSnaplockRetentionB = resourceB;
        // Periods are copied as plain strings with no parsing, and a null source value clears the
        // destination value.
        nasSnaplockRetentionA.setDefault(nasSnaplockRetentionB.getDefault());
        nasSnaplockRetentionA.setMaximum(nasSnaplockRetentionB.getMaximum());
        nasSnaplockRetentionA.setMinimum(nasSnaplockRetentionB.getMinimum());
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
        NasSnaplockRetention nasSnaplockRetention = (NasSnaplockRetention) o;
        // Compares the period strings exactly, so two spellings of the same duration are not
        // equal.
        return Objects.equals(naDefault ,nasSnaplockRetention.naDefault) && Objects.equals(maximum ,nasSnaplockRetention.maximum) && Objects.equals(minimum ,nasSnaplockRetention.minimum);
    }

    @Override
    public int hashCode() {
            return Objects.hash(naDefault, maximum, minimum);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class NasSnaplockRetention {\n");

        // The label shows the Java field name naDefault rather than the JSON key "default".
        sb.append("    naDefault: ").append(toIndentedString(naDefault)).append("\n");
        sb.append("    maximum: ").append(toIndentedString(maximum)).append("\n");
        sb.append("    minimum: ").append(toIndentedString(minimum)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     *
     * @param o The object to convert.
     * @return The string form of the object.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
