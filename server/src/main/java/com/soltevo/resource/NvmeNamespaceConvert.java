/*
 * Carries the single lun object for converting an NVMe namespace to a LUN, as a Gson-mapped bean.
 * Only "lun" is listed as postable, and the readable and patchable lists are empty, so lun is
 * accepted only on post. copyFields, equals, hashCode and toString each work over that one field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Converts an NVMe-oF namespace to a LUN.
 */
public class NvmeNamespaceConvert implements Serializable {
    public static Class naSchema = NvmeNamespaceConvert.class;


    @Expose
    @SerializedName("lun")
    private NvmeNamespaceConvertLun lun;

    /**
     * Returns a new empty list, so no field of this object is listed as readable.
     */
    protected List<String> getGettableField(){
        return new ArrayList<String>();
    }

    protected List<String> getPostableField(){
        List<String> allowedFields = new ArrayList<String>();
        allowedFields.add("lun");
        return allowedFields;
    }

    /**
     * Empty, like the readable list; lun appears only in the post list.
     */
    protected List<String> getPatchableField(){
        return new ArrayList<String>();
    }

    public NvmeNamespaceConvert withLun(NvmeNamespaceConvertLun lun) {
        this.lun = lun;
        return this;
    }
    public NvmeNamespaceConvertLun getLun() {
        return lun;
    }
    public void setLun(NvmeNamespaceConvertLun lun) {
        this.lun = lun;
    }
    
    /**
     * Copies into A's previous lun object, then replaces it with resourceB's own lun object, so
     * both instances share it; a null resourceB stops the method before any change.
     */
    public static void copyFields (NvmeNamespaceConvert resourceA, NvmeNamespaceConvert resourceB ){
        // A null target becomes a new instance held only in this local variable.
        if (resourceA ==  null){
            resourceA  = new NvmeNamespaceConvert();
        }
        if ( !(resourceA instanceof NvmeNamespaceConvert) || !(resourceB instanceof NvmeNamespaceConvert)) {
            return ;
        }
        NvmeNamespaceConvert nvmeNamespaceConvertA = resourceA;
        NvmeNamespaceConvert nvmeNamespaceConvertB = resourceB;
        NvmeNamespaceConvertLun.copyFields(nvmeNamespaceConvertA.getLun(), nvmeNamespaceConvertB.getLun());
        nvmeNamespaceConvertA.setLun(nvmeNamespaceConvertB.getLun());
    }
    /**
     * The getClass check keeps subclass instances unequal; two null luns count as equal through
     * Objects.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
    	if(this == o){
    		return true;
    	}
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeNamespaceConvert nvmeNamespaceConvert =(NvmeNamespaceConvert)o;
        return Objects.equals(this.lun, nvmeNamespaceConvert.lun);
    }

    @Override
    public int hashCode() {
    	return Objects.hash(this.lun);
    }



    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("class NvmeNamespaceConvert {\n");
        sb.append("    lun: ").append(toIndentedString(this.lun)).append("\n");
    	sb.append("}");
        return sb.toString();
    }

    /**
     * Indents continuation lines of nested output by four spaces; null prints as "null".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }



}
