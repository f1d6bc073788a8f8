package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The subsystem-maps field of the nvme/subsystem-maps endpoint. Each object represents the mapping of an NVMe namespace
 * to an NVMe subsystem.
 **/
public class NvmeSubsystemSubsystemMaps implements Serializable{

    /**
     * Gson reads this class object as the target type when it turns a JSON element into an
     * NvmeSubsystemSubsystemMaps instance.
     */
    public static Class naSchema = NvmeSubsystemSubsystemMaps.class;
    
    /**
     * 
     * This method returns a list of fields of NvmeSubsystemSubsystemMaps that are valid for "get" request.
     * 
     * @return List<String> 
     */		
	   	protected List<String> getGettableField(){
		// Add all the fields which are gettable.
		List<String> gettableFields = new ArrayList<String>();
		// These entries are Java field names such as "links", not the JSON keys such as "_links".
		// A caller matching them against raw JSON has to map them first.
		gettableFields.add("links");
		gettableFields.add("anagrpid");
		gettableFields.add("namespace");
		gettableFields.add("nsid");
		return gettableFields;
	}
	
	/**
	 * 
	 * This method returns a list of fields of NvmeSubsystemSubsystemMaps that are valid for "post" request.
	 * 
	 * @return List<String> 
	 */		
   	protected List<String> getPostableField(){
		// Add all the fields which are postable.
		List<String> postableFields = new ArrayList<String>();
		// Only "namespace" can be sent on create. The links, anagrpid and nsid fields are
		// read-only here.
		postableFields.add("namespace");
		
		return postableFields;
	}
   	
	/**
	 * 
	 * This method returns a list of fields of NvmeSubsystemSubsystemMaps that are valid for "patch" request.
	 * 
	 * @return List<String> 
	 */		
   	protected List<String> getPatchableField(){
		// Add all the fields which are patchable.
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("namespace");
		
		return patchableFields;
	}    
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    @SerializedName("anagrpid")
    @Expose
    private String anagrpid;
    @SerializedName("namespace")
    @Expose
    private NvmeSubsystemNamespace namespace;
    @SerializedName("nsid")
    @Expose
    private String nsid;
    /**
     * 
     * This method sets the links field of the NvmeSubsystemSubsystemMaps 
     * @param links The links
     * @return NvmeSubsystemSubsystemMaps Instance   
     **/
    public NvmeSubsystemSubsystemMaps withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     *The links
     **/
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Sets the links field of the NvmeSubsystemSubsystemMaps 
     * @param links The links
     **/
    public void setLinks(SelfLink links) {
        this.links = links;
    }
    /**
     * 
     * This method sets the anagrpid field of the NvmeSubsystemSubsystemMaps 
     * @param anagrpid The anagrpid
     * @return NvmeSubsystemSubsystemMaps Instance   
     **/
    public NvmeSubsystemSubsystemMaps withAnagrpid(String anagrpid) {
        this.anagrpid = anagrpid;
        return this;
    }

    /**
     *The anagrpid
     **/
    public String getAnagrpid() {
        return anagrpid;
    }

    /**
     * Sets the anagrpid field of the NvmeSubsystemSubsystemMaps 
     * @param anagrpid The anagrpid
     **/
    public void setAnagrpid(String anagrpid) {
        this.anagrpid = anagrpid;
    }
    /**
     * 
     * This method sets the namespace field of the NvmeSubsystemSubsystemMaps 
     * @param namespace The namespace
     * @return NvmeSubsystemSubsystemMaps Instance   
     **/
    public NvmeSubsystemSubsystemMaps withNamespace(NvmeSubsystemNamespace namespace) {
        this.namespace = namespace;
        return this;
    }

    /**
     *The namespace
     **/
    public NvmeSubsystemNamespace getNamespace() {
        return namespace;
    }

