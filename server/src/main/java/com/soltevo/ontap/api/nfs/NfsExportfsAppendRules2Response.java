/*
 * Holds the outputs of the "nfs-exportfs-append-rules-2" call, paired through the APIResponse type
 * argument with NfsExportfsAppendRules2Request: two optional lists of PathnameInfo, one under
 * exported-pathnames and one under loaded-pathnames. Each list has an output-annotated setter, a
 * getter, a with-method that stores the given list and a varargs with-method that copies into a
 * new ArrayList. equals and hashCode compare both lists in the same order.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("nfs-exportfs-append-rules-2")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND"})
public class NfsExportfsAppendRules2Response implements APIResponse<NfsExportfsAppendRules2Request>, Serializable {
    private static final long serialVersionUID = 1L;

    // A response on which no setter or with-method was called returns null here, not an empty
    // list.
    private List<PathnameInfo> exportedPathnames;

    private List<PathnameInfo> loadedPathnames;

    @Output("exported-pathnames")
    @Type("pathname-info[]")
    @Optional
    public void setExportedPathnames(List<PathnameInfo> exportedPathnames) {
        this.exportedPathnames = exportedPathnames;
    }

    public List<PathnameInfo> getExportedPathnames() {
        return exportedPathnames;
    }

    // Keeps the given list by reference, so changes made to it afterwards are seen by
    // getExportedPathnames and by equals.
    public NfsExportfsAppendRules2Response withExportedPathnames(List<PathnameInfo> exportedPathnames) {
        this.exportedPathnames = exportedPathnames;
        return this;
    }

    public NfsExportfsAppendRules2Response withExportedPathnames(PathnameInfo ... exportedPathnames) {
        this.exportedPathnames = new ArrayList<>(Arrays.asList(exportedPathnames));
        return this;
    }

    @Output("loaded-pathnames")
    @Type("pathname-info[]")
    @Optional
    public void setLoadedPathnames(List<PathnameInfo> loadedPathnames) {
        this.loadedPathnames = loadedPathnames;
    }

    public List<PathnameInfo> getLoadedPathnames() {
        return loadedPathnames;
    }

    public NfsExportfsAppendRules2Response withLoadedPathnames(List<PathnameInfo> loadedPathnames) {
        this.loadedPathnames = loadedPathnames;
        return this;
    }

    // For example withLoadedPathnames(p1, p2) stores a new two-element list; with no arguments it
    // stores an empty list, which equals treats as different from null.
    public NfsExportfsAppendRules2Response withLoadedPathnames(PathnameInfo ... loadedPathnames) {
        this.loadedPathnames = new ArrayList<>(Arrays.asList(loadedPathnames));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsAppendRules2Response)) {
            return false;
        }
        NfsExportfsAppendRules2Response that = (NfsExportfsAppendRules2Response)obj;
        // Entry order matters: the same pathnames in another order make two responses unequal.
        return new EqualsBuilder().append(this.exportedPathnames, that.exportedPathnames)
            .append(this.loadedPathnames, that.loadedPathnames)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.exportedPathnames)
            .append(this.loadedPathnames)
            .toHashCode();
    }
}
