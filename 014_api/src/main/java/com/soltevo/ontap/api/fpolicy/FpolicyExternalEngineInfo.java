package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about an external engine.
 */
@Typedef("fpolicy-external-engine-info")
public class FpolicyExternalEngineInfo implements Serializable {
    /**
     * Bumping this value breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is an optional element and stays null until set; null means absent, not zero or
     * empty.
     */
    private String certificateCa;
    private String certificateCommonName;
    private String certificateSerial;
    private String engineName;
    private String externEngineType;
    /**
     * The integer fields are Long because their declared range reaches 2^32-1, which does not fit
     * in an int; for example 4294967295 overflows int but fits in a long.
     */
    private Long keepAliveInterval;
    private Long maxConnectionRetries;
    private Long maxServerRequests;
    /**
     * Integer is enough here, since the declared port range of 1 to 65535 fits in an int.
     */
    private Integer portNumber;
    /**
     * Server lists hold addresses typed as ip-address strings; nothing here parses or checks their
     * format.
     */
    private List<String> primaryServers;
    private Long requestAbortTimeout;
    private Long requestCancelTimeout;
    private List<String> secondaryServers;
    private Long serverProgressTimeout;
    private String sslOption;
    private Long statusRequestInterval;
    private String vserver;

    /**
     * Set the certificateCa field of the FpolicyExternalEngineInfo.
     *
     * @param certificateCa FPolicy server certificate authority.
     */
    @Element("certificate-ca")
    @Type("string")
    @Optional
    @Range(min="1", max="256")
    public void setCertificateCa(String certificateCa){
        // The declared length range of 1 to 256 is metadata only; this setter stores any value,
        // including null or empty.
        this.certificateCa = certificateCa;
    }

    /**
     * @return The certificateCa field of the
     * FpolicyExternalEngineInfo.
     */
    public String getCertificateCa(){
        return this.certificateCa;
    }

    /**
     * Set the certificateCa field of the FpolicyExternalEngineInfo.
     *
     * @param certificateCa FPolicy server certificate authority.
     */
    public FpolicyExternalEngineInfo withCertificateCa(String certificateCa){
        this.certificateCa = certificateCa;
        return this;
    }

    /**
     * Set the certificateCommonName field of the
     * FpolicyExternalEngineInfo.
     *
     * @param certificateCommonName FPolicy Server Certificate common
     * name.
     */
    @Element("certificate-common-name")
    @Type("common-name")
    @Optional
    public void setCertificateCommonName(String certificateCommonName){
        this.certificateCommonName = certificateCommonName;
    }

    /**
     * @return The certificateCommonName field of the
     * FpolicyExternalEngineInfo.
     */
    public String getCertificateCommonName(){
        return this.certificateCommonName;
    }

    /**
     * Set the certificateCommonName field of the
     * FpolicyExternalEngineInfo.
     *
     * @param certificateCommonName FPolicy Server Certificate common
     * name.
     */
    public FpolicyExternalEngineInfo withCertificateCommonName(String certificateCommonName){
        this.certificateCommonName = certificateCommonName;
        return this;
    }

    /**
     * Set the certificateSerial field of the FpolicyExternalEngineInfo.
     *
     * @param certificateSerial Certificate serial number.
     */
    @Element("certificate-serial")
    @Type("string")
    @Optional
    @Range(min="1", max="40")
    public void setCertificateSerial(String certificateSerial){
        // The declared range of 1 to 40 is metadata only; nothing here enforces it.
        this.certificateSerial = certificateSerial;
    }

    /**
     * @return The certificateSerial field of the
     * FpolicyExternalEngineInfo.
     */
    public String getCertificateSerial(){
        return this.certificateSerial;
    }

    /**
     * Set the certificateSerial field of the FpolicyExternalEngineInfo.
     *
     * @param certificateSerial Certificate serial number.
     */
    public FpolicyExternalEngineInfo withCertificateSerial(String certificateSerial){
        this.certificateSerial = certificateSerial;
        return this;
    }

    /**
     * Set the engineName field of the FpolicyExternalEngineInfo.
     *
     * @param engineName FPolicy Server Engine name.
     */
    @Element("engine-name")
    @Type("engine-name")
    @Optional
    public void setEngineName(String engineName){
        this.engineName = engineName;
    }

