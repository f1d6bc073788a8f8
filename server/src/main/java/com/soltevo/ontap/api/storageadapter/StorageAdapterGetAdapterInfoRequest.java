/*
 * Holds the inputs for get-adapter-info: a required adapter name, and a node name that is marked
 * optional and limited to the ontap-cluster family. Its generic parameter names
 * StorageAdapterGetAdapterInfoResponse as the reply type. Fields start null, and the with methods
 * set the same fields as the setters and return this, so a request can be built in one chained
 * expression.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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
 * Get information about the specified adapter
 */
@Api("storage-adapter-get-adapter-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class StorageAdapterGetAdapterInfoRequest implements APIRequest<StorageAdapterGetAdapterInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String adapterName;
    private String nodeName;

    /**
     * Name of the adapter<p>
     * required
     */
    @Input("adapter-name")
    @Type("string")
    public void setAdapterName(String adapterName) {
        // Stored as given; no check for null or empty happens here despite the required note.
        this.adapterName = adapterName;
    }
    public String getAdapterName() {
        return this.adapterName;
    }
    public StorageAdapterGetAdapterInfoRequest withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    /**
     * Node Name<p>
     * optional
     */
    @Input("node-name")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        // The optional mark allows this to stay null, and a null here still takes part in equals
        // and hashCode.
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public StorageAdapterGetAdapterInfoRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageAdapterGetAdapterInfoRequest)) {
            return false;
        }
        StorageAdapterGetAdapterInfoRequest rhs = ((StorageAdapterGetAdapterInfoRequest) obj);
        // Compares the adapter name first, then the node name; both must match, with null equal
        // only to null.
        return new EqualsBuilder()
                .append(this.adapterName, rhs.adapterName)
                .append(this.nodeName, rhs.nodeName)
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.adapterName)
                .append(this.nodeName)
                .toHashCode();
    }
}
