/*
 * Groups a high and a low shelf limit, each a nested object, under the JSON keys "high" and "low".
 * Setters and chaining with-methods store the nested objects by reference. copyFields combines
 * each nested type's own copyFields with the setters, and equals, hashCode and toString delegate
 * to the nested objects' own versions of those methods.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shelf threshold with high and low limits.
 */
public class ShelfThreshold implements Serializable {

    /**
     * Public static, non-final reference to this class's Class object, unused within the class.
     */
    public static Class naSchema = ShelfThreshold.class;

    /**
     * Null when absent; the object is held by reference, so changes made through getHigh() show up
     * in this threshold too.
     */
    @Expose
    @SerializedName("high")
    private ShelfThresholdHigh high;

    @Expose
    @SerializedName("low")
    private ShelfThresholdLow low;


    /**
     * All three lists name both fields by their Java names, and each call returns a new list.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("high");
        gettableFields.add("low");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("high");
        postableFields.add("low");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("high");
        patchableFields.add("low");
        return patchableFields;
    }

    /**
     * High threshold.
     * @return ShelfThreshold
     */
    public ShelfThreshold withHigh(ShelfThresholdHigh high) {
        this.high = high;
        return this;
    }

    /**
     * High threshold.
     * @return high
     */
    public ShelfThresholdHigh getHigh() {
        return high;
    }

    /**
     * High threshold.
     */
    public void setHigh(ShelfThresholdHigh high) {
        this.high = high;
    }

    /**
     * Low threshold.
     * @return ShelfThreshold
     */
    public ShelfThreshold withLow(ShelfThresholdLow low) {
        this.low = low;
        return this;
    }

    /**
     * Low threshold.
     * @return low
     */
    public ShelfThresholdLow getLow() {
        return low;
    }

    /**
     * Low threshold.
     */
    public void setLow(ShelfThresholdLow low) {
        this.low = low;
    }


    /**
     * Copy ShelfThreshold Fields
     */
    public static void copyFields(ShelfThreshold resourceA, ShelfThreshold resourceB) {
        if (resourceA == null) {
            resourceA = new ShelfThreshold();
        }
        // Skipped entirely when resourceB is null, because instanceof is false for null.
        if (resourceA instanceof ShelfThreshold && resourceB instanceof ShelfThreshold) {
            // Passes the target's current high object and the source's to the nested copy; the
            // setter that follows then points resourceA at the very object resourceB holds, so
            // both thresholds share one high instance afterwards, and the same happens for low.
            ShelfThresholdHigh.copyFields(resourceA.getHigh(),
                resourceB.getHigh());
            resourceA.setHigh(resourceB.getHigh());
            ShelfThresholdLow.copyFields(resourceA.getLow(),
                resourceB.getLow());
            resourceA.setLow(resourceB.getLow());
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
        ShelfThreshold shelfThreshold = (ShelfThreshold) o;
        // Objects.equals calls the nested objects' equals, so two thresholds match only if their
        // high and low objects compare equal or are both null.
        return Objects.equals(this.high, shelfThreshold.high) &&
            Objects.equals(this.low, shelfThreshold.low);
    }

    @Override
    public int hashCode() {
        return Objects.hash(high, low);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShelfThreshold {\n");

        // Nested values print through their own toString, and toIndentedString shifts their inner
        // lines four spaces right so each nested block sits inside this one.
        sb.append("    high: ").append(toIndentedString(high)).append("\n");
        sb.append("    low: ").append(toIndentedString(low)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
