/*
 * Collects security settings for each cluster and its SVMs and attaches them to an AutoSupport
 * message as one XML document holding two tables. attachToAutosupport gets the clusters from the
 * security DAO. It writes the cluster column definitions and one row per cluster, then the SVM
 * column definitions and, cluster by cluster, one row per SVM tagged with that cluster's UUID. A
 * single ordered map serves as the row buffer for every row and is cleared after each row is
 * written, so a field a row skips is absent rather than left over from the row before. The
 * compliance columns depend on a global option that is read again for each row.
 */
package com.soltevo.ipc.services.asup.providers.security;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.domain.resource.ClusterSecurity;
import com.soltevo.ipc.domain.resource.SvmSecurity;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterSecurityDao;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service
// this makes possible for Autowired to create instances of this class
class SecurityAutoSupportProvider implements ServerContextAutoSupportProvider {

  /**
   * Global option value repeated on every cluster row; it is not a property of the cluster itself.
   */
  private static final FieldInfo SECURITY_DASHBOARD_ENABLED =
      fieldInfo("security-dashboard-enabled", "Security Dashboard Enabled");

  private static final FieldInfo CLUSTER_NAME = fieldInfo("cluster-name", "Cluster Name");
  /**
   * The only field built with KEY qualification, and it appears in both CLUSTER_FIELDS and
   * SVM_FIELDS, holding the cluster UUID in one table and the SVM UUID in the other.
   */
  private static final FieldInfo UUID = fieldInfoKey("uuid", "UUID");
  private static final FieldInfo SSL_FIPS_ENABLED = fieldInfo("ssl-fips-enabled", "SSL FIPS Enabled");
  private static final FieldInfo TELNET_ENABLED = fieldInfo("telnet-enabled", "Telnet Enabled");
  private static final FieldInfo LDAP_ADMIN_ENABLED = fieldInfo("ldap-users-enabled", "Ldap Users Enabled");
  private static final FieldInfo LOCAL_ADMIN_ENABLED = fieldInfo("local-users-enabled", "Local Users Enabled");
  private static final FieldInfo CERT_ADMIN_ENABLED = fieldInfo("cert-users-enabled", "Certificate Users Enabled");
  private static final FieldInfo DOMAIN_ADMIN_ENABLED = fieldInfo("domain-users-enabled", "Domain Users Enabled");
  private static final FieldInfo SAML_ADMIN_ENABLED = fieldInfo("saml-users-enabled", "SAML Users Enabled");
  private static final FieldInfo DEFAULT_ADMIN_ENABLED = fieldInfo("default-admin-enabled", "Default Admin Enabled");
  private static final FieldInfo ASUP_ENABLED = fieldInfo("asup-enabled", "AutoSupport Enabled");
  private static final FieldInfo ASUP_HTTPS_CONFIGURED = fieldInfo("asup-https-configured", "AutoSupport HTTPS Configured");
  private static final FieldInfo LOG_FORWARD_ENCRYPTED = fieldInfo("log-forward-encrypted", "Log Forwarding Encrypted");
  private static final FieldInfo NTP_SERVER_COUNT = fieldInfo("ntp-server-count", "NTP Server Count");
  private static final FieldInfo OCSP_ENABLED = fieldInfo("ocsp-enabled", "OCSP enabled for the cluster");
  private static final FieldInfo IS_SECURITY_COMPLAINT = fieldInfo("is-security-complaint", "Cluster Security Compliance");
  private static final FieldInfo LOGIN_BANNER_CONFIGURED = fieldInfo("login-banner-configured", "Login Banner Configured");
  private static final FieldInfo SSH_SECURED = fieldInfo("ssh-secured", "SSH Secured");
  private static final FieldInfo BOTH_ENCRYPTED_VOLUME = fieldInfo("both-encrypted-volume-count", "Hardware and Software Encrypted Volume Count");
  private static final FieldInfo UN_ENCRYPTED_VOLUME = fieldInfo("unencrypted-volume-count", "UnEncrypted Volume Count");
  private static final FieldInfo SOFTWARE_ENCRYPTED_VOLUME = fieldInfo("software-encrypted-volume-count", "Software Encrypted Volume Count");
  private static final FieldInfo HARDWARE_ENCRYPTED_VOLUME = fieldInfo("hardware-encrypted-volume-count", "Hardware Encrypted Volume Count");
  private static final FieldInfo CLUSTER_PEER_ENCRYPTED = fieldInfo("cluster-peer-encrypted", "Cluster Peer Encrypted");
  private static final FieldInfo CLUSTER_PEER_COUNT = fieldInfo("cluster-peer-count", "Cluster Peer Count");
  private static final FieldInfo REMOTE_SHELL_ENABLED = fieldInfo("remote-shell", "Remote Shell Enabled");
  private static final FieldInfo CERTIFICATE_ISSUER_TYPE = fieldInfo("certificate-issuer-type", "Certificate Issuer Type");
  private static final FieldInfo CLUSTER_CERTIFICATE_VALIDITY = fieldInfo("cluster-certificate-validity", "Cluster Certificate Validity");
  private static final FieldInfo MD5_IN_USE = fieldInfo("md5-in-use", "MD5 in Use");
  private static final FieldInfo CLUSTER_UUID = fieldInfo("cluster-uuid", "Cluster UUID");
  private static final FieldInfo SVM_NAME = fieldInfo("svm-name", "SVM Name");
  private static final FieldInfo SVM_LOGIN_BANNER_CONFIGURED = fieldInfo("svm-login-banner-configured",
      "SVM Login Banner Configured");
  private static final FieldInfo SVM_SSH_SECURED = fieldInfo("svm-ssh-secured", "SVM SSH Secured");
  private static final FieldInfo AUDIT_LOG_ENABLED = fieldInfo("audit-log-enabled", "Audit Log Enabled");
  private static final FieldInfo CIFS_ENABLED = fieldInfo("cifs-enabled", "CIFS Enabled");
  private static final FieldInfo CIFS_NTLM_ENABLED = fieldInfo("cifs-ntlm-enabled", "CIFS NTLM Enabled");
  private static final FieldInfo CIFS_LDAP_SIGNED = fieldInfo("cifs-ldap-signed", "CIFS LDAP Signed");
  private static final FieldInfo CIFS_LDAP_ENCRYPTED = fieldInfo("cifs-ldap-encrypted", "CIFS LDAP Encrypted");
  private static final FieldInfo CIFS_SMB_SIGNED = fieldInfo("cifs-smb-signed", "CIFS SMB SIGNED");
  private static final FieldInfo CIFS_SMB_ENCRYPTED = fieldInfo("cifs-smb-encrypted", "CIFS SMB ENCRYPTED");
  private static final FieldInfo NFS_ENABLED = fieldInfo("nfs-enabled", "NFS Enabled");
  private static final FieldInfo NFS_KERBEROS_ENABLED = fieldInfo("nfs-kerberos-enabled", "NFS Kerberos Enabled");
  private static final FieldInfo ISCSI_ENABLED = fieldInfo("iscsi-enabled", "ISCSI Enabled");
  private static final FieldInfo ISCSI_CHAP_ENABLED = fieldInfo("iscsi-chap-enabled", "ISCSI CHAP Enabled");
  /**
   * Uses the same element name as IS_SECURITY_COMPLAINT and differs only in its UI label; each
   * sits in a different table, so the two are told apart by table.
   */
  private static final FieldInfo IS_SVM_COMPLAINT = fieldInfo("is-security-complaint", "SVM Security Compliance");
  private static final FieldInfo NIS_AUTHENTICATION_ENABLED =
      fieldInfo("nis-authentication", "NIS Authentication");
  private static final FieldInfo FPOLICY_STATUS_ACTIVE =
      fieldInfo("fpolicy-status-active", "FPolicy Status Active");

