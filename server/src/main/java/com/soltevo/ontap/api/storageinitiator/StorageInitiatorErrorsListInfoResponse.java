/*
 * Holds the storage error entries returned by storage-initiator-errors-list-info. Its generic type
 * ties it to StorageInitiatorErrorsListInfoRequest, which bears the same @Api and @Errno values.
 * The list setter is tagged @Optional, and getErrors returns null until some list is set. Equality
 * and hashing use only the list.
 */
package com.soltevo.ontap.api.storageinitiator;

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

@Api("storage-initiator-errors-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARRAYNOTFOUND","EDISKNOTFOUND","EINTERNALERROR","EINVALIDINPUTERROR"})
public class StorageInitiatorErrorsListInfoResponse implements APIResponse<StorageInitiatorErrorsListInfoRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    private List<StorageErrorInfo> errors;

    /** Storage error entries */
    @Output("errors")
    @Type("storage-error-info[]")
    @Optional
    public void setErrors(List<StorageErrorInfo> errors) {
        // Keeps the given list by reference, not a copy, so later edits to it change this
        // response.
        this.errors = errors;
    }
    
    /** Storage error entries */
    public List<StorageErrorInfo> getErrors() {
        return errors;
    }
    
    /** Storage error entries */
    public StorageInitiatorErrorsListInfoResponse withErrors(List<StorageErrorInfo> errors) {
        this.errors = errors;
        return this;
    }
    
    /** Storage error entries */
    public StorageInitiatorErrorsListInfoResponse withErrors(StorageErrorInfo... errors) {
        // Builds a new ArrayList from the arguments, so later edits to the passed array don't
        // reach this response; no arguments gives an empty, non-null list.
        this.errors = new ArrayList<StorageErrorInfo>(Arrays.asList(errors));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageInitiatorErrorsListInfoResponse)) return false;
        StorageInitiatorErrorsListInfoResponse that = (StorageInitiatorErrorsListInfoResponse) obj;
        // List.equals compares entries pairwise in order, so the same errors in a different order
        // make two responses unequal.
        return new EqualsBuilder().append(errors, that.errors).isEquals();
    }
    
    @Override
    public int hashCode() {
        // A null list hashes to 629 and an empty one to 630 under the default seeds 17 and 37.
        return new HashCodeBuilder().append(errors).toHashCode();
    }
}
