/*
 * Carries the output of storage-array-get-config-summary as a list of StorageArrayConfigSummary
 * entries, paired through its type parameter with StorageArrayGetConfigSummaryRequest. The
 * config-summary output is marked @Optional, so a response whose list was never set holds null
 * rather than an empty list. equals and hashCode rest on the list alone, whose own equals compares
 * entries in order using StorageArrayConfigSummary.equals.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api("storage-array-get-config-summary")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class StorageArrayGetConfigSummaryResponse implements APIResponse<StorageArrayGetConfigSummaryRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Output("config-summary")
    @Type("storage-array-config-summary[]")
    @Optional
    public void setConfigSummary(List<StorageArrayConfigSummary> configSummary) { this.configSummary = configSummary; }
    
    private List<StorageArrayConfigSummary> configSummary;
    public List<StorageArrayConfigSummary> getConfigSummary() { return configSummary; }
    public StorageArrayGetConfigSummaryResponse withConfigSummary(List<StorageArrayConfigSummary> value) {
        this.configSummary = value;
        return this;
    }
    // Builds a fresh ArrayList from the arguments, so the stored list is independent of the passed
    // array and accepts later adds; the List overload above stores the given reference instead.
    public StorageArrayGetConfigSummaryResponse withConfigSummary(StorageArrayConfigSummary... value) {
        this.configSummary = new ArrayList<StorageArrayConfigSummary>(Arrays.asList(value));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageArrayGetConfigSummaryResponse)) {
            return false;
        } else {
            StorageArrayGetConfigSummaryResponse elem = (StorageArrayGetConfigSummaryResponse) obj;
            return new EqualsBuilder()
                .append(this.configSummary, elem.configSummary)
                .isEquals();
        }
    }

    // A null list hashes to 629 and an empty one to 630, since the empty list contributes a hash
    // of 1 on top of 17 times 37.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.configSummary)
            .toHashCode();
    }

}
