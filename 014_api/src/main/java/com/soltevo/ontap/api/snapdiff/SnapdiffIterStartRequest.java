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
@Errno({"EINTERNALERROR", "ENODENOTFOUND", "EONTAPI_ESNAPDIFF_IVOL_NS_MIRR_NOT_CONFIGURED", "EONTAPI_ESNAPDIFF_IVOL_NS_VOL_NOT_IN_SYNC", "EONTAPI_ESNAPDIFF_SNAPSHOT_NOT_FOUND", "ESNAPDIFFINTERROR", "ESNAPDIFFINVINPUT", "ESNAPDIFFINVSNAPSHOT", "ESNAPDIFFMAXSESSIONSEXCEEDED", "ESNAPDIFFNOI2P", "ESNAPDIFFSNAPSHOTEARLIER", "ESNAPDIFFVOLOFFLINE", "ESNAPDIFF_RESTARTCOOKIE_DOESNOT_EXIST", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND"})
public class SnapdiffIterStartRequest implements APIRequest<SnapdiffIterStartResponse>, Serializable {

    /**
     * Application name.
     */
    private String applicationName;
    // Bumping this value makes earlier serialized instances fail to deserialize. It only needs to
    // change when the field set changes in a way old streams can no longer satisfy.
    private static final long serialVersionUID = 1L;

    /**
     * Sets the value of applicationName
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @param applicationName <p>
     *                        Application name.
     */
    @Input("application-name")
    @Type("string")
    @Family("ontap-vserver")
    public void setApplicationName(String applicationName) {
        // The setter stores the value as given, with no check against the allowed values or for
        // null. An unset field stays null, which callers treat as absent.
        this.applicationName = applicationName;
    }

    /**
     * Gets the value of applicationName
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @return Application name.
     */
    public String getApplicationName() {
        return applicationName;
    }

    // Fluent variant of setApplicationName that returns this, so calls can be chained. It carries
    // no @Input annotation, so wire mapping rests on the setter alone.
    public SnapdiffIterStartRequest withApplicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    /**
     * The application type. This must be specified in the new or resume session case. 'cifs'
     * will be supported for DP (this is typically used to retain their ACLs).<br>
     * If an application type isn't specified in the resume case, it implies that
     * application wishes to convert from a non-domain provider supported data type to a
     * domain-provider supported data type live (this is typically used for
     * Linux/UNIX&rarr;CIFS conversion). <br>
     * Allowed values:<br>
     * <ul>
     * <li>APPLICATION_TYPE_CIFS
     * <li>APPLICATION_TYPE_DUMP
     * <li>APPLICATION_TYPE_VIRUS_SCAN
     * <li>APPLICATION_TYPE_NULL
     * </ul>
     * <p>
     * * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @param applicationType <p>
     *                        The application type. This must be specified in the new or resume session case. 'cifs'
     *                        will be supported for DP (this is typically used to retain their ACLs).<br>
     *                        If an application type isn't specified in the resume case, it implies that
     *                        application wishes to convert from a non-domain provider supported data type to a
     *                        domain-provider supported data type live (this is typically used for
     *                        Linux/UNIX&rarr;CIFS conversion). <br>
     *                        Allowed values:<br>
     *                        <ul>
     *                        <li>APPLICATION_TYPE_CIFS
     *                        <li>APPLICATION_TYPE_DUMP
     *                        <li>APPLICATION_TYPE_VIRUS_SCAN
     *                        <li>APPLICATION_TYPE_NULL
     *                        </ul>
     */
    @Input("application-type")
    @Type("string")
    @Family("ontap-vserver")
    public void setApplicationType(String applicationType) {
        // The value is stored unvalidated even though the documentation lists a fixed set of
        // allowed values. A value outside that set is only rejected, if at all, by the receiving
        // side.
        this.applicationType = applicationType;
    }

    /**
     * Gets the value of applicationType
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @return The application type. This must be specified in the new or resume session case. 'cifs'
     *         will be supported for DP (this is typically used to retain their ACLs).<br>
     *         If an application type isn't specified in the resume case, it implies that
     *         application wishes to convert from a non-domain provider supported data type to a
     *         domain-provider supported data type live (this is typically used for
     *         Linux/UNIX&rarr;CIFS conversion). <br>
     *         Allowed values:<br>
     *         <ul>
     *         <li>APPLICATION_TYPE_CIFS
     *         <li>APPLICATION_TYPE_DUMP
     *         <li>APPLICATION_TYPE_VIRUS_SCAN
     *         <li>APPLICATION_TYPE_NULL
     *         </ul>
     */
    public String getApplicationType() {
        return applicationType;
    }

    // Chained setter with the same effect as setApplicationType.
    public SnapdiffIterStartRequest withApplicationType(String applicationType) {
        this.applicationType = applicationType;
        return this;
    }

    /**
     * An 'atime' based snapdiff should be done. If not present, 'atime' report is not
     * included and true 'ctime' report is included.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @param atime <p>
     *              An 'atime' based snapdiff should be done. If not present, 'atime' report is not
     *              included and true 'ctime' report is included.
     */
    @Input("atime")
    @Type("boolean")
    @Optional
    public void setAtime(Boolean atime) {
        // Boxed Boolean gives three states: null (omitted, since the setter is @Optional), true
        // and false. Per the field documentation, null means no atime report, which differs from
        // an explicit false only if the receiving side treats them differently.
        this.atime = atime;
    }

    /**
     * Gets the value of atime
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @return An 'atime' based snapdiff should be done. If not present, 'atime' report is not
     *         included and true 'ctime' report is included.
     */
    public Boolean isAtime() {
        return atime;
    }

    // Chained setter with the same effect as setAtime.
    public SnapdiffIterStartRequest withAtime(Boolean atime) {
        this.atime = atime;
        return this;
    }

    /**
     * The base snapshot is not required for directory level snapdiff. The general
     * convention used by other snapdiff-calls is that if this is not present, then the
     * session is assumed to be a baseless-first-snapdiff. It is treated as an error, if
     * for a directory-level snapdiff, but if this is present anyway, then it is not used
     * for the directory level snapdiff. This can be specified either in the new snapdiff
     * case or in the resume case.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @param baseSnapshot <p>
     *                     The base snapshot is not required for directory level snapdiff. The general
     *                     convention used by other snapdiff-calls is that if this is not present, then the
     *                     session is assumed to be a baseless-first-snapdiff. It is treated as an error, if
     *                     for a directory-level snapdiff, but if this is present anyway, then it is not used
     *                     for the directory level snapdiff. This can be specified either in the new snapdiff
     *                     case or in the resume case.
     */
    @Input("base-snapshot")
    @Type("string")
    @Optional
    public void setBaseSnapshot(String baseSnapshot) {
        // Optional. Leaving it null is documented as selecting a baseless first snapdiff, so null
        // is a meaningful choice here and not just a missing default.
        this.baseSnapshot = baseSnapshot;
    }

    /**
     * Gets the value of baseSnapshot
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @return The base snapshot is not required for directory level snapdiff. The general
     *         convention used by other snapdiff-calls is that if this is not present, then the
     *         session is assumed to be a baseless-first-snapdiff. It is treated as an error, if
     *         for a directory-level snapdiff, but if this is present anyway, then it is not used
     *         for the directory level snapdiff. This can be specified either in the new snapdiff
     *         case or in the resume case.
     */
    public String getBaseSnapshot() {
        return baseSnapshot;
    }

    // Chained setter with the same effect as setBaseSnapshot.
    public SnapdiffIterStartRequest withBaseSnapshot(String baseSnapshot) {
        this.baseSnapshot = baseSnapshot;
        return this;
    }

    /**
     * The END snapshot for the comparison range.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @param diffSnapshot <p>
     *                     The END snapshot for the comparison range.
     */
    @Input("diff-snapshot")
    @Type("string")
    public void setDiffSnapshot(String diffSnapshot) {
        // Not marked @Optional, unlike baseSnapshot, so it is declared as an expected input.
        // Nothing in this class enforces that, and a null value is stored as is.
        this.diffSnapshot = diffSnapshot;
    }

    /**
     * Gets the value of diffSnapshot
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @return The END snapshot for the comparison range.
     */
    public String getDiffSnapshot() {
        return diffSnapshot;
    }

    // Chained setter with the same effect as setDiffSnapshot.
    public SnapdiffIterStartRequest withDiffSnapshot(String diffSnapshot) {
        this.diffSnapshot = diffSnapshot;
        return this;
    }

    /**
     * When applicable, applications/clients might need to know the file access protocol
     * (NFS or SAN) being traversed in order to properly handle the snapshot traversal.
     * <p>
     * For example, applications supporting NFS understand inode numbers and thus would
     * need to know this information for snapshot traversal within Write Anywhere File
     * Layout, (WAFL).
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @param fileAccessProtocol <p>
     *                           When applicable, applications/clients might need to know the file access protocol
     *                           (NFS or SAN) being traversed in order to properly handle the snapshot traversal.
     *                           <p>
     *                           For example, applications supporting NFS understand inode numbers and thus would
     *                           need to know this information for snapshot traversal within Write Anywhere File
     *                           Layout, (WAFL).
     *                           </p>
     */
    @Input("file-access-protocol")
    @Type("string")
    @Optional
    @Internable
    public void setFileAccessProtocol(String fileAccessProtocol) {
        // Marked @Internable in addition to @Optional. The value is still stored as the given
        // reference, with no conversion.
        this.fileAccessProtocol = fileAccessProtocol;
    }

    /**
     * Gets the value of fileAccessProtocol
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @return When applicable, applications/clients might need to know the file access protocol
     *         (NFS or SAN) being traversed in order to properly handle the snapshot traversal.
     *         <p>
     *         For example, applications supporting NFS understand inode numbers and thus would
     *         need to know this information for snapshot traversal within Write Anywhere File
     *         Layout, (WAFL).
     *         </p>
     */
    public String getFileAccessProtocol() {
        return fileAccessProtocol;
    }

    // Chained setter with the same effect as setFileAccessProtocol.
    public SnapdiffIterStartRequest withFileAccessProtocol(String fileAccessProtocol) {
        this.fileAccessProtocol = fileAccessProtocol;
        return this;
    }

    /**
     * Include all the vnattr file attributes in the snapdiff output. This is supported for
     * both live and baseless-first-snapdiffs, however support is available for
     * directory-level snapdiffs only via i2p sessions.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @param includeFileAttributes <p>
     *                              Include all the vnattr file attributes in the snapdiff output. This is supported for
     *                              both live and baseless-first-snapdiffs, however support is available for
     *                              directory-level snapdiffs only via i2p sessions.
     */
    @Input("include-file-attributes")
    @Type("boolean")
    @Optional
    @Family({"ontap-d", "ontap-vserver"})
    public void setIncludeFileAttributes(Boolean includeFileAttributes) {
        // Declared for a narrower family set ("ontap-d", "ontap-vserver") than the class as a
        // whole.
        this.includeFileAttributes = includeFileAttributes;
    }

    /**
     * Gets the value of includeFileAttributes
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @return Include all the vnattr file attributes in the snapdiff output. This is supported for
     *         both live and baseless-first-snapdiffs, however support is available for
     *         directory-level snapdiffs only via i2p sessions.
     */
    public Boolean isIncludeFileAttributes() {
        return includeFileAttributes;
    }

    // Chained setter with the same effect as setIncludeFileAttributes.
    public SnapdiffIterStartRequest withIncludeFileAttributes(Boolean includeFileAttributes) {
        this.includeFileAttributes = includeFileAttributes;
        return this;
    }

    /**
     * This is the maximum number of names and number of paths that would be returned by a
     * <b>snapdiff-iter-next</b> ZAPI call. The corresponding limits with the
     * <i>cookie-based</i> sessions was the 'COOKIEMAXCHUNKSIZE'. If it is set to 0, it
     * defaults to the same value of 2000 (identical to 'COOKIEMAXCHUNKSIZE').
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @param maxDiffs <p>
     *                 This is the maximum number of names and number of paths that would be returned by a
     *                 <b>snapdiff-iter-next</b> ZAPI call. The corresponding limits with the
     *                 <i>cookie-based</i> sessions was the 'COOKIEMAXCHUNKSIZE'. If it is set to 0, it
     *                 defaults to the same value of 2000 (identical to 'COOKIEMAXCHUNKSIZE').
     *                 </p>
     */
    @Input("max-diffs")
    @Type("integer")
    public void setMaxDiffs(Long maxDiffs) {
        // Long matches the "integer" wire type. Per the field documentation, 0 asks for the server
        // default of 2000 entries per snapdiff-iter-next call. Null is stored unchanged and is
        // distinct from 0 here.
        this.maxDiffs = maxDiffs;
    }

    /**
     * Gets the value of maxDiffs
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @return This is the maximum number of names and number of paths that would be returned by a
     *         <b>snapdiff-iter-next</b> ZAPI call. The corresponding limits with the
     *         <i>cookie-based</i> sessions was the 'COOKIEMAXCHUNKSIZE'. If it is set to 0, it
     *         defaults to the same value of 2000 (identical to 'COOKIEMAXCHUNKSIZE').
     *         </p>
     */
    public Long getMaxDiffs() {
        return maxDiffs;
    }

    // Chained setter with the same effect as setMaxDiffs.
    public SnapdiffIterStartRequest withMaxDiffs(Long maxDiffs) {
        this.maxDiffs = maxDiffs;
        return this;
    }

    /**
     * This allows the consumer to reuse an existing <i>cookie-based</i>
     * snapdiff-start()
     * session to be transferred to the new SnapdiffSession which is being requested. It
     * is assumed that the source-volume (and if specified, the volume-name) is identical
     * for which the "old" SnapdiffSession was started. This is a one-time operation,
     * after which the new SnapdiffSession takes over - there is no means to snapdiff
     * "pick" back the old SnapdiffSession. If none is specified in either the source or
     * the destination volume, a baseless-first-initial snapdiff could be avoided by using
     * this special snapdiff start-token and the caller could reuse the old stored
     * SnapdiffSession. If it is not present, it is treated identically as if it were to
     * carry a value of "-".
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @param restartCookie <p>
     *                      This allows the consumer to reuse an existing <i>cookie-based</i>
     *                      snapdiff-start()
     *                      session to be transferred to the new SnapdiffSession which is being requested. It
     *                      is assumed that the source-volume (and if specified, the volume-name) is identical
     *                      for which the "old" SnapdiffSession was started. This is a one-time operation,
     *                      after which the new SnapdiffSession takes over - there is no means to snapdiff
     *                      "pick" back the old SnapdiffSession. If none is specified in either the source or
     *                      the destination volume, a baseless-first-initial snapdiff could be avoided by using
     *                      this special snapdiff start-token and the caller could reuse the old stored
     *                      SnapdiffSession. If it is not present, it is treated identically as if it were to
     *                      carry a value of "-".
     *                      </p>
     */
    @Input("restart-cookie")
    @Type("string")
    @Optional
    @Family({"ontap-d", "ontap-vserver"})
    public void setRestartCookie(String restartCookie) {
        // Optional. Per its documentation, leaving it null is equivalent to sending "-". Declared
        // only for the "ontap-d" and "ontap-vserver" families.
        this.restartCookie = restartCookie;
    }

    /**
     * Gets the value of restartCookie
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @return This allows the consumer to reuse an existing <i>cookie-based</i>
     *         snapdiff-start()
     *         session to be transferred to the new SnapdiffSession which is being requested. It
     *         is assumed that the source-volume (and if specified, the volume-name) is identical
     *         for which the "old" SnapdiffSession was started. This is a one-time operation,
     *         after which the new SnapdiffSession takes over - there is no means to snapdiff
     *         "pick" back the old SnapdiffSession. If none is specified in either the source or
     *         the destination volume, a baseless-first-initial snapdiff could be avoided by using
     *         this special snapdiff start-token and the caller could reuse the old stored
     *         SnapdiffSession. If it is not present, it is treated identically as if it were to
     *         carry a value of "-".
     *         </p>
     */
    public String getRestartCookie() {
        return restartCookie;
    }

    // Chained setter with the same effect as setRestartCookie.
    public SnapdiffIterStartRequest withRestartCookie(String restartCookie) {
        this.restartCookie = restartCookie;
        return this;
    }

    /**
     * The volume on which snapdiff is to be done.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @param volume <p>
     *               The volume on which snapdiff is to be done.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        // Required input, like diffSnapshot, but no null check is made here.
        this.volume = volume;
    }

    /**
     * The application type.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     */
    private String applicationType;

    /**
     * Include the file's <b>atime</b> to determine content/data changes of a file. Note
     * that if this is not present, snapdiff would solely rely on mtime, ctime to
     * determine that data might have changed since there is no other notifier for data
     * delta. If some application modifies atime of a file directly and want to report
     * only that difference, they can set this value to true
     * <p>
     */
    private Boolean atime;

    // This field has no Javadoc of its own. Its meaning is given on setBaseSnapshot.
    private String baseSnapshot;

    /**
     * The END snapshot for the comparison range.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     */
    private String diffSnapshot;

    /**
     * When applicable, applications/clients might need to know the file access protocol
     * (NFS or SAN) being traversed in order to properly handle the snapshot traversal.
     * <p>
     * For example, applications supporting NFS understand inode numbers and thus would
     * need to know this information for snapshot traversal within Write Anywhere File
     * Layout, (WAFL).
     * <p>
     */
    private String fileAccessProtocol;

    /**
     * Include all the vnattr file attributes in the snapdiff output. This is supported for
     * both live and baseless-first-snapdiffs, however support is available for
     * directory-level snapdiffs only via i2p sessions.
     * <p>
     */
    private Boolean includeFileAttributes;

    /**
     * This is the maximum number of names and number of paths that would be returned by a
     * <b>snapdiff-iter-next</b> ZAPI call. The corresponding limits with the
     * <i>cookie-based</i> sessions was the 'COOKIEMAXCHUNKSIZE'. If it is set to 0, it
     * defaults to the same value of 2000 (identical to 'COOKIEMAXCHUNKSIZE').
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     */
    private Long maxDiffs;

    /**
     * This allows the consumer to reuse an existing <i>cookie-based</i>
     * snapdiff-start()
     * session to be transferred to the new SnapdiffSession which is being requested. It
     * is assumed that the source-volume (and if specified, the volume-name) is identical
     * for which the "old" SnapdiffSession was started. This is a one-time operation,
     * after which the new SnapdiffSession takes over - there is no means to snapdiff
     * "pick" back the old SnapdiffSession. If none is specified in either the source or
     * the destination volume, a baseless-first-initial snapdiff could be avoided by using
     * this special snapdiff start-token and the caller could reuse the old stored
     * SnapdiffSession. If it is not present, it is treated identically as if it were to
     * carry a value of "-".
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     */
    private String restartCookie;

    /**
     * The volume on which snapdiff is to be done.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     */
    private String volume;

    /**
     * Gets the value of volume
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @return The volume on which snapdiff is to be done.
     */
    public String getVolume() {
        // Returns the stored reference as it is. Null means the volume was never set.
        return volume;
    }

    // Chained setter with the same effect as setVolume.
    public SnapdiffIterStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Two requests are equal when all ten fields match, with nulls treated as equal to each other.
    // Any new field must be added both here and in hashCode, or equal objects could hash
    // differently.
    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut, which skips the field comparisons.
        if (obj == this)
            return true;
        // The instanceof test also returns false for null. Subclasses pass this check, so equality
        // with a subclass is decided by these fields alone.
        if ((obj instanceof SnapdiffIterStartRequest) == false)
            return false;
        SnapdiffIterStartRequest rhs = ((SnapdiffIterStartRequest) obj);
        // EqualsBuilder compares each field using equals. Boxed values such as Long compare by
        // value, so 5L equals 5L.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.applicationName, rhs.applicationName);
        builder.append(this.applicationType, rhs.applicationType);
        builder.append(this.atime, rhs.atime);
        builder.append(this.baseSnapshot, rhs.baseSnapshot);
        builder.append(this.diffSnapshot, rhs.diffSnapshot);
        builder.append(this.fileAccessProtocol, rhs.fileAccessProtocol);
        builder.append(this.includeFileAttributes, rhs.includeFileAttributes);
        builder.append(this.maxDiffs, rhs.maxDiffs);
        builder.append(this.restartCookie, rhs.restartCookie);
        builder.append(this.volume, rhs.volume);
        return builder.isEquals();
    }

    // Appends the same fields in the same order as equals, so objects that are equal always
    // produce the same hash.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.applicationName);
        builder.append(this.applicationType);
        builder.append(this.atime);
        builder.append(this.baseSnapshot);
        builder.append(this.diffSnapshot);
        builder.append(this.fileAccessProtocol);
        builder.append(this.includeFileAttributes);
        builder.append(this.maxDiffs);
        builder.append(this.restartCookie);
        builder.append(this.volume);
        return builder.toHashCode();
    }

}
