/*
 * Builds the cluster identity table for AutoSupport, with one XML row per cluster node that holds
 * both node attributes and attributes of the node's parent cluster. attachToAutosupport creates
 * the namespaced root, then buildAutoSupportXML writes header attributes and the column
 * definitions taken from FIELDS. It then loads every ClusterNode through the injected Hibernate
 * session and fills one FieldInfo-keyed map per node. Helper methods derive the harder values:
 * MetroCluster type and configuration, FabricPool provider types, node management addresses,
 * abbreviated byte counts, and a mutual TLS status that combines a certificate lookup with a JDBC
 * read of acquisition.ds.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.security.certificate.CertificateUtils;
import com.soltevo.dfm.common.util.MutualAuthenticationUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.ObjectstoreSpaceDetail;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicense;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.WordUtils;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.format.Printer;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fields without a modifier are package-visible so that tests in the same package can compare the
 * XML output against them.
 */
class ClusterIdentityDataProvider implements ServerContextAutoSupportProvider {

  @Inject private JdbcTemplate jdbcTemplate;

  /**
   * Written for the total licensed capacity tier space when the cluster reports no value, so that
   * column is never empty.
   */
  public static final String ZERO_BTYES = "0 bytes";
  /**
   * Captured once when the class loads and used for every byte abbreviation afterwards.
   */
  private static final Locale DEFAULT_LOCALE = Locale.getDefault();
  /**
   * These strings are the only values getMccConfiguration and getMccType return for a MetroCluster
   * cluster.
   */
  private static final String MCC_CONFIGURATION_STRETCH_SAS = "stretch_sas";
  private static final String MCC_CONFIGURATION_STRETCH_BRIDGE = "stretch_bridge";
  private static final String MCC_CONFIGURATION_FABRIC_SWITCH = "fabric_switch";
  private static final String MCC_CONFIGURATION_IP_FABRIC = "ip_fabric";
  private static final String MCC_TYPE_2_NODE = "2_node";
  private static final String MCC_TYPE_4_NODE = "4_node";

  /**
   * Reduces each license to its package name; buildAutoSupportXML sorts and de-duplicates these
   * names before joining them.
   */
  static final Function<OntapLicense, String> LICENSE_NAME_SELECTOR_FUNCTION =
      new Function<OntapLicense, String>() {
        @Override
        public String apply(final OntapLicense input) {
          return input.getPackage();
        }
      };

  /**
   * Keeps only logical interfaces whose role is node management; getNodeManagementIp reads
   * addresses from these alone.
   */
  static final Predicate<EthernetLogicalInterface> NODE_MANAGEMENT_LIF_FILTER =
      new Predicate<EthernetLogicalInterface>() {
        @Override
        public boolean apply(final EthernetLogicalInterface input) {
          return input.getRoleEnum() == LogicalInterfaceRole.NODE_MGMT;
        }
      };

  @VisibleForTesting
  static final String CLUSTER_IDENTITY_NAMESPACE =
      "http://asup_search.soltevo.com/ns/aiq_um-cluster-identity-data/1.0";

