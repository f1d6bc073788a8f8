/*
 * Result of the datasource-object-discover API, holding only the job-id string of the discovery
 * job, declared as an Output and typed against DatasourceObjectDiscoverRequest. Setter and
 * with-method write the same field, and equals and hashCode depend on it alone.
 */
package com.soltevo.dfm.api.datasource;

@com.soltevo.common.zapi.annotation.Api("datasource-object-discover")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.UNSUPPORTED)
@com.soltevo.common.zapi.annotation.Errno( {"EINVALIDINPUT", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"} )
public class DatasourceObjectDiscoverResponse
    implements com.soltevo.common.zapi.annotation.APIResponse<DatasourceObjectDiscoverRequest>, java.io.Serializable
{
    private static final long serialVersionUID = 1L;
    // Null on a freshly constructed response until a setter or withJobId fills it.
    private String jobId;

    public DatasourceObjectDiscoverResponse() {
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;job-id&gt;</b>
     *   &lt;type&gt;job-id&lt;/type&gt;
     * <b>&lt;/job-id&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Output("job-id")
    @com.soltevo.common.zapi.annotation.Type("job-id")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
    public String getJobId() {
        return this.jobId;
    }
    public DatasourceObjectDiscoverResponse withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    // Two responses are equal exactly when their jobId values are equal, including when both are
    // null.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DatasourceObjectDiscoverResponse)) return false;
        DatasourceObjectDiscoverResponse that = (DatasourceObjectDiscoverResponse) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.jobId, that.jobId)
            .isEquals();
    }

    // A null jobId multiplies the seed by 37 and adds nothing, so such a response hashes to 17*37
    // = 629.
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.jobId)
            .toHashCode();
    }

}
