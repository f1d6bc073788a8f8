package com.soltevo.dfm.provision.rest.dto.v2;

/**
 * The key of a provisioning job that a request started: {"key": ...}.
 */
public class JobKeyDto extends com.soltevo.ocf.rest.core.dto.jobs.JobKeyDto {

    @Override
    public JobKeyDto setKey(String key) {
        super.setKey(key);
        return this;
    }
}
