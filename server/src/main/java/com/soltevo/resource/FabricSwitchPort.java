/*
 * Wraps a single WWPN string as the port of a fabric switch for Gson mapping, with one readable
 * property and none listed for create or update. copyFields, equals, hashCode and toString each
 * work on that one field. FabricSwitch.copyFields calls copyFields here for its nested port.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FabricSwitchPort implements Serializable {
    public static Class naSchema = FabricSwitchPort.class;

    @SerializedName("wwpn")
    @Expose
    private String wwpn;

    /**
     * Builds a fresh list naming the one readable property; the create and update lists below are
     * always empty.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("wwpn");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    public FabricSwitchPort withWwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    /**
     * Get wwpn
     * @return wwpn
     */
    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    /**
     * A null resourceB fails the instanceof test and nothing is copied. Otherwise the WWPN string
     * reference is copied into resourceA.
     */
    public static void copyFields(FabricSwitchPort resourceA, FabricSwitchPort resourceB) {
        if (resourceA == null) {
            resourceA = new FabricSwitchPort();
        }
        if (resourceA instanceof FabricSwitchPort && resourceB instanceof FabricSwitchPort) {
            FabricSwitchPort r1 = resourceA;
            FabricSwitchPort r2 = resourceB;
            r1.setWwpn(r2.getWwpn());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FabricSwitchPort fabricSwitchPort = (FabricSwitchPort) o;
        return Objects.equals(this.wwpn, fabricSwitchPort.wwpn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(wwpn);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FabricSwitchPort {\n");
        sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A plain WWPN string has no newline and prints unchanged; null prints as "null".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
