/*
 * Holds whether a disk has failed persistently, together with an error reason; Gson maps both
 * through their @Expose fields. copyFields, equals and hashCode each cover exactly these two
 * fields.
 */
package com.soltevo.resource;

import java.util.Objects;

/**
 * DiskOutage
 */
public class DiskOutage implements java.io.Serializable {

    //POJO Object of DiskOutage
    public static Class naSchema = DiskOutage.class;


    /**
     * Boxed, so an absent member stays null; isPersistentlyFailed returns the boxed value, and
     * callers must check for null before using it as a boolean.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("persistently_failed")
    private Boolean persistentlyFailed = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("reason")
    private Error reason = null;

    // Gets list of fields which can be sent in GET request
    protected java.util.List<String> getGettableField() {
      java.util.List<String> gettableFieldList = new java.util.ArrayList<>();
            // Uses the Java field name persistentlyFailed, not the wire name persistently_failed.
            gettableFieldList.add("persistentlyFailed");
            gettableFieldList.add("reason");

      return gettableFieldList;
    }

    // Gets list of fields which can be sent in POST request
    protected java.util.List<String> getPostableField() {
      return new java.util.ArrayList<>(); // POST is unsupported
    }

    // Gets list of fields which can be sent in PATCH request
    protected java.util.List<String> getPatchableField() {
      return new java.util.ArrayList<>(); // PATCH is unsupported
    }

    public DiskOutage withPersistentlyFailed(Boolean persistentlyFailed) {
        this.persistentlyFailed = persistentlyFailed;
    return this;
    }

    public Boolean isPersistentlyFailed() {
        return this.persistentlyFailed;
    }

    public void setPersistentlyFailed(Boolean persistentlyFailed) {
        this.persistentlyFailed = persistentlyFailed;
    }

    public DiskOutage withReason(Error reason) {
        this.reason = reason;
    return this;
    }

    public Error getReason() {
        return this.reason;
    }

    public void setReason(Error reason) {
        this.reason = reason;
    }

    /**
     * Runs Error.copyFields on the two reasons, then copies both fields by reference; with a null
     * resourceB the instanceof test fails and nothing is copied.
     */
    public static void copyFields(DiskOutage resourceA, DiskOutage resourceB) {
        if (resourceA == null) resourceA = new DiskOutage();
        if (resourceA instanceof DiskOutage && resourceB instanceof DiskOutage) {
        DiskOutage diskOutageA = resourceA;
        DiskOutage diskOutageB = resourceB;
            diskOutageA.setPersistentlyFailed(diskOutageB.isPersistentlyFailed());
            Error.copyFields(diskOutageA.getReason(), diskOutageB.getReason());
            diskOutageA.setReason(diskOutageB.getReason());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        DiskOutage diskOutage = (DiskOutage) o;
        // Objects.equals treats two nulls as equal, so two objects with neither field set compare
        // equal.
        return Objects.equals(this.persistentlyFailed, diskOutage.persistentlyFailed) &&
        Objects.equals(this.reason, diskOutage.reason);
    }

    @Override
    public int hashCode() {
      return Objects.hash(persistentlyFailed, reason);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DiskOutage {\n");
        
        // Prints persistentlyFailed as true, false or null.
        sb.append("    persistentlyFailed: ").append(toIndentedString(persistentlyFailed)).append("\n");
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
    if (o == null) {
        return "null";
    }
    return o.toString().replace("\n", "\n    ");
    }

}
