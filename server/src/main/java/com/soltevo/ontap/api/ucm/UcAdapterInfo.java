/*
 * Describes one adapter as a bean of optional fields: its name and node, its current and pending
 * mode and FC-4 type, a status string, and three lists of supported values. Each field has an
 * annotated setter declaring its element name and type, a getter, and a with-method returning this
 * for chaining. The three list fields also get a varargs with-method that builds a fresh
 * ArrayList. UcmAdapterGetIterRequest uses this class as its query and desired-attributes
 * templates, and UcmAdapterGetIterResponse uses it as its list element type. Its equals therefore
 * feeds into the equality of both.
 */
package com.soltevo.ontap.api.ucm;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("uc-adapter-info")
public class UcAdapterInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    // private fields
    private String adapterName;
    /**
     * Current and pending values are kept in separate fields (fc4Type and pendingFc4Type, mode and
     * pendingMode). Nothing in this class copies a pending value into the current one.
     */
    private String fc4Type;
    private String mode;
    private String nodeName;
    private String pendingFc4Type;
    private String pendingMode;
    private String status;
    /**
     * These three lists hold strings of the declared ucm-type or ucm-mode kinds. A null list means
     * the element was not given, and equals treats it as different from an empty list.
     */
    private List<String> supportedFc4TypeForCnaMode;
    private List<String> supportedFc4TypeForFcMode;
    private List<String> supportedMode;
    
    @Element("adapter-name")
    @Type("string")
    @Optional
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }
    public String getAdapterName() {
        return adapterName;
    }
    public UcAdapterInfo withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }
    
    @Element("fc4-type")
    @Type("ucm-type")
    @Optional
    @Internable
    public void setFc4Type(String fc4Type) {
        this.fc4Type = fc4Type;
    }
    public String getFc4Type() {
        return fc4Type;
    }
    public UcAdapterInfo withFc4Type(String fc4Type) {
        this.fc4Type = fc4Type;
        return this;
    }
    
    @Element("mode")
    @Type("ucm-mode")
    @Optional
    @Internable
    public void setMode(String mode) {
        this.mode = mode;
    }
    public String getMode() {
        return mode;
    }
    public UcAdapterInfo withMode(String mode) {
        this.mode = mode;
        return this;
    }
    
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return nodeName;
    }
    public UcAdapterInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }
    
    @Element("pending-fc4-type")
    @Type("ucm-type")
    @Optional
    @Internable
    public void setPendingFc4Type(String pendingFc4Type) {
        this.pendingFc4Type = pendingFc4Type;
    }
    public String getPendingFc4Type() {
        return pendingFc4Type;
    }
    public UcAdapterInfo withPendingFc4Type(String pendingFc4Type) {
        this.pendingFc4Type = pendingFc4Type;
        return this;
    }
    
    @Element("pending-mode")
    @Type("ucm-mode")
    @Optional
    @Internable
    public void setPendingMode(String pendingMode) {
        this.pendingMode = pendingMode;
    }
    public String getPendingMode() {
        return pendingMode;
    }
    public UcAdapterInfo withPendingMode(String pendingMode) {
        this.pendingMode = pendingMode;
        return this;
    }
    
    @Element("status")
    @Type("string")
    @Optional
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }
    public UcAdapterInfo withStatus(String status) {
        this.status = status;
        return this;
    }
    
    @Element("supported-fc4-type-for-cna-mode")
    @Type("ucm-type[]")
    @Optional
    @Internable
    public void setSupportedFc4TypeForCnaMode(List<String> supportedFc4TypeForCnaMode) {
        // Stores the caller's list reference, not a copy, so later changes to that list alter this
        // object's equals and hashCode.
        this.supportedFc4TypeForCnaMode = supportedFc4TypeForCnaMode;
    }
    public List<String> getSupportedFc4TypeForCnaMode() {
        return supportedFc4TypeForCnaMode;
    }
    public UcAdapterInfo withSupportedFc4TypeForCnaMode(List<String> supportedFc4TypeForCnaMode) {
        this.supportedFc4TypeForCnaMode = supportedFc4TypeForCnaMode;
        return this;
    }
    /**
     * Copies the arguments into a new resizable ArrayList that is detached from the varargs array.
     * For example, withSupportedFc4TypeForCnaMode("x", "y") stores [x, y], and calling it with no
     * arguments stores an empty list rather than null.
     */
    public UcAdapterInfo withSupportedFc4TypeForCnaMode(String... supportedFc4TypeForCnaMode) {
        this.supportedFc4TypeForCnaMode = new ArrayList<>(Arrays.asList(supportedFc4TypeForCnaMode));
        return this;
    }
    
    @Element("supported-fc4-type-for-fc-mode")
    @Type("ucm-type[]")
    @Optional
    @Internable
    public void setSupportedFc4TypeForFcMode(List<String> supportedFc4TypeForFcMode) {
        this.supportedFc4TypeForFcMode = supportedFc4TypeForFcMode;
    }
    public List<String> getSupportedFc4TypeForFcMode() {
        return supportedFc4TypeForFcMode;
    }
    public UcAdapterInfo withSupportedFc4TypeForFcMode(List<String> supportedFc4TypeForFcMode) {
        this.supportedFc4TypeForFcMode = supportedFc4TypeForFcMode;
        return this;
    }
    /**
     * Follows the same copy rule as the CNA-mode overload. A null array, as opposed to null
     * elements, makes the list construction throw NullPointerException.
     */
    public UcAdapterInfo withSupportedFc4TypeForFcMode(String... supportedFc4TypeForFcMode) {
        this.supportedFc4TypeForFcMode = new ArrayList<>(Arrays.asList(supportedFc4TypeForFcMode));
        return this;
    }
    
    @Element("supported-mode")
    @Type("ucm-mode[]")
    @Optional
    @Internable
    public void setSupportedMode(List<String> supportedMode) {
        this.supportedMode = supportedMode;
    }
    public List<String> getSupportedMode() {
        return supportedMode;
    }
    public UcAdapterInfo withSupportedMode(List<String> supportedMode) {
        this.supportedMode = supportedMode;
        return this;
    }
    /**
     * Builds a new ArrayList in the same way, so repeated calls replace the stored list instead of
     * appending to it.
     */
    public UcAdapterInfo withSupportedMode(String... supportedMode) {
        this.supportedMode = new ArrayList<>(Arrays.asList(supportedMode));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof UcAdapterInfo)) {
            return false;
        }
        UcAdapterInfo other = (UcAdapterInfo) obj;
        // All ten fields are compared in the same order that hashCode appends them. The lists are
        // compared in order, so supportedMode [a, b] and [b, a] make two adapters unequal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.adapterName, other.adapterName);
        eb.append(this.fc4Type, other.fc4Type);
        eb.append(this.mode, other.mode);
        eb.append(this.nodeName, other.nodeName);
        eb.append(this.pendingFc4Type, other.pendingFc4Type);
        eb.append(this.pendingMode, other.pendingMode);
        eb.append(this.status, other.status);
        eb.append(this.supportedFc4TypeForCnaMode, other.supportedFc4TypeForCnaMode);
        eb.append(this.supportedFc4TypeForFcMode, other.supportedFc4TypeForFcMode);
        eb.append(this.supportedMode, other.supportedMode);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, so adapters that are equal hash alike. A new
        // field must be added both here and in equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.adapterName);
        hcb.append(this.fc4Type);
        hcb.append(this.mode);
        hcb.append(this.nodeName);
        hcb.append(this.pendingFc4Type);
        hcb.append(this.pendingMode);
        hcb.append(this.status);
        hcb.append(this.supportedFc4TypeForCnaMode);
        hcb.append(this.supportedFc4TypeForFcMode);
        hcb.append(this.supportedMode);
        return hcb.toHashCode();
    }
}
