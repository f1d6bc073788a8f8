/*
 * Checks, during a full precheck, whether a 7-Mode storage system will accept SnapMirror transfers
 * from the cluster nodes that hold or will hold the destination volumes, and for secondary
 * sessions repeats the check on each origin primary. Each per-system pass reads snapmirror.access,
 * or /etc/snapmirror.allow when that option is legacy, and builds an allowed-host list. It then
 * matches each node's inter-cluster LIFs against that list and pings the 7-Mode host from the
 * matching LIFs. Three node lists are shared state: each pass clears them, fills them per node,
 * and turns them into result entries in addResultEntries before the next pass clears them.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.net.NetInterfaceInfo;
import com.soltevo.ontap.api.net.NetResolveRequest;
import com.soltevo.ontap.api.net.NetResolveResponse;
import com.soltevo.transition.api.transition.SevenModePrimaryInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.ignorableerrors.EIgnorableCategory;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.SevenModeFilerContext;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.ignorableerrors.ProjectIgnorableErrorsUtil;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.net.util.SubnetUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class verifies whether snapmirroring to CMode volume is possible or not.
 *
 */
public final class SnapMirrorAllowPrecheckHandler extends AbstractPrecheckOp {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(SnapMirrorAllowPrecheckHandler.class);

	/**
	 * Receives every result entry this handler produces, including the single ZAPI-exception entry
	 * written when a pass fails.
	 */
	private final transient DpgResultContainer rc;

	/**
	 * Nodes whose inter-cluster LIF set is empty or null; filled per node and reported in
	 * addResultEntries under a result type chosen from the access mode.
	 */
	private final transient List<AffectedObject> nodesWithNoICLifsConfigured;

	/**
	 * Nodes that have LIFs but none of them match the allowed hosts; in legacy mode with
	 * snapmirror.checkip.enable off, nodes are never added here.
	 */
	private final transient List<AffectedObject> allICLifsOfNodeNotAllowedToHaveVsm;

	/**
	 * Nodes where every allowed LIF failed to reach the 7-Mode data-copy host; only filled when
	 * the ping check is not ignored for the session.
	 */
	private final transient List<AffectedObject> sevenModeNotReachableFromAllICsOfNode;

	/**
	 * Instantiates a new precheck snap mirror allow.
	 *
	 * @param prechckOp
	 *            the prechck op
	 * @param rc
	 *            the rc
	 */
	public SnapMirrorAllowPrecheckHandler(final AbstractPrecheckOp prechckOp,
			final DpgResultContainer rc) {
		super(prechckOp);
		this.rc = rc;
		// The lists are created once and reused across passes; precheckSnapMirrorAllow clears them
		// at the start of each pass.
		nodesWithNoICLifsConfigured = new ArrayList<AffectedObject>();
		allICLifsOfNodeNotAllowedToHaveVsm = new ArrayList<AffectedObject>();
		sevenModeNotReachableFromAllICsOfNode = new ArrayList<AffectedObject>();
	}

	@Override
	public void execute()
			throws CredentialBankException, TransitionSessionException {
		// Anything other than a full precheck skips this check entirely and adds no result
		// entries.
		if (isFullPrecheck()) {
			do7ToCPrechecks();
		}
	}

	private void do7ToCPrechecks()
			throws CredentialBankException, TransitionSessionException {
		precheckSnapMirrorAllow();
	}

