/*
 * Holds the single pathname input of the nfs-exportfs-storage-path call and is paired with
 * NfsExportfsStoragePathResponse. The pathname can be set through the annotated setter or through
 * the chaining withPathname. Unlike the modify-rule classes, its families list only ontap-c and
 * vfiler.
 */
package com.soltevo.ontap.api.nfs;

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

@Api("nfs-exportfs-storage-path")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
@SuppressWarnings("all")
public class NfsExportfsStoragePathRequest implements APIRequest<NfsExportfsStoragePathResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until one of the setters runs; equals and hashCode treat null as an ordinary value.
    private String pathname;

    @Input("pathname")
    @Type("string")
    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    public String getPathname() {
        return pathname;
    }

    public NfsExportfsStoragePathRequest withPathname(String pathname) {
        this.pathname = pathname;
        return this;
    }

    // Compares pathnames with String.equals, so case and trailing characters count. Two requests
    // with unset pathnames are equal.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsExportfsStoragePathRequest)) {
            return false;
        }
        NfsExportfsStoragePathRequest rhs = (NfsExportfsStoragePathRequest)obj;
        return new EqualsBuilder()
            .append(pathname, rhs.pathname)
            .isEquals();
    }

    // Built from pathname alone, the same field equals checks, so equal requests hash alike.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(pathname)
            .toHashCode();
    }
}
