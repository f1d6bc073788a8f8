/*
 * Holds the result of the cf-status call as a mutable bean with one nullable field per output
 * element. Each element is reached through a setter that carries its wire name, type string,
 * optional marker and family names as annotations, a plain getter, and a fluent with-method that
 * sets the same field and returns this instance. List-valued elements also get a varargs
 * with-method that copies its arguments into a new ArrayList. No method validates a value or
 * relates one field to another, so values are stored exactly as passed. equals and hashCode both
 * walk all fifty-four instance fields, so value equality covers the whole response, including the
 * difference between null and empty.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("cf-status")
@Family({"ontap-c","ontap-cluster","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("ENODENOTFOUND")
public class CfStatusResponse implements APIResponse<CfStatusRequest>, Serializable{

  // The stream identifier is pinned to 1, so Java serialization keeps accepting streams after
  // fields are added or removed instead of failing with InvalidClassException. A field missing
  // from an older stream reads back as null, and a field no longer declared is skipped.
  private static final long serialVersionUID = 1L;

  // <backup-io-times>
  private MailboxIoTimesInfo backupIoTimes;

  // Every output element follows the same pattern: this annotated setter, a plain getter and a
  // with-method, all touching one private field. The element's wire name and type string appear
  // only on the setter. A null argument is accepted and leaves the element absent, since nothing
  // here rejects it.
  @Output("backup-io-times")
  @Type("mailbox-io-times-info")
  @Optional
  @Family("ontap-cluster")
  public void setBackupIoTimes(MailboxIoTimesInfo backupIoTimes) {
    this.backupIoTimes = backupIoTimes;
  }
  
  public MailboxIoTimesInfo getBackupIoTimes() {
    return this.backupIoTimes;
  }

  // With-methods set the field on this same object and return it. A chain such as new
  // CfStatusResponse().withName(n).withPartner(p) therefore builds one instance step by step.
  // Calling a with-method on a shared response changes it for every holder; it does not produce a
  // copy.
  public CfStatusResponse withBackupIoTimes(MailboxIoTimesInfo backupIoTimes) {
    this.backupIoTimes = backupIoTimes;
    return this;
  }

  // <backup-mailbox-status>
  private List<MailboxStatusInfo> backupMailboxStatus;

  // The list is stored by reference, not copied. Later additions or removals the caller makes to
  // the list it passed show up in this response and in its equals and hashCode results.
  @Output("backup-mailbox-status")
  @Type("mailbox-status-info[]")
  @Optional
  @Family("ontap-cluster")
  public void setBackupMailboxStatus(List<MailboxStatusInfo> backupMailboxStatus) {
    this.backupMailboxStatus = backupMailboxStatus;
  }
  
  // The getter hands out the stored list itself, which is null when the element was never set.
  // Callers that iterate it must check for null, and changing the returned list changes this
  // response.
  public List<MailboxStatusInfo> getBackupMailboxStatus() {
    return this.backupMailboxStatus;
  }

  public CfStatusResponse withBackupMailboxStatus(List<MailboxStatusInfo> backupMailboxStatus) {
    this.backupMailboxStatus = backupMailboxStatus;
    return this;
  }

  // The arguments are copied into a new ArrayList because Arrays.asList returns a fixed-size view
  // backed by the varargs array; the copy can grow and no longer shares that array. Calling it
  // with no arguments stores an empty list, not null, and equals treats the two as different. For
  // example, calling withBackupMailboxStatus() on one response and nothing on another makes equals
  // return false. Passing an explicit null array makes Arrays.asList throw NullPointerException.
  public CfStatusResponse withBackupMailboxStatus(MailboxStatusInfo... backupMailboxStatus) {
    this.backupMailboxStatus = new ArrayList<MailboxStatusInfo>(
      Arrays.asList(backupMailboxStatus));
    return this;
  }

  // <booting-received>
  private Long bootingReceived;

  // Counts like this one are boxed Long so that an unset element stays null. Code that unboxes the
  // getter result, such as long n = r.getBootingReceived(), throws NullPointerException when the
  // element was never set. The type string says integer, but the field itself holds the full long
  // range.
  @Output("booting-received")
  @Type("integer")
  @Family("ontap-cluster")
  public void setBootingReceived(Long bootingReceived) {
    this.bootingReceived = bootingReceived;
  }
  
  public Long getBootingReceived() {
    return this.bootingReceived;
  }

  public CfStatusResponse withBootingReceived(Long bootingReceived) {
    this.bootingReceived = bootingReceived;
    return this;
  }

  // <control-partner-aggregates>
  private Boolean controlPartnerAggregates;

  @Output("control-partner-aggregates")
  @Type("boolean")
  @Family("ontap-cluster")
  public void setControlPartnerAggregates(Boolean controlPartnerAggregates) {
    this.controlPartnerAggregates = controlPartnerAggregates;
  }
  
  // Boolean accessors use the is prefix but still return the boxed Boolean, which can be null. A
  // test like if (r.isControlPartnerAggregates()) unboxes the value and throws
  // NullPointerException when the element was absent.
  // Boolean.TRUE.equals(r.isControlPartnerAggregates()) treats absent as false instead.
  public Boolean isControlPartnerAggregates() {
    return this.controlPartnerAggregates;
  }

  public CfStatusResponse withControlPartnerAggregates(Boolean controlPartnerAggregates) {
    this.controlPartnerAggregates = controlPartnerAggregates;
    return this;
  }

  // <current-giveback-module>
  private String currentGivebackModule;

  @Output("current-giveback-module")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setCurrentGivebackModule(String currentGivebackModule) {
    this.currentGivebackModule = currentGivebackModule;
  }
  
  public String getCurrentGivebackModule() {
    return this.currentGivebackModule;
  }

  public CfStatusResponse withCurrentGivebackModule(String currentGivebackModule) {
    this.currentGivebackModule = currentGivebackModule;
    return this;
  }

  // <current-mode>
  private String currentMode;

  // This setter carries neither @Optional nor @Family, like those for current-time, is-enabled,
  // is-interconnect-up and partner. The field is still nullable, and nothing here requires it to
  // be set before the response is used or compared.
  @Output("current-mode")
  @Type("string")
  public void setCurrentMode(String currentMode) {
    this.currentMode = currentMode;
  }
  
  public String getCurrentMode() {
    return this.currentMode;
  }

  public CfStatusResponse withCurrentMode(String currentMode) {
    this.currentMode = currentMode;
    return this;
  }

  // <current-resource-table-entry>
  private String currentResourceTableEntry;

  @Output("current-resource-table-entry")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setCurrentResourceTableEntry(String currentResourceTableEntry) {
    this.currentResourceTableEntry = currentResourceTableEntry;
  }
  
  public String getCurrentResourceTableEntry() {
    return this.currentResourceTableEntry;
  }

  public CfStatusResponse withCurrentResourceTableEntry(String currentResourceTableEntry) {
    this.currentResourceTableEntry = currentResourceTableEntry;
    return this;
  }

  // <current-resource-table-entry-index>
  private Long currentResourceTableEntryIndex;

  // The index is stored independently of resource-table and max-resource-table-index, and nothing
  // here checks that it falls within either. A value of 7 alongside a three-entry table is kept as
  // given.
  @Output("current-resource-table-entry-index")
  @Type("integer")
  @Optional
  @Family("ontap-cluster")
  public void setCurrentResourceTableEntryIndex(Long currentResourceTableEntryIndex) {
    this.currentResourceTableEntryIndex = currentResourceTableEntryIndex;
  }
  
  public Long getCurrentResourceTableEntryIndex() {
    return this.currentResourceTableEntryIndex;
  }

  public CfStatusResponse withCurrentResourceTableEntryIndex(Long currentResourceTableEntryIndex) {
    this.currentResourceTableEntryIndex = currentResourceTableEntryIndex;
    return this;
  }

  // <current-takeover-module>
  private String currentTakeoverModule;

  @Output("current-takeover-module")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setCurrentTakeoverModule(String currentTakeoverModule) {
    this.currentTakeoverModule = currentTakeoverModule;
  }
  
  public String getCurrentTakeoverModule() {
    return this.currentTakeoverModule;
  }

  public CfStatusResponse withCurrentTakeoverModule(String currentTakeoverModule) {
    this.currentTakeoverModule = currentTakeoverModule;
    return this;
  }

  // <current-time>
  private DateTime currentTime;

  // The Java type is a Joda DateTime while the type string says integer; no conversion happens in
  // this class. equals compares DateTime values with DateTime.equals, which matches both the
  // millisecond instant and the chronology with its time zone. The same moment held in UTC on one
  // response and in another zone on the other therefore makes the two responses unequal.
  @Output("current-time")
  @Type("integer")
  public void setCurrentTime(DateTime currentTime) {
    this.currentTime = currentTime;
  }
  
  public DateTime getCurrentTime() {
    return this.currentTime;
  }

  public CfStatusResponse withCurrentTime(DateTime currentTime) {
    this.currentTime = currentTime;
    return this;
  }

  // <fanta-reloc-aggr-count>
  private Long fantaRelocAggrCount;

  @Output("fanta-reloc-aggr-count")
  @Type("integer")
  @Optional
  @Family("ontap-cluster")
  public void setFantaRelocAggrCount(Long fantaRelocAggrCount) {
    this.fantaRelocAggrCount = fantaRelocAggrCount;
  }
  
  public Long getFantaRelocAggrCount() {
    return this.fantaRelocAggrCount;
  }

  public CfStatusResponse withFantaRelocAggrCount(Long fantaRelocAggrCount) {
    this.fantaRelocAggrCount = fantaRelocAggrCount;
    return this;
  }

  // <firmware-received>
  private Long firmwareReceived;

  @Output("firmware-received")
  @Type("integer")
  @Family("ontap-cluster")
  public void setFirmwareReceived(Long firmwareReceived) {
    this.firmwareReceived = firmwareReceived;
  }
  
  public Long getFirmwareReceived() {
    return this.firmwareReceived;
  }

  public CfStatusResponse withFirmwareReceived(Long firmwareReceived) {
    this.firmwareReceived = firmwareReceived;
    return this;
  }

  // <giveback-failure-reason>
  private String givebackFailureReason;

  // Failure reasons are plain strings kept apart from the matching state fields. Setting a new
  // giveback-state does not clear a giveback-failure-reason set earlier on the same instance, so
  // an outdated reason stays until it is overwritten.
  @Output("giveback-failure-reason")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setGivebackFailureReason(String givebackFailureReason) {
    this.givebackFailureReason = givebackFailureReason;
  }
  
  public String getGivebackFailureReason() {
    return this.givebackFailureReason;
  }

  public CfStatusResponse withGivebackFailureReason(String givebackFailureReason) {
    this.givebackFailureReason = givebackFailureReason;
    return this;
  }

  // <giveback-state>
  private String givebackState;

  // This is one of three setters, with node-state and takeover-state, that also carries
  // @Internable. The field is still an ordinary String, and equals compares it by content, not by
  // reference.
  @Output("giveback-state")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  @Internable
  public void setGivebackState(String givebackState) {
    this.givebackState = givebackState;
  }
  
  public String getGivebackState() {
    return this.givebackState;
  }

  public CfStatusResponse withGivebackState(String givebackState) {
    this.givebackState = givebackState;
    return this;
  }

  // <interconnect-links>
  private String interconnectLinks;

  @Output("interconnect-links")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setInterconnectLinks(String interconnectLinks) {
    this.interconnectLinks = interconnectLinks;
  }
  
  public String getInterconnectLinks() {
    return this.interconnectLinks;
  }

  public CfStatusResponse withInterconnectLinks(String interconnectLinks) {
    this.interconnectLinks = interconnectLinks;
    return this;
  }

  // <interconnect-type>
  private String interconnectType;

  @Output("interconnect-type")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setInterconnectType(String interconnectType) {
    this.interconnectType = interconnectType;
  }
  
  public String getInterconnectType() {
    return this.interconnectType;
  }

  public CfStatusResponse withInterconnectType(String interconnectType) {
    this.interconnectType = interconnectType;
    return this;
  }

  // <is-enabled>
  private Boolean enabled;

  // The wire name is-enabled maps to the field enabled and to setEnabled, isEnabled and
  // withEnabled, so the is prefix appears only in the wire name and the getter. is-interconnect-up
  // follows the same mapping, so search by the bare field name when tracing equals or hashCode.
  @Output("is-enabled")
  @Type("boolean")
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }
  
  public Boolean isEnabled() {
    return this.enabled;
  }

  public CfStatusResponse withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  // <is-interconnect-up>
  private Boolean interconnectUp;

  @Output("is-interconnect-up")
  @Type("boolean")
  public void setInterconnectUp(Boolean interconnectUp) {
    this.interconnectUp = interconnectUp;
  }
  
  public Boolean isInterconnectUp() {
    return this.interconnectUp;
  }

  public CfStatusResponse withInterconnectUp(Boolean interconnectUp) {
    this.interconnectUp = interconnectUp;
    return this;
  }

  // <kill-packets>
  private Boolean killPackets;

  @Output("kill-packets")
  @Type("boolean")
  @Family("ontap-cluster")
  public void setKillPackets(Boolean killPackets) {
    this.killPackets = killPackets;
  }
  
  public Boolean isKillPackets() {
    return this.killPackets;
  }

  public CfStatusResponse withKillPackets(Boolean killPackets) {
    this.killPackets = killPackets;
    return this;
  }

  // <local-firmware-progress>
  private Long localFirmwareProgress;

  // Progress values are stored as plain Long with no bound check. Any long, including a negative
  // one, is kept exactly as passed.
  @Output("local-firmware-progress")
  @Type("integer")
  @Optional
  @Family("ontap-cluster")
  public void setLocalFirmwareProgress(Long localFirmwareProgress) {
    this.localFirmwareProgress = localFirmwareProgress;
  }
  
  public Long getLocalFirmwareProgress() {
    return this.localFirmwareProgress;
  }

  public CfStatusResponse withLocalFirmwareProgress(Long localFirmwareProgress) {
    this.localFirmwareProgress = localFirmwareProgress;
    return this;
  }

  // <local-firmware-state>
  private String localFirmwareState;

  @Output("local-firmware-state")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setLocalFirmwareState(String localFirmwareState) {
    this.localFirmwareState = localFirmwareState;
  }
  
  public String getLocalFirmwareState() {
    return this.localFirmwareState;
  }

  public CfStatusResponse withLocalFirmwareState(String localFirmwareState) {
    this.localFirmwareState = localFirmwareState;
    return this;
  }

  // <local-in-headswap>
  private Boolean localInHeadswap;

  // Together with new-partner-sysid and partner-in-headswap, this is one of three setters whose
  // @Family names both ontap-c and ontap-cluster. No setter here names vfiler, so that family
  // appears only at class level.
  @Output("local-in-headswap")
  @Type("boolean")
  @Optional
  @Family({"ontap-c","ontap-cluster"})
  public void setLocalInHeadswap(Boolean localInHeadswap) {
    this.localInHeadswap = localInHeadswap;
  }
  
  public Boolean isLocalInHeadswap() {
    return this.localInHeadswap;
  }

  public CfStatusResponse withLocalInHeadswap(Boolean localInHeadswap) {
    this.localInHeadswap = localInHeadswap;
    return this;
  }

  // <local-mailbox-disks>
  private List<SfDiskInfo> localMailboxDisks;

  @Output("local-mailbox-disks")
  @Type("sf-disk-info[]")
  @Optional
  @Family("ontap-cluster")
  public void setLocalMailboxDisks(List<SfDiskInfo> localMailboxDisks) {
    this.localMailboxDisks = localMailboxDisks;
  }
  
  public List<SfDiskInfo> getLocalMailboxDisks() {
    return this.localMailboxDisks;
  }

  public CfStatusResponse withLocalMailboxDisks(List<SfDiskInfo> localMailboxDisks) {
    this.localMailboxDisks = localMailboxDisks;
    return this;
  }

  // This copies the arguments the same way as the other varargs with-methods. The copy is shallow:
  // the new list shares the SfDiskInfo objects with the caller, so later changes to one of those
  // objects show in this response.
  public CfStatusResponse withLocalMailboxDisks(SfDiskInfo... localMailboxDisks) {
    this.localMailboxDisks = new ArrayList<SfDiskInfo>(
      Arrays.asList(localMailboxDisks));
    return this;
  }

  // <local-missing-disks>
  private List<SfDiskInfo> localMissingDisks;

  @Output("local-missing-disks")
  @Type("sf-disk-info[]")
  @Optional
  @Family("ontap-cluster")
  public void setLocalMissingDisks(List<SfDiskInfo> localMissingDisks) {
    this.localMissingDisks = localMissingDisks;
  }
  
  public List<SfDiskInfo> getLocalMissingDisks() {
    return this.localMissingDisks;
  }

  public CfStatusResponse withLocalMissingDisks(List<SfDiskInfo> localMissingDisks) {
    this.localMissingDisks = localMissingDisks;
    return this;
  }

  public CfStatusResponse withLocalMissingDisks(SfDiskInfo... localMissingDisks) {
    this.localMissingDisks = new ArrayList<SfDiskInfo>(
      Arrays.asList(localMissingDisks));
    return this;
  }

  // <logs-unsynced-count>
  private Long logsUnsyncedCount;

  @Output("logs-unsynced-count")
  @Type("integer")
  @Family("ontap-cluster")
  public void setLogsUnsyncedCount(Long logsUnsyncedCount) {
    this.logsUnsyncedCount = logsUnsyncedCount;
  }
  
  public Long getLogsUnsyncedCount() {
    return this.logsUnsyncedCount;
  }

  public CfStatusResponse withLogsUnsyncedCount(Long logsUnsyncedCount) {
    this.logsUnsyncedCount = logsUnsyncedCount;
    return this;
  }

  // <max-resource-table-index>
  private Long maxResourceTableIndex;

  @Output("max-resource-table-index")
  @Type("integer")
  @Optional
  @Family("ontap-cluster")
  public void setMaxResourceTableIndex(Long maxResourceTableIndex) {
    this.maxResourceTableIndex = maxResourceTableIndex;
  }
  
  public Long getMaxResourceTableIndex() {
    return this.maxResourceTableIndex;
  }

  public CfStatusResponse withMaxResourceTableIndex(Long maxResourceTableIndex) {
    this.maxResourceTableIndex = maxResourceTableIndex;
    return this;
  }

  // <name>
  private String name;

  @Output("name")
  @Type("string")
  @Family("ontap-cluster")
  public void setName(String name) {
    this.name = name;
  }
  
  public String getName() {
    return this.name;
  }

  public CfStatusResponse withName(String name) {
    this.name = name;
    return this;
  }

  // <new-partner-sysid>
  private Long newPartnerSysid;

  @Output("new-partner-sysid")
  @Type("integer")
  @Optional
  @Family({"ontap-c","ontap-cluster"})
  public void setNewPartnerSysid(Long newPartnerSysid) {
    this.newPartnerSysid = newPartnerSysid;
  }
  
  public Long getNewPartnerSysid() {
    return this.newPartnerSysid;
  }

  public CfStatusResponse withNewPartnerSysid(Long newPartnerSysid) {
    this.newPartnerSysid = newPartnerSysid;
    return this;
  }

  // <node-state>
  private String nodeState;

  @Output("node-state")
  @Type("string")
  @Optional
  @Internable
  public void setNodeState(String nodeState) {
    this.nodeState = nodeState;
  }
  
  public String getNodeState() {
    return this.nodeState;
  }

  public CfStatusResponse withNodeState(String nodeState) {
    this.nodeState = nodeState;
    return this;
  }

  // <nvram-id>
  private Long nvramId;

  // Local and partner identifiers such as nvram-id and partner-nvram-id are separate Long fields.
  // Nothing here compares them or requires both to be present.
  @Output("nvram-id")
  @Type("integer")
  @Family("ontap-cluster")
  public void setNvramId(Long nvramId) {
    this.nvramId = nvramId;
  }
  
  public Long getNvramId() {
    return this.nvramId;
  }

  public CfStatusResponse withNvramId(Long nvramId) {
    this.nvramId = nvramId;
    return this;
  }

  // <partner>
  private String partner;

  @Output("partner")
  @Type("string")
  public void setPartner(String partner) {
    this.partner = partner;
  }
  
  public String getPartner() {
    return this.partner;
  }

  public CfStatusResponse withPartner(String partner) {
    this.partner = partner;
    return this;
  }

  // <partner-firmware-progress>
  private Long partnerFirmwareProgress;

  @Output("partner-firmware-progress")
  @Type("integer")
  @Optional
  @Family("ontap-cluster")
  public void setPartnerFirmwareProgress(Long partnerFirmwareProgress) {
    this.partnerFirmwareProgress = partnerFirmwareProgress;
  }
  
  public Long getPartnerFirmwareProgress() {
    return this.partnerFirmwareProgress;
  }

  public CfStatusResponse withPartnerFirmwareProgress(Long partnerFirmwareProgress) {
    this.partnerFirmwareProgress = partnerFirmwareProgress;
    return this;
  }

  // <partner-firmware-state>
  private String partnerFirmwareState;

  @Output("partner-firmware-state")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setPartnerFirmwareState(String partnerFirmwareState) {
    this.partnerFirmwareState = partnerFirmwareState;
  }
  
  public String getPartnerFirmwareState() {
    return this.partnerFirmwareState;
  }

  public CfStatusResponse withPartnerFirmwareState(String partnerFirmwareState) {
    this.partnerFirmwareState = partnerFirmwareState;
    return this;
  }

  // <partner-in-headswap>
  private Boolean partnerInHeadswap;

  @Output("partner-in-headswap")
  @Type("boolean")
  @Optional
  @Family({"ontap-c","ontap-cluster"})
  public void setPartnerInHeadswap(Boolean partnerInHeadswap) {
    this.partnerInHeadswap = partnerInHeadswap;
  }
  
  public Boolean isPartnerInHeadswap() {
    return this.partnerInHeadswap;
  }

  public CfStatusResponse withPartnerInHeadswap(Boolean partnerInHeadswap) {
    this.partnerInHeadswap = partnerInHeadswap;
    return this;
  }

  // <partner-mailbox-disks>
  private List<SfDiskInfo> partnerMailboxDisks;

  @Output("partner-mailbox-disks")
  @Type("sf-disk-info[]")
  @Optional
  @Family("ontap-cluster")
  public void setPartnerMailboxDisks(List<SfDiskInfo> partnerMailboxDisks) {
    this.partnerMailboxDisks = partnerMailboxDisks;
  }
  
  public List<SfDiskInfo> getPartnerMailboxDisks() {
    return this.partnerMailboxDisks;
  }

  public CfStatusResponse withPartnerMailboxDisks(List<SfDiskInfo> partnerMailboxDisks) {
    this.partnerMailboxDisks = partnerMailboxDisks;
    return this;
  }

  public CfStatusResponse withPartnerMailboxDisks(SfDiskInfo... partnerMailboxDisks) {
    this.partnerMailboxDisks = new ArrayList<SfDiskInfo>(
      Arrays.asList(partnerMailboxDisks));
    return this;
  }

  // <partner-missing-disks>
  private List<SfDiskInfo> partnerMissingDisks;

  @Output("partner-missing-disks")
  @Type("sf-disk-info[]")
  @Optional
  @Family("ontap-cluster")
  public void setPartnerMissingDisks(List<SfDiskInfo> partnerMissingDisks) {
    this.partnerMissingDisks = partnerMissingDisks;
  }
  
  public List<SfDiskInfo> getPartnerMissingDisks() {
    return this.partnerMissingDisks;
  }

  public CfStatusResponse withPartnerMissingDisks(List<SfDiskInfo> partnerMissingDisks) {
    this.partnerMissingDisks = partnerMissingDisks;
    return this;
  }

  public CfStatusResponse withPartnerMissingDisks(SfDiskInfo... partnerMissingDisks) {
    this.partnerMissingDisks = new ArrayList<SfDiskInfo>(
      Arrays.asList(partnerMissingDisks));
    return this;
  }

  // <partner-name>
  private String partnerName;

  @Output("partner-name")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  public void setPartnerName(String partnerName) {
    this.partnerName = partnerName;
  }
  
  public String getPartnerName() {
    return this.partnerName;
  }

  public CfStatusResponse withPartnerName(String partnerName) {
    this.partnerName = partnerName;
    return this;
  }

  // <partner-nvram-id>
  private Long partnerNvramId;

  @Output("partner-nvram-id")
  @Type("integer")
  @Optional
  @Family("ontap-cluster")
  public void setPartnerNvramId(Long partnerNvramId) {
    this.partnerNvramId = partnerNvramId;
  }
  
  public Long getPartnerNvramId() {
    return this.partnerNvramId;
  }

  public CfStatusResponse withPartnerNvramId(Long partnerNvramId) {
    this.partnerNvramId = partnerNvramId;
    return this;
  }

  // <primary-io-times>
  private MailboxIoTimesInfo primaryIoTimes;

  @Output("primary-io-times")
  @Type("mailbox-io-times-info")
  @Optional
  @Family("ontap-cluster")
  public void setPrimaryIoTimes(MailboxIoTimesInfo primaryIoTimes) {
    this.primaryIoTimes = primaryIoTimes;
  }
  
  public MailboxIoTimesInfo getPrimaryIoTimes() {
    return this.primaryIoTimes;
  }

  public CfStatusResponse withPrimaryIoTimes(MailboxIoTimesInfo primaryIoTimes) {
    this.primaryIoTimes = primaryIoTimes;
    return this;
  }

  // <primary-mailbox-status>
  private List<MailboxStatusInfo> primaryMailboxStatus;

  @Output("primary-mailbox-status")
  @Type("mailbox-status-info[]")
  @Optional
  @Family("ontap-cluster")
  public void setPrimaryMailboxStatus(List<MailboxStatusInfo> primaryMailboxStatus) {
    this.primaryMailboxStatus = primaryMailboxStatus;
  }
  
  public List<MailboxStatusInfo> getPrimaryMailboxStatus() {
    return this.primaryMailboxStatus;
  }

  public CfStatusResponse withPrimaryMailboxStatus(List<MailboxStatusInfo> primaryMailboxStatus) {
    this.primaryMailboxStatus = primaryMailboxStatus;
    return this;
  }

  public CfStatusResponse withPrimaryMailboxStatus(MailboxStatusInfo... primaryMailboxStatus) {
    this.primaryMailboxStatus = new ArrayList<MailboxStatusInfo>(
      Arrays.asList(primaryMailboxStatus));
    return this;
  }

  // <resource-table>
  private List<ResourceTableInfo> resourceTable;

  // The table list and current-resource-table-entry are stored separately, and the entry string is
  // never looked up in this list. Replacing or shrinking the table therefore leaves the current
  // entry and its index unchanged.
  @Output("resource-table")
  @Type("resource-table-info[]")
  @Optional
  @Family("ontap-cluster")
  public void setResourceTable(List<ResourceTableInfo> resourceTable) {
    this.resourceTable = resourceTable;
  }
  
  public List<ResourceTableInfo> getResourceTable() {
    return this.resourceTable;
  }

  public CfStatusResponse withResourceTable(List<ResourceTableInfo> resourceTable) {
    this.resourceTable = resourceTable;
    return this;
  }

  public CfStatusResponse withResourceTable(ResourceTableInfo... resourceTable) {
    this.resourceTable = new ArrayList<ResourceTableInfo>(
      Arrays.asList(resourceTable));
    return this;
  }

  // <sf-options>
  private SfOptionsInfo sfOptions;

  @Output("sf-options")
  @Type("sf-options-info")
  @Optional
  @Family("ontap-cluster")
  public void setSfOptions(SfOptionsInfo sfOptions) {
    this.sfOptions = sfOptions;
  }
  
  public SfOptionsInfo getSfOptions() {
    return this.sfOptions;
  }

  public CfStatusResponse withSfOptions(SfOptionsInfo sfOptions) {
    this.sfOptions = sfOptions;
    return this;
  }

  // <state>
  private String state;

  @Output("state")
  @Type("string")
  @Optional
  public void setState(String state) {
    this.state = state;
  }
  
  public String getState() {
    return this.state;
  }

  public CfStatusResponse withState(String state) {
    this.state = state;
    return this;
  }

  // <takeover-by-partner-not-possible-reason>
  private List<TakeoverInfo> takeoverByPartnerNotPossibleReason;

  @Output("takeover-by-partner-not-possible-reason")
  @Type("takeover-info[]")
  @Optional
  @Family("ontap-cluster")
  public void setTakeoverByPartnerNotPossibleReason(List<TakeoverInfo> takeoverByPartnerNotPossibleReason) {
    this.takeoverByPartnerNotPossibleReason = takeoverByPartnerNotPossibleReason;
  }
  
  public List<TakeoverInfo> getTakeoverByPartnerNotPossibleReason() {
    return this.takeoverByPartnerNotPossibleReason;
  }

  public CfStatusResponse withTakeoverByPartnerNotPossibleReason(List<TakeoverInfo> takeoverByPartnerNotPossibleReason) {
    this.takeoverByPartnerNotPossibleReason = takeoverByPartnerNotPossibleReason;
    return this;
  }

  public CfStatusResponse withTakeoverByPartnerNotPossibleReason(TakeoverInfo... takeoverByPartnerNotPossibleReason) {
    this.takeoverByPartnerNotPossibleReason = new ArrayList<TakeoverInfo>(
      Arrays.asList(takeoverByPartnerNotPossibleReason));
    return this;
  }

  // <takeover-by-partner-possible>
  private Boolean takeoverByPartnerPossible;

  // The takeover-by-partner-possible flag and its list of reasons are independent fields. Setting
  // the flag to true does not clear a reasons list set earlier, so one response can carry both.
  @Output("takeover-by-partner-possible")
  @Type("boolean")
  @Family("ontap-cluster")
  public void setTakeoverByPartnerPossible(Boolean takeoverByPartnerPossible) {
    this.takeoverByPartnerPossible = takeoverByPartnerPossible;
  }
  
  public Boolean isTakeoverByPartnerPossible() {
    return this.takeoverByPartnerPossible;
  }

  public CfStatusResponse withTakeoverByPartnerPossible(Boolean takeoverByPartnerPossible) {
    this.takeoverByPartnerPossible = takeoverByPartnerPossible;
    return this;
  }

  // <takeover-failure-reason>
  private String takeoverFailureReason;

  // takeover-failure-reason is likewise independent of takeover-state. Updating the state on a
  // reused instance leaves the previous reason in place unless it is set again.
  @Output("takeover-failure-reason")
  @Type("string")
  @Optional
  public void setTakeoverFailureReason(String takeoverFailureReason) {
    this.takeoverFailureReason = takeoverFailureReason;
  }
  
  public String getTakeoverFailureReason() {
    return this.takeoverFailureReason;
  }

  public CfStatusResponse withTakeoverFailureReason(String takeoverFailureReason) {
    this.takeoverFailureReason = takeoverFailureReason;
    return this;
  }

  // <takeover-of-partner-not-possible-reason>
  private List<TakeoverInfo> takeoverOfPartnerNotPossibleReason;

  @Output("takeover-of-partner-not-possible-reason")
  @Type("takeover-info[]")
  @Optional
  @Family("ontap-cluster")
  public void setTakeoverOfPartnerNotPossibleReason(List<TakeoverInfo> takeoverOfPartnerNotPossibleReason) {
    this.takeoverOfPartnerNotPossibleReason = takeoverOfPartnerNotPossibleReason;
  }
  
  public List<TakeoverInfo> getTakeoverOfPartnerNotPossibleReason() {
    return this.takeoverOfPartnerNotPossibleReason;
  }

  public CfStatusResponse withTakeoverOfPartnerNotPossibleReason(List<TakeoverInfo> takeoverOfPartnerNotPossibleReason) {
    this.takeoverOfPartnerNotPossibleReason = takeoverOfPartnerNotPossibleReason;
    return this;
  }

  // With no arguments this stores an empty reasons list, which equals treats as different from
  // never having set the element.
  public CfStatusResponse withTakeoverOfPartnerNotPossibleReason(TakeoverInfo... takeoverOfPartnerNotPossibleReason) {
    this.takeoverOfPartnerNotPossibleReason = new ArrayList<TakeoverInfo>(
      Arrays.asList(takeoverOfPartnerNotPossibleReason));
    return this;
  }

  // <takeover-possible>
  private Boolean takeoverPossible;

  // takeover-possible and takeover-of-partner-not-possible-reason are not kept consistent either,
  // so each must be set on its own.
  @Output("takeover-possible")
  @Type("boolean")
  @Family("ontap-cluster")
  public void setTakeoverPossible(Boolean takeoverPossible) {
    this.takeoverPossible = takeoverPossible;
  }
  
  public Boolean isTakeoverPossible() {
    return this.takeoverPossible;
  }

  public CfStatusResponse withTakeoverPossible(Boolean takeoverPossible) {
    this.takeoverPossible = takeoverPossible;
    return this;
  }

  // <takeover-state>
  private String takeoverState;

  @Output("takeover-state")
  @Type("string")
  @Optional
  @Family("ontap-cluster")
  @Internable
  public void setTakeoverState(String takeoverState) {
    this.takeoverState = takeoverState;
  }
  
  public String getTakeoverState() {
    return this.takeoverState;
  }

  public CfStatusResponse withTakeoverState(String takeoverState) {
    this.takeoverState = takeoverState;
    return this;
  }

  // <time-since-takeover>
  private Long timeSinceTakeover;

  // Durations like this one are stored as raw Long values, with no unit conversion and no range
  // check. Zero and negative numbers are kept as given.
  @Output("time-since-takeover")
  @Type("integer")
  @Optional
  @Family("ontap-cluster")
  public void setTimeSinceTakeover(Long timeSinceTakeover) {
    this.timeSinceTakeover = timeSinceTakeover;
  }
  
  public Long getTimeSinceTakeover() {
    return this.timeSinceTakeover;
  }

  public CfStatusResponse withTimeSinceTakeover(Long timeSinceTakeover) {
    this.timeSinceTakeover = timeSinceTakeover;
    return this;
  }

  // <time-until-auto-giveback>
  private Long timeUntilAutoGiveback;

  @Output("time-until-auto-giveback")
  @Type("integer")
  @Optional
  @Family("ontap-cluster")
  public void setTimeUntilAutoGiveback(Long timeUntilAutoGiveback) {
    this.timeUntilAutoGiveback = timeUntilAutoGiveback;
  }
  
  public Long getTimeUntilAutoGiveback() {
    return this.timeUntilAutoGiveback;
  }

  public CfStatusResponse withTimeUntilAutoGiveback(Long timeUntilAutoGiveback) {
    this.timeUntilAutoGiveback = timeUntilAutoGiveback;
    return this;
  }

  // <time-until-takeover>
  private Long timeUntilTakeover;

  @Output("time-until-takeover")
  @Type("integer")
  @Optional
  public void setTimeUntilTakeover(Long timeUntilTakeover) {
    this.timeUntilTakeover = timeUntilTakeover;
  }
  
  public Long getTimeUntilTakeover() {
    return this.timeUntilTakeover;
  }

  public CfStatusResponse withTimeUntilTakeover(Long timeUntilTakeover) {
    this.timeUntilTakeover = timeUntilTakeover;
    return this;
  }

  // <timeouts>
  private TimeoutInfo timeouts;

  // Nested info objects are held by reference. equals delegates to TimeoutInfo.equals, so whether
  // two responses with matching timeouts compare equal depends on that class.
  @Output("timeouts")
  @Type("timeout-info")
  @Family("ontap-cluster")
  public void setTimeouts(TimeoutInfo timeouts) {
    this.timeouts = timeouts;
  }
  
  public TimeoutInfo getTimeouts() {
    return this.timeouts;
  }

  public CfStatusResponse withTimeouts(TimeoutInfo timeouts) {
    this.timeouts = timeouts;
    return this;
  }

  // <transit-event-time>
  private DateTime transitEventTime;

  // The same DateTime caveat as current-time applies: equality includes the chronology and time
  // zone, not only the instant.
  @Output("transit-event-time")
  @Type("integer")
  @Family("ontap-cluster")
  public void setTransitEventTime(DateTime transitEventTime) {
    this.transitEventTime = transitEventTime;
  }
  
  public DateTime getTransitEventTime() {
    return this.transitEventTime;
  }

  public CfStatusResponse withTransitEventTime(DateTime transitEventTime) {
    this.transitEventTime = transitEventTime;
    return this;
  }

  // equals compares every instance field in declaration order. A field added to the class must be
  // appended here and in hashCode. Otherwise two responses that differ only in that field would
  // compare equal, or equal responses could hash differently.
  @Override
  public boolean equals(Object obj) {
    // This is an identity shortcut: an object always equals itself, and returning here skips all
    // fifty-four comparisons.
    if (obj == this) return true;
    // instanceof is false for null, so equals(null) returns false before the cast. It also accepts
    // subclasses of CfStatusResponse, which are then compared on these fields alone.
    if (!(obj instanceof CfStatusResponse)) return false;
    CfStatusResponse that = (CfStatusResponse) obj;
    // EqualsBuilder stops comparing once it has recorded a mismatch, so later fields are not
    // examined after the first difference. For each pair it treats two nulls as equal and one null
    // as unequal, and otherwise calls equals. Lists therefore compare element by element in order:
    // [a, b] differs from [b, a], and a null list differs from an empty one.
    return new EqualsBuilder()
      .append(this.backupIoTimes, that.backupIoTimes)
      .append(this.backupMailboxStatus, that.backupMailboxStatus)
      .append(this.bootingReceived, that.bootingReceived)
      .append(this.controlPartnerAggregates, that.controlPartnerAggregates)
      .append(this.currentGivebackModule, that.currentGivebackModule)
      .append(this.currentMode, that.currentMode)
      .append(this.currentResourceTableEntry, that.currentResourceTableEntry)
      .append(this.currentResourceTableEntryIndex, that.currentResourceTableEntryIndex)
      .append(this.currentTakeoverModule, that.currentTakeoverModule)
      .append(this.currentTime, that.currentTime)
      .append(this.fantaRelocAggrCount, that.fantaRelocAggrCount)
      .append(this.firmwareReceived, that.firmwareReceived)
      .append(this.givebackFailureReason, that.givebackFailureReason)
      .append(this.givebackState, that.givebackState)
      .append(this.interconnectLinks, that.interconnectLinks)
      .append(this.interconnectType, that.interconnectType)
      .append(this.enabled, that.enabled)
      .append(this.interconnectUp, that.interconnectUp)
      .append(this.killPackets, that.killPackets)
      .append(this.localFirmwareProgress, that.localFirmwareProgress)
      .append(this.localFirmwareState, that.localFirmwareState)
      .append(this.localInHeadswap, that.localInHeadswap)
      .append(this.localMailboxDisks, that.localMailboxDisks)
      .append(this.localMissingDisks, that.localMissingDisks)
      .append(this.logsUnsyncedCount, that.logsUnsyncedCount)
      .append(this.maxResourceTableIndex, that.maxResourceTableIndex)
      .append(this.name, that.name)
      .append(this.newPartnerSysid, that.newPartnerSysid)
      .append(this.nodeState, that.nodeState)
      .append(this.nvramId, that.nvramId)
      .append(this.partner, that.partner)
      .append(this.partnerFirmwareProgress, that.partnerFirmwareProgress)
      .append(this.partnerFirmwareState, that.partnerFirmwareState)
      .append(this.partnerInHeadswap, that.partnerInHeadswap)
      .append(this.partnerMailboxDisks, that.partnerMailboxDisks)
      .append(this.partnerMissingDisks, that.partnerMissingDisks)
      .append(this.partnerName, that.partnerName)
      .append(this.partnerNvramId, that.partnerNvramId)
      .append(this.primaryIoTimes, that.primaryIoTimes)
      .append(this.primaryMailboxStatus, that.primaryMailboxStatus)
      .append(this.resourceTable, that.resourceTable)
      .append(this.sfOptions, that.sfOptions)
      .append(this.state, that.state)
      .append(this.takeoverByPartnerNotPossibleReason, that.takeoverByPartnerNotPossibleReason)
      .append(this.takeoverByPartnerPossible, that.takeoverByPartnerPossible)
      .append(this.takeoverFailureReason, that.takeoverFailureReason)
      .append(this.takeoverOfPartnerNotPossibleReason, that.takeoverOfPartnerNotPossibleReason)
      .append(this.takeoverPossible, that.takeoverPossible)
      .append(this.takeoverState, that.takeoverState)
      .append(this.timeSinceTakeover, that.timeSinceTakeover)
      .append(this.timeUntilAutoGiveback, that.timeUntilAutoGiveback)
      .append(this.timeUntilTakeover, that.timeUntilTakeover)
      .append(this.timeouts, that.timeouts)
      .append(this.transitEventTime, that.transitEventTime)
      .isEquals();
  }

  // hashCode hashes the same fields that equals compares, which keeps equal responses producing
  // equal hashes. Every setter and with-method can change these fields, so a response used as a
  // HashMap key or HashSet element must not be modified afterwards, or lookups will miss it.
  @Override
  public int hashCode() {
    // HashCodeBuilder starts at 17 and, for each append, multiplies the running total by 37 and
    // adds the value's hashCode, or 0 for null; int overflow wraps silently. The order of appends
    // matters. If the first two fields hash to 1 and 2, the total after them is (17*37+1)*37+2 =
    // 23312, while swapping them gives (17*37+2)*37+1 = 23348.
    return new HashCodeBuilder()
      .append(this.backupIoTimes)
      .append(this.backupMailboxStatus)
      .append(this.bootingReceived)
      .append(this.controlPartnerAggregates)
      .append(this.currentGivebackModule)
      .append(this.currentMode)
      .append(this.currentResourceTableEntry)
      .append(this.currentResourceTableEntryIndex)
      .append(this.currentTakeoverModule)
      .append(this.currentTime)
      .append(this.fantaRelocAggrCount)
      .append(this.firmwareReceived)
      .append(this.givebackFailureReason)
      .append(this.givebackState)
      .append(this.interconnectLinks)
      .append(this.interconnectType)
      .append(this.enabled)
      .append(this.interconnectUp)
      .append(this.killPackets)
      .append(this.localFirmwareProgress)
      .append(this.localFirmwareState)
      .append(this.localInHeadswap)
      .append(this.localMailboxDisks)
      .append(this.localMissingDisks)
      .append(this.logsUnsyncedCount)
      .append(this.maxResourceTableIndex)
      .append(this.name)
      .append(this.newPartnerSysid)
      .append(this.nodeState)
      .append(this.nvramId)
      .append(this.partner)
      .append(this.partnerFirmwareProgress)
      .append(this.partnerFirmwareState)
      .append(this.partnerInHeadswap)
      .append(this.partnerMailboxDisks)
      .append(this.partnerMissingDisks)
      .append(this.partnerName)
      .append(this.partnerNvramId)
      .append(this.primaryIoTimes)
      .append(this.primaryMailboxStatus)
      .append(this.resourceTable)
      .append(this.sfOptions)
      .append(this.state)
      .append(this.takeoverByPartnerNotPossibleReason)
      .append(this.takeoverByPartnerPossible)
      .append(this.takeoverFailureReason)
      .append(this.takeoverOfPartnerNotPossibleReason)
      .append(this.takeoverPossible)
      .append(this.takeoverState)
      .append(this.timeSinceTakeover)
      .append(this.timeUntilAutoGiveback)
      .append(this.timeUntilTakeover)
      .append(this.timeouts)
      .append(this.transitEventTime)
      .toHashCode();
  }
}
