package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.nfs.PathnameInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Query the retention times of multiple files on a SnapLock volume.
 */
@Api("file-snaplock-retention-time-list-info")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT", "EAPITOOMANYENTRIES" })
public class FileSnaplockRetentionTimeListInfoRequest
        implements
        APIRequest<FileSnaplockRetentionTimeListInfoResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Stays null until set; nothing here checks its size against the maximum that
    // file-get-snaplock-retention-time-list-info-max reports.
    private List<PathnameInfo> pathnames;

    /**
     * Pathnames of all files for which retention time is to be queried.
     * 
     * @return Pathnames
     */
    public List<PathnameInfo> getPathnames() {
        return this.pathnames;
    }

    /**
     * Pathnames of all files for which retention time is to be queried.
     * 
     * @param pathnames
     *            Pathnames
     */
    @Input("pathnames")
    @Type("pathname-info[]")
    public void setPathnames(List<PathnameInfo> pathnames) {
        this.pathnames = pathnames;
    }

    /**
     * Sets the pathnames property.
     * 
     * @param pathnames
     *            Pathnames
     * @return this
     */
    public FileSnaplockRetentionTimeListInfoRequest withPathnames(
            List<PathnameInfo> pathnames) {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in this request and in its equals and hashCode.
        this.pathnames = pathnames;
        return this;
    }

    /**
     * Sets the pathnames property.
     * 
     * @param pathnames
     *            Pathnames
     * @return this
     */
    public FileSnaplockRetentionTimeListInfoRequest withPathnames(
            PathnameInfo... pathnames) {
        // The varargs are copied into a new ArrayList, so the stored list is independent of the
        // caller's array and can grow; passing no arguments yields an empty list, while passing a
        // null array makes Arrays.asList throw NullPointerException.
        this.pathnames = new ArrayList<PathnameInfo>(
                Arrays.asList(pathnames));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FileSnaplockRetentionTimeListInfoRequest)) {
            return false;
        }

        FileSnaplockRetentionTimeListInfoRequest that = (FileSnaplockRetentionTimeListInfoRequest) obj;

        // List equality is element by element and order sensitive, so the same paths in a
        // different order make two requests unequal.
        return new EqualsBuilder().append(this.pathnames, that.pathnames)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.pathnames).toHashCode();
    }
}
