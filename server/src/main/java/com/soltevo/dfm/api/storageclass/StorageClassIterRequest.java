/*
 * Holds the optional inputs of the storage-class-iter call: a maximum record count, a resource-key
 * filter and a string tag. The type parameters pair it with StorageClassIterResponse and with
 * StorageClassInfo as the record type. The @Override on withMaxRecords and withTag shows the
 * IterAPIRequest interface declares those two chaining methods, while withResourceFilter belongs
 * to this class alone.
 */
package com.soltevo.dfm.api.storageclass;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-class-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value="EINVALIDTAG")
public class StorageClassIterRequest implements IterAPIRequest<StorageClassIterResponse, StorageClassInfo>, Serializable {
private static final long serialVersionUID = 1L;
/**
 * Boxed Integer so an omitted max-records stays null rather than reading as 0.
 */
private Integer maxRecords;
private ResourceKey resourceFilter;
private String tag;

/**
 * Marked optional with no range annotation, and the setter keeps any value, zero and negatives
 * included.
 */
@Input("max-records")
@Type("integer")
@Optional
public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
}

public Integer getMaxRecords() {
    return maxRecords;
}

@Override
public StorageClassIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
}

@Input("resource-filter")
@Type("resource-key")
@Optional
public void setResourceFilter(ResourceKey resourceFilter) {
    this.resourceFilter = resourceFilter;
}

public ResourceKey getResourceFilter() {
    return resourceFilter;
}

public StorageClassIterRequest withResourceFilter(ResourceKey resourceFilter) {
    this.resourceFilter = resourceFilter;
    return this;
}

/**
 * Another optional string input; EINVALIDTAG is the error the class annotation names for this
 * call.
 */
@Input("tag")
@Type("string")
@Optional
public void setTag(String tag) {
    this.tag = tag;
}

public String getTag() {
    return tag;
}

@Override
public StorageClassIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
}

@Override
public boolean equals(Object obj) {
    if ((obj == this)) {
        return true;
    }
    if (!(obj instanceof StorageClassIterRequest)) {
        return false;
    }
    StorageClassIterRequest other = (StorageClassIterRequest) obj;
    EqualsBuilder builder = new EqualsBuilder();
    // All three inputs take part in equality, with null matching only null, so requests that
    // differ only in tag are not equal.
    builder.append(maxRecords, other.maxRecords);
    builder.append(resourceFilter, other.resourceFilter);
    builder.append(tag, other.tag);
    return builder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(maxRecords);
    builder.append(resourceFilter);
    builder.append(tag);
    return builder.toHashCode();
}

}