  static final String XML_ELEMENT_ROOT = "aiq_um-cluster-identity-data";
  /**
   * Each FieldInfo gives the XML column key, a display label, a field type and a qualification;
   * only node serial number and cluster UUID are qualified as KEY.
   */
  static final FieldInfo NODE_NAME_FIELD =
      new FieldInfo("node", "Node", FieldType.TEXT, Qualification.WRITE);
  static final FieldInfo NODE_SERIAL_NUMBER_FIELD =
      new FieldInfo("node-serialnumber", "Node Serial Number", FieldType.TEXT, Qualification.KEY);
  static final FieldInfo NODE_SYSTEM_ID_FIELD =
      new FieldInfo("node-system-id", "Node System ID", FieldType.TEXT, Qualification.READ);
  static final FieldInfo NODE_MODEL_FIELD =
      new FieldInfo("node-model", "Node Model", FieldType.TEXT, Qualification.READ);
  static final FieldInfo NODE_ONTAP_VERSION_FIELD =
      new FieldInfo("node-ontap-version", "Node ONTAP Version", FieldType.TEXT, Qualification.READ);
  static final FieldInfo NODE_LOCATION_FIELD =
      new FieldInfo("node-location", "Node Location", FieldType.TEXT, Qualification.READ);
  static final FieldInfo NODE_NUM_OF_PROCESSORS_FIELD =
      new FieldInfo(
          "node-number-of-processors",
          "Node Number of Processors",
          FieldType.TEXT,
          Qualification.READ);
  static final FieldInfo NODE_MANAGEMENT_IP_FIELD =
      new FieldInfo("node-management-ip", "Node Management IP", FieldType.TEXT, Qualification.READ);
  static final FieldInfo NODE_HA_PARTNER_NAME_FIELD =
      new FieldInfo("node-ha-partner", "Node HA Partner", FieldType.TEXT, Qualification.WRITE);
  static final FieldInfo CLUSTER_NAME_FIELD =
      new FieldInfo("cluster-name", "Cluster Name", FieldType.TEXT, Qualification.WRITE);
  static final FieldInfo CLUSTER_UUID_FIELD =
      new FieldInfo("cluster-uuid", "Cluster UUID", FieldType.TEXT, Qualification.KEY);
  static final FieldInfo CLUSTER_EFFECTIVE_ONTAP_VERSION_FIELD =
      new FieldInfo(
          "cluster-effective-ontap-version",
          "Cluster Effective ONTAP Version",
          FieldType.TEXT,
          Qualification.READ);
  static final FieldInfo CLUSTER_MANAGEMENT_IP_FIELD =
      new FieldInfo(
          "cluster-management-ip", "Cluster Management IP", FieldType.TEXT, Qualification.READ);
  static final FieldInfo CLUSTER_LICENSES_FIELD =
      new FieldInfo("cluster-licenses", "Cluster Licenses", FieldType.TEXT, Qualification.READ);
  static final FieldInfo CLUSTER_FABRIC_POOL_LICENSED_CAPACITY_TIERS_FIELD =
      new FieldInfo(
          "cluster-fabric-pool-licensed-capacity-tiers",
          "Cluster Fabric Pool Licensed Capacity Tiers",
          FieldType.TEXT,
          Qualification.READ);
  static final FieldInfo CLUSTER_FABRIC_POOL_LICENSED_CAPACITY_TIERS_TOTAL_SPACE_FIELD =
      new FieldInfo(
          "cluster-fabric-pool-licensed-capacity-tiers-total-space",
          "Cluster Fabric Pool Licensed Capacity Tiers Total Space",
          FieldType.TEXT,
          Qualification.READ);
  /**
   * This field and the others that follow are filled per node from the parent cluster, so all
   * nodes of one cluster repeat the same values.
   */
  static final FieldInfo IS_MCC_ENABLED =
      new FieldInfo("is-metrocluster-enabled", "MetroCluster Enabled", FieldType.TEXT, Qualification.READ);
  static final FieldInfo IS_MCC_PARTNER_CONFIGURED =
      new FieldInfo(
          "is-metrocluster-partner-configured",
          "MetroCluster Partner Configured",
          FieldType.TEXT,
          Qualification.READ);

  static final FieldInfo METROCLUSTER_TYPE =
        new FieldInfo("metrocluster-type", "MetroCluster Type", FieldType.TEXT, Qualification.READ);

  static final FieldInfo METROCLUSTER_CONFIGURATION =
        new FieldInfo(
            "metrocluster-configuration",
            "MetroCluster Configuration",
            FieldType.TEXT,
            Qualification.READ);

    static final FieldInfo IS_ALL_FLASH_FAS =
            new FieldInfo("is-all-flash-fas", "All Flash FAS", FieldType.TEXT, Qualification.READ);

    static final FieldInfo IS_ALL_SAN_ARRAY_CONFIGURED =
            new FieldInfo(
                    "is-all-san-array-configured",
                    "All SAN Array Configured",
                    FieldType.TEXT,
                    Qualification.READ);

