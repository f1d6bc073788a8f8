package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 *  Resource <code>zapp_nvme_components</code>.
 */


public class ZappNvmeComponents implements Serializable {
	 /**
	  * Exposes this class as a Class value through a static field.
	  */
	 public static Class naSchema = ZappNvmeComponents.class;		 
	/**
     * The OS type for this Component.
     */
 
    public enum OsTypeEnum {
         /**
          * Same mapping as ZappNvme.OsTypeEnum but a separate type. Values must be converted by
          * value, not assigned across.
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
         * Returns null for unknown or differently cased text, and for null.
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
    @SerializedName("name")
    private String name;

    /**
     * Boxed Long. Null means the count was not supplied, as distinct from zero.
     */
    @Expose
    @SerializedName("namespace_count")
    private Long namespaceCount;

    @Expose
    @SerializedName("os_type")
    private OsTypeEnum osType;

    @Expose
    @SerializedName("performance")
    private ZappNvmePerformance performance;

    /**
     * Uses the shared NasQos type rather than a component-specific one.
     */
    @Expose
    @SerializedName("qos")
    private NasQos qos;

    @Expose
    @SerializedName("subsystem")
    private ZappNvmeComponentsSubsystem subsystem;

    @Expose
    @SerializedName("tiering")
    private ZappNvmeComponentsTiering tiering;

    /**
     * Boxed Long that may be null. No range or unit check is made here.
     */
    @Expose
    @SerializedName("total_size")
    private Long totalSize;

    /**
     * All eight fields are readable, using the Java field names.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("name");
        gettableFields.add("namespaceCount");
        gettableFields.add("osType");
        gettableFields.add("performance");
        gettableFields.add("qos");
        gettableFields.add("subsystem");
        gettableFields.add("tiering");
        gettableFields.add("totalSize");
        
        return gettableFields;
    }

    /**
     * Every field can be supplied on creation.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("name");
        postableFields.add("namespaceCount");
        postableFields.add("osType");
        postableFields.add("performance");
        postableFields.add("qos");
        postableFields.add("subsystem");
        postableFields.add("tiering");
        postableFields.add("totalSize");
        
        return postableFields;
    }

    /**
     * qos is left out of this list, so QoS can be set on creation but not through an update. Every
     * other field is patchable.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("name");
        patchableFields.add("namespaceCount");
        patchableFields.add("osType");
        patchableFields.add("performance");
        patchableFields.add("subsystem");
        patchableFields.add("tiering");
        patchableFields.add("totalSize");
        
        return patchableFields;
    }

    /**
     * Component name.
     *
     * @param name
     *            Zapp nvme components name
     */
    public ZappNvmeComponents withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Component name.
     */
    public String getName() {
        return this.name;
    }
    
    /**
     * Component name.
     *
     * @param name
     *            Zapp nvme components name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Number of namespaces in this Component.
     *
     * @param namespaceCount
     *            Zapp nvme components namespaceCount
     */
    public ZappNvmeComponents withNamespaceCount(Long namespaceCount) {
        this.namespaceCount = namespaceCount;
        return this;
    }

    /**
     * Number of namespaces in this Component.
     */
    public Long getNamespaceCount() {
        return this.namespaceCount;
    }
    
    /**
     * Number of namespaces in this Component.
     *
     * @param namespaceCount
     *            Zapp nvme components namespaceCount
     */
    public void setNamespaceCount(Long namespaceCount) {
        this.namespaceCount = namespaceCount;
    }

    /**
     * The OS type for this Component.
     *
     * @param osType
     *            Zapp nvme components os_type
     */
    public ZappNvmeComponents withOsType(OsTypeEnum osType) {
        this.osType = osType;
        return this;
    }

    /**
     * The OS type for this Component.
     */
    public OsTypeEnum getOsType() {
        return this.osType;
    }
    
    /**
     * The OS type for this Component.
     *
     * @param osType
     *            Zapp nvme components os_type
     */
    public void setOsType(OsTypeEnum osType) {
        this.osType = osType;
    }

    /**
     * Performance attributes for this Component
     *
     * @param performance
     *            Zapp nvme components performance
     */
    public ZappNvmeComponents withPerformance(ZappNvmePerformance performance) {
        this.performance = performance;
        return this;
    }

    /**
     * Performance attributes for this Component
     */
    public ZappNvmePerformance getPerformance() {
        return this.performance;
    }
    
    /**
     * Performance attributes for this Component
     *
     * @param performance
     *            Zapp nvme components performance
     */
    public void setPerformance(ZappNvmePerformance performance) {
        this.performance = performance;
    }

    /**
     * QoS attributes for this Component
     *
     * @param qos
     *            Zapp nvme components qos
     */
    public ZappNvmeComponents withQos(NasQos qos) {
        this.qos = qos;
        return this;
    }

    /**
     * QoS attributes for this Component
     */
    public NasQos getQos() {
        return this.qos;
    }
    
    /**
     * QoS attributes for this Component
     *
     * @param qos
     *            Zapp nvme components qos
     */
    public void setQos(NasQos qos) {
        this.qos = qos;
    }

