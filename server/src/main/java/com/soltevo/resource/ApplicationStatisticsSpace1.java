/*
 * Holds eight space counters for an application as nullable Long values that Gson maps to and from
 * the snake_case JSON keys named in each @SerializedName. Values come in through the setters, the
 * chainable with-methods or Gson itself, and go out through the getters. No method here derives
 * one counter from another, so nothing in this class keeps used, available and used_percent
 * consistent with each other. The three field-list methods name fields by their Java names, not
 * their JSON keys, and report every field as readable while none can be posted or patched.
 * copyFields, equals, hashCode and toString all walk the same eight fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationStatisticsSpace1 implements Serializable {
    /**
     * Public, static and not final, it holds this class's own Class object. Because it is static,
     * it is shared by every instance and plays no part in equals, hashCode or toString, and Gson's
     * default settings leave static fields out of the JSON.
     */
    static public Class naSchema = ApplicationStatisticsSpace1.class;

    @SerializedName("available")
    @Expose
    private Long available;
    @SerializedName("logical_used")
    @Expose
    private Long logicalUsed;
    @SerializedName("provisioned")
    @Expose
    private Long provisioned;
    @SerializedName("reserved_unused")
    @Expose
    private Long reservedUnused;
    @SerializedName("savings")
    @Expose
    private Long savings;
    @SerializedName("used")
    @Expose
    private Long used;
    @SerializedName("used_excluding_reserves")
    @Expose
    private Long usedExcludingReserves;
    /**
     * Held as a whole-number Long; nothing in this class checks that it lies between 0 and 100.
     */
    @SerializedName("used_percent")
    @Expose
    private Long usedPercent;

    /**
     * Builds a fresh list on each call, so a caller may change it without affecting later calls.
     * The entries are Java field names such as logicalUsed, not JSON keys such as logical_used.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("available");
        gettableFields.add("logicalUsed");
        gettableFields.add("provisioned");
        gettableFields.add("reservedUnused");
        gettableFields.add("savings");
        gettableFields.add("used");
        gettableFields.add("usedExcludingReserves");
        gettableFields.add("usedPercent");
        return gettableFields;
    }

    /**
     * Returns a new empty list on each call, so none of the eight counters is listed as accepted
     * on create, unlike the full readable set above.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    /**
     * Also empty, matching the postable list, so no counter is listed as changeable on update.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * Each with-method assigns the same field as its matching setter but returns this, so calls
     * can be chained, as in new ApplicationStatisticsSpace1().withUsed(40L).withAvailable(60L); a
     * null argument is stored as given.
     */
    public ApplicationStatisticsSpace1 withAvailable(Long available) {
        this.available = available;
        return this;
    }

    public Long getAvailable() {
        return available;
    }

    public void setAvailable(Long available) {
        this.available = available;
    }

    public ApplicationStatisticsSpace1 withLogicalUsed(Long logicalUsed) {
        this.logicalUsed = logicalUsed;
        return this;
    }

    public Long getLogicalUsed() {
        return logicalUsed;
    }

    public void setLogicalUsed(Long logicalUsed) {
        this.logicalUsed = logicalUsed;
    }

    public ApplicationStatisticsSpace1 withProvisioned(Long provisioned) {
        this.provisioned = provisioned;
        return this;
    }

    public Long getProvisioned() {
        return provisioned;
    }

    public void setProvisioned(Long provisioned) {
        this.provisioned = provisioned;
    }

    public ApplicationStatisticsSpace1 withReservedUnused(Long reservedUnused) {
        this.reservedUnused = reservedUnused;
        return this;
    }

    public Long getReservedUnused() {
        return reservedUnused;
    }

    public void setReservedUnused(Long reservedUnused) {
        this.reservedUnused = reservedUnused;
    }

    public ApplicationStatisticsSpace1 withSavings(Long savings) {
        this.savings = savings;
        return this;
    }

    public Long getSavings() {
        return savings;
    }

    public void setSavings(Long savings) {
        this.savings = savings;
    }

    public ApplicationStatisticsSpace1 withUsed(Long used) {
        this.used = used;
        return this;
    }

    public Long getUsed() {
        return used;
    }

    public void setUsed(Long used) {
        this.used = used;
    }

    public ApplicationStatisticsSpace1 withUsedExcludingReserves(Long usedExcludingReserves) {
        this.usedExcludingReserves = usedExcludingReserves;
        return this;
    }

    public Long getUsedExcludingReserves() {
        return usedExcludingReserves;
    }

    public void setUsedExcludingReserves(Long usedExcludingReserves) {
        this.usedExcludingReserves = usedExcludingReserves;
    }

    public ApplicationStatisticsSpace1 withUsedPercent(Long usedPercent) {
        this.usedPercent = usedPercent;
        return this;
    }

    /**
     * Returns null when the value was never set or the JSON omitted used_percent; unboxing that
     * result straight into a long throws NullPointerException.
     */
    public Long getUsedPercent() {
        return usedPercent;
    }

    public void setUsedPercent(Long usedPercent) {
        this.usedPercent = usedPercent;
    }

    /**
     * Copies all eight values from resourceB into resourceA by reference; Long values are
     * immutable, so the two objects share nothing that can change later. When resourceB is null
     * the instanceof test fails and no field is copied.
     */
    static public void copyFields(ApplicationStatisticsSpace1 resourceA, ApplicationStatisticsSpace1 resourceB) {
        if (resourceA == null) {
            resourceA = new ApplicationStatisticsSpace1();
        }
        if (resourceA instanceof ApplicationStatisticsSpace1 && resourceB instanceof ApplicationStatisticsSpace1) {
            ApplicationStatisticsSpace1 applicationStatisticsSpace1A = resourceA;
            ApplicationStatisticsSpace1 applicationStatisticsSpace1B = resourceB;
            applicationStatisticsSpace1A.setAvailable(applicationStatisticsSpace1B.getAvailable());
            applicationStatisticsSpace1A.setLogicalUsed(applicationStatisticsSpace1B.getLogicalUsed());
            applicationStatisticsSpace1A.setProvisioned(applicationStatisticsSpace1B.getProvisioned());
            applicationStatisticsSpace1A.setReservedUnused(applicationStatisticsSpace1B.getReservedUnused());
            applicationStatisticsSpace1A.setSavings(applicationStatisticsSpace1B.getSavings());
            applicationStatisticsSpace1A.setUsed(applicationStatisticsSpace1B.getUsed());
            applicationStatisticsSpace1A.setUsedExcludingReserves(applicationStatisticsSpace1B.getUsedExcludingReserves());
            applicationStatisticsSpace1A.setUsedPercent(applicationStatisticsSpace1B.getUsedPercent());
        }
    }

    /**
     * Two objects are equal only when both are exactly this class, because getClass is compared
     * rather than instanceof, and every field matches under Objects.equals, which treats two nulls
     * as equal; so two freshly built objects compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApplicationStatisticsSpace1 applicationStatisticsSpace1 = (ApplicationStatisticsSpace1) o;
        return Objects.equals(available, applicationStatisticsSpace1.available) && Objects.equals(logicalUsed, applicationStatisticsSpace1.logicalUsed) && Objects.equals(provisioned, applicationStatisticsSpace1.provisioned) && Objects.equals(reservedUnused, applicationStatisticsSpace1.reservedUnused) && Objects.equals(savings, applicationStatisticsSpace1.savings) && Objects.equals(used, applicationStatisticsSpace1.used) && Objects.equals(usedExcludingReserves, applicationStatisticsSpace1.usedExcludingReserves) && Objects.equals(usedPercent, applicationStatisticsSpace1.usedPercent);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal objects give equal hash codes.
     * Changing any field after the object is used as a HashMap key or HashSet element leaves it
     * filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(available, logicalUsed, provisioned, reservedUnused, savings, used, usedExcludingReserves, usedPercent);
    }

    /**
     * Prints one field per line in declaration order, each indented four spaces, with an unset
     * field shown as the word null, for example a line reading used: 40.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationStatisticsSpace1 {\n");
        sb.append("    available: ").append(toIndentedString(available)).append("\n");
        sb.append("    logicalUsed: ").append(toIndentedString(logicalUsed)).append("\n");
        sb.append("    provisioned: ").append(toIndentedString(provisioned)).append("\n");
        sb.append("    reservedUnused: ").append(toIndentedString(reservedUnused)).append("\n");
        sb.append("    savings: ").append(toIndentedString(savings)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("    usedExcludingReserves: ").append(toIndentedString(usedExcludingReserves)).append("\n");
        sb.append("    usedPercent: ").append(toIndentedString(usedPercent)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only line breaks after the first get extra spaces: a nested value printing three lines
        // class X {, then four spaces and a: 1, then } gains four more spaces on its second and
        // third lines, which lines its body up under the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
