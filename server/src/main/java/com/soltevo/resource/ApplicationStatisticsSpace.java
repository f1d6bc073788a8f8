/*
 * Gathers eight nullable Long space figures (available, logical_used, provisioned,
 * reserved_unused, savings, used, used_excluding_reserves and used_percent) into one Gson-mapped
 * value object. Every field has a getter, a setter and a chaining with-method, and copyFields
 * moves all eight from one instance onto another. equals, hashCode, toString, copyFields and the
 * gettable-field list each walk the fields in the same declaration order, so adding or removing a
 * field means touching every one of them. No field is derived from another; each is stored exactly
 * as supplied.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationStatisticsSpace implements Serializable {

    /**
     * Available space.
     *
     */
    @SerializedName("available")
    @Expose
    private Long available;
    /**
     * Logical used.
     *
     */
    @SerializedName("logical_used")
    @Expose
    private Long logicalUsed;
    /**
     * Provisioned space.
     *
     */
    @SerializedName("provisioned")
    @Expose
    private Long provisioned;
    /**
     * Reserved But Unused.
     *
     */
    @SerializedName("reserved_unused")
    @Expose
    private Long reservedUnused;
    /**
     * Amount of savings.
     *
     */
    @SerializedName("savings")
    @Expose
    private Long savings;
    /**
     * Used space.
     *
     */
    @SerializedName("used")
    @Expose
    private Long used;
    /**
     * Used space excluding reserves.
     *
     */
    @SerializedName("used_excluding_reserves")
    @Expose
    private Long usedExcludingReserves;
    /**
     * Used %age
     *
     */
    @SerializedName("used_percent")
    @Expose
    private Long usedPercent;

    public static Class naSchema=ApplicationStatisticsSpace.class;

    /**
     * Returns a fresh list of all eight Java field names in declaration order. Callers get
     * camelCase names such as usedExcludingReserves, not JSON keys like used_excluding_reserves.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableField = new ArrayList<String>();
        gettableField.add("available");
        gettableField.add("logicalUsed");
        gettableField.add("provisioned");
        gettableField.add("reservedUnused");
        gettableField.add("savings");
        gettableField.add("used");
        gettableField.add("usedExcludingReserves");
        gettableField.add("usedPercent");
        return gettableField;
    }

    /**
     * Empty on every call, as is the patchable list below, so no field of this type appears in
     * either.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * Available space.
     *
     */
    public ApplicationStatisticsSpace withAvailable(Long available) {
        // Stores the argument and returns this, so a caller can build an instance in one
        // expression, e.g. new ApplicationStatisticsSpace().withUsed(40L).withAvailable(60L).
        this.available = available;
        return this;
    }

    /**
     * Available space.
     *
     */
    public  Long getAvailable() {
        return available;
    }

    /**
     * Available space.
     *
     */
    public void setAvailable( Long available) {
        // Replaces available with the argument as given. No range check is made, so negative or
        // null values are stored unchanged.
        this.available = available;
    }

    /**
     * Logical used.
     *
     */
    public ApplicationStatisticsSpace withLogicalUsed(Long logicalUsed) {
        this.logicalUsed = logicalUsed;
        return this;
    }

    /**
     * Logical used.
     *
     */
    public  Long getLogicalUsed() {
        return logicalUsed;
    }

    /**
     * Logical used.
     *
     */
    public void setLogicalUsed( Long logicalUsed) {
        // Stored as is; no relation to used or savings is enforced.
        this.logicalUsed = logicalUsed;
    }

    /**
     * Provisioned space.
     *
     */
    public ApplicationStatisticsSpace withProvisioned(Long provisioned) {
        this.provisioned = provisioned;
        return this;
    }

    /**
     * Provisioned space.
     *
     */
    public  Long getProvisioned() {
        return provisioned;
    }

    /**
     * Provisioned space.
     *
     */
    public void setProvisioned( Long provisioned) {
        this.provisioned = provisioned;
    }

    /**
     * Reserved But Unused.
     *
     */
    public ApplicationStatisticsSpace withReservedUnused(Long reservedUnused) {
        this.reservedUnused = reservedUnused;
        return this;
    }

    /**
     * Reserved But Unused.
     *
     */
    public  Long getReservedUnused() {
        return reservedUnused;
    }

    /**
     * Reserved But Unused.
     *
     */
    public void setReservedUnused( Long reservedUnused) {
        this.reservedUnused = reservedUnused;
    }

    /**
     * Amount of savings.
     *
     */
    public ApplicationStatisticsSpace withSavings(Long savings) {
        this.savings = savings;
        return this;
    }

    /**
     * Amount of savings.
     *
     */
    public  Long getSavings() {
        return savings;
    }

    /**
     * Amount of savings.
     *
     */
    public void setSavings( Long savings) {
        this.savings = savings;
    }

    /**
     * Used space.
     *
     */
    public ApplicationStatisticsSpace withUsed(Long used) {
        this.used = used;
        return this;
    }

    /**
     * Used space.
     *
     */
    public  Long getUsed() {
        return used;
    }

    /**
     * Used space.
     *
     */
    public void setUsed( Long used) {
        this.used = used;
    }

    /**
     * Used space excluding reserves.
     *
     */
    public ApplicationStatisticsSpace withUsedExcludingReserves(Long usedExcludingReserves) {
        this.usedExcludingReserves = usedExcludingReserves;
        return this;
    }

    /**
     * Used space excluding reserves.
     *
     */
    public  Long getUsedExcludingReserves() {
        return usedExcludingReserves;
    }

    /**
     * Used space excluding reserves.
     *
     */
    public void setUsedExcludingReserves( Long usedExcludingReserves) {
        this.usedExcludingReserves = usedExcludingReserves;
    }

    /**
     * Used %age
     *
     */
    public ApplicationStatisticsSpace withUsedPercent(Long usedPercent) {
        // usedPercent is a Long, so any fractional percentage has to be rounded or truncated
        // before it is stored here.
        this.usedPercent = usedPercent;
        return this;
    }

    /**
     * Used %age
     *
     */
    public  Long getUsedPercent() {
        return usedPercent;
    }

    /**
     * Used %age
     *
     */
    public void setUsedPercent( Long usedPercent) {
        this.usedPercent = usedPercent;
    }


    /**
     * Assigns all eight fields of a from b, null values included, so the result mirrors b. If b is
     * null the instanceof test is false and a keeps its values.
     */
    public static void copyFields(ApplicationStatisticsSpace a, ApplicationStatisticsSpace b) {
        if( a == null ) { a = new ApplicationStatisticsSpace(); }
        if( a instanceof ApplicationStatisticsSpace && b instanceof ApplicationStatisticsSpace ) {
            ApplicationStatisticsSpace copyA = a;
            ApplicationStatisticsSpace copyB = b;
            // No setter reads another field, so the order of these eight assignments does not
            // affect the result.
            copyA.setAvailable(copyB.getAvailable());
            copyA.setLogicalUsed(copyB.getLogicalUsed());
            copyA.setProvisioned(copyB.getProvisioned());
            copyA.setReservedUnused(copyB.getReservedUnused());
            copyA.setSavings(copyB.getSavings());
            copyA.setUsed(copyB.getUsed());
            copyA.setUsedExcludingReserves(copyB.getUsedExcludingReserves());
            copyA.setUsedPercent(copyB.getUsedPercent());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance, or an object of another
        // statistics type, never compares equal.
        if (o == null || getClass() != o.getClass()) return false;
        ApplicationStatisticsSpace t = (ApplicationStatisticsSpace) o;
        // Compares the eight fields in declaration order and stops at the first mismatch; for each
        // field, null equals only null.
        return (Objects.equals(available,t.available) && Objects.equals(logicalUsed,t.logicalUsed) && Objects.equals(provisioned,t.provisioned) && Objects.equals(reservedUnused,t.reservedUnused) && Objects.equals(savings,t.savings) && Objects.equals(used,t.used) && Objects.equals(usedExcludingReserves,t.usedExcludingReserves) && Objects.equals(usedPercent,t.usedPercent) && true) ;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals uses, in the same order. With all eight null the
        // result is 31 to the eighth power, which overflows int and wraps to -1807454463.
        return Objects.hash(available, logicalUsed, provisioned, reservedUnused, savings, used, usedExcludingReserves, usedPercent);
    }

    @Override
    public String toString()  {
        // Emits one indented name: value line per field, in declaration order, under a header line
        // holding the class name.
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationStatisticsSpace {\n");
        sb.append("    available: ").append(ApplicationStatisticsSpace.toIndentedString(available)).append("\n");
        sb.append("    logicalUsed: ").append(ApplicationStatisticsSpace.toIndentedString(logicalUsed)).append("\n");
        sb.append("    provisioned: ").append(ApplicationStatisticsSpace.toIndentedString(provisioned)).append("\n");
        sb.append("    reservedUnused: ").append(ApplicationStatisticsSpace.toIndentedString(reservedUnused)).append("\n");
        sb.append("    savings: ").append(ApplicationStatisticsSpace.toIndentedString(savings)).append("\n");
        sb.append("    used: ").append(ApplicationStatisticsSpace.toIndentedString(used)).append("\n");
        sb.append("    usedExcludingReserves: ").append(ApplicationStatisticsSpace.toIndentedString(usedExcludingReserves)).append("\n");
        sb.append("    usedPercent: ").append(ApplicationStatisticsSpace.toIndentedString(usedPercent)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private static String toIndentedString(Object o) {
        // A missing value prints as null. For Long values the newline replacement never fires,
        // since their text is a single line.
        if (o == null) { return "null"; }
        return o.toString().replace("\n", "\n    ");
    }
}
