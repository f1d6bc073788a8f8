package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 * &lt;p&gt;Creates an external fpolicy-server configuration for an SVM.
 * &lt;p&gt;This API can be used to create an external fpolicy-server configuration for an SVM.
 */
@Api("fpolicy-policy-external-engine-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINEEXISTS", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyExternalEngineCreateRequest implements APIRequest<FpolicyPolicyExternalEngineCreateResponse>, Serializable {

    // Serialized form depends on the field set below; changing fields without bumping this version
    // can break deserialization of stored requests.
    private static final long serialVersionUID = 1L;

    // All fields are boxed or references, so null means "not set"; only engine-name, port-number,
    // primary-servers and ssl-option lack @Optional and must be filled before sending.
    private String certificateCa;
    private String certificateCommonName;
    private String certificateSerial;
    private String engineName;
    private String externEngineType;
    // Long is used for the 0 to 2^32-1 ranges because that upper bound exceeds Integer.MAX_VALUE;
    // for example 4294967295 fits a Long but not an int.
    private Long keepAliveInterval;
    private Long maxConnectionRetries;
    private Long maxServerRequests;
    // Integer suffices here because the declared range 1 to 65535 fits easily in an int.
    private Integer portNumber;
    // The list is stored by reference from the List setter, so later changes to the caller's list
    // show up in this request and in its equals and hashCode.
    private java.util.List<String> primaryServers;
    private Long requestAbortTimeout;
    private Long requestCancelTimeout;
    private Boolean returnRecord;
    private java.util.List<String> secondaryServers;
    private Long serverProgressTimeout;
    private String sslOption;
    private Long statusRequestInterval;

    /**
     * &lt;p&gt;Specifies the certificate authority to be used for external fpolicy-server
     * communication, if SSL is required.
     */
    @Input("certificate-ca")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setCertificateCa(String certificateCa) {
        // No length check happens here; the 1 to 256 range is only declared by the annotation.
        this.certificateCa = certificateCa;
    }

    public String getCertificateCa() {
        return this.certificateCa;
    }

    public FpolicyPolicyExternalEngineCreateRequest withCertificateCa(String certificateCa) {
        this.certificateCa = certificateCa;
        return this;
    }

       /**
     * &lt;p&gt;Specifies the certificate common name to be used for external fpolicy-server
     * communication, if SSL is required.
     */
    @Input("certificate-common-name")
    @Type("common-name")
    @Optional
    public void setCertificateCommonName(String certificateCommonName) {
        this.certificateCommonName = certificateCommonName;
    }

    public String getCertificateCommonName() {
        return this.certificateCommonName;
    }

    public FpolicyPolicyExternalEngineCreateRequest withCertificateCommonName(String certificateCommonName) {
        this.certificateCommonName = certificateCommonName;
        return this;
    }

    /**
     * &lt;p&gt;Specifies the certificate serial number to be used for external fpolicy-server
     * communication, if SSL is required.
     */
    @Input("certificate-serial")
    @Type("string")
    @Optional
    @Range(min = "1", max = "40")
    public void setCertificateSerial(String certificateSerial) {
        // The 1 to 40 range is declared, not enforced, so an empty or longer string is stored as
        // given.
        this.certificateSerial = certificateSerial;
    }

    public String getCertificateSerial() {
        return this.certificateSerial;
    }

    public FpolicyPolicyExternalEngineCreateRequest withCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
        return this;
    }

    /**
     * &lt;p&gt;The unique name given to an external-engine configuration and it can be
     * associated with one or more policy-event configurations. Multiple event
     * policies can have a same engine.
     */
    @Input("engine-name")
    @Type("engine-name")
    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    public String getEngineName() {
        return this.engineName;
    }

    public FpolicyPolicyExternalEngineCreateRequest withEngineName(String engineName) {
        this.engineName = engineName;
        return this;
    }

    /**
     * &lt;p&gt;Specifies the type of an external fpolicy-server. The choices are
     * buffered-sync, buffered-async and sync-notify.
     * &lt;p&gt;The buffered-sync engine type is meant for applications that modify filesystem data.
     * It implies synchronous mode and externally watched data access. The
     * buffered-async is meant for non-filesystem data such as specialized backups.
     * It implies asynchronous mode and internally watched data access. &lt;br&gt;
     * The sync-notify is meant for Off-box ANTI-Virus. It implies no specific mode
     * and internally watched data access.
     */
    @Input("extern-engine-type")
    @Type("external-engine-type")
    @Optional
    @Internable
    public void setExternEngineType(String externEngineType) {
        // Accepted values are not checked in this class; any string, including null, is stored.
        this.externEngineType = externEngineType;
    }

    public String getExternEngineType() {
        return this.externEngineType;
    }

    public FpolicyPolicyExternalEngineCreateRequest withExternEngineType(String externEngineType) {
        this.externEngineType = externEngineType;
        return this;
    }

    /**

         * &lt;p&gt; Specifies the duration interval in seconds for sending keep-alive messages to
         * the FPolicy external-engine servers.
     */
    @Input("keep-alive-interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setKeepAliveInterval(Long keepAliveInterval) {
        // A negative Long is stored as is; the 0 to 2^32-1 range lives only in the annotation.
        this.keepAliveInterval = keepAliveInterval;
    }

    public Long getKeepAliveInterval() {
        return this.keepAliveInterval;
    }

    public FpolicyPolicyExternalEngineCreateRequest withKeepAliveInterval(Long keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
        return this;
    }

    /**

         * &lt;p&gt;Specifies the maximum number of retries for lost connections. A lost
         * connection is retried only if a valid fpolicy-server connection has been
         * established once. When there are no more retries after lost connection, the
         * notification is dropped and its associated event is removed.
     */
    @Input("max-connection-retries")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxConnectionRetries(Long maxConnectionRetries) {
        this.maxConnectionRetries = maxConnectionRetries;
    }

    public Long getMaxConnectionRetries() {
        return this.maxConnectionRetries;
    }

    public FpolicyPolicyExternalEngineCreateRequest withMaxConnectionRetries(Long maxConnectionRetries) {
        this.maxConnectionRetries = maxConnectionRetries;
        return this;
    }

    /**

         * &lt;p&gt;Specifies the maximum number of outstanding requests allowed for the
         * FPolicy external-engine servers.
     */
    @Input("max-server-requests")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxServerRequests(Long maxServerRequests) {
        this.maxServerRequests = maxServerRequests;
    }

    public Long getMaxServerRequests() {
        return this.maxServerRequests;
    }

    public FpolicyPolicyExternalEngineCreateRequest withMaxServerRequests(Long maxServerRequests) {
        this.maxServerRequests = maxServerRequests;
        return this;
    }

    /**
     * &lt;p&gt;Specifies the port number of an FPolicy-external-engine server.
     */
    @Input("port-number")
    @Type("integer")
    @Range(min = "1", max = "65535")
    public void setPortNumber(Integer portNumber) {
        // Null or values outside 1 to 65535 are stored unchanged; the range is only declared.
        this.portNumber = portNumber;
    }

    public Integer getPortNumber() {
        return this.portNumber;
    }

    public FpolicyPolicyExternalEngineCreateRequest withPortNumber(Integer portNumber) {
        this.portNumber = portNumber;
        return this;
    }

    /**
     * &lt;p&gt;Specifies the list of primary FPolicy external-engine servers, to
     * which file access-event notifications are sent by the FPolicy process
     * running on the storage controller. These are specified as either IP
     * addresses or FQDN's. The engine-port represents the port number to use when connecting to primary-servers.
     */
    @Input("primary-servers")
    @Type("ip-address[]")
    public void setPrimaryServers(java.util.List<String> primaryServers) {
        this.primaryServers = primaryServers;
    }

    public java.util.List<String> getPrimaryServers() {
        return this.primaryServers;
    }

    public FpolicyPolicyExternalEngineCreateRequest withPrimaryServers(java.util.List<String> primaryServers) {
        this.primaryServers = primaryServers;
        return this;
    }

    // Copies the varargs into a new ArrayList so the stored list is mutable and detached from the
    // caller's array; passing a null array throws NullPointerException from Arrays.asList.
    public FpolicyPolicyExternalEngineCreateRequest withPrimaryServers(String... primaryServers) {
        this.primaryServers = new java.util.ArrayList<String>(java.util.Arrays.asList(primaryServers));
        return this;
    }

    /**

         * &lt;p&gt;Specifies the duration interval in seconds for discarding the queued notification
         * requests if it all the FPolicy external-engine servers are down or not responding.
         * After the requests are discarded, and if the FPolicy-external-engine servers respond
         * after that, a keepalive is sent to make sure that the connection is still valid.
     */
    @Input("request-abort-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRequestAbortTimeout(Long requestAbortTimeout) {
        this.requestAbortTimeout = requestAbortTimeout;
    }

    public Long getRequestAbortTimeout() {
        return this.requestAbortTimeout;
    }

    public FpolicyPolicyExternalEngineCreateRequest withRequestAbortTimeout(Long requestAbortTimeout) {
        this.requestAbortTimeout = requestAbortTimeout;
        return this;
    }

    /**

         * &lt;p&gt;Specifies the duration interval in seconds for canceling the requests, that are
         * not processed by the FPolicy external-engine servers. After the requests are canceled,
         * a notification for a file operation is sent to any other available FPolicy
         * external-engine servers.
     */
    @Input("request-cancel-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRequestCancelTimeout(Long requestCancelTimeout) {
        this.requestCancelTimeout = requestCancelTimeout;
    }

    public Long getRequestCancelTimeout() {
        return this.requestCancelTimeout;
    }

    public FpolicyPolicyExternalEngineCreateRequest withRequestCancelTimeout(Long requestCancelTimeout) {
        this.requestCancelTimeout = requestCancelTimeout;
        return this;
    }

    /**

         * If this field is set to "true", the newly created
         * external-engine configuration information will be returned.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // Null and false are distinct values here and compare unequal in equals.
        this.returnRecord = returnRecord;
    }

    // Named isReturnRecord rather than getReturnRecord while returning a boxed Boolean, so it may
    // return null.
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public FpolicyPolicyExternalEngineCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**

         * &lt;p&gt;Specifies the list of secondary FPolicy external-engine servers or the backup
         * servers to use when none of the primary-servers are reachable. These are
         * specified as either IP addresses or FQDN's. The secondary-servers must be of
         * the same FPolicy version as the primary-servers, otherwise a performance
         * degradation and overall system instability may be possible. The
         * engine-port represents the port number to use when connecting to
         * secondary-servers.
     */
    @Input("secondary-servers")
    @Type("ip-address[]")
    @Optional
    public void setSecondaryServers(java.util.List<String> secondaryServers) {
        this.secondaryServers = secondaryServers;
    }

    public java.util.List<String> getSecondaryServers() {
        return this.secondaryServers;
    }

    public FpolicyPolicyExternalEngineCreateRequest withSecondaryServers(java.util.List<String> secondaryServers) {
        this.secondaryServers = secondaryServers;
        return this;
    }

    // Same copy rule as withPrimaryServers: a fresh mutable list, and a null array throws.
    public FpolicyPolicyExternalEngineCreateRequest withSecondaryServers(String... secondaryServers) {
        this.secondaryServers = new java.util.ArrayList<String>(java.util.Arrays.asList(secondaryServers));
        return this;
    }

    /**

         * &lt;p&gt;Specifies the duration interval in seconds to send requests to FPolicy
         * external-engine servers. After the interval expires, if there is no
         * activity on data channel, then policy server will initiate a keep-alive
         * message to make sure that the connection is active. There is a separate
         * timeout for the keep-alive response configurable using
         * keep-alive-timeout-interval option.
     */
    @Input("server-progress-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setServerProgressTimeout(Long serverProgressTimeout) {
        this.serverProgressTimeout = serverProgressTimeout;
    }

    public Long getServerProgressTimeout() {
        return this.serverProgressTimeout;
    }

    public FpolicyPolicyExternalEngineCreateRequest withServerProgressTimeout(Long serverProgressTimeout) {
        this.serverProgressTimeout = serverProgressTimeout;
        return this;
    }

    /**

         * &lt;p&gt;Specifies the ssl option for communication with the external fpolicy-server.
         * The options are no-auth, server-auth and mutual-auth. The no-auth option can
         * be used to specify no authentication, server-auth option can be used to
         * specify authentication of only the FPolicy server by FPolicy client and the
         * mutual-auth option can be used to specify mutual authentication between FPolicy
         * server and FPolicy client.
     */
    @Input("ssl-option")
    @Type("fpolicy-ssl-opts")
    @Internable
    public void setSslOption(String sslOption) {
        this.sslOption = sslOption;
    }

    public String getSslOption() {
        return this.sslOption;
    }

    public FpolicyPolicyExternalEngineCreateRequest withSslOption(String sslOption) {
        this.sslOption = sslOption;
        return this;
    }

    /**

         * &lt;p&gt;Specifies the duration interval in seconds to send the status requests to FPolicy
         * external-engine servers. A status request is
         * always sent after a TCP connection is successfully established.
     */
    @Input("status-request-interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setStatusRequestInterval(Long statusRequestInterval) {
        this.statusRequestInterval = statusRequestInterval;
    }

    public Long getStatusRequestInterval() {
        return this.statusRequestInterval;
    }

    public FpolicyPolicyExternalEngineCreateRequest withStatusRequestInterval(Long statusRequestInterval) {
        this.statusRequestInterval = statusRequestInterval;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyExternalEngineCreateRequest)) {
            return false;
        }
        FpolicyPolicyExternalEngineCreateRequest that = (FpolicyPolicyExternalEngineCreateRequest) obj;
        // Every field takes part, so two requests are equal only when all seventeen fields match,
        // with lists compared element by element in order.
        org.apache.commons.lang.builder.EqualsBuilder eb = new org.apache.commons.lang.builder.EqualsBuilder();
        eb.append(this.certificateCa, that.certificateCa);
    eb.append(this.certificateCommonName, that.certificateCommonName);        eb.append(this.certificateSerial, that.certificateSerial);
        eb.append(this.engineName, that.engineName);
        eb.append(this.externEngineType, that.externEngineType);
        eb.append(this.keepAliveInterval, that.keepAliveInterval);
        eb.append(this.maxConnectionRetries, that.maxConnectionRetries);
        eb.append(this.maxServerRequests, that.maxServerRequests);
        eb.append(this.portNumber, that.portNumber);
        eb.append(this.primaryServers, that.primaryServers);
        eb.append(this.requestAbortTimeout, that.requestAbortTimeout);
        eb.append(this.requestCancelTimeout, that.requestCancelTimeout);
        eb.append(this.returnRecord, that.returnRecord);
        eb.append(this.secondaryServers, that.secondaryServers);
        eb.append(this.serverProgressTimeout, that.serverProgressTimeout);
        eb.append(this.sslOption, that.sslOption);
        eb.append(this.statusRequestInterval, that.statusRequestInterval);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
    // Appends the same fields as equals, keeping equal requests on equal hash codes; add any new
    // field to both methods.
    org.apache.commons.lang.builder.HashCodeBuilder hb = new org.apache.commons.lang.builder.HashCodeBuilder();
        hb.append(this.certificateCa);
        hb.append(this.certificateCommonName);
        hb.append(this.certificateSerial);
        hb.append(this.engineName);
        hb.append(this.externEngineType);
        hb.append(this.keepAliveInterval);
        hb.append(this.maxConnectionRetries);
        hb.append(this.maxServerRequests);
        hb.append(this.portNumber);
        hb.append(this.primaryServers);
        hb.append(this.requestAbortTimeout);
        hb.append(this.requestCancelTimeout);
        hb.append(this.returnRecord);
        hb.append(this.secondaryServers);
        hb.append(this.serverProgressTimeout);
        hb.append(this.sslOption);
        hb.append(this.statusRequestInterval);
        return hb.toHashCode();
    }
}
