/*
 * Carries the two string inputs of the file-create-symlink call, path and symlink, as a mutable
 * bean tied by APIRequest to FileCreateSymlinkResponse. Each field can be set through its
 * annotated setter or through a with-method that returns this, so calls chain. Neither route
 * checks for null or empty text. equals and hashCode are both built from path and then symlink, so
 * two requests match only when both strings match.
 */
package com.soltevo.ontap.api.file;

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

@Api("file-create-symlink")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ 
  "EAPIERROR",
  "EAPIVSERVERMISSING",
  "EINTERNALERROR",
  "EONTAPI_EEXIST",
  "EONTAPI_ELOOP",
  "EONTAPI_ENAMETOOLONG",
  "EONTAPI_ENOENT",
  "EONTAPI_ENOSPC",
  "EONTAPI_ENOTDIR",
  "EONTAPI_EPERM", 
  "EVOLUMEBUSY",
  "EVOLUMEQUIESCED",
  "EVSERVERNOTFOUND",
  "EVSERVER_OP_NOT_ALLOWED"
  
})
public class FileCreateSymlinkRequest implements APIRequest<FileCreateSymlinkResponse>,Serializable {


    private static final long serialVersionUID = 1L;

    // Both fields start null and stay null until set, because the constructor takes no arguments.
    private String path;
    private String symlink;

    public FileCreateSymlinkRequest() {
    }

    // The annotations tag this setter with the element name path and type string. withPath writes
    // the same field without them.
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return this.path;
    }
    public FileCreateSymlinkRequest withPath(String path) {
        this.path = path;
        return this;
    }


    // Same pattern as path: the annotated setter and withSymlink both store the value as given,
    // with no check.
    @Input("symlink")
    @Type("string")
    public void setSymlink(String symlink) {
        this.symlink = symlink;
    }
    public String getSymlink() {
        return this.symlink;
    }
    public FileCreateSymlinkRequest withSymlink(String symlink) {
        this.symlink = symlink;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        // The instanceof test also rejects null, so equals(null) is false.
        if(!(obj instanceof FileCreateSymlinkRequest)) return false;
        FileCreateSymlinkRequest ao = (FileCreateSymlinkRequest)obj;
        // EqualsBuilder compares null-safely. Two null paths count as equal, but a null against a
        // non-null path does not.
        return new EqualsBuilder().append(this.path, ao.path)
	  .append(this.symlink, ao.symlink)
	  .isEquals();
    }
    @Override
    public int hashCode() {
        // Nulls hash as zero. With both fields unset the builder's seed 17 becomes 17*37 = 629
        // after path and 629*37 = 23273 after symlink.
        return new HashCodeBuilder().append(this.path).append(this.symlink).toHashCode();
    }
}