	/**
	 * Perform the miscellaneous prechecks.
	 *
	 * @throws TransitionSessionException
	 * @throws CredentialBankException
	 */
	private void precheckSnapMirrorAllow()
			throws CredentialBankException, TransitionSessionException {
		// Precheck for /etc/snapmirror.allow or snapmirror.access on the
		// 7-Mode storage system used for data copy
		precheckSnapMirrorAllow(getOnTapGeneric7ModeOps(),
				getDataCopyIpAddress(),
				getSessionInfoCache().getDataCopyIPFilerContext());

		// Secondary sessions also check each origin primary, always in VFILER context and with
		// that primary's own data-copy address.
		if (getType() == TransitionSessionType.SECONDARY) {
			for (final Map.Entry<String, SevenModePrimaryInfo> entry : getSevenModePrimaryStorageInfoMap()
					.entrySet()) {
				// A separate ops object per primary, so option reads, file reads and name
				// resolution go to that primary rather than the session's own 7-Mode system.
				final OnTapGeneric7ModeOps genericOps7Mode = new OnTapGeneric7ModeOps(
						getZapiRunners()
								.getOriginPrimaryZapirunner(entry.getValue()));

				precheckSnapMirrorAllow(genericOps7Mode,
						entry.getValue().getDataCopyIpaddress(),
						SevenModeFilerContext.VFILER);

			}
		}

	}

