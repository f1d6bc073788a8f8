/*
 * Holds a record type that @Typedef declares as
 * template-management-template-parameter-modify-iter-info: a TemplateParameterInfo under
 * template-management-key plus an optional error-code and error-message. Unlike the request
 * classes it carries no @Api and implements no request or response interface, and its members use
 * @Element rather than @Input or @Output. Setters and with-methods assign the same fields, the
 * with-methods returning this; equals and hashCode use all three fields.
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

@Typedef("template-management-template-parameter-modify-iter-info")
public class TemplateManagementTemplateParameterModifyIterInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Field errorCode 
     */
    private Long errorCode;

    /**
     * Field errorMessage 
     */
    private String errorMessage;

    /**
     * Field templateManagementKey 
     */
    private TemplateParameterInfo templateManagementKey;

    /**
     * Set errorCode
     *
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        // A Long can hold the full declared range of 0 to 2^32-1, whose top value 4294967295
        // exceeds Integer.MAX_VALUE of 2147483647; the setter itself checks no bound, so negatives
        // and null are stored.
        this.errorCode = errorCode;
    }

    /**
     * Get errorCode <p>
     * 
     * Usage: &lt;error-code&gt;integer&lt;/error-code&gt;
     * 
     * @return errorCode
     */
    public Long getErrorCode() {
        return this.errorCode;
    }

    /**
     * Set errorCode
     * <p>
     * 
     * Usage: &lt;error-code&gt;integer&lt;/error-code&gt;
     * 
     * @param errorCode
     */
    public TemplateManagementTemplateParameterModifyIterInfo withErrorCode(Long errorCode) {
        // Same assignment as setErrorCode, returning this for chaining.
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Set errorMessage
     *
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        // Optional per its annotation; null is stored as given.
        this.errorMessage = errorMessage;
    }

    /**
     * Get errorMessage <p>
     * 
     * Usage: &lt;error-message&gt;string&lt;/error-message&gt;
     * 
     * @return errorMessage
     */
    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Set errorMessage
     * <p>
     * 
     * Usage: &lt;error-message&gt;string&lt;/error-message&gt;
     * 
     * @param errorMessage
     */
    public TemplateManagementTemplateParameterModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Set templateManagementKey
     *
     */
    @Element("template-management-key")
    @Type("template-parameter-info")
    public void setTemplateManagementKey(TemplateParameterInfo templateManagementKey) {
        // The only element here without @Optional, though the setter does not reject null; the
        // object is kept by reference, not copied.
        this.templateManagementKey = templateManagementKey;
    }

    /**
     * Get templateManagementKey <p>
     * 
     * Usage: &lt;template-management-key&gt;template-parameter-info&lt;/template-management-key&gt;
     * 
     * @return templateManagementKey
     */
    public TemplateParameterInfo getTemplateManagementKey() {
        return this.templateManagementKey;
    }

    /**
     * Set templateManagementKey
     * <p>
     * 
     * Usage: &lt;template-management-key&gt;template-parameter-info&lt;/template-management-key&gt;
     * 
     * @param templateManagementKey
     */
    public TemplateManagementTemplateParameterModifyIterInfo withTemplateManagementKey(TemplateParameterInfo templateManagementKey) {
        // Shares the passed TemplateParameterInfo, as the setter does.
        this.templateManagementKey = templateManagementKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance returns true without comparing fields.
        if (obj == this) {
            return true;
        }
        // Null and other types are rejected before the cast.
        if (!(obj instanceof TemplateManagementTemplateParameterModifyIterInfo)) {
            return false;
        }
        TemplateManagementTemplateParameterModifyIterInfo that = (TemplateManagementTemplateParameterModifyIterInfo) obj;
        // Null-safe comparison of the code, message and key, all of which must match.
        return new EqualsBuilder()
                .append(this.errorCode, that.errorCode)
                .append(this.errorMessage, that.errorMessage)
                .append(this.templateManagementKey, that.templateManagementKey)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, in the same order, so equal records hash
        // alike; mutating a field after storing the record in a hash-based collection hides it
        // there.
        return new HashCodeBuilder()
                .append(errorCode)
                .append(errorMessage)
                .append(templateManagementKey)
                .toHashCode();
    }

}
