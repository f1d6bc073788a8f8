/*
 * Holds the output of ndmp-backup-list-info: a list of NdmpBackupInfo entries under
 * ndmp-backup-info-list, typed as an ndmp-backup-info array. The list can be set through the
 * setter, through a with method that takes a List, or through a varargs with method that builds a
 * fresh list. equals and hashCode delegate to the list.
 */
package com.soltevo.ontap.api.ndmpbackup;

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

@Api("ndmp-backup-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EVOLUMEDOESNOTEXIST")
public class NdmpBackupListInfoResponse implements APIResponse<NdmpBackupListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<NdmpBackupInfo> ndmpBackupInfoList;

    @Output("ndmp-backup-info-list")
    @Type("ndmp-backup-info[]")
    public void setNdmpBackupInfoList(List<NdmpBackupInfo> ndmpBackupInfoList) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response; null is stored as is.
        this.ndmpBackupInfoList = ndmpBackupInfoList;
    }

    public List<NdmpBackupInfo> getNdmpBackupInfoList() {
        return ndmpBackupInfoList;
    }

    public NdmpBackupListInfoResponse withNdmpBackupInfoList(List<NdmpBackupInfo> ndmpBackupInfoList) {
        this.ndmpBackupInfoList = ndmpBackupInfoList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink without
    // writing through to the caller's array; with no arguments it stores an empty list, not null.
    public NdmpBackupListInfoResponse withNdmpBackupInfoList(NdmpBackupInfo... ndmpBackupInfoList) {
        this.ndmpBackupInfoList = new ArrayList<>(Arrays.asList(ndmpBackupInfoList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NdmpBackupListInfoResponse)) return false;
        NdmpBackupListInfoResponse that = (NdmpBackupListInfoResponse) obj;
        // List.equals compares element by element in order through NdmpBackupInfo.equals, so the
        // same entries in another order are unequal, and an empty list does not equal a null one.
        return new EqualsBuilder()
                .append(this.ndmpBackupInfoList, that.ndmpBackupInfoList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.ndmpBackupInfoList)
                .toHashCode();
    }
}
