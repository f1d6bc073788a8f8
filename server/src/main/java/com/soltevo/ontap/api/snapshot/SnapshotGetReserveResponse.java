/*
 * Output of the snapshot-get-reserve call, with two reserve figures: a block count and a
 * percentage. Each is a boxed Long, set by a setter or chainable with-method and read back by a
 * getter. Neither is checked or derived from the other here, and both take part in equals and
 * hashCode in the same order.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-get-reserve")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRRELOCATING",
    "EOBJECTNOTFOUND",
    "EOPNOTSUPPORTED",
    "ESNAPSHOTDOESNOTEXIST",
    "EVOLUMEBUSY",
    "EVOLUMEDOESNOTEXIST",
    "EVOLUMEMOUNTING",
    "EVOLUMEOFFLINE",
    "EVOL_RESTRICTED",
    "EVSERVERNOTFOUND",
    "E_VOLUME_INACCESSIBLE"
    })
public class SnapshotGetReserveResponse implements APIResponse<SnapshotGetReserveRequest>,Serializable {

    private static final long serialVersionUID = 1L;
    // Boxed so an unset value stays null. Unlike consumed-size in the delta-info response, no
    // range annotation bounds it.
    private Long blocksReserved;

    @Output("blocks-reserved")
    @Type("integer")
    public void setBlocksReserved(Long blocksReserved) {
        this.blocksReserved = blocksReserved;
    }
    public Long getBlocksReserved() {
        return blocksReserved;
    }
    public SnapshotGetReserveResponse withBlocksReserved(Long blocksReserved) {
        this.blocksReserved = blocksReserved;
        return this;
    }
    // No range annotation applies, so nothing here limits it to 0 to 100. A value such as 150 is
    // stored as given.
    private Long percentReserved;

    @Output("percent-reserved")
    @Type("integer")
    public void setPercentReserved(Long percentReserved) {
        this.percentReserved = percentReserved;
    }
    public Long getPercentReserved() {
        return percentReserved;
    }
    public SnapshotGetReserveResponse withPercentReserved(Long percentReserved) {
        this.percentReserved = percentReserved;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if(!(obj instanceof SnapshotGetReserveResponse)) {
            return false;
        }
        SnapshotGetReserveResponse rhs = ((SnapshotGetReserveResponse) obj);
        // Both figures must match. Null and zero are different values, so an unset reserve does
        // not equal a reserve of 0.
        return new EqualsBuilder().append(blocksReserved, rhs.blocksReserved).append(percentReserved, rhs.percentReserved).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends in the same order as equals. With both fields null the result is (17*37+0)*37+0
        // = 23273.
        return new HashCodeBuilder().append(blocksReserved).append(percentReserved).toHashCode();
    }
}
