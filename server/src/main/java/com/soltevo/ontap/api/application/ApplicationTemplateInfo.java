package com.soltevo.ontap.api.application;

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

/**
 * Wrapper for ONTAP &lt;application-template-info&gt;.
 */
@Typedef("application-template-info")
public class ApplicationTemplateInfo implements Serializable {

    /**
     * Bump this only when the serialized form changes incompatibly, since older serialized copies
     * of this wrapper will then fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String description;
    private String missingPrerequisites;
    private String name;
    /**
     * Null and an empty list are different values here, and they make equals and hashCode give
     * different results.
     */
    private List<ApplicationTemplateParameterInfo> parameters;
    /**
     * Annotated as internable, as is purpose, unlike the other string elements.
     */
    private String protocol;
    private String purpose;

    /**
    * Sets the <code>description</code> element.
    * @param description
    */
    @Element("description")
    @Type("string")
    @Optional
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
    public ApplicationTemplateInfo withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
    * Sets the <code>missing-prerequisites</code> element.
    * @param missingPrerequisites
    */
    @Element("missing-prerequisites")
    @Type("string")
    @Optional
    public void setMissingPrerequisites(String missingPrerequisites) {
        this.missingPrerequisites = missingPrerequisites;
    }

    /**
    * Gets the <code>missing-prerequisites</code> element.
  
    */
    public String getMissingPrerequisites() {
        return missingPrerequisites;
    }

    /**
    * Sets the <code>missing-prerequisites</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param missingPrerequisites
    * @return this object
    */
    public ApplicationTemplateInfo withMissingPrerequisites(String missingPrerequisites) {
        this.missingPrerequisites = missingPrerequisites;
        return this;
    }

    /**
    * Sets the <code>name</code> element.
    * @param name
    */
    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    /**
    * Gets the <code>name</code> element.
  
    */
    public String getName() {
        return name;
    }

    /**
    * Sets the <code>name</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param name
    * @return this object
    */
    public ApplicationTemplateInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
    * Sets the <code>parameters</code> element.
    *
    * @param parameters
    */
    @Element("parameters")
    @Type("application-template-parameter-info[]")
    @Optional
    public void setParameters(List<ApplicationTemplateParameterInfo> parameters) {
        // Keeps the caller's list itself, with no copy.
        this.parameters = parameters;
    }

    /**
    * Gets the <code>parameters</code> element.
  
  
    */
    public List<ApplicationTemplateParameterInfo> getParameters() {
        return parameters;
    }

    /**
    * Sets the <code>parameters</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param parameters
    * @return this object
    */
    public ApplicationTemplateInfo withParameters(List<ApplicationTemplateParameterInfo> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
    * Sets the <code>parameters</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param parameters Contained elements are added in order to <code>parameters</code>.
    * @return this object
    */
    public ApplicationTemplateInfo withParameters(ApplicationTemplateParameterInfo... parameters) {
        // Wraps the varargs in a new ArrayList so the stored list can grow, and an empty call
        // leaves an empty list rather than null.
        this.parameters = new ArrayList<ApplicationTemplateParameterInfo>(Arrays.asList(parameters));
        return this;
    }

    /**
    * Sets the <code>protocol</code> element.
    * @param protocol
    */
    @Element("protocol")
    @Type("application-protocol")
    @Optional
    @Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
    * Gets the <code>protocol</code> element.
  
    */
    public String getProtocol() {
        return protocol;
    }

    /**
    * Sets the <code>protocol</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param protocol
    * @return this object
    */
    public ApplicationTemplateInfo withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
    * Sets the <code>purpose</code> element.
    * @param purpose
    */
    @Element("purpose")
    @Type("application-template-purpose")
    @Optional
    @Internable
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
    * Gets the <code>purpose</code> element.
  
    */
    public String getPurpose() {
        return purpose;
    }

    /**
    * Sets the <code>purpose</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param purpose
    * @return this object
    */
    public ApplicationTemplateInfo withPurpose(String purpose) {
        this.purpose = purpose;
        return this;
    }

    /**
     * Compares parameters as an ordered list, so the same entries in a different order count as
     * unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationTemplateInfo)) {
            return false;
        }
        ApplicationTemplateInfo that = (ApplicationTemplateInfo)obj;
        return new EqualsBuilder()
            .append(description, that.description)
            .append(missingPrerequisites, that.missingPrerequisites)
            .append(name, that.name)
            .append(parameters, that.parameters)
            .append(protocol, that.protocol)
            .append(purpose, that.purpose)
            .isEquals();
    }

    /**
     * Hashes the same six fields as equals, and must change along with it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(description)
            .append(missingPrerequisites)
            .append(name)
            .append(parameters)
            .append(protocol)
            .append(purpose)
            .toHashCode();
    }
}
