/*
 * Holds the single output of the storage-service-subscription-context-get-metadata call, a list of
 * Keyvalue entries, and is tied to its request type through APIResponse. The list can be set
 * directly by reference, or from varargs, which copies the entries into a fresh ArrayList; equals
 * and hashCode rest on that list alone.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /**  Gets the metadata associated with the specified subscription
    context associated with the specified Storage Service \ 
*/
@Api("storage-service-subscription-context-get-metadata")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_CONTEXT_NOT_FOUND"})
public class StorageServiceSubscriptionContextGetMetadataResponse implements APIResponse<StorageServiceSubscriptionContextGetMetadataRequest>, Serializable {
 
    private static final long serialVersionUID = 1L;
    private List<Keyvalue> metadata;

    public StorageServiceSubscriptionContextGetMetadataResponse(){}

    /**
     * Metadata for the subscription context
    associated with the specified Storage Service \ <br>
     * 
     */
    @Output("metadata")
    @Type("keyvalue[]")
    public void setMetadata(List<Keyvalue> metadata){
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getMetadata.
        this.metadata = metadata;
    }
    public List<Keyvalue> getMetadata(){
        return metadata;
    }
    /**
     * Metadata for the subscription context
    associated with the specified Storage Service \ <br>
     * 
    */
    
    public StorageServiceSubscriptionContextGetMetadataResponse withMetadata(List<Keyvalue> metadata){
       this.metadata = metadata;
       return this;
    }
         
     public StorageServiceSubscriptionContextGetMetadataResponse withMetadata(Keyvalue... metadata){
       // Wraps the array in a new ArrayList, so the stored list is resizable and detached from the
       // argument array; calling with no arguments yields an empty list rather than null.
       this.metadata = new java.util.ArrayList<Keyvalue>(Arrays.asList(metadata));
       return this;
    }

     @Override
     public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StorageServiceSubscriptionContextGetMetadataResponse)){
            return false;
        }
        StorageServiceSubscriptionContextGetMetadataResponse rhs = ((StorageServiceSubscriptionContextGetMetadataResponse) o);
        // Lists compare element by element in order, so the same entries in another order make two
        // responses unequal; null matches only null.
        return new EqualsBuilder().append(metadata, rhs.metadata).isEquals();
    }

     @Override
     public int hashCode() {
        return new HashCodeBuilder().append(metadata).toHashCode();
    }
}
