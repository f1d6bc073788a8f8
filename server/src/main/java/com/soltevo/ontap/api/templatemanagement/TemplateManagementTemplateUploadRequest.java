package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * TemplateManagementTemplateUploadRequest
 * </p>
 * <p>
 * Upload the template json file to the cluster.
 * </p>
 * @niapi.name template-management-template-upload
 *
 */
@Api("template-management-template-upload")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "E_TEMPLATE_CLUSTER_VERSION_NOT_SUPPORTED", "E_TEMPLATE_FILE_NOT_EXISTS", "E_TEMPLATE_PROVIDE_DESTINATION_FILE_NAME", "E_TEMPLATE_UPLOAD_FAILED"})
public class TemplateManagementTemplateUploadRequest implements APIRequest<TemplateManagementTemplateUploadResponse>, Serializable {

    // Bumping this breaks deserialization of instances written under the current value.
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The name element of the template-management-template-upload request.
     * Name of the uploaded template.
     * The template name should either have a .json suffix or should have no suffix, because .json suffix will be
     * appended as the template name will be part of the file name of the uploaded json file.
     * </p>
     * 
     */
    @Input("name")
    @Type("string")
    public void setName(String name) {
        // Passed as given; any .json suffix handling happens on the cluster side, and this setter
        // does not check it.
        this.name = name;
    }

    /**
     * <p>
     * The name element of the template-management-template-upload request.
     * Name of the uploaded template.
     * The template name should either have a .json suffix or should have no suffix, because .json suffix will be
     * appended as the template name will be part of the file name of the uploaded json file.
     * </p>
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * <p>
     * The name element of the template-management-template-upload request.
     * Name of the uploaded template.
     * The template name should either have a .json suffix or should have no suffix, because .json suffix will be
     * appended as the template name will be part of the file name of the uploaded json file.
     * </p>
     * 
     */
    public TemplateManagementTemplateUploadRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>
     * The uri element of the template-management-template-upload request.
     * URI to the template json file. If local file is used, then the file should already be present on the cluster.<p>
     * 
     */
    @Input("uri")
    @Type("string")
    public void setUri(String uri) {
        // Stored as a plain string with no parsing, so a bad URI only fails when the cluster
        // handles the request.
        this.uri = uri;
    }

    /**
     * <p>
     * The uri element of the template-management-template-upload request.
     * URI to the template json file. If local file is used, then the file should already be present on the cluster.<p>
     * 
     */
    public String getUri() {
        return uri;
    }

    /**
     * <p>
     * The uri element of the template-management-template-upload request.
     * URI to the template json file. If local file is used, then the file should already be present on the cluster.<p>
     * 
     */
    public TemplateManagementTemplateUploadRequest withUri(String uri) {
        this.uri = uri;
        return this;
    }

    // Equality covers the name and the uri.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateUploadRequest)) {
            return false;
        }
        TemplateManagementTemplateUploadRequest that = ((TemplateManagementTemplateUploadRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(name, that.name);
        eb.append(uri, that.uri);
        return eb.isEquals();
    } 

    @Override
    public int hashCode() {
        // Must append the same fields as equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(name);
        hcb.append(uri);
        return hcb.toHashCode();
    } 

    private String name;
    private String uri;

}
