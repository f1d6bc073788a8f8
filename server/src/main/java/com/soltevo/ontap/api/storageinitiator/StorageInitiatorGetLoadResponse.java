/*
 * Holds the result of the storage-initiator-get-load call as one optional list of load entries,
 * which the setter's annotations map to the "load-info" output element. The setter and the list
 * form of withLoadInfo keep the caller's list itself, while the varargs form copies the elements
 * into a new ArrayList. Equality and hash code depend only on that list.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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
 * Response of storage-initiator-get-load, holding the load information.
 *
 */
@Api("storage-initiator-get-load")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class StorageInitiatorGetLoadResponse implements APIResponse<StorageInitiatorGetLoadRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    // Stays null until a setter runs, and may stay null since the element is optional;
    // EqualsBuilder treats two null lists as equal.
    private List<StorageInitiatorLoadInfo> loadInfo;

    /**
     * List of load information
     * @param loadInfo the loadInfo to set
     */
    @Output("load-info")
    @Type("storage-initiator-load-info[]")
    @Optional
    public void setLoadInfo(List<StorageInitiatorLoadInfo> loadInfo) {
        // Keeps the reference itself, so later changes to the caller's list show in this response.
        this.loadInfo = loadInfo;
    }
    public List<StorageInitiatorLoadInfo> getLoadInfo() {
        return loadInfo;
    }
    /**
     * List of load information
     * @param loadInfo the loadInfo to set
     */
    public StorageInitiatorGetLoadResponse withLoadInfo(List<StorageInitiatorLoadInfo> loadInfo) {
        this.loadInfo = loadInfo;
        return this;
    }
    /**
     * List of load information
     * @param loadInfo the loadInfo to set
     */
    public StorageInitiatorGetLoadResponse withLoadInfo(StorageInitiatorLoadInfo... loadInfo) {
        // Arrays.asList alone would give a fixed-size view backed by the argument array, so the
        // copy lets the stored list grow or shrink; with no arguments it holds an empty list, not
        // null.
        this.loadInfo = new ArrayList<StorageInitiatorLoadInfo>(Arrays.asList(loadInfo));
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageInitiatorGetLoadResponse)) {
            return false;
        }
        StorageInitiatorGetLoadResponse that = (StorageInitiatorGetLoadResponse) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.loadInfo, that.loadInfo);
        return equalsBuilder.isEquals();
    }
    @Override
    public int hashCode() {
       // Only the list is appended, matching the single field compared in equals, so equal
       // responses get equal hashes.
       HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
       hashCodeBuilder.append(this.loadInfo);
       return hashCodeBuilder.toHashCode();
    }

}