	/**
	 * Runs one complete pass for a single 7-Mode system and writes its result entries to rc before
	 * returning, so the lists can safely be cleared by the next pass.
	 */
	private void precheckSnapMirrorAllow(
			final OnTapGeneric7ModeOps onTapGeneric7ModeOps,
			final String sevenModeHostOrIpForDataCopy,
			final SevenModeFilerContext filerContext)
					throws CredentialBankException, TransitionSessionException {
		// Cleanup from previous run
		nodesWithNoICLifsConfigured.clear();
		// Without clearing, nodes recorded for an earlier system would be reported again against
		// this system's host name.
		allICLifsOfNodeNotAllowedToHaveVsm.clear();
		sevenModeNotReachableFromAllICsOfNode.clear();

		// Perform the 7mode to sconcmode checks
		final ZapiRunner7Mode zapiRunner7Mode = onTapGeneric7ModeOps
				.getZapiRunner();
		// Defaults describe the physical filer: the runner's host name and the name vfiler0;
		// VFILER context replaces both below.
		boolean isSnapMirrorAccessIsLegacy = false;
		String vFilerHostName7Mode = zapiRunner7Mode.getHostname();
		String vFilerName = "vfiler0";
		String snapimrrorCheckIpEnableoptionValue = null;

		if (SevenModeFilerContext.VFILER == filerContext) {
			vFilerName = zapiRunner7Mode.getVfiler();
		}

		try {

			if (SevenModeFilerContext.VFILER == filerContext) {
				vFilerHostName7Mode = zapiRunner7Mode.getVfilerHostName();
			}

			// 1. Check whether /etc/snapmirror.allow or vfiler option
			// snapmirror.access * is set

			String smAccessValue = StringUtils.EMPTY;
			// getOptionValue fills the buffer; if the option is not found the buffer stays empty,
			// none of the keyword checks match, parseSnapMirrorAccess returns at once, and the
			// allowed list stays empty, so every node with LIFs ends up reported as not allowed.
			final StringBuffer smAccessValueBuffer = new StringBuffer();
			onTapGeneric7ModeOps.getOptionValue(filerContext,
					"snapmirror.access", smAccessValueBuffer);
			smAccessValue = smAccessValueBuffer.toString();
			// Whitespace is removed only for the keyword comparisons, so "host = *" matches
			// "host=*"; parseSnapMirrorAccess gets the raw value because it trims its own tokens.
			final String smAccessValueSpacesRemoved = smAccessValue
					.replaceAll("\\s", "");
			// /etc/snapmirror.allow or snapmirror.access is set to none
			boolean noHostsAllowed = false;
			// /etc/snapmirror.allow or snapmirror.access is set to * or all
			boolean areAllHostsAllowed = false;

			// Let's check the individual hosts now
			final List<String> vsmAllowedHostsOn7Mode = new ArrayList<String>();

			// Checked in order: all hosts, no hosts, legacy (read hosts from
			// /etc/snapmirror.allow), then a host= list parsed from the option value.
			if (areAllhostAllowed(smAccessValueSpacesRemoved)) {
				areAllHostsAllowed = true;

			} else if (areNoHostsAllowed(smAccessValueSpacesRemoved)) {
				noHostsAllowed = true;
			} else if ("legacy".equals(smAccessValueSpacesRemoved)) {
				isSnapMirrorAccessIsLegacy = true;
				parseSnapMirroAllow(onTapGeneric7ModeOps, filerContext,
						vsmAllowedHostsOn7Mode);
			} else {
				// If none of them we try to parse the options and see what are
				// the allowed hosts for vSM
				parseSnapMirrorAccess(smAccessValue, vsmAllowedHostsOn7Mode);
			}

			// When no hosts are allowed, a single entry naming the option and its raw value is
			// written, and node lookup, LIF checks and addResultEntries are all skipped.
			if (noHostsAllowed) {
				final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
				subAoMap.put(EObjectType.OPTION_7MODE.getSingular(),
						"snapmirror.access");
				subAoMap.put(EObjectType.OPTION_VALUE_7MODE.getSingular(),
						smAccessValue);

				final AffectedObject ao = new AffectedObject(
						EObjectType.OPTION_7MODE, subAoMap);

				final AffectedCommonResource acr = AffectedResourceUtils
						.getControllerAndVfilerAR(
								zapiRunner7Mode.getStorageSystemName(),
								sevenModeHostOrIpForDataCopy, vFilerName);

				rc.addResultEntry(
						DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_NONE_ALLOWED,
						acr.withAffectedObject(ao));
			} else {

				// 2. For all the allowed hosts check all if at-least one can
				// ping the IC Lif. If none can then there will be no connection
				// from the cluster mode side.
				Set<String> vsmAllowedResolvedIps = new HashSet<String>();
				// With all hosts allowed, every LIF is accepted without lookups, so no resolution
				// calls are made and the set stays empty.
				if (!areAllHostsAllowed) {
					vsmAllowedResolvedIps
							.addAll(getResolvedIpAddressesOfAllowedHosts(
									zapiRunner7Mode, vsmAllowedHostsOn7Mode,
									filerContext));
				}

				// Read on every non-none pass, but the value only changes the outcome when access
				// is legacy.
				snapimrrorCheckIpEnableoptionValue = readSnapMirrorCheckIpEnableOption(
						onTapGeneric7ModeOps, filerContext);

				// Nodes come from both existing destination volumes and the aggregates of volumes
				// still to be created; an empty list skips the LIF loop but addResultEntries still
				// runs, which can still report the missing SVM entry.
				final List<String> nodes = getNodesForClusterModeVolumes();
				if (CollectionUtils.isNotEmpty(nodes)) {
					final Map<String, Set<NetInterfaceInfo>> nodeLifMap = getSessionInfoCache()
							.getOnTapSconCModeOps()
							.getNodeInterClusterLifsMap(nodes);
					for (final String nodeName : nodeLifMap.keySet()) {
						handleNodeInterClusterLifs(zapiRunner7Mode,
								sevenModeHostOrIpForDataCopy, filerContext,
								areAllHostsAllowed, nodeName,
								vsmAllowedResolvedIps, vsmAllowedHostsOn7Mode,
								nodeLifMap.get(nodeName),
								isSnapMirrorAccessIsLegacy,
								snapimrrorCheckIpEnableoptionValue);
					}
				}
				addResultEntries(zapiRunner7Mode.getStorageSystemName(),
						vFilerName, vFilerHostName7Mode,
						sevenModeHostOrIpForDataCopy, isSnapMirrorAccessIsLegacy,
						areAllHostsAllowed, vsmAllowedHostsOn7Mode,
						snapimrrorCheckIpEnableoptionValue);
			}
		} catch (final ZapiExecutionException e) {
			// On a ZAPI failure the data-copy address stands in for the storage system name, and
			// entries already collected in the node lists for this pass are not reported.
			final AffectedCommonResource acr = AffectedResourceUtils
					.getControllerAndVfilerAR(sevenModeHostOrIpForDataCopy,
							sevenModeHostOrIpForDataCopy, vFilerName);
			rc.addResultEntry(
					DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_ZAPI_EXECUTION_EXCEPTION,
					acr.withException(e));
		}
	}

