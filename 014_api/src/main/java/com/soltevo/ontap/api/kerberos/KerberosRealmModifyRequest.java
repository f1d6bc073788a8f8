package com.soltevo.ontap.api.kerberos;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * @ingroup kerberos
 *
 * Modify attributes of the Kerberos realm.
 */
@Api("kerberos-realm-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class KerberosRealmModifyRequest implements APIRequest<KerberosRealmModifyResponse>, Serializable {

    // Keep stable for serialized compatibility.
    private static final long serialVersionUID = 1L;

    // The ip-address type is only declared by annotation. The field is a String and its format is
    // not validated.
    private String adServerIp;

    /**
     * Specify the AD server IP address.
     *
     * @param adServerIp Active Directory server IP
     */
    @Input("ad-server-ip")
    @Type("ip-address")
    @Optional
    public void setAdServerIp(String adServerIp) {
        this.adServerIp = adServerIp;
    }

    /**
     * Specify the AD server IP address.
     *
     * @return Active Directory server IP
     */
    public String getAdServerIp() {
        return adServerIp;
    }

    /**
     * Specify the AD server IP address.
     *
     * @param adServerIp Active Directory server IP
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withAdServerIp(String adServerIp) {
        this.adServerIp = adServerIp;
        return this;
    }

    private String adServerName;

    /**
     * Specify the AD server name.
     *
     * @param adServerName Active Directory server name
     */
    @Input("ad-server-name")
    @Type("string")
    @Optional
    public void setAdServerName(String adServerName) {
        this.adServerName = adServerName;
    }

    /**
     * Specify the AD server name.
     *
     * @return Active Directory server name
     */
    public String getAdServerName() {
        return adServerName;
    }

    /**
     * Specify the AD server name.
     *
     * @param adServerName Active Directory server name
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withAdServerName(String adServerName) {
        this.adServerName = adServerName;
        return this;
    }

    private String adminServerIp;

    /**
     * Specify the IP address of the administration server.
     *
     * @param adminServerIp Administrator server IP
     */
    @Input("admin-server-ip")
    @Type("ip-address")
    @Optional
    public void setAdminServerIp(String adminServerIp) {
        this.adminServerIp = adminServerIp;
    }

    /**
     * Specify the IP address of the administration server.
     *
     * @return Administrator server IP
     */
    public String getAdminServerIp() {
        return adminServerIp;
    }

    /**
     * Specify the IP address of the administration server.
     *
     * @param adminServerIp Administrator server IP
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withAdminServerIp(String adminServerIp) {
        this.adminServerIp = adminServerIp;
        return this;
    }

    // Integer so that null leaves the setting unsent. The annotation gives 1 to 65535, but nothing
    // here enforces it.
    private Integer adminServerPort;

    /**
     * Port on which the administration server listens.
     *
     * @param adminServerPort Administrator server port
     */
    @Input("admin-server-port")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "65535")
    public void setAdminServerPort(Integer adminServerPort) {
        this.adminServerPort = adminServerPort;
    }

    /**
     * Port on which the administration server listens.
     *
     * @return Administrator server port
     */
    public Integer getAdminServerPort() {
        return adminServerPort;
    }

    /**
     * Port on which the administration server listens.
     *
     * @param adminServerPort Administrator server port
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withAdminServerPort(Integer adminServerPort) {
        this.adminServerPort = adminServerPort;
        return this;
    }

    // Long rather than Integer because the declared range runs up to 2^32-1, which is past
    // Integer.MAX_VALUE (2147483647). For example, 3000000000 fits in a Long but not in an
    // Integer.
    private Long clockSkew;

    /**
     * Maximum permissible clock skew.
     *
     * @param clockSkew Clock skew
     */
    @Input("clock-skew")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setClockSkew(Long clockSkew) {
        // The value is stored without checking; a negative number is not rejected here.
        this.clockSkew = clockSkew;
    }

    /**
     * Maximum permissible clock skew.
     *
     * @return Clock skew
     */
    public Long getClockSkew() {
        return clockSkew;
    }

    /**
     * Maximum permissible clock skew.
     *
     * @param clockSkew Clock skew
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withClockSkew(Long clockSkew) {
        this.clockSkew = clockSkew;
        return this;
    }

    private String comment;

    /**
     * Any information related to the specified Kerberos realm.
     *
     * @param comment Comment
     */
    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Any information related to the specified Kerberos realm.
     *
     * @return Comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * Any information related to the specified Kerberos realm.
     *
     * @param comment Comment
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    // The only input without @Optional, so it names the realm configuration to modify and should
    // be set before sending. The setter still accepts null.
    private String configName;

    /**
     * Name of the Kerberos realm configuration.
     *
     * @param configName Configuration name
     */
    @Input("config-name")
    @Type("string")
    public void setConfigName(String configName) {
        this.configName = configName;
    }

    /**
     * Name of the Kerberos realm configuration.
     *
     * @return Configuration name
     */
    public String getConfigName() {
        return configName;
    }

    /**
     * Name of the Kerberos realm configuration.
     *
     * @param configName Configuration name
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withConfigName(String configName) {
        this.configName = configName;
        return this;
    }

    private String kdcIp;

    /**
     * IP address of the KDC associated with the realm.
     *
     * @param kdcIp KDC IP
     */
    @Input("kdc-ip")
    @Type("ip-address")
    @Optional
    public void setKdcIp(String kdcIp) {
        this.kdcIp = kdcIp;
    }

    /**
     * IP address of the KDC associated with the realm.
     *
     * @return KDC IP
     */
    public String getKdcIp() {
        return kdcIp;
    }

    /**
     * IP address of the KDC associated with the realm.
     *
     * @param kdcIp KDC IP
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withKdcIp(String kdcIp) {
        this.kdcIp = kdcIp;
        return this;
    }

    // The same port range applies as for the admin and password server ports, and it is likewise
    // not checked in the setter.
    private Integer kdcPort;

    /**
     * Port used by the KDC.
     *
     * @param kdcPort KDC port
     */
    @Input("kdc-port")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "65535")
    public void setKdcPort(Integer kdcPort) {
        this.kdcPort = kdcPort;
    }

    /**
     * Port used by the KDC.
     *
     * @return KDC port
     */
    public Integer getKdcPort() {
        return kdcPort;
    }

    /**
     * Port used by the KDC.
     *
     * @param kdcPort KDC port
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withKdcPort(Integer kdcPort) {
        this.kdcPort = kdcPort;
        return this;
    }

    // Declared with type kdc-vendor and marked @Internable, unlike the other strings. It is still
    // held as a plain String, so any text is accepted here.
    private String kdcVendor;

    /**
     * This parameter is used to specify the KDC vendor.
     *
     * @param kdcVendor KDC vendor
     */
    @Input("kdc-vendor")
    @Type("kdc-vendor")
    @Optional
    @Internable
    public void setKdcVendor(String kdcVendor) {
        this.kdcVendor = kdcVendor;
    }

    /**
     * This parameter is used to specify the KDC vendor.
     *
     * @return KDC vendor
     */
    public String getKdcVendor() {
        return kdcVendor;
    }

    /**
     * This parameter is used to specify the KDC vendor.
     *
     * @param kdcVendor KDC vendor
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withKdcVendor(String kdcVendor) {
        this.kdcVendor = kdcVendor;
        return this;
    }

    private String passwordServerIp;

    /**
     * IP address of the password server to be used for changing passwords.
     *
     * @param passwordServerIp Password server IP
     */
    @Input("password-server-ip")
    @Type("ip-address")
    @Optional
    public void setPasswordServerIp(String passwordServerIp) {
        this.passwordServerIp = passwordServerIp;
    }

    /**
     * IP address of the password server to be used for changing passwords.
     *
     * @return Password server IP
     */
    public String getPasswordServerIp() {
        return passwordServerIp;
    }

    /**
     * IP address of the password server to be used for changing passwords.
     *
     * @param passwordServerIp Password server IP
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withPasswordServerIp(String passwordServerIp) {
        this.passwordServerIp = passwordServerIp;
        return this;
    }

    private Integer passwordServerPort;

    /**
     * Port used by the password server.
     *
     * @param passwordServerPort Password server port
     */
    @Input("password-server-port")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "65535")
    public void setPasswordServerPort(Integer passwordServerPort) {
        this.passwordServerPort = passwordServerPort;
    }

    /**
     * Port used by the password server.
     *
     * @return Password server port
     */
    public Integer getPasswordServerPort() {
        return passwordServerPort;
    }

    /**
     * Port used by the password server.
     *
     * @param passwordServerPort Password server port
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withPasswordServerPort(Integer passwordServerPort) {
        this.passwordServerPort = passwordServerPort;
        return this;
    }

    // @Optional, so the modify can leave the realm name unchanged when this is null.
    private String realm;

    /**
     * Specify the Kerberos realm.
     *
     * @param realm Kerberos Realm
     */
    @Input("realm")
    @Type("string")
    @Optional
    public void setRealm(String realm) {
        this.realm = realm;
    }

    /**
     * Specify the Kerberos realm.
     *
     * @return Kerberos Realm
     */
    public String getRealm() {
        return realm;
    }

    /**
     * Specify the Kerberos realm.
     *
     * @param realm Kerberos Realm
     * @return KerberosRealmModifyRequest
     */
    public KerberosRealmModifyRequest withRealm(String realm) {
        this.realm = realm;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KerberosRealmModifyRequest)) {
            return false;
        }

        // Subclass instances pass the instanceof check and are compared by these fields alone.
        KerberosRealmModifyRequest that = (KerberosRealmModifyRequest)obj;

        // All thirteen fields take part, including the optional ones, so two requests that differ
        // only in an unset field versus an explicitly set one are not equal.
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.adServerIp, that.adServerIp);
        equalsBuilder.append(this.adServerName, that.adServerName);
        equalsBuilder.append(this.adminServerIp, that.adminServerIp);
        equalsBuilder.append(this.adminServerPort, that.adminServerPort);
        equalsBuilder.append(this.clockSkew, that.clockSkew);
        equalsBuilder.append(this.comment, that.comment);
        equalsBuilder.append(this.configName, that.configName);
        equalsBuilder.append(this.kdcIp, that.kdcIp);
        equalsBuilder.append(this.kdcPort, that.kdcPort);
        equalsBuilder.append(this.kdcVendor, that.kdcVendor);
        equalsBuilder.append(this.passwordServerIp, that.passwordServerIp);
        equalsBuilder.append(this.passwordServerPort, that.passwordServerPort);
        equalsBuilder.append(this.realm, that.realm);
        return equalsBuilder.isEquals();
    }

    // The field list and order must match equals; add any new input to both.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.adServerIp);
        hashCodeBuilder.append(this.adServerName);
        hashCodeBuilder.append(this.adminServerIp);
        hashCodeBuilder.append(this.adminServerPort);
        hashCodeBuilder.append(this.clockSkew);
        hashCodeBuilder.append(this.comment);
        hashCodeBuilder.append(this.configName);
        hashCodeBuilder.append(this.kdcIp);
        hashCodeBuilder.append(this.kdcPort);
        hashCodeBuilder.append(this.kdcVendor);
        hashCodeBuilder.append(this.passwordServerIp);
        hashCodeBuilder.append(this.passwordServerPort);
        hashCodeBuilder.append(this.realm);
        return hashCodeBuilder.toHashCode();
    }

}
