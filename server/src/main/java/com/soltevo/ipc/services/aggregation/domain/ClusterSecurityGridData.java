/*
 * Mutable carrier for one cluster's security grid entry: its name, id and fqdn plus security
 * settings such as SSL FIPS, telnet, SSH, login banner, NTP server count, admin account kinds,
 * certificate details, log forwarding, cluster peering, rsh and MD5 use. Each field has a getter,
 * a void setter and a with method that calls the setter and returns the instance, so an entry can
 * be filled in one chained expression. It implements IFetchData and holds no logic, so any meaning
 * or checking of the setting strings lies with the code that fills and reads it.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

public class ClusterSecurityGridData implements IFetchData {
    /**
     * Apart from clusterId and ntpServerCount, which are Long, every setting is held as a String,
     * so values such as enabled states or compliance arrive already formatted and nothing here
     * parses or checks them.
     */
    private String name;
    private Long clusterId;
    private String fqdn;
    /**
     * Held as a String here, unlike the Boolean sslFipsEnabled in ClusterHealthData, so the two
     * classes carry this setting in different forms.
     */
    private String sslFips;
    private String telnet;
    private String insecureSshSettings;
    private String loginBanner;
    /**
     * A Long rather than a primitive, so an unfilled entry reports null, which differs from a
     * cluster with 0 servers.
     */
    private Long ntpServerCount;
    private String asup;
    private String defaultAdmin;
    private String ocspEnabled;
    /**
     * samlAdmin, domainAdmin, ldapAdmin, certAdmin and localAdmin are independent strings; setting
     * one does not change the others or defaultAdmin.
     */
    private String samlAdmin;
    private String domainAdmin;
    private String ldapAdmin;
    private String certAdmin;
    private String localAdmin;
    /**
     * Stored exactly as given by setCompliant or withCompliant; nothing here derives it from the
     * other settings, so it can disagree with them if callers set them inconsistently.
     */
    private String compliant;
    private String logForward;
    private String clusterPeer;
    private String rsh;
    /**
     * certificateIssuerType and certificateExpiryStatus are separate strings with their own
     * setters; nothing here computes the expiry status from any date.
     */
    private String certificateIssuerType;
    private String certificateExpiryStatus;
    private String clusterCertificateURI;
    private String md5InUse;



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Every with method follows this pattern: it routes through the matching setter rather than
     * assigning the field, so both ways of filling an entry store the value identically, and it
     * returns this so calls chain.
     */
    public ClusterSecurityGridData withName(String name)
    {
        setName(name);
        return this;
    }

    /**
     * Returns the boxed Long, so an entry built without withClusterId or setClusterId yields null
     * here.
     */
    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }

    public ClusterSecurityGridData withClusterId(Long clusterId)
    {
        setClusterId(clusterId);
        return this;
    }

    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public ClusterSecurityGridData withFqdn(String fqdn)
    {
        setFqdn(fqdn);
        return this;
    }

    public String getSslFips() {
        return sslFips;
    }

    public void setSslFips(String sslFips) {
        this.sslFips = sslFips;
    }

    public ClusterSecurityGridData withSslFips(String sslFips)
    {
        setSslFips(sslFips);
        return this;
    }

    public String getTelnet() {
        return telnet;
    }

    public void setTelnet(String telnet) {
        this.telnet = telnet;
    }

    public ClusterSecurityGridData withTelnet(String telnet)
    {
        setTelnet(telnet);
        return this;
    }

    public String getInsecureSshSettings() {
        return insecureSshSettings;
    }

    public void setInsecureSshSettings(String insecureSshSettings) {
        this.insecureSshSettings = insecureSshSettings;
    }

    public ClusterSecurityGridData withInsecureSshSettings(String insecureSshSettings)
    {
        setInsecureSshSettings(insecureSshSettings);
        return this;
    }

    public String getLoginBanner() {
        return loginBanner;
    }

    public void setLoginBanner(String loginBanner) {
        this.loginBanner = loginBanner;
    }

    public ClusterSecurityGridData withLoginBanner(String loginBanner)
    {
        setLoginBanner(loginBanner);
        return this;
    }

    public Long getNtpServerCount() {
        return ntpServerCount;
    }

    public void setNtpServerCount(Long ntpServerCount) {
        this.ntpServerCount = ntpServerCount;
    }

    public ClusterSecurityGridData withNtpServerCount(Long ntpServerCount)
    {
        setNtpServerCount(ntpServerCount);
        return this;
    }

    public String getAsup() {
        return asup;
    }

    public void setAsup(String asup) {
        this.asup = asup;
    }

    public ClusterSecurityGridData withAsup(String asup)
    {
        setAsup(asup);
        return this;
    }

    public String getDefaultAdmin() {
        return defaultAdmin;
    }

    public void setDefaultAdmin(String defaultAdmin) {
        this.defaultAdmin = defaultAdmin;
    }

    public ClusterSecurityGridData withDefaultAdmin(String defaultAdmin)
    {
        setDefaultAdmin(defaultAdmin);
        return this;
    }

    public String getOcspEnabled() {
        return ocspEnabled;
    }

    public void setOcspEnabled(String ocspEnabled) {
        this.ocspEnabled = ocspEnabled;
    }

    /**
     * Named withOcsp rather than withOcspEnabled, but it sets the ocspEnabled field through
     * setOcspEnabled.
     */
    public ClusterSecurityGridData withOcsp(String ocspEnabled)
    {
        setOcspEnabled(ocspEnabled);
        return this;
    }

    public String getSamlAdmin() {
        return samlAdmin;
    }

    public void setSamlAdmin(String samlAdmin) {
        this.samlAdmin = samlAdmin;
    }

    public ClusterSecurityGridData withSamlAdmin(String samlAdmin)
    {
        setSamlAdmin(samlAdmin);
        return this;
    }

    public String getDomainAdmin() {
        return domainAdmin;
    }

    public void setDomainAdmin(String domainAdmin) {
        this.domainAdmin = domainAdmin;
    }

    public ClusterSecurityGridData withDomainAdmin(String domainAdmin)
    {
        setDomainAdmin(domainAdmin);
        return this;
    }

    public String getLdapAdmin() {
        return ldapAdmin;
    }

    public void setLdapAdmin(String ldapAdmin) {
        this.ldapAdmin = ldapAdmin;
    }

    public ClusterSecurityGridData withLdapAdmin(String ldapAdmin)
    {
        setLdapAdmin(ldapAdmin);
        return this;
    }

    public String getCertAdmin() {
        return certAdmin;
    }

    public void setCertAdmin(String certAdmin) {
        this.certAdmin = certAdmin;
    }

    public ClusterSecurityGridData withCertAdmin(String certAdmin)
    {
        setCertAdmin(certAdmin);
        return this;
    }

    public String getLocalAdmin() {
        return localAdmin;
    }

    public void setLocalAdmin(String localAdmin) {
        this.localAdmin = localAdmin;
    }

    public ClusterSecurityGridData withLocalAdmin(String localAdmin)
    {
        setLocalAdmin(localAdmin);
        return this;
    }

    public String getCompliant() {
        return compliant;
    }

    public void setCompliant(String compliant) {
        this.compliant = compliant;
    }

    public ClusterSecurityGridData withCompliant(String compliant)
    {
        setCompliant(compliant);
        return this;
    }

    public String getLogForward() {
        return logForward;
    }

    public void setLogForward(String logForward) {
        this.logForward = logForward;
    }

    public ClusterSecurityGridData withLogForward(String logForward)
    {
        setLogForward(logForward);
        return this;
    }

    public String getClusterPeer() {
        return clusterPeer;
    }

    public void setClusterPeer(String clusterPeer) {
        this.clusterPeer = clusterPeer;
    }

    public ClusterSecurityGridData withClusterPeer(String clusterPeer)
    {
        setClusterPeer(clusterPeer);
        return this;
    }

    public String getRsh() {
        return rsh;
    }

    public void setRsh(String rsh) {
        this.rsh = rsh;
    }

    public ClusterSecurityGridData withRsh(String rsh)
    {
        setRsh(rsh);
        return this;
    }

    public String getCertificateIssuerType() {
        return certificateIssuerType;
    }

    public void setCertificateIssuerType(String certificateIssuerType) {
        this.certificateIssuerType = certificateIssuerType;
    }

    public ClusterSecurityGridData withCertificateIssuerType(String certificateIssuerType)
    {
        setCertificateIssuerType(certificateIssuerType);
        return this;
    }

    public String getCertificateExpiryStatus() {
        return certificateExpiryStatus;
    }

    public void setCertificateExpiryStatus(String certificateExpiryStatus) {
        this.certificateExpiryStatus = certificateExpiryStatus;
    }

    public ClusterSecurityGridData withCertificateExpiryStatus(String certificateExpiryStatus)
    {
        setCertificateExpiryStatus(certificateExpiryStatus);
        return this;
    }

    public String getMd5InUse() {
        return md5InUse;
    }

    /**
     * The argument is named md5, but the value is stored in md5InUse and read back by getMd5InUse.
     */
    public void setMd5InUse(String md5) {
        this.md5InUse = md5;
    }

    public ClusterSecurityGridData withMd5InUse(String md5InUse)
    {
        setMd5InUse(md5InUse);
        return this;
    }

    /**
     * Sets clusterCertificateURI although its name does not match the field; no
     * withClusterCertificateURI method exists, so chained construction must use this name.
     */
    public ClusterSecurityGridData withCertificateCertificateURI(String uri)
    {
        setClusterCertificateURI(uri);
        return this;
    }

    public String getClusterCertificateURI() {
        return clusterCertificateURI;
    }

    public void setClusterCertificateURI(String clusterCertificateURI) {
        this.clusterCertificateURI = clusterCertificateURI;
    }
}
