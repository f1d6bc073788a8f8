/*
 * Holds one host NQN string, read and written by Gson under the JSON key "nqn". The fluent
 * withNqn, the setter and the getter all share that single field, and all three field-list methods
 * name nqn, so it can be read, posted and patched. copyFields moves the value between instances.
 * equals, hashCode and toString are derived from nqn alone.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 *  Resource <code>zapp_nvme_components_subsystem_hosts</code>.
 */


public class ZappNvmeComponentsSubsystemHosts implements Serializable {
	 public static Class naSchema = ZappNvmeComponentsSubsystemHosts.class;		 
	@Expose
    @SerializedName("nqn")
    private String nqn;

    /**
     * The entries are Java property names rather than JSON keys, though for nqn the two are
     * spelled the same.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("nqn");
        
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("nqn");
        
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("nqn");
        
        return patchableFields;
    }

    /**
     * Host NQN.
     *
     * @param nqn
     *            Zapp nvme components subsystem hosts nqn
     */
    public ZappNvmeComponentsSubsystemHosts withNqn(String nqn) {
        this.nqn = nqn;
        // Returning this lets setup calls chain, as in new
        // ZappNvmeComponentsSubsystemHosts().withNqn(value).
        return this;
    }

    /**
     * Host NQN.
     */
    public String getNqn() {
        return this.nqn;
    }
    
    /**
     * Host NQN.
     *
     * @param nqn
     *            Zapp nvme components subsystem hosts nqn
     */
    public void setNqn(String nqn) {
        this.nqn = nqn;
    }

    /**
     * Copy properties from a resource to another resource
     * @param resourceA destination resource.
     * @param resourceB source resource to be copied.
     */
    public static void copyFields(ZappNvmeComponentsSubsystemHosts resourceA,
            ZappNvmeComponentsSubsystemHosts resourceB) {
        if (resourceA == null) {
            resourceA = new ZappNvmeComponentsSubsystemHosts();
        }
        // instanceof is false for a null resourceB, so a null source copies nothing and leaves the
        // destination as it was.
        if ((resourceA instanceof ZappNvmeComponentsSubsystemHosts) && (resourceB instanceof ZappNvmeComponentsSubsystemHosts)) {
            ZappNvmeComponentsSubsystemHosts resA = resourceA;
            ZappNvmeComponentsSubsystemHosts resB = resourceB;
            
            resA.setNqn(resB.getNqn());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        ZappNvmeComponentsSubsystemHosts zappNvmeComponentsSubsystemHosts = (ZappNvmeComponentsSubsystemHosts) o;
        return Objects.equals(nqn, zappNvmeComponentsSubsystemHosts.nqn); 
    }

    @Override
    public int hashCode() {
    	 // Objects.hash hashes its arguments as an array, so a null nqn gives 31 (31 * 1 + 0).
    	 return Objects.hash(nqn); 
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ZappNvmeComponentsSubsystemHosts {\n");
        
        sb.append("    nqn: ").append(toIndentedString(nqn)).append("\n");
         
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines; for example "a\nb" becomes "a\n    b", which keeps nested
        // output aligned under its label.
        return o.toString().replace("\n", "\n    ");
    }

   
}
