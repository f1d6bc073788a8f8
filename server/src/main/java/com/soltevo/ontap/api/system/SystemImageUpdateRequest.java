package com.soltevo.ontap.api.system;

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
 * SystemImageUpdateRequest
 
 * <p/>
 * The input for this API is:
 * <p/>
 * <b>ignore-compatibility</b>
 * <i>Optional</i>
 * <br/>
 * <i>Element:</i> <code>boolean</code>
 * <br/>
 * Specifies to ignore any package compatibility errors during package update.
 * <p/>
 * <b>ignore-offline</b>
 * <i>Optional</i>
 * <br/>
 * <i>Element:</i> <code>boolean</code>
 * <br/>
 * Specifies whether to do service checks on any offline nodes.
 * <p/>
 * <b>node</b>
 * <i>Required</i>
 * <br/>
 * <i>Element:</i> <code>string</code>
 * <br/>
 * Service Processor enabled node name where the package should be updated.
 * <p/>
 * <b>package</b>
 * <i>Required</i>
 * <br/>
 * <i>Element:</i> <code>string</code>
 * <br/>
 * Name of the Data ONTAP image zip file
 * <p/>
 * <b>rename-package</b>
 * <i>Optional</i>
 * <br/>
 * <i>Element:</i> <code>string</code>
 * <br/>
 * Place the ONTAP package in the zip file in the location specified.
 * <p/>
 * <b>replace</b>
 * <i>Optional</i>
 * <br/>
 * <i>Element:</i> <code>string</code>
 * <br/>
 * Replace this version if there is no room for a new version.
 * <p/>
 * <b>replace-package</b>
 * <i>Optional</i>
 * <br/>
 * <i>Element:</i> <code>boolean</code>
 * <br/>
 * Replace package if there is already an existing package with the same name.
 * <p/>
 * <b>setdefault</b>
 * <i>Optional</i>
 * <br/>
 * <i>Element:</i> <code>boolean</code>
 * <br/>
 * Specifies to set the updated package as the new default.
 * <p/>
 * <b>validate-only</b>
 * <i>Optional</i>
 * <br/>
 * <i>Element:</i> <code>boolean</code>
 * <br/>
 * Specifies whether to only do compatibility checking between the upgrade package and system.
 * <p/>
 */
