/*
 * Carries the input parameters of the snapdiff-iter-start call as a mutable bean with twelve
 * nullable fields. Each field has a setter annotated with @Input and @Type, and some also with
 * @Optional or @Family, plus a getter and a chaining with* method that updates this instance.
 * Implementing APIRequest<SnapdiffIterStartResponse> ties the request to its response type, and
 * the class-level @Api, @Family, @Status and @Errno values are the same as those on
 * SnapdiffIterStartResponse. equals and hashCode cover all twelve fields in one fixed order.
 */
package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapdiff-iter-start")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENODENOTFOUND", "EONTAPI_ESNAPDIFF_IVOL_NS_MIRR_NOT_CONFIGURED", "EONTAPI_ESNAPDIFF_IVOL_NS_VOL_NOT_IN_SYNC", "EONTAPI_ESNAPDIFF_SNAPSHOT_NOT_FOUND", "ESNAPDIFFINTERROR", "ESNAPDIFFINVINPUT", "ESNAPDIFFINVSNAPSHOT", "ESNAPDIFFMAXSESSIONSEXCEEDED", "ESNAPDIFFNOI2P", "ESNAPDIFFSNAPSHOTEARLIER", "ESNAPDIFFVOLOFFLINE", "ESNAPDIFF_RESTARTCOOKIE_DOESNOT_EXIST", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapdiffIterStartRequest implements APIRequest<SnapdiffIterStartResponse>, Serializable {
   
   
   private static final long serialVersionUID = 1L;
   // application-name and application-type carry a setter-level @Family("ontap-vserver"), narrower
   // than the four families on the class, and neither is marked @Optional.
   @Input("application-name")
   @Type("string")
   @Family("ontap-vserver")
   public void setApplicationName(String applicationName) { this.applicationName = applicationName; }
   public String getApplicationName() { return this.applicationName; }
   public SnapdiffIterStartRequest withApplicationName(String applicationName) { this.applicationName = applicationName; return this; }
   private String applicationName;
   @Input("application-type")
   @Type("string")
   @Family("ontap-vserver")
   public void setApplicationType(String applicationType) { this.applicationType = applicationType; }
   public String getApplicationType() { return this.applicationType; }
   public SnapdiffIterStartRequest withApplicationType(String applicationType) { this.applicationType = applicationType; return this; }
   private String applicationType;
   // This atime is a Boolean input, unlike the Integer time held by ChangeRec; isAtime returns the
   // boxed value and may return null.
   @Input("atime")
   @Type("boolean")
   @Optional
   public void setAtime(Boolean atime) { this.atime = atime; }
   public Boolean isAtime() { return this.atime; }
   public SnapdiffIterStartRequest withAtime(Boolean atime) { this.atime = atime; return this; }
   private Boolean atime;
   @Input("base-snapshot")
   @Type("string")
   @Optional
   public void setBaseSnapshot(String baseSnapshot) { this.baseSnapshot = baseSnapshot; }
   public String getBaseSnapshot() { return this.baseSnapshot; }
   public SnapdiffIterStartRequest withBaseSnapshot(String baseSnapshot) { this.baseSnapshot = baseSnapshot; return this; }
   private String baseSnapshot;
   // checkpointing, include-file-attributes, restart-cookie and version are each limited to
   // ontap-d and ontap-vserver by their own @Family.
   @Input("checkpointing")
   @Type("boolean")
   @Optional
   @Family({"ontap-d", "ontap-vserver"})
   public void setCheckpointing(Boolean checkpointing) { this.checkpointing = checkpointing; }
   public Boolean isCheckpointing() { return this.checkpointing; }
   public SnapdiffIterStartRequest withCheckpointing(Boolean checkpointing) { this.checkpointing = checkpointing; return this; }
   private Boolean checkpointing;
   // diff-snapshot, max-diffs and volume lack @Optional, yet their setters accept null; nothing in
   // this class checks that they are set before the request is used.
   @Input("diff-snapshot")
   @Type("string")
   public void setDiffSnapshot(String diffSnapshot) { this.diffSnapshot = diffSnapshot; }
   public String getDiffSnapshot() { return this.diffSnapshot; }
   public SnapdiffIterStartRequest withDiffSnapshot(String diffSnapshot) { this.diffSnapshot = diffSnapshot; return this; }
   private String diffSnapshot;
   // file-access-protocol is the only input here marked @Internable; SnapdiffIterStartResponse
   // puts the same mark on session-status.
   @Input("file-access-protocol")
   @Type("string")
   @Optional
   @Internable
   public void setFileAccessProtocol(String fileAccessProtocol) { this.fileAccessProtocol = fileAccessProtocol; }
   public String getFileAccessProtocol() { return this.fileAccessProtocol; }
   public SnapdiffIterStartRequest withFileAccessProtocol(String fileAccessProtocol) { this.fileAccessProtocol = fileAccessProtocol; return this; }
   private String fileAccessProtocol;
   @Input("include-file-attributes")
   @Type("boolean")
   @Optional
   @Family({"ontap-d", "ontap-vserver"})
   public void setIncludeFileAttributes(Boolean includeFileAttributes) { this.includeFileAttributes = includeFileAttributes; }
   public Boolean isIncludeFileAttributes() { return this.includeFileAttributes; }
   public SnapdiffIterStartRequest withIncludeFileAttributes(Boolean includeFileAttributes) { this.includeFileAttributes = includeFileAttributes; return this; }
   private Boolean includeFileAttributes;
   // max-diffs is declared integer with no @Range and is held as a Long, so any 64-bit value, zero
   // and negatives included, can be stored.
   @Input("max-diffs")
   @Type("integer")
   public void setMaxDiffs(Long maxDiffs) { this.maxDiffs = maxDiffs; }
   public Long getMaxDiffs() { return this.maxDiffs; }
   public SnapdiffIterStartRequest withMaxDiffs(Long maxDiffs) { this.maxDiffs = maxDiffs; return this; }
   private Long maxDiffs;
   @Input("restart-cookie")
   @Type("string")
   @Optional
   @Family({"ontap-d", "ontap-vserver"})
   public void setRestartCookie(String restartCookie) { this.restartCookie = restartCookie; }
   public String getRestartCookie() { return this.restartCookie; }
   public SnapdiffIterStartRequest withRestartCookie(String restartCookie) { this.restartCookie = restartCookie; return this; }
   private String restartCookie;
   @Input("version")
   @Type("integer")
   @Optional
   @Family({"ontap-d", "ontap-vserver"})
   public void setVersion(Long version) { this.version = version; }
   public Long getVersion() { return this.version; }
   public SnapdiffIterStartRequest withVersion(Long version) { this.version = version; return this; }
   private Long version;
   @Input("volume")
   @Type("string")
   public void setVolume(String volume) { this.volume = volume; }
   public String getVolume() { return this.volume; }
   public SnapdiffIterStartRequest withVolume(String volume) { this.volume = volume; return this; }
   private String volume;
   
   // A null obj fails the instanceof test and returns false. Each pair of fields is compared with
   // equals, so two separate requests built from equal strings and boxed values are equal.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof SnapdiffIterStartRequest)) return false;
      SnapdiffIterStartRequest rhs = (SnapdiffIterStartRequest)obj;
      return new EqualsBuilder()
         .append(this.applicationName, rhs.applicationName)
         .append(this.applicationType, rhs.applicationType)
         .append(this.atime, rhs.atime)
         .append(this.baseSnapshot, rhs.baseSnapshot)
         .append(this.checkpointing, rhs.checkpointing)
         .append(this.diffSnapshot, rhs.diffSnapshot)
         .append(this.fileAccessProtocol, rhs.fileAccessProtocol)
         .append(this.includeFileAttributes, rhs.includeFileAttributes)
         .append(this.maxDiffs, rhs.maxDiffs)
         .append(this.restartCookie, rhs.restartCookie)
         .append(this.version, rhs.version)
         .append(this.volume, rhs.volume)
         .isEquals();
   }
   
   // Hashes the twelve fields in the order equals checks them. A request changed by a with* call
   // after being put in a HashSet no longer hashes to the bucket it was stored in.
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.applicationName)
         .append(this.applicationType)
         .append(this.atime)
         .append(this.baseSnapshot)
         .append(this.checkpointing)
         .append(this.diffSnapshot)
         .append(this.fileAccessProtocol)
         .append(this.includeFileAttributes)
         .append(this.maxDiffs)
         .append(this.restartCookie)
         .append(this.version)
         .append(this.volume)
         .toHashCode();
   }
}
