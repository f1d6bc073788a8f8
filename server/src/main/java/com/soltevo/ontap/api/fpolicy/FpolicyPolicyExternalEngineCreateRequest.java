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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fpolicy-policy-external-engine-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINEEXISTS", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESERVEREXISTS", "EVSERVERNOTFOUND"})
public class FpolicyPolicyExternalEngineCreateRequest implements APIRequest<FpolicyPolicyExternalEngineCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Only needed when ssl-option is authentication or encryption. If set, its length must be 1 to
    // 256.
    private String certificateCa;

    /**
     * Specifies the solution for Common Authentication Security. This field is required when *-ssl-option* is
     * authentication or encryption. Specifies the parent Certificate Authority (CA) of the FPolicy server certificate.
     * Maximum length can be 256.
     */
    @Input("certificate-ca")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setCertificateCa(String certificateCa) {
        this.certificateCa = certificateCa;
    }

    /**
     * Specifies the solution for Common Authentication Security. This field is required when *-ssl-option* is
     * authentication or encryption. Specifies the parent Certificate Authority (CA) of the FPolicy server certificate.
     * Maximum length can be 256.
     */
    public String getCertificateCa() {
        return certificateCa;
    }

    /**
     * Specifies the solution for Common Authentication Security. This field is required when *-ssl-option* is
     * authentication or encryption. Specifies the parent Certificate Authority (CA) of the FPolicy server certificate.
     * Maximum length can be 256.
     */
    public FpolicyPolicyExternalEngineCreateRequest withCertificateCa(String certificateCa) {
        this.certificateCa = certificateCa;
        return this;
    }

    // Needed together with certificate-ca and certificate-serial when ssl-option is authentication
    // or encryption.
    private String certificateCommonName;

    /**
     * Specifies the solution for Common Authentication Security. This field is required when *-ssl-option* is
     * "authentication" or "encryption". Specifies the common-name in FPolicy server certificate.
     */
    @Input("certificate-common-name")
    @Type("common-name")
    @Optional
    public void setCertificateCommonName(String certificateCommonName) {
        this.certificateCommonName = certificateCommonName;
    }

    /**
     * Specifies the solution for Common Authentication Security. This field is required when *-ssl-option* is
     * "authentication" or "encryption". Specifies the common-name in FPolicy server certificate.
     */
    public String getCertificateCommonName() {
        return certificateCommonName;
    }

    /**
     * Specifies the solution for Common Authentication Security. This field is required when *-ssl-option* is
     * "authentication" or "encryption". Specifies the common-name in FPolicy server certificate.
     */
    public FpolicyPolicyExternalEngineCreateRequest withCertificateCommonName(String certificateCommonName) {
        this.certificateCommonName = certificateCommonName;
        return this;
    }

    // Length 1 to 40 when set.
    private String certificateSerial;

    /**
     * Specifies the solution for Common Authentication Security. This field is required when *-ssl-option* is
     * authentication or encryption. Specifies the serial number of FPolicy server certificate. Maximum length can be
     * upto 40.
     */
    @Input("certificate-serial")
    @Type("string")
    @Optional
    @Range(min = "1", max = "40")
    public void setCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
    }

    /**
     * Specifies the solution for Common Authentication Security. This field is required when *-ssl-option* is
     * authentication or encryption. Specifies the serial number of FPolicy server certificate. Maximum length can be
     * upto 40.
     */
    public String getCertificateSerial() {
        return certificateSerial;
    }

    /**
     * Specifies the solution for Common Authentication Security. This field is required when *-ssl-option* is
     * authentication or encryption. Specifies the serial number of FPolicy server certificate. Maximum length can be
     * upto 40.
     */
    public FpolicyPolicyExternalEngineCreateRequest withCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
        return this;
    }

    // Required, and has no range annotation. The server's engine-name type governs what values are
    // accepted.
    private String engineName;

    /**
     * Name of the external engine.
     */
    @Input("engine-name")
    @Type("engine-name")
    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    /**
     * Name of the external engine.
     */
    public String getEngineName() {
        return engineName;
    }

    /**
     * Name of the external engine.
     */
    public FpolicyPolicyExternalEngineCreateRequest withEngineName(String engineName) {
        this.engineName = engineName;
        return this;
    }

    // Marked @Internable and typed as a plain String. Callers pass the raw value, for example
    // "synchronous" or "asynchronous".
    private String externEngineType;

    /**
     * Specifies external engine type. The possible values are: asynchronous - External engine
     * configured for asynchronous operations. synchronous - External engine configured for synchronous operations.
     */
    @Input("extern-engine-type")
    @Type("external-engine-type")
    @Optional
    @Internable
    public void setExternEngineType(String externEngineType) {
        this.externEngineType = externEngineType;
    }

    /**
     * Specifies external engine type. The possible values are: asynchronous - External engine
     * configured for asynchronous operations. synchronous - External engine configured for synchronous operations.
     */
    public String getExternEngineType() {
        return externEngineType;
    }

    /**
     * Specifies external engine type. The possible values are: asynchronous - External engine
     * configured for asynchronous operations. synchronous - External engine configured for synchronous operations.
     */
    public FpolicyPolicyExternalEngineCreateRequest withExternEngineType(String externEngineType) {
        this.externEngineType = externEngineType;
        return this;
    }

    // Setting this to true also needs resiliency-directory-path. The getter follows the is-prefix
    // style and may return null.
    private Boolean resiliencyEnabled;

    /**
     * Specifies whether external engine resiliency feature is enabled or not. If this
     * parameter is set to true, the resiliency directory path,
     * "resiliency-directory-path", should be set to a valid path to store notifications of FPolicy events on disk.
     */
    @Input("is-resiliency-enabled")
    @Type("boolean")
    @Optional
    public void setResiliencyEnabled(Boolean resiliencyEnabled) {
        this.resiliencyEnabled = resiliencyEnabled;
    }

    /**
     * Specifies whether external engine resiliency feature is enabled or not. If this
     * parameter is set to true, the resiliency directory path,
     * "resiliency-directory-path", should be set to a valid path to store notifications of FPolicy events on disk.
     */
    public Boolean isResiliencyEnabled() {
        return resiliencyEnabled;
    }

    /**
     * Specifies whether external engine resiliency feature is enabled or not. If this
     * parameter is set to true, the resiliency directory path,
     * "resiliency-directory-path", should be set to a valid path to store notifications of FPolicy events on disk.
     */
    public FpolicyPolicyExternalEngineCreateRequest withResiliencyEnabled(Boolean resiliencyEnabled) {
        this.resiliencyEnabled = resiliencyEnabled;
        return this;
    }

    // Unit is seconds, with a range of 0 to 2^32-1. Long is used because that range does not fit
    // in an int.
    private Long keepAliveInterval;

    /**
     * Interval in seconds between keep-alive messages sent to the FPolicy server.
     */
    @Input("keep-alive-interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setKeepAliveInterval(Long keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }

    /**
     * Interval in seconds between keep-alive messages sent to the FPolicy server.
     */
    public Long getKeepAliveInterval() {
        return keepAliveInterval;
    }

    /**
     * Interval in seconds between keep-alive messages sent to the FPolicy server.
     */
    public FpolicyPolicyExternalEngineCreateRequest withKeepAliveInterval(Long keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
        return this;
    }

    // Long is used because the 0 to 2^32-1 range exceeds Integer.
    private Long maxConnectionRetries;

    /**
     * Maximum number of times to try to reconnect to the FPolicy server if server is disconnected.
     */
    @Input("max-connection-retries")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxConnectionRetries(Long maxConnectionRetries) {
        this.maxConnectionRetries = maxConnectionRetries;
    }

    /**
     * Maximum number of times to try to reconnect to the FPolicy server if server is disconnected.
     */
    public Long getMaxConnectionRetries() {
        return maxConnectionRetries;
    }

    /**
     * Maximum number of times to try to reconnect to the FPolicy server if server is disconnected.
     */
    public FpolicyPolicyExternalEngineCreateRequest withMaxConnectionRetries(Long maxConnectionRetries) {
        this.maxConnectionRetries = maxConnectionRetries;
        return this;
    }

    // Range is 0 to 2^32-1, which is why this field is a Long.
    private Long maxServerRequests;

    /**
     * Maximum number of requests that can be sent to the FPolicy server.
     */
    @Input("max-server-requests")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxServerRequests(Long maxServerRequests) {
        this.maxServerRequests = maxServerRequests;
    }

    /**
     * Maximum number of requests that can be sent to the FPolicy server.
     */
    public Long getMaxServerRequests() {
        return maxServerRequests;
    }

    /**
     * Maximum number of requests that can be sent to the FPolicy server.
     */
    public FpolicyPolicyExternalEngineCreateRequest withMaxServerRequests(Long maxServerRequests) {
        this.maxServerRequests = maxServerRequests;
        return this;
    }

    // Required, with a valid range of 1 to 65535. Port 0 is outside the range. Integer is enough
    // here.
    private Integer portNumber;

    /**
     * Port number of the FPolicy server application.
     */
    @Input("port-number")
    @Type("integer")
    @Range(min = "1", max = "65535")
    public void setPortNumber(Integer portNumber) {
        this.portNumber = portNumber;
    }

    /**
     * Port number of the FPolicy server application.
     */
    public Integer getPortNumber() {
        return portNumber;
    }

    /**
     * Port number of the FPolicy server application.
     */
    public FpolicyPolicyExternalEngineCreateRequest withPortNumber(Integer portNumber) {
        this.portNumber = portNumber;
        return this;
    }

    // Required, and has no @Optional. Each entry is typed as an ip-address string.
    private List<String> primaryServers;

    /**
     * The Primary FPolicy servers to which the SVM data LIFs send file access events.
     */
    @Input("primary-servers")
    @Type("ip-address[]")
    public void setPrimaryServers(List<String> primaryServers) {
        this.primaryServers = primaryServers;
    }

    /**
     * The Primary FPolicy servers to which the SVM data LIFs send file access events.
     */
    public List<String> getPrimaryServers() {
        return primaryServers;
    }

    /**
     * The Primary FPolicy servers to which the SVM data LIFs send file access events.
     */
    public FpolicyPolicyExternalEngineCreateRequest withPrimaryServers(List<String> primaryServers) {
        this.primaryServers = primaryServers;
        return this;
    }

    /**
     * The Primary FPolicy servers to which the SVM data LIFs send file access events.
     */
    public FpolicyPolicyExternalEngineCreateRequest withPrimaryServers(String... primaryServers) {
        // The values are copied into a mutable ArrayList rather than kept as the fixed-size
        // Arrays.asList view.
        this.primaryServers = new ArrayList<>(Arrays.asList(primaryServers));
        return this;
    }

    // Range is 0 to 2^32-1, so a Long holds it.
    private Long recvBufferSize;

    /**
     * Receive buffer size of the connected socket for the FPolicy server.
     */
    @Input("recv-buffer-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRecvBufferSize(Long recvBufferSize) {
        this.recvBufferSize = recvBufferSize;
    }

    /**
     * Receive buffer size of the connected socket for the FPolicy server.
     */
    public Long getRecvBufferSize() {
        return recvBufferSize;
    }

    /**
     * Receive buffer size of the connected socket for the FPolicy server.
     */
    public FpolicyPolicyExternalEngineCreateRequest withRecvBufferSize(Long recvBufferSize) {
        this.recvBufferSize = recvBufferSize;
        return this;
    }

    // Unit is hours. Zero means wait indefinitely, not abort at once.
    private Long requestAbortTimeout;

    /**
     * Period of time in hours for which the node waits for response for an FPolicy screen request from FPolicy server
     * before aborting the request. If set to '0' the request will
     * wait indefinitely until FPolicy server responds.
     */
    @Input("request-abort-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRequestAbortTimeout(Long requestAbortTimeout) {
        this.requestAbortTimeout = requestAbortTimeout;
    }

    /**
     * Period of time in hours for which the node waits for response for an FPolicy screen request from FPolicy server
     * before aborting the request. If set to '0' the request will
     * wait indefinitely until FPolicy server responds.
     */
    public Long getRequestAbortTimeout() {
        return requestAbortTimeout;
    }

    /**
     * Period of time in hours for which the node waits for response for an FPolicy screen request from FPolicy server
     * before aborting the request. If set to '0' the request will
     * wait indefinitely until FPolicy server responds.
     */
    public FpolicyPolicyExternalEngineCreateRequest withRequestAbortTimeout(Long requestAbortTimeout) {
        this.requestAbortTimeout = requestAbortTimeout;
        return this;
    }

    // Unit is hours, unlike server-progress-timeout, which is in minutes.
    private Long requestCancelTimeout;

    /**
     * Period of time in hours for which the node waits before sending a cancellation request for a screen request to
     * the FPolicy server.
     */
    @Input("request-cancel-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRequestCancelTimeout(Long requestCancelTimeout) {
        this.requestCancelTimeout = requestCancelTimeout;
    }

    /**
     * Period of time in hours for which the node waits before sending a cancellation request for a screen request to
     * the FPolicy server.
     */
    public Long getRequestCancelTimeout() {
        return requestCancelTimeout;
    }

    /**
     * Period of time in hours for which the node waits before sending a cancellation request for a screen request to
     * the FPolicy server.
     */
    public FpolicyPolicyExternalEngineCreateRequest withRequestCancelTimeout(Long requestCancelTimeout) {
        this.requestCancelTimeout = requestCancelTimeout;
        return this;
    }

    // Length 1 to 512. It only applies when is-resiliency-enabled is true. A directory named after
    // the engine is created beneath this path.
    private String resiliencyDirectoryPath;

    /**
     * A base path for the external engine's persistent store directory used to store notifications of FPolicy events on
     * disk. A directory by the name of the external engine will be created under this path. The screen requests will be
     * stored in this directory by the node when the FPolicy server is disconnected as long as it is within the maximum
     * retention duration. This field is valid only if the resiliency feature is enabled. It accepts full path as
     * below: /vol/<volume_name>/<intermediate_dirs>/<resiliency_directory> The resiliency directory should be a
     * relative path to junction path. If the vserver root volume is not available when the give path is accessed, then
     * the resiliency directory can be created on data volume located at give path.
     */
    @Input("resiliency-directory-path")
    @Type("string")
    @Optional
    @Range(min = "1", max = "512")
    public void setResiliencyDirectoryPath(String resiliencyDirectoryPath) {
        this.resiliencyDirectoryPath = resiliencyDirectoryPath;
    }

    /**
     * A base path for the external engine's persistent store directory used to store notifications of FPolicy events on
     * disk. A directory by the name of the external engine will be created under this path. The screen requests will be
     * stored in this directory by the node when the FPolicy server is disconnected as long as it is within the maximum
     * retention duration. This field is valid only if the resiliency feature is enabled. It accepts full path as
     * below: /vol/<volume_name>/<intermediate_dirs>/<resiliency_directory> The resiliency directory should be a
     * relative path to junction path. If the vserver root volume is not available when the give path is accessed, then
     * the resiliency directory can be created on data volume located at give path.
     */
    public String getResiliencyDirectoryPath() {
        return resiliencyDirectoryPath;
    }

    /**
     * A base path for the external engine's persistent store directory used to store notifications of FPolicy events on
     * disk. A directory by the name of the external engine will be created under this path. The screen requests will be
     * stored in this directory by the node when the FPolicy server is disconnected as long as it is within the maximum
     * retention duration. This field is valid only if the resiliency feature is enabled. It accepts full path as
     * below: /vol/<volume_name>/<intermediate_dirs>/<resiliency_directory> The resiliency directory should be a
     * relative path to junction path. If the vserver root volume is not available when the give path is accessed, then
     * the resiliency directory can be created on data volume located at give path.
     */
    public FpolicyPolicyExternalEngineCreateRequest withResiliencyDirectoryPath(String resiliencyDirectoryPath) {
        this.resiliencyDirectoryPath = resiliencyDirectoryPath;
        return this;
    }

    // Typed as time-interval and has no range annotation. Zero turns storing off rather than
    // meaning unlimited.
    private Long resiliencyMaxRetentionDuration;

    /**
     * The maximum retention duration in hours for which the screen requests are stored in the external engine's
     * persistent store when the FPolicy server is disconnected. When a FPolicy server reconnects within this maximum
     * duration then the node sends the notifications which are stored until the server reconnect event occurs.
     * If set to '0', the requests will not be stored in
     * the resiliency directory and will be processed depending on the plan given by the user like to allowed
     * notification or denied notification for the failed screening requests.
     */
    @Input("resiliency-max-retention-duration")
    @Type("time-interval")
    @Optional
    public void setResiliencyMaxRetentionDuration(Long resiliencyMaxRetentionDuration) {
        this.resiliencyMaxRetentionDuration = resiliencyMaxRetentionDuration;
    }

    /**
     * The maximum retention duration in hours for which the screen requests are stored in the external engine's
     * persistent store when the FPolicy server is disconnected. When a FPolicy server reconnects within this maximum
     * duration then the node sends the notifications which are stored until the server reconnect event occurs.
     * If set to '0', the requests will not be stored in
     * the resiliency directory and will be processed depending on the plan given by the user like to allowed
     * notification or denied notification for the failed screening requests.
     */
    public Long getResiliencyMaxRetentionDuration() {
        return resiliencyMaxRetentionDuration;
    }

    /**
     * The maximum retention duration in hours for which the screen requests are stored in the external engine's
     * persistent store when the FPolicy server is disconnected. When a FPolicy server reconnects within this maximum
     * duration then the node sends the notifications which are stored until the server reconnect event occurs.
     * If set to '0', the requests will not be stored in
     * the resiliency directory and will be processed depending on the plan given by the user like to allowed
     * notification or denied notification for the failed screening requests.
     */
    public FpolicyPolicyExternalEngineCreateRequest withResiliencyMaxRetentionDuration(Long resiliencyMaxRetentionDuration) {
        this.resiliencyMaxRetentionDuration = resiliencyMaxRetentionDuration;
        return this;
    }

    // If true, the created engine is asked to be returned in the response.
    private Boolean returnRecord;

    /**
     * If set to true, returns the external-engine on successful creation.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * If set to true, returns the external-engine on successful creation.
     */
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    /**
     * If set to true, returns the external-engine on successful creation.
     */
    public FpolicyPolicyExternalEngineCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    // Optional. The node uses these servers only once every primary server is disconnected.
    private List<String> secondaryServers;

    /**
     * The Secondary FPolicy servers that are used to receive the file access events. Only when all the primary servers
     * are disconnected then the node selects one of the secondary servers.
     */
    @Input("secondary-servers")
    @Type("ip-address[]")
    @Optional
    public void setSecondaryServers(List<String> secondaryServers) {
        this.secondaryServers = secondaryServers;
    }

    /**
     * The Secondary FPolicy servers that are used to receive the file access events. Only when all the primary servers
     * are disconnected then the node selects one of the secondary servers.
     */
    public List<String> getSecondaryServers() {
        return secondaryServers;
    }

    /**
     * The Secondary FPolicy servers that are used to receive the file access events. Only when all the primary servers
     * are disconnected then the node selects one of the secondary servers.
     */
    public FpolicyPolicyExternalEngineCreateRequest withSecondaryServers(List<String> secondaryServers) {
        this.secondaryServers = secondaryServers;
        return this;
    }

    /**
     * The Secondary FPolicy servers that are used to receive the file access events. Only when all the primary servers
     * are disconnected then the node selects one of the secondary servers.
     */
    public FpolicyPolicyExternalEngineCreateRequest withSecondaryServers(String... secondaryServers) {
        // Copies into a mutable ArrayList, the same as withPrimaryServers.
        this.secondaryServers = new ArrayList<>(Arrays.asList(secondaryServers));
        return this;
    }

    // Range is 0 to 2^32-1, so the field is a Long.
    private Long sendBufferSize;

    /**
     * Send buffer size of the connected socket for FPolicy server.
     */
    @Input("send-buffer-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSendBufferSize(Long sendBufferSize) {
        this.sendBufferSize = sendBufferSize;
    }

    /**
     * Send buffer size of the connected socket for FPolicy server.
     */
    public Long getSendBufferSize() {
        return sendBufferSize;
    }

    /**
     * Send buffer size of the connected socket for FPolicy server.
     */
    public FpolicyPolicyExternalEngineCreateRequest withSendBufferSize(Long sendBufferSize) {
        this.sendBufferSize = sendBufferSize;
        return this;
    }

    // Unit is minutes. Most of the other timeouts here are in hours, so units must be checked
    // before changing one.
    private Long serverProgressTimeout;

    /**
     * Period of time in minutes for which the node waits for a message from FPolicy server before assuming that the
     * connection to FPolicy server is hung and reconnecting.
     */
    @Input("server-progress-timeout")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setServerProgressTimeout(Long serverProgressTimeout) {
        this.serverProgressTimeout = serverProgressTimeout;
    }

    /**
     * Period of time in minutes for which the node waits for a message from FPolicy server before assuming that the
     * connection to FPolicy server is hung and reconnecting.
     */
    public Long getServerProgressTimeout() {
        return serverProgressTimeout;
    }

    /**
     * Period of time in minutes for which the node waits for a message from FPolicy server before assuming that the
     * connection to FPolicy server is hung and reconnecting.
     */
    public FpolicyPolicyExternalEngineCreateRequest withServerProgressTimeout(Long serverProgressTimeout) {
        this.serverProgressTimeout = serverProgressTimeout;
        return this;
    }

    // Typed as time-interval, not integer, and carries no range annotation. Unit is hours.
    private Long sessionTimeout;

    /**
     * Session timeout in number of hours, that the node allows the external FPolicy server to respond to a screen
     * request. If the *session-timeout* is reached, the request could be assumed to have failed the screening. In such
     * cases, the appropriate policy action is taken based on the screen failure.
     */
    @Input("session-timeout")
    @Type("time-interval")
    @Optional
    public void setSessionTimeout(Long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    /**
     * Session timeout in number of hours, that the node allows the external FPolicy server to respond to a screen
     * request. If the *session-timeout* is reached, the request could be assumed to have failed the screening. In such
     * cases, the appropriate policy action is taken based on the screen failure.
     */
    public Long getSessionTimeout() {
        return sessionTimeout;
    }

    /**
     * Session timeout in number of hours, that the node allows the external FPolicy server to respond to a screen
     * request. If the *session-timeout* is reached, the request could be assumed to have failed the screening. In such
     * cases, the appropriate policy action is taken based on the screen failure.
     */
    public FpolicyPolicyExternalEngineCreateRequest withSessionTimeout(Long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
        return this;
    }

    // Required, and marked @Internable. Values are "no-auth", "authentication" and "encryption".
    // The last two also call for the three certificate fields.
    private String sslOption;

    /**
     * Specifies SSL options. The possible values are: no-auth - No authentication authentication - FPolicy server
     * authentication. When the external FPolicy server sends the server certificate to Vserver, then Vserver
     * authenticates the certificate using the user installed certificate. This authentication option is recommended. To
     * use this option, an installed server certificate must exist on the FPolicy server. encryption - Mutual
     * authentication. When the external FPolicy server sends the server certificate to Vserver, then Vserver
     * authenticates the certificate using the certificate installed by the user.  In addition to performing server
     * authentication, the SVM also sends its certificate to the FPolicy server for authentication,         and uses
     * encryption for the data that is sent on the SSL session. To use this option, an installed certificate must exist
     * on both the SVM and the FPolicy server.
     */
    @Input("ssl-option")
    @Type("fpolicy-ssl-opts")
    @Internable
    public void setSslOption(String sslOption) {
        this.sslOption = sslOption;
    }

    /**
     * Specifies SSL options. The possible values are: no-auth - No authentication authentication - FPolicy server
     * authentication. When the external FPolicy server sends the server certificate to Vserver, then Vserver
     * authenticates the certificate using the user installed certificate. This authentication option is recommended. To
     * use this option, an installed server certificate must exist on the FPolicy server. encryption - Mutual
     * authentication. When the external FPolicy server sends the server certificate to Vserver, then Vserver
     * authenticates the certificate using the certificate installed by the user.  In addition to performing server
     * authentication, the SVM also sends its certificate to the FPolicy server for authentication,         and uses
     * encryption for the data that is sent on the SSL session. To use this option, an installed certificate must exist
     * on both the SVM and the FPolicy server.
     */
    public String getSslOption() {
        return sslOption;
    }

    /**
     * Specifies SSL options. The possible values are: no-auth - No authentication authentication - FPolicy server
     * authentication. When the external FPolicy server sends the server certificate to Vserver, then Vserver
     * authenticates the certificate using the user installed certificate. This authentication option is recommended. To
     * use this option, an installed server certificate must exist on the FPolicy server. encryption - Mutual
     * authentication. When the external FPolicy server sends the server certificate to Vserver, then Vserver
     * authenticates the certificate using the certificate installed by the user.  In addition to performing server
     * authentication, the SVM also sends its certificate to the FPolicy server for authentication,         and uses
     * encryption for the data that is sent on the SSL session. To use this option, an installed certificate must exist
     * on both the SVM and the FPolicy server.
     */
    public FpolicyPolicyExternalEngineCreateRequest withSslOption(String sslOption) {
        this.sslOption = sslOption;
        return this;
    }

    // Unit is seconds. It applies when the engine is asynchronous.
    private Long statusRequestInterval;

    /**
     * Specifies the interval in seconds, which is sent to an external engine with external engine server status request
     * to ensure that the Ontap is connected to the primary and secondary servers when the external engine is configured
     * for asynchronous operation type.
     */
    @Input("status-request-interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setStatusRequestInterval(Long statusRequestInterval) {
        this.statusRequestInterval = statusRequestInterval;
    }

    /**
     * Specifies the interval in seconds, which is sent to an external engine with external engine server status request
     * to ensure that the Ontap is connected to the primary and secondary servers when the external engine is configured
     * for asynchronous operation type.
     */
    public Long getStatusRequestInterval() {
        return statusRequestInterval;
    }

    /**
     * Specifies the interval in seconds, which is sent to an external engine with external engine server status request
     * to ensure that the Ontap is connected to the primary and secondary servers when the external engine is configured
     * for asynchronous operation type.
     */
    public FpolicyPolicyExternalEngineCreateRequest withStatusRequestInterval(Long statusRequestInterval) {
        this.statusRequestInterval = statusRequestInterval;
        return this;
    }

    // Compares all 23 fields. A field added later must be added both here and in hashCode.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyExternalEngineCreateRequest)) {
            return false;
        }
        FpolicyPolicyExternalEngineCreateRequest that = (FpolicyPolicyExternalEngineCreateRequest)obj;
        // Lists are compared element by element in order. Servers given in a different order make
        // the two requests unequal.
        return new EqualsBuilder().append(certificateCa, that.certificateCa).append(certificateCommonName, that.certificateCommonName)
                .append(certificateSerial, that.certificateSerial).append(engineName, that.engineName)
                .append(externEngineType, that.externEngineType).append(resiliencyEnabled, that.resiliencyEnabled)
                .append(keepAliveInterval, that.keepAliveInterval).append(maxConnectionRetries, that.maxConnectionRetries)
                .append(maxServerRequests, that.maxServerRequests).append(portNumber, that.portNumber)
                .append(primaryServers, that.primaryServers).append(recvBufferSize, that.recvBufferSize)
                .append(requestAbortTimeout, that.requestAbortTimeout).append(requestCancelTimeout, that.requestCancelTimeout)
                .append(resiliencyDirectoryPath, that.resiliencyDirectoryPath)
                .append(resiliencyMaxRetentionDuration, that.resiliencyMaxRetentionDuration).append(returnRecord, that.returnRecord)
                .append(secondaryServers, that.secondaryServers).append(sendBufferSize, that.sendBufferSize)
                .append(serverProgressTimeout, that.serverProgressTimeout).append(sessionTimeout, that.sessionTimeout)
                .append(sslOption, that.sslOption).append(statusRequestInterval, that.statusRequestInterval).isEquals();
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals to keep the equals and hashCode contract.
        return new HashCodeBuilder().append(certificateCa).append(certificateCommonName).append(certificateSerial).append(engineName)
                .append(externEngineType).append(resiliencyEnabled).append(keepAliveInterval).append(maxConnectionRetries)
                .append(maxServerRequests).append(portNumber).append(primaryServers).append(recvBufferSize).append(requestAbortTimeout)
                .append(requestCancelTimeout).append(resiliencyDirectoryPath).append(resiliencyMaxRetentionDuration).append(returnRecord)
                .append(secondaryServers).append(sendBufferSize).append(serverProgressTimeout).append(sessionTimeout).append(sslOption)
                .append(statusRequestInterval).toHashCode();
    }

}
