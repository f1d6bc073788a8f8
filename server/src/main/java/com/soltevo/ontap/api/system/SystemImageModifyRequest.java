/*
 * Carries the inputs of the system-image-modify call: an image name, a node name and an optional
 * is-default flag. Its generic parameter pairs it with SystemImageModifyResponse, which shares its
 * @Api name and error codes. Each input has an annotated setter, a getter and a chaining
 * with-method. equals and hashCode compare all three fields.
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

@Api("system-image-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SystemImageModifyRequest
    implements APIRequest<SystemImageModifyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    private String image;
    // A boxed Boolean, so it stays null until set. A caller that unboxes isZapiDefault() into a
    // boolean gets NullPointerException in that case.
    private Boolean zapiDefault;
    private String node;

    public SystemImageModifyRequest()
    {
    }

    // Unlike is-default, image and node carry no @Optional. The setters still accept null and
    // store it unchecked.
    @Input("image")
    @Type("string")
    public void setImage(String value)
    {
        this.image = value;
    }

    public String getImage()
    {
        return this.image;
    }

    public SystemImageModifyRequest withImage(String value)
    {
        this.image = value;
        return this;
    }

    @Input("is-default")
    @Type("boolean")
    @Optional
    public void setZapiDefault(Boolean value)
    {
        this.zapiDefault = value;
    }

    public Boolean isZapiDefault()
    {
        return this.zapiDefault;
    }

    public SystemImageModifyRequest withZapiDefault(Boolean value)
    {
        this.zapiDefault = value;
        return this;
    }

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

    public SystemImageModifyRequest withNode(String value)
    {
        this.node = value;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Uses instanceof, so null gives false and a subclass with equal fields gives true.
        if (!(obj instanceof SystemImageModifyRequest))
        {
            return false;
        }

        SystemImageModifyRequest that = (SystemImageModifyRequest) obj;

        return new EqualsBuilder()
                       .append(this.image, that.image)
                       .append(this.zapiDefault, that.zapiDefault)
                       .append(this.node, that.node)
                       .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Keeps the same field order as equals, so equal requests hash alike.
        return new HashCodeBuilder()
                       .append(this.image)
                       .append(this.zapiDefault)
                       .append(this.node)
                       .toHashCode();
    }

}
