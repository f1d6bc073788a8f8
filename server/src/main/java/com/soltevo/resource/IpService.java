/*
 * Enumerates the network services an IP interface can carry, pairing each constant with the
 * lowercase string used in JSON. Gson uses @SerializedName to write the lowercase value, and on
 * input it accepts either that value or the constant's own name. getValue and toString return the
 * same lowercase string, and fromValue maps it back to the constant.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum IpService {
    @SerializedName(value = "cluster_core", alternate = "CLUSTER_CORE") CLUSTER_CORE("cluster_core"),
    @SerializedName(value = "intercluster_core", alternate = "INTERCLUSTER_CORE") INTERCLUSTER_CORE("intercluster_core"),
    @SerializedName(value = "management_core", alternate = "MANAGEMENT_CORE") MANAGEMENT_CORE("management_core"),
    @SerializedName(value = "management_autosupport", alternate = "MANAGEMENT_AUTOSUPPORT") MANAGEMENT_AUTOSUPPORT("management_autosupport"),
    @SerializedName(value = "management_bgp", alternate = "MANAGEMENT_BGP") MANAGEMENT_BGP("management_bgp"),
    @SerializedName(value = "management_ems", alternate = "MANAGEMENT_EMS") MANAGEMENT_EMS("management_ems"),
    @SerializedName(value = "management_https", alternate = "MANAGEMENT_HTTPS") MANAGEMENT_HTTPS("management_https"),
    @SerializedName(value = "management_http", alternate = "MANAGEMENT_HTTP") MANAGEMENT_HTTP("management_http"),
    @SerializedName(value = "management_ssh", alternate = "MANAGEMENT_SSH") MANAGEMENT_SSH("management_ssh"),
    @SerializedName(value = "management_portmap", alternate = "MANAGEMENT_PORTMAP") MANAGEMENT_PORTMAP("management_portmap"),
    @SerializedName(value = "data_core", alternate = "DATA_CORE") DATA_CORE("data_core"),
    @SerializedName(value = "data_nfs", alternate = "DATA_NFS") DATA_NFS("data_nfs"),
    @SerializedName(value = "data_cifs", alternate = "DATA_CIFS") DATA_CIFS("data_cifs"),
    @SerializedName(value = "data_flexcache", alternate = "DATA_FLEXCACHE") DATA_FLEXCACHE("data_flexcache"),
    @SerializedName(value = "data_iscsi", alternate = "DATA_ISCSI") DATA_ISCSI("data_iscsi"),
    @SerializedName(value = "data_s3_server", alternate = "DATA_S3_SERVER") DATA_S3_SERVER("data_s3_server"),
    @SerializedName(value = "data_dns_server", alternate = "DATA_DNS_SERVER") DATA_DNS_SERVER("data_dns_server"),
    @SerializedName(value = "data_fpolicy_client", alternate = "DATA_FPOLICY_CLIENT") DATA_FPOLICY_CLIENT("data_fpolicy_client"),
    @SerializedName(value = "management_ntp_client", alternate = "MANAGEMENT_NTP_CLIENT") MANAGEMENT_NTP_CLIENT("management_ntp_client"),
    @SerializedName(value = "management_dns_client", alternate = "MANAGEMENT_DNS_CLIENT") MANAGEMENT_DNS_CLIENT("management_dns_client"),
    @SerializedName(value = "management_ad_client", alternate = "MANAGEMENT_AD_CLIENT") MANAGEMENT_AD_CLIENT("management_ad_client"),
    @SerializedName(value = "management_ldap_client", alternate = "MANAGEMENT_LDAP_CLIENT") MANAGEMENT_LDAP_CLIENT("management_ldap_client"),
    @SerializedName(value = "management_nis_client", alternate = "MANAGEMENT_NIS_CLIENT") MANAGEMENT_NIS_CLIENT("management_nis_client"),
    @SerializedName(value = "management_snmp_server", alternate = "MANAGEMENT_SNMP_SERVER") MANAGEMENT_SNMP_SERVER("management_snmp_server"),
    @SerializedName(value = "management_rsh_server", alternate = "MANAGEMENT_RSH_SERVER") MANAGEMENT_RSH_SERVER("management_rsh_server"),
    @SerializedName(value = "management_telnet_server", alternate = "MANAGEMENT_TELNET_SERVER") MANAGEMENT_TELNET_SERVER("management_telnet_server"),
    @SerializedName(value = "management_ntp_server", alternate = "MANAGEMENT_NTP_SERVER") MANAGEMENT_NTP_SERVER("management_ntp_server"),
    @SerializedName(value = "data_nvme_tcp", alternate = "DATA_NVME_TCP") DATA_NVME_TCP("data_nvme_tcp"),
    @SerializedName(value = "backup_ndmp_control", alternate = "BACKUP_NDMP_CONTROL") BACKUP_NDMP_CONTROL("backup_ndmp_control"),
    @SerializedName(value = "management_log_forwarding", alternate = "MANAGEMENT_LOG_FORWARDING") MANAGEMENT_LOG_FORWARDING("management_log_forwarding");

    private String value;

    IpService(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // String.valueOf would print "null" for a null value, but every constant passes a non-null
        // string.
        return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose value equals text
     * exactly. Matching is case-sensitive and ignores the alternate names, so
     * fromValue("data_nfs") gives DATA_NFS, while fromValue("DATA_NFS") or fromValue(null) gives
     * null.
     */
    public static IpService fromValue(String text) {
        for (IpService b : IpService.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
    


  /**
   * Only reassigns the local parameter; neither argument is changed for the caller.
   * @param resourceA
   * @param resourceB
   */
  public static void copyFields(IpService resourceA, IpService resourceB) {
    if (resourceA != null) {
        // Because toString returns the value string, this round trip yields the same constant:
        // DATA_NFS becomes "data_nfs" and then DATA_NFS again.
        resourceB = IpService.fromValue(resourceA.toString());
    }
    else resourceB = null;
  }


}
