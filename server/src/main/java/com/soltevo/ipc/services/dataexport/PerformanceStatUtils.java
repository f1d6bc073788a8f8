/*
 * Turns sampled performance statistics for cluster resources into formatted export text, one
 * record per statistic present in the sample. Most methods walk the requested statistic types in
 * array order, skip any the Sample lacks, fill a fresh resource-specific builder with cluster
 * name, value, sample time, vendor tag, the enum constant's name and the resource's identifying
 * names, then append what the supplied IDataFormatter returns for the built record. No state is
 * kept between calls; the formatter and naming context are passed in each time. An empty type
 * array, or a sample holding none of the requested types, yields an empty string.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.NfsStatisticType;
import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.narwhal.workload.Sample;

public class PerformanceStatUtils
{
  /**
   * The private constructor stops instances, since every member is static.
   */
  private PerformanceStatUtils() {}
  
  /**
   * Takes no type array: emits at most two records, a cache hit rate record and a derived
   * OTHER_DATA record, in that order, each only when all of its source statistics are present, so
   * the result holds zero, one or two formatted records. Both carry the volume's own name plus the
   * caller's cluster and vserver names.
   */
  public static String formatVolumeWorkloadStatList(Volume volume, Sample<QosVolumeWorkloadStatisticType> stats, String clusterName, String vServerName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    
    OPMVolumeStatData.OPMVolumeDataBuilder builder = null;
    OPMStatData vd = null;
    // A missing cache hit rate skips only this record; the derived record below is checked on its
    // own.
    if (stats.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE) != null)
    {
      builder = new OPMVolumeStatData.OPMVolumeDataBuilder();
      builder.clusterName(clusterName);
      
      builder.vServerName(vServerName);
      builder.volumneName(volume.getName());
      
      builder.value(stats.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE));
      builder.timestamp(stats.getTime());
      builder.vendorTag(vendorTag);
      
      // The enum constant's name becomes the exported statistic name, so renaming the constant
      // changes the output.
      String statName = QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE.name();
      
      builder.statName(statName);
      vd = builder.build();
      sb.append(formatter.format(vd));
    }
    // All three counters must be present because each is unboxed to a float below, and unboxing a
    // null would throw NullPointerException.
    if ((stats.getStatistic(QosVolumeWorkloadStatisticType.READ_DATA) != null) && (stats.getStatistic(QosVolumeWorkloadStatisticType.WRITE_DATA) != null) && (stats.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_DATA) != null))
    {
      // Example: total 100, read 60 and write 30 give other 10. Nothing clamps the difference, so
      // read plus write above total gives a negative value, and converting to float can round very
      // large counters.
      float readData = stats.getStatistic(QosVolumeWorkloadStatisticType.READ_DATA);
      float writeData = stats.getStatistic(QosVolumeWorkloadStatisticType.WRITE_DATA);
      float totalData = stats.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_DATA);
      // Traffic that is neither read nor write
      float otherData = totalData - (readData + writeData);
      // A fresh builder is used so no field set for the cache hit record carries into this one.
      builder = new OPMVolumeStatData.OPMVolumeDataBuilder();
      builder.clusterName(clusterName);
      
      builder.vServerName(vServerName);
      builder.volumneName(volume.getName());
      
      builder.value(otherData);
      builder.timestamp(stats.getTime());
      builder.vendorTag(vendorTag);
      
      // A literal name is used here because this value is computed in this method, not read from a
      // statistic type.
      builder.statName("OTHER_DATA");
      vd = builder.build();
      sb.append(formatter.format(vd));
    }
    return sb.toString();
  }
  
  /**
   * Emits one LUN record per requested type present in the sample, keyed by the caller's cluster,
   * vserver and volume names plus a short LUN name cut from lun.getName().
   */
  public static String formatLunStatList(Lun lun, Sample<LunStatisticType> stats, LunStatisticType[] statTypeArray, String clusterName, String vServerName, String volumeName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    // Output follows the array order; a type listed twice and present yields two identical
    // records, as nothing removes duplicates.
    for (LunStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMLunStatData.OPMLunDataBuilder builder = new OPMLunStatData.OPMLunDataBuilder();
        builder.clusterName(clusterName);
        
        builder.vServerName(vServerName);
        builder.volumneName(volumeName);
        
        // The sample is queried a second time for the value after the null check above.
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        // Keep only the last path segment of the LUN path
        String lunName = lun.getName();
        // Null or empty names skip trimming and are passed to the builder unchanged.
        if ((lun.getName() != null) && (!lun.getName().equals("")))
        {
          // Example: "/vol/vol1/lun0" has its last slash at index 9, so substring(10) gives
          // "lun0"; a name with no slash is kept whole, and one ending in a slash yields an empty
          // name.
          int startIndex = lun.getName().lastIndexOf("/");
          if (startIndex != -1) {
            lunName = lun.getName().substring(startIndex + 1);
          }
        }
        builder.lunName(lunName);
        
        OPMStatData ld = builder.build();
        sb.append(formatter.format(ld));
      } }
    return sb.toString();
  }
  
  /**
   * One disk record per present requested type; the node and aggregate names are taken as given
   * from the caller, and only the disk name is read from the disk object.
   */
  public static String formatDiskStatList(Disk disk, Sample<DiskStatisticType> stats, DiskStatisticType[] statTypeArray, String clusterName, String nodeName, String aggregateName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (DiskStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMDiskStatData.OPMDiskDataBuilder builder = new OPMDiskStatData.OPMDiskDataBuilder();
        builder.clusterName(clusterName);
        
        // Value and timestamp both come from the same sample, so every record from one call shares
        // one time.
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.nodeName(nodeName);
        builder.aggregateName(aggregateName);
        builder.diskName(disk.getName());
        
        OPMStatData dd = builder.build();
        sb.append(formatter.format(dd));
      } }
    return sb.toString();
  }
  
  /**
   * Builds network LIF records keyed by the caller's vserver name and the LIF's own name. It
   * shares its builder with formatIscsiLifStatList but does not set the iSCSI flag that method
   * sets.
   */
  public static String formatNetworkLifStatList(NetworkLif lif, Sample<NetworkLifStatisticType> stats, NetworkLifStatisticType[] statTypeArray, String clusterName, String vServerName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (NetworkLifStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMNetworkLifStatData.OPMLifDataBuilder builder = new OPMNetworkLifStatData.OPMLifDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vServerName);
        builder.lifName(lif.getName());
        
        OPMStatData ndsda = builder.build();
        sb.append(formatter.format(ndsda));
      } }
    return sb.toString();
  }
  
  /**
   * Cluster records carry only the common fields, with the cluster name as their sole key, so no
   * resource object is passed in.
   */
  public static String formatClusterStatList(Sample<ClusterStatisticType> stats, ClusterStatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (ClusterStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMClusterStatData.OPMClusterDataBuilder builder = new OPMClusterStatData.OPMClusterDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        
        OPMStatData cld = builder.build();
        sb.append(formatter.format(cld));
      } }
    return sb.toString();
  }
  
  /**
   * Same shape as formatNetworkLifStatList, but reads iSCSI statistic types from the sample and
   * marks every record it builds with the iSCSI flag.
   */
  public static String formatIscsiLifStatList(NetworkLif lif, Sample<IscsiLifStatisticType> stats, IscsiLifStatisticType[] statTypeArray, String clusterName, String vServerName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (IscsiLifStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMNetworkLifStatData.OPMLifDataBuilder builder = new OPMNetworkLifStatData.OPMLifDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vServerName);
        builder.lifName(lif.getName());
        // This flag is the only field that sets an iSCSI LIF record apart from a network LIF
        // record built by formatNetworkLifStatList.
        builder.isIscasiStat(true);
        
        OPMStatData ndsda = builder.build();
        sb.append(formatter.format(ndsda));
      } }
    return sb.toString();
  }
  
  /**
   * First of nine methods producing OPMVServerStatData records; they differ only in the statistic
   * enum they read and the VServerStatType tag set on each record, and all take the vserver name
   * from the Vserver object. The declared return type is Object, but the value returned is the
   * built String.
   */
  public static Object formatVserverStatList(Vserver vserver, Sample<VserverStatisticType> stats, VserverStatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (VserverStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMVServerStatData.OPMVServerDataBuilder builder = new OPMVServerStatData.OPMVServerDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vserver.getName());
        
        // The VSERVER tag marks general vserver statistics, separating them from protocol records
        // made with the same builder and the same name fields.
        builder.stat(OPMVServerStatData.VServerStatType.VSERVER);
        OPMStatData vsda = builder.build();
        sb.append(formatter.format(vsda));
      } }
    return sb.toString();
  }
  
  /**
   * Node records are keyed only by the cluster name and the node's own name.
   */
  public static String formatNodeStatList(Node node, Sample<NodeStatisticType> stats, NodeStatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (NodeStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMNodeStatData.OPMNodeDataBuilder builder = new OPMNodeStatData.OPMNodeDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.nodeName(node.getName());
        
        OPMStatData nds = builder.build();
        sb.append(formatter.format(nds));
      } }
    return sb.toString();
  }
  
  /**
   * FC port records pair the caller's node name with the port's own name, so records for equally
   * named ports on different nodes differ by node name.
   */
  public static String formatFcpPortStatList(FcpPort port, Sample<FcpPortStatisticType> stats, FcpPortStatisticType[] statTypeArray, String clusterName, String nodeName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (FcpPortStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMFcpPortStatData.OPMFcpPortDataBuilder builder = new OPMFcpPortStatData.OPMFcpPortDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.nodeName(nodeName);
        builder.fcpPortName(port.getName());
        
        OPMStatData nds = builder.build();
        sb.append(formatter.format(nds));
      } }
    return sb.toString();
  }
  
  /**
   * Aggregate records take the node name from the caller and the aggregate name from the aggregate
   * object.
   */
  public static String formatAggregateStatList(Aggregate aggregate, Sample<AggregateStatisticType> stats, AggregateStatisticType[] statTypeArray, String clusterName, String nodeName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (AggregateStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMAggregateStatData.OPMAggregateDataBuilder builder = new OPMAggregateStatData.OPMAggregateDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.nodeName(nodeName);
        builder.aggregateName(aggregate.getName());
        
        OPMStatData nds = builder.build();
        sb.append(formatter.format(nds));
      } }
    return sb.toString();
  }
  
  /**
   * NFSv3 statistics reported per vserver, built as vserver records and told apart by the NFSV3
   * tag.
   */
  public static String formatNfsv3StatList(Vserver vserver, Sample<Nfsv3StatisticType> stats, Nfsv3StatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (Nfsv3StatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMVServerStatData.OPMVServerDataBuilder builder = new OPMVServerStatData.OPMVServerDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vserver.getName());
        
        builder.stat(OPMVServerStatData.VServerStatType.NFSV3);
        OPMStatData vsds = builder.build();
        sb.append(formatter.format(vsds));
      } }
    return sb.toString();
  }
  
  /**
   * NFSv4 statistics reported per vserver, built as vserver records with the NFSV4 tag.
   */
  public static String formatNfsv4StatList(Vserver vserver, Sample<Nfsv4StatisticType> stats, Nfsv4StatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (Nfsv4StatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMVServerStatData.OPMVServerDataBuilder builder = new OPMVServerStatData.OPMVServerDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vserver.getName());
        
        builder.stat(OPMVServerStatData.VServerStatType.NFSV4);
        OPMStatData vsds = builder.build();
        sb.append(formatter.format(vsds));
      } }
    return sb.toString();
  }
  
  /**
   * NFSv4.1 statistics reported per vserver, built as vserver records with the NFSV41 tag.
   */
  public static String formatNfsv41StatList(Vserver vserver, Sample<Nfsv41StatisticType> stats, Nfsv41StatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (Nfsv41StatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMVServerStatData.OPMVServerDataBuilder builder = new OPMVServerStatData.OPMVServerDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vserver.getName());
        
        builder.stat(OPMVServerStatData.VServerStatType.NFSV41);
        OPMStatData vsds = builder.build();
        sb.append(formatter.format(vsds));
      } }
    return sb.toString();
  }
  
  /**
   * Protocol-wide NFS statistics for a vserver, built as vserver records with the NFS tag,
   * separate from the per-version methods above.
   */
  public static String formatNfsStatList(Vserver vserver, Sample<NfsStatisticType> stats, NfsStatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (NfsStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMVServerStatData.OPMVServerDataBuilder builder = new OPMVServerStatData.OPMVServerDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vserver.getName());
        
        builder.stat(OPMVServerStatData.VServerStatType.NFS);
        OPMStatData vsds = builder.build();
        sb.append(formatter.format(vsds));
      } }
    return sb.toString();
  }
  
  /**
   * CIFS statistics for a vserver, built as vserver records with the CIFS tag.
   */
  public static String formatCifsStatList(Vserver vserver, Sample<CifsStatisticType> stats, CifsStatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (CifsStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMVServerStatData.OPMVServerDataBuilder builder = new OPMVServerStatData.OPMVServerDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vserver.getName());
        
        builder.stat(OPMVServerStatData.VServerStatType.CIFS);
        OPMStatData vsds = builder.build();
        sb.append(formatter.format(vsds));
      } }
    return sb.toString();
  }
  
  /**
   * Parameter order differs from the sibling methods: clusterName and nodeName come before the
   * sample and type array, so positional callers must follow this order. Records use the network
   * port builder, keyed by the caller's node name and the port's own name.
   */
  public static String formatNicStatList(NetworkPort port, String clusterName, String nodeName, Sample<NicStatisticType> stats, NicStatisticType[] statTypeArray, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (NicStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMNetworkPortStatData.OPMNetworkPortDataBuilder builder = new OPMNetworkPortStatData.OPMNetworkPortDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.nodeName(nodeName);
        builder.networkPortName(port.getName());
        
        OPMStatData vsds = builder.build();
        sb.append(formatter.format(vsds));
      } }
    return sb.toString();
  }
  
  /**
   * FC LIF records use their own builder with the caller's vserver name and the LIF's name; the
   * declared type is Object, but the value is the built String.
   */
  public static Object formatFcpLifStatList(FcpLif lif, Sample<FcpLifStatisticType> stats, FcpLifStatisticType[] statTypeArray, String clusterName, String vServerName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (FcpLifStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMFcpLifStatData.OPMFcpLifDataBuilder builder = new OPMFcpLifStatData.OPMFcpLifDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vServerName);
        builder.lifName(lif.getName());
        
        OPMStatData nds = builder.build();
        sb.append(formatter.format(nds));
      } }
    return sb.toString();
  }
  
  /**
   * Vserver-wide FC LIF statistics are stored as vserver records tagged FCP_LIF_AGGREGATE rather
   * than as FC LIF records, so they carry no LIF name.
   */
  public static Object formatFcpLifVserverStatList(Vserver vserver, Sample<FcpLifVserverStatisticType> stats, FcpLifVserverStatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (FcpLifVserverStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMVServerStatData.OPMVServerDataBuilder builder = new OPMVServerStatData.OPMVServerDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vserver.getName());
        
        builder.stat(OPMVServerStatData.VServerStatType.FCP_LIF_AGGREGATE);
        OPMStatData vsds = builder.build();
        sb.append(formatter.format(vsds));
      } }
    return sb.toString();
  }
  
  /**
   * Vserver-wide iSCSI LIF statistics, tagged ISCSI_LIF_AGGREGATE; unlike formatIscsiLifStatList,
   * which uses the LIF builder with the iSCSI flag, these records carry only the vserver name.
   */
  public static Object formatIscsiLifVserverStatList(Vserver vserver, Sample<IscsiLifVserverStatisticType> stats, IscsiLifVserverStatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (IscsiLifVserverStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMVServerStatData.OPMVServerDataBuilder builder = new OPMVServerStatData.OPMVServerDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vserver.getName());
        
        builder.stat(OPMVServerStatData.VServerStatType.ISCSI_LIF_AGGREGATE);
        OPMStatData vsds = builder.build();
        sb.append(formatter.format(vsds));
      } }
    return sb.toString();
  }
  
  /**
   * Vserver-wide network LIF statistics, built as vserver records tagged NETWORK_LIF_AGGREGATE and
   * keyed by the vserver name, with no LIF name.
   */
  public static Object formatNetworkLifVserverStatList(Vserver vserver, Sample<NetworkLifVserverStatisticType> stats, NetworkLifVserverStatisticType[] statTypeArray, String clusterName, IDataFormatter formatter, String vendorTag)
  {
    StringBuilder sb = new StringBuilder();
    for (NetworkLifVserverStatisticType statType : statTypeArray) {
      if (stats.getStatistic(statType) != null)
      {
        OPMVServerStatData.OPMVServerDataBuilder builder = new OPMVServerStatData.OPMVServerDataBuilder();
        builder.clusterName(clusterName);
        
        builder.value(stats.getStatistic(statType));
        builder.timestamp(stats.getTime());
        builder.vendorTag(vendorTag);
        
        String statName = statType.name();
        
        builder.statName(statName);
        builder.vServerName(vserver.getName());
        
        builder.stat(OPMVServerStatData.VServerStatType.NETWORK_LIF_AGGREGATE);
        OPMStatData vsds = builder.build();
        sb.append(formatter.format(vsds));
      } }
    return sb.toString();
  }
}
