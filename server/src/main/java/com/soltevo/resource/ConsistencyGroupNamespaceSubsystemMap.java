package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Consistency group NVMe namespace NVMe subsystem mapping  
 */
public class ConsistencyGroupNamespaceSubsystemMap implements Serializable {

    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * The anagrpid property.
     */
    @Expose
    @SerializedName("anagrpid")
    private String anagrpid;

    /**
     * The nsid property.
     */
    @Expose
    @SerializedName("nsid")
    private String nsid;

    /**
     * The subsystem property.
     */
    @Expose
    @SerializedName("subsystem")
    private ConsistencyGroupNvmeSubsystem subsystem;
    
    /**
     * Schema class handle for this resource type. It is public, static and not final, so any
     * caller can reassign it.
     */
    public static Class naSchema = com.soltevo.resource.ConsistencyGroupNamespaceSubsystemMap.class;
    
    public ConsistencyGroupNamespaceSubsystemMap() {
        
    }
    
    /**
     * Names here are Java field names, not the JSON keys: "links" rather than "_links". Keep them
     * in step with the fields if a field is renamed.
     */
    protected List<String> getGettableField() {
        List<String> gettable = new ArrayList<>();
        gettable.add("links");
        gettable.add("anagrpid");
        gettable.add("nsid");
        gettable.add("subsystem");
        return gettable;
    }
    
    /**
     * Only subsystem may be sent on create. Links, anagrpid and nsid are read-only here.
     */
    protected List<String> getPostableField() {
        List<String> postable = new ArrayList<>();
        postable.add("subsystem");
        return postable;
    }
    
    /**
     * Subsystem is also the only field that may be sent on update.
     */
    protected List<String> getPatchableField() {
        List<String> patchable = new ArrayList<>();
        patchable.add("subsystem");
        return patchable;
    }

    /**
     * Set the links.
     *
     * @param links New value of links.
     * @return This object
     */
    public ConsistencyGroupNamespaceSubsystemMap withLinks(final SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get the links.
     *
     * @return Value of links.
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Set the links without chaining.
     *
     * @param links New value of links.
     */
    public void setLinks(final SelfLink links) {
        this.links = links;
    }

    /**
     * Set the anagrpid.
     *
     * @param anagrpid New value of anagrpid.
     * @return This object
     */
    public ConsistencyGroupNamespaceSubsystemMap withAnagrpid(final String anagrpid) {
        this.anagrpid = anagrpid;
        return this;
    }

    /**
     * Get the anagrpid.
     *
     * @return Value of anagrpid.
     */
    public String getAnagrpid() {
        return anagrpid;
    }

    /**
     * Set the anagrpid without chaining.
     *
     * @param anagrpid New value of anagrpid.
     */
    public void setAnagrpid(final String anagrpid) {
        this.anagrpid = anagrpid;
    }

    /**
     * Set the nsid.
     *
     * @param nsid New value of nsid.
     * @return This object
     */
    public ConsistencyGroupNamespaceSubsystemMap withNsid(final String nsid) {
        this.nsid = nsid;
        return this;
    }

    /**
     * Get the nsid.
     *
     * @return Value of nsid.
     */
    public String getNsid() {
        return nsid;
    }

    /**
     * Set the nsid without chaining.
     *
     * @param nsid New value of nsid.
     */
    public void setNsid(final String nsid) {
        this.nsid = nsid;
    }

    /**
     * Set the subsystem.
     *
     * @param subsystem New value of subsystem.
     * @return This object
     */
    public ConsistencyGroupNamespaceSubsystemMap withSubsystem(final ConsistencyGroupNvmeSubsystem subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    /**
     * Get the subsystem.
     *
     * @return Value of subsystem.
     */
    public ConsistencyGroupNvmeSubsystem getSubsystem() {
        return subsystem;
    }

    /**
     * Set the subsystem without chaining.
     *
     * @param subsystem New value of subsystem.
     */
    public void setSubsystem(final ConsistencyGroupNvmeSubsystem subsystem) {
        this.subsystem = subsystem;
    }

    /**
     * Copy fields from resourceB to resourceA
     *
     * @param resourceA The consistency group namespace subsystem map object
     * @param resourceB The consistency group namespace subsystem map object
     */
    public static void copyFields(ConsistencyGroupNamespaceSubsystemMap resourceA, ConsistencyGroupNamespaceSubsystemMap resourceB){
        // The new object is bound only to the parameter, so a null target receives nothing the
        // caller can see.
        if(resourceA == null)
            resourceA = new ConsistencyGroupNamespaceSubsystemMap();
        // Fails when resourceB is null, so a null source copies nothing and leaves the target
        // untouched.
        if((resourceA instanceof ConsistencyGroupNamespaceSubsystemMap) && (resourceB instanceof ConsistencyGroupNamespaceSubsystemMap)){                    
            ConsistencyGroupNamespaceSubsystemMap nsResourceA = resourceA;
            ConsistencyGroupNamespaceSubsystemMap nsResourceB = resourceB;
            // The nested copy runs first. The next line then makes the target share the source's
            // SelfLink instance, or null.
            SelfLink.copyFields(nsResourceA.getLinks(), nsResourceB.getLinks());
            nsResourceA.setLinks(nsResourceB.getLinks());
            nsResourceA.setAnagrpid(nsResourceB.getAnagrpid());
            nsResourceA.setNsid(nsResourceB.getNsid());
            // As with links, the target ends up holding the source's subsystem reference, not a
            // separate copy.
            ConsistencyGroupNvmeSubsystem.copyFields(nsResourceA.getSubsystem(), nsResourceB.getSubsystem());
            nsResourceA.setSubsystem(nsResourceB.getSubsystem());
        }        
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConsistencyGroupNamespaceSubsystemMap consistencyGroupNamespaceSubsystemMap = (ConsistencyGroupNamespaceSubsystemMap) o;
        return Objects.equals(this.links, consistencyGroupNamespaceSubsystemMap.links) &&
                Objects.equals(this.anagrpid, consistencyGroupNamespaceSubsystemMap.anagrpid) &&
                Objects.equals(this.nsid, consistencyGroupNamespaceSubsystemMap.nsid) &&
                Objects.equals(this.subsystem, consistencyGroupNamespaceSubsystemMap.subsystem);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares. Mutating any of them changes the hash,
        // so do not change an instance while it sits in a hash-based collection.
        return Objects.hash(links, anagrpid, nsid, subsystem);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupNamespaceSubsystemMap {\n");
        
        // toIndentedString shifts nested lines right, e.g. "a\nb" becomes "a\n    b", so nested
        // objects print as indented blocks.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    anagrpid: ").append(toIndentedString(anagrpid)).append("\n");
        sb.append("    nsid: ").append(toIndentedString(nsid)).append("\n");
        sb.append("    subsystem: ").append(toIndentedString(subsystem)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // The first line gets no indent because it follows the label on the caller's line.
        return o.toString().replace("\n", "\n    ");
    }

}