    /**
     * @return The engineName field of the FpolicyExternalEngineInfo.
     */
    public String getEngineName(){
        return this.engineName;
    }

    /**
     * Set the engineName field of the FpolicyExternalEngineInfo.
     *
     * @param engineName FPolicy Server Engine name.
     */
    public FpolicyExternalEngineInfo withEngineName(String engineName){
        this.engineName = engineName;
        return this;
    }

    /**
     * Set the externEngineType field of the
     * FpolicyExternalEngineInfo.
     *
     * @param externEngineType External engine type that can be
     * native(0), asynchronous(1), synchronous(2) and synchronous with
     * mandatory screening or synchronous-mandatory(3).
     * <ul>
     * <li>0 - Native</li>
     * <li>1 - Asynchronous</li>
     * <li>2 - Synchronous</li>
     * <li>3 - Synchronous Mandatory</li>
     * </ul>
     */
    @Element("extern-engine-type")
    @Type("external-engine-type")
    @Optional
    @Internable
    public void setExternEngineType(String externEngineType){
        // Held as a String even though the documented values are numbered 0 to 3; nothing here
        // maps or checks the value.
        this.externEngineType = externEngineType;
    }

    /**
     * @return The externEngineType field of the
     * FpolicyExternalEngineInfo.
     */
    public String getExternEngineType(){
        return this.externEngineType;
    }

    /**
     * Set the externEngineType field of the
     * FpolicyExternalEngineInfo.
     *
     * @param externEngineType External engine type that can be
     * native(0), asynchronous(1), synchronous(2) and synchronous with
     * mandatory screening or synchronous-mandatory(3).
     * <ul>
     * <li>0 - Native</li>
     * <li>1 - Asynchronous</li>
     * <li>2 - Synchronous</li>
     * <li>3 - Synchronous Mandatory</li>
     * </ul>
     */
    public FpolicyExternalEngineInfo withExternEngineType(String externEngineType){
        this.externEngineType = externEngineType;
        return this;
    }

    /**
     * Set the keepAliveInterval field of the
     * FpolicyExternalEngineInfo.
     *
     * @param keepAliveInterval Interval in seconds between consecutive
     * "keep-alive" messages are sent to the FPolicy server.
     */
    @Element("keep-alive-interval")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setKeepAliveInterval(Long keepAliveInterval){
        // The range 0 to 2^32-1 is declared but not enforced; a negative or larger Long is stored
        // unchanged.
        this.keepAliveInterval = keepAliveInterval;
    }

    /**
     * @return The keepAliveInterval field of the
     * FpolicyExternalEngineInfo.
     */
    public Long getKeepAliveInterval(){
        return this.keepAliveInterval;
    }

    /**
     * Set the keepAliveInterval field of the
     * FpolicyExternalEngineInfo.
     *
     * @param keepAliveInterval Interval in seconds between consecutive
     * "keep-alive" messages are sent to the FPolicy server.
     */
    public FpolicyExternalEngineInfo withKeepAliveInterval(Long keepAliveInterval){
        this.keepAliveInterval = keepAliveInterval;
        return this;
    }

    /**
     * Set the maxConnectionRetries field of the
     * FpolicyExternalEngineInfo.
     *
     * @param maxConnectionRetries Maximum number of times the
     * connection is retried in case it cannot be established.
     */
    @Element("max-connection-retries")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMaxConnectionRetries(Long maxConnectionRetries){
        // Same unchecked 0 to 2^32-1 range as the other Long settings.
        this.maxConnectionRetries = maxConnectionRetries;
    }

    /**
     * @return The maxConnectionRetries field of the
     * FpolicyExternalEngineInfo.
     */
    public Long getMaxConnectionRetries(){
        return this.maxConnectionRetries;
    }

    /**
     * Set the maxConnectionRetries field of the
     * FpolicyExternalEngineInfo.
     *
     * @param maxConnectionRetries Maximum number of times the
     * connection is retried in case it cannot be established.
     */
    public FpolicyExternalEngineInfo withMaxConnectionRetries(Long maxConnectionRetries){
        this.maxConnectionRetries = maxConnectionRetries;
        return this;
    }

