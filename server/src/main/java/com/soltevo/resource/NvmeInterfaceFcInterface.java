/*
 * Holds the Fibre Channel details of an NVMe interface as a Gson-mapped bean: a self link, a port
 * reference and the port's two world wide names. Each field carries @Expose and @SerializedName,
 * so Gson reads and writes it under the JSON key shown, including "_links" for links. Three list
 * methods name the dotted field paths that may be read, posted or patched. copyFields overwrites
 * one instance with another's values, and equals, hashCode and toString all cover the same four
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Fibre Channel Interface Info
 */
public class NvmeInterfaceFcInterface implements Serializable {
    /**
     * Static reference to this class's own Class object.
     */
    public static Class naSchema = NvmeInterfaceFcInterface.class;


    /**
     * Mapped to the JSON key "_links", while the field path lists below name it "links".
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * Nested port reference; only its links, name, node and uuid sub-fields appear in the field
     * path lists.
     */
    @Expose
    @SerializedName("port")
    private FcPort port;

    //Desc: Port WWNN
    //ReadOnly
    @Expose
    @SerializedName("wwnn")
    private String wwnn;

    //Desc: Port WWPN
    //ReadOnly
    @Expose
    @SerializedName("wwpn")
    private String wwpn;

    /**
     * Builds a fresh list on each call, so a caller may change the result without affecting later
     * calls; nested port fields are named by dotted paths such as "port.name".
     */
    protected List<String> getGettableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("links");
        allowedFields.add("port.links");
        allowedFields.add("port.name");
        allowedFields.add("port.node");
        allowedFields.add("port.uuid");
        allowedFields.add("wwnn");
        allowedFields.add("wwpn");
        return allowedFields;
    }

    /**
     * Only the three port sub-fields are listed; links, wwnn and wwpn are readable but absent
     * here.
     */
    protected List<String> getPostableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("port.name");
        allowedFields.add("port.node");
        allowedFields.add("port.uuid");
        return allowedFields;
    }

    /**
     * Same three port paths as the post list, so a patch may touch the port reference but not the
     * names or the link.
     */
    protected List<String> getPatchableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("port.name");
        allowedFields.add("port.node");
        allowedFields.add("port.uuid");
        return allowedFields;
    }

    public NvmeInterfaceFcInterface withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    public SelfLink getLinks() {
        return links;
    }
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public NvmeInterfaceFcInterface withPort(FcPort port) {
        this.port = port;
        return this;
    }
    public FcPort getPort() {
        return port;
    }
    public void setPort(FcPort port) {
        this.port = port;
    }

    public NvmeInterfaceFcInterface withWwnn(String wwnn) {
        this.wwnn = wwnn;
        return this;
    }
    public String getWwnn() {
        return wwnn;
    }
    public void setWwnn(String wwnn) {
        this.wwnn = wwnn;
    }

    public NvmeInterfaceFcInterface withWwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }
    public String getWwpn() {
        return wwpn;
    }
    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }
    
    /**
     * Copies every field of resourceB into resourceA; resourceA ends up holding the very same
     * links and port objects as resourceB, not copies, so later changes made through either
     * instance show in both.
     */
    public static void copyFields (NvmeInterfaceFcInterface resourceA, NvmeInterfaceFcInterface resourceB ){
        // A null target becomes a new instance, held only in this local variable, so the copy
        // steps below have something to write to.
        if (resourceA ==  null){
            resourceA  = new NvmeInterfaceFcInterface();
        }
        // resourceA is non-null by now, so this test fails only for a null resourceB; in that case
        // the method returns and nothing is copied.
        if ( !(resourceA instanceof NvmeInterfaceFcInterface) || !(resourceB instanceof NvmeInterfaceFcInterface)) {
            return ;
        }
        NvmeInterfaceFcInterface nvmeInterfaceFcInterfaceA = resourceA;
        NvmeInterfaceFcInterface nvmeInterfaceFcInterfaceB = resourceB;
        // The nested copy writes into A's current link object before the setter replaces that
        // object with B's.
        SelfLink.copyFields(nvmeInterfaceFcInterfaceA.getLinks(), nvmeInterfaceFcInterfaceB.getLinks());
        nvmeInterfaceFcInterfaceA.setLinks(nvmeInterfaceFcInterfaceB.getLinks());
        FcPort.copyFields(nvmeInterfaceFcInterfaceA.getPort(), nvmeInterfaceFcInterfaceB.getPort());
        nvmeInterfaceFcInterfaceA.setPort(nvmeInterfaceFcInterfaceB.getPort());
        // Plain reference assignments, so a null wwnn or wwpn in resourceB overwrites resourceA's
        // value.
        nvmeInterfaceFcInterfaceA.setWwnn(nvmeInterfaceFcInterfaceB.getWwnn());
        nvmeInterfaceFcInterfaceA.setWwpn(nvmeInterfaceFcInterfaceB.getWwpn());
    }
    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals an instance of
     * this class; all four fields are compared with Objects.equals, which treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
    	if(this == o){
    		return true;
    	}
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeInterfaceFcInterface nvmeInterfaceFcInterface =(NvmeInterfaceFcInterface)o;
        return Objects.equals(this.links, nvmeInterfaceFcInterface.links) && Objects.equals(this.port, nvmeInterfaceFcInterface.port) && Objects.equals(this.wwnn, nvmeInterfaceFcInterface.wwnn) && Objects.equals(this.wwpn, nvmeInterfaceFcInterface.wwpn);
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances give equal hash codes.
     */
    @Override
    public int hashCode() {
    	return Objects.hash(this.links, this.port, this.wwnn, this.wwpn);
    }



    /**
     * Puts each field on its own line; nested values pass through toIndentedString so their inner
     * lines stay indented.
     */
    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("class NvmeInterfaceFcInterface {\n");
        sb.append("    links: ").append(toIndentedString(this.links)).append("\n");
        sb.append("    port: ").append(toIndentedString(this.port)).append("\n");
        sb.append("    wwnn: ").append(toIndentedString(this.wwnn)).append("\n");
        sb.append("    wwpn: ").append(toIndentedString(this.wwpn)).append("\n");
    	sb.append("}");
        return sb.toString();
    }

    /**
     * Prints null as the text "null"; otherwise shifts each continuation line of a multi-line
     * value four spaces right, e.g. "a\nb" becomes "a\n    b", so a nested object's block lines up
     * under its field name.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }



}
