package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Class SvmMigrationIpInterfacePlacement for SVM Migration IP interface
 * placements actions.
 * This class represents a SvmMigrationIpInterfacePlacement data model designed
 * to deal with NetApp's Ontap API.
 */

public class SvmMigrationIpInterfacePlacement implements Serializable {
    /** naSchema holds the class type of SvmMigrationIpInterfacePlacement */
    public static Class naSchema = SvmMigrationIpInterfacePlacement.class;

    /**
     * The JSON key given here differs from the Java field name ipInterfaces, which is the name the
     * field lists use.
     */
    @Expose
    @SerializedName("ip_interfaces")
    private List<SvmMigrationIpInterfacePort> ipInterfaces;

    /**
     * Retrieves the gettable fields of the SvmMigrationIpInterfacePlacement
     * resource.
     * 
     * @return - The List of gettable fields.
     */
    protected List<String> getGettableField() {
        // The single field is gettable, postable and patchable alike.
        List<String> gettable = new ArrayList<String>();
        gettable.add("ipInterfaces");
        return gettable;
    }

    /**
     * Retrieves the postable fields of the SvmMigrationIpInterfacePlacement
     * resource.
     * 
     * @return - The List of postable fields.
     */
    protected List<String> getPostableField() {
        List<String> postable = new ArrayList<String>();
        postable.add("ipInterfaces");
        return postable;
    }

    /**
     * Retrieves the patchable fields of the SvmMigrationIpInterfacePlacement
     * resource.
     * 
     * @return - The List of patchable fields.
     */
    protected List<String> getPatchableField() {
        List<String> patchable = new ArrayList<String>();
        patchable.add("ipInterfaces");
        return patchable;

    }

    // Getters and Setters

    /**
     * Adds a ipInterfaces item.
     *
     * @param ipInterfacesItem
     *                         - The inner ipInterfaces item to be added.
     * @return This SvmMigrationIpInterfacePlacement instance.
     */
    public SvmMigrationIpInterfacePlacement addIpInterfacesItem(SvmMigrationIpInterfacePort ipInterfacesItem) {
        // The list is created only on the first add, so null means no interfaces have been set.
        if (ipInterfaces == null) {
            ipInterfaces = new ArrayList<>();
        }
        ipInterfaces.add(ipInterfacesItem);
        return this;
    }

    /**
     * Sets the ipInterfaces to be used in an API call.
     * 
     * @param ipInterfaces - A list of ipInterfaces to be set.
     * @return This SvmMigrationIpInterfacePlacement instance.
     */
    public SvmMigrationIpInterfacePlacement withIpInterfaces(List<SvmMigrationIpInterfacePort> ipInterfaces) {
        // The given list is kept by reference, so the caller's later changes show up here.
        this.ipInterfaces = ipInterfaces;
        return this;
    }

    /**
     * Returns the ipInterfaces present in an API call.
     * 
     * @return - A list of ipInterfaces.
     */
    public List<SvmMigrationIpInterfacePort> getIpInterfaces() {
        return ipInterfaces;
    }

    /**
     * Sets the ipInterfaces property.
     *
     * @param ipInterfaces - A list of ipInterfaces.
     */
    public void setIpInterfaces(List<SvmMigrationIpInterfacePort> ipInterfaces) {
        this.ipInterfaces = ipInterfaces;
    }

    /**
     * Copies fields from one SvmMigrationIpInterfacePlacement object to another.
     *
     * @param resourceA
     *
     *                  the first SvmMigrationIpInterfacePlacement object (default
     *                  if null)
     * @param resourceB
     *
     *                  the second SvmMigrationIpInterfacePlacement object to copy
     *                  fields from
     */
    public static void copyFields(SvmMigrationIpInterfacePlacement resourceA,
            SvmMigrationIpInterfacePlacement resourceB) {
        if (resourceA == null)
            resourceA = new SvmMigrationIpInterfacePlacement();
        if (!(resourceA instanceof SvmMigrationIpInterfacePlacement)
                || !(resourceB instanceof SvmMigrationIpInterfacePlacement)) {
            return;
        }
        SvmMigrationIpInterfacePlacement a = resourceA;
        SvmMigrationIpInterfacePlacement b = resourceB;
        // The copy gets a new ArrayList holding the same SvmMigrationIpInterfacePort elements, so
        // list edits are independent but the elements are shared. A null source list stays null.
        a.setIpInterfaces(
                b.getIpInterfaces() != null ? new ArrayList<SvmMigrationIpInterfacePort>(b.getIpInterfaces()) : null);
    }

    /**
     * Compares this SvmMigrationIpInterfacePlacement object with another object for
     * equality.
     * 
     * @param o - The object to compare with this SvmMigrationIpInterfacePlacement
     *          object.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class match is required, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass())
            return false;
        SvmMigrationIpInterfacePlacement svmMigrationIpInterfacePlacement = (SvmMigrationIpInterfacePlacement) o;
        return Objects.equals(ipInterfaces, svmMigrationIpInterfacePlacement.ipInterfaces);
    }

    /**
     * Returns the hash code value for the SvmMigrationIpInterfacePlacement object.
     * 
     * @return the hash code value of the SvmMigrationIpInterfacePlacement object
     */
    @Override
    public int hashCode() {
        // Hashes the list alone, matching equals; a null list hashes differently from an empty
        // one.
        return Objects.hash(ipInterfaces);
    }

    /**
     * Returns a string representation of the SvmMigrationIpInterfacePlacement
     * object.
     * 
     * @return a string representation of the SvmMigrationIpInterfacePlacement
     *         object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmMigrationIpInterfacePlacement {\n");
        sb.append("    ipInterfaces: ").append(toIndentedString(ipInterfaces)).append("\n");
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
        // Indents continuation lines by four spaces so list entries line up under the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
