/*
 * Carries the single input of the system-image-update-progress-get call, a node name. It is paired
 * with SystemImageUpdateProgressGetResponse through its generic parameter. The value is set
 * through an annotated setter or a chained with-method. equals and hashCode depend only on that
 * node.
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

@Api("system-image-update-progress-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SystemImageUpdateProgressGetRequest
    implements APIRequest<SystemImageUpdateProgressGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    private String node;

    public SystemImageUpdateProgressGetRequest()
    {
    }

    // Declares the type as node-name, not the plain string the other requests here use for node.
    // The Java field is still a String, and the setter accepts any value, including null.
    @Input("node")
    @Type("node-name")
    public void setNode(String value)
    {
        this.node = value;
    }

    public String getNode()
    {
        return this.node;
    }

    public SystemImageUpdateProgressGetRequest withNode(String value)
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
        // Uses instanceof, so a subclass with the same node compares equal, and null returns
        // false.
        if (!(obj instanceof SystemImageUpdateProgressGetRequest))
        {
            return false;
        }

        SystemImageUpdateProgressGetRequest that = (SystemImageUpdateProgressGetRequest) obj;

        return new EqualsBuilder()
                       .append(this.node, that.node)
                       .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Built from node alone, matching equals, so requests for the same node hash alike.
        return new HashCodeBuilder()
                       .append(this.node)
                       .toHashCode();
    }

}
