package com.soltevo.dfm.api.exportpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An ExportPolicyInfo is an auto-generated bean class that represents
 * {@code <export-policy-info>} NMSDKAPI.
 * 
 * <p>Contains all information retaining to an export policy.
 * 
 * 
 */
@Typedef("export-policy-info")
public class ExportPolicyInfo implements Serializable {
    /**
     * The serial version is fixed at 1, so serialized copies stay readable as long as the field
     * types stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * {@code <name>}
     */
    private String name;
    /**
     * {@code <resource-key>}
     */
    private ResourceKey resourceKey;
    /**
     * {@code <vserver-name>}
     */
    private String vserverName;
    /**
     * {@code <vserver-resource-key>}
     */
    private ResourceKey vserverResourceKey;
    /**
     * {@code <export-policy-rules>}
     */
    private List<ExportPolicyRuleInfo> exportPolicyRules;
    
    /**
     * Empty constructor to be used along with setters.
     */
    public ExportPolicyInfo() {
        super();
    }
    
    /**
     * Set value for {@code <export-policy-rules>}
     * 
     * @param exportPolicyRules
     */
    @Element("export-policy-rules")
    @Type("export-policy-rule-info[]")
    public void setExportPolicyRules(List<ExportPolicyRuleInfo> exportPolicyRules) {
        // The rules list is kept by reference, so changes the caller makes to it later are visible
        // through this object.
        this.exportPolicyRules = exportPolicyRules;
    }
    
    /**
     * Get the value for {@code <export-policy-rules>}
     * 
     * @return value for {@code <export-policy-rules>}
     */
    public List<ExportPolicyRuleInfo> getExportPolicyRules() {
        return exportPolicyRules;
    }
    
    /**
     * Set value for {@code <export-policy-rules>}
     * 
     * @param exportPolicyRules
     */
    public ExportPolicyInfo withExportPolicyRules(List<ExportPolicyRuleInfo> exportPolicyRules) {
        this.exportPolicyRules = exportPolicyRules;
        return this;
    }
    
    /**
     * Set value varargs for {@code <export-policy-rules>}
     * 
     * @param exportPolicyRules
     */
    public ExportPolicyInfo withExportPolicyRules(ExportPolicyRuleInfo... exportPolicyRules) {
        // The varargs array is copied into a new ArrayList, so the list can grow and later writes
        // to the array do not affect it. A null array throws a NullPointerException.
        this.exportPolicyRules = new ArrayList<ExportPolicyRuleInfo>(Arrays.asList(exportPolicyRules));
        return this;
    }
    
    /**
     * Set value for {@code <name>}
     * 
     * @param name
     */
    @Element("name")
    @Type("obj-name")
    public void setName(String name) {
        // The name is stored as given, and nothing here ties it to resourceKey or keeps the two
        // consistent.
        this.name = name;
    }
    
    /**
     * Get the value for {@code <name>}
     * 
     * @return value for {@code <name>}
     */
    public String getName() {
        return name;
    }
    
    /**
     * Set value for {@code <name>}
     * 
     * @param name
     */
    public ExportPolicyInfo withName(String name) {
        this.name = name;
        return this;
    }
    
    /**
     * Set value for {@code <resource-key>}
     * 
     * @param resourceKey
     */
    @Element("resource-key")
    @Type("resource-key")
    public void setResourceKey(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
    }
    
    /**
     * Get the value for {@code <resource-key>}
     * 
     * @return value for {@code <resource-key>}
     */
    public ResourceKey getResourceKey() {
        return resourceKey;
    }
    
    /**
     * Set value for {@code <resource-key>}
     * 
     * @param resourceKey
     */
    public ExportPolicyInfo withResourceKey(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }
    
    /**
     * Set value for {@code <vserver-name>}
     * 
     * @param vserverName
     */
    @Element("vserver-name")
    @Type("obj-name")
    public void setVserverName(String vserverName) {
        // vserverName and vserverResourceKey are set separately, so nothing keeps them pointing at
        // the same vserver.
        this.vserverName = vserverName;
    }
    
    /**
     * Get the value for {@code <vserver-name>}
     * 
     * @return value for {@code <vserver-name>}
     */
    public String getVserverName() {
        return vserverName;
    }
    
    /**
     * Set value for {@code <vserver-name>}
     * 
     * @param vserverName
     */
    public ExportPolicyInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }
    
    /**
     * Set value for {@code <vserver-resource-key>}
     * 
     * @param vserverResourceKey
     */
    @Element("vserver-resource-key")
    @Type("resource-key")
    public void setVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
    }
    
    /**
     * Get the value for {@code <vserver-resource-key>}
     * 
     * @return value for {@code <vserver-resource-key>}
     */
    public ResourceKey getVserverResourceKey() {
        return vserverResourceKey;
    }
    
    /**
     * Set value for {@code <vserver-resource-key>}
     * 
     * @param vserverResourceKey
     */
    public ExportPolicyInfo withVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _o) {
        if (_o == this) {
            return true;
        }
        if (!(_o instanceof ExportPolicyInfo)) {
            return false;
        }
        ExportPolicyInfo _rhs = ((ExportPolicyInfo) _o);
        // All five fields take part, so two policies with the same key but different rule lists,
        // or rules in a different order, are not equal.
        return new EqualsBuilder()
            .append(exportPolicyRules, _rhs.exportPolicyRules)
            .append(name, _rhs.name)
            .append(resourceKey, _rhs.resourceKey)
            .append(vserverName, _rhs.vserverName)
            .append(vserverResourceKey, _rhs.vserverResourceKey)
            .isEquals();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals, so equal objects always hash alike; any
        // field added to one method must be added to the other.
        return new HashCodeBuilder()
            .append(exportPolicyRules)
            .append(name)
            .append(resourceKey)
            .append(vserverName)
            .append(vserverResourceKey)
            .toHashCode();
    }
    
}
