package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

    /**
     * Deletes a specified storage bridge coredump.
     * 
     */
    @Api(value = "storage-bridge-coredump-delete")
    @Family(value = "ontap-cluster")
    @Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
    @Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
    public class StorageBridgeCoredumpDeleteRequest implements APIRequest<StorageBridgeCoredumpDeleteResponse>, Serializable {

        // Neither input carries Optional, so both corename and name are expected to be set before
        // the request is sent.
        private static final long serialVersionUID = 1L;

        // Kept as a String even though it is described as a number, so it is passed through
        // unparsed.
        private String corename;

        @Input("corename")
        @Type("string")
        public void setCorename(final String corename) {
            this.corename = corename;
        }

       /**
        * Incremental number of the coredump of a given storage bridge. This is the coredump number for the specified storage_bridge.
        * 
        * @return Incremental number of the coredump of a given storage bridge. This is the coredump number for the specified storage_bridge.
        */
        public String getCorename() {
            return corename;
        }

        public StorageBridgeCoredumpDeleteRequest withCorename(final String corename) {
            this.corename = corename;
            return this;
        }

        private String name;

        @Input("name")
        @Type("string")
        public void setName(final String name) {
            this.name = name;
        }

       /**
        * Name of a storage bridge.
        * 
        * @return Name of a storage bridge.
        */
        public String getName() {
            return name;
        }

        public StorageBridgeCoredumpDeleteRequest withName(final String name) {
            this.name = name;
            return this;
        }

        // Both identifying fields decide equality; hashCode appends the same two in the same
        // order.
        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }

            if(!(obj instanceof StorageBridgeCoredumpDeleteRequest)) {
                return false;
            }

            final StorageBridgeCoredumpDeleteRequest rhs = (StorageBridgeCoredumpDeleteRequest) obj;
            return new EqualsBuilder()
                .append(this.corename, rhs.corename)
                .append(this.name, rhs.name)
                .isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                .append(this.corename)
                .append(this.name)
                .toHashCode();
        }
    }
