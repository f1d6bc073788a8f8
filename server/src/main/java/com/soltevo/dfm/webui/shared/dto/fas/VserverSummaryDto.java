/*
 * Carries a summary of one vserver as getter and setter properties: cluster and root volume
 * references, snapshot and export policies, capacity byte counts, name-service and protocol flags,
 * version numbers, subtype and volume limits. Getters marked with @ExportFormatter name the
 * formatter class that export uses to render that column; the other getters have no formatter. A
 * few getters compute their value instead of returning a field. The percentages come from
 * bytesUsed and bytesTotal, a joined list and a server set are built from allNisDomains, and
 * isRepository defaults to FALSE. setSubType keeps subType and subTypeEnum in step, and it is the
 * only way subTypeEnum changes.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverSubType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Version;
import com.soltevo.dfm.webui.shared.dto.formatter.EnabledDisabledNotConfiguredExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.IterableExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.ManagedObjectReferenceExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.MetricUnitTBExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.RepositoryExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.VserverMaxAllowedVolumesExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.VserverStateExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.YesNoExportFieldFormatter;
import com.soltevo.dfm.webui.shared.util.NumberUtils;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

import java.util.HashSet;
import java.util.Set;

public class VserverSummaryDto extends ManagedObjectDto {

   private ManagedObjectReferenceDto cluster;
   private ManagedObjectReferenceDto rootVolume;
   private ManagedObjectReferenceDto defaultSnapshotPolicy;
   /**
    * The getter returns this same stored set, not a copy, so changes a caller makes to the
    * returned set change this DTO.
    */
   private Set<ManagedObjectReferenceDto> snapshotPolicies;
   private Set<ManagedObjectReferenceDto> exportPolicies;
   private String clusterFqdn;

   /**
    * bytesUsed and bytesTotal are nullable; if either is null, or bytesTotal is zero, both
    * percentage getters return null.
    */
   private Long bytesUsed;
   private Long bytesTotal;
   /**
    * A null here is reported as FALSE by getIsRepository, so readers of the getter never see null.
    */
   private Boolean isRepository;
   /**
    * These Boolean flags have three states: true, false, or null when the setter was never called
    * or was given null.
    */
   private Boolean nisEnabled;
   private Boolean dnsEnabled;
   private Boolean cifsEnabled;
   private Boolean exportPolicyEnabled;
   private Boolean nfsEnabled;
   private Boolean iscsiEnabled;
   private Boolean fcpEnabled;
   private Boolean nvmeEnabled;
   private String nameServerSwitch;
   private String activeNisDomainName;
   private String state;
   /**
    * activeNisServers is stored as given and is not derived from allNisDomains, unlike
    * getAllInActiveNisServer.
    */
   private Set<String> activeNisServers;
   /**
    * Both getAllInActiveNisDomains and getAllInActiveNisServer loop over this set, so it must be
    * non-null before either is called, or the loop throws NullPointerException.
    */
   private Set<NisDomainDto> allNisDomains;
   private Set<String> dnsServers;
   private Set<String> dnsDomainNames;
   private Set<String> allowedProtocols;
   /**
    * getBytesAvailPercent does not read this field; it computes the available part as bytesTotal
    * minus bytesUsed.
    */
   private Long bytesAvail;
   private Boolean ldapEnabled;
   private Boolean kerberosEnabled;
   /**
    * The Version object and the three int parts are set separately, and nothing here keeps them
    * consistent; unset int parts read as 0.
    */
   private Version version;
   private int versionGeneration;
   private int versionMajor;
   private int versionMinor;
   /**
    * Only setSubType assigns this, by converting the string through VserverSubType.fromOntapValue.
    */
   private VserverSubType subTypeEnum;
   private String subType;
   private String allowedVolumeType;
   /**
    * Primitive ints, so an unset count or limit reads as 0 rather than null.
    */
   private int volumeCount;
   private int maximumVolumes;
   private String resourceKey;
   private SvmDRProtectionInfo svmDRProtectionInfo;
   private String arwState;

   public Set<ManagedObjectReferenceDto> getExportPolicies() {
      return exportPolicies;
   }

   public void setExportPolicies(Set<ManagedObjectReferenceDto> exportPolicies) {
      this.exportPolicies = exportPolicies;
   }

   public Set<ManagedObjectReferenceDto> getSnapshotPolicies() {
      return snapshotPolicies;
   }

   public void setSnapshotPolicies(Set<ManagedObjectReferenceDto> snapshotPolicies) {
      this.snapshotPolicies = snapshotPolicies;
   }

   public ManagedObjectReferenceDto getDefaultSnapshotPolicy() {
      return defaultSnapshotPolicy;
   }

   public void setDefaultSnapshotPolicy(ManagedObjectReferenceDto snapshotPolicy) {
      this.defaultSnapshotPolicy = snapshotPolicy;

   }

   @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
   public ManagedObjectReferenceDto getRootVolume() {
      return rootVolume;
   }

   public void setRootVolume(ManagedObjectReferenceDto rootVolume) {
      this.rootVolume = rootVolume;
   }

   @ExportFormatter(formatterClass = VserverStateExportFieldFormatter.class)
   public String getState() {
      return state;
   }

   public void setState(String state) {
      this.state = state;
   }

   public SvmDRProtectionInfo getSvmDRProtectionInfo() {
      return svmDRProtectionInfo;
   }

   public void setSvmDRProtectionInfo(SvmDRProtectionInfo svmDRProtectionInfo) {
      this.svmDRProtectionInfo = svmDRProtectionInfo;
   }

   public String getNameServerSwitch() {
      return nameServerSwitch;
   }

   public void setNameServerSwitch(String nameServerSwitch) {
      this.nameServerSwitch = nameServerSwitch;
   }

   public String getActiveNisDomainName() {
      return activeNisDomainName;
   }

   public void setActiveNisDomainName(String nisDomainName) {
      this.activeNisDomainName = nisDomainName;
   }

   public Set<NisDomainDto> getAllNisDomains() {
      return allNisDomains;
   }

   public void setAllNisDomains(Set<NisDomainDto> allNisDomains) {
      this.allNisDomains = allNisDomains;
   }

   public String getAllInActiveNisDomains() {
      StringBuilder actieNisDomains = new StringBuilder();

      // Names are joined in the iteration order of whatever Set was stored, and every name is
      // followed by ", ".
      for (NisDomainDto n : allNisDomains) {
         actieNisDomains.append(n.getDomainName());
         actieNisDomains.append(", ");
      }
      // Each domain name is followed by ", ", so this removes the last pair. For domains "a" and
      // "b" the buffer is "a, b, " and the result is "a, b". When allNisDomains is empty the
      // buffer stays empty.
      if (actieNisDomains.length() > 0) {
         actieNisDomains.setLength(actieNisDomains.length() - 2);
      }

      return actieNisDomains.toString();
   }

   public Set<String> getAllInActiveNisServer() {
      // A HashSet merges the servers of all domains, so a server listed under two domains appears
      // once and the order is not kept.
      Set<String> actieNisServers = new HashSet<>();

      for (NisDomainDto n : allNisDomains) {
         // Splitter.on(",") neither trims nor drops empty pieces. "s1, s2" yields "s1" and " s2",
         // and an empty server string yields one empty element. Guava's split throws
         // NullPointerException if getServerNames returns null.
         actieNisServers.addAll(Lists.newArrayList(Splitter.on(",").split(n.getServerNames())));
      }

      return actieNisServers;
   }

   @ExportFormatter(formatterClass = RepositoryExportFieldFormatter.class)
   public Boolean getIsRepository() {
      return isRepository == null ? Boolean.FALSE : isRepository;
   }

   public void setIsRepository(Boolean isRepository) {
      this.isRepository = isRepository;
   }

   @ExportFormatter(formatterClass = EnabledDisabledNotConfiguredExportFieldFormatter.class)
   public Boolean getNisEnabled() {
      return nisEnabled;
   }

   public void setNisEnabled(Boolean nisEnabled) {
      this.nisEnabled = nisEnabled;
   }

   @ExportFormatter(formatterClass = EnabledDisabledNotConfiguredExportFieldFormatter.class)
   public Boolean getDnsEnabled() {
      return dnsEnabled;
   }

   public void setDnsEnabled(Boolean dnsEnabled) {
      this.dnsEnabled = dnsEnabled;
   }

   public Boolean getCifsEnabled() {
      return cifsEnabled;
   }

   public void setCifsEnabled(Boolean cifsEnabled) {
      this.cifsEnabled = cifsEnabled;
   }

   public Boolean getExportPolicyEnabled() {
      return exportPolicyEnabled;
   }

   public void setExportPolicyEnabled(Boolean exportPolicyEnabled) {
      this.exportPolicyEnabled = exportPolicyEnabled;
   }

   public Boolean getNfsEnabled() {
      return nfsEnabled;
   }

   public void setNfsEnabled(Boolean nfsEnabled) {
      this.nfsEnabled = nfsEnabled;
   }

   public Boolean getIscsiEnabled() {
      return iscsiEnabled;
   }

   public void setIscsiEnabled(Boolean iscsiEnabled) {
      this.iscsiEnabled = iscsiEnabled;
   }

   public Boolean getFcpEnabled() {
      return fcpEnabled;
   }

   public void setFcpEnabled(Boolean fcpEnabled) {
      this.fcpEnabled = fcpEnabled;
   }

   public Boolean getNvmeEnabled() {
      return nvmeEnabled;
   }

   public void setNvmeEnabled(Boolean nvmeEnabled) {
      this.nvmeEnabled = nvmeEnabled;
   }

   @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
   public ManagedObjectReferenceDto getCluster() {
      return cluster;
   }

   public void setCluster(ManagedObjectReferenceDto cluster) {
      this.cluster = cluster;
   }

   /**
    * Calls setCluster and returns this, so a DTO can be built by chaining, e.g. new
    * VserverSummaryDto().withCluster(ref).
    */
   public VserverSummaryDto withCluster(ManagedObjectReferenceDto cluster) {
      setCluster(cluster);
      return this;
   }

   public String getClusterFqdn() {
      return clusterFqdn;
   }

   public void setClusterFqdn(String clusterFqdn) {
      this.clusterFqdn = clusterFqdn;
   }

   /**
    * the number of bytes used
    */
   @ExportFormatter(formatterClass = MetricUnitTBExportFieldFormatter.class)
   public Long getBytesUsed() {
      return bytesUsed;
   }

   public void setBytesUsed(Long bytesUsed) {
      this.bytesUsed = bytesUsed;
   }

   /**
    * the number of bytes total
    */
   @ExportFormatter(formatterClass = MetricUnitTBExportFieldFormatter.class)
   public Long getBytesTotal() {
      return bytesTotal;
   }

   public void setBytesTotal(Long bytesTotal) {
      this.bytesTotal = bytesTotal;
   }

   /**
    * get the percentage of total bytes used against total bytes
    */
   public Double getBytesUsedPercent() {
      // The null and zero checks come first, so the division inside calculatePercent never runs
      // with a missing or zero total. With used 250 and total 1000 this passes (250, 1000).
      return bytesUsed == null || bytesTotal == null || bytesTotal == 0 ? null : NumberUtils.calculatePercent(bytesUsed, bytesTotal);
   }

   /**
    * get the percentage of total bytes available against total bytes
    */
   public Double getBytesAvailPercent() {
      // The available part is taken as total minus used, not from bytesAvail. With used 250 and
      // total 1000 this passes (750, 1000). If used exceeds total, the negative difference is
      // passed on unchanged.
      return bytesUsed == null || bytesTotal == null || bytesTotal == 0 ? null : NumberUtils.calculatePercent(bytesTotal - bytesUsed, bytesTotal);
   }

   public void setBytesAvail(Long bytesAvail) {
      this.bytesAvail = bytesAvail;
   }

   /**
    * the number of available bytes
    */
   @ExportFormatter(formatterClass = MetricUnitTBExportFieldFormatter.class)
   public Long getBytesAvail() {
      return bytesAvail;
   }

   public Set<String> getActiveNisServers() {
      return activeNisServers;
   }

   public void setActiveNisServers(Set<String> nisServers) {
      this.activeNisServers = nisServers;
   }

   public Set<String> getDnsServers() {
      return dnsServers;
   }

   public void setDnsServers(Set<String> dnsServers) {
      this.dnsServers = dnsServers;
   }

   @ExportFormatter(formatterClass = IterableExportFieldFormatter.class)
   public Set<String> getDnsDomainNames() {
      return dnsDomainNames;
   }

   public void setDnsDomainNames(Set<String> dnsDomainNames) {
      this.dnsDomainNames = dnsDomainNames;
   }

   @ExportFormatter(formatterClass = IterableExportFieldFormatter.class)
   public Set<String> getAllowedProtocols() {
      return allowedProtocols;
   }

   public void setAllowedProtocols(Set<String> allowedProtocols) {
      this.allowedProtocols = allowedProtocols;
   }

   @ExportFormatter(formatterClass = YesNoExportFieldFormatter.class)
   public Boolean getLdapEnabled() {
      return ldapEnabled;
   }

   public void setLdapEnabled(Boolean ldapEnabled) {
      this.ldapEnabled = ldapEnabled;
   }

   public Boolean getKerberosEnabled() {
      return kerberosEnabled;
   }

   public void setKerberosEnabled(Boolean kerberosEnabled) {
      this.kerberosEnabled = kerberosEnabled;
   }

   public Version getVersion() {
      return version;
   }

   public void setVersion(Version version) {
      this.version = version;
   }

   public int getVersionGeneration() {
      return versionGeneration;
   }

   public void setVersionGeneration(int versionGeneration) {
      this.versionGeneration = versionGeneration;
   }

   public int getVersionMajor() {
      return versionMajor;
   }

   public void setVersionMajor(int versionMajor) {
      this.versionMajor = versionMajor;
   }
   

   public int getVersionMinor() {
      return versionMinor;
   }

   public void setVersionMinor(int versionMinor) {
      this.versionMinor = versionMinor;
   }
   
   public String getAnnotation() {
      return null;
   }

   public String getSubType() {
      return subType;
   }

   public void setSubType(String subType) {
      this.subType = subType;

      // subTypeEnum is recomputed on every call, so the string and the enum stay paired. Assigning
      // subType any other way would leave subTypeEnum stale.
      this.subTypeEnum = VserverSubType.fromOntapValue(subType);
   }

   public VserverSubType getSubTypeEnum() {
      return subTypeEnum;
   }

   public String getAllowedVolumeType() {
      return allowedVolumeType;
   }

   public void setAllowedVolumeType(String allowedVolumeType) {
      this.allowedVolumeType = allowedVolumeType;
   }

   public int getVolumeCount() {
      return volumeCount;
   }

   public void setVolumeCount(int volumeCount) {
      this.volumeCount = volumeCount;
   }

   @ExportFormatter(formatterClass = VserverMaxAllowedVolumesExportFieldFormatter.class)
   public int getMaximumVolumes() {
      return maximumVolumes;
   }

   public void setMaximumVolumes(int maximumVolumes) {
      this.maximumVolumes = maximumVolumes;
   }

   public String getResourceKey() {
      return resourceKey;
   }

   public void setResourceKey(String resourceKey) {
      this.resourceKey = resourceKey;
   }

   public String getArwState() {
      return arwState;
   }

   public void setArwState(String arwState) {
      this.arwState = arwState;
   }
}
