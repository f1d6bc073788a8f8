/*
 * Holds four optional FlexCache writeback settings, an on/off flag and three Long limits, as a
 * value object that Gson maps to snake_case JSON names through the field annotations. Each setting
 * has a chaining with* method, a getter and a setter. Null means a setting is absent. copyFields,
 * equals, hashCode and toString each handle the same four fields, so a new field must be added to
 * all of them and to the three field lists.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FlexcacheWriteback implements Serializable {
    /**
     * All four fields are boxed types, so an unset setting reads back as null rather than false or
     * zero.
     */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("per_inode_dirty_limit")
    private Long perInodeDirtyLimit;
    @Expose
    @SerializedName("scrub_threshold")
    private Long scrubThreshold;
    @Expose
    @SerializedName("transfer_limit")
    private Long transferLimit;

    /**
     * These lists hold Java property names, not the JSON names. All four settings appear in the
     * get, post and patch lists alike.
     */
    protected List<String> getGettableField() {
        // A new list is built on every call, so a caller may change the returned list without
        // affecting later calls.
        ArrayList gettableFields = new ArrayList();
        gettableFields.add("enabled");
        gettableFields.add("perInodeDirtyLimit");
        gettableFields.add("scrubThreshold");
        gettableFields.add("transferLimit");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList postableFields = new ArrayList();
        postableFields.add("enabled");
        postableFields.add("perInodeDirtyLimit");
        postableFields.add("scrubThreshold");
        postableFields.add("transferLimit");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList patchableFields = new ArrayList();
        patchableFields.add("enabled");
        patchableFields.add("perInodeDirtyLimit");
        patchableFields.add("scrubThreshold");
        patchableFields.add("transferLimit");
        return patchableFields;
    }

    /**
     * Each with* method sets its field and returns this, so settings chain, for example new
     * FlexcacheWriteback().withEnabled(true).withTransferLimit(10L).
     */
    public FlexcacheWriteback withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Returns the boxed Boolean, so assigning an unset value to a primitive boolean throws
     * NullPointerException when it is unboxed.
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * No range check is made, so a negative or zero limit is stored as given.
     */
    public FlexcacheWriteback withPerInodeDirtyLimit(Long perInodeDirtyLimit) {
        this.perInodeDirtyLimit = perInodeDirtyLimit;
        return this;
    }

    public Long getPerInodeDirtyLimit() {
        return this.perInodeDirtyLimit;
    }

    public void setPerInodeDirtyLimit(Long perInodeDirtyLimit) {
        this.perInodeDirtyLimit = perInodeDirtyLimit;
    }

    public FlexcacheWriteback withScrubThreshold(Long scrubThreshold) {
        this.scrubThreshold = scrubThreshold;
        return this;
    }

    public Long getScrubThreshold() {
        return this.scrubThreshold;
    }

    public void setScrubThreshold(Long scrubThreshold) {
        this.scrubThreshold = scrubThreshold;
    }

    public FlexcacheWriteback withTransferLimit(Long transferLimit) {
        this.transferLimit = transferLimit;
        return this;
    }

    public Long getTransferLimit() {
        return this.transferLimit;
    }

    public void setTransferLimit(Long transferLimit) {
        this.transferLimit = transferLimit;
    }

    /**
     * Overwrites every field of resourceA with resourceB's value, nulls included, so afterwards
     * the two compare equal. A null resourceB fails the instanceof test and leaves resourceA
     * untouched.
     */
    public static void copyFields(FlexcacheWriteback resourceA, FlexcacheWriteback resourceB) {
        if (resourceA == null) {
            resourceA = new FlexcacheWriteback();
        }

        // resourceA is never null by this point, so this test only rules out a null resourceB.
        if (resourceA instanceof FlexcacheWriteback && resourceB instanceof FlexcacheWriteback) {
            FlexcacheWriteback flexcacheWritebackA = resourceA;
            FlexcacheWriteback flexcacheWritebackB = resourceB;
            flexcacheWritebackA.setEnabled(flexcacheWritebackB.isEnabled());
            flexcacheWritebackA.setPerInodeDirtyLimit(flexcacheWritebackB.getPerInodeDirtyLimit());
            flexcacheWritebackA.setScrubThreshold(flexcacheWritebackB.getScrubThreshold());
            flexcacheWritebackA.setTransferLimit(flexcacheWritebackB.getTransferLimit());
        }
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals one of this
     * class. Keep the compared fields in step with hashCode.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            FlexcacheWriteback flexcacheWriteback1 = (FlexcacheWriteback)o;
            // Objects.equals treats two nulls as equal, so two freshly built instances with no
            // settings compare equal.
            return Objects.equals(this.enabled, flexcacheWriteback1.enabled) && Objects.equals(this.perInodeDirtyLimit, flexcacheWriteback1.perInodeDirtyLimit) && Objects.equals(this.scrubThreshold, flexcacheWriteback1.scrubThreshold) && Objects.equals(this.transferLimit, flexcacheWriteback1.transferLimit);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Objects.hash accepts null members and covers the same four fields as equals, so equal
        // objects always give equal hashes.
        return Objects.hash(new Object[]{this.enabled, this.perInodeDirtyLimit, this.scrubThreshold, this.transferLimit});
    }

    public String toString() {
        // Prints one labelled line per field in declaration order, with unset fields shown as
        // "null", for example "    enabled: null".
        StringBuilder sb = new StringBuilder();
        sb.append("class FlexcacheWriteback {\n");
        sb.append("    enabled: ").append(this.toIndentedString(this.enabled)).append("\n");
        sb.append("    perInodeDirtyLimit: ").append(this.toIndentedString(this.perInodeDirtyLimit)).append("\n");
        sb.append("    scrubThreshold: ").append(this.toIndentedString(this.scrubThreshold)).append("\n");
        sb.append("    transferLimit: ").append(this.toIndentedString(this.transferLimit)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first, so a multi-line value nests under its label. For
     * example, "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Public static and not final, so any code can reassign this class reference.
     */
    public static Class naSchema = FlexcacheWriteback.class;
}
