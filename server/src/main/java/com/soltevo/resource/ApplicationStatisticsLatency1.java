/*
 * Models latency statistics as an average and a raw value, each a nullable Long serialized by Gson
 * under average and raw. Instances come from the no-argument constructor followed by setters or
 * chained with-calls, and copyFields copies both values between instances. equals and hashCode are
 * built over the same two fields, so instances work as map keys as long as those fields are not
 * changed while stored.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Latency statistics.
 *
 */
public class ApplicationStatisticsLatency1 implements Serializable {

    /**
     * Average latency.
     *
     */
    @SerializedName("average")
    @Expose
    private Long average;
    /**
     * Raw latency.
     *
     */
    @SerializedName("raw")
    @Expose
    private Long raw;

    public static Class naSchema=ApplicationStatisticsLatency1.class;

    /**
     * Returns a fresh list of readable field names on each call. The postable and patchable lists
     * below are empty, so both fields appear only in this list.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableField = new ArrayList<String>();
        gettableField.add("average");
        gettableField.add("raw");
        return gettableField;
    }

    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * Average latency.
     *
     */
    public ApplicationStatisticsLatency1 withAverage(Long average) {
        this.average = average;
        return this;
    }

    /**
     * Average latency.
     *
     */
    public  Long getAverage() {
        return average;
    }

    /**
     * Average latency.
     *
     */
    public void setAverage( Long average) {
        this.average = average;
    }

    /**
     * Raw latency.
     *
     */
    public ApplicationStatisticsLatency1 withRaw(Long raw) {
        // Assigns and returns this; a null argument clears the field.
        this.raw = raw;
        return this;
    }

    /**
     * Raw latency.
     *
     */
    public  Long getRaw() {
        return raw;
    }

    /**
     * Raw latency.
     *
     */
    public void setRaw( Long raw) {
        this.raw = raw;
    }


    /**
     * Leaves b unchanged and replaces a's average and raw with b's, even when b's values are null.
     */
    public static void copyFields(ApplicationStatisticsLatency1 a, ApplicationStatisticsLatency1 b) {
        if( a == null ) { a = new ApplicationStatisticsLatency1(); }
        if( a instanceof ApplicationStatisticsLatency1 && b instanceof ApplicationStatisticsLatency1 ) {
            ApplicationStatisticsLatency1 copyA = a;
            ApplicationStatisticsLatency1 copyB = b;
            copyA.setAverage(copyB.getAverage());
            copyA.setRaw(copyB.getRaw());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality keeps this type distinct from ApplicationStatisticsLatency, which has
        // identical fields, so the two never compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        ApplicationStatisticsLatency1 t = (ApplicationStatisticsLatency1) o;
        return (Objects.equals(average,t.average) && Objects.equals(raw,t.raw) && true) ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(average, raw);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationStatisticsLatency1 {\n");
        sb.append("    average: ").append(ApplicationStatisticsLatency1.toIndentedString(average)).append("\n");
        sb.append("    raw: ").append(ApplicationStatisticsLatency1.toIndentedString(raw)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private static String toIndentedString(Object o) {
        // Returns the literal text null for a missing value, so toString prints average: null
        // rather than failing.
        if (o == null) { return "null"; }
        return o.toString().replace("\n", "\n    ");
    }
}
