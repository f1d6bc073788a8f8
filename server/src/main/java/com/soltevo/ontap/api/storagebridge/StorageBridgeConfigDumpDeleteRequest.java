package com.soltevo.ontap.api.storagebridge;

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
 * Deletes a config dump file for the entered file name present on the
 * particular node.
 */
@Api(value = "storage-bridge-config-dump-delete")
@Family(value = "ontap-cluster")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class StorageBridgeConfigDumpDeleteRequest implements APIRequest<StorageBridgeConfigDumpDeleteResponse>, Serializable {

    // Both file and node are part of the serialized state; adding fields needs this value
    // reviewed.
    private static final long serialVersionUID = 1L;
    private String file;
    private String node;

    // No Optional marker here, so the file input is declared as part of every delete call.
    @Input(value = "file")
    @Type(value = "string")
    public void setFile(String file) {
        this.file = file;
    }

    /**
     * The file name of the config dump, used for identifying the file for a
     * particular node.
     * 
     * 
     * @return file
     */
    public String getFile() {
        return file;
    }

    /**
     * The file name of the config dump, used for identifying the file for a
     * particular node.
     * 
     * 
     * @param file
     * @return the builder instance
     */
    public StorageBridgeConfigDumpDeleteRequest withFile(String file) {
        this.file = file;
        return this;
    }

    // Typed as node-name rather than string, though held as a plain Java String.
    @Input(value = "node")
    @Type(value = "node-name")
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * The name of the node for which the specified file is required.
     * 
     * 
     * @return node
     */
    public String getNode() {
        return node;
    }

    /**
     * The name of the node for which the specified file is required.
     * 
     * 
     * @param node
     * @return the builder instance
     */
    public StorageBridgeConfigDumpDeleteRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageBridgeConfigDumpDeleteRequest)) {
            return false;
        }
        StorageBridgeConfigDumpDeleteRequest rhs = ((StorageBridgeConfigDumpDeleteRequest) obj);
        // Both fields must match, so the same file name on two nodes gives unequal requests.
        return new EqualsBuilder().append(file, rhs.file).append(node, rhs.node).isEquals();
    }

    @Override
    public int hashCode() {
        // Field order follows equals; appending a field to one builder requires the same in the
        // other.
        return new HashCodeBuilder().append(file).append(node).toHashCode();
    }

}
