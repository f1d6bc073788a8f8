/*
 * Holds the inputs of the vfiler-remove-storage call, a storage-path string and the vfiler name,
 * and is paired by type with VfilerRemoveStorageResponse. The setters carry the annotations, while
 * the with-methods set the same fields and return this for chaining.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @exemple
 *          VfilerRemoveStorageRequest request = new
 *          VfilerRemoveStorageRequest()
 *          .withStoragePath(null)
 *          .withVfiler(null);
 *          Response<VfilerRemoveStorageResponse> response =
 *          connection.execute(request);
 */

@Api("vfiler-remove-storage")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND",
        "EVFILEROPNOTALLOWED"})
public class VfilerRemoveStorageRequest implements APIRequest<VfilerRemoveStorageResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // No input is marked @Optional, and nothing here checks the path or name; values are stored
    // exactly as passed, null included.
    private String storagePath;
    private String vfiler;

    @Input("storage-path")
    @Type("string")
    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public VfilerRemoveStorageRequest withStoragePath(String storagePath) {
        this.storagePath = storagePath;
        return this;
    }

    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return vfiler;
    }

    public VfilerRemoveStorageRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    // Requests are equal only when storagePath and vfiler both match, with null matching null.
    // Equal requests get equal hashes, since hashCode appends the same fields in the same order.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VfilerRemoveStorageRequest)) {
            return false;
        }
        VfilerRemoveStorageRequest that = (VfilerRemoveStorageRequest)obj;
        return new EqualsBuilder().append(storagePath, that.storagePath).append(vfiler, that.vfiler).isEquals();
    }

    // With both fields null the hash is 17 * 37 * 37 = 23273. Because the fields stay settable, a
    // request changed after use as a map key will no longer be found.
    public int hashCode() {
        return new HashCodeBuilder().append(storagePath).append(vfiler).toHashCode();
    }
}
