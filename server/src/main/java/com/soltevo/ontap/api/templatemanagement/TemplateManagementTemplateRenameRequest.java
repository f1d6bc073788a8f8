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
 * TemplateManagementTemplateRenameRequest
 * </p>
 * @niapi.name template-management-template-rename
 *
 */
@Api("template-management-template-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ETEMPLATENOTFOUND", "E_TEMPLATE_FILE_NOT_EXISTS", "E_TEMPLATE_INTERNAL_FAILURE", "E_TEMPLATE_NOT_SUPP_ON_RO_AND_SERVICE", "E_TEMPLATE_SAME_NAME_EXISTS", "E_TEMPLATE_SUPP_ONLY_ON_TEMPLATES"})
public class TemplateManagementTemplateRenameRequest implements APIRequest<TemplateManagementTemplateRenameResponse>, Serializable {

    // Bumping this breaks deserialization of instances written under the current value.
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The name element of the template-management-template-rename request.
     * Name of the template which is being renamed.
     * </p>
     * 
     */
    @Input("name")
    @Type("string")
    public void setName(String name) {
        // Required current name; a name already in use on the target side shows up as one of the
        // declared rename error codes.
        this.name = name;
    }

    /**
     * <p>
     * The name element of the template-management-template-rename request.
     * Name of the template which is being renamed.
     * </p>
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * <p>
     * The name element of the template-management-template-rename request.
     * Name of the template which is being renamed.
     * </p>
     * 
     */
    public TemplateManagementTemplateRenameRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>
     * The new-name element of the template-management-template-rename request.
     * New name of the template.<p>
     * 
     */
    @Input("new-name")
    @Type("string")
    public void setNewName(String newName) {
        // Required target name; an existing template with this name gives the same-name error.
        this.newName = newName;
    }

    /**
     * <p>
     * The new-name element of the template-management-template-rename request.
     * New name of the template.<p>
     * 
     */
    public String getNewName() {
        return newName;
    }

    /**
     * <p>
     * The new-name element of the template-management-template-rename request.
     * New name of the template.<p>
     * 
     */
    public TemplateManagementTemplateRenameRequest withNewName(String newName) {
        this.newName = newName;
        return this;
    }

    // Both names count, so swapping name and new-name gives a request that is not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateRenameRequest)) {
            return false;
        }
        TemplateManagementTemplateRenameRequest that = ((TemplateManagementTemplateRenameRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(name, that.name);
        eb.append(newName, that.newName);
        return eb.isEquals();
    } 

    @Override
    public int hashCode() {
        // Must append the same fields as equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(name);
        hcb.append(newName);
        return hcb.toHashCode();
    } 

    private String name;
    private String newName;

}
