/*
 * Builds the response body that returns a job key, nested under "job". A caller sets the key
 * either through the constructor or through withJobKey, and each wraps the plain string in a new
 * JobKeyDto.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class JobCreateDto {

    /**
     * The field is package-private, not private; Jackson reads and writes it through getJob,
     * setJob and the "job" name.
     */
    @JsonProperty("job")
    JobKeyDto job;

    /**
     * The no-argument constructor leaves job null. Jackson needs this constructor to deserialize
     * the object.
     */
    public JobCreateDto() {
        super();
    }

    /**
     * The key is wrapped through JobKeyDto.setKey, whose return value is stored, so that method
     * must return the JobKeyDto it was called on.
     */
    public JobCreateDto(String jobKey) {
        super();
        this.job = new JobKeyDto().setKey(jobKey);
    }

    public JobKeyDto getJob() {
        return job;
    }

    public void setJob(JobKeyDto job) {
        this.job = job;
    }

    /**
     * Sets job key object for method chaining
     *
     * @return this object
     */
    public JobCreateDto withJobKey(String jobKey) {
        // This replaces any existing job object with a new one each time it is called.
        setJob(new JobKeyDto().setKey(jobKey));
        return this;
    }
}