    /**
     * Subsystem attributes for this Component.
     *
     * @param subsystem
     *            Zapp nvme components subsystem
     */
    public ZappNvmeComponents withSubsystem(ZappNvmeComponentsSubsystem subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    /**
     * Subsystem attributes for this Component.
     */
    public ZappNvmeComponentsSubsystem getSubsystem() {
        return this.subsystem;
    }
    
    /**
     * Subsystem attributes for this Component.
     *
     * @param subsystem
     *            Zapp nvme components subsystem
     */
    public void setSubsystem(ZappNvmeComponentsSubsystem subsystem) {
        this.subsystem = subsystem;
    }

    /**
     * Tiering parameters for this Component
     *
     * @param tiering
     *            Zapp nvme components tiering
     */
    public ZappNvmeComponents withTiering(ZappNvmeComponentsTiering tiering) {
        this.tiering = tiering;
        return this;
    }

    /**
     * Tiering parameters for this Component
     */
    public ZappNvmeComponentsTiering getTiering() {
        return this.tiering;
    }
    
    /**
     * Tiering parameters for this Component
     *
     * @param tiering
     *            Zapp nvme components tiering
     */
    public void setTiering(ZappNvmeComponentsTiering tiering) {
        this.tiering = tiering;
    }

    /**
     * Size of this component.
     *
     * @param totalSize
     *            Zapp nvme components total_size
     */
    public ZappNvmeComponents withTotalSize(Long totalSize) {
        // Stored without validation. A negative value or null is kept as given.
        this.totalSize = totalSize;
        return this;
    }

    /**
     * Size of this component.
     */
    public Long getTotalSize() {
        return this.totalSize;
    }
    
    /**
     * Size of this component.
     *
     * @param totalSize
     *            Zapp nvme components total_size
     */
    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Copy properties from a resource to another resource
     * @param resourceA destination resource.
     * @param resourceB source resource to be copied.
     */
    public static void copyFields(ZappNvmeComponents resourceA, ZappNvmeComponents resourceB) {
        // Reassigns only the local parameter. A caller passing null gets nothing back.
        if (resourceA == null) {
            resourceA = new ZappNvmeComponents();
        }
        // A null source skips all copying and leaves the destination unchanged.
        if ((resourceA instanceof ZappNvmeComponents) && (resourceB instanceof ZappNvmeComponents)) {
            ZappNvmeComponents resA = resourceA;
            ZappNvmeComponents resB = resourceB;
            
            // Scalar and enum fields are copied by reference. Strings, Longs and enum constants
            // are immutable, so this is enough.
            resA.setName(resB.getName());
            resA.setNamespaceCount(resB.getNamespaceCount());
            resA.setOsType(resB.getOsType());
            // Each nested copyFields is immediately followed by a setter that makes resA point at
            // resB's object. The two components then share the performance, qos, subsystem and
            // tiering instances.
            ZappNvmePerformance.copyFields(resA.getPerformance(), resB.getPerformance()); resA.setPerformance(resB.getPerformance());
            NasQos.copyFields(resA.getQos(), resB.getQos()); resA.setQos(resB.getQos());
            ZappNvmeComponentsSubsystem.copyFields(resA.getSubsystem(), resB.getSubsystem()); resA.setSubsystem(resB.getSubsystem());
            ZappNvmeComponentsTiering.copyFields(resA.getTiering(), resB.getTiering()); resA.setTiering(resB.getTiering());
            // Copied last. The order has no effect, because each field is set independently.
            resA.setTotalSize(resB.getTotalSize());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZappNvmeComponents zappNvmeComponents = (ZappNvmeComponents) o;
        // Nested objects are compared through their own equals methods.
        return Objects.equals(name, zappNvmeComponents.name) 
&& Objects.equals(namespaceCount, zappNvmeComponents.namespaceCount) 
&& Objects.equals(osType, zappNvmeComponents.osType) 
&& Objects.equals(performance, zappNvmeComponents.performance) 
&& Objects.equals(qos, zappNvmeComponents.qos) 
&& Objects.equals(subsystem, zappNvmeComponents.subsystem) 
&& Objects.equals(tiering, zappNvmeComponents.tiering) 
&& Objects.equals(totalSize, zappNvmeComponents.totalSize); 
    }

    @Override
    public int hashCode() {
    	 // Hashes the same eight fields that equals compares, so equal objects hash alike.
    	 return Objects.hash(name, namespaceCount, osType, performance, qos, subsystem, tiering, totalSize); 
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ZappNvmeComponents {\n");
        
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
         
        sb.append("    namespaceCount: ").append(toIndentedString(namespaceCount)).append("\n");
         
        sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
         
        // Nested objects print their own multi-line text, which toIndentedString re-indents
        // beneath this field.
        sb.append("    performance: ").append(toIndentedString(performance)).append("\n");
         
        sb.append("    qos: ").append(toIndentedString(qos)).append("\n");
         
        sb.append("    subsystem: ").append(toIndentedString(subsystem)).append("\n");
         
        sb.append("    tiering: ").append(toIndentedString(tiering)).append("\n");
         
        sb.append("    totalSize: ").append(toIndentedString(totalSize)).append("\n");
         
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
