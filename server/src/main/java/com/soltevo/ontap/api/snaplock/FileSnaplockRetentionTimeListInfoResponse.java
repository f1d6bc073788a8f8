/*
 * Carries the reply to the file-snaplock-retention-time-list-info call as one list of
 * FileRetentionInfo entries, and its type parameter pairs it with
 * FileSnaplockRetentionTimeListInfoRequest. The annotated setter binds the list to the
 * file-retention-details output element. The two with-methods replace the same field and return
 * this, so calls can chain. Equality and hash code both rest on that single list, so two responses
 * match when their lists hold equal entries in the same order.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-snaplock-retention-time-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPITOOMANYENTRIES"})
public class FileSnaplockRetentionTimeListInfoResponse implements APIResponse<FileSnaplockRetentionTimeListInfoRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until set, and stays null if no list is ever supplied; the getter returns it as is.
    private List<FileRetentionInfo> fileRetentionDetails = null;

    @Output("file-retention-details")
    @Type("file-retention-info[]")
    public void setFileRetentionDetails(List<FileRetentionInfo> fileRetentionDetails) {
        this.fileRetentionDetails = fileRetentionDetails;
    }

    // Returns the stored list itself, so a caller that changes it also changes this response's
    // equality and hash code.
    public List<FileRetentionInfo> getFileRetentionDetails() {
        return fileRetentionDetails;
    }

    public FileSnaplockRetentionTimeListInfoResponse withFileRetentionDetails(List<FileRetentionInfo> fileRetentionDetails) {
        this.fileRetentionDetails = fileRetentionDetails;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow later, unlike the
    // fixed-size view Arrays.asList returns. A call with no arguments stores an empty list, which
    // does not equal a null list.
    public FileSnaplockRetentionTimeListInfoResponse withFileRetentionDetails(FileRetentionInfo... fileRetentionDetails) {
        this.fileRetentionDetails = new ArrayList<>(Arrays.asList(fileRetentionDetails));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ( !(obj instanceof FileSnaplockRetentionTimeListInfoResponse) )
            return false;

        FileSnaplockRetentionTimeListInfoResponse other = (FileSnaplockRetentionTimeListInfoResponse) obj;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(fileRetentionDetails, other.fileRetentionDetails);
        
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        builder.append(fileRetentionDetails);

        return builder.toHashCode();
    }
}
