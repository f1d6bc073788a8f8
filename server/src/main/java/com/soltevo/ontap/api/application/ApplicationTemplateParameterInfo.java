package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper for ONTAP &lt;application-template-parameter-info&gt;.
 */
@Typedef("application-template-parameter-info")
public class ApplicationTemplateParameterInfo implements Serializable {

    /**
     * Bump this only when the serialized form changes incompatibly, since older serialized copies
     * of this wrapper will then fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String description;
    private String parameter;

    /**
    * Sets the <code>description</code> element.
    * @param description
    */
    @Element("description")
    @Type("string")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
    * Gets the <code>description</code> element.
  
    */
    public String getDescription() {
        return description;
    }

    /**
    * Sets the <code>description</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param description
    * @return this object
    */
    public ApplicationTemplateParameterInfo withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
    * Sets the <code>parameter</code> element.
    * @param parameter
    */
    @Element("parameter")
    @Type("string")
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    /**
    * Gets the <code>parameter</code> element.
  
    */
    public String getParameter() {
        return parameter;
    }

    /**
    * Sets the <code>parameter</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param parameter
    * @return this object
    */
    public ApplicationTemplateParameterInfo withParameter(String parameter) {
        this.parameter = parameter;
        return this;
    }

    /**
     * Value equality over description and parameter, where two nulls match each other.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationTemplateParameterInfo)) {
            return false;
        }
        ApplicationTemplateParameterInfo that = (ApplicationTemplateParameterInfo)obj;
        return new EqualsBuilder()
            .append(description, that.description)
            .append(parameter, that.parameter)
            .isEquals();
    }

    /**
     * Hashes the same fields as equals, and must change along with it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(description)
            .append(parameter)
            .toHashCode();
    }
}
