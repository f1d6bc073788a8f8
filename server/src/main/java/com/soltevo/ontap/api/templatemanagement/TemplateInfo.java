/*
 * Describes one template with seven string attributes: description, missing prerequisites, name,
 * parent template, permission, uuid and version. Each attribute has an annotated setter, a getter
 * and a with-method that returns this for chained building. Every setter is marked optional, so
 * any field may stay null. equals and hashCode cover all seven fields in one fixed order, so
 * instances compare field by field and can serve as hash keys.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("template-info")
public class TemplateInfo implements Serializable {
    /**
     * Fixed at 1, so serialized instances stay readable after fields change; a field missing from
     * an older stream comes back null.
     */
    private static final long serialVersionUID = 1L;

    private String description;
    private String missingPrerequisites;
    private String name;
    private String parentTemplate;
    private String permission;
    private String uuid;
    private String version;


    @Element("description")
    @Type("string")
    @Optional
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public TemplateInfo withDescription(String description) {
        this.description = description;
        return this;
    }

    @Element("missing-prerequisites")
    @Type("string")
    @Optional
    public void setMissingPrerequisites(String missingPrerequisites) {
        this.missingPrerequisites = missingPrerequisites;
    }

    public String getMissingPrerequisites() {
        return this.missingPrerequisites;
    }

    public TemplateInfo withMissingPrerequisites(String missingPrerequisites) {
        this.missingPrerequisites = missingPrerequisites;
        return this;
    }

    /**
     * Name and permission declare named types (template-name, template-permission) instead of
     * plain string. The Java field is still a String, and the setter makes no check.
     */
    @Element("name")
    @Type("template-name")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public TemplateInfo withName(String name) {
        this.name = name;
        return this;
    }

    @Element("parent-template")
    @Type("string")
    @Optional
    public void setParentTemplate(String parentTemplate) {
        this.parentTemplate = parentTemplate;
    }

    public String getParentTemplate() {
        return this.parentTemplate;
    }

    public TemplateInfo withParentTemplate(String parentTemplate) {
        this.parentTemplate = parentTemplate;
        return this;
    }

    @Element("permission")
    @Type("template-permission")
    @Optional
    @Internable
    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return this.permission;
    }

    public TemplateInfo withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    @Element("uuid")
    @Type("uuid")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    public TemplateInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Element("version")
    @Type("string")
    @Optional
    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    public TemplateInfo withVersion(String version) {
        this.version = version;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateInfo)) {
            return false;
        }

        TemplateInfo rhs = (TemplateInfo) obj;
        // Compares all seven fields, with null matching null. So a TemplateInfo with only name set
        // equals another only if that one has the same name and every other field null.
        return new EqualsBuilder().append(this.description, rhs.description)
                .append(this.missingPrerequisites, rhs.missingPrerequisites)
                .append(this.name, rhs.name)
                .append(this.parentTemplate, rhs.parentTemplate)
                .append(this.permission, rhs.permission)
                .append(this.uuid, rhs.uuid)
                .append(this.version, rhs.version)
                .isEquals();
    }

    public int hashCode() {
        // Must list the same fields as equals. Reordering the appends changes the hash values,
        // though equal objects still hash alike. With all fields null the result is 17 times 37 to
        // the seventh power, computed with int overflow.
        return new HashCodeBuilder().append(this.description)
                .append(this.missingPrerequisites)
                .append(this.name)
                .append(this.parentTemplate)
                .append(this.permission)
                .append(this.uuid)
                .append(this.version)
                .toHashCode();
    }
}
