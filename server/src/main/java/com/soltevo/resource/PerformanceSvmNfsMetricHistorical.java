/*
 * Holds one historical performance record as a Gson-mapped bean: a self link, a timestamp string,
 * and one metric block each for v3, v4 and v41. Gson binds each @Expose field to the JSON key
 * named in its @SerializedName. Values are set through plain setters or chained with* calls,
 * merged from another instance by copyFields, and compared, hashed and printed over the same five
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PerformanceSvmNfsMetricHistorical implements Serializable {

    /**
     * Holds this type's own class literal, so callers can reach the schema class through a static
     * field.
     */
    public static Class naSchema = PerformanceSvmNfsMetricHistorical.class;

    /**
     * The JSON key is "_links" while the Java field is links; Gson uses the annotated key both
     * when reading and when writing.
     */
    @SerializedName("_links")
    @Expose
    private SelfLink links;

    /**
     * Kept as the raw string from the payload; this class neither parses nor checks its format.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Each version block is a separate nested object and stays null when the payload omits its
     * key.
     */
    @SerializedName("v3")
    @Expose
    private PerformanceSvmNfsMetricHistoricalV3 v3;

    @SerializedName("v4")
    @Expose
    private PerformanceSvmNfsMetricHistoricalV4 v4;

    @SerializedName("v41")
    @Expose
    private PerformanceSvmNfsMetricHistoricalV41 v41;

    /**
     *   readonly list
     */
    @SuppressWarnings("unused")
    protected List<String> getGettableField(){
        // Names all five fields by their Java names (links, not _links) in declaration order; each
        // call builds a new list.
        List<String> fields =   new ArrayList<String>();

        fields.add("links");

        fields.add("timestamp");

        fields.add("v3");

        fields.add("v4");

        fields.add("v41");

        return fields;
    }

    /**
     *   writeable list for post
     */
    @SuppressWarnings("unused")
    protected List<String> getPostableField(){
        // Always empty, so no field of this type can be sent on POST and every field is read-only.
        List<String> fields =   new ArrayList<String>();



        return fields;
    }

    /**
     *   writeable list for patch
     */
    @SuppressWarnings("unused")
    protected List<String> getPatchableField(){
        // Also always empty, matching the POST list.
        List<String> fields =   new ArrayList<String>();



        return fields;
    }

    /**
     * Fluent setter: assigns and returns this, so calls chain, e.g. new
     * PerformanceSvmNfsMetricHistorical().withTimestamp(t).withV3(v3).
     */
    public PerformanceSvmNfsMetricHistorical withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * 
     * @return
     * The links
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     *
     * @param links The _links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public PerformanceSvmNfsMetricHistorical withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * 
     * @return
     * The timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     *
     * @param timestamp The timestamp
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public PerformanceSvmNfsMetricHistorical withV3(PerformanceSvmNfsMetricHistoricalV3 v3) {
        this.v3 = v3;
        return this;
    }

    /**
     * 
     * @return
     * The v3
     */
    public PerformanceSvmNfsMetricHistoricalV3 getV3() {
        return v3;
    }

    /**
     *
     * @param v3 The v3
     */
    public void setV3(PerformanceSvmNfsMetricHistoricalV3 v3) {
        this.v3 = v3;
    }

    public PerformanceSvmNfsMetricHistorical withV4(PerformanceSvmNfsMetricHistoricalV4 v4) {
        this.v4 = v4;
        return this;
    }

    /**
     * 
     * @return
     * The v4
     */
    public PerformanceSvmNfsMetricHistoricalV4 getV4() {
        return v4;
    }

    /**
     *
     * @param v4 The v4
     */
    public void setV4(PerformanceSvmNfsMetricHistoricalV4 v4) {
        this.v4 = v4;
    }

    public PerformanceSvmNfsMetricHistorical withV41(PerformanceSvmNfsMetricHistoricalV41 v41) {
        this.v41 = v41;
        return this;
    }

    /**
     * 
     * @return
     * The v41
     */
    public PerformanceSvmNfsMetricHistoricalV41 getV41() {
        return v41;
    }

    /**
     *
     * @param v41 The v41
     */
    public void setV41(PerformanceSvmNfsMetricHistoricalV41 v41) {
        this.v41 = v41;
    }

    /**
     * Copies each field from resourceB into resourceA in declaration order. For each nested
     * object, that type's copyFields first runs against the target's current value. The target
     * field is then set to resourceB's reference, so resourceA ends up sharing resourceB's nested
     * objects rather than holding copies, and a null field in resourceB overwrites the target's
     * value.
     */
    public static void copyFields(PerformanceSvmNfsMetricHistorical resourceA, PerformanceSvmNfsMetricHistorical resourceB) {
        if (resourceA == null) {
            resourceA = new PerformanceSvmNfsMetricHistorical();
        }
        // instanceof is false for a null operand, so a null resourceB leaves the target untouched.
        if (resourceA instanceof PerformanceSvmNfsMetricHistorical && resourceB instanceof PerformanceSvmNfsMetricHistorical) {
            PerformanceSvmNfsMetricHistorical resA = resourceA;
            PerformanceSvmNfsMetricHistorical resB = resourceB;
            //set fields
            
            SelfLink.copyFields(resA.getLinks(), resB.getLinks());
            resA.setLinks(resB.getLinks());
		
            resA.setTimestamp(resB.getTimestamp());
    		
            PerformanceSvmNfsMetricHistoricalV3.copyFields(resA.getV3(), resB.getV3());
            resA.setV3(resB.getV3());
		
            PerformanceSvmNfsMetricHistoricalV4.copyFields(resA.getV4(), resB.getV4());
            resA.setV4(resB.getV4());
		
            PerformanceSvmNfsMetricHistoricalV41.copyFields(resA.getV41(), resB.getV41());
            resA.setV41(resB.getV41());
		
        }
    }

    /**
     * Compares with getClass rather than instanceof, so a subclass instance never equals an
     * instance of this class; fields are compared with null-safe Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PerformanceSvmNfsMetricHistorical that = (PerformanceSvmNfsMetricHistorical) o;
        return Objects.equals(links, that.links) &&
            Objects.equals(timestamp, that.timestamp) &&
            Objects.equals(v3, that.v3) &&
            Objects.equals(v4, that.v4) &&
            Objects.equals(v41, that.v41);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
     */
    @Override
    public int hashCode() {

        return Objects.hash(links, timestamp, v3, v4, v41);
    }

    @Override
    public String  toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PerformanceSvmNfsMetricHistorical {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
        sb.append("    v3: ").append(toIndentedString(v3)).append("\n");
        sb.append("    v4: ").append(toIndentedString(v4)).append("\n");
        sb.append("    v41: ").append(toIndentedString(v41)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Pushes every line after the first four spaces deeper so nested output lines up under its
        // label, e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }"; null
        // prints as the text null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
