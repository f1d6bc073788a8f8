package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One LUN mapping of an initiator group: a self link, the logical unit number and the mapped LUN.
 */
public class IgroupLunMaps  implements Serializable {
    /**
     * Class object of this type, exposed as a public mutable static; nothing in this class reads
     * it.
     */
    public static Class naSchema = IgroupLunMaps.class;

    @SerializedName("_links")
    @Expose
    private SelfLink links;
    /**
     * 
     * The logical unit number for a LUN mapped to the initiator group.
     * 
     * 
     */
    @SerializedName("logical_unit_number")
    @Expose
    private Long logicalUnitNumber;
    @SerializedName("lun")
    @Expose
    private IgroupLun lun;

    /**
     * Names are Java field names, not JSON keys, so "logicalUnitNumber" rather than
     * "logical_unit_number".
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("logicalUnitNumber");
        gettableFields.add("lun");
        return gettableFields;
    }
    /**
     * Only lun may be sent on create; links and logicalUnitNumber are readable only.
     */
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>(); 
        postableFields.add("lun");
        return postableFields;
    }
    /**
     * Patch accepts lun alone, matching the postable list.
     */
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("lun");
        return patchableFields;
    }
    
    /**
     * 
     * @param links
     * @return
     *     Return the IgroupLunMaps Object 
     */
    public IgroupLunMaps withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * 
     * @return
     *     The Links Object
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * 
     * @param links
     *     The Links Object
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * 
     * @param logicalUnitNumber
     * @return
     *     Return the IgroupLunMaps Object 
     */
    public IgroupLunMaps withLogicalUnitNumber(Long logicalUnitNumber) {
        this.logicalUnitNumber = logicalUnitNumber;
        return this;
    }

    /**
     * 
     * The logical unit number for a LUN mapped to the initiator group.
     * 
     * 
     * @return
     *     The LogicalUnitNumber
     */
    public Long getLogicalUnitNumber() {
        return logicalUnitNumber;
    }

    /**
     * 
     * The logical unit number for a LUN mapped to the initiator group.
     * 
     * 
     * @param logicalUnitNumber
     *     The LogicalUnitNumber
     */
    public void setLogicalUnitNumber(Long logicalUnitNumber) {
        this.logicalUnitNumber = logicalUnitNumber;
    }

    /**
     * 
     * @param lun
     * @return
     *     Return the IgroupLunMaps Object 
     */
    public IgroupLunMaps withLun(IgroupLun lun) {
        this.lun = lun;
        return this;
    }

    /**
     * 
     * @return
     *     The Lun Object
     */
    public IgroupLun getLun() {
        return lun;
    }

    /**
     * 
     * @param lun
     *     The Lun Object
     */
    public void setLun(IgroupLun lun) {
        this.lun = lun;
    }

    /**
     * 
     * This method copies fields from 
     * {@code resourceB } to {@code resourceA }
     * 
     * @param resourceA - {@code IgroupLunMaps } object
     * @param resourceB - {@code IgroupLunMaps } object
     */
    public static void copyFields(IgroupLunMaps resourceA, IgroupLunMaps resourceB) {

        // A null resourceA is replaced only locally, so the caller sees no change in that case.
        if (resourceA == null) {
            resourceA = new IgroupLunMaps();
        } 

        // This only skips the copy when resourceB is null.
        if (resourceA instanceof IgroupLunMaps && resourceB instanceof IgroupLunMaps){
            IgroupLunMaps igroupLunMapsA =  resourceA;
            IgroupLunMaps igroupLunMapsB =  resourceB;

            // Copy the Object fields (if they exist)
            SelfLink.copyFields(igroupLunMapsA.getLinks(), igroupLunMapsB.getLinks());
            // A ends up sharing B's SelfLink instance rather than a separate copy.
            igroupLunMapsA.setLinks(igroupLunMapsB.getLinks());    
            // Long is a reference, so a null in B clears A's number rather than setting it to
            // zero.
            igroupLunMapsA.setLogicalUnitNumber(igroupLunMapsB.getLogicalUnitNumber());
            IgroupLun.copyFields(igroupLunMapsA.getLun(), igroupLunMapsB.getLun());
            // A ends up sharing B's IgroupLun instance.
            igroupLunMapsA.setLun(igroupLunMapsB.getLun());    
        }
    }
    
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance never equals a plain instance.
        if (o == null || getClass() != o.getClass()) return false;
        IgroupLunMaps igroupLunMaps = (IgroupLunMaps) o;
        // Long is compared by Objects.equals, by value, so two maps with the same number match
        // even when the Long instances differ.
        return Objects.equals(links, igroupLunMaps.links) &&
               Objects.equals(logicalUnitNumber, igroupLunMaps.logicalUnitNumber) &&
               Objects.equals(lun, igroupLunMaps.lun);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(links, logicalUnitNumber, lun);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IgroupLunMaps {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    logicalUnitNumber: ").append(toIndentedString(logicalUnitNumber)).append("\n");
        sb.append("    lun: ").append(toIndentedString(lun)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
