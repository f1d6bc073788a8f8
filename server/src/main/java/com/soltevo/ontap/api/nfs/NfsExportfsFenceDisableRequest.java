/*
 * Request bean for nfs-exportfs-fence-disable. It carries a list of ExportsHostnameInfo hosts, an
 * optional list of PathnameInfo paths and three optional flags. Each property has an annotated
 * setter, a getter and a chaining with-method, and both lists also accept varargs, which are
 * copied into a new ArrayList. APIRequest pairs the class with NfsExportfsFenceDisableResponse.
 * Its @Family leaves out ontap-vserver, which the append, check and delete calls include. equals
 * and hashCode span all five fields in one fixed order.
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
 * <p>Apparent Family: vfiler, ontap-c<br/>
 * <p>See: <code>nfs-exportfs-fence-disable</code> <br/>
 * 
 */
@Api("nfs-exportfs-fence-disable")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NfsExportfsFenceDisableRequest implements APIRequest<NfsExportfsFenceDisableResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private Boolean allPathnames;
    // The only input here without @Optional. The class itself does not reject a null or empty
    // list.
    private List<ExportsHostnameInfo> fencedHosts;
    // Uses PathnameInfo, the same element type as the pathnames in delete-rules.
    private List<PathnameInfo> fencedPaths;
    private Boolean persistent;
    private Boolean removeLocks;

    @Input("all-pathnames")
    @Type("boolean")
    @Optional
    public void setAllPathnames(Boolean allPathnames) {
        this.allPathnames = allPathnames;
    }

    public Boolean isAllPathnames() {
        return allPathnames;
    }

    public NfsExportfsFenceDisableRequest withAllPathnames(Boolean allPathnames) {
        this.allPathnames = allPathnames;
        return this;
    }

    // The wire type is declared as exports-hostname-info[], matching the ExportsHostnameInfo
    // element type.
    @Input("fenced-hosts")
    @Type("exports-hostname-info[]")
    public void setFencedHosts(List<ExportsHostnameInfo> fencedHosts) {
        this.fencedHosts = fencedHosts;
    }

    public List<ExportsHostnameInfo> getFencedHosts() {
        return fencedHosts;
    }

    // Stores the list as given, so any later edits the caller makes to it are visible here.
    public NfsExportfsFenceDisableRequest withFencedHosts(List<ExportsHostnameInfo> fencedHosts) {
        this.fencedHosts = fencedHosts;
        return this;
    }

    // Copies the arguments into a fresh ArrayList. withFencedHosts(h1, h2) yields [h1, h2],
    // independent of the argument array.
    public NfsExportfsFenceDisableRequest withFencedHosts(ExportsHostnameInfo... fencedHosts) {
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

    public NfsExportfsFenceDisableRequest withFencedPaths(List<PathnameInfo> fencedPaths) {
        this.fencedPaths = fencedPaths;
        return this;
    }

    // Same copy rule as the varargs withFencedHosts, applied to paths.
    public NfsExportfsFenceDisableRequest withFencedPaths(PathnameInfo... fencedPaths) {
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

    public NfsExportfsFenceDisableRequest withPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    // The remove-locks wire name binds to removeLocks. The field is boxed, so null means it was
    // never set.
    @Input("remove-locks")
    @Type("boolean")
    @Optional
    public void setRemoveLocks(Boolean removeLocks) {
        this.removeLocks = removeLocks;
    }

    public Boolean isRemoveLocks() {
        return removeLocks;
    }

    public NfsExportfsFenceDisableRequest withRemoveLocks(Boolean removeLocks) {
        this.removeLocks = removeLocks;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsFenceDisableRequest)) {
            return false;
        }
        NfsExportfsFenceDisableRequest that = (NfsExportfsFenceDisableRequest) obj;
        // Two requests differ if any one of the five fields differs, including a null list
        // compared with an empty list.
        return new EqualsBuilder()
                .append(allPathnames, that.allPathnames)
                .append(fencedHosts, that.fencedHosts)
                .append(fencedPaths, that.fencedPaths)
                .append(persistent, that.persistent)
                .append(removeLocks, that.removeLocks)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With commons-lang's default seeds, a request with all five fields null hashes to 17 *
        // 37^5 = 1178847269, which still fits in an int.
        return new HashCodeBuilder()
                .append(allPathnames)
                .append(fencedHosts)
                .append(fencedPaths)
                .append(persistent)
                .append(removeLocks)
                .toHashCode();
    }

}