  /**
   * Column definitions for the cluster table, handed to addTableInfo before any cluster row is
   * added; addRow fills values for these same FieldInfo instances.
   */
  static final List<FieldInfo> CLUSTER_FIELDS = ImmutableList.of(
      SECURITY_DASHBOARD_ENABLED,
      CLUSTER_NAME,
      UUID,
      IS_SECURITY_COMPLAINT,
      SSL_FIPS_ENABLED,
      TELNET_ENABLED,
      LDAP_ADMIN_ENABLED,
      LOCAL_ADMIN_ENABLED,
      CERT_ADMIN_ENABLED,
      DOMAIN_ADMIN_ENABLED,
      SAML_ADMIN_ENABLED,
      DEFAULT_ADMIN_ENABLED,
      ASUP_ENABLED,
      ASUP_HTTPS_CONFIGURED,
      LOG_FORWARD_ENCRYPTED,
      NTP_SERVER_COUNT,
      OCSP_ENABLED,
      LOGIN_BANNER_CONFIGURED,
      SSH_SECURED,
      BOTH_ENCRYPTED_VOLUME,
      UN_ENCRYPTED_VOLUME,
      SOFTWARE_ENCRYPTED_VOLUME,
      HARDWARE_ENCRYPTED_VOLUME,
      CLUSTER_PEER_ENCRYPTED,
      CLUSTER_PEER_COUNT,
      REMOTE_SHELL_ENABLED,
      CERTIFICATE_ISSUER_TYPE,
      CLUSTER_CERTIFICATE_VALIDITY,
      MD5_IN_USE
  );

