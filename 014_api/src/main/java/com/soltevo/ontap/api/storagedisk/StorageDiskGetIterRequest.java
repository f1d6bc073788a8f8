/*
 * Holds the inputs for the storage-disk-get-iter call as a mutable bean whose annotations map each
 * property to an API input name, type and limits. It implements GetIterAPIRequest typed by
 * StorageDiskGetIterResponse and StorageDiskInfo, so generic iteration code can set the query,
 * desired attributes, record limit and tag through the interface. The query and desired attributes
 * are both StorageDiskInfo templates, the same type the response returns in its list. Every setter
 * is marked optional, so any field may stay null.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Obtain disk attributes for disks in the cluster.
 * @api.include-input-fields desired-attributes max-records query tag
 * @api.include-output-fields attributes-list next-tag num-records
 */
@Api("storage-disk-get-iter")
@Family({"ontap-c", "ontap-cluster", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageDiskGetIterRequest implements GetIterAPIRequest<StorageDiskGetIterResponse, StorageDiskInfo>, Serializable {

    // The identifier stays fixed at 1, so a serialized form written before a field was added still
    // reads back, with the new field left at null.
    private static final long serialVersionUID = 1L;
    private StorageDiskInfo desiredAttributes;
    private Integer maxRecords;
    private StorageDiskInfo query;
    private String tag;

    // The override shows GetIterAPIRequest declares this setter; the family annotation declares
    // this input for ontap-cluster only, narrower than the four families on the class.
    @Override
    @Input("desired-attributes")
    @Type("storage-disk-info")
    @Optional
    @Family("ontap-cluster")
    public void setDesiredAttributes(StorageDiskInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public StorageDiskInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public StorageDiskGetIterRequest withDesiredAttributes(StorageDiskInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // There is no override here, unlike withMaxRecords, so the interface declares only the fluent
    // form. The declared range is 1 to 2000, but nothing in this setter checks it; null leaves the
    // limit unset.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2000")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public StorageDiskGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("storage-disk-info")
    @Optional
    @Family("ontap-cluster")
    public void setQuery(StorageDiskInfo query) {
        this.query = query;
    }

    @Override
    public StorageDiskInfo getQuery() {
        return this.query;
    }

    @Override
    public StorageDiskGetIterRequest withQuery(StorageDiskInfo query) {
        this.query = query;
        return this;
    }

    // A plain string with no declared range; like max-records, only its with form overrides the
    // interface.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public StorageDiskGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Two requests are equal when all four fields are equal, with null matching null; the
    // instanceof test also accepts subclasses.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StorageDiskGetIterRequest) {
            StorageDiskGetIterRequest rhs = ((StorageDiskGetIterRequest) obj);
            return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
        }
        return false;
    }

    // Hashes the same four fields as equals so the two stay consistent; every field is mutable, so
    // changing one after using the request as a hash key makes it unfindable.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
