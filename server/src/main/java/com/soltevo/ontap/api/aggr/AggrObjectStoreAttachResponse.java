/*
 * Response half of the aggr-object-store-attach call, tied to AggrObjectStoreAttachRequest through
 * the APIResponse generic parameter. It has no fields, so every instance is interchangeable, and
 * equals and hashCode are written to agree with that.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These annotation values, including the full error code list, match those on
 * AggrObjectStoreAttachRequest word for word.
 */
@Api("aggr-object-store-attach")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "ELOWMEMORY", "ENODENOTFOUND", "EVOLUMEDOESNOTEXIST", "E_AGGREGATE_ALREADY_FABRIC_POOL",
         "E_AGGREGATE_CANNOT_ADD_OBJ_STORE_TO_ADB_AGGR", "E_AGGREGATE_CANNOT_ADD_OBJ_STORE_TO_HYBRID_AGGR",
         "E_AGGREGATE_CANNOT_ADD_OBJ_STORE_TO_MIRRORED_AGGR", "E_AGGREGATE_CANNOT_ADD_OBJ_STORE_TO_NON_SSD",
         "E_AGGREGATE_CANNOT_ADD_OBJ_STORE_TO_ROOT_AGGR", "E_AGGREGATE_CANNOT_ADD_OBJ_STORE_TO_SNAPLOCK_AGGR",
         "E_AGGREGATE_OBJ_STORE_CAPABILITY_CHECK_FAILED", "E_AGGREGATE_OBJ_STORE_CAPABILITY_NOT_ENABLED",
         "E_AGGREGATE_OBJ_STORE_INCOMPATIBLE_GUARANTEE", "E_AGGREGATE_OBJ_STORE_INCOMPATIBLE_VOLUME_TYPE_FLEXGROUP",
         "E_AGGREGATE_OBJ_STORE_INCOMPATIBLE_VOLUME_TYPE_IV", "E_AGGREGATE_OBJ_STORE_MIN_TPT_CHECK_FAILED",
         "E_OBJSTORE_CLIENT_ACCESS_DENIED", "E_OBJSTORE_CLIENT_CONNECTION_ERROR",
         "E_OBJSTORE_CLIENT_CONNECTION_TIMEOUT", "E_OBJSTORE_CLIENT_DNS_NOT_FOUND",
         "E_OBJSTORE_CLIENT_HOSTNAME_TO_IP_LOOKUP_FAILED", "E_OBJSTORE_CLIENT_INTERNAL_ERROR",
         "E_OBJSTORE_CLIENT_INTER_CLUSTER_LIF_NOT_CONFIGURED", "E_OBJSTORE_CLIENT_NO_SUCH_BUCKET",
         "E_OBJSTORE_CLIENT_OPERATION_TIMEOUT", "E_OBJSTORE_CLIENT_OTHER",
         "E_OBJSTORE_CLIENT_SERVER_CERTIFICATE_VERIFY_FAILED", "E_OBJSTORE_CLIENT_SERVER_ERROR",
         "E_OBJSTORE_CLIENT_STORE_INACCESSIBLE", "E_OBJSTORE_CLIENT_TLS", "E_VSERVERDR_CANNOT_CONVERT_TO_FABRIC_POOL" })
public class AggrObjectStoreAttachResponse implements APIResponse<AggrObjectStoreAttachRequest>, Serializable {
    // With no instance fields, the serialized form carries nothing beyond the class itself.
    private static final long serialVersionUID = 1L;

    /**
     * Returns true if both objects are equivalent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof test and returns false; an instance of a subclass
        // passes it.
        if (!(obj instanceof AggrObjectStoreAttachResponse)) {
            return false;
        }
        // Any two instances compare equal because there is no state to compare.
        return true;
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives the same value for every instance, which keeps hashCode
        // consistent with equals treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
