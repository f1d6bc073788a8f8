/*
 * Holds one record typed as snapmirror-info, made of source and destination location fields,
 * transfer and status fields, success and failure counters, and timestamps, every one of them
 * optional and null until set. Each property has an annotated setter, a getter, and a fluent
 * with-method that assigns the same field and returns this same instance, so calls can be chained
 * while building one object. The setter annotations record the element name, the declared wire
 * type and, for numbers, the allowed range. The setters themselves only assign and check nothing.
 * equals and hashCode both walk every field, so two records match only when all properties match.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("snapmirror-info")
public class SnapmirrorInfo implements Serializable {

    /**
     * Fixed at 1 so that Java serialization accepts streams written before fields were added or
     * removed. Fields missing from an older stream come back null, and fields in the stream that
     * no longer exist are ignored. Changing this number makes older serialized instances fail to
     * load.
     */
    private static final long serialVersionUID = 1L;

    @Element("break-failed-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setBreakFailedCount(BigInteger breakFailedCount) {
        // A plain assignment with no copy. That is enough here because BigInteger is immutable, so
        // sharing the caller's instance cannot let it change later.
        this.breakFailedCount = breakFailedCount;
    }

    public BigInteger getBreakFailedCount() {
        return breakFailedCount;
    }

    /**
     * Mutates and returns this object, not a copy, so a chain such as new
     * SnapmirrorInfo().withBreakFailedCount(a).withBreakSuccessfulCount(b) fills one instance.
     * Calling it on a shared instance changes that instance for every holder.
     */
    public SnapmirrorInfo withBreakFailedCount(BigInteger breakFailedCount) {
        this.breakFailedCount = breakFailedCount;
        return this;
    }

    /**
     * Same BigInteger choice and unchecked 0 to 2^64-1 range as the failed count. Callers reading
     * the two counters together must allow either to be null independently.
     */
    @Element("break-successful-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setBreakSuccessfulCount(BigInteger breakSuccessfulCount) {
        this.breakSuccessfulCount = breakSuccessfulCount;
    }

    public BigInteger getBreakSuccessfulCount() {
        return breakSuccessfulCount;
    }

    public SnapmirrorInfo withBreakSuccessfulCount(BigInteger breakSuccessfulCount) {
        this.breakSuccessfulCount = breakSuccessfulCount;
        return this;
    }

    /**
     * Stored as a Long because 2^32-1 = 4294967295 is above Integer.MAX_VALUE = 2147483647, so an
     * Integer could not hold the top of the declared range.
     */
    @Element("current-max-transfer-rate")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCurrentMaxTransferRate(Long currentMaxTransferRate) {
        this.currentMaxTransferRate = currentMaxTransferRate;
    }

    /**
     * Returns the boxed value or null when unset. Assigning the result directly to a primitive
     * long throws NullPointerException for a record that never had this property set.
     */
    public Long getCurrentMaxTransferRate() {
        return currentMaxTransferRate;
    }

    public SnapmirrorInfo withCurrentMaxTransferRate(Long currentMaxTransferRate) {
        this.currentMaxTransferRate = currentMaxTransferRate;
        return this;
    }

    /**
     * Kept as an opaque string. Nothing in this class parses or validates its format.
     */
    @Element("current-operation-id")
    @Type("string")
    @Optional
    public void setCurrentOperationId(String currentOperationId) {
        this.currentOperationId = currentOperationId;
    }

    public String getCurrentOperationId() {
        return currentOperationId;
    }

    public SnapmirrorInfo withCurrentOperationId(String currentOperationId) {
        this.currentOperationId = currentOperationId;
        return this;
    }

    @Element("current-transfer-error")
    @Type("string")
    @Optional
    public void setCurrentTransferError(String currentTransferError) {
        this.currentTransferError = currentTransferError;
    }

    public String getCurrentTransferError() {
        return currentTransferError;
    }

    public SnapmirrorInfo withCurrentTransferError(String currentTransferError) {
        this.currentTransferError = currentTransferError;
        return this;
    }

    @Element("current-transfer-priority")
    @Type("string")
    @Optional
    @Internable
    public void setCurrentTransferPriority(String currentTransferPriority) {
        this.currentTransferPriority = currentTransferPriority;
    }

    public String getCurrentTransferPriority() {
        return currentTransferPriority;
    }

    public SnapmirrorInfo withCurrentTransferPriority(String currentTransferPriority) {
        this.currentTransferPriority = currentTransferPriority;
        return this;
    }

    @Element("current-transfer-type")
    @Type("string")
    @Optional
    @Internable
    public void setCurrentTransferType(String currentTransferType) {
        this.currentTransferType = currentTransferType;
    }

    public String getCurrentTransferType() {
        return currentTransferType;
    }

    public SnapmirrorInfo withCurrentTransferType(String currentTransferType) {
        this.currentTransferType = currentTransferType;
        return this;
    }

    /**
     * The destination fields from here through destination-vserver-uuid mirror the source fields
     * further down. They are independent: setting one does not fill or check any other, even where
     * the values would be expected to agree.
     */
    @Element("destination-cluster")
    @Type("string")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() {
        return destinationCluster;
    }

    public SnapmirrorInfo withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    @Element("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public SnapmirrorInfo withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    /**
     * Each destination field is stored separately from destination-location. Changing the volume
     * therefore leaves any previously set location string as it was.
     */
    @Element("destination-volume")
    @Type("string")
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume() {
        return destinationVolume;
    }

    public SnapmirrorInfo withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    @Element("destination-volume-node")
    @Type("string")
    @Optional
    public void setDestinationVolumeNode(String destinationVolumeNode) {
        this.destinationVolumeNode = destinationVolumeNode;
    }

    public String getDestinationVolumeNode() {
        return destinationVolumeNode;
    }

    public SnapmirrorInfo withDestinationVolumeNode(String destinationVolumeNode) {
        this.destinationVolumeNode = destinationVolumeNode;
        return this;
    }

    @Element("destination-vserver")
    @Type("string")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver() {
        return destinationVserver;
    }

    public SnapmirrorInfo withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    /**
     * Held as a string, with no check that it is a well-formed UUID.
     */
    @Element("destination-vserver-uuid")
    @Type("string")
    @Optional
    public void setDestinationVserverUuid(String destinationVserverUuid) {
        this.destinationVserverUuid = destinationVserverUuid;
    }

    public String getDestinationVserverUuid() {
        return destinationVserverUuid;
    }

    public SnapmirrorInfo withDestinationVserverUuid(String destinationVserverUuid) {
        this.destinationVserverUuid = destinationVserverUuid;
        return this;
    }

    /**
     * The snapshot name and its timestamp below are separate properties. Either can be set without
     * the other.
     */
    @Element("exported-snapshot")
    @Type("string")
    @Optional
    public void setExportedSnapshot(String exportedSnapshot) {
        this.exportedSnapshot = exportedSnapshot;
    }

    public String getExportedSnapshot() {
        return exportedSnapshot;
    }

    public SnapmirrorInfo withExportedSnapshot(String exportedSnapshot) {
        this.exportedSnapshot = exportedSnapshot;
        return this;
    }

    /**
     * The declared wire type is integer with a bound of 2^31-1, while the field is a Joda
     * DateTime. No conversion between the two happens in this class, so the setter takes a
     * DateTime as is and the range describes the integer form only.
     */
    @Element("exported-snapshot-timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setExportedSnapshotTimestamp(DateTime exportedSnapshotTimestamp) {
        this.exportedSnapshotTimestamp = exportedSnapshotTimestamp;
    }

    /**
     * Returns the DateTime instance itself. Joda DateTime is immutable, so handing out the
     * reference cannot change this record.
     */
    public DateTime getExportedSnapshotTimestamp() {
        return exportedSnapshotTimestamp;
    }

    public SnapmirrorInfo withExportedSnapshotTimestamp(DateTime exportedSnapshotTimestamp) {
        this.exportedSnapshotTimestamp = exportedSnapshotTimestamp;
        return this;
    }

    /**
     * The count is a separate BigInteger and is not derived from the list below. A record can
     * carry a count that differs from the size of fileRestoreFileList.
     */
    @Element("file-restore-file-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFileRestoreFileCount(BigInteger fileRestoreFileCount) {
        this.fileRestoreFileCount = fileRestoreFileCount;
    }

    public BigInteger getFileRestoreFileCount() {
        return fileRestoreFileCount;
    }

    public SnapmirrorInfo withFileRestoreFileCount(BigInteger fileRestoreFileCount) {
        this.fileRestoreFileCount = fileRestoreFileCount;
        return this;
    }

    /**
     * Declared as string[], so the property is a list of strings rather than a single value.
     */
    @Element("file-restore-file-list")
    @Type("string[]")
    @Optional
    public void setFileRestoreFileList(List<String> fileRestoreFileList) {
        // Stores the caller's list object itself, not a copy. Later changes the caller makes to
        // that list show up in this record, in equals and in hashCode, and a list that is not
        // Serializable makes this record fail to serialize.
        this.fileRestoreFileList = fileRestoreFileList;
    }

    /**
     * Returns the internal list reference, or null when unset. Adding to or removing from it
     * changes this record directly.
     */
    public List<String> getFileRestoreFileList() {
        return fileRestoreFileList;
    }

    /**
     * Same sharing as the setter: the passed list becomes this record's list.
     */
    public SnapmirrorInfo withFileRestoreFileList(List<String> fileRestoreFileList) {
        this.fileRestoreFileList = fileRestoreFileList;
        return this;
    }

    /**
     * The varargs form builds its own list. For example, withFileRestoreFileList("a", "b") yields
     * [a, b], and calling it with no arguments yields an empty list rather than null. A null
     * element passed in is kept as a null entry.
     */
    public SnapmirrorInfo withFileRestoreFileList(String... fileRestoreFileList) {
        // Copying into a new ArrayList matters because Arrays.asList returns a fixed-size view
        // backed by the argument array. The copy can grow and shrink, and later writes to the
        // caller's array do not reach it.
        this.fileRestoreFileList = new ArrayList<String>(Arrays.asList(fileRestoreFileList));
        return this;
    }

    /**
     * Uses a boxed Boolean so that "not reported" (null) stays distinct from false.
     */
    @Element("identity-preserve")
    @Type("boolean")
    @Optional
    public void setIdentityPreserve(Boolean identityPreserve) {
        this.identityPreserve = identityPreserve;
    }

    /**
     * The getter uses the is prefix but returns a Boolean that may be null. A test such as if
     * (info.isIdentityPreserve()) throws NullPointerException on an unset record, so compare with
     * Boolean.TRUE.equals(...) instead.
     */
    public Boolean isIdentityPreserve() {
        return identityPreserve;
    }

    public SnapmirrorInfo withIdentityPreserve(Boolean identityPreserve) {
        this.identityPreserve = identityPreserve;
        return this;
    }

    /**
     * The element name carries an is- prefix that the property name drops. Element
     * is-auto-expand-enabled maps to setAutoExpandEnabled and isAutoExpandEnabled.
     */
    @Element("is-auto-expand-enabled")
    @Type("boolean")
    @Optional
    public void setAutoExpandEnabled(Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
    }

    public Boolean isAutoExpandEnabled() {
        return autoExpandEnabled;
    }

    public SnapmirrorInfo withAutoExpandEnabled(Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
        return this;
    }

    /**
     * Follows the same prefix rule: element is-constituent maps to setConstituent, and the getter
     * isConstituent can return null.
     */
    @Element("is-constituent")
    @Type("boolean")
    @Optional
    public void setConstituent(Boolean constituent) {
        this.constituent = constituent;
    }

    public Boolean isConstituent() {
        return constituent;
    }

    public SnapmirrorInfo withConstituent(Boolean constituent) {
        this.constituent = constituent;
        return this;
    }

    /**
     * Also a nullable Boolean. unhealthy-reason further down is a separate string that is neither
     * cleared nor set when this value changes.
     */
    @Element("is-healthy")
    @Type("boolean")
    @Optional
    public void setHealthy(Boolean healthy) {
        this.healthy = healthy;
    }

    public Boolean isHealthy() {
        return healthy;
    }

    public SnapmirrorInfo withHealthy(Boolean healthy) {
        this.healthy = healthy;
        return this;
    }

    /**
     * The field is a DateTime, like the timestamp fields, but its declared integer bound is 2^32-1
     * rather than their 2^31-1. As elsewhere, the class stores the DateTime without converting it.
     */
    @Element("lag-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLagTime(DateTime lagTime) {
        this.lagTime = lagTime;
    }

    public DateTime getLagTime() {
        return lagTime;
    }

    public SnapmirrorInfo withLagTime(DateTime lagTime) {
        this.lagTime = lagTime;
        return this;
    }

    /**
     * A Long because the bound 2^32-1 does not fit an Integer. It is not derived from the end
     * timestamp or any other field.
     */
    @Element("last-transfer-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLastTransferDuration(Long lastTransferDuration) {
        this.lastTransferDuration = lastTransferDuration;
    }

    public Long getLastTransferDuration() {
        return lastTransferDuration;
    }

    public SnapmirrorInfo withLastTransferDuration(Long lastTransferDuration) {
        this.lastTransferDuration = lastTransferDuration;
        return this;
    }

    @Element("last-transfer-end-timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setLastTransferEndTimestamp(DateTime lastTransferEndTimestamp) {
        this.lastTransferEndTimestamp = lastTransferEndTimestamp;
    }

    public DateTime getLastTransferEndTimestamp() {
        return lastTransferEndTimestamp;
    }

    public SnapmirrorInfo withLastTransferEndTimestamp(DateTime lastTransferEndTimestamp) {
        this.lastTransferEndTimestamp = lastTransferEndTimestamp;
        return this;
    }

    @Element("last-transfer-error")
    @Type("string")
    @Optional
    public void setLastTransferError(String lastTransferError) {
        this.lastTransferError = lastTransferError;
    }

    public String getLastTransferError() {
        return lastTransferError;
    }

    public SnapmirrorInfo withLastTransferError(String lastTransferError) {
        this.lastTransferError = lastTransferError;
        return this;
    }

    /**
     * A list of Long because each element may be as large as 2^32-1 = 4294967295. The setter
     * stores the caller's list reference, as with the file list.
     */
    @Element("last-transfer-error-codes")
    @Type("integer[]")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLastTransferErrorCodes(List<Long> lastTransferErrorCodes) {
        this.lastTransferErrorCodes = lastTransferErrorCodes;
    }

    /**
     * Returns the internal list, or null when unset. The order of codes is significant, because
     * list equality compares elements position by position.
     */
    public List<Long> getLastTransferErrorCodes() {
        return lastTransferErrorCodes;
    }

    public SnapmirrorInfo withLastTransferErrorCodes(List<Long> lastTransferErrorCodes) {
        this.lastTransferErrorCodes = lastTransferErrorCodes;
        return this;
    }

    /**
     * The varargs copy follows the same rules as the file-list overload. Arguments must be Long:
     * withLastTransferErrorCodes(1L, 2L) compiles, but withLastTransferErrorCodes(1, 2) does not,
     * since an int boxes to Integer, not Long.
     */
    public SnapmirrorInfo withLastTransferErrorCodes(Long... lastTransferErrorCodes) {
        this.lastTransferErrorCodes = new ArrayList<Long>(Arrays.asList(lastTransferErrorCodes));
        return this;
    }

    @Element("last-transfer-from")
    @Type("string")
    @Optional
    public void setLastTransferFrom(String lastTransferFrom) {
        this.lastTransferFrom = lastTransferFrom;
    }

    public String getLastTransferFrom() {
        return lastTransferFrom;
    }

    public SnapmirrorInfo withLastTransferFrom(String lastTransferFrom) {
        this.lastTransferFrom = lastTransferFrom;
        return this;
    }

    /**
     * The compression ratio is kept as a string, so no numeric parsing or rounding happens here.
     */
    @Element("last-transfer-network-compression-ratio")
    @Type("string")
    @Optional
    public void setLastTransferNetworkCompressionRatio(String lastTransferNetworkCompressionRatio) {
        this.lastTransferNetworkCompressionRatio = lastTransferNetworkCompressionRatio;
    }

    public String getLastTransferNetworkCompressionRatio() {
        return lastTransferNetworkCompressionRatio;
    }

    public SnapmirrorInfo withLastTransferNetworkCompressionRatio(String lastTransferNetworkCompressionRatio) {
        this.lastTransferNetworkCompressionRatio = lastTransferNetworkCompressionRatio;
        return this;
    }

    /**
     * A Long is enough here because the bound 2^63-1 equals Long.MAX_VALUE exactly. That differs
     * from the 2^64-1 counters, which need BigInteger.
     */
    @Element("last-transfer-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLastTransferSize(Long lastTransferSize) {
        this.lastTransferSize = lastTransferSize;
    }

    public Long getLastTransferSize() {
        return lastTransferSize;
    }

    public SnapmirrorInfo withLastTransferSize(Long lastTransferSize) {
        this.lastTransferSize = lastTransferSize;
        return this;
    }

    @Element("last-transfer-type")
    @Type("string")
    @Optional
    @Internable
    public void setLastTransferType(String lastTransferType) {
        this.lastTransferType = lastTransferType;
    }

    public String getLastTransferType() {
        return lastTransferType;
    }

    public SnapmirrorInfo withLastTransferType(String lastTransferType) {
        this.lastTransferType = lastTransferType;
        return this;
    }

    /**
     * Shares the 2^32-1 bound and Long type with current-max-transfer-rate. The two are stored
     * independently.
     */
    @Element("max-transfer-rate")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public SnapmirrorInfo withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Element("mirror-state")
    @Type("string")
    @Optional
    @Internable
    public void setMirrorState(String mirrorState) {
        this.mirrorState = mirrorState;
    }

    public String getMirrorState() {
        return mirrorState;
    }

    public SnapmirrorInfo withMirrorState(String mirrorState) {
        this.mirrorState = mirrorState;
        return this;
    }

    @Element("network-compression-ratio")
    @Type("string")
    @Optional
    public void setNetworkCompressionRatio(String networkCompressionRatio) {
        this.networkCompressionRatio = networkCompressionRatio;
    }

    public String getNetworkCompressionRatio() {
        return networkCompressionRatio;
    }

    public SnapmirrorInfo withNetworkCompressionRatio(String networkCompressionRatio) {
        this.networkCompressionRatio = networkCompressionRatio;
        return this;
    }

    @Element("newest-snapshot")
    @Type("string")
    @Optional
    public void setNewestSnapshot(String newestSnapshot) {
        this.newestSnapshot = newestSnapshot;
    }

    public String getNewestSnapshot() {
        return newestSnapshot;
    }

    public SnapmirrorInfo withNewestSnapshot(String newestSnapshot) {
        this.newestSnapshot = newestSnapshot;
        return this;
    }

    /**
     * Same DateTime field with an integer 2^31-1 declaration as the other timestamps, and no
     * conversion in this class.
     */
    @Element("newest-snapshot-timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setNewestSnapshotTimestamp(DateTime newestSnapshotTimestamp) {
        this.newestSnapshotTimestamp = newestSnapshotTimestamp;
    }

    public DateTime getNewestSnapshotTimestamp() {
        return newestSnapshotTimestamp;
    }

    public SnapmirrorInfo withNewestSnapshotTimestamp(DateTime newestSnapshotTimestamp) {
        this.newestSnapshotTimestamp = newestSnapshotTimestamp;
        return this;
    }

    /**
     * Held as a BigInteger for the full 0 to 2^64-1 range. Its bits are not read or interpreted
     * anywhere in this class.
     */
    @Element("opmask")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setOpmask(BigInteger opmask) {
        this.opmask = opmask;
    }

    public BigInteger getOpmask() {
        return opmask;
    }

    public SnapmirrorInfo withOpmask(BigInteger opmask) {
        this.opmask = opmask;
        return this;
    }

    /**
     * policy and policy-type are separate properties. Setting one does not fill or validate the
     * other.
     */
    @Element("policy")
    @Type("string")
    @Optional
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicy() {
        return policy;
    }

    public SnapmirrorInfo withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    @Element("policy-type")
    @Type("string")
    @Optional
    @Internable
    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getPolicyType() {
        return policyType;
    }

    public SnapmirrorInfo withPolicyType(String policyType) {
        this.policyType = policyType;
        return this;
    }

    /**
     * An Integer is enough here because the bound 2^31-1 equals Integer.MAX_VALUE = 2147483647.
     */
    @Element("progress-last-updated")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setProgressLastUpdated(Integer progressLastUpdated) {
        this.progressLastUpdated = progressLastUpdated;
    }

    public Integer getProgressLastUpdated() {
        return progressLastUpdated;
    }

    public SnapmirrorInfo withProgressLastUpdated(Integer progressLastUpdated) {
        this.progressLastUpdated = progressLastUpdated;
        return this;
    }

    @Element("relationship-control-plane")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipControlPlane(String relationshipControlPlane) {
        this.relationshipControlPlane = relationshipControlPlane;
    }

    public String getRelationshipControlPlane() {
        return relationshipControlPlane;
    }

    public SnapmirrorInfo withRelationshipControlPlane(String relationshipControlPlane) {
        this.relationshipControlPlane = relationshipControlPlane;
        return this;
    }

    @Element("relationship-group-type")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipGroupType(String relationshipGroupType) {
        this.relationshipGroupType = relationshipGroupType;
    }

    public String getRelationshipGroupType() {
        return relationshipGroupType;
    }

    public SnapmirrorInfo withRelationshipGroupType(String relationshipGroupType) {
        this.relationshipGroupType = relationshipGroupType;
        return this;
    }

    @Element("relationship-id")
    @Type("string")
    @Optional
    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public SnapmirrorInfo withRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
        return this;
    }

    /**
     * A Long for the 2^63-1 bound, stored without checking that it is non-negative.
     */
    @Element("relationship-progress")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setRelationshipProgress(Long relationshipProgress) {
        this.relationshipProgress = relationshipProgress;
    }

    public Long getRelationshipProgress() {
        return relationshipProgress;
    }

    public SnapmirrorInfo withRelationshipProgress(Long relationshipProgress) {
        this.relationshipProgress = relationshipProgress;
        return this;
    }

    @Element("relationship-status")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    public SnapmirrorInfo withRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
        return this;
    }

    @Element("relationship-type")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public SnapmirrorInfo withRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
        return this;
    }

    /**
     * Resync counters use BigInteger for the same 2^64-1 reason as the break counters.
     */
    @Element("resync-failed-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResyncFailedCount(BigInteger resyncFailedCount) {
        this.resyncFailedCount = resyncFailedCount;
    }

    public BigInteger getResyncFailedCount() {
        return resyncFailedCount;
    }

    public SnapmirrorInfo withResyncFailedCount(BigInteger resyncFailedCount) {
        this.resyncFailedCount = resyncFailedCount;
        return this;
    }

    @Element("resync-successful-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResyncSuccessfulCount(BigInteger resyncSuccessfulCount) {
        this.resyncSuccessfulCount = resyncSuccessfulCount;
    }

    public BigInteger getResyncSuccessfulCount() {
        return resyncSuccessfulCount;
    }

    public SnapmirrorInfo withResyncSuccessfulCount(BigInteger resyncSuccessfulCount) {
        this.resyncSuccessfulCount = resyncSuccessfulCount;
        return this;
    }

    /**
     * Kept as a plain string, with no parsing of its contents here.
     */
    @Element("schedule")
    @Type("string")
    @Optional
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getSchedule() {
        return schedule;
    }

    public SnapmirrorInfo withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * Both snapshot-checkpoint and snapshot-progress are Long values bounded by 2^63-1, and they
     * are unrelated in this class.
     */
    @Element("snapshot-checkpoint")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapshotCheckpoint(Long snapshotCheckpoint) {
        this.snapshotCheckpoint = snapshotCheckpoint;
    }

    public Long getSnapshotCheckpoint() {
        return snapshotCheckpoint;
    }

    public SnapmirrorInfo withSnapshotCheckpoint(Long snapshotCheckpoint) {
        this.snapshotCheckpoint = snapshotCheckpoint;
        return this;
    }

    @Element("snapshot-progress")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapshotProgress(Long snapshotProgress) {
        this.snapshotProgress = snapshotProgress;
    }

    public Long getSnapshotProgress() {
        return snapshotProgress;
    }

    public SnapmirrorInfo withSnapshotProgress(Long snapshotProgress) {
        this.snapshotProgress = snapshotProgress;
        return this;
    }

    /**
     * The source fields mirror the destination fields above and are stored independently of them.
     */
    @Element("source-cluster")
    @Type("string")
    @Optional
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return sourceCluster;
    }

    public SnapmirrorInfo withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    @Element("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public String getSourceLocation() {
        return sourceLocation;
    }

    public SnapmirrorInfo withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @Element("source-volume")
    @Type("string")
    @Optional
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() {
        return sourceVolume;
    }

    public SnapmirrorInfo withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    @Element("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver() {
        return sourceVserver;
    }

    public SnapmirrorInfo withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    @Element("source-vserver-uuid")
    @Type("string")
    @Optional
    public void setSourceVserverUuid(String sourceVserverUuid) {
        this.sourceVserverUuid = sourceVserverUuid;
    }

    public String getSourceVserverUuid() {
        return sourceVserverUuid;
    }

    public SnapmirrorInfo withSourceVserverUuid(String sourceVserverUuid) {
        this.sourceVserverUuid = sourceVserverUuid;
        return this;
    }

    /**
     * A BigInteger for the 2^64-1 bound. The total is not computed from last-transfer-size or any
     * other field.
     */
    @Element("total-transfer-bytes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setTotalTransferBytes(BigInteger totalTransferBytes) {
        this.totalTransferBytes = totalTransferBytes;
    }

    public BigInteger getTotalTransferBytes() {
        return totalTransferBytes;
    }

    public SnapmirrorInfo withTotalTransferBytes(BigInteger totalTransferBytes) {
        this.totalTransferBytes = totalTransferBytes;
        return this;
    }

    /**
     * A Long because 2^32-1 does not fit an Integer.
     */
    @Element("total-transfer-time-secs")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setTotalTransferTimeSecs(Long totalTransferTimeSecs) {
        this.totalTransferTimeSecs = totalTransferTimeSecs;
    }

    public Long getTotalTransferTimeSecs() {
        return totalTransferTimeSecs;
    }

    public SnapmirrorInfo withTotalTransferTimeSecs(Long totalTransferTimeSecs) {
        this.totalTransferTimeSecs = totalTransferTimeSecs;
        return this;
    }

    @Element("transfer-snapshot")
    @Type("string")
    @Optional
    public void setTransferSnapshot(String transferSnapshot) {
        this.transferSnapshot = transferSnapshot;
    }

    public String getTransferSnapshot() {
        return transferSnapshot;
    }

    public SnapmirrorInfo withTransferSnapshot(String transferSnapshot) {
        this.transferSnapshot = transferSnapshot;
        return this;
    }

    /**
     * Declared and stored as a string, so no numeric handling happens here.
     */
    @Element("tries")
    @Type("string")
    @Optional
    public void setTries(String tries) {
        this.tries = tries;
    }

    public String getTries() {
        return tries;
    }

    public SnapmirrorInfo withTries(String tries) {
        this.tries = tries;
        return this;
    }

    @Element("unhealthy-reason")
    @Type("string")
    @Optional
    public void setUnhealthyReason(String unhealthyReason) {
        this.unhealthyReason = unhealthyReason;
    }

    public String getUnhealthyReason() {
        return unhealthyReason;
    }

    public SnapmirrorInfo withUnhealthyReason(String unhealthyReason) {
        this.unhealthyReason = unhealthyReason;
        return this;
    }

    /**
     * Update counters use BigInteger for the same 2^64-1 reason as the other counters.
     */
    @Element("update-failed-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setUpdateFailedCount(BigInteger updateFailedCount) {
        this.updateFailedCount = updateFailedCount;
    }

    public BigInteger getUpdateFailedCount() {
        return updateFailedCount;
    }

    public SnapmirrorInfo withUpdateFailedCount(BigInteger updateFailedCount) {
        this.updateFailedCount = updateFailedCount;
        return this;
    }

    @Element("update-successful-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setUpdateSuccessfulCount(BigInteger updateSuccessfulCount) {
        this.updateSuccessfulCount = updateSuccessfulCount;
    }

    public BigInteger getUpdateSuccessfulCount() {
        return updateSuccessfulCount;
    }

    public SnapmirrorInfo withUpdateSuccessfulCount(BigInteger updateSuccessfulCount) {
        this.updateSuccessfulCount = updateSuccessfulCount;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public SnapmirrorInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Value equality over every field, paired with hashCode below, so equal records always share a
     * hash. This makes the class usable as a key or set element as long as it is not mutated while
     * stored.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check is a shortcut that skips the field-by-field walk when both references
        // point to the same instance.
        if (obj == this) {
            return true;
        }
        // instanceof returns false for null, so equals(null) is false without an explicit null
        // test. A subclass instance can pass this check.
        if (!(obj instanceof SnapmirrorInfo)) {
            return false;
        }
        SnapmirrorInfo that = (SnapmirrorInfo) obj;
        // EqualsBuilder stops comparing once one pair differs. Two nulls count as equal, and null
        // never equals a value. BigInteger compares by numeric value, lists element by element in
        // order, and Joda DateTime by both instant and chronology, so the same instant in two time
        // zones is not equal.
        return new EqualsBuilder()
                .append(this.breakFailedCount, that.breakFailedCount)
                .append(this.breakSuccessfulCount, that.breakSuccessfulCount)
                .append(this.currentMaxTransferRate, that.currentMaxTransferRate)
                .append(this.currentOperationId, that.currentOperationId)
                .append(this.currentTransferError, that.currentTransferError)
                .append(this.currentTransferPriority, that.currentTransferPriority)
                .append(this.currentTransferType, that.currentTransferType)
                .append(this.destinationCluster, that.destinationCluster)
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.destinationVolume, that.destinationVolume)
                .append(this.destinationVolumeNode, that.destinationVolumeNode)
                .append(this.destinationVserver, that.destinationVserver)
                .append(this.destinationVserverUuid, that.destinationVserverUuid)
                .append(this.exportedSnapshot, that.exportedSnapshot)
                .append(this.exportedSnapshotTimestamp, that.exportedSnapshotTimestamp)
                .append(this.fileRestoreFileCount, that.fileRestoreFileCount)
                .append(this.fileRestoreFileList, that.fileRestoreFileList)
                .append(this.identityPreserve, that.identityPreserve)
                .append(this.autoExpandEnabled, that.autoExpandEnabled)
                .append(this.constituent, that.constituent)
                .append(this.healthy, that.healthy)
                .append(this.lagTime, that.lagTime)
                .append(this.lastTransferDuration, that.lastTransferDuration)
                .append(this.lastTransferEndTimestamp, that.lastTransferEndTimestamp)
                .append(this.lastTransferError, that.lastTransferError)
                .append(this.lastTransferErrorCodes, that.lastTransferErrorCodes)
                .append(this.lastTransferFrom, that.lastTransferFrom)
                .append(this.lastTransferNetworkCompressionRatio, that.lastTransferNetworkCompressionRatio)
                .append(this.lastTransferSize, that.lastTransferSize)
                .append(this.lastTransferType, that.lastTransferType)
                .append(this.maxTransferRate, that.maxTransferRate)
                .append(this.mirrorState, that.mirrorState)
                .append(this.networkCompressionRatio, that.networkCompressionRatio)
                .append(this.newestSnapshot, that.newestSnapshot)
                .append(this.newestSnapshotTimestamp, that.newestSnapshotTimestamp)
                .append(this.opmask, that.opmask)
                .append(this.policy, that.policy)
                .append(this.policyType, that.policyType)
                .append(this.progressLastUpdated, that.progressLastUpdated)
                .append(this.relationshipControlPlane, that.relationshipControlPlane)
                .append(this.relationshipGroupType, that.relationshipGroupType)
                .append(this.relationshipId, that.relationshipId)
                .append(this.relationshipProgress, that.relationshipProgress)
                .append(this.relationshipStatus, that.relationshipStatus)
                .append(this.relationshipType, that.relationshipType)
                .append(this.resyncFailedCount, that.resyncFailedCount)
                .append(this.resyncSuccessfulCount, that.resyncSuccessfulCount)
                .append(this.schedule, that.schedule)
                .append(this.snapshotCheckpoint, that.snapshotCheckpoint)
                .append(this.snapshotProgress, that.snapshotProgress)
                .append(this.sourceCluster, that.sourceCluster)
                .append(this.sourceLocation, that.sourceLocation)
                .append(this.sourceVolume, that.sourceVolume)
                .append(this.sourceVserver, that.sourceVserver)
                .append(this.sourceVserverUuid, that.sourceVserverUuid)
                .append(this.totalTransferBytes, that.totalTransferBytes)
                .append(this.totalTransferTimeSecs, that.totalTransferTimeSecs)
                .append(this.transferSnapshot, that.transferSnapshot)
                .append(this.tries, that.tries)
                .append(this.unhealthyReason, that.unhealthyReason)
                .append(this.updateFailedCount, that.updateFailedCount)
                .append(this.updateSuccessfulCount, that.updateSuccessfulCount)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * Folds the same fields that equals compares into one hash, which keeps the equals and
     * hashCode contract intact. HashCodeBuilder's default seed and multiplier are used, and a null
     * field still shifts the running total.
     */
    @Override
    public int hashCode() {
        // The result depends on mutable fields. Changing any property of a record already stored
        // in a HashSet or used as a HashMap key changes its hash, so lookups will no longer find
        // it.
        return new HashCodeBuilder()
                .append(breakFailedCount)
                .append(breakSuccessfulCount)
                .append(currentMaxTransferRate)
                .append(currentOperationId)
                .append(currentTransferError)
                .append(currentTransferPriority)
                .append(currentTransferType)
                .append(destinationCluster)
                .append(destinationLocation)
                .append(destinationVolume)
                .append(destinationVolumeNode)
                .append(destinationVserver)
                .append(destinationVserverUuid)
                .append(exportedSnapshot)
                .append(exportedSnapshotTimestamp)
                .append(fileRestoreFileCount)
                .append(fileRestoreFileList)
                .append(identityPreserve)
                .append(autoExpandEnabled)
                .append(constituent)
                .append(healthy)
                .append(lagTime)
                .append(lastTransferDuration)
                .append(lastTransferEndTimestamp)
                .append(lastTransferError)
                .append(lastTransferErrorCodes)
                .append(lastTransferFrom)
                .append(lastTransferNetworkCompressionRatio)
                .append(lastTransferSize)
                .append(lastTransferType)
                .append(maxTransferRate)
                .append(mirrorState)
                .append(networkCompressionRatio)
                .append(newestSnapshot)
                .append(newestSnapshotTimestamp)
                .append(opmask)
                .append(policy)
                .append(policyType)
                .append(progressLastUpdated)
                .append(relationshipControlPlane)
                .append(relationshipGroupType)
                .append(relationshipId)
                .append(relationshipProgress)
                .append(relationshipStatus)
                .append(relationshipType)
                .append(resyncFailedCount)
                .append(resyncSuccessfulCount)
                .append(schedule)
                .append(snapshotCheckpoint)
                .append(snapshotProgress)
                .append(sourceCluster)
                .append(sourceLocation)
                .append(sourceVolume)
                .append(sourceVserver)
                .append(sourceVserverUuid)
                .append(totalTransferBytes)
                .append(totalTransferTimeSecs)
                .append(transferSnapshot)
                .append(tries)
                .append(unhealthyReason)
                .append(updateFailedCount)
                .append(updateSuccessfulCount)
                .append(vserver)
                .toHashCode();
    }

    /**
     * Fields are declared after the methods, which Java allows. Each starts as null, and null is
     * how the class represents a property that was never set.
     */
    private BigInteger breakFailedCount;

    private BigInteger breakSuccessfulCount;

    private Long currentMaxTransferRate;

    private String currentOperationId;

    private String currentTransferError;

    private String currentTransferPriority;

    private String currentTransferType;

    private String destinationCluster;

    private String destinationLocation;

    private String destinationVolume;

    private String destinationVolumeNode;

    private String destinationVserver;

    private String destinationVserverUuid;

    private String exportedSnapshot;

    private DateTime exportedSnapshotTimestamp;

    private BigInteger fileRestoreFileCount;

    /**
     * May hold a list owned by the caller, when it was set through the setter or the List overload
     * of the with-method, or a private copy, when it was set through the varargs overload.
     */
    private List<String> fileRestoreFileList;

    private Boolean identityPreserve;

    private Boolean autoExpandEnabled;

    private Boolean constituent;

    private Boolean healthy;

    /**
     * A DateTime like the timestamp fields, though its declared integer bound differs from theirs.
     */
    private DateTime lagTime;

    private Long lastTransferDuration;

    private DateTime lastTransferEndTimestamp;

    private String lastTransferError;

    private List<Long> lastTransferErrorCodes;

    private String lastTransferFrom;

    private String lastTransferNetworkCompressionRatio;

    private Long lastTransferSize;

    private String lastTransferType;

    private Long maxTransferRate;

    private String mirrorState;

    private String networkCompressionRatio;

    private String newestSnapshot;

    private DateTime newestSnapshotTimestamp;

    private BigInteger opmask;

    private String policy;

    private String policyType;

    private Integer progressLastUpdated;

    private String relationshipControlPlane;

    private String relationshipGroupType;

    private String relationshipId;

    private Long relationshipProgress;

    private String relationshipStatus;

    private String relationshipType;

    private BigInteger resyncFailedCount;

    private BigInteger resyncSuccessfulCount;

    private String schedule;

    private Long snapshotCheckpoint;

    private Long snapshotProgress;

    private String sourceCluster;

    private String sourceLocation;

    private String sourceVolume;

    private String sourceVserver;

    private String sourceVserverUuid;

    private BigInteger totalTransferBytes;

    private Long totalTransferTimeSecs;

    private String transferSnapshot;

    private String tries;

    private String unhealthyReason;

    private BigInteger updateFailedCount;

    private BigInteger updateSuccessfulCount;

    /**
     * A new property needs a field, an annotated setter, a getter and a with-method, and it must
     * be added to both equals and hashCode. Leaving it out of either makes records that differ
     * only in that field compare equal, or breaks the contract between the two methods.
     */
    private String vserver;

}
