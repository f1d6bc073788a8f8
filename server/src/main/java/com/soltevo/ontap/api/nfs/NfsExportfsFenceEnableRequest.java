/*
 * Holds the inputs of the nfs-exportfs-fence-enable call: a list of fenced hosts, an optional list
 * of fenced paths, and the optional all-pathnames and persistent flags. Each field can be set
 * through a plain setter or a chaining with-method. Each list also has a varargs with-method that
 * builds its own ArrayList. Equality and hashing cover all four fields, and both compare the lists
 * element by element in order.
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

@Api("nfs-exportfs-fence-enable")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NfsExportfsFenceEnableRequest implements APIRequest<NfsExportfsFenceEnableResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private Boolean allPathnames;
    // Filled either by sharing the caller's list through the setter or List with-method, or by a
    // fresh ArrayList from the varargs with-method.
    private List<ExportsHostnameInfo> fencedHosts;
    private List<PathnameInfo> fencedPaths;
    private Boolean persistent;

    @Input("all-pathnames")
    @Type("boolean")
    @Optional
    public void setAllPathnames(Boolean allPathnames) {
        this.allPathnames = allPathnames;
    }

    // Returns the stored wrapper, which is null when the optional flag was never set, so unboxing
    // it needs a null check first.
    public Boolean isAllPathnames() {
        return allPathnames;
    }

    public NfsExportfsFenceEnableRequest withAllPathnames(Boolean allPathnames) {
        this.allPathnames = allPathnames;
        return this;
    }

    // Only this input lacks @Optional among the four. The list reference is kept as is, so adding
    // to the caller's list afterwards also changes this request.
    @Input("fenced-hosts")
    @Type("exports-hostname-info[]")
    public void setFencedHosts(List<ExportsHostnameInfo> fencedHosts) {
        this.fencedHosts = fencedHosts;
    }

    public List<ExportsHostnameInfo> getFencedHosts() {
        return fencedHosts;
    }

    public NfsExportfsFenceEnableRequest withFencedHosts(List<ExportsHostnameInfo> fencedHosts) {
        this.fencedHosts = fencedHosts;
        return this;
    }

    // Copies the varargs array into a new ArrayList, so the stored list can grow and later writes
    // to the array do not reach it. Calling it with no arguments stores an empty list, while
    // passing a null array makes Arrays.asList throw NullPointerException.
    public NfsExportfsFenceEnableRequest withFencedHosts(ExportsHostnameInfo... fencedHosts) {
        this.fencedHosts = new ArrayList<ExportsHostnameInfo>(Arrays.asList(fencedHosts));
        return this;
    }

    @Input("fenced-paths")
    @Type("pathname-info[]")
    @Optional
    public void setFencedPaths(List<PathnameInfo> fencedPaths) {
        this.fencedPaths = fencedPaths;
    }

    public List<PathnameInfo> getFencedPaths() {
        return fencedPaths;
    }

    public NfsExportfsFenceEnableRequest withFencedPaths(List<PathnameInfo> fencedPaths) {
        this.fencedPaths = fencedPaths;
        return this;
    }

    // Works like the varargs host method. For example, withFencedPaths(a, b) stores a two-element
    // list holding a then b.
    public NfsExportfsFenceEnableRequest withFencedPaths(PathnameInfo... fencedPaths) {
        this.fencedPaths = new ArrayList<PathnameInfo>(Arrays.asList(fencedPaths));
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

    public NfsExportfsFenceEnableRequest withPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    // EqualsBuilder treats two null fields as equal and compares lists with List.equals, so the
    // same paths in a different order make the requests unequal.
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsFenceEnableRequest)) return false;
        NfsExportfsFenceEnableRequest rhs = ((NfsExportfsFenceEnableRequest)o);
        return new EqualsBuilder()
            .append(allPathnames, rhs.allPathnames)
            .append(fencedHosts, rhs.fencedHosts)
            .append(fencedPaths, rhs.fencedPaths)
            .append(persistent, rhs.persistent)
            .isEquals();
    }

    // Appends in the same order as equals. With every field null the result is 17*37^4 = 31860737,
    // and any reordering of the appends would change the values.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(allPathnames)
            .append(fencedHosts)
            .append(fencedPaths)
            .append(persistent)
            .toHashCode();
    }
}