	/**
	 * Returns "off" when the option is not found, otherwise the value as read, for example "on";
	 * callers compare it with "off" exactly.
	 */
	private String readSnapMirrorCheckIpEnableOption(
			final OnTapGeneric7ModeOps onTapGeneric7ModeOps,
			final SevenModeFilerContext filerContext)
					throws CredentialBankException, ZapiExecutionException {

		final StringBuffer optionValue = new StringBuffer();
		final boolean found = onTapGeneric7ModeOps.getOptionValue(filerContext,
				"snapmirror.checkip.enable", optionValue);

		if (!found) {
			optionValue.append("off");
		}

		return optionValue.toString();
	}

	private void handleNodeInterClusterLifs(
			final ZapiRunner7Mode zapiRunner7Mode,
			final String sevenModeHostOrIpForDataCopy,
			final SevenModeFilerContext filerContext,
			final boolean areAllHostsAllowed, final String nodeName,
			final Set<String> vsmAllowedResolvedIps,
			final List<String> vsmAllowedHostsOn7Mode,
			final Set<NetInterfaceInfo> interClusterLifsOnNode,
			final boolean isSnapMirrorAccessIsLegacy,
			final String snapimrrorCheckIpEnableoptionValue)
					throws CredentialBankException, ZapiExecutionException,
					TransitionSessionException {

		// A node with no inter-cluster LIFs is only recorded here; it gets no allowed-host or
		// reachability check.
		if (CollectionUtils.isEmpty(interClusterLifsOnNode)) {
			nodesWithNoICLifsConfigured.add(new AffectedObject(
					EObjectType.CLUSTER_NODE, nodeName));
		} else {

			Set<NetInterfaceInfo> vsmAllowedICLifs = new HashSet<NetInterfaceInfo>();

			// Legacy mode with snapmirror.checkip.enable off matches the SVM name, not LIF
			// addresses, against the snapmirror.allow lines; if the SVM is listed every LIF counts
			// as allowed, otherwise the set stays empty and addResultEntries reports the missing
			// SVM instead of this node.
			if (isSnapMirrorAccessIsLegacy) {
				// Handle the case where snapmirror.checkip.enable is off
				if (StringUtils.equals("off", snapimrrorCheckIpEnableoptionValue)) {
					if (vsmAllowedHostsOn7Mode.contains(getVserverName())) {
						vsmAllowedICLifs.addAll(interClusterLifsOnNode);
					}
				} else {
					// With checkip on, a LIF is allowed only when its address equals an address
					// resolved from a snapmirror.allow line; subnet entries are not evaluated in
					// this mode.
					vsmAllowedICLifs.addAll(getHostAllowedInSnapmirrorAllowHosts(
							vsmAllowedResolvedIps, interClusterLifsOnNode));

					if (CollectionUtils.isEmpty(vsmAllowedICLifs)) {
						allICLifsOfNodeNotAllowedToHaveVsm.add(new AffectedObject(
								EObjectType.CLUSTER_NODE, nodeName));
					}
				}
			} else {
				if (areAllHostsAllowed) {
					vsmAllowedICLifs.addAll(interClusterLifsOnNode);
				} else {
					// Non-legacy access accepts a LIF that falls in a listed subnet or equals a
					// resolved host address.
					vsmAllowedICLifs.addAll(getAllowedInSnapmirrorAccessHosts(
							vsmAllowedHostsOn7Mode, vsmAllowedResolvedIps,
							interClusterLifsOnNode));
				}

				if (CollectionUtils.isEmpty(vsmAllowedICLifs)) {
					allICLifsOfNodeNotAllowedToHaveVsm.add(new AffectedObject(
							EObjectType.CLUSTER_NODE, nodeName));
				}
			}

			// The ping check can be switched off per session through the ignorable-error setting,
			// in which case the unreachable list is never filled.
			final boolean ignorePingChecksFromICLifsTo7Mode = ProjectIgnorableErrorsUtil
					.isIgnored(getSessionName(), MigrationType.CBT,
							EIgnorableCategory.IGNORE_PING_CHECK_FROM_IC_LIFS_TO_7MODE);

			if (!ignorePingChecksFromICLifsTo7Mode) {
				doICLifReachabilityChecks(sevenModeHostOrIpForDataCopy,
						vsmAllowedICLifs, nodeName);
			}

		}
	}

