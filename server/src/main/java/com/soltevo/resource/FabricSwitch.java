/*
 * Holds a switch record that Gson reads from or writes as JSON: a self link, a nested port and a
 * WWN string. The field lists name which Java properties can be read, created or updated.
 * copyFields pulls values from one instance into another and recurses into the nested link and
 * port types first. equals, hashCode and toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FabricSwitch implements Serializable {
    public static Class naSchema = FabricSwitch.class;

    @SerializedName("_links")
    @Expose
    private SelfLink links;

    @SerializedName("port")
    @Expose
    private FabricSwitchPort port;

    @SerializedName("wwn")
    @Expose
    private String wwn;

    /**
     * Builds a fresh list on every call, naming readable properties by Java field name, so "links"
     * stands for the JSON key "_links". A caller may change the returned list without affecting
     * later calls.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("port");
        gettableFields.add("wwn");
        return gettableFields;
    }

    /**
     * Returns a new empty list, so no property of this type is listed as settable on create; the
     * update list below is empty too.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * Fluent setter: it assigns the value and returns this so calls chain, e.g. new
     * FabricSwitch().withWwn(w).withPort(p).
     */
    public FabricSwitch withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public FabricSwitch withPort(FabricSwitchPort port) {
        this.port = port;
        return this;
    }

    /**
     * Get port
     * @return port
     */
    public FabricSwitchPort getPort() {
        return port;
    }

    public void setPort(FabricSwitchPort port) {
        this.port = port;
    }

    public FabricSwitch withWwn(String wwn) {
        this.wwn = wwn;
        return this;
    }

    /**
     * Get wwn
     * @return wwn
     */
    public String getWwn() {
        return wwn;
    }

    public void setWwn(String wwn) {
        this.wwn = wwn;
    }

    /**
     * Copies resourceB's values into resourceA. The instanceof test also fails when resourceB is
     * null, so a null source copies nothing. Each nested object first goes through its own
     * copyFields, then resourceA takes resourceB's nested reference, so both end up sharing one
     * SelfLink and one FabricSwitchPort instance.
     */
    public static void copyFields(FabricSwitch resourceA, FabricSwitch resourceB) {
        if (resourceA == null) {
            resourceA = new FabricSwitch();
        }
        if (resourceA instanceof FabricSwitch && resourceB instanceof FabricSwitch) {
            FabricSwitch r1 = resourceA;
            FabricSwitch r2 = resourceB;
            SelfLink.copyFields(r1.getLinks(), r2.getLinks());
            r1.setLinks(r2.getLinks());
            FabricSwitchPort.copyFields(r1.getPort(), r2.getPort());
            r1.setPort(r2.getPort());
            r1.setWwn(r2.getWwn());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // After the same-instance shortcut, the getClass comparison means a subclass instance
        // never equals a FabricSwitch.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FabricSwitch fabricSwitch = (FabricSwitch) o;
        return Objects.equals(this.links, fabricSwitch.links) &&
                Objects.equals(this.port, fabricSwitch.port) &&
                Objects.equals(this.wwn, fabricSwitch.wwn);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(links, port, wwn);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FabricSwitch {\n");
        // Nested values go through toIndentedString so that a multi-line port string stays
        // indented under its key.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("    wwn: ").append(toIndentedString(wwn)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as the text "null". Otherwise each newline gains four spaces, e.g.
        // "class FabricSwitchPort {\n    wwpn: x\n}" becomes "class FabricSwitchPort {\n
        // wwpn: x\n    }".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
