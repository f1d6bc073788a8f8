/*
 * Carries one user quota row for a live list. It holds the vserver, volume and qtree the row
 * belongs to as references, the quota with its type and source, disk and file limits with their
 * usage, and an email address. Every property is a private field with a plain getter and setter
 * that store and return the value as given, nulls included, with no checks between fields. The
 * property names match the string constants and enum constant names in UserQuotaLiveListDto_.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class UserQuotaLiveListDto extends ManagedObjectDto {

   /**
    * References rather than ids; in UserQuotaLiveListDto_ each of these three fields maps to a
    * Name column and an Id column.
    */
   private ManagedObjectReferenceDto vserver;
    
   private ManagedObjectReferenceDto volume;
      
   private ManagedObjectReferenceDto qtree;
      
   private String quota;
      
   private UserQuotaType quotaType;
      
   private String quotaSource;
      
   /**
    * Limits are boxed Long, so null stays distinct from zero; nothing here checks that the soft
    * limit stays below the hard limit.
    */
   private Long diskHardLimit;
      
   private Long diskSoftLimit;
      
   /**
    * Each Unlimited flag is kept apart from its numeric limit; setting one leaves the other
    * unchanged, so callers must keep the pair consistent themselves.
    */
   private Boolean diskHardLimitUnlimited;
      
   private Boolean diskSoftLimitUnlimited;
      
   private Long diskTotal;
      
   /**
    * Stored as given with no range check, so any double is kept, including values above 100.
    */
   private Double diskUsedPercent;
      
   private Long diskThreshold;
      
   private Boolean diskThresholdUnlimited;
      
   private Long fileHardLimit;
      
   private Long fileSoftLimit;
      
   private Boolean fileUsedUnlimited;
      
   private Boolean fileHardLimitUnlimited;
      
   private Boolean fileSoftLimitUnlimited;
      
   private Double fileUsedPercent;
      
   /**
    * Boxed Boolean, so it has three states: true, false, and null when unset.
    */
   private Boolean isQuotaOnQtree;
      
   private String emailAddress;
      
      
   public ManagedObjectReferenceDto getVserver() {
      return vserver;
   }

   public void setVserver(ManagedObjectReferenceDto vserver) {
      this.vserver = vserver;
   }

   public ManagedObjectReferenceDto getVolume() {
      return volume;
   }

   public void setVolume(ManagedObjectReferenceDto volume) {
      this.volume = volume;
   }

   public ManagedObjectReferenceDto getQtree() {
      return qtree;
   }

   public void setQtree(ManagedObjectReferenceDto qtree) {
      this.qtree = qtree;
   }

   public String getQuota() {
      return quota;
   }

   public void setQuota(String quota) {
      this.quota = quota;
   }

   public UserQuotaType getQuotaType() {
      return quotaType;
   }

   public void setQuotaType(UserQuotaType quotaType) {
      this.quotaType = quotaType;
   }

   public String getQuotaSource() {
      return quotaSource;
   }

   public void setQuotaSource(String quotaSource) {
      this.quotaSource = quotaSource;
   }

   public Long getDiskHardLimit() {
      return diskHardLimit;
   }

   public void setDiskHardLimit(Long diskHardLimit) {
      this.diskHardLimit = diskHardLimit;
   }

   public Long getDiskSoftLimit() {
      return diskSoftLimit;
   }

   public void setDiskSoftLimit(Long diskSoftLimit) {
      this.diskSoftLimit = diskSoftLimit;
   }

   /**
    * Returns the boxed flag, which may be null, so unboxing it into a boolean without a check can
    * throw NullPointerException.
    */
   public Boolean getDiskHardLimitUnlimited() {
      return diskHardLimitUnlimited;
   }

   public void setDiskHardLimitUnlimited(Boolean diskHardLimitUnlimited) {
      this.diskHardLimitUnlimited = diskHardLimitUnlimited;
   }

   public Boolean getDiskSoftLimitUnlimited() {
      return diskSoftLimitUnlimited;
   }

   public void setDiskSoftLimitUnlimited(Boolean diskSoftLimitUnlimited) {
      this.diskSoftLimitUnlimited = diskSoftLimitUnlimited;
   }

   public Boolean getDiskThresholdUnlimited() {
      return diskThresholdUnlimited;
   }

   public void setDiskThresholdUnlimited(Boolean diskThresholdUnlimited) {
      this.diskThresholdUnlimited = diskThresholdUnlimited;
   }

   public Long getDiskTotal() {
      return diskTotal;
   }

   public void setDiskTotal(Long diskTotal) {
      this.diskTotal = diskTotal;
   }

   public Double getDiskUsedPercent() {
      return diskUsedPercent;
   }

   public void setDiskUsedPercent(Double diskUsedPercent) {
      this.diskUsedPercent = diskUsedPercent;
   }

   public Long getDiskThreshold() {
      return diskThreshold;
   }

   public void setDiskThreshold(Long diskThreshold) {
      this.diskThreshold = diskThreshold;
   }

   public Long getFileHardLimit() {
      return fileHardLimit;
   }

   public void setFileHardLimit(Long fileHardLimit) {
      this.fileHardLimit = fileHardLimit;
   }

   public Long getFileSoftLimit() {
      return fileSoftLimit;
   }

   public void setFileSoftLimit(Long fileSoftLimit) {
      this.fileSoftLimit = fileSoftLimit;
   }

   public Boolean getFileUsedUnlimited() {
      return fileUsedUnlimited;
   }

   public void setFileUsedUnlimited(Boolean fileUsedUnlimited) {
      this.fileUsedUnlimited = fileUsedUnlimited;
   }

   public Boolean getFileHardLimitUnlimited() {
      return fileHardLimitUnlimited;
   }

   public void setFileHardLimitUnlimited(Boolean fileHardLimitUnlimited) {
      this.fileHardLimitUnlimited = fileHardLimitUnlimited;
   }

   public Boolean getFileSoftLimitUnlimited() {
      return fileSoftLimitUnlimited;
   }

   public void setFileSoftLimitUnlimited(Boolean fileSoftLimitUnlimited) {
      this.fileSoftLimitUnlimited = fileSoftLimitUnlimited;
   }

   public Double getFileUsedPercent() {
      return fileUsedPercent;
   }

   public void setFileUsedPercent(Double fileUsedPercent) {
      this.fileUsedPercent = fileUsedPercent;
   }

   /**
    * Named getIsQuotaOnQtree, so the bean property name stays isQuotaOnQtree, matching the
    * constant in UserQuotaLiveListDto_.
    */
   public Boolean getIsQuotaOnQtree() {
      return isQuotaOnQtree;
   }

   public void setIsQuotaOnQtree(Boolean isQuotaOnQtree) {
      this.isQuotaOnQtree = isQuotaOnQtree;
   }

   public String getEmailAddress() {
      return emailAddress;
   }

   /**
    * Stored without any format check.
    */
   public void setEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
   }

}
