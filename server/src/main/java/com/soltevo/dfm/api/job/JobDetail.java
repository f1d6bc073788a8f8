/*
 * Wraps one StorageServiceJobInfo so it can nest under a job record as the job-detail typedef, and
 * the field may stay null. Equality delegates to StorageServiceJobInfo's own equals and hashing to
 * its hashCode, both through the commons-lang builders, which accept null on either side.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("job-detail")
public class JobDetail
    implements Serializable {

    private static final long serialVersionUID = 1L;
    private StorageServiceJobInfo storageServiceJobInfo;

    @Element("storage-service-job-info")
    @Type("storage-service-job-info")
    @Optional
    public void setStorageServiceJobInfo(StorageServiceJobInfo storageServiceJobInfo) {
        this.storageServiceJobInfo = storageServiceJobInfo;
    }

    public StorageServiceJobInfo getStorageServiceJobInfo() {
        return storageServiceJobInfo;
    }

    /**
     * Stores the reference as given, so later changes to that object show through this detail and
     * alter its hash while it sits in a hash-based collection.
     */
    public JobDetail withStorageServiceJobInfo(StorageServiceJobInfo storageServiceJobInfo) {
        this.storageServiceJobInfo = storageServiceJobInfo;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobDetail)) {
            return false;
        }
        JobDetail that = (JobDetail)obj;
        // Two details with null info compare equal, while a null on one side only makes them
        // unequal.
        return new EqualsBuilder()
            .append(this.storageServiceJobInfo, that.storageServiceJobInfo)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.storageServiceJobInfo)
            .toHashCode();
    }

}
