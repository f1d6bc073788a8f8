/*
 * Checks whether a transition's source and destination systems are MetroClusters and records any
 * blocking conditions in the shared result container. execute() picks the checks to run from the
 * cluster version, the precheck mode and what the two isMetroCluster queries return. Each check
 * walks the transition candidate volumes, fetches their aggregates through the ONTAP ops getters
 * and gathers affected objects into sets. A non-empty set becomes one result entry. A
 * ZapiExecutionException is caught and recorded as an exception entry rather than thrown, so the
 * remaining checks still run.
 */
package com.soltevo.transition.operations.precheck;

import static com.soltevo.transition.common.util.EObjectType.*;
import static com.soltevo.transition.operations.result.container.generated.MetroclusterResultContainer.ResultType.*;

import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.MetroclusterResultContainer;
import com.soltevo.transition.operations.util.MetroClusterHelper;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class MetroClusterPrecheckHandler extends AbstractPrecheckOp {

	/**
	 * Result container supplied by the caller; every check here only appends entries to it, so
	 * results from this handler accumulate in the caller's object.
	 */
	private final transient MetroclusterResultContainer rc;
	/**
	 * Built from the session's CTA directory; execute() calls init() on it only once the
	 * destination cluster is confirmed to be a MetroCluster.
	 */
	private final transient MetroClusterHelper mccHelper;

	public MetroClusterPrecheckHandler(TransitionOperationsInfoCache operationsInfoCache,
			OptionsPrecheck optionsObject, boolean sevenModeOnlyPrecheck, MetroclusterResultContainer rc,
			TransitionOperation operation)
					throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException {
		super(operationsInfoCache, optionsObject, sevenModeOnlyPrecheck, operation);
		mccHelper = new MetroClusterHelper(CommonProjectPathUtils.getCtaDir(operationsInfoCache.getSessionInfoCache()));
		this.rc = rc;
	}

	@Override
	public void execute() throws CredentialBankException, JobManagerException {
		getJob().setCurrentStep(OperationStep.PRECHECKS_METROCLUSTER);
		if (isClusterInfoAdded()) {

			// Releases FS or later get the full 7-Mode and C-Mode checks; older ones fall through
			// to the storage-system check in the else branch.
			if (StorageSystemVersionUtils.isClusterFSorLaterRelease(getSessionInfoCache().getClusterModeVersion())) {
				// False both when the source is not a MetroCluster and when the query failed; in
				// the failure case an exception entry has already been added.
				boolean is7ModeMetroCluster = is7ModeMetroCluster();
				boolean isCModeMetroCluster = false;
				// TODO: check is it need to call from !isFull ModePrecheck?
				precheck7ModeAggregateRaidStatus();

				if (is7ModeMetroCluster) {
					precheck7ModeMetroClusterConfig();
				}

				// The C-Mode query and every C-Mode check run only in a full precheck.
				if (isFullPrecheck()) {
					isCModeMetroCluster = isCModeMetroCluster();

					if (isCModeMetroCluster) {
						mccHelper.init();

						if (is7ModeMetroCluster) {
							precheckDiffSubNetEnabled();
							precheck7ModePortInformation();
						} else {
							// A regular 7-Mode source going to a MetroCluster destination is a
							// failure, but the C-Mode config checks below still run.
							rc.addResultEntry(METRO_CLUSTER_REGULAR7MODE_TO_MCC_CHECK_FAILURE);
						}

						precheckCModeMetroClusterConfig();
					}
				}
			} else {
				// Precheck for Storage System
				precheck7ModeMetroClusterConfigForSN();
			}
		}
	}

	/* Precheck CDot MetroCluster */
	private void precheckCModeMetroClusterConfig() throws CredentialBankException {

		// The RAID status check runs for every release; only the unmirrored check below depends on
		// the version.
		precheckMCCAggregateRaidStatus();

		// On LB or later releases the unmirrored-aggregate check is skipped.
		if (StorageSystemVersionUtils.isClusterLBorLaterRelease(getClusterInfo().getVersion())) { // LB and newer
			return;
		}

		precheck7ModeAggregatesUnMirrorCheck();
	}

	/* Precheck 7Mode MetroCluster */
	private void precheck7ModeMetroClusterConfig() throws CredentialBankException {
		precheck7ModeMetroClusterAggrPlexCheck();
	}

	/**
	 * Returns false after recording the exception if the ZAPI call fails.
	 */
	private boolean is7ModeMetroCluster() throws CredentialBankException {
		boolean is7ModeMetroCluster = false;
		try {
			is7ModeMetroCluster = getOnTapMetroCluster7ModeOps().isMetroCluster();
		} catch (ZapiExecutionException e) {
			rc.addResultEntry(METRO_CLUSTER_CHECK_ZAPI_EXECUTION_EXCEPTION, get7ModeControllerAR().withException(e));
		}
		return is7ModeMetroCluster;
	}

	/**
	 * Returns false after recording the exception if the ZAPI call fails, reporting it against the
	 * cluster rather than the controller.
	 */
	private boolean isCModeMetroCluster() throws CredentialBankException {
		boolean isCModeMetroCluster = false;
		try {
			isCModeMetroCluster = getOnTapMetroClusterCModeOps().isMetroCluster();
		} catch (ZapiExecutionException e) {
			rc.addResultEntry(METRO_CLUSTER_CMODE_CHECK_ZAPI_EXECUTION_EXCEPTION_STORAGE_SYSTEM, getClusterAR().withException(e));
		}
		return isCModeMetroCluster;
	}

	/**
	 * Metro Cluster check in 7-Mode. Checks the RAID status of the aggregate of each transition
	 * candidate volume and reports aggregates that are resyncing, mirror degraded or degraded.
	 * 
	 * These checks are only for 7-Mode.
	 */
	private void precheck7ModeAggregateRaidStatus() throws CredentialBankException {

		// One set per failure kind, so each kind produces at most one result entry listing all its
		// aggregates.
		Set<AffectedObject> resyncingAggrlist = new HashSet<AffectedObject>();
		Set<AffectedObject> mirrorDegaradedAggrlist = new HashSet<AffectedObject>();
		Set<AffectedObject> degradedAggrlist = new HashSet<AffectedObject>();

		// Each volume's aggregate is fetched on its own; a ZAPI failure for one volume adds an
		// exception entry and the loop moves on, so several failing volumes can add several
		// exception entries.
		for (Map.Entry<String, VolumeInfo> volumeEntry : getTransCandidate7ModeVolsInfoMap().entrySet()) {

			try {
				VolumeInfo volumeInfo = volumeEntry.getValue();

				if (volumeInfo == null) {
					continue;
				}

				String aggregate7Mode = volumeInfo.getContainingAggregate();
				AggrInfo aggrInfo = getOnTapWafl7ModeOps().fetchAggregateInfo(aggregate7Mode);

				if (aggrInfo == null) {
					continue;
				}

				String aggrRaidStatus = aggrInfo.getRaidStatus();

				// A null or blank RAID status is skipped.
				if (!StringUtils.isNotBlank(aggrRaidStatus)) {
					continue;
				}

				// The status is treated as comma-separated and only the second field is read; for
				// "first, resyncing" the split gives "first" and " resyncing", and trim() yields
				// "resyncing". A status with no comma is ignored.
				String[] raidAttributes = aggrRaidStatus.split(",");
				if (raidAttributes.length <= 1) {
					continue;
				}

				String raidStatusValue = raidAttributes[1].trim();
				// Matching is exact and case-sensitive, unlike the C-Mode check; any other value
				// is not reported.
				if (StringUtils.equals("resyncing", raidStatusValue)) {
					resyncingAggrlist.add(new AffectedObject(AGGR_7MODE, aggregate7Mode));
				} else if (StringUtils.equals("mirror degraded", raidStatusValue)) {
					mirrorDegaradedAggrlist.add(new AffectedObject(AGGR_7MODE, aggregate7Mode));
				} else if (StringUtils.equals("degraded", raidStatusValue)) {
					degradedAggrlist.add(new AffectedObject(AGGR_7MODE, aggregate7Mode));
				}
			} catch (ZapiExecutionException e) {
				rc.addResultEntry(METRO_CLUSTER_7MODE_AGGR_RAID_STATUS_CHECK_ZAPI_EXECUTION_EXCEPTION, get7ModeControllerAR()
						.withException(e));
			}
		}

		// Entries are added only for non-empty sets, all against the 7-Mode controller.
		if (CollectionUtils.isNotEmpty(resyncingAggrlist)) {
			rc.addResultEntry(METRO_CLUSTER_7MODE_AGGR_RAID_STATUS_CHECK_FAILURE_RESYNCING, get7ModeControllerAR()
					.withAffectedObjects(resyncingAggrlist));
		}

		if (CollectionUtils.isNotEmpty(mirrorDegaradedAggrlist)) {
			rc.addResultEntry(METRO_CLUSTER_7MODE_AGGR_RAID_STATUS_CHECK_FAILURE_MIRROR_DEGRADED, get7ModeControllerAR()
					.withAffectedObjects(mirrorDegaradedAggrlist));
		}

		if (CollectionUtils.isNotEmpty(degradedAggrlist)) {
			rc.addResultEntry(METRO_CLUSTER_7MODE_AGGR_RAID_STATUS_CHECK_FAILURE_DEGRADED, get7ModeControllerAR()
					.withAffectedObjects(degradedAggrlist));
		}
	}

	/**
	 * Metro Cluster check in 7-Mode. Reports transition candidate volumes whose containing 7-Mode
	 * aggregate is unmirrored.
	 */
	private void precheck7ModeAggregatesUnMirrorCheck() throws CredentialBankException {

		// There should not be any unmirrored aggregates.
		Set<AffectedObject> affectedVols = new HashSet<AffectedObject>();

		// A ZAPI failure on one volume is recorded and the loop continues with the next volume.
		for (Map.Entry<String, VolumeInfo> volumeEntry : getTransCandidate7ModeVolsInfoMap().entrySet()) {

			try {

				VolumeInfo volumeInfo = volumeEntry.getValue();
				if (volumeInfo != null) {
					AggrInfo aggrInfo = getOnTapWafl7ModeOps().fetchAggregateInfo(volumeInfo.getContainingAggregate());
					// Only an exact "unmirrored" mirror status is reported; a missing aggregate is
					// ignored.
					if ((aggrInfo != null) && StringUtils.equals("unmirrored", aggrInfo.getMirrorStatus())) {
						// add affected object with a volume and containing aggr names
						LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
						subAoMap.put(EObjectType.VOL_7MODE.getSingular(), volumeInfo.getName());
						subAoMap.put(EObjectType.AGGR_7MODE.getSingular(), aggrInfo.getName());
						// The LinkedHashMap keeps the volume name ahead of the aggregate name in
						// the affected object.
						affectedVols.add(new AffectedObject(VOL_7MODE, subAoMap));
					}
				}
			} catch (ZapiExecutionException e) {
				rc.addResultEntry(METRO_CLUSTER_7MODE_AGGR_UNMIRRORED_CHECK_ZAPI_EXECUTION_EXCEPTION, get7ModeControllerAR()
						.withException(e));
			}
		}

		if (CollectionUtils.isNotEmpty(affectedVols)) {
			// Reported against the vFiler, whereas the other aggregate checks report against the
			// controller.
			rc.addResultEntry(METRO_CLUSTER_7MODE_AGGR_UNMIRRORED_CHECK_FAILURE,
					get7ModeVfilerAR().withAffectedObjects(affectedVols));
		}
	}

	private void precheck7ModeMetroClusterAggrPlexCheck() throws CredentialBankException {

		Set<AffectedObject> drPlexAggrlist = new HashSet<AffectedObject>();

		/**
		 * Metro Cluster check in 7-Mode.
		 * 
		 * Reports aggregates whose home and owner nodes differ, i.e. aggregates served from the DR
		 * plex.
		 * 
		 * This check is only for 7-Mode.
		 */
		for (Map.Entry<String, VolumeInfo> volumeEntry : getTransCandidate7ModeVolsInfoMap().entrySet()) {
			try {

				VolumeInfo volumeInfo = volumeEntry.getValue();

				if (volumeInfo != null) {

					AggrInfo aggrInfo = getOnTapWafl7ModeOps().fetchAggregateInfo(volumeInfo.getContainingAggregate());

					if (aggrInfo == null) {
						continue;
					}

					String homeNode = aggrInfo.getHomeName();
					String ownerNode = aggrInfo.getOwnerName();

					// StringUtils.equals treats two nulls as equal, so the aggregate is reported
					// only when exactly one node name is null or the two names differ.
					if (!StringUtils.equals(homeNode, ownerNode)) {
						// Records the volume's containing-aggregate name, not the name returned in
						// aggrInfo.
						drPlexAggrlist.add(new AffectedObject(AGGR_7MODE, volumeInfo.getContainingAggregate()));
					}
				}
			} catch (ZapiExecutionException e) {
				rc.addResultEntry(METRO_CLUSTER_7MODE_AGGR_PLEX_CHECK_ZAPI_EXECUTION_EXCEPTION, get7ModeControllerAR()
						.withException(e));
			}
		}

		if (CollectionUtils.isNotEmpty(drPlexAggrlist)) {
			rc.addResultEntry(METRO_CLUSTER_7MODE_AGGR_PLEX_CHECK_FAILURE,
					get7ModeControllerAR().withAffectedObjects(drPlexAggrlist));
		}
	}

	/**
	 * Metro Cluster check in C-Mode. Checks the RAID status of the C-Mode aggregate of each mapped
	 * volume and reports aggregates that are resyncing, degraded or mirror degraded.
	 * 
	 * This check is only for C-Mode.
	 */
	private void precheckMCCAggregateRaidStatus() throws CredentialBankException {
		// A single try covers the whole loop and the reporting, so a ZAPI failure on any volume
		// ends the check and adds only the exception entry; aggregates already gathered are not
		// reported.
		try {
			Set<AffectedObject> resyncingAggrlist = new HashSet<AffectedObject>();
			Set<AffectedObject> degradedAggrlist = new HashSet<AffectedObject>();
			Set<AffectedObject> mirrorDegradedAggrlist = new HashSet<AffectedObject>();

			// Keys are looked up in the 7-Mode candidate map, so only entries whose key matches a
			// candidate 7-Mode volume are checked.
			for (Map.Entry<String, CmodeVolumeInfo> entry : getVolumeMap().entrySet()) {

				String volName7Mode = entry.getKey();
				CmodeVolumeInfo cModeVolInfo = entry.getValue();

				if (cModeVolInfo == null) {
					continue;
				}

				VolumeInfo volumeInfo7Mode = getTransCandidate7ModeVolsInfoMap().get(volName7Mode);
				if (volumeInfo7Mode != null) {
					// The 7-Mode aggregate is fetched only as a gate: when it is not found the
					// volume is skipped, and none of its fields are used.
					AggrInfo aggrInfo7Mode = getOnTapWafl7ModeOps().fetchAggregateInfo(
							volumeInfo7Mode.getContainingAggregate());
					if (aggrInfo7Mode != null) {
						AggrAttributes aggrInfoCMode = null;
						// fetch aggregate
						// if volInfo is new volInfo, then we need to make aggregate info call to fetch aggr name.
						if (SessionUtil.isNewNotYetCreatedCModeVolume(cModeVolInfo)) {
							aggrInfoCMode = getOnTapWaflCModeOps().fetchAggregateInfo(cModeVolInfo.getAggregate());
						} else {
							// fetch the aggregate name from cmodeVolInfo
							Map<String, VolumeAttributes> cModeVolAttrsMap = getSessionVserverVolsInfoMap();
							VolumeAttributes cmodeVolAttrs = cModeVolAttrsMap.get(cModeVolInfo.getVolumeName());
							// An existing volume missing from the vserver map leaves the aggregate
							// null, and the volume is skipped.
							if (cmodeVolAttrs != null) {
								aggrInfoCMode = getOnTapWaflCModeOps().fetchAggregateInfo(cmodeVolAttrs.getVolumeIdAttributes().getContainingAggregateName());
							}
						}

						if (aggrInfoCMode == null) {
							continue;
						}

						// As in the 7-Mode check, a null or blank RAID status is skipped.
						String raidStatus = aggrInfoCMode.getAggrRaidAttributes().getRaidStatus();
						if (StringUtils.isBlank(raidStatus)) {
							continue;
						}

						// Parsed the same way as the 7-Mode status (second comma field, trimmed),
						// but compared ignoring case.
						String[] raidAttributes = raidStatus.split(",");
						if (raidAttributes.length <= 1) {
							continue;
						}

						String aggrRaidStatus = raidAttributes[1].trim();

						if ("resyncing".equalsIgnoreCase(aggrRaidStatus)) {
							resyncingAggrlist.add(new AffectedObject(AGGR_CMODE, aggrInfoCMode.getAggregateName()));
						} else if ("degraded".equalsIgnoreCase(aggrRaidStatus)) {
							degradedAggrlist.add(new AffectedObject(AGGR_CMODE, aggrInfoCMode.getAggregateName()));
						} else if ("mirror degraded".equalsIgnoreCase(aggrRaidStatus)) {
							mirrorDegradedAggrlist.add(new AffectedObject(AGGR_CMODE, aggrInfoCMode.getAggregateName()));
						}
					}
				}
			}

			if (CollectionUtils.isNotEmpty(resyncingAggrlist)) {
				rc.addResultEntry(METRO_CLUSTER_CMODE_AGGR_RAID_STATUS_CHECK_FAILURE_RESYNCING, getClusterAR()
						.withAffectedObjects(resyncingAggrlist));
			}

			if (CollectionUtils.isNotEmpty(degradedAggrlist)) {
				rc.addResultEntry(METRO_CLUSTER_CMODE_AGGR_RAID_STATUS_CHECK_FAILURE_DEGRADED, getClusterAR()
						.withAffectedObjects(degradedAggrlist));
			}

			if (CollectionUtils.isNotEmpty(mirrorDegradedAggrlist)) {
				rc.addResultEntry(METRO_CLUSTER_CMODE_AGGR_RAID_STATUS_CHECK_FAILURE_MIRROR_DEGRADED, getClusterAR()
						.withAffectedObjects(mirrorDegradedAggrlist));
			}
		} catch (ZapiExecutionException e) {
			rc.addResultEntry(METRO_CLUSTER_CMODE_AGGR_RAID_STATUS_CHECK_ZAPI_EXECUTION_EXCEPTION, getClusterAR()
					.withException(e));
		}
	}

	/**
	 * Reports a failure when different subnets are enabled on the MetroCluster, i.e. the
	 * cf.takeover.use_mcrc_file option is on and the mcrc file is present.
	 */
	private void precheckDiffSubNetEnabled() throws CredentialBankException {

		// Filled in by getPFilerOptionValue as an out-parameter.
		StringBuffer cfTakeoverUseMcrcFile = new StringBuffer();
		try {
			getOnTapGeneric7ModeOps().getPFilerOptionValue("cf.takeover.use_mcrc_file", cfTakeoverUseMcrcFile);

			// Only an exact "on" triggers the file check; any other value passes.
			if (StringUtils.equals("on", cfTakeoverUseMcrcFile.toString())) {
				// option is ON. lets check if the mcrc file is present. If present then
				// mcc would not work.

				SystemCliResponse response = getOnTapMetroCluster7ModeOps().mcrcFileRead();

				String fileOutPut = response.getCliOutput();

				// The file counts as present whenever the CLI output lacks the "No such file or
				// directory" text.
				if (!fileOutPut.contains("No such file or directory")) {
					// File is present. CTA would not support.
					rc.addResultEntry(METRO_CLUSTER_DIFFERENT_SUBNET_CHECK_FAILURE);
				}
			}
		} catch (ZapiExecutionException e) {
			rc.addResultEntry(METRO_CLUSTER_DIFFERENT_SUBNET_CHECK_ZAPI_EXECUTION_EXCEPTION_OPTION, get7ModeControllerAR()
					.withException(e));
		}
	}

	/**
	 * - Verify if information is properly set for MCC Preferred Ports.
	 * 
	 * This check will only be done if MCC is set in place.
	 * 
	 */
	private void precheck7ModePortInformation() throws CredentialBankException {

		try {
			SystemCliResponse response = getOnTapMetroCluster7ModeOps().icPrimaryShow();

			// A failure is recorded only when the output contains neither the "not set" text nor a
			// "Usage:" message.
			if (!response.getCliOutput().contains("Primary link is not set")) {
				// link is set CTA would not support.
				if (!response.getCliOutput().contains("Usage:")) {
					rc.addResultEntry(METRO_CLUSTER_PREFERRED_PORT_CHECK_FAILURE);
				}
			}

		} catch (ZapiExecutionException e) {
			rc.addResultEntry(METRO_CLUSTER_PREFERRED_PORT_CHECK_ZAPI_EXECUTION_EXCEPTION, get7ModeControllerAR()
					.withException(e));
		}
	}

	/**
	 * Blocks an SN source system with cf.remote_syncmirror.enable on, and any other source system
	 * with SyncMirror, cluster and cluster remote licenses and at least one mirrored aggregate.
	 */
	private void precheck7ModeMetroClusterConfigForSN() throws CredentialBankException {

		// SN releases are judged by a single option; the other releases are judged by licenses and
		// aggregate mirroring.
		if (StorageSystemVersionUtils.is7ModeSNRelease(getSessionInfoCache().getSevenModeVersion())) {

			try {
				StringBuffer cfRemoteMirrorEnabled = new StringBuffer();
				getOnTapGeneric7ModeOps().getPFilerOptionValue("cf.remote_syncmirror.enable", cfRemoteMirrorEnabled);

				// Only an exact "on" is reported.
				if (StringUtils.equals("on", cfRemoteMirrorEnabled.toString())) {
					rc.addResultEntry(METRO_CLUSTER_CHECK_FAILURE_SN);
				}
			} catch (ZapiExecutionException e) {
				rc.addResultEntry(METRO_CLUSTER_CHECK_ZAPI_EXECUTION_EXCEPTION_OPTION, get7ModeControllerAR()
						.withException(e));
			}
		} else {
			try {
				// All three licenses must be present before any aggregate is fetched.
				boolean isSyncMirrorLicensePresent = getOnTapGeneric7ModeOps().getLicenseInfoWrapper().isSyncMirrorLocalLicensePresent();
				boolean isClusterLicensePresent = getOnTapGeneric7ModeOps().getLicenseInfoWrapper().isClusterLicensePresent();
				boolean isClusterRemoteLicensePresent = getOnTapGeneric7ModeOps().getLicenseInfoWrapper().isClusterRemoteLicensePresent();

				if (isSyncMirrorLicensePresent && isClusterLicensePresent && isClusterRemoteLicensePresent) {

					Map<String, AggrInfo> aggrMap = getOnTapWafl7ModeOps().fetchAggregatesInfoMap();
					boolean isAggrMirrored = false;
					// Stops at the first aggregate with an exact "mirrored" status; one is enough
					// to fail.
					for (Map.Entry<String, AggrInfo> aggrEntry : aggrMap.entrySet()) {
						AggrInfo aggrInfo = aggrEntry.getValue();

						if ((aggrInfo != null) && "mirrored".equals(aggrInfo.getMirrorStatus())) {
							isAggrMirrored = true;
							break;
						}
					}

					if (isAggrMirrored) {
						// Uses the same result type as the SN branch, so both paths report the
						// same failure.
						rc.addResultEntry(METRO_CLUSTER_CHECK_FAILURE_SN);
					}
				}
			} catch (ZapiExecutionException e) {
				rc.addResultEntry(METRO_CLUSTER_CHECK_ZAPI_EXECUTION_EXCEPTION, get7ModeControllerAR().withException(e));
			}
		}
	}
}