	/**
	 * Records the node if none of its allowed inter-cluster LIFs can reach
	 * the 7-Mode host.
	 *
	 * @param sevenModeHostOrIpForDataCopy
	 * @param vsmAllowedICLifs
	 * @param nodeName
	 * @throws CredentialBankException
	 */
	private void doICLifReachabilityChecks(
			final String sevenModeHostOrIpForDataCopy,
			final Set<NetInterfaceInfo> vsmAllowedICLifs, final String nodeName)
					throws CredentialBankException {
		// An empty allowed set skips pinging, so a node is not reported as unreachable when it was
		// already reported as having no allowed LIFs.
		if (CollectionUtils.isNotEmpty(vsmAllowedICLifs)) {
			// Just incase if there are more than one IC Lif

			final Set<NetInterfaceInfo> icsThatCanPing7ModeHost = getICsThatCanPing7ModeHost(
					sevenModeHostOrIpForDataCopy, vsmAllowedICLifs);

			if (icsThatCanPing7ModeHost.isEmpty()) {

				sevenModeNotReachableFromAllICsOfNode.add(new AffectedObject(
						EObjectType.CLUSTER_NODE, nodeName));
			}
		}
	}

	private void addResultEntries(final String storageSystemName7Mode,
			final String vFilerName, final String vFilerHostName7Mode,
			final String sevenModeHostOrIpForDataCopy,
			final boolean isSnapMirrorAccessIsLegacy,
			final boolean areAllHostsAllowed,
			final List<String> vsmAllowedHostsOn7Mode,
			final String snapimrrorCheckIpEnableoptionValue)
					throws TransitionSessionException {
		// Result type for LIF-less nodes: legacy with checkip off, or all hosts allowed, only asks
		// to create LIFs; legacy with checkip on also asks to add them to snapmirror.allow; any
		// other access list asks to add them to snapmirror.access.
		if (CollectionUtils.isNotEmpty(nodesWithNoICLifsConfigured)) {
			final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();

			subAoMap.put(EObjectType.STORAGE_SYSTEM_7MODE.getSingular(),
					vFilerHostName7Mode);
			final AffectedCommonResource acr = getClusterAR()
					.withKeyValuePair(subAoMap)
					.withAffectedObjects(nodesWithNoICLifsConfigured);
			if (isSnapMirrorAccessIsLegacy) {
				// (1) Handle the case where snapmirror.checkip.enable is off
				if (StringUtils.equals("off", snapimrrorCheckIpEnableoptionValue)) {
					rc.addResultEntry(
							DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_NO_INTERCLUSTER_LIFS_ON_NODE_CREATE,
							acr);
				} else {
					// (1) Handle the case where snapmirror.checkip.enable is on
					rc.addResultEntry(
							DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_NO_INTERCLUSTER_LIFS_ON_NODE_CREATE_AND_ADD_TO_SNAPMIRROR_ALLOW,
							acr);
				}
			} else if (areAllHostsAllowed) {
				rc.addResultEntry(
						DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_NO_INTERCLUSTER_LIFS_ON_NODE_CREATE,
						acr);
			} else {
				rc.addResultEntry(
						DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_NO_INTERCLUSTER_LIFS_ON_NODE_CREATE_AND_ADD_TO_SNAPMIRROR_ACCESS,
						acr);
			}
		}

		// Written at most once per pass, and only when cluster info is present, access is legacy,
		// checkip is off, and no snapmirror.allow line equals the SVM name.
		if (isClusterInfoAdded() && isSnapMirrorAccessIsLegacy
				&& StringUtils.equals("off", snapimrrorCheckIpEnableoptionValue)
				&& !vsmAllowedHostsOn7Mode.contains(getVserverName())) {
			final AffectedCommonResource acr = AffectedResourceUtils
					.getControllerAndVfilerAR(storageSystemName7Mode,
							sevenModeHostOrIpForDataCopy, vFilerName);
			acr.withKeyValuePair(getSVMKeyMap());

			rc.addResultEntry(
					DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_VSERVER_NOT_ADDED_TO_SNAPMIRRR_ALLOW,
					acr);
		}

		// The entry names snapmirror.allow or snapmirror.access depending on which one supplied
		// the allowed hosts.
		if (CollectionUtils.isNotEmpty(allICLifsOfNodeNotAllowedToHaveVsm)) {
			final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();

			subAoMap.put(EObjectType.STORAGE_SYSTEM_7MODE.getSingular(),
					vFilerHostName7Mode);
			final AffectedCommonResource acr = getClusterAR()
					.withKeyValuePair(subAoMap)
					.withAffectedObjects(allICLifsOfNodeNotAllowedToHaveVsm);

			if (isSnapMirrorAccessIsLegacy) {
				rc.addResultEntry(
						DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_IC_LIFS_NOT_ADDED_TO_SNAPMIRROR_ALLOW,
						acr);
			} else {
				rc.addResultEntry(
						DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_IC_LIFS_NOT_ADDED_TO_SNAPMIRROR_ACCESS,
						acr);
			}

		}

		// Reported as a single entry carrying every unreachable node of this pass.
		if (CollectionUtils.isNotEmpty(sevenModeNotReachableFromAllICsOfNode)) {
			final LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();

			subAoMap.put(EObjectType.STORAGE_SYSTEM_7MODE.getSingular(),
					vFilerHostName7Mode);
			final AffectedCommonResource acr = getClusterAR()
					.withKeyValuePair(subAoMap).withAffectedObjects(
							sevenModeNotReachableFromAllICsOfNode);
			rc.addResultEntry(
					DpgResultContainer.ResultType.DPG_PRECHECK_SNAPMIRROR_ALLOW_SEVEN_MODE_NOT_REACHABLE_FROM_ICS,
					acr);
		}
	}

