/*
 * Carries the inputs of a template download: a required uri and an optional name. Each field has
 * an annotated setter, a getter and a with-method that returns this. The APIRequest type parameter
 * ties the class to the download response, and equals and hashCode both cover the two fields.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Downloads a template configuration to the controller.
 */

@Api(value = "template-management-template-download")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "E_TEMPLATE_DOWNLOAD_FAILED",
        "E_TEMPLATE_INTERNAL_ERROR",
        "E_TEMPLATE_INTERNAL_FAILURE",
        "E_TEMPLATE_INVALID_TEMPLATE",
        "E_TEMPLATE_INVALID_TYPE",
        "E_TEMPLATE_NAME_NOT_FOUND",
        "E_TEMPLATE_SAME_NAME_EXISTS",
        "E_TEMPLATE_SYNTAX_ERROR",
        "E_TEMPLATE_TEMPLATE_TYPE_NOT_FOUND",
        "E_TEMPLATE_USE_NAME_OPTION",
        "E_TEMPLATE_VERSION_KEY_NOT_FOUND",
        "E_TEMPLATE_VERSION_NOT_SUPPORTED"
})
public class TemplateManagementTemplateDownloadRequest implements APIRequest<TemplateManagementTemplateDownloadResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Optional. When it is null the request holds only the uri, and it equals another request only
    // if that one's name is null too.
    private String name;
    // Required input by its setter's annotations, yet any string is stored here, with no parsing
    // or null check.
    private String uri;


    @Input("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public TemplateManagementTemplateDownloadRequest withName(String name) {
        this.name = name;
        return this;
    }

    @Input("uri")
    @Type("string")
    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return this.uri;
    }

    public TemplateManagementTemplateDownloadRequest withUri(String uri) {
        this.uri = uri;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateDownloadRequest)) {
            return false;
        }

        TemplateManagementTemplateDownloadRequest rhs = (TemplateManagementTemplateDownloadRequest) obj;
        // Name is compared before uri. The order only decides which mismatch is found first; the
        // result is the same either way.
        return new EqualsBuilder().append(this.name, rhs.name)
                .append(this.uri, rhs.uri)
                .isEquals();
    }

    public int hashCode() {
        // Uses the same fields as equals, in the same order; swapping the appends would change the
        // hash values.
        return new HashCodeBuilder().append(this.name)
                .append(this.uri)
                .toHashCode();
    }

}