    /**
     * Set the maxServerRequests field of the FpolicyExternalEngineInfo.
     *
     * @param maxServerRequests Maximum number of outstanding requests
     * that are allowed for the FPolicy server.
     */
    @Element("max-server-requests")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMaxServerRequests(Long maxServerRequests){
        this.maxServerRequests = maxServerRequests;
    }

    /**
     * @return The maxServerRequests field of the
     * FpolicyExternalEngineInfo.
     */
    public Long getMaxServerRequests(){
        return this.maxServerRequests;
    }

    /**
     * Set the maxServerRequests field of the FpolicyExternalEngineInfo.
     *
     * @param maxServerRequests Maximum number of outstanding requests
     * that are allowed for the FPolicy server.
     */
    public FpolicyExternalEngineInfo withMaxServerRequests(Long maxServerRequests){
        this.maxServerRequests = maxServerRequests;
        return this;
    }

    /**
     * Set the portNumber field of the FpolicyExternalEngineInfo.
     *
     * @param portNumber Port number on which the vserver connects to
     * the FPolicy server.
     */
    @Element("port-number")
    @Type("integer")
    @Optional
    @Range(min="1", max="65535")
    public void setPortNumber(Integer portNumber){
        // The 1 to 65535 range is not checked here, so 0 or a negative port is stored as given.
        this.portNumber = portNumber;
    }

    /**
     * @return The portNumber field of the FpolicyExternalEngineInfo.
     */
    public Integer getPortNumber(){
        return this.portNumber;
    }

    /**
     * Set the portNumber field of the FpolicyExternalEngineInfo.
     *
     * @param portNumber Port number on which the vserver connects to
     * the FPolicy server.
     */
    public FpolicyExternalEngineInfo withPortNumber(Integer portNumber){
        this.portNumber = portNumber;
        return this;
    }

    /**
     * Set the primaryServers field of the FpolicyExternalEngineInfo.
     *
     * @param primaryServers FPolicy server list.
     */
    @Element("primary-servers")
    @Type("ip-address[]")
    @Optional
    public void setPrimaryServers(List<String> primaryServers){
        // Stores the caller's list itself; later changes to it alter this object and its hash
        // code.
        this.primaryServers = primaryServers;
    }

    /**
     * @return The primaryServers field of the
     * FpolicyExternalEngineInfo.
     */
    public List<String> getPrimaryServers(){
        return this.primaryServers;
    }

    /**
     * Set the primaryServers field of the FpolicyExternalEngineInfo.
     *
     * @param primaryServers FPolicy server list.
     */
    public FpolicyExternalEngineInfo withPrimaryServers(List<String> primaryServers){
        this.primaryServers = primaryServers;
        return this;
    }

    /**
     * Set the primaryServers field of the FpolicyExternalEngineInfo.
     *
     * @param primaryServers FPolicy server list.
     */
    public FpolicyExternalEngineInfo withPrimaryServers(String... primaryServers){
        // Copies the varargs into a new ArrayList; no arguments gives an empty list rather than
        // null, and the two compare unequal.
        this.primaryServers = new ArrayList<String>(Arrays.asList(primaryServers));
        return this;
    }

    /**
     * Set the requestAbortTimeout field of the
     * FpolicyExternalEngineInfo.
     *
     * @param requestAbortTimeout Time interval in seconds used to abort
     * the requests that have timed out.
     */
    @Element("request-abort-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRequestAbortTimeout(Long requestAbortTimeout){
        this.requestAbortTimeout = requestAbortTimeout;
    }

    /**
     * @return The requestAbortTimeout field of the
     * FpolicyExternalEngineInfo.
     */
    public Long getRequestAbortTimeout(){
        return this.requestAbortTimeout;
    }

    /**
     * Set the requestAbortTimeout field of the
     * FpolicyExternalEngineInfo.
     *
     * @param requestAbortTimeout Time interval in seconds used to abort
     * the requests that have timed out.
     */
    public FpolicyExternalEngineInfo withRequestAbortTimeout(Long requestAbortTimeout){
        this.requestAbortTimeout = requestAbortTimeout;
        return this;
    }