	/**
	 * A normal return from isHostReachable counts the LIF as reachable; a ZapiExecutionException
	 * counts it as unreachable and is logged rather than rethrown, so one failing LIF does not
	 * stop the others.
	 */
	private Set<NetInterfaceInfo> getICsThatCanPing7ModeHost(
			final String sevenModeHostOrIpForDataCopy,
			final Set<NetInterfaceInfo> reachableICsFrom7Mode)
					throws CredentialBankException {
		final Set<NetInterfaceInfo> icsThatCanPing7Mode = new HashSet<NetInterfaceInfo>();
		for (final NetInterfaceInfo lif : reachableICsFrom7Mode) {
			try {
				getSessionInfoCache().getOnTapSconCModeOps().isHostReachable(
						lif.getInterfaceName(), lif.getVserver(),
						sevenModeHostOrIpForDataCopy);
				icsThatCanPing7Mode.add(lif);
			} catch (final ZapiExecutionException e) {
				LOGGER.error(e.getMessage(), e);
			}
		}

		return icsThatCanPing7Mode;
	}

	private Set<NetInterfaceInfo> getAllowedInSnapmirrorAccessHosts(
			final List<String> vsmAllowedHosts,
			final Set<String> vsmAllowedResolvedIps,
			final Set<NetInterfaceInfo> interClusterLifsOnNode) {

		final Set<NetInterfaceInfo> allowedICLIFsOfNode = new HashSet<NetInterfaceInfo>();
		for (final NetInterfaceInfo icLif : interClusterLifsOnNode) {
			final String icIpAddress = icLif.getAddress();

			boolean passed = false;
			// Check whether we have any of the IC Lif's as matching subnet
			for (final String allowedHost : vsmAllowedHosts) {
				// Only entries containing "/" are treated as CIDR; an entry that does not parse,
				// or a LIF address that does not parse, throws IllegalArgumentException, which is
				// logged so the remaining entries are still tried.
				if (allowedHost.contains("/")) {
					try {
						final SubnetUtils subnetUtils = new SubnetUtils(
								allowedHost);
						if (subnetUtils.getInfo().isInRange(icIpAddress)) {
							passed = true;
							break;
						}
					} catch (final IllegalArgumentException e) {
						LOGGER.info(allowedHost + "is not a valid subnet");
					}
				}
			}

			if (!passed) {
				passed = vsmAllowedResolvedIps.contains(icIpAddress);
			}

			if (passed) {
				allowedICLIFsOfNode.add(icLif);
			}
		}
		return allowedICLIFsOfNode;
	}