  /**
   * Column definitions for the SVM table; CLUSTER_UUID links each SVM row back to the UUID column
   * of its cluster row.
   */
  static final List<FieldInfo> SVM_FIELDS = ImmutableList.of(
      SVM_NAME,
      UUID,
      CLUSTER_UUID,
      IS_SVM_COMPLAINT,
      SVM_LOGIN_BANNER_CONFIGURED,
      SVM_SSH_SECURED,
      AUDIT_LOG_ENABLED,
      CIFS_ENABLED,
      CIFS_NTLM_ENABLED,
      CIFS_LDAP_SIGNED,
      CIFS_LDAP_ENCRYPTED,
      NFS_ENABLED,
      NFS_KERBEROS_ENABLED,
      ISCSI_ENABLED,
      ISCSI_CHAP_ENABLED,
      NIS_AUTHENTICATION_ENABLED,
      CIFS_SMB_SIGNED,
      CIFS_SMB_ENCRYPTED,
      FPOLICY_STATUS_ACTIVE
  );

  /**
   * Root element and namespace of the XML document passed to createXMLBuilder; both tables are
   * written under this one root.
   */
  static final String XML_ROOT_ELEMENT = "security-info";
  static final String XML_NAMESPACE_URI = "http://asup-search.example/ns/security-info/1.0";

  /**
   * Field-injected dependencies; they are unset until the container injects them, so the methods
   * below only work on a container-managed instance.
   */
  @Inject
  private OptionManager optionManager;
  @Inject
  private IClusterSecurityDao clusterSecurityDao;
  @Inject
  private XMLTables xmlTables;

  @Override
  public void attachToAutosupport(AutoSupportBuilder message) {
    // A null result means nothing is attached at all, while an empty set still produces a document
    // with both table definitions and no rows.
    Set<ClusterSecurity> clusters = clusterSecurityDao.getClusters();
    if (clusters != null) {
      // create an XML builder
      XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
      // Table definition must be written before the rows that follow it, since rows are appended
      // to the builder in call order.
      xmlTables.addTableInfo(xmlBuilder, CLUSTER_FIELDS);
      // add data to the XML builder
      Map<FieldInfo, String> rowProperties = Maps.newLinkedHashMap();
      clusters.forEach(clusterSecurity -> addRow(xmlBuilder, rowProperties, clusterSecurity));

      // The SVM table is started only after every cluster row has been written, so all cluster
      // rows come before all SVM rows.
      xmlTables.addTableInfo(xmlBuilder, SVM_FIELDS);
      clusters.forEach(clusterSecurity -> {
        // SVMs are looked up by the cluster's object id, but the rows are tagged with the
        // cluster's UUID, matching the UUID column of the cluster table.
        Set<SvmSecurity> svmSecurities = clusterSecurityDao.getSVMsByClusterId(
            clusterSecurity.getObjId());
        addRowsForSVM(xmlBuilder, rowProperties, svmSecurities, clusterSecurity.getUuid());
      });

      // save the collected XML data into AutoSupport
      message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }
  }

