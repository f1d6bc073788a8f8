/*
 * Describes one application record: its name, state, template and template version, its UUID and
 * the owning vserver name and UUID. The same class is the element type of the response list and
 * the type of the request's query and desired-attributes templates. Every field carries @Optional
 * and starts as null; annotated setters and chaining with methods write the same fields. equals
 * and hashCode compare all seven fields by value, which the request and response classes rely on
 * when they compare nested records.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("application-info")
public class ApplicationInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String application;
    private String applicationState;
    private String applicationTemplate;
    /**
     * A Long, so the declared range up to 2^32-1 = 4294967295 fits; an Integer stops at
     * 2147483647.
     */
    private Long applicationTemplateVersion;
    private String applicationUuid;
    private String vserver;
    private String vserverUuid;


    /**
     * The bounds 1 and 254 sit only in the annotation; the setter stores null, empty or any other
     * string as given.
     */
    @Element("application")
    @Type("string")
    @Optional
    @Range(min = "1", max = "254")
    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplication() {
        return this.application;
    }
    /**
     * Returns this, so a template can be built as new
     * ApplicationInfo().withVserver(v).withApplication(a).
     */
    public ApplicationInfo withApplication(String application) {
        this.application = application;
        return this;
    }


    /**
     * Typed as appstate rather than string, yet the field is a plain String and no set of allowed
     * values is enforced here.
     */
    @Element("application-state")
    @Type("appstate")
    @Optional @Internable
    public void setApplicationState(String applicationState) {
        this.applicationState = applicationState;
    }

    public String getApplicationState() {
        return this.applicationState;
    }
    public ApplicationInfo withApplicationState(String applicationState) {
        this.applicationState = applicationState;
        return this;
    }


    @Element("application-template")
    @Type("string")
    @Optional
    @Range(min = "1", max = "254")
    public void setApplicationTemplate(String applicationTemplate) {
        this.applicationTemplate = applicationTemplate;
    }

    public String getApplicationTemplate() {
        return this.applicationTemplate;
    }
    public ApplicationInfo withApplicationTemplate(String applicationTemplate) {
        this.applicationTemplate = applicationTemplate;
        return this;
    }


    @Element("application-template-version")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setApplicationTemplateVersion(Long applicationTemplateVersion) {
        this.applicationTemplateVersion = applicationTemplateVersion;
    }

    public Long getApplicationTemplateVersion() {
        return this.applicationTemplateVersion;
    }
    public ApplicationInfo withApplicationTemplateVersion(Long applicationTemplateVersion) {
        this.applicationTemplateVersion = applicationTemplateVersion;
        return this;
    }


    /**
     * UUID fields are plain Strings; nothing in this class parses or checks their format.
     */
    @Element("application-uuid")
    @Type("uuid")
    @Optional
    public void setApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
    }

    public String getApplicationUuid() {
        return this.applicationUuid;
    }
    public ApplicationInfo withApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
        return this;
    }


    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }
    public ApplicationInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }


    @Element("vserver-uuid")
    @Type("uuid")
    @Optional
    public void setVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
    }

    public String getVserverUuid() {
        return this.vserverUuid;
    }
    public ApplicationInfo withVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and other types; an instance of a subclass still passes this
        // check.
        if (!(obj instanceof ApplicationInfo)) {
            return false;
        }
        ApplicationInfo that = (ApplicationInfo) obj;
        // Two records are equal only when all seven fields match, null matching only null, so a
        // record with one extra field set differs from one leaving it null.
        return new EqualsBuilder()
            .append(application, that.application)
            .append(applicationState, that.applicationState)
            .append(applicationTemplate, that.applicationTemplate)
            .append(applicationTemplateVersion, that.applicationTemplateVersion)
            .append(applicationUuid, that.applicationUuid)
            .append(vserver, that.vserver)
            .append(vserverUuid, that.vserverUuid)
            .isEquals();
    }


    @Override
    public int hashCode() {
        // Fields are appended in the same order and set as in equals, so equal records share a
        // hash; the 17-then-times-37 arithmetic wraps on int overflow over seven fields.
        return new HashCodeBuilder()
            .append(application)
            .append(applicationState)
            .append(applicationTemplate)
            .append(applicationTemplateVersion)
            .append(applicationUuid)
            .append(vserver)
            .append(vserverUuid)
            .toHashCode();
    }

}
