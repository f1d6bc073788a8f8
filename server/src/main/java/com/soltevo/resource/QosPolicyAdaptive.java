/*
 * Holds an adaptive QoS policy as six nullable values: a minimum IOPS, a block size, expected and
 * peak IOPS, and how each of the two IOPS figures is allocated. Gson maps them to snake_case JSON
 * keys. Three nested enums carry the wire strings for block size and allocation mode, and each has
 * a lookup that turns a wire string back into a constant. copyFields, equals, hashCode, toString
 * and the three field-name lists all walk the same six fields, so a new field has to be added to
 * each of them.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QosPolicyAdaptive implements Serializable {
    public static Class naSchema = QosPolicyAdaptive.class;
    @SerializedName(value = "absolute_min_iops")
    @Expose
    private Long absoluteMinIops;
    /**
     * Gson writes the constant's SerializedName value, so _4K is written as "4k". When reading, it
     * accepts that value or the alternate, so both "4k" and "_4K" give _4K. A string matching
     * neither gives null.
     */
    @SerializedName(value = "block_size")
    @Expose
    private BlockSizeEnum blockSize;
    /**
     * The type is a boxed Long rather than long, so an unset value stays null. With Gson's default
     * settings a null is left out of the JSON instead of being written as 0.
     */
    @SerializedName(value = "expected_iops")
    @Expose
    private Long expectedIops;
    @SerializedName(value = "expected_iops_allocation")
    @Expose
    private ExpectedIopsAllocationEnum expectedIopsAllocation;
    @SerializedName(value = "peak_iops")
    @Expose
    private Long peakIops;
    @SerializedName(value = "peak_iops_allocation")
    @Expose
    private PeakIopsAllocationEnum peakIopsAllocation;

    /**
     * Each constant stores the same string its SerializedName uses, so getValue, toString and
     * fromValue agree with the form Gson writes.
     */
    public enum BlockSizeEnum {
        @SerializedName(
                value = "any",
                alternate = {"ANY"}
        )
        ANY("any"),
        @SerializedName(
                value = "4k",
                alternate = {"_4K"}
        )
        _4K("4k"),
        @SerializedName(
                value = "8k",
                alternate = {"_8K"}
        )
        _8K("8k"),
        @SerializedName(
                value = "16k",
                alternate = {"_16K"}
        )
        _16K("16k"),
        @SerializedName(
                value = "32k",
                alternate = {"_32K"}
        )
        _32K("32k"),
        @SerializedName(
                value = "64k",
                alternate = {"_64K"}
        )
        _64K("64k"),
        @SerializedName(
                value = "128k",
                alternate = {"_128K"}
        )
        _128K("128k");

        private String value;

        private BlockSizeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Returns the wire string rather than the constant name, so the outer toString and string
         * concatenation show "4k", not "_4K".
         */
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Scans every constant and compares text with its wire string, exactly and
         * case-sensitively. "4k" gives _4K, while "4K" and the Gson-only alternate "_4K" give
         * null. A null text also gives null, because equals(null) is false, so callers must handle
         * a null result.
         */
        public static BlockSizeEnum fromValue(String text) {
            BlockSizeEnum[] allValues = values();
            int count = allValues.length;

            for (int i = 0; i < count; ++i) {
                BlockSizeEnum b = allValues[i];
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }

            return null;
        }
    }

    /**
     * Has the same wire strings as PeakIopsAllocationEnum but is a separate type, so a constant of
     * one cannot be stored in the other field.
     */
    public enum ExpectedIopsAllocationEnum {
        @SerializedName(
                value = "used_space",
                alternate = {"USED_SPACE"}
        )
        USED_SPACE("used_space"),
        @SerializedName(
                value = "allocated_space",
                alternate = {"ALLOCATED_SPACE"}
        )
        ALLOCATED_SPACE("allocated_space");

        private String value;

        private ExpectedIopsAllocationEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Returns null for unknown input such as "USED_SPACE". That upper-case alternate is
         * accepted only by Gson's reading, not by this lookup.
         */
        public static ExpectedIopsAllocationEnum fromValue(String text) {
            ExpectedIopsAllocationEnum[] allValues = values();
            int count = allValues.length;

            for (int i = 0; i < count; ++i) {
                ExpectedIopsAllocationEnum b = allValues[i];
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }

            return null;
        }
    }

    public enum PeakIopsAllocationEnum {
        @SerializedName(
                value = "used_space",
                alternate = {"USED_SPACE"}
        )
        USED_SPACE("used_space"),
        @SerializedName(
                value = "allocated_space",
                alternate = {"ALLOCATED_SPACE"}
        )
        ALLOCATED_SPACE("allocated_space");

        private String value;

        private PeakIopsAllocationEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Works like the other fromValue methods: an exact match on "used_space" or
         * "allocated_space", and null otherwise.
         */
        public static PeakIopsAllocationEnum fromValue(String text) {
            PeakIopsAllocationEnum[] allValues = values();
            int count = allValues.length;

            for (int i = 0; i < count; ++i) {
                PeakIopsAllocationEnum b = allValues[i];
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }

            return null;
        }
    }

    /**
     * Builds a new list on each call, so a caller may modify it without affecting later calls. The
     * entries are Java field names, not the JSON keys.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList();
        gettableFields.add("absoluteMinIops");
        gettableFields.add("blockSize");
        gettableFields.add("expectedIops");
        gettableFields.add("expectedIopsAllocation");
        gettableFields.add("peakIops");
        gettableFields.add("peakIopsAllocation");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList();
        postableFields.add("absoluteMinIops");
        postableFields.add("blockSize");
        postableFields.add("expectedIops");
        postableFields.add("expectedIopsAllocation");
        postableFields.add("peakIops");
        postableFields.add("peakIopsAllocation");
        return postableFields;
    }

    /**
     * Holds the same six names as the gettable and postable lists, in declaration order.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList();
        patchableFields.add("absoluteMinIops");
        patchableFields.add("blockSize");
        patchableFields.add("expectedIops");
        patchableFields.add("expectedIopsAllocation");
        patchableFields.add("peakIops");
        patchableFields.add("peakIopsAllocation");
        return patchableFields;
    }

    public QosPolicyAdaptive() {
    }

    /**
     * Assigns the value and returns this so calls chain, e.g. new
     * QosPolicyAdaptive().withExpectedIops(1000L).withPeakIops(5000L). No range check is made, so
     * negative or null values are stored as given.
     */
    public QosPolicyAdaptive withAbsoluteMinIops(Long absoluteMinIops) {
        this.absoluteMinIops = absoluteMinIops;
        return this;
    }

    public Long getAbsoluteMinIops() {
        return this.absoluteMinIops;
    }

    public void setAbsoluteMinIops(Long absoluteMinIops) {
        this.absoluteMinIops = absoluteMinIops;
    }

    public QosPolicyAdaptive withBlockSize(QosPolicyAdaptive.BlockSizeEnum blockSize) {
        this.blockSize = blockSize;
        return this;
    }

    public QosPolicyAdaptive.BlockSizeEnum getBlockSize() {
        return this.blockSize;
    }

    public void setBlockSize(QosPolicyAdaptive.BlockSizeEnum blockSize) {
        this.blockSize = blockSize;
    }

    public QosPolicyAdaptive withExpectedIops(Long expectedIops) {
        this.expectedIops = expectedIops;
        return this;
    }

    public Long getExpectedIops() {
        return this.expectedIops;
    }

    public void setExpectedIops(Long expectedIops) {
        this.expectedIops = expectedIops;
    }

    public QosPolicyAdaptive withExpectedIopsAllocation(QosPolicyAdaptive.ExpectedIopsAllocationEnum expectedIopsAllocation) {
        this.expectedIopsAllocation = expectedIopsAllocation;
        return this;
    }

    public QosPolicyAdaptive.ExpectedIopsAllocationEnum getExpectedIopsAllocation() {
        return this.expectedIopsAllocation;
    }

    public void setExpectedIopsAllocation(QosPolicyAdaptive.ExpectedIopsAllocationEnum expectedIopsAllocation) {
        this.expectedIopsAllocation = expectedIopsAllocation;
    }

    public QosPolicyAdaptive withPeakIops(Long peakIops) {
        this.peakIops = peakIops;
        return this;
    }

    public Long getPeakIops() {
        return this.peakIops;
    }

    public void setPeakIops(Long peakIops) {
        this.peakIops = peakIops;
    }

    public QosPolicyAdaptive withPeakIopsAllocation(QosPolicyAdaptive.PeakIopsAllocationEnum peakIopsAllocation) {
        this.peakIopsAllocation = peakIopsAllocation;
        return this;
    }

    public QosPolicyAdaptive.PeakIopsAllocationEnum getPeakIopsAllocation() {
        return this.peakIopsAllocation;
    }

    public void setPeakIopsAllocation(QosPolicyAdaptive.PeakIopsAllocationEnum peakIopsAllocation) {
        this.peakIopsAllocation = peakIopsAllocation;
    }

    /**
     * Copies all six values from resourceB into resourceA, overwriting A even where B's value is
     * null. A null resourceA is replaced by a new local instance, which then receives the copy. A
     * null resourceB fails the instanceof check, so nothing is copied and no exception is thrown.
     * The copy is shallow, and that is harmless because Long and enum values are immutable.
     */
    public static void copyFields(QosPolicyAdaptive resourceA, QosPolicyAdaptive resourceB) {
        if (resourceA == null) {
            resourceA = new QosPolicyAdaptive();
        }

        if (resourceA instanceof QosPolicyAdaptive && resourceB instanceof QosPolicyAdaptive) {
            QosPolicyAdaptive qosPolicyAdaptiveA = resourceA;
            QosPolicyAdaptive qosPolicyAdaptiveB = resourceB;
            qosPolicyAdaptiveA.setAbsoluteMinIops(qosPolicyAdaptiveB.getAbsoluteMinIops());
            qosPolicyAdaptiveA.setBlockSize(qosPolicyAdaptiveB.getBlockSize());
            qosPolicyAdaptiveA.setExpectedIops(qosPolicyAdaptiveB.getExpectedIops());
            qosPolicyAdaptiveA.setExpectedIopsAllocation(qosPolicyAdaptiveB.getExpectedIopsAllocation());
            qosPolicyAdaptiveA.setPeakIops(qosPolicyAdaptiveB.getPeakIops());
            qosPolicyAdaptiveA.setPeakIopsAllocation(qosPolicyAdaptiveB.getPeakIopsAllocation());
        }

    }

    /**
     * Compares with getClass rather than instanceof, so a subclass instance never equals a plain
     * QosPolicyAdaptive. Objects.equals lets two null fields match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            QosPolicyAdaptive qosPolicyAdaptive = (QosPolicyAdaptive) o;
            return Objects.equals(this.absoluteMinIops, qosPolicyAdaptive.absoluteMinIops) && Objects.equals(this.blockSize, qosPolicyAdaptive.blockSize) && Objects.equals(this.expectedIops, qosPolicyAdaptive.expectedIops) && Objects.equals(this.expectedIopsAllocation, qosPolicyAdaptive.expectedIopsAllocation) && Objects.equals(this.peakIops, qosPolicyAdaptive.peakIops) && Objects.equals(this.peakIopsAllocation, qosPolicyAdaptive.peakIopsAllocation);
        } else {
            return false;
        }
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects get equal hashes. Keep both
     * methods in step when fields change.
     */
    public int hashCode() {
        return Objects.hash(this.absoluteMinIops, this.blockSize, this.expectedIops, this.expectedIopsAllocation, this.peakIops, this.peakIopsAllocation);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class QosPolicyAdaptive {\n");
        sb.append("    absoluteMinIops: ").append(this.toIndentedString(this.absoluteMinIops)).append("\n");
        sb.append("    blockSize: ").append(this.toIndentedString(this.blockSize)).append("\n");
        sb.append("    expectedIops: ").append(this.toIndentedString(this.expectedIops)).append("\n");
        sb.append("    expectedIopsAllocation: ").append(this.toIndentedString(this.expectedIopsAllocation)).append("\n");
        sb.append("    peakIops: ").append(this.toIndentedString(this.peakIops)).append("\n");
        sb.append("    peakIopsAllocation: ").append(this.toIndentedString(this.peakIopsAllocation)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces, so a nested value's multi-line toString
     * lines up under its field. A null prints as the text null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