  /**
   * Reads the option anew on each call; addRow calls it twice per cluster and addRowForSVM once
   * per SVM, so a change to the option while a message is being built could give rows different
   * values.
   */
  public boolean isSecurityDashboardEnabled() {
    Option<Boolean> securityDashboardEnabled = optionManager.getOption(OptionName.SECURITY_DASHBOARD_ENABLED.getName());
    boolean enabled = optionManager.getOptionValue(securityDashboardEnabled);
    return enabled;
  }

  /**
   * Fills the shared buffer with one cluster's values, writes it as a row and clears it. Several
   * fields are put only under a condition, so a row may carry fewer values than CLUSTER_FIELDS
   * lists.
   */
  private void addRow(XMLBuilder xmlBuilder, Map<FieldInfo, String> rowProperties,
                      ClusterSecurity clusterSecurity) {
    rowProperties.put(SECURITY_DASHBOARD_ENABLED, String.valueOf(isSecurityDashboardEnabled()));
    rowProperties.put(CLUSTER_NAME, clusterSecurity.getName());
    rowProperties.put(UUID, clusterSecurity.getUuid());
    // When the dashboard option is off, the compliance value is written as "NA" instead of true or
    // false.
    rowProperties.put(IS_SECURITY_COMPLAINT,
        (isSecurityDashboardEnabled()) ? String.valueOf(clusterSecurity.isSecurityComplaint())
            : "NA");
    rowProperties.put(SSL_FIPS_ENABLED, String.valueOf(clusterSecurity.isSslFipsEnabled()));
    rowProperties.put(TELNET_ENABLED, String.valueOf(clusterSecurity.isTelnetEnabled()));
    rowProperties.put(LDAP_ADMIN_ENABLED, String.valueOf(clusterSecurity.isLdapAdminEnabled()));
    rowProperties.put(LOCAL_ADMIN_ENABLED, String.valueOf(clusterSecurity.isLocalUserEnabled()));
    rowProperties.put(CERT_ADMIN_ENABLED, String.valueOf(clusterSecurity.isCertAdminEnabled()));
    rowProperties.put(DOMAIN_ADMIN_ENABLED, String.valueOf(clusterSecurity.isDomainAdminEnabled()));
    rowProperties.put(SAML_ADMIN_ENABLED, String.valueOf(clusterSecurity.isSamlAdminEnabled()));
    rowProperties
        .put(DEFAULT_ADMIN_ENABLED, String.valueOf(clusterSecurity.isDefaultAdminEnabled()));
    boolean asupEnabled = clusterSecurity.isAsupEnabled();
    rowProperties.put(ASUP_ENABLED, String.valueOf(clusterSecurity.isAsupEnabled()));
    // The HTTPS setting is recorded only when AutoSupport is enabled; otherwise the field is left
    // out of the row entirely.
    if (asupEnabled) {
      rowProperties
          .put(ASUP_HTTPS_CONFIGURED, String.valueOf(clusterSecurity.isAsupHttpsConfigured()));
    }
    // A nullable Boolean: null leaves the field out, while false is written as "false".
    Boolean logForwardEncrypted = clusterSecurity.isLogForwardEncrypted();
    if (logForwardEncrypted != null) {
      rowProperties.put(LOG_FORWARD_ENCRYPTED, String.valueOf(logForwardEncrypted));
    }
    rowProperties.put(NTP_SERVER_COUNT, String.valueOf(clusterSecurity.getNtpServerCount()));
    rowProperties.put(OCSP_ENABLED, String.valueOf(clusterSecurity.getOcspEnabled()));
    rowProperties
        .put(LOGIN_BANNER_CONFIGURED, String.valueOf(clusterSecurity.isLoginBannerConfigured()));
    rowProperties.put(SSH_SECURED, String.valueOf(clusterSecurity.isSshSecured()));
    rowProperties
        .put(BOTH_ENCRYPTED_VOLUME, String.valueOf(clusterSecurity.getBothEncryptedVolume()));
    rowProperties.put(UN_ENCRYPTED_VOLUME, String.valueOf(clusterSecurity.getUnEncryptedVolume()));
    rowProperties.put(SOFTWARE_ENCRYPTED_VOLUME,
        String.valueOf(clusterSecurity.getSoftwareEncryptedVolume()));
    rowProperties.put(HARDWARE_ENCRYPTED_VOLUME,
        String.valueOf(clusterSecurity.getHardwareEncryptedVolume()));
    // The peer count is tied to the encryption flag: when the flag is null, neither field is
    // written, even though the count getter is not checked itself.
    Boolean clusterPeerEncrypted = clusterSecurity.isClusterPeerEncrypted();
    if (clusterPeerEncrypted != null) {
      rowProperties.put(CLUSTER_PEER_ENCRYPTED, String.valueOf(clusterPeerEncrypted));
      rowProperties.put(CLUSTER_PEER_COUNT, String.valueOf(clusterSecurity.getClusterPeerCount()));
    }
    rowProperties.put(REMOTE_SHELL_ENABLED, String.valueOf(clusterSecurity.isRshEnabled()));
    rowProperties.put(CERTIFICATE_ISSUER_TYPE,
        String.valueOf(clusterSecurity.getCertificateIssuerType()));
    rowProperties.put(CLUSTER_CERTIFICATE_VALIDITY,
        String.valueOf(clusterSecurity.getCertificateExpiryStatus()));
    rowProperties.put(MD5_IN_USE, String.valueOf(clusterSecurity.isMd5PasswordHashUsed()));
    xmlTables.addRow(xmlBuilder, rowProperties);
    // Clearing is required because the buffer is reused. Without it a conditional field from this
    // cluster, such as ASUP_HTTPS_CONFIGURED, would show up in the next row that skips it.
    rowProperties.clear();
  }

