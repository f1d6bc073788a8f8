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

/**
 * SystemImageUpdateGetAbortRequest
 
 * <p/>
 * The input for this API is:
 * <p/>
 * <b>node</b>
 * <i>Required</i>
 * <br/>
 * <i>Element:</i> <code>node-name</code>
 * <br/>
 * Specifies the node for performing the operation.
 * <p/>
 */
@Api("system-image-update-get-abort")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemImageUpdateGetAbortRequest implements APIRequest<SystemImageUpdateGetAbortResponse>, Serializable
{
    // Fixed at 1 so serialized forms stay compatible across builds with this field set.
    private static final long serialVersionUID = 1L;
    // Required by the API, yet nothing here rejects null; a request can be built and compared with
    // node unset.
    private String node;

    /**
     * Sets the node element.
     * <p/>
     *
     * @param node
     */
    @Input("node")
    @Type("node-name")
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
    public SystemImageUpdateGetAbortRequest withNode(String node)
    {
        this.node = node;
        return this;
    }

    // Equality rests on node alone, so two requests for the same node name are interchangeable as
    // map or set keys.
    @Override 
    public boolean equals(Object obj)
    {
        if (obj == this) 
        {
            return true;
        }
        if (!(obj instanceof SystemImageUpdateGetAbortRequest)) 
        {
            return false;
        }
        SystemImageUpdateGetAbortRequest that = (SystemImageUpdateGetAbortRequest) obj;
        return new EqualsBuilder()
                .append(this.node, that.node)
                .isEquals();
    }
    
    // Hashes node only, matching equals; a null node yields the builder's constant seed value.
    @Override 
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(node)
                .toHashCode();
    }
}
