/*
 * Carries the inputs of the iterating get call for shelf module records. The inputs are a query
 * record, a desired-attributes record, a record limit and a tag string, and the two record inputs
 * reuse the record class above. The class implements the generic iterating-request interface typed
 * to its response class and the record class. The methods marked Override are the ones that
 * interface declares, so generic code can fill a request through them. All four fields default to
 * null and carry Optional annotations.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( "storage-shelf-acp-module-get-iter" )
@Family( "ontap-cluster" )
@Status( StatusEnum.PUBLIC )
@Errno( "EINTERNALERROR" )
public class StorageShelfAcpModuleGetIterRequest implements GetIterAPIRequest< StorageShelfAcpModuleGetIterResponse, StorageShelfAcpModule >, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Same class as the returned records, so comparing and hashing this field goes through
     * StorageShelfAcpModule.equals and hashCode.
     */
    private StorageShelfAcpModule desiredAttributes;
    private Integer maxRecords;
    private StorageShelfAcpModule query;
    private String tag;

    @Override
    @com.soltevo.common.zapi.annotation.Input( "desired-attributes" )
    @com.soltevo.common.zapi.annotation.Type( "storage-shelf-acp-module" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setDesiredAttributes(StorageShelfAcpModule desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public StorageShelfAcpModule getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public StorageShelfAcpModuleGetIterRequest withDesiredAttributes(StorageShelfAcpModule desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input( "max-records" )
    @com.soltevo.common.zapi.annotation.Type( "integer" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range( min = "1", max = "2^32-1" )
    public void setMaxRecords(Integer maxRecords) {
        // The annotated minimum of 1 is not enforced: null, zero or a negative Integer is stored
        // unchanged.
        this.maxRecords = maxRecords;
    }

    /**
     * Neither this getter nor getTag carries Override. The interface-level contract seen here
     * covers only the with methods for these two fields.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public StorageShelfAcpModuleGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @com.soltevo.common.zapi.annotation.Input( "query" )
    @com.soltevo.common.zapi.annotation.Type( "storage-shelf-acp-module" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setQuery(StorageShelfAcpModule query) {
        this.query = query;
    }

    @Override
    public StorageShelfAcpModule getQuery() {
        return query;
    }

    @Override
    public StorageShelfAcpModuleGetIterRequest withQuery(StorageShelfAcpModule query) {
        this.query = query;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input( "tag" )
    @com.soltevo.common.zapi.annotation.Type( "string" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public StorageShelfAcpModuleGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) {
            return true;
        }
        if ( ! ( obj instanceof StorageShelfAcpModuleGetIterRequest ) ) {
            return false;
        }
        StorageShelfAcpModuleGetIterRequest that = ( StorageShelfAcpModuleGetIterRequest ) obj;
        // The query and desiredAttributes fields are compared with StorageShelfAcpModule.equals.
        // Two requests built from separate but field-equal records therefore compare equal.
        return new EqualsBuilder().append( this.desiredAttributes, that.desiredAttributes )
                .append( this.maxRecords, that.maxRecords )
                .append( this.query, that.query )
                .append( this.tag, that.tag )
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields and order as equals, and nested records contribute their own
        // hashCode. Changing a query record after the request is stored in a hash-based collection
        // changes this request's hash too.
        return new HashCodeBuilder().append( this.desiredAttributes )
                .append( this.maxRecords )
                .append( this.query )
                .append( this.tag )
                .toHashCode();
    }

}
