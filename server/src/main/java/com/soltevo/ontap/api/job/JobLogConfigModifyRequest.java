/*
 * Carries the inputs of the single-record job-log-config modify call: a module string and an
 * optional level. It is bound to JobLogConfigModifyResponse through APIRequest. The two fields
 * mirror JobLogConfigInfo, but this is a separate class, so neither class's equals treats an
 * instance of the other as equal. Each with-method delegates to its setter and returns this.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-log-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class JobLogConfigModifyRequest implements APIRequest<JobLogConfigModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String jobLogLevel;

    private String jobLogModule;

    public @Input("job-log-level") @Type("job-log-level")
            @Optional @Internable void setJobLogLevel(String jobLogLevel) {
        this.jobLogLevel = jobLogLevel;
    }

    public String getJobLogLevel() {
        return this.jobLogLevel;
    }

    public JobLogConfigModifyRequest withJobLogLevel(String jobLogLevel) {
        setJobLogLevel(jobLogLevel);
        return this;
    }

    // Unlike in JobLogConfigInfo, the module here is not marked @Optional, while the level still
    // is.
    public @Input("job-log-module") @Type("string")
            void setJobLogModule(String jobLogModule) {
        this.jobLogModule = jobLogModule;
    }

    public String getJobLogModule() {
        return this.jobLogModule;
    }

    public JobLogConfigModifyRequest withJobLogModule(String jobLogModule) {
        setJobLogModule(jobLogModule);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobLogConfigModifyRequest)) {
            return false;
        }
        JobLogConfigModifyRequest instance = ((JobLogConfigModifyRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(jobLogLevel, instance.jobLogLevel);
        builder.append(jobLogModule, instance.jobLogModule);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Uses the same field order as equals, so equal requests give equal hashes. Two nulls give
        // 23273, the same value as an empty JobLogConfigInfo.
        builder.append(jobLogLevel);
        builder.append(jobLogModule);
        return builder.toHashCode();
    }
}
