package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 *  Resource <code>zapp_nvme</code>.
 */


public class ZappNvme implements Serializable {
	 /**
	  * Exposes this class as a Class value through a static field.
	  */
	 public static Class naSchema = ZappNvme.class;		 
	/**
     * The OS type for this zApp.
     */
 
    public enum OsTypeEnum {
         /**
          * Gson writes the lowercase form. On reading it accepts either "aix" or "AIX"; any other
          * spelling, such as "Aix", deserializes to null.
          */
         @SerializedName(value="aix", alternate="AIX") AIX("aix"), 
         @SerializedName(value="linux", alternate="LINUX") LINUX("linux"), 
         @SerializedName(value="vmware", alternate="VMWARE") VMWARE("vmware"), 
         @SerializedName(value="windows", alternate="WINDOWS") WINDOWS("windows"); 

        private String value;

        OsTypeEnum(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Matches only the exact lowercase value, so fromValue("AIX") returns null even though
         * Gson accepts "AIX" as an alternate. Null text also returns null.
         */
        public static OsTypeEnum fromValue(String text) {
            for (OsTypeEnum b : OsTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
	@Expose
    @SerializedName("components")
    private List<ZappNvmeComponents> components;

    @Expose
    @SerializedName("os_type")
    private OsTypeEnum osType;

    @Expose
    @SerializedName("rpo")
    private ZappNvmeRpo rpo;

    /**
     * Field names here are Java names, for example "osType" for the JSON key "os_type".
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("components");
        gettableFields.add("osType");
        gettableFields.add("rpo");
        
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("components");
        postableFields.add("osType");
        postableFields.add("rpo");
        
        return postableFields;
    }

    /**
     * osType is postable but not patchable, so it can be set on creation only.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("components");
        patchableFields.add("rpo");
        
        return patchableFields;
    }

    /**
     * Add the given array item to the "components" collection.
     *
     * @param componentsArrayItem
     *            item to add to the collection.
     */
    public ZappNvme addComponentsItem(ZappNvmeComponents componentsArrayItem) {
        // Creates the list lazily, so adding to a fresh object works. The list supplied through
        // withComponents or setComponents is used as is; if it is immutable, add throws.
        if (components == null) {
            components = new ArrayList<ZappNvmeComponents>();
        }
    	components.add(componentsArrayItem);
        return this;
    }

    /**
     * The components that comprise this ZApp
     *
     * @param components
     *            Zapp nvme components
     */
    public ZappNvme withComponents(List<ZappNvmeComponents> components) {
        this.components = components;
        return this;
    }

    /**
     * The components that comprise this ZApp
     */
    public List<ZappNvmeComponents> getComponents() {
        // Returns the live list. Changes made through it alter this object.
        return this.components;
    }
    
    /**
     * The components that comprise this ZApp
     *
     * @param components
     *            Zapp nvme components
     */
    public void setComponents(List<ZappNvmeComponents> components) {
        this.components = components;
    }

    /**
     * The OS type for this zApp.
     *
     * @param osType
     *            Zapp nvme os_type
     */
    public ZappNvme withOsType(OsTypeEnum osType) {
        this.osType = osType;
        return this;
    }

    /**
     * The OS type for this zApp.
     */
    public OsTypeEnum getOsType() {
        return this.osType;
    }
    
    /**
     * The OS type for this zApp.
     *
     * @param osType
     *            Zapp nvme os_type
     */
    public void setOsType(OsTypeEnum osType) {
        this.osType = osType;
    }

    /**
     * RPO parameters
     *
     * @param rpo
     *            Zapp nvme rpo
     */
    public ZappNvme withRpo(ZappNvmeRpo rpo) {
        this.rpo = rpo;
        return this;
    }

    /**
     * RPO parameters
     */
    public ZappNvmeRpo getRpo() {
        return this.rpo;
    }
    
    /**
     * RPO parameters
     *
     * @param rpo
     *            Zapp nvme rpo
     */
    public void setRpo(ZappNvmeRpo rpo) {
        this.rpo = rpo;
    }

    /**
     * Copy properties from a resource to another resource
     * @param resourceA destination resource.
     * @param resourceB source resource to be copied.
     */
    public static void copyFields(ZappNvme resourceA, ZappNvme resourceB) {
        // Reassigns only the local parameter. A null destination is not returned to the caller.
        if (resourceA == null) {
            resourceA = new ZappNvme();
        }
        if ((resourceA instanceof ZappNvme) && (resourceB instanceof ZappNvme)) {
            ZappNvme resA = resourceA;
            ZappNvme resB = resourceB;
            
            // Copies the list itself so that later adds or removes on one object do not affect the
            // other. The component objects inside are still shared.
            resA.setComponents((resB.getComponents() != null) ? new ArrayList<ZappNvmeComponents>( resB.getComponents() ) : null);
            resA.setOsType(resB.getOsType());
            // After setRpo, resA holds the same rpo instance as resB. Later changes to either
            // one's rpo are seen by both.
            ZappNvmeRpo.copyFields(resA.getRpo(), resB.getRpo()); resA.setRpo(resB.getRpo());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZappNvme zappNvme = (ZappNvme) o;
        // List equality is order-sensitive, so the same components in a different order compare
        // unequal.
        return Objects.equals(components, zappNvme.components) 
&& Objects.equals(osType, zappNvme.osType) 
&& Objects.equals(rpo, zappNvme.rpo); 
    }

    @Override
    public int hashCode() {
    	 return Objects.hash(components, osType, rpo); 
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ZappNvme {\n");
        
        sb.append("    components: ").append(toIndentedString(components)).append("\n");
         
        sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
         
        sb.append("    rpo: ").append(toIndentedString(rpo)).append("\n");
         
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
