package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The SnapLock configuration for this SVM.
 */
public class NasSnaplock implements Serializable {

    /**
     * The schema class of this resource.
     */
    public static Class naSchema = NasSnaplock.class;

    /**
     * Controls write access to files on a SnapLock volume for NAS protocols.
     */
    @Expose
    @SerializedName("append_mode_enabled")
    private Boolean appendModeEnabled;

    /**
     * SVM-wide inactivity period for files to transition to the committed state.
     */
    @Expose
    @SerializedName("autocommit_period")
    private String autocommitPeriod;

    /**
     * The retention period values for files on the volumes that are SnapLock for the given SVM.
     */
    @Expose
    @SerializedName("retention")
    private NasSnaplockRetention retention;

    /**
     * SnapLock Type attribute uniquely identifies the type of SnapLock store.
     */
    @Expose
    @SerializedName("snaplock_type")
    private SnaplockTypeEnum snaplockType;


    /**
     * The enum for snaplock_type
     */
    public enum SnaplockTypeEnum {
           @SerializedName(value = "compliance", alternate = "COMPLIANCE")
           COMPLIANCE("compliance"),
           @SerializedName(value = "enterprise", alternate = "ENTERPRISE")
           ENTERPRISE("enterprise"),
        /**
         * The JSON value uses an underscore ("non_snaplock"), and reading accepts only that
         * spelling or its uppercase alternate.
         */
        @SerializedName(value = "non_snaplock", alternate = "NON_SNAPLOCK")
        NON_SNAPLOCK("non_snaplock");

        private String value;

        SnaplockTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the wire value; for example "non_snaplock" finds
         * NON_SNAPLOCK, while "NON_SNAPLOCK" or null returns null.
         */
        public static SnaplockTypeEnum fromValue(String text) {
            for (SnaplockTypeEnum b : SnaplockTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /** 
     * Returns list of gettable fields
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
          gettableFields.add("appendModeEnabled");
          gettableFields.add("autocommitPeriod");
          gettableFields.add("retention");
          gettableFields.add("snaplockType");
        return gettableFields;
    }

    /** 
     * Returns list of postable fields
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
          postableFields.add("appendModeEnabled");
          postableFields.add("autocommitPeriod");
          postableFields.add("retention");
          postableFields.add("snaplockType");
        return postableFields;
    }

    /** 
     * Returns list of patchable fields
     */
    protected List<String> getPatchableField() {
        // No field is patchable, so every SnapLock setting here can be supplied only at creation.
        return new ArrayList<>();
    }

    /**
     * Set the append_mode_enabled.
     *
     * @param appendModeEnabled The append_mode_enabled.
     * @return This object
     */
    public NasSnaplock withAppendModeEnabled(Boolean appendModeEnabled) {
        this.appendModeEnabled = appendModeEnabled;
        return this;
    }
    /**
     * Controls write access to files on a SnapLock volume for NAS protocols.
     *
     * @return The append_mode_enabled.
     */
    public Boolean isAppendModeEnabled() {
        return appendModeEnabled;
    }
    /**
     * Sets the append_mode_enabled
     */
    public void setAppendModeEnabled(Boolean appendModeEnabled) {
        this.appendModeEnabled = appendModeEnabled;
    }

    /**
     * Set the autocommit_period.
     *
     * @param autocommitPeriod The autocommit_period.
     * @return This object
     */
    public NasSnaplock withAutocommitPeriod(String autocommitPeriod) {
        this.autocommitPeriod = autocommitPeriod;
        return this;
    }
    /**
     * SVM-wide inactivity period for files to transition to the committed state.
     *
     * @return The autocommit_period.
     */
    public String getAutocommitPeriod() {
        return autocommitPeriod;
    }
    /**
     * Sets the autocommit_period
     */
    public void setAutocommitPeriod(String autocommitPeriod) {
        this.autocommitPeriod = autocommitPeriod;
    }

    /**
     * Set the retention.
     *
     * @param retention The retention.
     * @return This object
     */
    public NasSnaplock withRetention(NasSnaplockRetention retention) {
        this.retention = retention;
        return this;
    }
    /**
     * The retention period values for files on the volumes that are SnapLock for the given SVM.
     *
     * @return The retention.
     */
    public NasSnaplockRetention getRetention() {
        return retention;
    }
    /**
     * Sets the retention
     */
    public void setRetention(NasSnaplockRetention retention) {
        this.retention = retention;
    }

    /**
     * Set the snaplock_type.
     *
     * @param snaplockType The snaplock_type.
     * @return This object
     */
    public NasSnaplock withSnaplockType(SnaplockTypeEnum snaplockType) {
        this.snaplockType = snaplockType;
        return this;
    }
    /**
     * SnapLock Type attribute uniquely identifies the type of SnapLock store.
     *
     * @return The snaplock_type.
     */
    public SnaplockTypeEnum getSnaplockType() {
        return snaplockType;
    }
    /**
     * Sets the snaplock_type
     */
    public void setSnaplockType(SnaplockTypeEnum snaplockType) {
        this.snaplockType = snaplockType;
    }

    /**
    * Populate destination with source fields
    *
    * @param resourceA - Destination
    * @param resourceB - Source
    */
    public static void copyFields(NasSnaplock resourceA, NasSnaplock resourceB) {
    if (resourceA == null) {
        resourceA = new NasSnaplock();
    }
    if ((resourceA instanceof NasSnaplock)&& (resourceB instanceof NasSnaplock)) {
        NasSnaplock nasSnaplockA = resourceA;
        NasSnaplock nasSnaplockB = resourceB;
        // Copies the Boolean wrapper as is, so a null value stays null and is never turned into
        // false.
        nasSnaplockA.setAppendModeEnabled(nasSnaplockB.isAppendModeEnabled());
        nasSnaplockA.setAutocommitPeriod(nasSnaplockB.getAutocommitPeriod());
        // The nested copy runs first; the next line then replaces the destination's retention with
        // the source's own instance, so both objects end up sharing one retention object.
        NasSnaplockRetention.copyFields(nasSnaplockA.getRetention(), nasSnaplockB.getRetention());
        nasSnaplockA.setRetention(nasSnaplockB.getRetention());
        nasSnaplockA.setSnaplockType(nasSnaplockB.getSnaplockType());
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
        NasSnaplock nasSnaplock = (NasSnaplock) o;
        // Retention compares by NasSnaplockRetention.equals, so two objects whose retention fields
        // hold equal values are equal even when the instances differ.
        return Objects.equals(appendModeEnabled ,nasSnaplock.appendModeEnabled) && Objects.equals(autocommitPeriod ,nasSnaplock.autocommitPeriod) && Objects.equals(retention ,nasSnaplock.retention) && Objects.equals(snaplockType ,nasSnaplock.snaplockType);
    }

    @Override
    public int hashCode() {
            // Includes the nested retention, so changing the retention's fields after this object
            // is put in a hash-based collection changes its hash.
            return Objects.hash(appendModeEnabled, autocommitPeriod, retention, snaplockType);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class NasSnaplock {\n");

        sb.append("    appendModeEnabled: ").append(toIndentedString(appendModeEnabled)).append("\n");
        sb.append("    autocommitPeriod: ").append(toIndentedString(autocommitPeriod)).append("\n");
        // The nested retention's multi-line toString is indented by toIndentedString to sit inside
        // this block.
        sb.append("    retention: ").append(toIndentedString(retention)).append("\n");
        sb.append("    snaplockType: ").append(toIndentedString(snaplockType)).append("\n");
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
