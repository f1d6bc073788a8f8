/*
 * Reply bean for nfs-exportfs-append-rules, filled through setters whose @Output names bind each
 * property to a reply element. APIResponse links it back to NfsExportfsAppendRulesRequest. It
 * holds two optional lists of PathnameInfo, each with a setter, a getter and chaining with-methods
 * in list and varargs forms. equals and hashCode use both lists, so replies with the same paths in
 * the same order are equal.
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

/**
 * <p><b>Errno limit</b></p>
 * <ul>
 * <li> EINTERNALERROR
 * <li> EINVAL
 * <li> ENOENT
 * <li> EVSERVERNOTFOUND
 * </ul>
 * <p>Segment: nfs<br/>
 * <p>Apparent Family: vfiler, ontap-vserver, ontap-c<br/>
 * <p>See: <code>nfs-exportfs-append-rules</code> <br/>
 *
 */
@Api("nfs-exportfs-append-rules")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND" })
public class NfsExportfsAppendRulesResponse implements APIResponse<NfsExportfsAppendRulesRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Both lists are @Optional, and each stays null if its setter or with-method is never called,
    // so check for null before iterating.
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

    // Keeps the given list by reference rather than copying it.
    public NfsExportfsAppendRulesResponse withExportedPathnames(List<PathnameInfo> exportedPathnames) {
        this.exportedPathnames = exportedPathnames;
        return this;
    }

    // Builds a new ArrayList from the arguments, so the field does not share the varargs array.
    // With no arguments the field becomes an empty list, not null.
    public NfsExportfsAppendRulesResponse withExportedPathnames(PathnameInfo... exportedPathnames) {
        this.exportedPathnames = new ArrayList<PathnameInfo>(Arrays.asList(exportedPathnames));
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

    // Same by-reference rule as withExportedPathnames for the list form.
    public NfsExportfsAppendRulesResponse withLoadedPathnames(List<PathnameInfo> loadedPathnames) {
        this.loadedPathnames = loadedPathnames;
        return this;
    }

    // Same copy rule as the varargs withExportedPathnames: a new ArrayList, empty when called with
    // no arguments.
    public NfsExportfsAppendRulesResponse withLoadedPathnames(PathnameInfo... loadedPathnames) {
        this.loadedPathnames = new ArrayList<PathnameInfo>(Arrays.asList(loadedPathnames));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsAppendRulesResponse)) {
            return false;
        }
        NfsExportfsAppendRulesResponse that = (NfsExportfsAppendRulesResponse) obj;
        // Lists compare with List.equals, element by element and in order. A null list equals only
        // another null list, so an empty list and a missing one make two replies unequal.
        return new EqualsBuilder()
                .append(exportedPathnames, that.exportedPathnames)
                .append(loadedPathnames, that.loadedPathnames)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields in the same order as equals, which keeps equal replies on
        // equal hash codes.
        return new HashCodeBuilder()
                .append(exportedPathnames)
                .append(loadedPathnames)
                .toHashCode();
    }

}
