/*
 * Carries the single output of disk-maint-status, a list of MaintTestStatusInfo entries, and is
 * paired with DiskMaintStatusRequest through the APIResponse type parameter. The list is filled by
 * a setter or by chainable with-methods and read through the getter. equals and hashCode depend
 * only on that list.
 */
package com.soltevo.ontap.api.disk;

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

/**
 * <p>Response of the <code>disk-maint-status</code> API.</p>
 */
@Api("disk-maint-status")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class DiskMaintStatusResponse implements APIResponse<DiskMaintStatusRequest>, Serializable {
    // Fixed explicitly; serialization succeeds only if the stored list and each
    // MaintTestStatusInfo in it are serializable.
    private static final long serialVersionUID = 1L;

    // Null until set. The list-taking setter and with-method store the caller's reference, so
    // changes the caller makes afterwards show up here.
    private List<MaintTestStatusInfo> maintTestStatusList;

    /**
     * <p>List of maint test status information for each disk.</p>
     */
    @Output("maint-test-status-list")
    @Type("maint-test-status-info[]")
    public void setMaintTestStatusList(List<MaintTestStatusInfo> maintTestStatusList) {
        this.maintTestStatusList = maintTestStatusList;
    }

    /**
     * @see #setMaintTestStatusList
     */
    public List<MaintTestStatusInfo> getMaintTestStatusList() {
        return maintTestStatusList;
    }

    /**
     * @see #setMaintTestStatusList
     */
    public DiskMaintStatusResponse withMaintTestStatusList(List<MaintTestStatusInfo> maintTestStatusList) {
        this.maintTestStatusList = maintTestStatusList;
        return this;
    }

    /**
     * @see #setMaintTestStatusList
     */
    public DiskMaintStatusResponse withMaintTestStatusList(MaintTestStatusInfo... maintTestStatusList) {
        // Copies the arguments into a fresh ArrayList. No arguments give an empty list, which is
        // distinct from null in equals, and a null array throws NullPointerException.
        this.maintTestStatusList = new ArrayList<MaintTestStatusInfo>(Arrays.asList(maintTestStatusList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskMaintStatusResponse)) {
            return false;
        }
        DiskMaintStatusResponse that = (DiskMaintStatusResponse) obj;
        // Compares the lists element by element in order, using each element's equals; null equals
        // only null.
        return new EqualsBuilder()
            .append(this.maintTestStatusList, that.maintTestStatusList)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the field that equals compares, so equal responses hash alike; mutating
        // the stored list changes the hash.
        return new HashCodeBuilder()
            .append(this.maintTestStatusList)
            .toHashCode();
    }
}
