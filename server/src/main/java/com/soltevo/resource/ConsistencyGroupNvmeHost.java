package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Consistency group NVMe namespace NVMe host  
 */
public class ConsistencyGroupNvmeHost implements Serializable {

    /**
     * The nqn property.
     */
    @Expose
    @SerializedName("nqn")
    private String nqn;
    
    /**
     * Schema class handle for this resource type. It is public, static and not final.
     */
    public static Class naSchema = com.soltevo.resource.ConsistencyGroupNvmeHost.class;
    
    public ConsistencyGroupNvmeHost() {
        
    }
    
    protected List<String> getGettableField() {
        List<String> gettable = new ArrayList<>();
        gettable.add("nqn");
        return gettable;
    }
    
    /**
     * nqn may be supplied on create.
     */
    protected List<String> getPostableField() {
        List<String> postable = new ArrayList<>();
        postable.add("nqn");
        return postable;
    }
    
    /**
     * Empty: nqn cannot be updated once the host is created.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /**
     * Set the nqn.
     *
     * @param nqn New value of nqn.
     * @return This object
     */
    public ConsistencyGroupNvmeHost withNqn(final String nqn) {
        this.nqn = nqn;
        return this;
    }

    /**
     * Get the nqn.
     *
     * @return Value of nqn.
     */
    public String getNqn() {
        return nqn;
    }

    /**
     * Set the nqn without chaining.
     *
     * @param nqn New value of nqn.
     */
    public void setNqn(final String nqn) {
        this.nqn = nqn;
    }

    /**
     * Copy fields from resourceB to resourceA
     *
     * @param resourceA The consistency group nvme host object
     * @param resourceB The consistency group nvme host object
     */
    public static void copyFields(ConsistencyGroupNvmeHost resourceA, ConsistencyGroupNvmeHost resourceB){
        // Reassigning the parameter is invisible to the caller, so a null target gets nothing
        // copied back.
        if(resourceA == null)
            resourceA = new ConsistencyGroupNvmeHost();
        // False when resourceB is null, in which case nothing is copied.
        if((resourceA instanceof ConsistencyGroupNvmeHost) && (resourceB instanceof ConsistencyGroupNvmeHost)){                    
            ConsistencyGroupNvmeHost nvmeHostResourceA = resourceA;
            ConsistencyGroupNvmeHost nvmeHostResourceB = resourceB;
            // Overwrites the target's nqn even when the source value is null.
            nvmeHostResourceA.setNqn(nvmeHostResourceB.getNqn());
        }        
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass check keeps subclasses from comparing equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConsistencyGroupNvmeHost consistencyGroupNvmeHost = (ConsistencyGroupNvmeHost) o;
        return Objects.equals(this.nqn, consistencyGroupNvmeHost.nqn);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only nqn.
        return Objects.hash(nqn);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupNvmeHost {\n");
        
        sb.append("    nqn: ").append(toIndentedString(nqn)).append("\n");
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
        // Indents continuation lines by four spaces so nested output lines up under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