	/**
	 * This methods is called only if snapmirror.checkip.enable is on and legacy
	 * is set
	 */
	private Set<NetInterfaceInfo> getHostAllowedInSnapmirrorAllowHosts(
			final Set<String> vsmAllowedResolvedIps,
			final Set<NetInterfaceInfo> interClusterLifsOnNode)
					throws CredentialBankException, ZapiExecutionException {

		final Set<NetInterfaceInfo> allowedICLIFsOfNode = new HashSet<NetInterfaceInfo>();
		for (final NetInterfaceInfo icLif : interClusterLifsOnNode) {
			if (vsmAllowedResolvedIps.contains(icLif.getAddress())) {
				allowedICLIFsOfNode.add(icLif);
			}
		}

		return allowedICLIFsOfNode;
	}

	private Set<String> getResolvedIpAddressesOfAllowedHosts(
			final ZapiRunner7Mode zapiRunner7Mode,
			final List<String> vsmAllowedHosts,
			final SevenModeFilerContext filerContext)
					throws CredentialBankException {

		final Set<String> resolvedIps = new HashSet<String>();
		// One request object is reused, with its host name replaced on each iteration; the
		// physical filer resolves through a plain call and a vFiler through a vfilerized call.
		final NetResolveRequest resolveReq = new NetResolveRequest();
		for (final String allowedHost : vsmAllowedHosts) {
			NetResolveResponse res = null;
			try {
				resolveReq.withHostName(allowedHost);
				if (SevenModeFilerContext.PFILER == filerContext) {
					res = (NetResolveResponse) zapiRunner7Mode
							.executeZapi((APIRequest) resolveReq);
				} else {
					res = (NetResolveResponse) zapiRunner7Mode
							.executeVfilerizedZapi((APIRequest) resolveReq);
				}
				if (res != null) {
					if (CollectionUtils.isNotEmpty(res.getIpAddresses())) {
						resolvedIps.addAll(res.getIpAddresses());
					}
				}
			} catch (final ZapiExecutionException e) {
				LOGGER.error(e.getMessage(), e);
			}
		}

		return resolvedIps;
	}

