package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The external cache configuration.
 *
 */
public class NodeExternalCache
    implements Serializable
{

    /**
     * Specifies whether the external cache is enabled.
     * 
     */
    @Expose()
    @SerializedName(value="is_enabled")
    private java.lang.Boolean isEnabled;
    /**
     * Specifies whether the external cache is using the HyA SSD.
     * 
     */
    @Expose()
    @SerializedName(value="is_hya_enabled")
    private java.lang.Boolean isHyaEnabled;
    /**
     * Specifies whether the external cache is using rewarming.
     * 
     */
    @Expose()
    @SerializedName(value="is_rewarm_enabled")
    private java.lang.Boolean isRewarmEnabled;
    /**
     * External cache PCS size.
     * 
     */
    @Expose()
    @SerializedName(value="pcs_size")
    private java.lang.Long pcsSize;
    

    /**
     * Returns a list of driver variable names for fields that are allowed to
     * be retrieved via a GET request.
     * 
     */
    protected java.util.List<java.lang.String> getGettableField() {
        // Java field names, not the is_* JSON names. This type lists no POST or PATCH fields, so
        // all four values are read-only.
        java.util.ArrayList<java.lang.String> gettableField = new java.util.ArrayList<java.lang.String>();
        gettableField.add("isEnabled");
        gettableField.add("isHyaEnabled");
        gettableField.add("isRewarmEnabled");
        gettableField.add("pcsSize");
        return gettableField;
    }
    
    /**
     * Returns a list of driver variable names for fields that are allowed in a
     * POST request.
     * 
     */
    protected java.util.List<java.lang.String> getPostableField() {
        // Empty on purpose. Nothing in the external cache configuration may be sent on create.
        return new java.util.ArrayList<java.lang.String>();
    }
    
    /**
     * Returns a list of driver variable names for fields that are allowed in a
     * PATCH request.
     * 
     */
    protected java.util.List<java.lang.String> getPatchableField() {
        // Empty, like the POST list, so no field here can be updated.
        return new java.util.ArrayList<java.lang.String>();
    }
    
    /**
     * Specifies whether the external cache is enabled.
     * @param isEnabled
     * 
     */
    public NodeExternalCache withIsEnabled(final java.lang.Boolean isEnabled) {
        this.isEnabled = isEnabled;
        return this;
    }
    
    
    /**
     * Specifies whether the external cache is enabled.
     * 
     *  @return isEnabled
     * 
     */
    public java.lang.Boolean isIsEnabled() {
 
        // The getter gets the is-prefix for a Boolean on top of the field's own "is", which gives
        // isIsEnabled. Code that looks up getters by name must use this spelling.
        return isEnabled;
    }
    
    /**
     * Specifies whether the external cache is enabled.
     * 
     */
    public void setIsEnabled(final java.lang.Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
    
    
    /**
     * Specifies whether the external cache is using the HyA SSD.
     * @param isHyaEnabled
     * 
     */
    public NodeExternalCache withIsHyaEnabled(final java.lang.Boolean isHyaEnabled) {
        this.isHyaEnabled = isHyaEnabled;
        return this;
    }
    
    
    /**
     * Specifies whether the external cache is using the HyA SSD.
     * 
     *  @return isHyaEnabled
     * 
     */
    public java.lang.Boolean isIsHyaEnabled() {
 
        // Returns the boxed value, which may be null when the field was absent. Unboxing it
        // directly would throw.
        return isHyaEnabled;
    }
    
    /**
     * Specifies whether the external cache is using the HyA SSD.
     * 
     */
    public void setIsHyaEnabled(final java.lang.Boolean isHyaEnabled) {
        this.isHyaEnabled = isHyaEnabled;
    }
    
    
    /**
     * Specifies whether the external cache is using rewarming.
     * @param isRewarmEnabled
     * 
     */
    public NodeExternalCache withIsRewarmEnabled(final java.lang.Boolean isRewarmEnabled) {
        this.isRewarmEnabled = isRewarmEnabled;
        return this;
    }
    
    
    /**
     * Specifies whether the external cache is using rewarming.
     * 
     *  @return isRewarmEnabled
     * 
     */
    public java.lang.Boolean isIsRewarmEnabled() {
 
        return isRewarmEnabled;
    }
    
    /**
     * Specifies whether the external cache is using rewarming.
     * 
     */
    public void setIsRewarmEnabled(final java.lang.Boolean isRewarmEnabled) {
        this.isRewarmEnabled = isRewarmEnabled;
    }
    
    
    /**
     * External cache PCS size.
     * @param pcsSize
     * 
     */
    public NodeExternalCache withPcsSize(final java.lang.Long pcsSize) {
        this.pcsSize = pcsSize;
        return this;
    }
    
    
    /**
     * External cache PCS size.
     * 
     *  @return pcsSize
     * 
     */
    public java.lang.Long getPcsSize() {
 
        // Null when pcs_size was not present in the JSON, distinct from a size of zero.
        return pcsSize;
    }
    
    /**
     * External cache PCS size.
     * 
     */
    public void setPcsSize(final java.lang.Long pcsSize) {
        this.pcsSize = pcsSize;
    }
    

    /**
     * Copy fields from one object to another. If resourceA is null, create a
     * new instance.
     * 
     */
    public static void copyFields(NodeExternalCache resourceA, NodeExternalCache resourceB) {
        // The new instance exists only in this method's local variable. Callers do not receive it.
        if (resourceA == null) {
            resourceA = new NodeExternalCache();
        }
        // False whenever resourceB is null, so nothing is copied in that case. All four fields are
        // immutable boxed values, so no state is shared after the copy.
        if ((resourceA instanceof NodeExternalCache)&&(resourceB instanceof NodeExternalCache)) {
            resourceA.setIsEnabled(resourceB.isIsEnabled());
            resourceA.setIsHyaEnabled(resourceB.isIsHyaEnabled());
            resourceA.setIsRewarmEnabled(resourceB.isIsRewarmEnabled());
            resourceA.setPcsSize(resourceB.getPcsSize());
        }
    }

    @Override()
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        NodeExternalCache nodeExternalCache1 = ((NodeExternalCache) o);
        // All four fields take part. A null flag never equals Boolean.FALSE.
        return ((((java.util.Objects.equals(isEnabled, nodeExternalCache1 .isEnabled))&&(java.util.Objects.equals(isHyaEnabled, nodeExternalCache1 .isHyaEnabled)))&&(java.util.Objects.equals(isRewarmEnabled, nodeExternalCache1 .isRewarmEnabled)))&&(java.util.Objects.equals(pcsSize, nodeExternalCache1 .pcsSize)));
    }

    @Override()
    public int hashCode() {
        // Uses the same four fields as equals, which keeps the hashCode contract.
        return java.util.Objects.hash(isEnabled, isHyaEnabled, isRewarmEnabled, pcsSize);
    }

    @Override()
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NodeExternalCache {\n");
        sb.append("    isEnabled: ").append(toIndentedString(isEnabled)).append("\n");
        sb.append("    isHyaEnabled: ").append(toIndentedString(isHyaEnabled)).append("\n");
        sb.append("    isRewarmEnabled: ").append(toIndentedString(isRewarmEnabled)).append("\n");
        sb.append("    pcsSize: ").append(toIndentedString(pcsSize)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of multi-line values so they nest under this object's
        // printout.
        return o.toString().replace("\n", "\n    ");
    }
    
    /* static NetApp class that can be used to reference this model via the java sdk class */
    public static Class naSchema = com.soltevo.resource.NodeExternalCache.class;

}
