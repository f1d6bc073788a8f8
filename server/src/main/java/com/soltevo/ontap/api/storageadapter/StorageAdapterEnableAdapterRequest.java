/*
 * Holds the inputs for the enable-adapter call: the adapter name and the node it sits on, each
 * setter annotated as an input element. The generic parameter ties it to
 * StorageAdapterEnableAdapterResponse, which carries the same @Api name and the same declared
 * error codes. Both fields stay null until set, and nothing here checks that the adapter name,
 * described as required, was given.
 */
package com.soltevo.ontap.api.storageadapter;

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
 * Enables an adapter
 */
@Api("storage-adapter-enable-adapter")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOPNOTSUPPORTED"})
public class StorageAdapterEnableAdapterRequest implements APIRequest<StorageAdapterEnableAdapterResponse>, Serializable {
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
        this.adapterName = adapterName;
    }
    public String getAdapterName() {
        return this.adapterName;
    }
    public StorageAdapterEnableAdapterRequest withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    /**
     * Node Name<p>
     */
    @Input("node-name")
    @Type("string")
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        // Limited by its annotation to the ontap-cluster family. Unlike the node name in the
        // get-adapter-info request, it carries no optional mark.
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public StorageAdapterEnableAdapterRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageAdapterEnableAdapterRequest)) {
            return false;
        }
        StorageAdapterEnableAdapterRequest rhs = ((StorageAdapterEnableAdapterRequest) obj);
        // Two requests are equal only when both names match, with null equal to null, so a request
        // with no node name differs from one that names a node.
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
