/*
 * Carries the inputs of the file-directory-security-ntfs-modify call. The descriptor named in
 * ntfs-sd is the one input not marked optional; owner, group and raw control flags are optional.
 * Every input has an annotated setter, a getter and a with-method that writes the same field and
 * returns this, so a request can be built in one chained expression. equals and hashCode use all
 * four fields in the same order.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-directory-security-ntfs-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityNtfsModifyRequest implements APIRequest<FileDirectorySecurityNtfsModifyResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Held as Long because the declared range reaches 2^32-1 = 4294967295, beyond int's maximum of
    // 2147483647. Null means no flags were given.
    private Long controlFlagsRaw;

    @Input("control-flags-raw")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setControlFlagsRaw(Long controlFlagsRaw) {
        this.controlFlagsRaw = controlFlagsRaw;
    }

    public Long getControlFlagsRaw() {
        return controlFlagsRaw;
    }

    public FileDirectorySecurityNtfsModifyRequest withControlFlagsRaw(Long controlFlagsRaw) {
        this.controlFlagsRaw = controlFlagsRaw;
        return this;
    }

    // Group given as a name or SID, optional like owner.
    private String group;

    @Input("group")
    @Type("name-or-sid")
    @Optional
    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroup() {
        return group;
    }

    public FileDirectorySecurityNtfsModifyRequest withGroup(String group) {
        this.group = group;
        return this;
    }

    // Its setter is the only one here without @Optional, so the descriptor to change is an
    // expected input.
    private String ntfsSd;

    @Input("ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    public void setNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
    }

    public String getNtfsSd() {
        return ntfsSd;
    }

    public FileDirectorySecurityNtfsModifyRequest withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }

    // Owner given as a name or SID.
    private String owner;

    @Input("owner")
    @Type("name-or-sid")
    @Optional
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public FileDirectorySecurityNtfsModifyRequest withOwner(String owner) {
        this.owner = owner;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ( !(obj instanceof FileDirectorySecurityNtfsModifyRequest) ) {
            return false;
        }
        FileDirectorySecurityNtfsModifyRequest that = (FileDirectorySecurityNtfsModifyRequest) obj;
        // Equal only when all four fields match by equals, with two nulls counting as a match.
        return new EqualsBuilder().append(this.controlFlagsRaw, that.controlFlagsRaw)
                                  .append(this.group, that.group)
                                  .append(this.ntfsSd, that.ntfsSd)
                                  .append(this.owner, that.owner)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in equals order so equal requests hash alike.
        return new HashCodeBuilder().append(controlFlagsRaw)
                                    .append(group)
                                    .append(ntfsSd)
                                    .append(owner)
                                    .toHashCode();
    }

}
