/*
 * Result of the datasource-object-refresh API, carrying only the job-id string of the refresh job
 * and typed against DatasourceObjectRefreshRequest. It is filled by the setter or the chaining
 * with-method, and compared and hashed on jobId alone.
 */
package com.soltevo.dfm.api.datasource;

@com.soltevo.common.zapi.annotation.Api("datasource-object-refresh")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.UNSUPPORTED)
@com.soltevo.common.zapi.annotation.Errno( {"EINVALIDINPUT", "EOBJECTNOTFOUND"} )
public class DatasourceObjectRefreshResponse
    implements com.soltevo.common.zapi.annotation.APIResponse<DatasourceObjectRefreshRequest>, java.io.Serializable
{
    private static final long serialVersionUID = 1L;
    // Stays null on a fresh instance until the setter or withJobId assigns it.
    private String jobId;

    public DatasourceObjectRefreshResponse() {
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;job-id&gt;</b>
     *   &lt;!-- ID of the datasource object refresh job --&gt;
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
    // Writes the field and returns this, so a handler can build and return the response in one
    // expression.
    public DatasourceObjectRefreshResponse withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    // jobId is the only field compared; two responses with null jobId are equal.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DatasourceObjectRefreshResponse)) return false;
        DatasourceObjectRefreshResponse that = (DatasourceObjectRefreshResponse) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.jobId, that.jobId)
            .isEquals();
    }

    // Hashes jobId alone so it agrees with equals; a null jobId gives 629 from the default seed 17
    // and multiplier 37.
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.jobId)
            .toHashCode();
    }

}
