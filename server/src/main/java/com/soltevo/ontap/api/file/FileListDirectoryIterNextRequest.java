/*
 * Input for the call that fetches the next batch of an iteration. It holds the tag that names the
 * iteration and a maximum batch size, both without @Optional. It binds its response through
 * IterNextAPIRequest, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-list-directory-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEQUIESCED"})
public class FileListDirectoryIterNextRequest implements
        IterNextAPIRequest<com.soltevo.ontap.api.file.FileListDirectoryIterNextResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Unlike max-records on the listing request, no @Range is declared, and the setter accepts any
    // Integer, including null or negative values.
    private Integer maximum;

    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMaximum() {
        return this.maximum;
    }

    public FileListDirectoryIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    // Names the iteration to advance; it is stored unchecked.
    private String tag;

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public FileListDirectoryIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FileListDirectoryIterNextRequest)) {
            return false;
        }
        FileListDirectoryIterNextRequest that = (FileListDirectoryIterNextRequest) obj;
        // Equal only when both maximum and tag match, and null fields match each other.
        return new EqualsBuilder().append(this.maximum, that.maximum)
                .append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields in the same order as equals.
        return new HashCodeBuilder().append(this.maximum).append(this.tag).toHashCode();
    }
}
