/*
 * Holds the single input of a cifs-shadowcopy-keep-snapshot call, a storage shadow copy set id
 * declared as a uuid without the optional marker. It can be filled through the annotated setter or
 * the chaining with* method.
 */
package com.soltevo.ontap.api.cifs;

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
*  Request for the API "cifs-shadowcopy-keep-snapshot"
*/
@Api("cifs-shadowcopy-keep-snapshot")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsShadowcopyKeepSnapshotRequest
implements APIRequest<CifsShadowcopyKeepSnapshotResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Not marked optional, but null is accepted and stored, and no uuid format check is made.
    private String storageShadowCopySetId;

    @Input(value="storage-shadow-copy-set-id")
    @Type(value="uuid")
    public void setStorageShadowCopySetId(String storageShadowCopySetId) {
        this.storageShadowCopySetId = storageShadowCopySetId;
    }

    public String getStorageShadowCopySetId() {
        return this.storageShadowCopySetId;
    }

    public CifsShadowcopyKeepSnapshotRequest withStorageShadowCopySetId(String storageShadowCopySetId) {
        // Sets the id and returns this instance for chaining.
        this.storageShadowCopySetId = storageShadowCopySetId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // check for self-comparison
        if (obj == this) {
            return true;
        }
        // check for comparison with null
        if (!(obj instanceof CifsShadowcopyKeepSnapshotRequest)) {
            return false;
        }
        CifsShadowcopyKeepSnapshotRequest other = (CifsShadowcopyKeepSnapshotRequest)obj;
        // Equal exactly when the ids are equal strings or both null.
        return new EqualsBuilder()
            .append(storageShadowCopySetId, other.storageShadowCopySetId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With the id null the hash is 17 × 37 = 629. Otherwise it is 629 plus the id string's own
        // hashCode.
        return new HashCodeBuilder()
            .append( storageShadowCopySetId )
            .toHashCode();
    }

}