  /**
   * Expects a non-null set; an empty set adds no rows for that cluster.
   */
  private void addRowsForSVM(XMLBuilder xmlBuilder, Map<FieldInfo, String> rowProperties,
                             Set<SvmSecurity> svmSecurities,
                             String clusterUUID) {
    svmSecurities.forEach(
        svmSecurity -> addRowForSVM(xmlBuilder, rowProperties, svmSecurity, clusterUUID));
  }

  /**
   * Builds one SVM row in the shared buffer, writes it and clears it. The clusterUUID argument
   * comes from the owning cluster rather than from the SVM object.
   */
  private void addRowForSVM(XMLBuilder xmlBuilder, Map<FieldInfo, String> rowProperties,
                            SvmSecurity svmSecurity, String clusterUUID) {
    rowProperties.put(SVM_NAME, svmSecurity.getName());
    rowProperties.put(UUID, svmSecurity.getUuid());
    rowProperties.put(CLUSTER_UUID, clusterUUID);
    // Same "NA" rule as the cluster compliance column, driven by the same global option.
    rowProperties
        .put(IS_SVM_COMPLAINT,
            isSecurityDashboardEnabled() ? String.valueOf(svmSecurity.isSvmComplaint()) : "NA");
    rowProperties
        .put(SVM_LOGIN_BANNER_CONFIGURED, String.valueOf(svmSecurity.isLoginBannerConfigured()));
    rowProperties.put(SVM_SSH_SECURED, String.valueOf(svmSecurity.isSshSecured()));
    rowProperties.put(AUDIT_LOG_ENABLED, String.valueOf(svmSecurity.isAuditLogEnabled()));
    // NIS authentication is derived by SecurityUtils from four SVM attributes (NIS domain, NIS
    // FQDN, name-service database and sources) rather than read as a stored flag.
    rowProperties.put(NIS_AUTHENTICATION_ENABLED,
        String.valueOf(SecurityUtils.isNisAuthenticationEnabled(
            svmSecurity.getNisDomain(),
            svmSecurity.getNisFqdn(),
            svmSecurity.getNameserviceDb(),
            svmSecurity.getNameserviceSources()))
    );

    rowProperties.put(FPOLICY_STATUS_ACTIVE,
        String.valueOf(svmSecurity.isFpolicyStatusActive()));

    boolean cifsEnabled = svmSecurity.isCifsEnabled();
    rowProperties.put(CIFS_ENABLED, String.valueOf(cifsEnabled));
    // The CIFS detail fields are written only when CIFS is enabled; for a CIFS-disabled SVM the
    // row carries just CIFS_ENABLED=false.
    if (cifsEnabled) {
      rowProperties.put(CIFS_NTLM_ENABLED, String.valueOf(svmSecurity.isCifsNtlmEnabled()));
      // Reports true when LDAP is either signed or encrypted. For example, signed=false with
      // encrypted=true gives "true" here and "true" for CIFS_LDAP_ENCRYPTED as well.
      rowProperties.put(CIFS_LDAP_SIGNED, String
          .valueOf(svmSecurity.isCifsLdapSigned() || svmSecurity.isCifsLdapEncrypted()));
      rowProperties.put(CIFS_LDAP_ENCRYPTED, String.valueOf(svmSecurity.isCifsLdapEncrypted()));
      rowProperties.put(CIFS_SMB_SIGNED, String.valueOf(svmSecurity.isSmbSigningRequired()));
      rowProperties.put(CIFS_SMB_ENCRYPTED, String.valueOf(svmSecurity.isSmbEncryptionRequired()));
    }

    boolean nfsEnabled = svmSecurity.isNfsEnabled();
    rowProperties.put(NFS_ENABLED, String.valueOf(nfsEnabled));
    // Kerberos is recorded only for SVMs with NFS enabled.
    if (nfsEnabled) {
      rowProperties.put(NFS_KERBEROS_ENABLED, String.valueOf(svmSecurity.isKerberosEnabled()));
    }

    boolean iscsiEnabled = svmSecurity.isIscsiEnabled();
    rowProperties.put(ISCSI_ENABLED, String.valueOf(iscsiEnabled));
    // CHAP is recorded only for SVMs with iSCSI enabled.
    if (iscsiEnabled) {
      rowProperties.put(ISCSI_CHAP_ENABLED, String.valueOf(svmSecurity.isIscsiChapEnabled()));
    }

    xmlTables.addRow(xmlBuilder, rowProperties);
    // Clearing keeps conditional CIFS, NFS and iSCSI fields from leaking into the next SVM row,
    // which may belong to the same cluster or the next one.
    rowProperties.clear();
  }

  /**
   * Builds an ordinary text column with WRITE qualification; used for every field except UUID.
   */
  private static FieldInfo fieldInfo(final String name, final String uiName) {
    return new FieldInfo(name, uiName, FieldType.TEXT, Qualification.WRITE);
  }

  /**
   * Builds a text column with KEY qualification; only UUID is created this way.
   */
  private static FieldInfo fieldInfoKey(final String name, final String uiName) {
    return new FieldInfo(name, uiName, FieldType.TEXT, Qualification.KEY);
  }

  @Override
  public boolean includeInAutoSupport(AutoSupportType type) {
    // Attaches the security data to every AutoSupport type except AIQ_DATASOURCE.
    return (type != AutoSupportType.AIQ_DATASOURCE);
  }


}
