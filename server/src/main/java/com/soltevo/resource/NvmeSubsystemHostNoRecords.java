package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class encapsulates the model of NVMe Subsystem Host Model for NoRecords api.
 */
public class NvmeSubsystemHostNoRecords implements Serializable {

    public static Class naSchema = NvmeSubsystemHostNoRecords.class;

    /** 
     * Links. 
     */ 
    @Expose
    @SerializedName("_links")
    private SelfLink links; 

    /** 
     * NVMe DH-HMAC-CHAP authentication 
     */ 
    @Expose
    @SerializedName("dh_hmac_chap")
    private NvmeDhHmacChapAuthentication dhHmacChap; 

    /** 
     * io_queue 
     */ 
    @Expose
    @SerializedName("io_queue")
    private NvmeSubsystemHostIoQueue ioQueue; 

    /** 
     * The subsystem host NQN.
     */ 
    @Expose
    @SerializedName("nqn")
    private String nqn; 

    /** 
     * subsystem 
     */ 
    @Expose
    @SerializedName("subsystem")
    private NvmeSubsystemHostSubsystem subsystem; 

    /**
     * These entries are the Java field names, not the JSON keys. For example, "dhHmacChap" is
     * listed here while the key is "dh_hmac_chap". Each entry must match a field declared above,
     * so renaming a field means updating these lists too.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("dhHmacChap");
        gettableFields.add("ioQueue");
        gettableFields.add("nqn");
        gettableFields.add("subsystem");
        return gettableFields;
    }

    /**
     * links is missing from this list, so it is only read back and never sent on create.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("dhHmacChap");
        postableFields.add("ioQueue");
        postableFields.add("nqn");
        postableFields.add("subsystem");
        return postableFields;
    }

    /**
     * Neither links nor nqn is listed, so neither can be sent on update. The nqn is fixed once the
     * host has been created.
     */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("dhHmacChap");
        patchableFields.add("ioQueue");
        patchableFields.add("subsystem");
        return patchableFields;
    }


    /** 
     * Sets <code>links</code> field and return updated
     * <code>NvmeSubsystemHostNoRecords</code> resource
     * 
     * @param links
     *          Links.
     */ 
    public NvmeSubsystemHostNoRecords withLinks(SelfLink links) { 
        this.links = links; 
        return this;
    }

    /** 
     * Returns the value of <code>links</code> field for
     * <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @return value of links field
     */ 
    public SelfLink getLinks() { 
        return links; 
    }

    /**
     * Sets <code>links</code> field for <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @param  links Desired value to be set
     */ 
    public void setLinks(SelfLink links) { 
        this.links = links; 
    }

    /** 
     * Sets <code>dhHmacChap</code> field and return updated
     * <code>NvmeSubsystemHostNoRecords</code> resource
     * 
     * @param dhHmacChap
     *          NVMe DH-HMAC-CHAP authentication 
     */ 
    public NvmeSubsystemHostNoRecords withDhHmacChap(NvmeDhHmacChapAuthentication dhHmacChap) { 
        this.dhHmacChap = dhHmacChap; 
        return this;
    }

    /** 
     * Returns the value of <code>dhHmacChap</code> field for
     * <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @return value of dhHmacChap field
     */ 
    public NvmeDhHmacChapAuthentication getDhHmacChap() { 
        return dhHmacChap; 
    }

    /**
     * Sets <code>dhHmacChap</code> field for <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @param  dhHmacChap Desired value to be set
     */ 
    public void setDhHmacChap(NvmeDhHmacChapAuthentication dhHmacChap) { 
        this.dhHmacChap = dhHmacChap; 
    }

    /** 
     * Sets <code>ioQueue</code> field and return updated
     * <code>NvmeSubsystemHostNoRecords</code> resource
     * 
     * @param ioQueue
     *          io_queue
     */ 
    public NvmeSubsystemHostNoRecords withIoQueue(NvmeSubsystemHostIoQueue ioQueue) { 
        this.ioQueue = ioQueue; 
        return this;
    }

    /** 
     * Returns the value of <code>ioQueue</code> field for
     * <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @return value of ioQueue field
     */ 
    public NvmeSubsystemHostIoQueue getIoQueue() { 
        return ioQueue; 
    }

    /**
     * Sets <code>ioQueue</code> field for <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @param  ioQueue Desired value to be set
     */ 
    public void setIoQueue(NvmeSubsystemHostIoQueue ioQueue) { 
        this.ioQueue = ioQueue; 
    }

    /** 
     * Sets <code>nqn</code> field and return updated
     * <code>NvmeSubsystemHostNoRecords</code> resource
     * 
     * @param nqn
     *          The subsystem host NQN.
     */ 
    public NvmeSubsystemHostNoRecords withNqn(String nqn) { 
        this.nqn = nqn; 
        return this;
    }

    /** 
     * Returns the value of <code>nqn</code> field for
     * <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @return value of nqn field
     */ 
    public String getNqn() { 
        return nqn; 
    }

    /**
     * Sets <code>nqn</code> field for <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @param  nqn Desired value to be set
     */ 
    public void setNqn(String nqn) { 
        this.nqn = nqn; 
    }

    /** 
     * Sets <code>subsystem</code> field and return updated
     * <code>NvmeSubsystemHostNoRecords</code> resource
     * 
     * @param subsystem
     *          subsystem
     */ 
    public NvmeSubsystemHostNoRecords withSubsystem(NvmeSubsystemHostSubsystem subsystem) { 
        this.subsystem = subsystem; 
        return this;
    }

    /** 
     * Returns the value of <code>subsystem</code> field for
     * <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @return value of subsystem field
     */ 
    public NvmeSubsystemHostSubsystem getSubsystem() { 
        return subsystem; 
    }

    /**
     * Sets <code>subsystem</code> field for <code>NvmeSubsystemHostNoRecords</code> resource.
     *
     * @param  subsystem Desired value to be set
     */ 
    public void setSubsystem(NvmeSubsystemHostSubsystem subsystem) { 
        this.subsystem = subsystem; 
    }

    /**
     * Copies every field of resourceB onto resourceA. Each nested field first gets its own
     * copyFields call, and then the reference from B is assigned to A. After the call, A shares
     * B's nested objects rather than holding separate copies.
     */
    public static void copyFields(NvmeSubsystemHostNoRecords resourceA, NvmeSubsystemHostNoRecords resourceB) {
        // A null resourceA is replaced only inside this method. The caller's variable is
        // unchanged, and the new object is discarded when the method returns.
        if (resourceA == null) {
            resourceA = new NvmeSubsystemHostNoRecords();
        }

        // A null resourceB fails this instanceof test, so nothing is copied and resourceA keeps
        // its current values.
        if (resourceA instanceof NvmeSubsystemHostNoRecords && resourceB instanceof NvmeSubsystemHostNoRecords) {
            NvmeSubsystemHostNoRecords nvmesubsystemhostnorecordsa = resourceA;
            NvmeSubsystemHostNoRecords nvmesubsystemhostnorecordsb = resourceB;

            // The nested copy runs before the setter below replaces A's links with B's. Reordering
            // the two calls would pass B's object to both arguments of copyFields.
            SelfLink.copyFields(nvmesubsystemhostnorecordsa.getLinks(), nvmesubsystemhostnorecordsb.getLinks());
            nvmesubsystemhostnorecordsa.setLinks(nvmesubsystemhostnorecordsb.getLinks());
            NvmeDhHmacChapAuthentication.copyFields(nvmesubsystemhostnorecordsa.getDhHmacChap(), nvmesubsystemhostnorecordsb.getDhHmacChap());
            nvmesubsystemhostnorecordsa.setDhHmacChap(nvmesubsystemhostnorecordsb.getDhHmacChap());
            NvmeSubsystemHostIoQueue.copyFields(nvmesubsystemhostnorecordsa.getIoQueue(), nvmesubsystemhostnorecordsb.getIoQueue());
            nvmesubsystemhostnorecordsa.setIoQueue(nvmesubsystemhostnorecordsb.getIoQueue());
            // nqn is a String and has no nested copyFields, so only the reference is assigned.
            nvmesubsystemhostnorecordsa.setNqn(nvmesubsystemhostnorecordsb.getNqn());
            NvmeSubsystemHostSubsystem.copyFields(nvmesubsystemhostnorecordsa.getSubsystem(), nvmesubsystemhostnorecordsb.getSubsystem());
            nvmesubsystemhostnorecordsa.setSubsystem(nvmesubsystemhostnorecordsb.getSubsystem());
        }
    }

    /**
     * getClass() is used rather than instanceof, so a subclass instance is never equal to this
     * class. All five serialized fields take part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeSubsystemHostNoRecords nvmeSubsystemHostNoRecords = (NvmeSubsystemHostNoRecords) o;
        return Objects.equals(links, nvmeSubsystemHostNoRecords.links) &&
                Objects.equals(dhHmacChap, nvmeSubsystemHostNoRecords.dhHmacChap) &&
                Objects.equals(ioQueue, nvmeSubsystemHostNoRecords.ioQueue) &&
                Objects.equals(nqn, nvmeSubsystemHostNoRecords.nqn) &&
                Objects.equals(subsystem, nvmeSubsystemHostNoRecords.subsystem);
    }

    /**
     * This hash uses the same five fields as equals, so objects that are equal always hash alike.
     * Adding a field to one method means adding it to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, dhHmacChap, ioQueue, nqn, subsystem);
    }

    /**
     * Nested values go through toIndentedString so that their multi-line output sits one level
     * deeper inside this block.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NvmeSubsystemHostNoRecords {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    dhHmacChap: ").append(toIndentedString(dhHmacChap)).append("\n");
        sb.append("    ioQueue: ").append(toIndentedString(ioQueue)).append("\n");
        sb.append("    nqn: ").append(toIndentedString(nqn)).append("\n");
        sb.append("    subsystem: ").append(toIndentedString(subsystem)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Only line breaks are indented, not the first line. For example, "a\nb" becomes "a\n
        // b", which lines up under the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
