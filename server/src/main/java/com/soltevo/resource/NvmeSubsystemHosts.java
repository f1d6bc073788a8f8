package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class encapsulates the model of NVMe Subsystem Hosts Model.
 */
public class NvmeSubsystemHosts implements Serializable {

    public static Class naSchema = NvmeSubsystemHosts.class;

    /** 
     * NVMe DH-HMAC-CHAP authentication 
     */ 
    @Expose
    @SerializedName("dh_hmac_chap")
    private NvmeDhHmacChapAuthentication dhHmacChap; 

    /** 
     * The subsystem host NQN.
     */ 
    @Expose
    @SerializedName("nqn")
    private String nqn; 

    /**
     * Entries are Java field names, such as "dhHmacChap", rather than the JSON key "dh_hmac_chap".
     * They must stay in step with the declared fields.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("dhHmacChap");
        gettableFields.add("nqn");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("dhHmacChap");
        postableFields.add("nqn");
        return postableFields;
    }

    /**
     * nqn is absent from this list, so a host's NQN can be set on create but is not sent on
     * update.
     */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("dhHmacChap");
        return patchableFields;
    }


    /** 
     * Sets <code>dhHmacChap</code> field and return updated
     * <code>NvmeSubsystemHosts</code> resource
     * 
     * @param dhHmacChap
     *          NVMe DH-HMAC-CHAP authentication 
     */ 
    public NvmeSubsystemHosts withDhHmacChap(NvmeDhHmacChapAuthentication dhHmacChap) { 
        this.dhHmacChap = dhHmacChap; 
        return this;
    }

    /** 
     * Returns the value of <code>dhHmacChap</code> field for
     * <code>NvmeSubsystemHosts</code> resource.
     *
     * @return value of dhHmacChap field
     */ 
    public NvmeDhHmacChapAuthentication getDhHmacChap() { 
        return dhHmacChap; 
    }

    /**
     * Sets <code>dhHmacChap</code> field for <code>NvmeSubsystemHosts</code> resource.
     *
     * @param  dhHmacChap Desired value to be set
     */ 
    public void setDhHmacChap(NvmeDhHmacChapAuthentication dhHmacChap) { 
        this.dhHmacChap = dhHmacChap; 
    }

    /** 
     * Sets <code>nqn</code> field and return updated
     * <code>NvmeSubsystemHosts</code> resource
     * 
     * @param nqn
     *          The subsystem host NQN.
     */ 
    public NvmeSubsystemHosts withNqn(String nqn) { 
        this.nqn = nqn; 
        return this;
    }

    /** 
     * Returns the value of <code>nqn</code> field for
     * <code>NvmeSubsystemHosts</code> resource.
     *
     * @return value of nqn field
     */ 
    public String getNqn() { 
        return nqn; 
    }

    /**
     * Sets <code>nqn</code> field for <code>NvmeSubsystemHosts</code> resource.
     *
     * @param  nqn Desired value to be set
     */ 
    public void setNqn(String nqn) { 
        this.nqn = nqn; 
    }

    /**
     * Copies B's fields onto A. The nested authentication object is shared with B afterwards
     * rather than cloned.
     */
    public static void copyFields(NvmeSubsystemHosts resourceA, NvmeSubsystemHosts resourceB) {
        // This replacement is local to the method. The caller still holds null, and the new object
        // is dropped when the method returns.
        if (resourceA == null) {
            resourceA = new NvmeSubsystemHosts();
        }

        // When resourceB is null, this check fails and resourceA is left unchanged.
        if (resourceA instanceof NvmeSubsystemHosts && resourceB instanceof NvmeSubsystemHosts) {
            NvmeSubsystemHosts nvmesubsystemhostsa = resourceA;
            NvmeSubsystemHosts nvmesubsystemhostsb = resourceB;

            // The nested copy must come before the setter. Once the setter has run, A and B
            // already hold the same object.
            NvmeDhHmacChapAuthentication.copyFields(nvmesubsystemhostsa.getDhHmacChap(), nvmesubsystemhostsb.getDhHmacChap());
            nvmesubsystemhostsa.setDhHmacChap(nvmesubsystemhostsb.getDhHmacChap());
            nvmesubsystemhostsa.setNqn(nvmesubsystemhostsb.getNqn());
        }
    }

    /**
     * Uses an exact class match, so subclasses never compare equal. Both serialized fields are
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeSubsystemHosts nvmeSubsystemHosts = (NvmeSubsystemHosts) o;
        return Objects.equals(dhHmacChap, nvmeSubsystemHosts.dhHmacChap) &&
                Objects.equals(nqn, nvmeSubsystemHosts.nqn);
    }

    /**
     * This hash covers the same fields as equals, which keeps hashCode consistent with it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dhHmacChap, nqn);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NvmeSubsystemHosts {\n");
        
        sb.append("    dhHmacChap: ").append(toIndentedString(dhHmacChap)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
