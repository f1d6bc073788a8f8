package com.soltevo.ontap.api.aggr;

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
public class AggrObjectStoreAttachRequest implements APIRequest<AggrObjectStoreAttachResponse>, Serializable {
    // Kept at 1 because the class is Serializable. Changing the fields without changing this value
    // can make older serialized forms fail to read or read wrongly.
    private static final long serialVersionUID = 1L;

    //
    // <aggregate>
    // Aggregate name.
    //
    // <check-only>
    // Request a check of the object stores capabilities.
    //
    // <object-store-name>
    // Name of an object store previously configured with aggr-object-store-config-create.
    //
    private java.lang.String aggregate;

    // Boxed Boolean, so null means the caller left check-only out of the request, which is
    // distinct from an explicit false.
    private java.lang.Boolean checkOnly;

    // Must name an object store already made with aggr-object-store-config-create; this bean holds
    // the name only and does no lookup.
    private java.lang.String objectStoreName;

    /**
     * Setter for (@see #aggregate)
     * <p>
     * {@code
     * Aggregate name.
     * }
     */
    @Input("aggregate")
    @Type("string")
    public void setAggregate(java.lang.String aggregate) {
        // Stores the reference as given, with no null or blank check; an empty name reaches the
        // call unchanged.
        this.aggregate = aggregate;
    }

    /**
     * Getter for (@see #aggregate)
     * <p>
     * {@code
     * Aggregate name.
     * }
     */
    public java.lang.String getAggregate() {
        return this.aggregate;
    }

    /**
     * Fluent Setter for (@see #aggregate)
     * <p>
     * {@code
     * Aggregate name.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreAttachRequest withAggregate(java.lang.String aggregate) {
        // Same assignment as setAggregate but returns this so calls can be chained; keep both
        // paths in step if validation is ever added.
        this.aggregate = aggregate;
        return this;
    }

    /**
     * Setter for (@see #checkOnly)
     * <p>
     * {@code
     * Request a check of the object stores capabilities.
     * }
     */
    @Input("check-only")
    @Type("boolean")
    @Optional
    public void setCheckOnly(java.lang.Boolean checkOnly) {
        this.checkOnly = checkOnly;
    }

    /**
     * Getter for (@see #checkOnly)
     * <p>
     * {@code
     * Request a check of the object stores capabilities.
     * }
     */
    public java.lang.Boolean isCheckOnly() {
        // Named with the is prefix yet returns a boxed Boolean, so it may return null. Callers
        // must not unbox it directly.
        return this.checkOnly;
    }

    /**
     * Fluent Setter for (@see #checkOnly)
     * <p>
     * {@code
     * Request a check of the object stores capabilities.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreAttachRequest withCheckOnly(java.lang.Boolean checkOnly) {
        this.checkOnly = checkOnly;
        return this;
    }

    /**
     * Setter for (@see #objectStoreName)
     * <p>
     * {@code
     * Name of an object store previously configured with aggr-object-store-config-create.
     * }
     */
    @Input("object-store-name")
    @Type("string")
    public void setObjectStoreName(java.lang.String objectStoreName) {
        this.objectStoreName = objectStoreName;
    }

    /**
     * Getter for (@see #objectStoreName)
     * <p>
     * {@code
     * Name of an object store previously configured with aggr-object-store-config-create.
     * }
     */
    public java.lang.String getObjectStoreName() {
        return this.objectStoreName;
    }

    /**
     * Fluent Setter for (@see #objectStoreName)
     * <p>
     * {@code
     * Name of an object store previously configured with aggr-object-store-config-create.
     * }
     */
    public com.soltevo.ontap.api.aggr.AggrObjectStoreAttachRequest withObjectStoreName(java.lang.String objectStoreName) {
        this.objectStoreName = objectStoreName;
        return this;
    }

    /**
     * Returns true if both objects are equivalent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also admits subclasses and rejects null, so equals(null) returns false
        // without a separate null check.
        if (!(obj instanceof AggrObjectStoreAttachRequest)) {
            return false;
        }
        AggrObjectStoreAttachRequest that = ((AggrObjectStoreAttachRequest) obj);
        // All three fields take part, and null equals null through EqualsBuilder. Any field added
        // later must go here and in hashCode together, or equal objects could hash differently.
        return new EqualsBuilder().append(aggregate, that.aggregate).append(checkOnly, that.checkOnly).append(objectStoreName, that.objectStoreName).isEquals();
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal requests hashing
        // alike.
        return new HashCodeBuilder().append(aggregate).append(checkOnly).append(objectStoreName).toHashCode();
    }

}
