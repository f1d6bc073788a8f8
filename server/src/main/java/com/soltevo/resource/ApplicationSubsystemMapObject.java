/*
 * Links a namespace to a subsystem, holding two string identifiers and a nested subsystem object
 * that Gson reads and writes under the keys anagrpid, nsid and subsystem. The field-list methods
 * mark all three as readable, but only subsystem appears in the postable and patchable lists.
 * copyFields passes the subsystem to that type's own copyFields before taking B's reference.
 * equals, hashCode and toString reach into the subsystem through its own methods.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationSubsystemMapObject implements Serializable {
    /**
     * Holds this class's own Class object; as a static field it is skipped by Gson's default
     * settings and ignored by equals.
     */
    static public Class naSchema = ApplicationSubsystemMapObject.class;

    @SerializedName("anagrpid")
    @Expose
    private String anagrpid;
    @SerializedName("nsid")
    @Expose
    private String nsid;
    /**
     * A nested object rather than a plain identifier, so this class's equals, hashCode and
     * toString depend on that type's own versions of those methods.
     */
    @SerializedName("subsystem")
    @Expose
    private ApplicationSubsystemMapObjectSubsystem subsystem;

    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("anagrpid");
        gettableFields.add("nsid");
        gettableFields.add("subsystem");
        return gettableFields;
    }

    /**
     * Returns a new list on each call naming only subsystem, so anagrpid and nsid are absent from
     * the create set.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("subsystem");
        return postableFields;
    }

    /**
     * Same single entry as the postable list, so subsystem is the only field listed as changeable
     * on update.
     */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("subsystem");
        return patchableFields;
    }

    public ApplicationSubsystemMapObject withAnagrpid(String anagrpid) {
        this.anagrpid = anagrpid;
        return this;
    }

    public String getAnagrpid() {
        return anagrpid;
    }

    public void setAnagrpid(String anagrpid) {
        this.anagrpid = anagrpid;
    }

    public ApplicationSubsystemMapObject withNsid(String nsid) {
        this.nsid = nsid;
        return this;
    }

    public String getNsid() {
        return nsid;
    }

    public void setNsid(String nsid) {
        this.nsid = nsid;
    }

    /**
     * Stores the given reference without copying it, so later changes made through the caller's
     * variable show through getSubsystem.
     */
    public ApplicationSubsystemMapObject withSubsystem(ApplicationSubsystemMapObjectSubsystem subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    public ApplicationSubsystemMapObjectSubsystem getSubsystem() {
        return subsystem;
    }

    public void setSubsystem(ApplicationSubsystemMapObjectSubsystem subsystem) {
        this.subsystem = subsystem;
    }

    /**
     * Copies anagrpid and nsid as immutable String references. For the subsystem, the nested
     * copyFields is called with A's current subsystem and B's, and then A's field is pointed at
     * B's object. After the call both parents share one subsystem, so a change made through either
     * is seen by the other. When resourceB is null the instanceof test fails and A is left
     * untouched.
     */
    static public void copyFields(ApplicationSubsystemMapObject resourceA, ApplicationSubsystemMapObject resourceB) {
        if (resourceA == null) {
            resourceA = new ApplicationSubsystemMapObject();
        }
        if (resourceA instanceof ApplicationSubsystemMapObject && resourceB instanceof ApplicationSubsystemMapObject) {
            ApplicationSubsystemMapObject applicationSubsystemMapObjectA = resourceA;
            ApplicationSubsystemMapObject applicationSubsystemMapObjectB = resourceB;
            applicationSubsystemMapObjectA.setAnagrpid(applicationSubsystemMapObjectB.getAnagrpid());
            applicationSubsystemMapObjectA.setNsid(applicationSubsystemMapObjectB.getNsid());
            ApplicationSubsystemMapObjectSubsystem.copyFields(applicationSubsystemMapObjectA.getSubsystem(), applicationSubsystemMapObjectB.getSubsystem());
            applicationSubsystemMapObjectA.setSubsystem(applicationSubsystemMapObjectB.getSubsystem());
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
        ApplicationSubsystemMapObject applicationSubsystemMapObject = (ApplicationSubsystemMapObject) o;
        // Compares classes with getClass, so a subclass instance never equals this one; the
        // subsystem is compared through its own equals, and two nulls match.
        return Objects.equals(anagrpid, applicationSubsystemMapObject.anagrpid) && Objects.equals(nsid, applicationSubsystemMapObject.nsid) && Objects.equals(subsystem, applicationSubsystemMapObject.subsystem);
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equals, so equal objects hash alike.
        return Objects.hash(anagrpid, nsid, subsystem);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationSubsystemMapObject {\n");
        sb.append("    anagrpid: ").append(toIndentedString(anagrpid)).append("\n");
        sb.append("    nsid: ").append(toIndentedString(nsid)).append("\n");
        // The nested subsystem prints its own text, and toIndentedString shifts every line after
        // the first four spaces right so that text sits inside this block.
        sb.append("    subsystem: ").append(toIndentedString(subsystem)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
