/*
 * Holds the two outputs of a cifs-shadowcopy-add-files call, a storage shadow copy id and a
 * storage shadow copy set id. Both are declared as optional uuids. The class pairs with
 * CifsShadowcopyAddFilesRequest through its generic parameter, and equals and hashCode use both
 * ids.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*  Response for the request "cifs-shadowcopy-add-files"
*/
@Api("cifs-shadowcopy-add-files")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsShadowcopyAddFilesResponse
implements APIResponse<CifsShadowcopyAddFilesRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Optional output, so it stays null unless set; check for null before use.
    private String storageShadowCopyId;
    // Shares its wire name and uuid type with the only input of CifsShadowcopyKeepSnapshotRequest.
    // No code here passes the value from one to the other.
    private String storageShadowCopySetId;

    @Output(value="storage-shadow-copy-id")
    @Type(value="uuid")
    @Optional
    public void setStorageShadowCopyId(String storageShadowCopyId) {
        this.storageShadowCopyId = storageShadowCopyId;
    }

    public String getStorageShadowCopyId() {
        return this.storageShadowCopyId;
    }

    public CifsShadowcopyAddFilesResponse withStorageShadowCopyId(String storageShadowCopyId) {
        // Writes the field and returns this instance rather than a new one.
        this.storageShadowCopyId = storageShadowCopyId;
        return this;
    }

    @Output(value="storage-shadow-copy-set-id")
    @Type(value="uuid")
    @Optional
    public void setStorageShadowCopySetId(String storageShadowCopySetId) {
        this.storageShadowCopySetId = storageShadowCopySetId;
    }

    public String getStorageShadowCopySetId() {
        return this.storageShadowCopySetId;
    }

    public CifsShadowcopyAddFilesResponse withStorageShadowCopySetId(String storageShadowCopySetId) {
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
        if (!(obj instanceof CifsShadowcopyAddFilesResponse)) {
            return false;
        }
        CifsShadowcopyAddFilesResponse other = (CifsShadowcopyAddFilesResponse)obj;
        // Two responses with both ids null are equal. A response with one id null differs from any
        // response where that id is set.
        return new EqualsBuilder()
            .append(storageShadowCopyId, other.storageShadowCopyId)
            .append(storageShadowCopySetId, other.storageShadowCopySetId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With both ids null the hash is 17 × 37 × 37 = 23,273. Each non-null id adds its string
        // hash at its step before the next multiplication.
        return new HashCodeBuilder()
            .append( storageShadowCopyId )
            .append( storageShadowCopySetId )
            .toHashCode();
    }

}
