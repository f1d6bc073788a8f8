/*
 * Holds the result of storage-initiator-get-load as a list of StorageInitiatorLoadInfo rows. Its
 * generic type ties it to StorageInitiatorGetLoadRequest, which bears the same @Api name. The with
 * methods return this so calls can chain. equals and hashCode read only the list, so two responses
 * match when their lists hold equal rows in the same order.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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

@Api("storage-initiator-get-load")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class StorageInitiatorGetLoadResponse implements APIResponse<StorageInitiatorGetLoadRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    private List<StorageInitiatorLoadInfo> loadInfo;

    /** I/O Load Details */
    @Output("load-info")
    @Type("storage-initiator-load-info[]")
    public void setLoadInfo(List<StorageInitiatorLoadInfo> loadInfo) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // the getter, equals and hashCode.
        this.loadInfo = loadInfo;
    }
    
    /** I/O Load Details */
    public List<StorageInitiatorLoadInfo> getLoadInfo() {
        return loadInfo;
    }
    
    /** I/O Load Details */
    public StorageInitiatorGetLoadResponse withLoadInfo(List<StorageInitiatorLoadInfo> loadInfo) {
        this.loadInfo = loadInfo;
        return this;
    }
    
    /** I/O Load Details */
    public StorageInitiatorGetLoadResponse withLoadInfo(StorageInitiatorLoadInfo... loadInfo) {
        // Copies the arguments into a new, growable ArrayList that no longer tracks the passed
        // array; a call with no arguments leaves an empty list rather than null.
        this.loadInfo = new ArrayList<StorageInitiatorLoadInfo>(Arrays.asList(loadInfo));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageInitiatorGetLoadResponse)) return false;
        StorageInitiatorGetLoadResponse that = (StorageInitiatorGetLoadResponse) obj;
        return new EqualsBuilder().append(loadInfo, that.loadInfo).isEquals();
    }
    
    @Override
    public int hashCode() {
        // With HashCodeBuilder's default seeds 17 and 37, a null list hashes to 17*37 = 629 and an
        // empty list, whose own hash is 1, to 630.
        return new HashCodeBuilder().append(loadInfo).toHashCode();
    }
}
