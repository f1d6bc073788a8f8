/*
 * Holds the reply to the storage-bridge-coredump-collect call, which carries one optional value:
 * an identifier for the job that collects the coredump. Its generic parameter pairs it with
 * StorageBridgeCoredumpCollectRequest, and its annotations list EINTERNALERROR and EOBJECTNOTFOUND
 * as the call's error codes. The value is set through the setter or through withJobId, which
 * returns this same instance.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

    @Api(value = "storage-bridge-coredump-collect")
    @Family(value = "ontap-cluster")
    @Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
    @Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
    public class StorageBridgeCoredumpCollectResponse implements APIResponse<StorageBridgeCoredumpCollectRequest>, Serializable {

        private static final long serialVersionUID = 1L;

        // BigInteger because the range 0 to 2^64-1 reaches 18446744073709551615, past Long's
        // maximum of 2^63-1 = 9223372036854775807; null means no job-id came back.
        private BigInteger jobId;

        @Output("job-id")
        @Optional
        @Type("integer")
        @Range(min = "0", max = "2^64-1")
        public void setJobId(final BigInteger jobId) {
            this.jobId = jobId;
        }

       /**
        * The ID of the job to collect the storage bridge coredump.
        * 
        * @return The ID of the job to collect the storage bridge coredump.
        */
        public BigInteger getJobId() {
            return jobId;
        }

        public StorageBridgeCoredumpCollectResponse withJobId(final BigInteger jobId) {
            this.jobId = jobId;
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }

            if(!(obj instanceof StorageBridgeCoredumpCollectResponse)) {
                return false;
            }

            final StorageBridgeCoredumpCollectResponse rhs = (StorageBridgeCoredumpCollectResponse) obj;
            // Compares jobId by BigInteger value, so two responses are equal when both lack a job
            // id or both hold the same number.
            return new EqualsBuilder()
                .append(this.jobId, rhs.jobId)
                .isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                .append(this.jobId)
                .toHashCode();
        }
    }
