/*
 * Input for the call that ends a listing iteration. It carries only the tag that names the
 * iteration to close, and binds its response through IterEndAPIRequest. Its @Family list differs
 * from that of the listing request.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-list-directory-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class FileListDirectoryIterEndRequest implements
        IterEndAPIRequest<com.soltevo.ontap.api.file.FileListDirectoryIterEndResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The tag input has no @Optional marker, unlike the tag on the listing request, but the setter
    // still stores null without complaint.
    private String tag;

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public FileListDirectoryIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FileListDirectoryIterEndRequest)) {
            return false;
        }
        FileListDirectoryIterEndRequest that = (FileListDirectoryIterEndRequest) obj;
        // Equality depends only on tag, and two null tags count as equal.
        return new EqualsBuilder().append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.tag).toHashCode();
    }
}