    static final FieldInfo ACTIVE_ACTIVE_FEATURE_STATE =
        new FieldInfo(
            "active-active-feature-state",
            "State of active/active Feature",
            FieldType.TEXT,
            Qualification.READ);

    static final FieldInfo MTLS_STATUS = new FieldInfo(
            "mutual-tls-status",
            "Mutual TLS Certificate Based Authentication Configuration Status ",
            FieldType.TEXT,
            Qualification.READ);

  /**
   * Column order for addTableInfo; a field must be listed here to appear in the table header even
   * though rows are plain maps.
   */
  static final List<FieldInfo> FIELDS =
      new ImmutableList.Builder<XMLTables.FieldInfo>()
          .add(NODE_NAME_FIELD)
          .add(NODE_SERIAL_NUMBER_FIELD)
          .add(NODE_SYSTEM_ID_FIELD)
          .add(NODE_MODEL_FIELD)
          .add(NODE_ONTAP_VERSION_FIELD)
          .add(NODE_LOCATION_FIELD)
          .add(NODE_NUM_OF_PROCESSORS_FIELD)
          .add(NODE_MANAGEMENT_IP_FIELD)
          .add(NODE_HA_PARTNER_NAME_FIELD)
          .add(CLUSTER_NAME_FIELD)
          .add(CLUSTER_UUID_FIELD)
          .add(CLUSTER_EFFECTIVE_ONTAP_VERSION_FIELD)
          .add(CLUSTER_MANAGEMENT_IP_FIELD)
          .add(CLUSTER_LICENSES_FIELD)
          .add(CLUSTER_FABRIC_POOL_LICENSED_CAPACITY_TIERS_FIELD)
          .add(CLUSTER_FABRIC_POOL_LICENSED_CAPACITY_TIERS_TOTAL_SPACE_FIELD)
          .add(IS_MCC_ENABLED)
          .add(IS_MCC_PARTNER_CONFIGURED)
          .add(METROCLUSTER_TYPE)
          .add(METROCLUSTER_CONFIGURATION)
          .add(IS_ALL_FLASH_FAS)
          .add(IS_ALL_SAN_ARRAY_CONFIGURED)
          .add(ACTIVE_ACTIVE_FEATURE_STATE)
          .add(MTLS_STATUS)
          .build();
  /**
   * Used for both criteria queries, inside the read-only transactions declared on the public
   * methods.
   */
  @Inject private Session session;
  @Inject private XMLTables xmlTables;
  @Inject private MetroClusterEntityManager metroClusterEntityManager;
  @Inject private ClusterEntityManager clusterEntityManager;

  /**
   * Returns true for every AutoSupport type except AIQ_DATASOURCE.
   */
  @Override
  public boolean includeInAutoSupport(AutoSupportType type) {
    // Not added to the AIQ datasource AutoSupport.
    if (type != AutoSupportType.AIQ_DATASOURCE) {
      return true;
    }
    return false;
  }

