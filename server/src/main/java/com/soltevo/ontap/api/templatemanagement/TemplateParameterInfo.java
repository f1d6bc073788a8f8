/*
 * Holds one template parameter's description as a mutable bean of ten optional values. These cover
 * the parameter's name, type and permission, its default, allowed and recommended values, its
 * length limit and numeric bounds, and its template. Each value has an annotated setter that
 * declares its element name and type, a plain getter, and a with-method that sets the value and
 * returns this for chaining. equals and hashCode both cover all ten fields. Two instances built
 * with the same values therefore behave as the same key in a hash map or set, as long as neither
 * is changed afterwards.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("template-parameter-info")
public class TemplateParameterInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    // private fields
    private String allowedVals;
    private String defaultValue;
    /**
     * The numeric fields are Long because their declared upper bound is 2^32-1, which exceeds
     * Integer.MAX_VALUE (2^31-1) but fits in a long. A null value means the element was not given.
     */
    private Long maxLength;
    private String name;
    private String permission;
    private Long rangeMax;
    private Long rangeMin;
    private String recommendedValue;
    private String template;
    private String type;
    
    @Element("allowed-vals")
    @Type("string")
    @Optional
    public void setAllowedVals(String allowedVals) {
        this.allowedVals = allowedVals;
    }
    public String getAllowedVals() {
        return allowedVals;
    }
    /**
     * Makes the same assignment as setAllowedVals but returns this, so new
     * TemplateParameterInfo().withName(n).withType(t) builds and fills an instance in one
     * expression.
     */
    public TemplateParameterInfo withAllowedVals(String allowedVals) {
        this.allowedVals = allowedVals;
        return this;
    }
    
    @Element("default-value")
    @Type("string")
    @Optional
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
    public String getDefaultValue() {
        return defaultValue;
    }
    public TemplateParameterInfo withDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
    
    @Element("max-length")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxLength(Long maxLength) {
        this.maxLength = maxLength;
    }
    public Long getMaxLength() {
        return maxLength;
    }
    public TemplateParameterInfo withMaxLength(Long maxLength) {
        this.maxLength = maxLength;
        return this;
    }
    
    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public TemplateParameterInfo withName(String name) {
        this.name = name;
        return this;
    }
    
    @Element("permission")
    @Type("string")
    @Optional
    public void setPermission(String permission) {
        this.permission = permission;
    }
    public String getPermission() {
        return permission;
    }
    public TemplateParameterInfo withPermission(String permission) {
        this.permission = permission;
        return this;
    }
    
    @Element("range-max")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRangeMax(Long rangeMax) {
        this.rangeMax = rangeMax;
    }
    public Long getRangeMax() {
        return rangeMax;
    }
    public TemplateParameterInfo withRangeMax(Long rangeMax) {
        this.rangeMax = rangeMax;
        return this;
    }
    
    @Element("range-min")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRangeMin(Long rangeMin) {
        this.rangeMin = rangeMin;
    }
    public Long getRangeMin() {
        return rangeMin;
    }
    public TemplateParameterInfo withRangeMin(Long rangeMin) {
        this.rangeMin = rangeMin;
        return this;
    }
    
    @Element("recommended-value")
    @Type("string")
    @Optional
    public void setRecommendedValue(String recommendedValue) {
        this.recommendedValue = recommendedValue;
    }
    public String getRecommendedValue() {
        return recommendedValue;
    }
    public TemplateParameterInfo withRecommendedValue(String recommendedValue) {
        this.recommendedValue = recommendedValue;
        return this;
    }
    
    @Element("template")
    @Type("template-name")
    @Optional
    public void setTemplate(String template) {
        this.template = template;
    }
    public String getTemplate() {
        return template;
    }
    public TemplateParameterInfo withTemplate(String template) {
        this.template = template;
        return this;
    }
    
    @Element("type")
    @Type("string")
    @Optional
    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }
    public TemplateParameterInfo withType(String type) {
        this.type = type;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof TemplateParameterInfo)) {
            return false;
        }
        TemplateParameterInfo other = (TemplateParameterInfo) obj;
        // Each pair is compared without failing on null: two nulls match, a single null does not,
        // and otherwise String.equals or Long.equals decides. For example, maxLength 10L against
        // 10L matches, but 10L against null does not. Once a pair differs, later appends are
        // skipped and isEquals returns false.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.allowedVals, other.allowedVals);
        eb.append(this.defaultValue, other.defaultValue);
        eb.append(this.maxLength, other.maxLength);
        eb.append(this.name, other.name);
        eb.append(this.permission, other.permission);
        eb.append(this.rangeMax, other.rangeMax);
        eb.append(this.rangeMin, other.rangeMin);
        eb.append(this.recommendedValue, other.recommendedValue);
        eb.append(this.template, other.template);
        eb.append(this.type, other.type);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Appends the same ten fields as equals, so equal objects get equal hashes. Any field
        // added to equals must be added here too. Append order shapes the value, because each step
        // multiplies the running total by a constant and adds the field's hash.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.allowedVals);
        hcb.append(this.defaultValue);
        hcb.append(this.maxLength);
        hcb.append(this.name);
        hcb.append(this.permission);
        hcb.append(this.rangeMax);
        hcb.append(this.rangeMin);
        hcb.append(this.recommendedValue);
        hcb.append(this.template);
        hcb.append(this.type);
        return hcb.toHashCode();
    }
}
