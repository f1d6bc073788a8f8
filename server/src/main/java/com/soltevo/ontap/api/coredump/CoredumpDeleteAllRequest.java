package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes all coredumps on a given node.
 */

@Api("coredump-delete-all")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpDeleteAllRequest implements APIRequest<CoredumpDeleteAllResponse>, Serializable {

    // Serial version for this request; change it only when the serialized form changes.
    private static final long serialVersionUID = 1L;

    // Left null to leave core-type out of the request, so no type filter is sent.
    private String coreType;
    // The only input without @Optional, so callers are expected to set it; nothing here checks
    // that it is present.
    private String nodeName;

    /**
     * Set the core-type field of the request.
     * <br>
     * Type of coredump.
     * 
     * @param coreType
     *            coreType of public type {@link java.lang.String}  
     */
    @Input("core-type")
    @Type("string")
    @Optional
    @Internable
    public void setCoreType(String coreType) {
        // Marked @Internable along with the other annotations; the value is stored as given.
        this.coreType = coreType;
    }

    /**
     * Get the core-type field of the request.
     * <br>
     * Type of coredump.
     * @return coreType of public type {@link java.lang.String}  
     */
    public String getCoreType() {
        return coreType;
    }

    /**
     * Set the core-type field of the request. 
     * <br>
     * Type of coredump.
     * 
     * @param coreType 
     *            value to be set of public type {@link java.lang.String} 
     * @return itself 
     */
    public  CoredumpDeleteAllRequest withCoreType(String coreType) {
        this.coreType = coreType;
        return this;
    }

    /**
     * Set the node-name field of the request.
     * <br>
     * Name of the node for which the core files have to be deleted.
     * 
     * @param nodeName
     *            nodeName of public type {@link java.lang.String}  
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Get the node-name field of the request.
     * <br>
     * Name of the node for which the core files have to be deleted.
     * @return nodeName of public type {@link java.lang.String}  
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * Set the node-name field of the request. 
     * <br>
     * Name of the node for which the core files have to be deleted.
     * 
     * @param nodeName 
     *            value to be set of public type {@link java.lang.String} 
     * @return itself 
     */
    public  CoredumpDeleteAllRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CoredumpDeleteAllRequest)) {
            return false;
        }
        final CoredumpDeleteAllRequest other = (CoredumpDeleteAllRequest)obj;

        // Both fields are compared by value, and two nulls count as equal.
        return new EqualsBuilder()
                .append(coreType, other.coreType)
                .append(nodeName, other.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(coreType)
                .append(nodeName)
                .toHashCode();
    }
}
