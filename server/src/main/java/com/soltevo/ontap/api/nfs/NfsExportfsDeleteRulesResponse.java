/*
 * Reply bean for nfs-exportfs-delete-rules, with two optional PathnameInfo lists read from the
 * deleted-pathnames and unexported-pathnames elements. Each list has a setter, a getter and
 * with-methods in list and varargs form. APIResponse links the class back to
 * NfsExportfsDeleteRulesRequest. equals and hashCode use both lists, order included.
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
 * <li> EVSERVERNOTFOUND
 * </ul>
 * <p>Segment: nfs<br/>
 * <p>Apparent Family: vfiler, ontap-vserver, ontap-c<br/>
 * <p>See: <code>nfs-exportfs-delete-rules</code> <br/>
 *
 */
@Api("nfs-exportfs-delete-rules")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class NfsExportfsDeleteRulesResponse implements APIResponse<NfsExportfsDeleteRulesRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Each list stays null until it is set. The varargs with-methods never leave it null, but the
    // setters and list forms store whatever they are given, null included.
    private List<PathnameInfo> deletedPathnames;
    private List<PathnameInfo> unexportedPathnames;

    @Output("deleted-pathnames")
    @Type("pathname-info[]")
    @Optional
    public void setDeletedPathnames(List<PathnameInfo> deletedPathnames) {
        this.deletedPathnames = deletedPathnames;
    }

    public List<PathnameInfo> getDeletedPathnames() {
        return deletedPathnames;
    }

    // Keeps the caller's list reference, so later edits to that list show here.
    public NfsExportfsDeleteRulesResponse withDeletedPathnames(List<PathnameInfo> deletedPathnames) {
        this.deletedPathnames = deletedPathnames;
        return this;
    }

    // Copies the arguments into a new ArrayList that can grow independently of the varargs array.
    public NfsExportfsDeleteRulesResponse withDeletedPathnames(PathnameInfo... deletedPathnames) {
        this.deletedPathnames = new ArrayList<PathnameInfo>(Arrays.asList(deletedPathnames));
        return this;
    }

    @Output("unexported-pathnames")
    @Type("pathname-info[]")
    @Optional
    public void setUnexportedPathnames(List<PathnameInfo> unexportedPathnames) {
        this.unexportedPathnames = unexportedPathnames;
    }

    public List<PathnameInfo> getUnexportedPathnames() {
        return unexportedPathnames;
    }

    // By-reference store, like withDeletedPathnames.
    public NfsExportfsDeleteRulesResponse withUnexportedPathnames(List<PathnameInfo> unexportedPathnames) {
        this.unexportedPathnames = unexportedPathnames;
        return this;
    }

    // Copy into a fresh ArrayList. With no arguments the field becomes an empty list.
    public NfsExportfsDeleteRulesResponse withUnexportedPathnames(PathnameInfo... unexportedPathnames) {
        this.unexportedPathnames = new ArrayList<PathnameInfo>(Arrays.asList(unexportedPathnames));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsDeleteRulesResponse)) {
            return false;
        }
        NfsExportfsDeleteRulesResponse that = (NfsExportfsDeleteRulesResponse) obj;
        // Lists compare element by element with List.equals, so the same paths in another order
        // make two replies unequal.
        return new EqualsBuilder()
                .append(deletedPathnames, that.deletedPathnames)
                .append(unexportedPathnames, that.unexportedPathnames)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, in the same order.
        return new HashCodeBuilder()
                .append(deletedPathnames)
                .append(unexportedPathnames)
                .toHashCode();
    }

}
