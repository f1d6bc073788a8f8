/*
 * Request bean for nfs-exportfs-delete-rules, with three optional flags and an optional list of
 * PathnameInfo. Each property has an annotated setter, a getter and a chaining with-method, and
 * the list form also takes varargs. APIRequest pairs the class with
 * NfsExportfsDeleteRulesResponse. equals and hashCode both cover all four fields in the same
 * order.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
 * <p>Segment: nfs<br/>
 * <p>Apparent Family: vfiler, ontap-vserver, ontap-c<br/>
 * <p>See: <code>nfs-exportfs-delete-rules</code> <br/>
 * 
 */
@Api("nfs-exportfs-delete-rules")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class NfsExportfsDeleteRulesRequest implements APIRequest<NfsExportfsDeleteRulesResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Every input here is @Optional, and the class checks none of them, so a request with nothing
    // set keeps all four fields null.
    private Boolean allPathnames;
    private List<PathnameInfo> pathnames;
    private Boolean persistent;
    private Boolean verbose;

    @Input("all-pathnames")
    @Type("boolean")
    @Optional
    public void setAllPathnames(Boolean allPathnames) {
        this.allPathnames = allPathnames;
    }

    public Boolean isAllPathnames() {
        return allPathnames;
    }

    public NfsExportfsDeleteRulesRequest withAllPathnames(Boolean allPathnames) {
        this.allPathnames = allPathnames;
        return this;
    }

    @Input("pathnames")
    @Type("pathname-info[]")
    @Optional
    public void setPathnames(List<PathnameInfo> pathnames) {
        this.pathnames = pathnames;
    }

    public List<PathnameInfo> getPathnames() {
        return pathnames;
    }

    // Stores the given list without copying it.
    public NfsExportfsDeleteRulesRequest withPathnames(List<PathnameInfo> pathnames) {
        this.pathnames = pathnames;
        return this;
    }

    // Builds a fresh ArrayList from the arguments. withPathnames(p1) gives a one-element list, and
    // withPathnames() gives an empty one.
    public NfsExportfsDeleteRulesRequest withPathnames(PathnameInfo... pathnames) {
        this.pathnames = new ArrayList<PathnameInfo>(Arrays.asList(pathnames));
        return this;
    }

    @Input("persistent")
    @Type("boolean")
    @Optional
    public void setPersistent(Boolean persistent) {
        this.persistent = persistent;
    }

    public Boolean isPersistent() {
        return persistent;
    }

    public NfsExportfsDeleteRulesRequest withPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }

    public Boolean isVerbose() {
        return verbose;
    }

    public NfsExportfsDeleteRulesRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsDeleteRulesRequest)) {
            return false;
        }
        NfsExportfsDeleteRulesRequest that = (NfsExportfsDeleteRulesRequest) obj;
        // allPathnames and pathnames are compared on their own, and the class does not tie the
        // flag to the list. A request with allPathnames true and a list set therefore differs from
        // one that sets only the flag.
        return new EqualsBuilder()
                .append(allPathnames, that.allPathnames)
                .append(pathnames, that.pathnames)
                .append(persistent, that.persistent)
                .append(verbose, that.verbose)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, in the same order, so equal requests get equal
        // hash codes.
        return new HashCodeBuilder()
                .append(allPathnames)
                .append(pathnames)
                .append(persistent)
                .append(verbose)
                .toHashCode();
    }

}
