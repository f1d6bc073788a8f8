/*
 * Request bean for system-image-fetch-package. It names the node to fetch onto and the package to
 * fetch, and optionally gives a new file name and whether to replace an existing copy. Node and
 * package have no optional marker, while rename and replace do, but every setter stores any value,
 * including null, without checking. Callers fill it through the setters or chained with-methods,
 * and equality and hashing cover all four inputs.
 */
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
 * Fetches software package for the image installer.
 */
@Api("system-image-fetch-package")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemImageFetchPackageRequest
        implements APIRequest<SystemImageFetchPackageResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String node;
    // Maps the package element; a field named package would not compile, because package is a Java
    // keyword.
    private String zapiPackage;
    private String renamePackage;
    private Boolean replacePackage;

    /**
     * Name of the node where the package is fetched.
     *
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) { this.node = node; }
    public String getNode() { return node; }

    /**
     * Specifies the name or path of the software image
     *  file (package) that is fetched.
     *
     */
    @Input("package")
    @Type("string")
    public void setZapiPackage(String zapiPackage) { this.zapiPackage = zapiPackage; }
    public String getZapiPackage() { return zapiPackage; }

    /**
     * Specifies the file name of the fetched software image
     *  file (package).
     *
     */
    @Input("rename-package")
    @Type("string")
    @Optional
    public void setRenamePackage(String renamePackage) { this.renamePackage = renamePackage; }
    public String getRenamePackage() { return renamePackage; }

    /**
     * Specifies whether an existing fetched software image
     *  file (package) should be replaced.
     *
     */
    @Input("replace-package")
    @Type("boolean")
    @Optional
    public void setReplacePackage(Boolean replacePackage) { this.replacePackage = replacePackage; }
    // Returns a Boolean that stays null when the optional flag was never set; unboxing it without
    // a check throws NullPointerException.
    public Boolean isReplacePackage() { return replacePackage; }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemImageFetchPackageRequest)) return false;

        SystemImageFetchPackageRequest rhs = (SystemImageFetchPackageRequest) obj;
        // Null-safe comparison of all four inputs, so two requests with the same node, package,
        // rename and replace values are equal.
        return new EqualsBuilder()
                .append(node, rhs.node)
                .append(zapiPackage, rhs.zapiPackage)
                .append(renamePackage, rhs.renamePackage)
                .append(replacePackage, rhs.replacePackage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal requests always get equal hash codes.
        return new HashCodeBuilder()
                .append(node)
                .append(zapiPackage)
                .append(renamePackage)
                .append(replacePackage)
                .toHashCode();
    }

    // Changes and returns this instance for chaining; no copy is made and the argument is not
    // checked.
    public SystemImageFetchPackageRequest withNode(String node) {
        this.node = node;
        return this;
    }


    public SystemImageFetchPackageRequest withZapiPackage(String zapiPackage) {
        this.zapiPackage = zapiPackage;
        return this;
    }


    public SystemImageFetchPackageRequest withRenamePackage(String renamePackage) {
        this.renamePackage = renamePackage;
        return this;
    }


    public SystemImageFetchPackageRequest withReplacePackage(Boolean replacePackage) {
        this.replacePackage = replacePackage;
        return this;
    }


}
