/*
 * Input record for the datasource-object-discover API, whose result type
 * DatasourceObjectDiscoverResponse carries a job-id. Callers fill it through the annotated setters
 * or the chaining with-methods; both write the same three fields. The class annotations name the
 * API, the privilege it requires, its status and the error codes it declares. equals and hashCode
 * both cover all three fields, so two requests built with the same values compare and hash alike.
 */
package com.soltevo.dfm.api.datasource;

/**
 * 
 * The 'datasource-object-discover' API triggers an asynchronous data source
 * object discovery job.
 *
 */
@com.soltevo.common.zapi.annotation.Api("datasource-object-discover")
@com.soltevo.common.zapi.annotation.Privilege("Storage.Administer")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.UNSUPPORTED)
@com.soltevo.common.zapi.annotation.Errno( {"EINVALIDINPUT", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"} )
public class DatasourceObjectDiscoverRequest 
    implements com.soltevo.common.zapi.annotation.APIRequest<DatasourceObjectDiscoverResponse>, java.io.Serializable
{
    private static final long serialVersionUID = 1L;
    // Boxed so an unset id stays null instead of defaulting to 0; its setter carries no Optional
    // annotation.
    private Long datasourceId;
    // objectName and objectType are the other two inputs, and neither setter is marked Optional;
    // objectType's setter alone is marked Internable.
    private String objectName;
    private String objectType;

    public DatasourceObjectDiscoverRequest() {
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;datasource-id&gt;</b>
     *   &lt;!-- ID of a data source-able object for which automatic data source object discovery should be triggered. --&gt;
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
    // Writes the same field as the setter and returns this same instance, so calls chain, for
    // example new DatasourceObjectDiscoverRequest().withDatasourceId(5L).withObjectName(n).
    public DatasourceObjectDiscoverRequest withDatasourceId(Long datasourceId) {
        this.datasourceId = datasourceId;
        return this;
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;object-name&gt;</b>
     *   &lt;type&gt;obj-name&lt;/type&gt;
     * <b>&lt;/object-name&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Input("object-name")
    @com.soltevo.common.zapi.annotation.Type("obj-name")
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
    public String getObjectName() {
        return this.objectName;
    }
    public DatasourceObjectDiscoverRequest withObjectName(String objectName) {
        this.objectName = objectName;
        return this;
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;object-type&gt;</b>
     *   &lt;type&gt;obj-type&lt;/type&gt;
     *   &lt;internable/&gt;
     * <b>&lt;/object-type&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Input("object-type")
    @com.soltevo.common.zapi.annotation.Type("obj-type")
    @com.soltevo.common.zapi.annotation.Internable
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
    public String getObjectType() {
        return this.objectType;
    }
    public DatasourceObjectDiscoverRequest withObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    // Compares the three fields with EqualsBuilder, which treats two nulls as equal; the
    // instanceof test rejects null and accepts subclasses.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DatasourceObjectDiscoverRequest)) return false;
        DatasourceObjectDiscoverRequest that = (DatasourceObjectDiscoverRequest) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.datasourceId, that.datasourceId)
            .append(this.objectName, that.objectName)
            .append(this.objectType, that.objectType)
            .isEquals();
    }

    // Appends the same fields in the same order as equals, so equal requests hash equally; adding
    // a field to one method needs the same change in the other.
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.datasourceId)
            .append(this.objectName)
            .append(this.objectType)
            .toHashCode();
    }

}