    /**
     * Sets the namespace field of the NvmeSubsystemSubsystemMaps 
     * @param namespace The namespace
     **/
    public void setNamespace(NvmeSubsystemNamespace namespace) {
        this.namespace = namespace;
    }
    /**
     * 
     * This method sets the nsid field of the NvmeSubsystemSubsystemMaps 
     * @param nsid The nsid
     * @return NvmeSubsystemSubsystemMaps Instance   
     **/
    public NvmeSubsystemSubsystemMaps withNsid(String nsid) {
        this.nsid = nsid;
        return this;
    }

    /**
     *The nsid
     **/
    public String getNsid() {
        return nsid;
    }

    /**
     * Sets the nsid field of the NvmeSubsystemSubsystemMaps 
     * @param nsid The nsid
     **/
    public void setNsid(String nsid) {
        this.nsid = nsid;
    }
    /**
     *
     *This method copies the values of all the fields of source object to destination object
     *@param destrsrc NvmeSubsystemSubsystemMaps
     *@param srcrsrc NvmeSubsystemSubsystemMaps
     **/
    public static void copyFields(NvmeSubsystemSubsystemMaps destrsrc, NvmeSubsystemSubsystemMaps srcrsrc) {
        
        // Reassigning the parameter has no effect on the caller. A null destination therefore
        // makes the copy land in a throwaway object that is then discarded.
        if(destrsrc == null) {
            destrsrc = new NvmeSubsystemSubsystemMaps();
        }
        // Both checks fail when srcrsrc is null, so a null source leaves the destination unchanged
        // and raises no exception.
        if(destrsrc instanceof NvmeSubsystemSubsystemMaps && srcrsrc instanceof NvmeSubsystemSubsystemMaps) {
            NvmeSubsystemSubsystemMaps resDest = destrsrc;
            NvmeSubsystemSubsystemMaps resSrc = srcrsrc;
            // The nested copy acts on the destination's old link object. The next line then
            // replaces that object with the source's own reference, so both parents end up sharing
            // one SelfLink.
            SelfLink.copyFields(resDest.getLinks(), resSrc.getLinks());
            resDest.setLinks(resSrc.getLinks());
            resDest.setAnagrpid(resSrc.getAnagrpid());
            // The namespace is handled the same way as links: a field-wise copy into the old
            // object, followed by reference sharing with the source.
            NvmeSubsystemNamespace.copyFields(resDest.getNamespace(), resSrc.getNamespace());
            resDest.setNamespace(resSrc.getNamespace());
            resDest.setNsid(resSrc.getNsid());
        }
    }

    /**
     * Check whether this object is equal to another object
     *@param obj NvmeSubsystemSubsystemMaps 
     *@return boolean whether two objects are same or not.
     **/
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NvmeSubsystemSubsystemMaps nvmeSubsystemSubsystemMaps = (NvmeSubsystemSubsystemMaps) obj;
        // All four fields, including links, take part in equality, so two maps that differ only in
        // their links compare as unequal.
        return Objects.equals(links, nvmeSubsystemSubsystemMaps.links)
                && Objects.equals(anagrpid, nvmeSubsystemSubsystemMaps.anagrpid)
                && Objects.equals(namespace, nvmeSubsystemSubsystemMaps.namespace)
                && Objects.equals(nsid, nvmeSubsystemSubsystemMaps.nsid);
    }

    /**
     * Returns hash code of this class
     *@return int 
     **/
    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, which keeps the two consistent for
        // hash-based collections.
        return Objects.hash(links, anagrpid, namespace, nsid);
    }

    /**
     * Returns string representation of this class
     *@return String 
     **/
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NvmeSubsystemSubsystemMaps {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    anagrpid: ").append(toIndentedString(anagrpid)).append("\n");
        sb.append("    namespace: ").append(toIndentedString(namespace)).append("\n");
        sb.append("    nsid: ").append(toIndentedString(nsid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     *@param o the object to convert
     *@return String 
     **/
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Every line of a nested toString after its first is indented four more spaces, so "a\nb"
        // becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