    /**
     * Set the requestCancelTimeout field of the
     * FpolicyExternalEngineInfo.
     *
     * @param requestCancelTimeout Time interval in seconds used to
     * cancel the requests that have timed out.
     */
    @Element("request-cancel-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRequestCancelTimeout(Long requestCancelTimeout){
        this.requestCancelTimeout = requestCancelTimeout;
    }

    /**
     * @return The requestCancelTimeout field of the
     * FpolicyExternalEngineInfo.
     */
    public Long getRequestCancelTimeout(){
        return this.requestCancelTimeout;
    }

    /**
     * Set the requestCancelTimeout field of the
     * FpolicyExternalEngineInfo.
     *
     * @param requestCancelTimeout Time interval in seconds used to
     * cancel the requests that have timed out.
     */
    public FpolicyExternalEngineInfo withRequestCancelTimeout(Long requestCancelTimeout){
        this.requestCancelTimeout = requestCancelTimeout;
        return this;
    }

    /**
     * Set the secondaryServers field of the FpolicyExternalEngineInfo.
     *
     * @param secondaryServers FPolicy secondary servers list.
     */
    @Element("secondary-servers")
    @Type("ip-address[]")
    @Optional
    public void setSecondaryServers(List<String> secondaryServers){
        this.secondaryServers = secondaryServers;
    }

    /**
     * @return The secondaryServers field of the
     * FpolicyExternalEngineInfo.
     */
    public List<String> getSecondaryServers(){
        return this.secondaryServers;
    }

    /**
     * Set the secondaryServers field of the FpolicyExternalEngineInfo.
     *
     * @param secondaryServers FPolicy secondary servers list.
     */
    public FpolicyExternalEngineInfo withSecondaryServers(List<String> secondaryServers){
        this.secondaryServers = secondaryServers;
        return this;
    }

    /**
     * Set the secondaryServers field of the FpolicyExternalEngineInfo.
     *
     * @param secondaryServers FPolicy secondary servers list.
     */
    public FpolicyExternalEngineInfo withSecondaryServers(String... secondaryServers){
        // Copies like withPrimaryServers, so the stored list is independent of the array passed
        // in.
        this.secondaryServers = new ArrayList<String>(Arrays.asList(secondaryServers));
        return this;
    }

    /**
     * Set the serverProgressTimeout field of the
     * FpolicyExternalEngineInfo.
     *
     * @param serverProgressTimeout Time interval in seconds used to
     * determine if the FPolicy server has made no progress on trying
     * to fulfill a request.
     */
    @Element("server-progress-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setServerProgressTimeout(Long serverProgressTimeout){
        // Unit is seconds as documented; the declared range is not checked here.
        this.serverProgressTimeout = serverProgressTimeout;
    }

    /**
     * @return The serverProgressTimeout field of the
     * FpolicyExternalEngineInfo.
     */
    public Long getServerProgressTimeout(){
        return this.serverProgressTimeout;
    }

    /**
     * Set the serverProgressTimeout field of the
     * FpolicyExternalEngineInfo.
     *
     * @param serverProgressTimeout Time interval in seconds used to
     * determine if the FPolicy server has made no progress on trying
     * to fulfill a request.
     */
    public FpolicyExternalEngineInfo withServerProgressTimeout(Long serverProgressTimeout){
        this.serverProgressTimeout = serverProgressTimeout;
        return this;
    }

    /**
     * Set the sslOption field of the FpolicyExternalEngineInfo.
     *
     * @param sslOption The different SSL options that can be set on the
     * external engine such as no-auth, server-auth, mutual-auth, and
     * the default.
     * <ul>
     * <li>0 - No Auth</li>
     * <li>1 - Server Auth</li>
     * <li>2 - Mutual Auth</li>
     * </ul>
     */
    @Element("ssl-option")
    @Type("fpolicy-ssl-opts")
    @Optional
    @Internable
    public void setSslOption(String sslOption){
        // Stored as a string although the documented options are numbered 0 to 2; nothing here
        // converts or validates it.
        this.sslOption = sslOption;
    }

