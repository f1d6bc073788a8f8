/*
 * Input record for the datasource-remove API, naming the datasource by id and an optional timeout.
 * Unlike the other requests here it has no class comment, and its declared errors add
 * E_OPERATION_TIMED_OUT. Values arrive through the annotated setters or the chaining with-methods,
 * and equals and hashCode both cover the two fields.
 */
package com.soltevo.dfm.api.datasource;

@com.soltevo.common.zapi.annotation.Api("datasource-remove")
@com.soltevo.common.zapi.annotation.Privilege("Storage.Administer")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.UNSUPPORTED)
@com.soltevo.common.zapi.annotation.Errno( {"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_OPERATION_TIMED_OUT"} )
public class DatasourceRemoveRequest 
    implements com.soltevo.common.zapi.annotation.APIRequest<DatasourceRemoveResponse>, java.io.Serializable
{
    private static final long serialVersionUID = 1L;
    // Required input: its setter carries no Optional annotation, though the boxed type still lets
    // it be null.
    private Long datasourceId;
    // Optional, so null means the caller gave no timeout; the Range annotation declares 0 up to
    // 2^31-1, the full non-negative int range, and the code itself enforces nothing.
    private Integer timeout;

    public DatasourceRemoveRequest() {
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;datasource-id&gt;</b>
     *   &lt;!-- ID of a data source to be removed. --&gt;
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
    public DatasourceRemoveRequest withDatasourceId(Long datasourceId) {
        this.datasourceId = datasourceId;
        return this;
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;timeout&gt;</b>
     *   &lt;!-- timeout of the operation. --&gt;
     *   &lt;type&gt;integer&lt;/type&gt;
     *   &lt;optional/&gt;
     *   &lt;range min="0" max="2^31-1"/&gt;
     * <b>&lt;/timeout&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Input("timeout")
    @com.soltevo.common.zapi.annotation.Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range(min = "0", max = "2^31-1")
    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }
    public Integer getTimeout() {
        return this.timeout;
    }
    // Sets the timeout on this same instance and returns it for chaining, for example
    // withDatasourceId(7L).withTimeout(30).
    public DatasourceRemoveRequest withTimeout(Integer timeout) {
        this.timeout = timeout;
        return this;
    }

    // Compares both id and timeout with null-tolerant EqualsBuilder, so a request without a
    // timeout differs from one with timeout 0.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DatasourceRemoveRequest)) return false;
        DatasourceRemoveRequest that = (DatasourceRemoveRequest) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.datasourceId, that.datasourceId)
            .append(this.timeout, that.timeout)
            .isEquals();
    }

    // Appends id then timeout in the same order as equals, keeping equal requests at equal hash
    // codes.
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.datasourceId)
            .append(this.timeout)
            .toHashCode();
    }

}
