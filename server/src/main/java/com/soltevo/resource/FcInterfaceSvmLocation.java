/*
 * Holds just the port of an FC interface for Gson mapping, a narrower form of FcInterfaceLocation.
 * Its field lists name dotted paths into the FcPort. links is readable only, while name, node and
 * uuid are also listed for create and update. copyFields hands the nested port to
 * FcPort.copyFields, and equals, hashCode and toString rest on the single port field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The port location of the FC interface.
 */
public class FcInterfaceSvmLocation implements Serializable {
    public static Class naSchema = FcInterfaceSvmLocation.class;

    @SerializedName("port")
    @Expose
    private FcPort port;

    /**
     * Builds a new list on each call; "port.links" appears only here, not in the create or update
     * lists.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("port.links");
        gettableFields.add("port.name");
        gettableFields.add("port.node");
        gettableFields.add("port.uuid");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("port.name");
        postableFields.add("port.node");
        postableFields.add("port.uuid");
        return postableFields;
    }

    /**
     * Holds the same three entries as the create list above.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("port.name");
        patchableFields.add("port.node");
        patchableFields.add("port.uuid");
        return patchableFields;
    }

    public FcInterfaceSvmLocation withPort(FcPort port) {
        this.port = port;
        return this;
    }

    /**
     * Get port
     * @return port
     */
    public FcPort getPort() {
        return port;
    }

    public void setPort(FcPort port) {
        this.port = port;
    }

    /**
     * A null resourceB fails the instanceof test and nothing is copied. Otherwise
     * FcPort.copyFields runs first, and resourceA then takes resourceB's FcPort reference, so both
     * share one port instance.
     */
    public static void copyFields(FcInterfaceSvmLocation resourceA, FcInterfaceSvmLocation resourceB) {
        if (resourceA == null) {
            resourceA = new FcInterfaceSvmLocation();
        }
        if (resourceA instanceof FcInterfaceSvmLocation && resourceB instanceof FcInterfaceSvmLocation) {
            FcInterfaceSvmLocation r1 = resourceA;
            FcInterfaceSvmLocation r2 = resourceB;
            FcPort.copyFields(r1.getPort(), r2.getPort());
            r1.setPort(r2.getPort());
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
        // Equality rests only on port, compared through FcPort's equals via Objects.equals, so two
        // instances that both hold a null port are equal.
        FcInterfaceSvmLocation fcInterfaceSvmLocation = (FcInterfaceSvmLocation) o;
        return Objects.equals(this.port, fcInterfaceSvmLocation.port);
    }

    @Override
    public int hashCode() {
        return Objects.hash(port);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FcInterfaceSvmLocation {\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as "null". Otherwise the FcPort's own multi-line text gets four
        // extra spaces after each newline.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
