/*
 * Describes one system image package as a node name and a package name, both optional strings.
 * SystemImagePackageGetIterRequest uses it as its query and desired-attributes type, and
 * SystemImagePackageGetIterResponse uses it as the element type of its list. Values are set
 * through annotated setters or chained with-methods. equals and hashCode compare both fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("system-image-package-attributes")
public class SystemImagePackageAttributes
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String node;
    /**
     * The wire element is named package, which is a Java keyword and cannot be a field or method
     * name. The field and its accessors therefore use zapiPackage.
     */
    private String zapiPackage;

    public SystemImagePackageAttributes()
    {
    }

    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String value)
    {
        this.node = value;
    }

    public String getNode()
    {
        return this.node;
    }

    public SystemImagePackageAttributes withNode(String value)
    {
        this.node = value;
        return this;
    }

    @Element("package")
    @Type("string")
    @Optional
    public void setZapiPackage(String value)
    {
        this.zapiPackage = value;
    }

    public String getZapiPackage()
    {
        return this.zapiPackage;
    }

    public SystemImagePackageAttributes withZapiPackage(String value)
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
        // Uses instanceof, so subclass instances can compare equal. Two records with both fields
        // null are equal to each other.
        if (!(obj instanceof SystemImagePackageAttributes))
        {
            return false;
        }

        SystemImagePackageAttributes that = (SystemImagePackageAttributes) obj;

        return new EqualsBuilder()
                       .append(this.node, that.node)
                       .append(this.zapiPackage, that.zapiPackage)
                       .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends node and then the package, the same order as equals, so equal records hash
        // alike.
        return new HashCodeBuilder()
                       .append(this.node)
                       .append(this.zapiPackage)
                       .toHashCode();
    }

}
