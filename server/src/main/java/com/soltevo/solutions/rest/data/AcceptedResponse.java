/*
 * Holds the reply to a request whose work runs as a job: the job's id and link nested under a
 * "job" object, plus the id and link of the resource the job produces. The controller first
 * receives the ids from the service, then sets the links. Jackson writes each field under the name
 * in its annotation.
 */
package com.soltevo.solutions.rest.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Response object for a request whose processing was put into a job
 */
@JsonSerialize
public class AcceptedResponse {

    /**
     * Created together with the response so setJobId and setJobHref can write into it without a
     * null check; it serializes as an object with id and href.
     */
    @JsonProperty("job")
    private JobDetail job = new JobDetail();

    @JsonProperty("resourceid")
    private String resourceId;

    @JsonProperty("resourcehref")
    private String resourceHref;

    /**
     * ToString method for AcceptedResponse class
     * @return String representation of AcceptedResponse object
     */
    @Override
    public String toString() {
        // Builds a multi-line text with one indented line per field, using JobDetail's own
        // toString for the job line.
        StringBuffer sb = new StringBuffer();

        sb.append("AcceptedResponse:").append("\n");
        sb.append("    Job: " + job).append("\n");
        sb.append("    ResourceId: " + resourceId).append("\n");
        sb.append("    ResourceHref: " + resourceHref).append("\n");

        return sb.toString();
    }

    public class JobDetail {

        @JsonProperty("id")
        private String id;

        @JsonProperty("href")
        private String href;

        /**
         * ToString method for JobDetail class
         * @return String representation of JobDetail object
         */
        @Override
        public String toString() {
            return "JobDetail Id: " + id + ", Href: " + href;
        }

        public String getId () {
            return id;
        }

        public void setId (String id) {
            this.id = id;
        }

        public String getHref () {
            return href;
        }

        public void setHref (String href) {
            this.href = href;
        }
    }

    @JsonIgnore
    public String getJobId () {
        return job.getId();
    }
    public void setJobId (String id) {
        job.setId(id);
    }

    @JsonIgnore
    public String getJobHref () {
        return job.getHref();
    }

    public void setJobHref (String href) {
        job.setHref(href);
    }

    public String getResourceId () {
        return resourceId;
    }

    public void setResourceId (String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceHref () {
        return resourceHref;
    }

    public void setResourceHref (String resourceHref) {
        this.resourceHref = resourceHref;
    }
}
