/*
 * Holds two Boolean flags about a namespace's space guarantee, requested and reserved, as a
 * Gson-mapped bean with the JSON keys shown. Both flags are listed as readable, and neither is
 * listed as postable or patchable. copyFields overwrites one instance from another, and equals,
 * hashCode and toString cover both flags.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NvmeNamespaceSpaceGuarantee implements Serializable {
    public static Class naSchema = NvmeNamespaceSpaceGuarantee.class;


    /**
     * Boxed Boolean, so it has three states: true, false, or null when not set.
     */
    @Expose
    @SerializedName("requested")
    private Boolean requested;

    @Expose
    @SerializedName("reserved")
    private Boolean reserved;

    /**
     * Builds a new list on each call naming both flags.
     */
    protected List<String> getGettableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("requested");
        allowedFields.add("reserved");
        return allowedFields;
    }

    /**
     * Empty, so neither flag is listed for post.
     */
    protected List<String> getPostableField(){
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField(){
        return new ArrayList<String>();
    }

    public NvmeNamespaceSpaceGuarantee withRequested(Boolean requested) {
        this.requested = requested;
        return this;
    }
    /**
     * Returns the boxed value as is; unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean isRequested() {
        return requested;
    }
    public void setRequested(Boolean requested) {
        this.requested = requested;
    }

    public NvmeNamespaceSpaceGuarantee withReserved(Boolean reserved) {
        this.reserved = reserved;
        return this;
    }
    public Boolean isReserved() {
        return reserved;
    }
    public void setReserved(Boolean reserved) {
        this.reserved = reserved;
    }
    
    /**
     * Copies both flags from resourceB into resourceA, null values included; a null resourceB
     * fails the instanceof test and leaves resourceA unchanged.
     */
    public static void copyFields (NvmeNamespaceSpaceGuarantee resourceA, NvmeNamespaceSpaceGuarantee resourceB ){
        // The new instance lives only in this local variable.
        if (resourceA ==  null){
            resourceA  = new NvmeNamespaceSpaceGuarantee();
        }
        if ( !(resourceA instanceof NvmeNamespaceSpaceGuarantee) || !(resourceB instanceof NvmeNamespaceSpaceGuarantee)) {
            return ;
        }
        NvmeNamespaceSpaceGuarantee nvmeNamespaceSpaceGuaranteeA = resourceA;
        NvmeNamespaceSpaceGuarantee nvmeNamespaceSpaceGuaranteeB = resourceB;
        nvmeNamespaceSpaceGuaranteeA.setRequested(nvmeNamespaceSpaceGuaranteeB.isRequested());
        nvmeNamespaceSpaceGuaranteeA.setReserved(nvmeNamespaceSpaceGuaranteeB.isReserved());
    }
    /**
     * Compares the flags null-safely; the getClass check keeps subclass instances unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
    	if(this == o){
    		return true;
    	}
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeNamespaceSpaceGuarantee nvmeNamespaceSpaceGuarantee =(NvmeNamespaceSpaceGuarantee)o;
        return Objects.equals(this.requested, nvmeNamespaceSpaceGuarantee.requested) && Objects.equals(this.reserved, nvmeNamespaceSpaceGuarantee.reserved);
    }

    /**
     * Objects.hash over the same two flags as equals; a null flag contributes 0 to the hash.
     */
    @Override
    public int hashCode() {
    	return Objects.hash(this.requested, this.reserved);
    }



    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("class NvmeNamespaceSpaceGuarantee {\n");
        sb.append("    requested: ").append(toIndentedString(this.requested)).append("\n");
        sb.append("    reserved: ").append(toIndentedString(this.reserved)).append("\n");
    	sb.append("}");
        return sb.toString();
    }

    /**
     * Boolean values print as "true" or "false", and null prints as "null".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }



}