    /**
     * @return The sslOption field of the FpolicyExternalEngineInfo.
     */
    public String getSslOption(){
        return this.sslOption;
    }

    /**
     * Set the sslOption field of the FpolicyExternalEngineInfo.
     *
     * @param sslOption The different SSL options that can be set on the
     * external engine such as no-auth, server-auth, mutual-auth, and
     * the default.
     * <ul>
     * <li>0 - No Auth</li>
     * <li>1 - Server Auth</li>
     * <li>2 - Mutual Auth</li>
     * </ul>
     */
    public FpolicyExternalEngineInfo withSslOption(String sslOption){
        this.sslOption = sslOption;
        return this;
    }

    /**
     * Set the statusRequestInterval field of the
     * FpolicyExternalEngineInfo.
     *
     * @param statusRequestInterval FPolicy server status request
     * interval in seconds.
     */
    @Element("status-request-interval")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setStatusRequestInterval(Long statusRequestInterval){
        this.statusRequestInterval = statusRequestInterval;
    }

    /**
     * @return The statusRequestInterval field of the
     * FpolicyExternalEngineInfo.
     */
    public Long getStatusRequestInterval(){
        return this.statusRequestInterval;
    }

    /**
     * Set the statusRequestInterval field of the
     * FpolicyExternalEngineInfo.
     *
     * @param statusRequestInterval FPolicy server status request
     * interval in seconds.
     */
    public FpolicyExternalEngineInfo withStatusRequestInterval(Long statusRequestInterval){
        this.statusRequestInterval = statusRequestInterval;
        return this;
    }

    /**
     * Set the vserver field of the FpolicyExternalEngineInfo.
     *
     * @param vserver Name of the vserver.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver){
        this.vserver = vserver;
    }

    /**
     * @return The vserver field of the FpolicyExternalEngineInfo.
     */
    public String getVserver(){
        return this.vserver;
    }

    /**
     * Set the vserver field of the FpolicyExternalEngineInfo.
     *
     * @param vserver Name of the vserver.
     */
    public FpolicyExternalEngineInfo withVserver(String vserver){
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyExternalEngineInfo)) {
            return false;
        }

        FpolicyExternalEngineInfo that = (FpolicyExternalEngineInfo) obj;
        // Every field takes part, so two engines differing only in null versus an empty server
        // list are unequal, and server lists compare in order.
        return new EqualsBuilder()
            .append(this.certificateCa, that.certificateCa)
            .append(this.certificateCommonName, that.certificateCommonName)
            .append(this.certificateSerial, that.certificateSerial)
            .append(this.engineName, that.engineName)
            .append(this.externEngineType, that.externEngineType)
            .append(this.keepAliveInterval, that.keepAliveInterval)
            .append(this.maxConnectionRetries, that.maxConnectionRetries)
            .append(this.maxServerRequests, that.maxServerRequests)
            .append(this.portNumber, that.portNumber)
            .append(this.primaryServers, that.primaryServers)
            .append(this.requestAbortTimeout, that.requestAbortTimeout)
            .append(this.requestCancelTimeout, that.requestCancelTimeout)
            .append(this.secondaryServers, that.secondaryServers)
            .append(this.serverProgressTimeout, that.serverProgressTimeout)
            .append(this.sslOption, that.sslOption)
            .append(this.statusRequestInterval, that.statusRequestInterval)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same seventeen fields equals compares; adding a field to one method without
        // the other breaks the equals and hashCode contract.
        return new HashCodeBuilder()
            .append(this.certificateCa)
            .append(this.certificateCommonName)
            .append(this.certificateSerial)
            .append(this.engineName)
            .append(this.externEngineType)
            .append(this.keepAliveInterval)
            .append(this.maxConnectionRetries)
            .append(this.maxServerRequests)
            .append(this.portNumber)
            .append(this.primaryServers)
            .append(this.requestAbortTimeout)
            .append(this.requestCancelTimeout)
            .append(this.secondaryServers)
            .append(this.serverProgressTimeout)
            .append(this.sslOption)
            .append(this.statusRequestInterval)
            .append(this.vserver)
            .toHashCode();
    }
}
