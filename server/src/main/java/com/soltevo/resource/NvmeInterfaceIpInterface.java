/*
 * Holds the IP details of an NVMe interface as a Gson-mapped bean: a self link plus nested ip and
 * location objects. Each field is read and written under its @SerializedName key. The field path
 * lists allow reading all three fields and posting or patching ip and location. copyFields
 * overwrites one instance from another, and equals, hashCode and toString cover the same three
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
 * IP interface info
 */
public class NvmeInterfaceIpInterface implements Serializable {
    public static Class naSchema = NvmeInterfaceIpInterface.class;


    /**
     * Mapped to the JSON key "_links" but named "links" in the readable path list, and absent from
     * the post and patch lists.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("ip")
    private NvmeInterfaceIpInterfaceIp ip;

    @Expose
    @SerializedName("location")
    private NvmeInterfaceIpInterfaceLocation location;

    /**
     * Nested objects are listed by whole name (ip, location) rather than as dotted sub-field
     * paths; a new list is built on each call.
     */
    protected List<String> getGettableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("links");
        allowedFields.add("ip");
        allowedFields.add("location");
        return allowedFields;
    }

    /**
     * The post and patch lists match: ip and location only.
     */
    protected List<String> getPostableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("ip");
        allowedFields.add("location");
        return allowedFields;
    }

    protected List<String> getPatchableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("ip");
        allowedFields.add("location");
        return allowedFields;
    }

    public NvmeInterfaceIpInterface withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    public SelfLink getLinks() {
        return links;
    }
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public NvmeInterfaceIpInterface withIp(NvmeInterfaceIpInterfaceIp ip) {
        this.ip = ip;
        return this;
    }
    public NvmeInterfaceIpInterfaceIp getIp() {
        return ip;
    }
    public void setIp(NvmeInterfaceIpInterfaceIp ip) {
        this.ip = ip;
    }

    public NvmeInterfaceIpInterface withLocation(NvmeInterfaceIpInterfaceLocation location) {
        this.location = location;
        return this;
    }
    public NvmeInterfaceIpInterfaceLocation getLocation() {
        return location;
    }
    public void setLocation(NvmeInterfaceIpInterfaceLocation location) {
        this.location = location;
    }
    
    /**
     * Overwrites resourceA with resourceB's values; after the setters run, resourceA shares
     * resourceB's nested link, ip and location objects rather than holding copies.
     */
    public static void copyFields (NvmeInterfaceIpInterface resourceA, NvmeInterfaceIpInterface resourceB ){
        // Gives the copy steps a target when resourceA is null; the new instance lives only in
        // this local variable.
        if (resourceA ==  null){
            resourceA  = new NvmeInterfaceIpInterface();
        }
        // Only a null resourceB can fail here, since resourceA was just made non-null; the method
        // then returns with nothing copied.
        if ( !(resourceA instanceof NvmeInterfaceIpInterface) || !(resourceB instanceof NvmeInterfaceIpInterface)) {
            return ;
        }
        NvmeInterfaceIpInterface nvmeInterfaceIpInterfaceA = resourceA;
        NvmeInterfaceIpInterface nvmeInterfaceIpInterfaceB = resourceB;
        // Each nested copyFields call writes into A's old nested object, then the setter replaces
        // that object with B's, so a null nested value in B leaves A's field null.
        SelfLink.copyFields(nvmeInterfaceIpInterfaceA.getLinks(), nvmeInterfaceIpInterfaceB.getLinks());
        nvmeInterfaceIpInterfaceA.setLinks(nvmeInterfaceIpInterfaceB.getLinks());
        NvmeInterfaceIpInterfaceIp.copyFields(nvmeInterfaceIpInterfaceA.getIp(), nvmeInterfaceIpInterfaceB.getIp());
        nvmeInterfaceIpInterfaceA.setIp(nvmeInterfaceIpInterfaceB.getIp());
        NvmeInterfaceIpInterfaceLocation.copyFields(nvmeInterfaceIpInterfaceA.getLocation(), nvmeInterfaceIpInterfaceB.getLocation());
        nvmeInterfaceIpInterfaceA.setLocation(nvmeInterfaceIpInterfaceB.getLocation());
    }
    /**
     * The getClass comparison makes subclass instances unequal to this class; fields are compared
     * null-safely with Objects.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
    	if(this == o){
    		return true;
    	}
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeInterfaceIpInterface nvmeInterfaceIpInterface =(NvmeInterfaceIpInterface)o;
        return Objects.equals(this.links, nvmeInterfaceIpInterface.links) && Objects.equals(this.ip, nvmeInterfaceIpInterface.ip) && Objects.equals(this.location, nvmeInterfaceIpInterface.location);
    }

    /**
     * Built from the same three fields as equals, keeping the two consistent.
     */
    @Override
    public int hashCode() {
    	return Objects.hash(this.links, this.ip, this.location);
    }



    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("class NvmeInterfaceIpInterface {\n");
        sb.append("    links: ").append(toIndentedString(this.links)).append("\n");
        sb.append("    ip: ").append(toIndentedString(this.ip)).append("\n");
        sb.append("    location: ").append(toIndentedString(this.location)).append("\n");
    	sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for a missing value and indents every line after the first by four spaces, so
     * nested toString output sits under its label.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }



}
