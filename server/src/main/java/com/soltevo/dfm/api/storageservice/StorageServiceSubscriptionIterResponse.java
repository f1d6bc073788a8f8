package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /**  Returns the list of subscriptions which meet the
    specified input criteria \ 
*/
@Api("storage-service-subscription-iter")
@Status(StatusEnum.PUBLIC)
@Errno("E_CONTEXT_NOT_FOUND")
public class StorageServiceSubscriptionIterResponse implements IterAPIResponse<StorageServiceSubscriptionIterRequest, StorageServiceSubscriptionInfo>, Serializable {
 
    private static final long serialVersionUID = 1L;
    private String nextTag;
    /**
     * numRecords is set independently of records and is not checked against the list size; for
     * example, 3 with a null list is accepted.
     */
    private Integer numRecords;
    private List<StorageServiceSubscriptionInfo> records;

    public StorageServiceSubscriptionIterResponse(){}

    /**
     * Next Tag element, used to iterate to the next set
    of storage service resources \ <br>
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag){
        this.nextTag = nextTag;
    }
    public String getNextTag(){
        return nextTag;
    }
    /**
     * Next Tag element, used to iterate to the next set
    of storage service resources \ <br>
     * 
    <p>*/
    
     @Override
     public StorageServiceSubscriptionIterResponse withNextTag(String nextTag){
       // This overrides IterAPIResponse so generic paging can read the continuation value back.
       this.nextTag = nextTag;
       return this;
    }

    /**
     * Number of subscriptions returned in this call of
    the API \ <br>
     * 
     */
    @Output("num-records")
    @Type("integer")
    public void setNumRecords(Integer numRecords){
        this.numRecords = numRecords;
    }
    public Integer getNumRecords(){
        return numRecords;
    }
    /**
     * Number of subscriptions returned in this call of
    the API \ <br>
     * 
    <p>*/
    
     @Override
     public StorageServiceSubscriptionIterResponse withNumRecords(Integer numRecords){
       this.numRecords = numRecords;
       return this;
    }

    /**
     * Information about Storage Service Subscriptions
    meeting the specified search criteria \ <br>
     * 
     */
    @Output("records")
    @Type("storage-service-subscription-info[]")
    @Optional
    public void setRecords(List<StorageServiceSubscriptionInfo> records){
        this.records = records;
    }
    public List<StorageServiceSubscriptionInfo> getRecords(){
        return records;
    }
    /**
     * Information about Storage Service Subscriptions
    meeting the specified search criteria \ <br>
     * 
    <p>*/
    
     @Override
     public StorageServiceSubscriptionIterResponse withRecords(List<StorageServiceSubscriptionInfo> records){
       // The list is stored by reference, not copied.
       this.records = records;
       return this;
    }
         
     public StorageServiceSubscriptionIterResponse withRecords(StorageServiceSubscriptionInfo... records){
       // Copying into an ArrayList gives a resizable list; numRecords is not updated from its
       // size.
       this.records = new java.util.ArrayList<StorageServiceSubscriptionInfo>(Arrays.asList(records));
       return this;
    }

     @Override
     public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StorageServiceSubscriptionIterResponse)){
            return false;
        }
        StorageServiceSubscriptionIterResponse rhs = ((StorageServiceSubscriptionIterResponse) o);
        // Pages compare equal only when the tag, the count and the ordered records all match.
        return new EqualsBuilder().append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).append(records, rhs.records).isEquals();
    }

     @Override
     public int hashCode() {
        // The hash uses the same fields as equals, in the same order.
        return new HashCodeBuilder().append(nextTag).append(numRecords).append(records).toHashCode();
    }
}
