/*
 * Input record for the datasource-object-refresh API, which names a datasource by id and gets back
 * a job-id in DatasourceObjectRefreshResponse. The single field is written by the annotated setter
 * or by the chaining with-method, and equals and hashCode both rest on it.
 */
package com.soltevo.dfm.api.datasource;

/**
 * 
 * The 'datasource-object-refresh' API triggers a refresh job for the data
 * source object with the specified ID.
 *
 */
@com.soltevo.common.zapi.annotation.Api("datasource-object-refresh")
@com.soltevo.common.zapi.annotation.Privilege("Storage.Administer")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.UNSUPPORTED)
@com.soltevo.common.zapi.annotation.Errno( {"EINVALIDINPUT", "EOBJECTNOTFOUND"} )
public class DatasourceObjectRefreshRequest 
    implements com.soltevo.common.zapi.annotation.APIRequest<DatasourceObjectRefreshResponse>, java.io.Serializable
{
    private static final long serialVersionUID = 1L;
    // Boxed Long, so an unset id remains null rather than 0; the setter is not marked Optional.
    private Long datasourceId;

    public DatasourceObjectRefreshRequest() {
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;datasource-id&gt;</b>
     *   &lt;!-- Datasource ID of the datasource object to be refreshed --&gt;
     *   &lt;type&gt;obj-id&lt;/type&gt;
     * <b>&lt;/datasource-id&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Input("datasource-id")
    @com.soltevo.common.zapi.annotation.Type("obj-id")
    public void setDatasourceId(Long datasourceId) {
        this.datasourceId = datasourceId;
    }
    public Long getDatasourceId() {
        return this.datasourceId;
    }
    // Same assignment as the setter, returning this for chaining; it changes this instance in
    // place rather than producing a new one.
    public DatasourceObjectRefreshRequest withDatasourceId(Long datasourceId) {
        this.datasourceId = datasourceId;
        return this;
    }

    // Equal exactly when both ids are equal or both are null; null and non-matching types give
    // false.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DatasourceObjectRefreshRequest)) return false;
        DatasourceObjectRefreshRequest that = (DatasourceObjectRefreshRequest) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.datasourceId, that.datasourceId)
            .isEquals();
    }

    // For id 3 the default builder yields 17*37 + Long.hashCode(3) = 632, and the same for every
    // request holding 3.
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.datasourceId)
            .toHashCode();
    }

}
