package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Class SvmMigrationIpInterfacePort for SVM Migration IP Interface ports
 * actions.
 * This class represents a SvmMigrationIpInterfacePort data model designed to
 * deal with NetApp's Ontap API.
 */

public class SvmMigrationIpInterfacePort implements Serializable {
    /** naSchema holds the class type of SvmMigrationIpInterfacePort */
    public static Class naSchema = SvmMigrationIpInterfacePort.class;

    @Expose
    @SerializedName("interface")
    private IpInterface naInterface;
    @Expose
    @SerializedName("port")
    private Port port;

    /**
     * Retrieves the gettable fields of the SvmMigrationIpInterfacePort resource.
     * 
     * @return - The List of gettable fields.
     */
    protected List<String> getGettableField() {
        // Dotted entries name fields of the nested IpInterface and Port objects; links is readable
        // only.
        List<String> gettable = new ArrayList<String>();
        gettable.add("naInterface.links");
        gettable.add("naInterface.ip");
        gettable.add("naInterface.name");
        gettable.add("naInterface.uuid");
        gettable.add("port.links");
        gettable.add("port.name");
        gettable.add("port.node");
        gettable.add("port.uuid");
        return gettable;
    }

    /**
     * Retrieves the postable fields of the SvmMigrationIpInterfacePort resource.
     * 
     * @return - The List of postable fields.
     */
    protected List<String> getPostableField() {
        // The postable and patchable lists are identical and both leave out the links entries.
        List<String> postable = new ArrayList<String>();
        postable.add("naInterface.ip");
        postable.add("naInterface.name");
        postable.add("naInterface.uuid");
        postable.add("port.name");
        postable.add("port.node");
        postable.add("port.uuid");
        return postable;
    }

    /**
     * Retrieves the patchable fields of the SvmMigrationIpInterfacePort resource.
     * 
     * @return - The List of patchable fields.
     */
    protected List<String> getPatchableField() {
        List<String> patchable = new ArrayList<String>();
        patchable.add("naInterface.ip");
        patchable.add("naInterface.name");
        patchable.add("naInterface.uuid");
        patchable.add("port.name");
        patchable.add("port.node");
        patchable.add("port.uuid");
        return patchable;

    }

    // Getters and Setters

    /**
     * Modifies the naInterface property.
     *
     * @param naInterface the naInterface property for SvmMigrationIpInterfacePort
     * @return This SvmMigrationIpInterfacePort instance
     */
    public SvmMigrationIpInterfacePort withInterface(IpInterface naInterface) {
        // The accessors are named withInterface, getInterface and setInterface even though the
        // field is naInterface.
        this.naInterface = naInterface;
        return this;
    }

    /**
     * Retrieves the naInterface property.
     *
     * @return The naInterface as IpInterface
     */
    public IpInterface getInterface() {
        return naInterface;
    }

    /**
     * Sets the naInterface property.
     * 
     * @param naInterface
     */
    public void setInterface(IpInterface naInterface) {
        this.naInterface = naInterface;
    }

    /**
     * Modifies the port property.
     *
     * @param port the port property for SvmMigrationIpInterfacePort
     * @return This SvmMigrationIpInterfacePort instance
     */
    public SvmMigrationIpInterfacePort withPort(Port port) {
        this.port = port;
        return this;
    }

    /**
     * Retrieves the port property.
     *
     * @return The port as Port
     */
    public Port getPort() {
        return port;
    }

    /**
     * Sets the port property.
     * 
     * @param port
     */
    public void setPort(Port port) {
        this.port = port;
    }

    /**
     * Copies fields from one SvmMigrationIpInterfacePort object to another.
     *
     * @param resourceA
     *
     *                  the first SvmMigrationIpInterfacePort object (default if
     *                  null)
     * @param resourceB
     *
     *                  the second SvmMigrationIpInterfacePort object to copy fields
     *                  from
     */
    public static void copyFields(SvmMigrationIpInterfacePort resourceA, SvmMigrationIpInterfacePort resourceB) {
        if (resourceA == null)
            resourceA = new SvmMigrationIpInterfacePort();
        if (!(resourceA instanceof SvmMigrationIpInterfacePort) || !(resourceB instanceof SvmMigrationIpInterfacePort)) {
            return;
        }
        SvmMigrationIpInterfacePort a = resourceA;
        SvmMigrationIpInterfacePort b = resourceB;
        // IpInterface.copyFields runs on the current pair before a takes b's instance, so a and b
        // end up sharing that IpInterface.
        IpInterface.copyFields(a.getInterface(), b.getInterface());
        a.setInterface(b.getInterface());
        // As with the interface, a then shares b's Port instance rather than a copy.
        Port.copyFields(a.getPort(), b.getPort());
        a.setPort(b.getPort());
    }

    /**
     * Compares this SvmMigrationIpInterfacePort object with another object for
     * equality.
     * 
     * @param o - The object to compare with this SvmMigrationIpInterfacePort
     *          object.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Only the exact same runtime class can be equal.
        if (o == null || getClass() != o.getClass())
            return false;
        SvmMigrationIpInterfacePort svmMigrationIpInterfacePort = (SvmMigrationIpInterfacePort) o;
        return Objects.equals(naInterface, svmMigrationIpInterfacePort.naInterface) &&
                Objects.equals(port, svmMigrationIpInterfacePort.port);
    }

    /**
     * Returns the hash code value for the SvmMigrationIpInterfacePort object.
     * 
     * @return the hash code value of the SvmMigrationIpInterfacePort object
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(naInterface, port);
    }

    /**
     * Returns a string representation of the SvmMigrationIpInterfacePort object.
     * 
     * @return a string representation of the SvmMigrationIpInterfacePort object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmMigrationIpInterfacePort {\n");

        // The label printed is naInterface, the Java field name, not the JSON key "interface".
        sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
