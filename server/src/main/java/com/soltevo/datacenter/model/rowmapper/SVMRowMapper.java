/*
 * Maps one row of an SVM query to an SVM, covering identity, language, state and subtype, the
 * protocol and name-service enable flags, CIFS, DNS and NIS settings and the snapshot policy id.
 * It also builds references to the cluster (C) and IP space (IPSPACE). All values are fetched by
 * label, and each call starts from a new SVM.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.SVM;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class SVMRowMapper implements RowMapper<SVM> {

  /**
   * Labels mix lower- and upper-case prefixes. JDBC getters match column labels without regard to
   * case, so v.name and V.NAME name the same column.
   */
  public static final String NAME = "v.name";
  public static final String UUID = "v.uuid";
  public static final String OBJID = "v.objid";
  public static final String RESOURCE_KEY = "v.resourceKey";
  public static final String STATE = "v.operationalState";
  public static final String CIFS_ENABLED = "v.cifsEnabled";
  public static final String NFS_ENABLED = "v.nfsEnabled";
  public static final String ISCSI_ENABLED = "v.iscsiEnabled";
  public static final String NVME_ENABLED = "v.nvmeEnabled";
  public static final String FCP_ENABLED = "v.fcpEnabled";
  public static final String NIS_ENABLED = "v.nisEnabled";
  public static final String LDAP_ENABLED = "v.ldapClientEnabled";
  public static final String DNS_ENABLED = "v.dnsEnabled";
  public static final String LANGUAGE = "v.language";
  public static final String SUB_TYPE = "v.subtype";
  public static final String CLUSTERKEY = "C.RESOURCEKEY";
  public static final String CLUSTERUUID = "C.UUID";
  public static final String CLUSTERNAME = "C.NAME";
  /**
   * getInt returns 0 for a NULL snapshot policy id, so 0 also stands for no policy.
   */
  public static final String SNAPSHOTPOLICY = "V.SNAPSHOTPOLICYID";
  public static final String IPSPACEKEY = "IPSPACE.RESOURCEKEY";
  public static final String IPSPACEUUID = "IPSPACE.UUID";
  public static final String IPSPACENAME = "IPSPACE.NAME";
  public static final String CIFS_DOMAIN = "V.CIFSDOMAIN";
  public static final String CIFS_SERVER = "V.CIFSSERVER";
  public static final String DNS_DOMAINNAMES = "v.dnsDomainNames";
  public static final String DNS_SERVERS = "v.dnsServers";
  public static final String NAMESERVERSWITCH = "V.NAMESERVERSWITCH";
  public static final String NIS_ACTIVENISSERVERS = "V.ACTIVENISSERVERS";
  public static final String NIS_ACTIVENISDOMAINNAMES = "V.ACTIVENISDOMAINNAME";

  @Override
  public SVM mapRow(ResultSet rs, int rowNum) throws SQLException {
    SVM svm = new SVM();
    svm.setKey(rs.getString(RESOURCE_KEY));
    svm.setId(rs.getInt(OBJID));
    svm.setUuid(rs.getString(UUID));
    svm.setName(rs.getString(NAME));
    svm.setLanguage(rs.getString(LANGUAGE));
    svm.setState(rs.getString(STATE));
    svm.setSubType(rs.getString(SUB_TYPE));
    // Each enable flag goes through getObject first so that NULL becomes a null Boolean. For
    // example, a NULL nfsEnabled gives null, while getBoolean alone would report false.
    svm.setCifsEnabled(rs.getObject(CIFS_ENABLED) == null ? null : rs.getBoolean(CIFS_ENABLED));
    svm.setNfsEnabled(rs.getObject(NFS_ENABLED) == null ? null : rs.getBoolean(NFS_ENABLED));
    svm.setIscsiEnabled(rs.getObject(ISCSI_ENABLED) == null ? null : rs.getBoolean(ISCSI_ENABLED));
    svm.setNvmeEnabled(rs.getObject(NVME_ENABLED) == null ? null : rs.getBoolean(NVME_ENABLED));
    svm.setFcpEnabled(rs.getObject(FCP_ENABLED) == null ? null : rs.getBoolean(FCP_ENABLED));
    svm.setNisEnabled(rs.getObject(NIS_ENABLED) == null ? null : rs.getBoolean(NIS_ENABLED));
    svm.setLdapEnabled(rs.getObject(LDAP_ENABLED) == null ? null : rs.getBoolean(LDAP_ENABLED));
    svm.setDnsEnabled(rs.getObject(DNS_ENABLED) == null ? null : rs.getBoolean(DNS_ENABLED));
    // CIFS server and domain, DNS servers and domains, and the active NIS servers and domain are
    // stored as single strings exactly as the columns hold them, with no splitting into lists.
    svm.setCifsServers(rs.getString(CIFS_SERVER));
    svm.setCifsDomainNames(rs.getString(CIFS_DOMAIN));
    svm.setSnapshotPolicyId(rs.getInt(SNAPSHOTPOLICY));
    svm.setDnsServers(rs.getString(DNS_SERVERS));
    svm.setDnsDomainNames(rs.getString(DNS_DOMAINNAMES));
    svm.setActiveNisServers(rs.getString(NIS_ACTIVENISSERVERS));
    svm.setActiveNisDomainNames(rs.getString(NIS_ACTIVENISDOMAINNAMES));
    svm.setNsSwitch(rs.getString(NAMESERVERSWITCH));
    // Cluster and IP space references are built even when their columns are NULL, giving models
    // whose fields are all null.
    svm.setCluster(new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
    svm.setIspace(new NestedObjectModel(rs.getString(IPSPACEKEY), rs.getString(IPSPACEUUID), rs.getString(IPSPACENAME)));
    return svm;
  }
}
