/*
 * Request bean for the dp-relationship-iter call. It holds optional inputs (resource keys, state
 * and status lists, a type and a managed flag) plus a max-records count and a tag. As in the
 * record type it pairs with, each property has an annotated void setter, a getter and a
 * with-method that mutates this instance and returns it. The IterAPIRequest type parameters tie
 * the request to DpRelationshipIterResponse and DpRelationshipInfo. equals and hashCode cover all
 * ten fields.
 */
package com.soltevo.dfm.api.dataprotection;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Class-level metadata names the call dp-relationship-iter, the privilege Storage.Operate, a
 * PUBLIC status and the two error codes EINVALIDINPUT and EOBJECTNOTFOUND. None of it is read
 * inside this class.
 */
@Api("dp-relationship-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EOBJECTNOTFOUND"})
public class DpRelationshipIterRequest
implements IterAPIRequest<DpRelationshipIterResponse, DpRelationshipInfo>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Every input here is @Optional and boxed, so null stands for an input that was not given.
    // isManaged therefore returns null, not false, on a fresh request.
    private Boolean managed;
    private Integer maxRecords;
    private ResourceKey relationshipResourceKey;
    // Lists are held as given. Null and an empty list are distinct values, and equals treats them
    // as different.
    private List<String> relationshipStates;
    private List<String> relationshipStatuses;
    private String relationshipType;
    private ResourceKey sourceOrDestinationResourceKey;
    private ResourceKey storageServiceConnectionResourceKey;
    private ResourceKey storageServiceResourceKey;
    private String tag;

    @Input("is-managed")
    @Type("boolean")
    @Optional
    public void setManaged(final Boolean managed) {
        this.managed = managed;
    }

    public Boolean isManaged() {
        return this.managed;
    }

    public DpRelationshipIterRequest withManaged(final Boolean managed) {
        this.managed = managed;
        return this;
    }

    // max-records is an Integer with no @Range, unlike max-transfer-rate in the record type, so
    // zero or a negative value passes through unchanged.
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    // @Override shows that this method and withTag come from IterAPIRequest, so they can be called
    // through that interface. Both still return this concrete type, so chaining keeps working.
    @Override
    public DpRelationshipIterRequest withMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("relationship-resource-key")
    @Type("resource-key")
    @Optional
    public void setRelationshipResourceKey(final ResourceKey relationshipResourceKey) {
        this.relationshipResourceKey = relationshipResourceKey;
    }

    public ResourceKey getRelationshipResourceKey() {
        return this.relationshipResourceKey;
    }

    public DpRelationshipIterRequest withRelationshipResourceKey(final ResourceKey relationshipResourceKey) {
        this.relationshipResourceKey = relationshipResourceKey;
        return this;
    }

    @Input("relationship-states")
    @Type("relationship-state[]")
    @Optional
    public void setRelationshipStates(final List<String> relationshipStates) {
        // Stores the caller's list reference without copying it, as the List overload of
        // withRelationshipStates also does. Later changes the caller makes to that list show up in
        // this request.
        this.relationshipStates = relationshipStates;
    }

    public List<String> getRelationshipStates() {
        return this.relationshipStates;
    }

    public DpRelationshipIterRequest withRelationshipStates(final List<String> relationshipStates) {
        this.relationshipStates = relationshipStates;
        return this;
    }

    // The varargs form copies the values into a new ArrayList. The stored list can therefore grow
    // or shrink, unlike the fixed-size list Arrays.asList returns, and later writes to the
    // caller's array do not reach it. Calling it with no arguments stores an empty list; passing a
    // null array throws NullPointerException.
    public DpRelationshipIterRequest withRelationshipStates(final String... relationshipStates) {
        this.relationshipStates = new ArrayList<String>(Arrays.asList(relationshipStates));
        return this;
    }

    @Input("relationship-statuses")
    @Type("relationship-status[]")
    @Optional
    public void setRelationshipStatuses(final List<String> relationshipStatuses) {
        this.relationshipStatuses = relationshipStatuses;
    }

    public List<String> getRelationshipStatuses() {
        return this.relationshipStatuses;
    }

    public DpRelationshipIterRequest withRelationshipStatuses(final List<String> relationshipStatuses) {
        this.relationshipStatuses = relationshipStatuses;
        return this;
    }

    public DpRelationshipIterRequest withRelationshipStatuses(final String... relationshipStatuses) {
        this.relationshipStatuses = new ArrayList<String>(Arrays.asList(relationshipStatuses));
        return this;
    }

    @Input("relationship-type")
    @Type("relationship-type")
    @Optional
    public void setRelationshipType(final String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getRelationshipType() {
        return this.relationshipType;
    }

    public DpRelationshipIterRequest withRelationshipType(final String relationshipType) {
        this.relationshipType = relationshipType;
        return this;
    }

    @Input("source-or-destination-resource-key")
    @Type("resource-key")
    @Optional
    public void setSourceOrDestinationResourceKey(final ResourceKey sourceOrDestinationResourceKey) {
        this.sourceOrDestinationResourceKey = sourceOrDestinationResourceKey;
    }

    public ResourceKey getSourceOrDestinationResourceKey() {
        return this.sourceOrDestinationResourceKey;
    }

    public DpRelationshipIterRequest withSourceOrDestinationResourceKey(final ResourceKey sourceOrDestinationResourceKey) {
        this.sourceOrDestinationResourceKey = sourceOrDestinationResourceKey;
        return this;
    }

    @Input("storage-service-connection-resource-key")
    @Type("resource-key")
    @Optional
    public void setStorageServiceConnectionResourceKey(final ResourceKey storageServiceConnectionResourceKey) {
        this.storageServiceConnectionResourceKey = storageServiceConnectionResourceKey;
    }

    public ResourceKey getStorageServiceConnectionResourceKey() {
        return this.storageServiceConnectionResourceKey;
    }

    public DpRelationshipIterRequest withStorageServiceConnectionResourceKey(final ResourceKey storageServiceConnectionResourceKey) {
        this.storageServiceConnectionResourceKey = storageServiceConnectionResourceKey;
        return this;
    }

    @Input("storage-service-resource-key")
    @Type("resource-key")
    @Optional
    public void setStorageServiceResourceKey(final ResourceKey storageServiceResourceKey) {
        this.storageServiceResourceKey = storageServiceResourceKey;
    }

    public ResourceKey getStorageServiceResourceKey() {
        return this.storageServiceResourceKey;
    }

    public DpRelationshipIterRequest withStorageServiceResourceKey(final ResourceKey storageServiceResourceKey) {
        this.storageServiceResourceKey = storageServiceResourceKey;
        return this;
    }

    // The tag is a plain string, with no length or format check here.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public DpRelationshipIterRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    // Compares the ten fields through EqualsBuilder. The two lists compare with List.equals, which
    // is order-sensitive, so state lists [x, y] and [y, x] make two requests unequal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and admits subclasses.
        if (!(obj instanceof DpRelationshipIterRequest)) {
            return false;
        }
        final DpRelationshipIterRequest that = (DpRelationshipIterRequest)obj;
        return new EqualsBuilder().append(this.managed, that.managed).append(this.maxRecords, that.maxRecords).append(this.relationshipResourceKey, that.relationshipResourceKey).append(this.relationshipStates, that.relationshipStates).append(this.relationshipStatuses, that.relationshipStatuses).append(this.relationshipType, that.relationshipType).append(this.sourceOrDestinationResourceKey, that.sourceOrDestinationResourceKey).append(this.storageServiceConnectionResourceKey, that.storageServiceConnectionResourceKey).append(this.storageServiceResourceKey, that.storageServiceResourceKey).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals. The list hashes depend on content and order, so
        // changing a stored list after adding the request to a hash-based collection changes its
        // hash.
        return new HashCodeBuilder().append(this.managed).append(this.maxRecords).append(this.relationshipResourceKey).append(this.relationshipStates).append(this.relationshipStatuses).append(this.relationshipType).append(this.sourceOrDestinationResourceKey).append(this.storageServiceConnectionResourceKey).append(this.storageServiceResourceKey).append(this.tag).toHashCode();
    }
}
