package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Class SvmMigrationDestination for SVM Migration destinations actions.
 * This class represents a SvmMigrationDestination data model designed to deal
 * with NetApp's Ontap API.
 */

public class SvmMigrationDestination implements Serializable {
    /** naSchema holds the class type of SvmMigrationDestination */
    public static Class naSchema = SvmMigrationDestination.class;

    /**
     * ipspace is a nested resource object; only its name and uuid may be sent when posting.
     */
    @Expose
    @SerializedName("ipspace")
    private Ipspace ipspace;
    /**
     * volumePlacement is postable and patchable but is not in the gettable list.
     */
    @Expose
    @SerializedName("volume_placement")
    private SvmMigrationVolumePlacement volumePlacement;

    /**
     * Retrieves the gettable fields of the SvmMigrationDestination resource.
     * 
     * @return - The list of gettable fields.
     */
    protected List<String> getGettableField() {
        // Gettable entries use dotted paths into the nested Ipspace, so "ipspace.name" refers to
        // its name field.
        List<String> gettable = new ArrayList<String>();
        gettable.add("ipspace.links");
        gettable.add("ipspace.name");
        gettable.add("ipspace.uuid");
        return gettable;
    }

    /**
     * Retrieves the postable fields of the SvmMigrationDestination resource.
     * 
     * @return - The list of postable fields.
     */
    protected List<String> getPostableField() {
        // links is left out here because it is gettable only.
        List<String> postable = new ArrayList<String>();
        postable.add("ipspace.name");
        postable.add("ipspace.uuid");
        postable.add("volumePlacement");
        return postable;
    }

    /**
     * Retrieves the patchable fields of the SvmMigrationDestination resource.
     * 
     * @return - The list of patchable fields.
     */
    protected List<String> getPatchableField() {
        // Only volumePlacement may be patched; ipspace can be set only when posting.
        List<String> patchable = new ArrayList<String>();
        patchable.add("volumePlacement");
        return patchable;

    }

    // Getters and Setters

    /**
     * Modifies the ipspace property.
     *
     * @param ipspace the ipspace property for SvmMigrationDestination
     * @return This SvmMigrationDestination instance
     */
    public SvmMigrationDestination withIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * Retrieves the ipspace property.
     *
     * @return The ipspace as Ipspace
     */
    public Ipspace getIpspace() {
        return ipspace;
    }

    /**
     * Sets the ipspace property.
     * 
     * @param ipspace
     */
    public void setIpspace(Ipspace ipspace) {
        this.ipspace = ipspace;
    }

    /**
     * Modifies the volumePlacement property.
     *
     * @param volumePlacement the volumePlacement property for
     *                        SvmMigrationDestination
     * @return This SvmMigrationDestination instance
     */
    public SvmMigrationDestination withVolumePlacement(SvmMigrationVolumePlacement volumePlacement) {
        this.volumePlacement = volumePlacement;
        return this;
    }

    /**
     * Retrieves the volumePlacement property.
     *
     * @return The volumePlacement as SvmMigrationVolumePlacement
     */
    public SvmMigrationVolumePlacement getVolumePlacement() {
        return volumePlacement;
    }

    /**
     * Sets the volumePlacement property.
     * 
     * @param volumePlacement
     */
    public void setVolumePlacement(SvmMigrationVolumePlacement volumePlacement) {
        this.volumePlacement = volumePlacement;
    }

    /**
     * Copies fields from one SvmMigrationDestination object to another.
     *
     * @param resourceA
     *
     *                  the first SvmMigrationDestination object (default if null)
     * @param resourceB
     *
     *                  the second SvmMigrationDestination object to copy fields
     *                  from
     */
    public static void copyFields(SvmMigrationDestination resourceA, SvmMigrationDestination resourceB) {
        if (resourceA == null)
            resourceA = new SvmMigrationDestination();
        if (!(resourceA instanceof SvmMigrationDestination) || !(resourceB instanceof SvmMigrationDestination)) {
            return;
        }
        SvmMigrationDestination a = resourceA;
        SvmMigrationDestination b = resourceB;
        // Ipspace.copyFields runs on the current pair first, and the next line then makes a
        // reference b's Ipspace instance.
        Ipspace.copyFields(a.getIpspace(), b.getIpspace());
        a.setIpspace(b.getIpspace());
        SvmMigrationVolumePlacement.copyFields(a.getVolumePlacement(), b.getVolumePlacement());
        // a ends up sharing b's SvmMigrationVolumePlacement instance, not a copy of it.
        a.setVolumePlacement(b.getVolumePlacement());
    }

    /**
     * Compares this SvmMigrationDestination object with another object for equality.
     * 
     * @param o - The object to compare with this SvmMigrationDestination object.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requires the exact same runtime class, so subclasses are never equal.
        if (o == null || getClass() != o.getClass())
            return false;
        SvmMigrationDestination svmMigrationDestination = (SvmMigrationDestination) o;
        return Objects.equals(ipspace, svmMigrationDestination.ipspace) &&
                Objects.equals(volumePlacement, svmMigrationDestination.volumePlacement);
    }

    /**
     * Returns the hash code value for the SvmMigrationDestination object.
     * 
     * @return the hash code value of the SvmMigrationDestination object
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals so the hash stays consistent with it.
        return Objects.hash(ipspace, volumePlacement);
    }

    /**
     * Returns a string representation of the SvmMigrationDestination object.
     * 
     * @return a string representation of the SvmMigrationDestination object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmMigrationDestination {\n");

        sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
        sb.append("    volumePlacement: ").append(toIndentedString(volumePlacement)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to an indented string representation.
     * 
     * @param o - The object to be converted to a string representation.
     * @return - The indented string representation of the object.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example, a nested value "x\ny" is printed as "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
