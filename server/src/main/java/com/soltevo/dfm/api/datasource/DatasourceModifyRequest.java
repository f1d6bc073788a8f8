package com.soltevo.dfm.api.datasource;

/**
 * 
 * The 'datasource-modify' API modifies properties of a datasource.
 *
 */
@com.soltevo.common.zapi.annotation.Api("datasource-modify")
@com.soltevo.common.zapi.annotation.Privilege("Storage.Administer")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.UNSUPPORTED)
@com.soltevo.common.zapi.annotation.Errno( {"EINVALIDINPUT", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND", "E_DATASOURCE_EXISTS", "E_DATASOURCE_NO_CONTACT"} )
public class DatasourceModifyRequest 
    implements com.soltevo.common.zapi.annotation.APIRequest<DatasourceModifyResponse>, java.io.Serializable
{
    // Changing this value makes instances serialized under the current one unreadable on
    // deserialization.
    private static final long serialVersionUID = 1L;
    // Boxed types let every field stay null, so an unset input can be told apart from a zero or
    // empty one.
    private Long datasourceId;
    private String hostnameOrIp;
    // The setter is marked Sensitive, yet this field still takes part in equals and hashCode like
    // any other.
    private String password;
    // Declared range is 1 to 65535, but the setter stores any Integer as given, including null or
    // values outside it.
    private Integer port;
    private String protocol;
    private String username;

    // All fields start null; only datasource-id lacks the Optional marker.
    public DatasourceModifyRequest() {
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;datasource-id&gt;</b>
     *   &lt;!-- ID of a datasource for which properties are changed. --&gt;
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
    // Fluent setters return this, so calls can be chained while building a request.
    public DatasourceModifyRequest withDatasourceId(Long datasourceId) {
        this.datasourceId = datasourceId;
        return this;
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;hostname-or-ip&gt;</b>
     *   &lt;!-- hostname or ip address of data source. --&gt;
     *   &lt;type&gt;string&lt;/type&gt;
     *   &lt;optional/&gt;
     * <b>&lt;/hostname-or-ip&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Input("hostname-or-ip")
    @com.soltevo.common.zapi.annotation.Type("string")
    @com.soltevo.common.zapi.annotation.Optional
    public void setHostnameOrIp(String hostnameOrIp) {
        this.hostnameOrIp = hostnameOrIp;
    }
    public String getHostnameOrIp() {
        return this.hostnameOrIp;
    }
    public DatasourceModifyRequest withHostnameOrIp(String hostnameOrIp) {
        this.hostnameOrIp = hostnameOrIp;
        return this;
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;password&gt;</b>
     *   &lt;!-- Login password for connecting to the data source. --&gt;
     *   &lt;type&gt;string&lt;/type&gt;
     *   &lt;optional/&gt;
     *   &lt;sensitive/&gt;
     * <b>&lt;/password&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Input("password")
    @com.soltevo.common.zapi.annotation.Type("string")
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Sensitive
    public void setPassword(String password) {
        this.password = password;
    }
    public String getPassword() {
        return this.password;
    }
    public DatasourceModifyRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;port&gt;</b>
     *   &lt;!-- listening port number of the service to which we will connect.  For example, HTTP/S typically listens on port 80/443, respectively. --&gt;
     *   &lt;type&gt;integer&lt;/type&gt;
     *   &lt;optional/&gt;
     *   &lt;range min="1" max="65535"/&gt;
     * <b>&lt;/port&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Input("port")
    @com.soltevo.common.zapi.annotation.Type("integer")
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range(min = "1", max = "65535")
    public void setPort(Integer port) {
        this.port = port;
    }
    public Integer getPort() {
        return this.port;
    }
    public DatasourceModifyRequest withPort(Integer port) {
        this.port = port;
        return this;
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;protocol&gt;</b>
     *   &lt;!-- Protocol for connecting to the data source. --&gt;
     *   &lt;type&gt;string&lt;/type&gt;
     *   &lt;internable/&gt;
     *   &lt;optional/&gt;
     * <b>&lt;/protocol&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Input("protocol")
    @com.soltevo.common.zapi.annotation.Type("string")
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    public String getProtocol() {
        return this.protocol;
    }
    public DatasourceModifyRequest withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * <pre>
     * <code>
     * <b>&lt;username&gt;</b>
     *   &lt;!-- Username for connecting to the data source. --&gt;
     *   &lt;type&gt;string&lt;/type&gt;
     *   &lt;optional/&gt;
     * <b>&lt;/username&gt;</b>
     * </code>
     * </pre>
     */
    @com.soltevo.common.zapi.annotation.Input("username")
    @com.soltevo.common.zapi.annotation.Type("string")
    @com.soltevo.common.zapi.annotation.Optional
    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return this.username;
    }
    public DatasourceModifyRequest withUsername(String username) {
        this.username = username;
        return this;
    }

    // Two requests are equal only when all six fields match; a null field equals only another
    // null.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // instanceof also admits subclasses and rejects null, so null yields false without an
        // exception.
        if (!(obj instanceof DatasourceModifyRequest)) return false;
        DatasourceModifyRequest that = (DatasourceModifyRequest) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.datasourceId, that.datasourceId)
            .append(this.hostnameOrIp, that.hostnameOrIp)
            .append(this.password, that.password)
            .append(this.port, that.port)
            .append(this.protocol, that.protocol)
            .append(this.username, that.username)
            .isEquals();
    }

    // Hashes the same six fields equals compares, in the same order, keeping equal requests at
    // equal hash codes.
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.datasourceId)
            .append(this.hostnameOrIp)
            .append(this.password)
            .append(this.port)
            .append(this.protocol)
            .append(this.username)
            .toHashCode();
    }

}
