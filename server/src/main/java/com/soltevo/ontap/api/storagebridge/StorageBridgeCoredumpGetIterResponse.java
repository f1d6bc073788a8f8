package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

    /**
     * One page of coredump records, plus the tag needed to fetch the next page.
     */
    @Api(value = "storage-bridge-coredump-get-iter")
    @Family(value = "ontap-cluster")
    @Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
    @Errno(value = {"EINTERNALERROR"})
    public class StorageBridgeCoredumpGetIterResponse implements GetIterAPIResponse<StorageBridgeCoredumpGetIterRequest, StorageBridgeCoredumpInfo>, Serializable {

        private static final long serialVersionUID = 1L;

        // Optional, so it may be null rather than empty when no records come back.
        private List<StorageBridgeCoredumpInfo> attributesList;

        @Output("attributes-list")
        @Optional
        @Type("storage-bridge-coredump-info[]")
        public void setAttributesList(final List<StorageBridgeCoredumpInfo> attributesList) {
            this.attributesList = attributesList;
        }

       /**
        * Contains detailed information for each of the corresponding storage bridge coredumps.
        * 
        * @return Contains detailed information for each of the corresponding storage bridge coredumps.
        */
        public List<StorageBridgeCoredumpInfo> getAttributesList() {
            return attributesList;
        }

        public StorageBridgeCoredumpGetIterResponse withAttributesList(final List<StorageBridgeCoredumpInfo> attributesList) {
            this.attributesList = attributesList;
            return this;
        }

        // The varargs form copies into a new ArrayList, so later add or remove calls work, unlike
        // the fixed-size Arrays.asList view. The list setter keeps the caller's list as given.
        public StorageBridgeCoredumpGetIterResponse withAttributesList(final StorageBridgeCoredumpInfo... attributesList) {
            this.attributesList = new ArrayList<StorageBridgeCoredumpInfo>(Arrays.asList(attributesList));
            return this;
        }

        // Feed this back as the request's tag to continue paging.
        private String nextTag;

        @Output("next-tag")
        @Optional
        @Type("string")
        public void setNextTag(final String nextTag) {
            this.nextTag = nextTag;
        }

       /**
        * The tag used to retrieve next set of storage bridge coredumps. If provided as input for another ZAPI call, causes the call to continue
        * gathering information starting at the next storage bridge coredump after gathering completed in the call that returned the tag.
        * 
        * @return The tag used to retrieve next set of storage bridge coredumps. If provided as input for another ZAPI call, causes the call to continue
        * gathering information starting at the next storage bridge coredump after gathering completed in the call that returned the tag.
        */
        public String getNextTag() {
            return nextTag;
        }

        public StorageBridgeCoredumpGetIterResponse withNextTag(final String nextTag) {
            this.nextTag = nextTag;
            return this;
        }

        // Not optional, unlike the other outputs. It is held as Integer, so counts above 2^31-1
        // from the declared range cannot be represented.
        private Integer numRecords;

        @Output("num-records")
        @Type("integer")
        @Range(min = "0", max = "2^32-1")
        public void setNumRecords(final Integer numRecords) {
            this.numRecords = numRecords;
        }

       /**
        * The number of records returned in all.
        * 
        * @return The number of records returned in all.
        */
        public Integer getNumRecords() {
            return numRecords;
        }

        public StorageBridgeCoredumpGetIterResponse withNumRecords(final Integer numRecords) {
            this.numRecords = numRecords;
            return this;
        }

        // The list is compared element by element via each StorageBridgeCoredumpInfo's equals.
        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }

            if(!(obj instanceof StorageBridgeCoredumpGetIterResponse)) {
                return false;
            }

            final StorageBridgeCoredumpGetIterResponse rhs = (StorageBridgeCoredumpGetIterResponse) obj;
            return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
        }
    }
