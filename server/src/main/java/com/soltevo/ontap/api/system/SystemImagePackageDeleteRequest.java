/*
 * Carries the inputs of the system-image-package-delete call, a node name and a package name, and
 * is paired with SystemImagePackageDeleteResponse through its generic parameter. The element names
 * match those of SystemImagePackageAttributes, but here neither element is marked @Optional. Each
 * input has an annotated setter, a getter and a chaining with-method. equals and hashCode compare
 * both fields.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-image-package-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SystemImagePackageDeleteRequest
    implements APIRequest<SystemImagePackageDeleteResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    private String node;
    private String zapiPackage;

    public SystemImagePackageDeleteRequest()
    {
    }

    // Carries no @Optional, unlike the same element in SystemImagePackageAttributes. The setter
    // still stores null without checking.
    @Input("node")
    @Type("string")
    public void setNode(String value)
    {
        this.node = value;
    }

    public String getNode()
    {
        return this.node;
    }

    public SystemImagePackageDeleteRequest withNode(String value)
    {
        this.node = value;
        return this;
    }

    // Named zapiPackage because the wire element package is a Java keyword.
    @Input("package")
    @Type("string")
    public void setZapiPackage(String value)
    {
        this.zapiPackage = value;
    }

    public String getZapiPackage()
    {
        return this.zapiPackage;
    }

    public SystemImagePackageDeleteRequest withZapiPackage(String value)
    {
        this.zapiPackage = value;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // A null obj or an object of another type returns false. Subclass instances pass.
        if (!(obj instanceof SystemImagePackageDeleteRequest))
        {
            return false;
        }

        SystemImagePackageDeleteRequest that = (SystemImagePackageDeleteRequest) obj;

        return new EqualsBuilder()
                       .append(this.node, that.node)
                       .append(this.zapiPackage, that.zapiPackage)
                       .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields in the same order as equals, so equal requests share a hash code.
        return new HashCodeBuilder()
                       .append(this.node)
                       .append(this.zapiPackage)
                       .toHashCode();
    }

}
