/*
 * Holds the single input of the file-snaplock-retention-time-list-info call, paired through its
 * generic parameter with FileSnaplockRetentionTimeListInfoResponse. The list is filled by the
 * setter or by either withPathnames overload, and equals and hashCode read only that list.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT", "EAPITOOMANYENTRIES" })
public class FileSnaplockRetentionTimeListInfoRequest implements APIRequest<FileSnaplockRetentionTimeListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
      // Stays null until a setter runs. setPathnames and the List overload of withPathnames keep
      // the caller's own list object, so later changes to that list show through getPathnames.
      private List<SnaplockPathnameInfo> pathnames;
    
    @Input("pathnames")
    @Type("snaplock-pathname-info[]")
    public void setPathnames(List<SnaplockPathnameInfo> pathnames) {
        this.pathnames = pathnames;
    }
    
    public List<SnaplockPathnameInfo> getPathnames() {
        return this.pathnames;
    }
    
    public FileSnaplockRetentionTimeListInfoRequest withPathnames(List<SnaplockPathnameInfo> pathnames) {
        this.pathnames = pathnames;
        return this;
    }

    public FileSnaplockRetentionTimeListInfoRequest withPathnames(SnaplockPathnameInfo... pathnames) {
        // Copies the varargs array into a new ArrayList, which is growable and detached from the
        // array. A call with no arguments gives an empty list, not null.
        this.pathnames = new ArrayList<SnaplockPathnameInfo>(Arrays.asList(pathnames));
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
        // Lists compare element by element in order, so the same entries in another order make two
        // requests unequal.
        return new EqualsBuilder()
            .append(this.pathnames, that.pathnames)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With the builder's default seeds, an unset list hashes to 17 × 37 = 629, and a set list
        // gives 629 plus the list's hashCode.
        return new HashCodeBuilder()
            .append(this.pathnames)
            .toHashCode();
    }
}
