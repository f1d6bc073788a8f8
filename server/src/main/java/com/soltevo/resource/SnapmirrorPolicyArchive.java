/*
 * Holds the two settings of an archive rule, a day count and an on/off flag, as a Gson-mapped
 * value object whose JSON keys come from the @SerializedName annotations. The three field-list
 * methods name which properties may be read, sent on create or sent on update, and here both
 * properties appear in all three. copyFields moves values from one instance into another through
 * the setters. equals, hashCode and toString all cover the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SnapmirrorPolicyArchive implements Serializable {
	public static Class naSchema = SnapmirrorPolicyArchive.class;

    @SerializedName("after_days")
    @Expose
    private Long afterDays;

    @SerializedName("enabled")
    @Expose
    private Boolean enabled;

    /**
     * Lists Java property names rather than JSON keys, so "afterDays" stands for after_days. A new
     * list is built on each call, so a caller may change it without affecting later calls.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("afterDays");
        gettableFields.add("enabled");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("afterDays");
        postableFields.add("enabled");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("afterDays");
        patchableFields.add("enabled");
        return patchableFields;
    }

    /**
     *
     * <b>afterDays :</b> Number of days.
     *
     */
    public SnapmirrorPolicyArchive withAfterDays(Long afterDays) {
        this.afterDays = afterDays;
        return this;
    }

    /**
     *
     * Number of days.
     *
     *
     * @return afterDays
     */
    public Long getAfterDays() {
        return this.afterDays;
    }

    /**
     * Number of days.
     *
     */
    public void setAfterDays(Long afterDays) {
        this.afterDays = afterDays;
    }

    /**
     *
     * <b>enabled :</b> Defines if the archive feature is enabled.
     *
     */
    public SnapmirrorPolicyArchive withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     *
     * Defines if the archive feature is enabled.
     *
     *
     * @return enabled
     */
    public Boolean isEnabled() {
        // Returns the boxed value, which is null when the flag was never set or was absent from
        // the JSON; unboxing it into a boolean would then throw a NullPointerException.
        return this.enabled;
    }

    /**
     * Defines if the archive feature is enabled.
     *
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }


    public static void copyFields(SnapmirrorPolicyArchive resourceA, SnapmirrorPolicyArchive resourceB){
        if (resourceA == null){
            resourceA = new SnapmirrorPolicyArchive();
        }
        // When resourceB is null the instanceof test fails and no field is copied. Otherwise
        // resourceA receives the same Long and Boolean references held by resourceB; both types
        // are immutable.
        if (resourceA instanceof SnapmirrorPolicyArchive && resourceB instanceof SnapmirrorPolicyArchive) {
            SnapmirrorPolicyArchive snapmirrorPolicyArchiveA = resourceA;
            SnapmirrorPolicyArchive snapmirrorPolicyArchiveB = resourceB;
            snapmirrorPolicyArchiveA.setAfterDays(snapmirrorPolicyArchiveB.getAfterDays());
            snapmirrorPolicyArchiveA.setEnabled(snapmirrorPolicyArchiveB.isEnabled());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a plain SnapmirrorPolicyArchive.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnapmirrorPolicyArchive snapmirrorPolicyArchive = (SnapmirrorPolicyArchive) o;
        return Objects.equals(this.afterDays, snapmirrorPolicyArchive.afterDays) &&
            Objects.equals(this.enabled, snapmirrorPolicyArchive.enabled) ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(afterDays, enabled);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnapmirrorPolicyArchive {\n");

        sb.append("    afterDays: ").append(toIndentedString(afterDays)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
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
        // Indents every line after the first by four spaces so nested output lines up inside the
        // braces; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
