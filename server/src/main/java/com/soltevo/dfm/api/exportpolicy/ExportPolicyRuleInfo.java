/*
 * Holds one export policy rule as a plain mutable record: the client match, the protocol, the
 * read-only and read-write rule strings, and the rule index. It also holds the owning policy and
 * vserver, each by name and by resource key, plus the rule's own resource key. Each field has an
 * annotated setter, a getter and a chaining with-method that assigns the same field, so an
 * instance can be filled by setter calls or in one builder chain. Equality and hashing cover all
 * ten fields, and ExportPolicyRuleIterResponse carries lists of these records.
 */
package com.soltevo.dfm.api.exportpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef name export-policy-rule-info is the same string used, with a trailing [], as the
 * element type of the records list in ExportPolicyRuleIterResponse.
 */
@Typedef("export-policy-rule-info")
public class ExportPolicyRuleInfo implements Serializable {

    /**
     * Java serialization checks this value when reading, so changing it makes previously
     * serialized instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields start null, and no setter or with-method checks its argument, so any getter may
     * return null; equals and hashCode both accept null fields.
     */
    private String clientMatch;
    private String exportPolicyName;
    private ResourceKey exportPolicyResourceKey;
    private String protocol;
    private ResourceKey resourceKey;
    private String roRule;
    /**
     * Kept as a Long object rather than a primitive, so null means no index has been set, which is
     * distinct from index zero.
     */
    private Long ruleIndex;
    private String rwRule;
    private String vserverName;
    private ResourceKey vserverResourceKey;

    /**
     * As for every property here, the element name and type annotations sit on the setter, not on
     * the field or the getter.
     */
    @Element("client-match")
    @Type("string")    
    public void setClientMatch(String clientMatch) {
        this.clientMatch = clientMatch;
    }    

    public String getClientMatch() {
        return this.clientMatch;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param clientMatch 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withClientMatch (String clientMatch) {
        // Assigns the field directly instead of calling setClientMatch, so if either the setter or
        // the with-method gains extra logic, the other must be changed to match; the same holds
        // for every with-method below.
        this.clientMatch = clientMatch;
        return this;
    }

    @Element("export-policy-name")
    @Type("obj-name")    
    public void setExportPolicyName(String exportPolicyName) {
        this.exportPolicyName = exportPolicyName;
    }    

    public String getExportPolicyName() {
        return this.exportPolicyName;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param exportPolicyName 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withExportPolicyName (String exportPolicyName) {
        this.exportPolicyName = exportPolicyName;
        return this;
    }

    @Element("export-policy-resource-key")
    @Type("resource-key")    
    public void setExportPolicyResourceKey(ResourceKey exportPolicyResourceKey) {
        this.exportPolicyResourceKey = exportPolicyResourceKey;
    }    

    public ResourceKey getExportPolicyResourceKey() {
        return this.exportPolicyResourceKey;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param exportPolicyResourceKey 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withExportPolicyResourceKey (ResourceKey exportPolicyResourceKey) {
        this.exportPolicyResourceKey = exportPolicyResourceKey;
        return this;
    }

    @Element("protocol")
    @Type("string")    
    @Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }    

    public String getProtocol() {
        return this.protocol;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param protocol 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withProtocol (String protocol) {
        this.protocol = protocol;
        return this;
    }

    @Element("resource-key")
    @Type("resource-key")    
    public void setResourceKey(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
    }    

    public ResourceKey getResourceKey() {
        return this.resourceKey;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param resourceKey 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withResourceKey (ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    @Element("ro-rule")
    @Type("string")    
    @Internable
    public void setRoRule(String roRule) {
        this.roRule = roRule;
    }    

    public String getRoRule() {
        return this.roRule;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param roRule 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withRoRule (String roRule) {
        this.roRule = roRule;
        return this;
    }

    @Element("rule-index")
    @Type("integer")    
    public void setRuleIndex(Long ruleIndex) {
        this.ruleIndex = ruleIndex;
    }    

    public Long getRuleIndex() {
        return this.ruleIndex;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param ruleIndex 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withRuleIndex (Long ruleIndex) {
        this.ruleIndex = ruleIndex;
        return this;
    }

    @Element("rw-rule")
    @Type("string")    
    @Internable
    public void setRwRule(String rwRule) {
        this.rwRule = rwRule;
    }    

    public String getRwRule() {
        return this.rwRule;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param rwRule 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withRwRule (String rwRule) {
        this.rwRule = rwRule;
        return this;
    }

    @Element("vserver-name")
    @Type("obj-name")    
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }    

    public String getVserverName() {
        return this.vserverName;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param vserverName 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withVserverName (String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    @Element("vserver-resource-key")
    @Type("resource-key")    
    public void setVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
    }    

    public ResourceKey getVserverResourceKey() {
        return this.vserverResourceKey;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param vserverResourceKey 
     * @return this for method chaining
     */
    public ExportPolicyRuleInfo withVserverResourceKey (ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
        return this;
    }

    /**
     * Two rules are equal only when all ten fields match, each compared with its own equals and
     * with two nulls counted as equal, so the three resource keys rely on ResourceKey's equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Also returns false for a null argument, because instanceof is false for null.
        if (!(obj instanceof ExportPolicyRuleInfo)) return false;
        ExportPolicyRuleInfo that = (ExportPolicyRuleInfo) obj;
        // EqualsBuilder skips all remaining comparisons once one pair differs, so fields after the
        // first mismatch are never examined.
        return new EqualsBuilder()
                        .append(this.clientMatch, that.clientMatch)
                        .append(this.exportPolicyName, that.exportPolicyName)
                        .append(this.exportPolicyResourceKey, that.exportPolicyResourceKey)
                        .append(this.protocol, that.protocol)
                        .append(this.resourceKey, that.resourceKey)
                        .append(this.roRule, that.roRule)
                        .append(this.ruleIndex, that.ruleIndex)
                        .append(this.rwRule, that.rwRule)
                        .append(this.vserverName, that.vserverName)
                        .append(this.vserverResourceKey, that.vserverResourceKey)
                        .isEquals();
    }

    /**
     * Hashes the same ten fields as equals, in the same order, so equal rules get equal hash
     * codes; a new property must be added to both methods together.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.clientMatch)
                        .append(this.exportPolicyName)
                        .append(this.exportPolicyResourceKey)
                        .append(this.protocol)
                        .append(this.resourceKey)
                        .append(this.roRule)
                        .append(this.ruleIndex)
                        .append(this.rwRule)
                        .append(this.vserverName)
                        .append(this.vserverResourceKey)
                        .toHashCode();
    }

}
