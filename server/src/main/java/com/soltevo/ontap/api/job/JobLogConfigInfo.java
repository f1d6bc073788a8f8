/*
 * Holds a log level string and a module string as a mutable, serializable pair, which the other
 * job-log-config types embed as a key, an attributes value or a query. Each with-method calls the
 * matching setter and returns the same instance, so values can be chained onto one object.
 * Equality and hashing cover exactly the two fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("job-log-config-info")
public class JobLogConfigInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobLogLevel;

    private String jobLogModule;

    public @Element("job-log-level") @Type("job-log-level")
            @Optional @Internable void setJobLogLevel(String jobLogLevel) {
        this.jobLogLevel = jobLogLevel;
    }

    public String getJobLogLevel() {
        return this.jobLogLevel;
    }

    public JobLogConfigInfo withJobLogLevel(String jobLogLevel) {
        setJobLogLevel(jobLogLevel);
        return this;
    }

    public @Element("job-log-module") @Type("string")
            @Optional void setJobLogModule(String jobLogModule) {
        this.jobLogModule = jobLogModule;
    }

    public String getJobLogModule() {
        return this.jobLogModule;
    }

    public JobLogConfigInfo withJobLogModule(String jobLogModule) {
        setJobLogModule(jobLogModule);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Because of instanceof, a null argument returns false.
        if (!(obj instanceof JobLogConfigInfo)) {
            return false;
        }
        JobLogConfigInfo instance = ((JobLogConfigInfo) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(jobLogLevel, instance.jobLogLevel);
        builder.append(jobLogModule, instance.jobLogModule);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null, HashCodeBuilder's defaults give 17 * 37 + 0 = 629, then 629 * 37
        // + 0 = 23273.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(jobLogLevel);
        builder.append(jobLogModule);
        return builder.toHashCode();
    }
}
