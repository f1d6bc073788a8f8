package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

    /**
     * Fetch a collection of the storage bridge coredumps.
     * 
     */
    @Api(value = "storage-bridge-coredump-get-iter")
    @Family(value = "ontap-cluster")
    @Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
    @Errno(value = {"EINTERNALERROR"})
    public class StorageBridgeCoredumpGetIterRequest implements GetIterAPIRequest<StorageBridgeCoredumpGetIterResponse, StorageBridgeCoredumpInfo>, Serializable {

        // Pages through coredumps: desired-attributes selects the fields, query filters, and tag
        // with max-records drive paging.
        private static final long serialVersionUID = 1L;

        // Same type as query, but here it only marks which fields to return, not which records
        // match.
        private StorageBridgeCoredumpInfo desiredAttributes;

        @Override
        @Input("desired-attributes")
        @Optional
        @Type("storage-bridge-coredump-info")
        public void setDesiredAttributes(final StorageBridgeCoredumpInfo desiredAttributes) {
            this.desiredAttributes = desiredAttributes;
        }

       /**
        * The fields, if specified, are returned based on the storage_bridge_coredump_info element specified.
        * 
        * @return The fields, if specified, are returned based on the storage_bridge_coredump_info element specified.
        */
        @Override
        public StorageBridgeCoredumpInfo getDesiredAttributes() {
            return desiredAttributes;
        }

        @Override
        public StorageBridgeCoredumpGetIterRequest withDesiredAttributes(final StorageBridgeCoredumpInfo desiredAttributes) {
            this.desiredAttributes = desiredAttributes;
            return this;
        }

        // The declared range reaches 2^32-1, but Integer holds only up to 2^31-1, so values above
        // that cannot be set. The minimum of 1 means zero is outside the declared range.
        private Integer maxRecords;

        @Input("max-records")
        @Optional
        @Type("integer")
        @Range(min = "1", max = "2^32-1")
        public void setMaxRecords(final Integer maxRecords) {
            this.maxRecords = maxRecords;
        }

       /**
        * The maximum number of records to return in this call.
        * 
        * @return The maximum number of records to return in this call.
        */
        public Integer getMaxRecords() {
            return maxRecords;
        }

        @Override
        public StorageBridgeCoredumpGetIterRequest withMaxRecords(final Integer maxRecords) {
            this.maxRecords = maxRecords;
            return this;
        }

        private StorageBridgeCoredumpInfo query;

        @Override
        @Input("query")
        @Optional
        @Type("storage-bridge-coredump-info")
        public void setQuery(final StorageBridgeCoredumpInfo query) {
            this.query = query;
        }

       /**
        * A query that specifies which storage bridge coredumps to retrieve.
        * 
        * @return A query that specifies which storage bridge coredumps to retrieve.
        */
        @Override
        public StorageBridgeCoredumpInfo getQuery() {
            return query;
        }

        @Override
        public StorageBridgeCoredumpGetIterRequest withQuery(final StorageBridgeCoredumpInfo query) {
            this.query = query;
            return this;
        }

        // Set from the previous response's next-tag to resume. Null starts from the beginning.
        private String tag;

        @Input("tag")
        @Optional
        @Type("string")
        public void setTag(final String tag) {
            this.tag = tag;
        }

       /**
        * Tag from a previous storage-bridge-coredump-get-iter request; specifies the starting point for a subsequent call. It
        * is used to identify the point at which to continue gathering information about additional 
        * storage bridge coredumps.
        * 
        * @return Tag from a previous storage-bridge-coredump-get-iter request; specifies the starting point for a subsequent call. It
        * is used to identify the point at which to continue gathering information about additional 
        * storage bridge coredumps.
        */
        public String getTag() {
            return tag;
        }

        @Override
        public StorageBridgeCoredumpGetIterRequest withTag(final String tag) {
            this.tag = tag;
            return this;
        }

        // All four inputs count, so the same query with a different tag is a different request.
        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }

            if(!(obj instanceof StorageBridgeCoredumpGetIterRequest)) {
                return false;
            }

            final StorageBridgeCoredumpGetIterRequest rhs = (StorageBridgeCoredumpGetIterRequest) obj;
            return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
        }
    }
