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
 * Creates a config dump remote job for the entered bridge name. The response
 * returns the job information.
 */
@Api(value = "storage-bridge-config-dump-collect")
@Family(value = "ontap-cluster")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class StorageBridgeConfigDumpCollectRequest implements APIRequest<StorageBridgeConfigDumpCollectResponse>, Serializable {

    // Serialized form is only the bridge field; changing fields without bumping this breaks
    // deserializing older instances.
    private static final long serialVersionUID = 1L;
    private String bridge;

    // The annotations map this setter to the "bridge" input element of the call; the name string,
    // not the Java name, is what goes on the wire.
    @Input(value = "bridge")
    @Type(value = "string")
    public void setBridge(String bridge) {
        this.bridge = bridge;
    }

    /**
     * The WWN, logical or symbolic name of a bridge.
     * 
     * 
     * @return bridge
     */
    public String getBridge() {
        return bridge;
    }

    /**
     * The WWN, logical or symbolic name of a bridge.
     * 
     * 
     * @param bridge
     * @return the builder instance
     */
    public StorageBridgeConfigDumpCollectRequest withBridge(String bridge) {
        // Mutates and returns this same instance rather than a copy, so chained calls all act on
        // one request object.
        this.bridge = bridge;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageBridgeConfigDumpCollectRequest)) {
            return false;
        }
        StorageBridgeConfigDumpCollectRequest rhs = ((StorageBridgeConfigDumpCollectRequest) obj);
        // Equality rests on bridge alone; two requests with null bridges compare equal.
        return new EqualsBuilder().append(bridge, rhs.bridge).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals, or equal requests could land in different hash
        // buckets.
        return new HashCodeBuilder().append(bridge).toHashCode();
    }

}
