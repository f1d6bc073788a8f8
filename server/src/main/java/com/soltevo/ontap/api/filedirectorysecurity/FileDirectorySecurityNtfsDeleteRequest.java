/*
 * Holds the single input of the file-directory-security-ntfs-delete call, the descriptor named in
 * ntfs-sd. The annotated setter maps that input and the getter reads it. withNtfsSd writes the
 * same field and returns this, so calls can chain. equals and hashCode use only that field.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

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

@Api("file-directory-security-ntfs-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityNtfsDeleteRequest implements APIRequest<FileDirectorySecurityNtfsDeleteResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Required input: unlike the optional inputs on the other requests, its setter carries no
    // @Optional marker.
    private String ntfsSd;

    @Input("ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    public void setNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
    }

    public String getNtfsSd() {
        return ntfsSd;
    }

    public FileDirectorySecurityNtfsDeleteRequest withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ( !(obj instanceof FileDirectorySecurityNtfsDeleteRequest) ) {
            return false;
        }
        FileDirectorySecurityNtfsDeleteRequest that = (FileDirectorySecurityNtfsDeleteRequest) obj;
        // Two requests are equal when their ntfsSd strings are equal or both null; an instance of
        // a subclass also passes the instanceof test.
        return new EqualsBuilder().append(this.ntfsSd, that.ntfsSd).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(ntfsSd).toHashCode();
    }

}