  @Override
  @Transactional(readOnly = true)
  public void attachToAutosupport(AutoSupportBuilder message) {
    final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, CLUSTER_IDENTITY_NAMESPACE);
    // The XML must be fully built before saveXML, which stores it under the APP subsystem as BASIC
    // content.
    buildAutoSupportXML(xmlBuilder);
    message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
  }

  /**
   * Writes the product UUID and the current time as epoch milliseconds as root attributes, adds
   * the column definitions, and then writes one row per node or a single comment when no nodes
   * exist.
   */
  private void buildAutoSupportXML(XMLBuilder xmlBuilder) {
    // Populate xml header.
    xmlBuilder
        .a("ocum_uuid", DfmEnvironmentProperties.getProductUuid())
        .a("col_time_us", Long.toString(new DateTime().getMillis()));

    // Populate info about table columns.
    xmlTables.addTableInfo(xmlBuilder, FIELDS);

    // Populate table rows.
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
    Root<ClusterNode> root = cq.from(ClusterNode.class);
    cq.select(root);
    // The query has no restriction, so every known node of every cluster becomes a row.
    List<ClusterNode> nodes = session.createQuery(cq).getResultList();

    // Column definitions are already written, so an empty inventory still yields a table header
    // followed by this comment.
    if (nodes.isEmpty()) {
      xmlBuilder.comment(MsgKey.AUTOSUPPORT_NO_CLUSTERS.toString());
    } else {
      for (ClusterNode node : nodes) {
        // A fresh map per node; a field never put here is simply absent from that row, which is
        // how MetroCluster-only columns are left out.
        Map<FieldInfo, String> row = Maps.newHashMap();

        // Node name, cluster name and cluster UUID are written as returned, while most other text
        // values go through nullToEmpty so a missing value becomes "".
        row.put(NODE_NAME_FIELD, node.getName());
        row.put(NODE_SERIAL_NUMBER_FIELD, Strings.nullToEmpty(node.getSerialNumber()));
        row.put(NODE_SYSTEM_ID_FIELD, Strings.nullToEmpty(node.getSystemID()));
        row.put(NODE_MODEL_FIELD, Strings.nullToEmpty(node.getModel()));
        // getOntapVersion yields null when the node has no version, which nullToEmpty turns into
        // an empty cell.
        row.put(NODE_ONTAP_VERSION_FIELD, Strings.nullToEmpty(getOntapVersion(node.getOntapVersion())));
        row.put(NODE_LOCATION_FIELD, Strings.nullToEmpty(node.getLocation()));
        // The processor count is converted to text only when present; a null count becomes "".
        row.put(
            NODE_NUM_OF_PROCESSORS_FIELD,
            Strings.nullToEmpty(
                node.getNumberOfProcessors() != null
                    ? node.getNumberOfProcessors().toString()
                    : null));
        row.put(NODE_MANAGEMENT_IP_FIELD, Strings.nullToEmpty(getNodeManagementIp(node)));
        // The partner's name is used when an HA partner node exists, else the cell is empty.
        row.put(NODE_HA_PARTNER_NAME_FIELD, Strings.nullToEmpty(getNodeHaPartnerName(node.getPartnerNode())));

        row.put(CLUSTER_NAME_FIELD, node.getCluster().getName());
        row.put(CLUSTER_UUID_FIELD, node.getCluster().getUuid());
        row.put(
            CLUSTER_EFFECTIVE_ONTAP_VERSION_FIELD,
            Strings.nullToEmpty(getOntapVersion(node.getCluster().getOntapVersion())));
        row.put(CLUSTER_MANAGEMENT_IP_FIELD, Strings.nullToEmpty(node.getCluster().getPrimaryHostName()));
        // A TreeSet removes duplicate package names and sorts them before joining; for example
        // packages NFS, CIFS and NFS give "CIFS,NFS".
        row.put(
            CLUSTER_LICENSES_FIELD,
            Joiner.on(",")
                .join(
                    Sets.newTreeSet(
                        Iterables.transform(
                            node.getCluster().getLicenses(), LICENSE_NAME_SELECTOR_FUNCTION))));
        // One entry per object store space row of the cluster, so two rows with the same provider
        // type list that name twice.
        final List<String> clusterFabricPoolLicensedCapacityTiers =
            getClusterFabricPoolCapacityTierProviderTypesList(node.getCluster());
        row.put(
            CLUSTER_FABRIC_POOL_LICENSED_CAPACITY_TIERS_FIELD,
            clusterFabricPoolLicensedCapacityTiers.isEmpty()
                ? ""
                : Joiner.on(",").join(clusterFabricPoolLicensedCapacityTiers));
        // A null total is printed as "0 bytes" by getAbbreviatedBytes.
        final Long licensedSpace =
            node.getCluster().getExternalCapacityTierTotalLicensedSpace();
        row.put(
            CLUSTER_FABRIC_POOL_LICENSED_CAPACITY_TIERS_TOTAL_SPACE_FIELD,
            getAbbreviatedBytes(licensedSpace));

        row.put(IS_MCC_ENABLED, node.getCluster().getIsMetrocluster().toString());
        // A cluster counts as partner-configured exactly when it has a disaster-recovery partner
        // cluster set.
        row.put(
            IS_MCC_PARTNER_CONFIGURED,
            (node.getCluster().getMccDrPartnerCluster() != null) ? "true" : "false");

        // Type and configuration are computed only for MetroCluster clusters; for the rest both
        // columns stay out of the row.
        if (node.getCluster().getIsMetrocluster()) {
          row.put(METROCLUSTER_TYPE, getMccType(node.getCluster()));
          row.put(METROCLUSTER_CONFIGURATION, getMccConfiguration(node.getCluster()));
        }

        // A null all-flash flag is reported as "false" through the Unboxer default.
        row.put(IS_ALL_FLASH_FAS, String.valueOf(Unboxer.unbox(node.isAllFlashOptimized(), false)));

        row.put(IS_ALL_SAN_ARRAY_CONFIGURED, String.valueOf(Unboxer.unbox(node.getCluster().getIsSanOptimizedRaw(), false)));

        // The active/active state is looked up only for SAN-optimized clusters, with a null flag
        // treated as not optimized; other clusters get the fixed text "Not Applicable".
        if (Unboxer.unbox(node.getCluster().getIsSanOptimizedRaw(), false)) {
          String activeActiveFeatureState =
              clusterEntityManager.getActiveActiveFeatureStateByClusterId(
                  node.getCluster().getObjectId());
          row.put(ACTIVE_ACTIVE_FEATURE_STATE, activeActiveFeatureState);
        } else {
          row.put(ACTIVE_ACTIVE_FEATURE_STATE, "Not Applicable");
        }

          // Capitalizes each word of the status, so "not configured" becomes "Not Configured".
          row.put(MTLS_STATUS, WordUtils.capitalize(getMutualTLSStatus(node)));

        xmlTables.addRow(xmlBuilder, row);
      }
    }
  }

  /**
   * FABRIC and IP_FABRIC configurations map to 4_node; every other configuration type, including
   * null, maps to 2_node, and non-MetroCluster clusters get "".
   */
  private String getMccType(Cluster cluster) {
    if (!cluster.getIsMetrocluster()) {
      return "";
    }
    if (cluster.getMccConfigurationTypeEnum() == MetroClusterConfigurationType.FABRIC
        || cluster.getMccConfigurationTypeEnum() == MetroClusterConfigurationType.IP_FABRIC) {
      return MCC_TYPE_4_NODE;
    } else {
      return MCC_TYPE_2_NODE;
    }
  }

  /**
   * Projects the providerType column of every ObjectstoreSpaceDetail row whose cluster equals the
   * given one and returns the enum constant names in query order; a cluster with no such rows
   * gives an empty list.
   */
  @Transactional(readOnly = true)
  public List<String> getClusterFabricPoolCapacityTierProviderTypesList(Cluster cluster) {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<ProviderType> cq = cb.createQuery(ProviderType.class);
    Root<ObjectstoreSpaceDetail> root = cq.from(ObjectstoreSpaceDetail.class);
    cq.select(root.<ProviderType>get("providerType")).where(cb.equal(root.get("cluster"), cluster));
    List<ProviderType> providerTypeEnums = session.createQuery(cq).getResultList();
    return providerTypeEnums.stream().map(Enum::name).toList();
  }

  /**
   * IP_FABRIC and TWO_NODE_FABRIC give ip_fabric, STRETCH gives stretch_bridge when at least one
   * bridge is found and stretch_sas otherwise, and any other type gives fabric_switch; for example
   * STRETCH with two bridges gives stretch_bridge.
   */
  private String getMccConfiguration(Cluster cluster) {
    if (!cluster.getIsMetrocluster()) {
      return "";
    }

    MetroClusterConfigurationType configType = cluster.getMccConfigurationTypeEnum();
    // The bridge count is queried for every MetroCluster cluster, although only the STRETCH branch
    // reads it.
    long bridgeCount = metroClusterEntityManager.findBridgeCountByCluster(cluster);

    if (configType == MetroClusterConfigurationType.IP_FABRIC
        || configType == MetroClusterConfigurationType.TWO_NODE_FABRIC) {
      return MCC_CONFIGURATION_IP_FABRIC;
    } else if (configType == MetroClusterConfigurationType.STRETCH) {
      if (bridgeCount > 0) {
        return MCC_CONFIGURATION_STRETCH_BRIDGE;
      } else {
        return MCC_CONFIGURATION_STRETCH_SAS;
      }
    } else {
      return MCC_CONFIGURATION_FABRIC_SWITCH;
    }
  }

  /**
   * Null-safe: a missing version object yields null rather than an exception.
   */
  private String getOntapVersion(OntapVersion ontapVersion) {
    return ontapVersion != null ? ontapVersion.getOSVersion() : null;
  }

  /**
   * Null-safe: a node without an HA partner yields null.
   */
  private String getNodeHaPartnerName(ClusterNode partnerNode) {
    return partnerNode != null ? partnerNode.getName() : null;
  }

  /**
   * Joins the host addresses of the node's management interfaces with commas, skipping any
   * interface whose network address, address or host address is null; two usable interfaces give
   * "a,b", and none give "".
   */
  private String getNodeManagementIp(final ClusterNode node) {
    Iterable<EthernetLogicalInterface> nodeManagementLifs =
        Iterables.filter(node.getEthernetLogicalInterfaces(), NODE_MANAGEMENT_LIF_FILTER);
    StringBuilder nodeManagementIp = new StringBuilder();
    // Empty before the first address and a comma after it, so the result never starts or ends with
    // a comma.
    String seperator = "";
    for (EthernetLogicalInterface nodeManagementLif : nodeManagementLifs) {
      if (nodeManagementLif.getNetworkAddress() == null
          || nodeManagementLif.getNetworkAddress().getAddress() == null
          || nodeManagementLif.getNetworkAddress().getAddress().getHostAddress() == null) {
        continue;
      }
      nodeManagementIp.append(seperator);
      nodeManagementIp.append(nodeManagementLif.getNetworkAddress().getAddress().getHostAddress());
      seperator = ",";
    }

    return nodeManagementIp.toString();
  }

  /**
   * Formats the value with the library's byte abbreviation printer in the default locale; null
   * yields the fixed "0 bytes" text.
   */
  protected String getAbbreviatedBytes(final Long value) {
    final Printer<Long> stringPrinter = NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES);
    return value != null ? stringPrinter.print(value, DEFAULT_LOCALE) : ZERO_BTYES;
  }

  /**
   * Reads the stored mutual TLS status for the data source id; Spring's queryForObject raises an
   * exception when no row matches, and returns null when the column is null.
   */
  @Transactional(readOnly = true)
  public String getMutualTLSStatusFromAcquisition(Long dataSourceID) {
    return jdbcTemplate.queryForObject(
        "SELECT mutualtlsstatus FROM acquisition.ds WHERE id=?", String.class, dataSourceID);

  }

    /**
     * With no certificate and a stored status of "unsupported" the result is "not supported"; a
     * certificate failing the validity check gives "expired"; otherwise a stored status of
     * "enabled" in any case gives "configured" and anything else gives "not configured". The
     * stored status is read before the certificate is checked, so every call performs the query.
     */
    public String getMutualTLSStatus(ClusterNode node) {
        X509Certificate cert = MutualAuthenticationUtil.getMutualTLSCertificate(
            node.getCluster().getPrimaryHostName());
        Long dsId = node.getCluster().getDataSourceId();
        String mtlsStatus = getMutualTLSStatusFromAcquisition(dsId);
        if (cert == null) {
            if (mtlsStatus.equalsIgnoreCase("unsupported")) {
                return "not supported";
            }
        } else if (!CertificateUtils.checkCertificateValidity(cert)) {
            return "expired";
        }
        if (mtlsStatus.equalsIgnoreCase("enabled")) {
            return "configured";
        } else {
            return "not configured";
        }
    }
}