@Api("system-image-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemImageUpdateRequest implements APIRequest<SystemImageUpdateResponse>, Serializable
{
    // Fixed at 1 so serialized forms stay compatible; adding or removing a field may need a new
    // value.
    private static final long serialVersionUID = 1L;
    // Boolean flags are boxed so an unset optional element stays null and can be told apart from
    // an explicit false.
    private Boolean ignoreCompatibility;
    private Boolean ignoreOffline;
    // Node and package are required by the API, but no setter checks for null.
    private String node;
    // Named zapiPackage because package is a reserved word in Java; it maps to the package
    // element.
    private String zapiPackage;
    private String renamePackage;
    private String replace;
    private Boolean replacePackage;
    private Boolean setdefault;
    private Boolean validateOnly;

    /**
     * Sets the ignore-compatibility element.
     * <p/>
     *
     * @param ignoreCompatibility
     */
    @Input("ignore-compatibility")
    @Type("boolean")
    @Optional
    public void setIgnoreCompatibility(Boolean ignoreCompatibility)
    {
        this.ignoreCompatibility = ignoreCompatibility;
    }

    /**
     * Is the ignore-compatibility element set?<br/>
     * Specifies to ignore any package compatibility errors during package update.
     * <p/>
     *
     * @return
     */
    public Boolean isIgnoreCompatibility()
    {
        // Returns the boxed value, which is null when unset, so unboxing it directly in a
        // condition can throw NullPointerException.
        return ignoreCompatibility;
    }

    /**
     * Sets the ignore-compatibility element.
     * <p/>
     *
     * @param ignoreCompatibility
     */
    public SystemImageUpdateRequest withIgnoreCompatibility(Boolean ignoreCompatibility)
    {
        this.ignoreCompatibility = ignoreCompatibility;
        return this;
    }

    /**
     * Sets the ignore-offline element.
     * <p/>
     *
     * @param ignoreOffline
     */
    @Input("ignore-offline")
    @Type("boolean")
    @Optional
    public void setIgnoreOffline(Boolean ignoreOffline)
    {
        this.ignoreOffline = ignoreOffline;
    }

    /**
     * Is the ignore-offline element set?<br/>
     * Specifies whether to do service checks on any offline nodes.
     * <p/>
     *
     * @return
     */
    public Boolean isIgnoreOffline()
    {
        return ignoreOffline;
    }

    /**
     * Sets the ignore-offline element.
     * <p/>
     *
     * @param ignoreOffline
     */
    public SystemImageUpdateRequest withIgnoreOffline(Boolean ignoreOffline)
    {
        this.ignoreOffline = ignoreOffline;
        return this;
    }

    /**
     * Sets the node element.
     * <p/>
     *
     * @param node
     */
    @Input("node")
    @Type("string")
    public void setNode(String node)
    {
        this.node = node;
    }

    /**
     * Gets the node element.
     * <p/>
     *
     * @return node
     */
    public String getNode()
    {
        return node;
    }

    /**
     * Sets the node element.
     * <p/>
     *
     * @param node
     */
    public SystemImageUpdateRequest withNode(String node)
    {
        this.node = node;
        return this;
    }
    /**
     * Sets the package element.
     * <p/>
     *
     * @param zapiPackage
     */
    @Input("package")
    @Type("string")
    public void setZapiPackage(String zapiPackage)
    {
        this.zapiPackage = zapiPackage;
    }

    /**
     * Gets the package element.
     * <p/>
     *
     * @return zapiPackage
     */
    public String getZapiPackage()
    {
        return zapiPackage;
    }

    /**
     * Sets the package element.
     * <p/>
     *
     * @param zapiPackage
     */
    public SystemImageUpdateRequest withZapiPackage(String zapiPackage)
    {
        this.zapiPackage = zapiPackage;
        return this;
    }

    /**
     * Sets the rename-package element.
     * <p/>
     *
     * @param renamePackage
     */
    @Input("rename-package")
    @Type("string")
    @Optional
    public void setRenamePackage(String renamePackage)
    {
        this.renamePackage = renamePackage;
    }

    /**
     * Gets the rename-package element.
     * <p/>
     *
     * @return renamePackage
     */
    public String getRenamePackage()
    {
        return renamePackage;
    }

    /**
     * Sets the rename-package element.
     * <p/>
     *
     * @param renamePackage
     */
    public SystemImageUpdateRequest withRenamePackage(String renamePackage)
    {
        this.renamePackage = renamePackage;
        return this;
    }

    /**
     * Sets the replace element.
     * <p/>
     *
     * @param replace
     */
    @Input("replace")
    @Type("string")
    @Optional
    public void setReplace(String replace)
    {
        this.replace = replace;
    }

    /**
     * Gets the replace element.
     * <p/>
     *
     * @return replace
     */
    public String getReplace()
    {
        return replace;
    }

    /**
     * Sets the replace element.
     * <p/>
     *
     * @param replace
     */
    public SystemImageUpdateRequest withReplace(String replace)
    {
        this.replace = replace;
        return this;
    }

    /**
     * Sets the replace-package element.
     * <p/>
     *
     * @param replacePackage
     */
    @Input("replace-package")
    @Type("boolean")
    @Optional
    public void setReplacePackage(Boolean replacePackage)
    {
        this.replacePackage = replacePackage;
    }

    /**
     * Is the replace-package element set?<br/>
     * Replace package if there is already an existing package with the same name.
     * <p/>
     *
     * @return
     */
    public Boolean isReplacePackage()
    {
        return replacePackage;
    }

    /**
     * Sets the replace-package element.
     * <p/>
     *
     * @param replacePackage
     */
    public SystemImageUpdateRequest withReplacePackage(Boolean replacePackage)
    {
        this.replacePackage = replacePackage;
        return this;
    }

    /**
     * Sets the setdefault element.
     * <p/>
     *
     * @param setdefault
     */
    @Input("setdefault")
    @Type("boolean")
    @Optional
    public void setSetdefault(Boolean setdefault)
    {
        this.setdefault = setdefault;
    }

    /**
     * Is the setdefault element set?<br/>
     * Specifies to set the updated package as the new default.
     * <p/>
     *
     * @return
     */
    public Boolean isSetdefault()
    {
        return setdefault;
    }

    /**
     * Sets the setdefault element.
     * <p/>
     *
     * @param setdefault
     */
    public SystemImageUpdateRequest withSetdefault(Boolean setdefault)
    {
        this.setdefault = setdefault;
        return this;
    }

    /**
     * Sets the validate-only element.
     * <p/>
     *
     * @param validateOnly
     */
    @Input("validate-only")
    @Type("boolean")
    @Optional
    public void setValidateOnly(Boolean validateOnly)
    {
        this.validateOnly = validateOnly;
    }

    /**
     * Is the validate-only element set?<br/>
     * Specifies whether to only do compatibility checking between the upgrade package and system.
     * <p/>
     *
     * @return
     */
    public Boolean isValidateOnly()
    {
        return validateOnly;
    }

    /**
     * Sets the validate-only element.
     * <p/>
     *
     * @param validateOnly
     */
    public SystemImageUpdateRequest withValidateOnly(Boolean validateOnly)
    {
        this.validateOnly = validateOnly;
        return this;
    }

    // All nine elements take part, so requests differing only in an optional flag being null
    // versus false are unequal.
    @Override 
    public boolean equals(Object obj)
    {
        if (obj == this) 
        {
            return true;
        }
        if (!(obj instanceof SystemImageUpdateRequest)) 
        {
            return false;
        }
        SystemImageUpdateRequest that = (SystemImageUpdateRequest) obj;
        return new EqualsBuilder()
                .append(this.ignoreCompatibility, that.ignoreCompatibility)
                .append(this.ignoreOffline, that.ignoreOffline)
                .append(this.node, that.node)
                .append(this.zapiPackage, that.zapiPackage)
                .append(this.renamePackage, that.renamePackage)
                .append(this.replace, that.replace)
                .append(this.replacePackage, that.replacePackage)
                .append(this.setdefault, that.setdefault)
                .append(this.validateOnly, that.validateOnly)
                .isEquals();
    }
    
    // Field order matches equals so equal requests always hash alike; changing one list without
    // the other breaks hashed collections.
    @Override 
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(ignoreCompatibility)
                .append(ignoreOffline)
                .append(node)
                .append(zapiPackage)
                .append(renamePackage)
                .append(replace)
                .append(replacePackage)
                .append(setdefault)
                .append(validateOnly)
                .toHashCode();
    }
}
