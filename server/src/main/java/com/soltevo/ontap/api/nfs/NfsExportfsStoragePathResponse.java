/*
 * Carries the single result of nfs-exportfs-storage-path, the actual pathname. Its setter is
 * tagged with Output rather than Input, which marks the value as returned, not sent.
 * withActualPathname sets the same field and returns this for chaining.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class NfsExportfsStoragePathResponse implements APIResponse<NfsExportfsStoragePathRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until filled in through either setter.
    private String actualPathname;

    @Output("actual-pathname")
    @Type("string")
    public void setActualPathname(String actualPathname) {
        this.actualPathname = actualPathname;
    }

    public String getActualPathname() {
        return actualPathname;
    }

    public NfsExportfsStoragePathResponse withActualPathname(String actualPathname) {
        this.actualPathname = actualPathname;
        return this;
    }

    // Equal when both actual pathnames are the same string or both are null; an instance of any
    // other class gives false.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsExportfsStoragePathResponse)) {
            return false;
        }
        NfsExportfsStoragePathResponse rhs = (NfsExportfsStoragePathResponse)obj;
        return new EqualsBuilder()
            .append(actualPathname, rhs.actualPathname)
            .isEquals();
    }

    // Hashes only actualPathname, matching equals, so two replies with the same path hash to the
    // same code.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(actualPathname)
            .toHashCode();
    }
}