	/**
	 * Volumes that exist (already created, or not new) are mapped to nodes through their hosting
	 * node; volumes still to be created contribute the nodes owning their aggregates. The returned
	 * list may repeat a node when it appears from both sources.
	 */
	private List<String> getNodesForClusterModeVolumes()
			throws CredentialBankException, ZapiExecutionException {
		final Set<String> cModeVolumes = new HashSet<String>();
		final Set<String> yetToCreateVolAggrs = new HashSet<String>();
		final List<String> nodes = new ArrayList<String>();
		if (getVolumeMap() != null) {
			for (final Map.Entry<String, CmodeVolumeInfo> entry : getVolumeMap()
					.entrySet()) {
				final CmodeVolumeInfo volInfoCMode = entry.getValue();
				if (volInfoCMode != null) {
					// A null volume entry is ignored, so it contributes no node.
					if (volInfoCMode.isCreated() || !volInfoCMode.isNewVolume()) {
						cModeVolumes.add(volInfoCMode.getVolumeName());
					} else {
						yetToCreateVolAggrs.add(volInfoCMode.getAggregate());
					}
				}
			}
		}
		if (CollectionUtils.isNotEmpty(cModeVolumes)) {
			final Map<String, Set<String>> volNodeMap = getOnTapWaflCModeOps()
					.getVolumeNodeMap(cModeVolumes);
			if (volNodeMap != null) {
				for (final Map.Entry<String, Set<String>> entry : volNodeMap
						.entrySet()) {
					final Set<String> nodesList = entry.getValue();
					nodes.addAll(nodesList);
				}
			}
		}
		if (CollectionUtils.isNotEmpty(yetToCreateVolAggrs)) {
			final Set<String> nodesForAggrs = getOnTapGenericCModeOps()
					.getNodesForAggrs(yetToCreateVolAggrs);
			if (nodesForAggrs != null) {
				nodes.addAll(nodesForAggrs);
			}
		}
		return nodes;
	}

	private void parseSnapMirroAllow(
			final OnTapGeneric7ModeOps onTapGeneric7ModeOps,
			final SevenModeFilerContext vFilerContext,
			final List<String> allowedHosts)
					throws CredentialBankException, ZapiExecutionException {

		String fileOuput = StringUtils.EMPTY;
		if (SevenModeFilerContext.VFILER == vFilerContext) {
			fileOuput = onTapGeneric7ModeOps.readFileContents(
					"/etc/snapmirror.allow",
					onTapGeneric7ModeOps.getZapiRunner().getVfiler());
		} else {
			fileOuput = onTapGeneric7ModeOps
					.readPfilerFileContents("/etc/snapmirror.allow");
		}

		if (!StringUtils.isBlank(fileOuput)) {
			final StringTokenizer tokenizer = new StringTokenizer(fileOuput,
					"\n");
			while (tokenizer.hasMoreTokens()) {
				final String token = tokenizer.nextToken().trim();
				if (!token.startsWith("#")) {
					if (!allowedHosts.contains(token)) {
						allowedHosts.add(token);
					}
				}
			}
		}
	}

	private void parseSnapMirrorAccess(final String data,
			final List<String> allowedHosts) {
		if (StringUtils.isBlank(data)) {
			return;
		}

		final StringTokenizer tokenizer = new StringTokenizer(data, "=");
		while (tokenizer.hasMoreTokens()) {
			final String token = tokenizer.nextToken().trim();
			if (tokenizer.countTokens() >= 1
					&& "host".equals(token.trim())) {
				final String hostIps = tokenizer.nextToken().trim();

				final StringTokenizer hostTokenizer = new StringTokenizer(
						hostIps, ",");
				while (hostTokenizer.hasMoreTokens()) {
					allowedHosts.add(hostTokenizer.nextToken().trim());
				}
			}
		}
	}

	/**
	 * Exact match after whitespace removal, so "all", "*" and "host=*" mean every host is allowed,
	 * while a value such as "host=*,x" falls through to parsing.
	 */
	private boolean areAllhostAllowed(final String smAccessValue) {
		boolean allowed = false;
		if ("all".equals(smAccessValue) || "host=*".equals(smAccessValue)
				|| "*".equals(smAccessValue)) {
			allowed = true;
		}
		return allowed;
	}

	/**
	 * Exact match after whitespace removal: "none", "-" and "host=-" mean no host is allowed,
	 * which makes the caller write the none-allowed entry and skip node checks.
	 */
	private boolean areNoHostsAllowed(final String smAccessValue) {
		boolean notAllowed = false;
		if ("none".equals(smAccessValue) || "host=-".equals(smAccessValue)
				|| "-".equals(smAccessValue)) {
			notAllowed = true;
		}
		return notAllowed;
	}
}
