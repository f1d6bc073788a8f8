/*
 * Holds the per_tb and total IOPS pair as its own Gson-mapped type with two nullable Long fields.
 * Data enters by Gson deserialization, by setters or by the with-methods, and copyFields transfers
 * both values between two instances of this type. Equality, hashing and the printed form all
 * depend on exactly these two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * I/O operations (throughput) statistics.
 *
 */
public class ApplicationStatisticsIops1 implements Serializable {

    /**
     * Iops statistic normalized per Terabyte.
     *
     */
    @SerializedName("per_tb")
    @Expose
    private Long perTb;
    /**
     * Iops statistic.
     *
     */
    @SerializedName("total")
    @Expose
    private Long total;

    public static Class naSchema=ApplicationStatisticsIops1.class;

    /**
     * Lists Java field names, not JSON keys. It returns a fresh list each time, so a caller
     * changing it affects no later call.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableField = new ArrayList<String>();
        gettableField.add("perTb");
        gettableField.add("total");
        return gettableField;
    }

    /**
     * Always empty, and a new ArrayList on each call, so a caller adding to it changes nothing
     * here.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * Iops statistic normalized per Terabyte.
     *
     */
    public ApplicationStatisticsIops1 withPerTb(Long perTb) {
        this.perTb = perTb;
        return this;
    }

    /**
     * Iops statistic normalized per Terabyte.
     *
     */
    public  Long getPerTb() {
        return perTb;
    }

    /**
     * Iops statistic normalized per Terabyte.
     *
     */
    public void setPerTb( Long perTb) {
        this.perTb = perTb;
    }

    /**
     * Iops statistic.
     *
     */
    public ApplicationStatisticsIops1 withTotal(Long total) {
        // Assigns and returns the same instance rather than a copy, so a chain of with-calls
        // mutates one object.
        this.total = total;
        return this;
    }

    /**
     * Iops statistic.
     *
     */
    public  Long getTotal() {
        return total;
    }

    /**
     * Iops statistic.
     *
     */
    public void setTotal( Long total) {
        this.total = total;
    }


    /**
     * Assigns field by field from b into a. Setters replace references, so a later change to one
     * instance's fields does not show through the other.
     */
    public static void copyFields(ApplicationStatisticsIops1 a, ApplicationStatisticsIops1 b) {
        if( a == null ) { a = new ApplicationStatisticsIops1(); }
        if( a instanceof ApplicationStatisticsIops1 && b instanceof ApplicationStatisticsIops1 ) {
            ApplicationStatisticsIops1 copyA = a;
            ApplicationStatisticsIops1 copyB = b;
            copyA.setPerTb(copyB.getPerTb());
            copyA.setTotal(copyB.getTotal());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApplicationStatisticsIops1 t = (ApplicationStatisticsIops1) o;
        // Objects.equals counts two nulls as equal, so two freshly constructed instances compare
        // equal.
        return (Objects.equals(perTb,t.perTb) && Objects.equals(total,t.total) && true) ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(perTb, total);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationStatisticsIops1 {\n");
        sb.append("    perTb: ").append(ApplicationStatisticsIops1.toIndentedString(perTb)).append("\n");
        sb.append("    total: ").append(ApplicationStatisticsIops1.toIndentedString(total)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private static String toIndentedString(Object o) {
        // A null value prints as null. Otherwise each newline gets four spaces after it, which for
        // a Long changes nothing since its text has no newline.
        if (o == null) { return "null"; }
        return o.toString().replace("\n", "\n    ");
    }
}
