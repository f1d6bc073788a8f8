/*
 * Holds the results of the storage-class-iter call: a next-tag string, a record count and a list
 * of StorageClassInfo records. Fields are filled through the setters or the chaining with-methods,
 * three of which the IterAPIResponse interface declares, as their @Override shows. equals and
 * hashCode cover all three fields.
 */
package com.soltevo.dfm.api.storageclass;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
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

@Api("storage-class-iter")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value="EINVALIDTAG")
public class StorageClassIterResponse implements IterAPIResponse<StorageClassIterRequest, StorageClassInfo>, Serializable {
private static final long serialVersionUID = 1L;
private String nextTag;
/**
 * Stored separately from records; nothing here keeps it equal to records.size(), so a caller that
 * sets the list sets this count as well.
 */
private Integer numRecords;
private List<StorageClassInfo> records;

@Output("next-tag")
@Type("string")
@Optional
public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
}

public String getNextTag() {
    return nextTag;
}

@Override
public StorageClassIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
}

@Output("num-records")
@Type("integer")
public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
}

public Integer getNumRecords() {
    return this.numRecords;
}

@Override
public StorageClassIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
}

@Output("records")
@Type("storage-class-info[]")
@Optional
public void setRecords(List<StorageClassInfo> records) {
    // Keeps the caller's list itself, not a copy, so later changes to that list show in this
    // response.
    this.records = records;
}

public List<StorageClassInfo> getRecords() {
    return this.records;
}

@Override
public StorageClassIterResponse withRecords(List<StorageClassInfo> records) {
    this.records = records;
    return this;
}

public StorageClassIterResponse withRecords(StorageClassInfo ... records) {
    // The varargs form copies the array into a new ArrayList, so the list can grow or shrink
    // without touching the caller's array; called with no arguments it yields an empty list, not
    // null.
    this.records = new ArrayList<>(Arrays.asList(records));
    return this;
}

@Override
public boolean equals(Object obj) {
    if ((obj == this)) {
        return true;
    }
    if (!(obj instanceof StorageClassIterResponse)) {
        return false;
    }
    StorageClassIterResponse other = (StorageClassIterResponse) obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(nextTag, other.nextTag);
    builder.append(numRecords, other.numRecords);
    // Lists compare through List.equals, element by element in order, so the same records in a
    // different order make two responses unequal.
    builder.append(records, other.records);
    return builder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(nextTag);
    builder.append(numRecords);
    builder.append(records);
    return builder.toHashCode();
}

}
