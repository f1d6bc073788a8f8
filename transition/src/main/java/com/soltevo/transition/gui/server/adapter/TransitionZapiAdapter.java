/*
 * Reads from 7-Mode controllers, vFilers and clusters over their XML API, and shapes the replies
 * into what the GUI's server side needs. Each method builds its own ZapiRunner7Mode or
 * ZapiRunnerCMode for the host it is given, or uses the runner held by a passed ops object or by
 * the project. A null list in a reply is treated as empty. Almost every failure is turned into a
 * TransitionGUIException by TransitionGUIExceptionHandler. A few methods also act on the tool's
 * own state: they start precheck and update jobs, remove credentials, and add, change, remove or
 * list the data copy schedules kept in a project.
 */
package com.soltevo.transition.gui.server.adapter;

import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.cifs.CifsStatusRequest;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;
import com.soltevo.ontap.api.licensev2.LicenseV2StatusInfo;
import com.soltevo.ontap.api.licensev2.LicenseV2StatusListInfoRequest;
import com.soltevo.ontap.api.lun.LunInfo;
import com.soltevo.ontap.api.lun.LunListInfoRequest;
import com.soltevo.ontap.api.lun.LunMapListInfoRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterGetRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterInfo;
import com.soltevo.ontap.api.net.InterfaceConfigInfo;
import com.soltevo.ontap.api.net.IpAddressInfo;
import com.soltevo.ontap.api.net.NetIfconfigGetRequest;
import com.soltevo.ontap.api.net.NetPortGetIterRequest;
import com.soltevo.ontap.api.net.NetPortGetIterResponse;
import com.soltevo.ontap.api.net.NetPortInfo;
import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
import com.soltevo.ontap.api.nfs.NfsExportfsListRules2Request;
import com.soltevo.ontap.api.qtree.QtreeInfo;
import com.soltevo.ontap.api.qtree.QtreeListRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.volume.VolumeListInfoRequest;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.api.transition.ScheduleInfo;
import com.soltevo.transition.api.transition.TransitionSnapmirrorInfo;
import com.soltevo.transition.common.constants.WaflConstants;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.GenericTransitionPropertiesEnum;
import com.soltevo.transition.common.shared.utils.SnapLockType;
import com.soltevo.transition.common.util.CommonVerificationUtils;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapWaflCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.bo.TransitionCftBO;
import com.soltevo.transition.gui.bo.VolumeBO;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.CbtProjectVolumeInfo;
import com.soltevo.transition.gui.shared.ControllerInfo;
import com.soltevo.transition.gui.shared.LunInformation;
import com.soltevo.transition.gui.shared.Qtree;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.TransitionConstant;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.util.ScheduleUtil;
import com.soltevo.transition.gui.util.TransitionAdapterUtil;
import com.soltevo.transition.jobmanager.AbstractJob;
import com.soltevo.transition.jobmanager.JobUtil;
import com.soltevo.transition.jobmanager.PrecheckJob;
import com.soltevo.transition.jobmanager.UpdateJob;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.TransitionSessionScheduleInfo;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the GUI's server side reads from the storage systems over their XML API: the 7-Mode
 * controllers and vFilers, and the clusters, reached with the credentials the tool holds for them.
 * Failures reach the GUI as {@link TransitionGUIException} with the system's error number.
 */
public class TransitionZapiAdapter implements ITransitionZapiAdapter {

    private static final Logger logger = LoggerFactory.getLogger(TransitionZapiAdapter.class);

    /**
     * The default vFiler: a volume owned by it, or by no vFiler, belongs to the physical
     * controller.
     */
    private static final String VFILER0 = "vfiler0";

    /** The protocol type of a volume that holds LUNs; the others are NAS volumes. */
    private static final String SAN_PROTOCOL = "SAN";

    private static final String NAS_PROTOCOL = "NAS";

    /**
     * Filter value that limits fetchVservers to data SVMs.
     */
    private static final String DATA_VSERVER_TYPE = "data";

    /**
     * The local configuration state a cluster reports when MetroCluster is set up on it.
     */
    private static final String METROCLUSTER_CONFIGURED = "configured";

    /** The license packages a 7-Mode MetroCluster has: the remote cluster and the local SyncMirror. */
    private static final String SYNCMIRROR_LOCAL_PACKAGE = "syncmirror_local";

    /**
     * The license method value that means a package is not licensed.
     */
    private static final String NOT_LICENSED = "none";

    /**
     * Used only for the qtree details that the qtree grid pages through.
     */
    private final VolumeBO volumeBO = new VolumeBO();

    /** An on-demand update may use all the streams the session has; the throttle is the user's. */
    private static final long ALL_STREAMS_PERCENTAGE = 100L;

    /** No cap on the number of streams. */
    private static final long NO_STREAMS_CAP = -1L;

    /** 7-Mode counts the Snapshot reserve in 1024-byte blocks. */
    private static final BigInteger BLOCK_SIZE = BigInteger.valueOf(1024L);

    @Override
    public Collection<VolumeInfo> getPFilerVolumeInfos(final String systemName) throws TransitionGUIException {
        try {
            final Collection<VolumeInfo> volumes = new ArrayList<VolumeInfo>();
            // Unknown volumes are left out of the fetch; only the values of the name-keyed map are
            // walked.
            for (final VolumeInfo volume : new OnTapGeneric7ModeOps(new ZapiRunner7Mode(systemName))
                    .fetch7mVolumesInfo(GenericTransitionPropertiesEnum.EXCLUDE_UNKNOWN_VOLUMES).values()) {
                // A volume with no owning vFiler, or with vfiler0, belongs to the physical
                // controller; volumes of other vFilers are dropped.
                if (StringUtils.isEmpty(volume.getOwningVfiler()) || VFILER0.equals(volume.getOwningVfiler())) {
                    volumes.add(volume);
                }
            }
            return volumes;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public Collection<VolumeInfo> getVFilerVolumeInfos(final OnTapGeneric7ModeOps tResource, final String system,
            final String vFilerName) throws TransitionGUIException {
        // The system and vFiler names are only logged; the volumes come from whatever runner
        // tResource holds.
        logger.debug("getVFilerVolumeInfos : volumes of vFiler '{}' of '{}'", vFilerName, system);
        try {
            return tResource.fetch7mVolumesInfo(GenericTransitionPropertiesEnum.EXCLUDE_UNKNOWN_VOLUMES).values();
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public String getIpAddress(final String nodeName) throws TransitionGUIException {
        try {
            // A host name is resolved through DNS, and an IP literal comes back unchanged.
            return InetAddress.getByName(nodeName).getHostAddress();
        } catch (UnknownHostException e) {
            // An unknown host gets its own localized message instead of going through the
            // exception handler.
            throw new TransitionGUIException(MsgKey.GUI_HOST_INVALID.localize(nodeName));
        }
    }

    /**
     * Starts the precheck of the session as a job of the tool.
     *
     * @return the id of the job
     */
    @Override
    public String invokePreChecks(final String sessionID, final boolean inValidCredentailsNoAsup)
            throws TransitionGUIException {
        // The credentials flag is only logged; the job is built with false as its second argument.
        logger.info("invokePreChecks : session '{}' (no AutoSupport for invalid credentials: {})", sessionID,
                inValidCredentailsNoAsup);
        try {
            return startJob(new PrecheckJob(sessionID, false));
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    private static String startJob(final AbstractJob job) throws Exception {
        // The job is handed to the job manager first, and its unique id, returned as text, is what
        // the GUI polls with getOperationStatus.
        JobUtil.executeJob(job);
        return job.getUniqueId().toString();
    }

    @Override
    public String getOperationStatus(final String operationID) throws TransitionGUIException {
        try {
            return JobUtil.getJobStatus(operationID).toString();
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Starts an update of the session's SnapMirror relationships now, as a job of the tool, with the
     * transfer rate given.
     *
     * @return the id of the job
     */
    @Override
    public String invokeOnDemandUpdate(final String requestId, final Long maxTransferRate, final Long startTime,
            final Long endTime) throws TransitionGUIException {
        // The start and end times are only logged; the update job is given the transfer rate
        // alone.
        logger.info("invokeOnDemandUpdate : session '{}' rate {} window {} - {}", requestId, maxTransferRate,
                startTime, endTime);
        try {
            // The stream info is 100 percent of the streams, no stream cap (-1), and the user's
            // rate as throttle; a null rate also becomes -1.
            return startJob(new UpdateJob(requestId, new OperationStreamManagementInfo(ALL_STREAMS_PERCENTAGE,
                    NO_STREAMS_CAP, maxTransferRate == null ? NO_STREAMS_CAP : maxTransferRate)));
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return true if CIFS is set up on the vFiler: its status can be read
     */
    @Override
    public boolean isCifsConfigured(final String controllerAddress, final String vFiler)
            throws TransitionGUIException {
        try {
            // Runs in the vFiler's context; if the status reply comes back, CIFS counts as set up.
            new ZapiRunner7Mode(controllerAddress, vFiler).executeVfilerizedZapi(new CifsStatusRequest());
            return true;
        } catch (ZapiExecutionException e) {
            logger.info("isCifsConfigured : no CIFS on '{}' vFiler '{}': {}", controllerAddress, vFiler,
                    e.getMessage());
            return false;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public Map<String, VserverInfo> getDataVServers(final String clusterName) throws TransitionGUIException {
        try {
            // Keyed by SVM name in the order the cluster returns them; a repeated name keeps the
            // last one.
            final Map<String, VserverInfo> vservers = new LinkedHashMap<String, VserverInfo>();
            for (final VserverInfo vserver : new OnTapGenericCModeOps(new ZapiRunnerCMode(clusterName))
                    .fetchVservers(new VserverInfo().withVserverType(DATA_VSERVER_TYPE))) {
                vservers.put(vserver.getVserverName(), vserver);
            }
            return vservers;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public Map<String, LifInfo> getSevenModeLifInfo(final String filer, final String vFiler)
            throws TransitionGUIException {
        try {
            final Map<String, LifInfo> lifs = new LinkedHashMap<String, LifInfo>();
            final List<InterfaceConfigInfo> interfaces = new ZapiRunner7Mode(filer, vFiler)
                    .executeVfilerizedZapi(new NetIfconfigGetRequest()).getInterfaceConfigInfo();
            // A reply without interface info gives an empty map.
            for (final InterfaceConfigInfo config : interfaces == null ? new ArrayList<InterfaceConfigInfo>()
                    : interfaces) {
                // The primary IPv4 address comes first, then the aliases, so every address of the
                // interface becomes an entry.
                final List<IpAddressInfo> addresses = new ArrayList<IpAddressInfo>();
                if (config.getV4PrimaryAddress() != null) {
                    addresses.add(config.getV4PrimaryAddress());
                }
                if (config.getAliases() != null) {
                    addresses.addAll(config.getAliases());
                }
                for (final IpAddressInfo address : addresses) {
                    // Null entries and entries without an address are skipped.
                    if (address != null && address.getAddress() != null) {
                        final LifInfo lif = new LifInfo();
                        lif.setIpv4Address(address.getAddress());
                        lif.setNetmask(address.getNetmaskOrPrefix());
                        // Marked as existing on 7-Mode, so the GUI can tell these addresses apart
                        // from new LIFs.
                        lif.setExistingOn7Mode(true);
                        // Keyed by address: an address seen on two interfaces keeps only the last
                        // one.
                        lifs.put(address.getAddress(), lif);
                    }
                }
            }
            return lifs;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public Map<String, List<NetPortInfo>> getCModeNodePortInfo(final String clusterName)
            throws TransitionGUIException {
        try {
            final ZapiRunnerCMode runner = new ZapiRunnerCMode(clusterName);
            final Map<String, List<NetPortInfo>> nodePorts = new LinkedHashMap<String, List<NetPortInfo>>();
            // The first request goes without a tag; each reply's next tag fetches the next batch,
            // and the loop ends when none is returned.
            String tag = null;
            do {
                final NetPortGetIterResponse response = runner.executeZapi(new NetPortGetIterRequest().withTag(tag));
                if (response.getAttributesList() != null) {
                    for (final NetPortInfo port : response.getAttributesList()) {
                        // Ports are grouped by node name, in the order they arrive across all
                        // batches.
                        if (!nodePorts.containsKey(port.getNode())) {
                            nodePorts.put(port.getNode(), new ArrayList<NetPortInfo>());
                        }
                        nodePorts.get(port.getNode()).add(port);
                    }
                }
                tag = response.getNextTag();
            } while (tag != null);
            return nodePorts;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * The aggregates of the cluster; those the SVM may use when an SVM is named and has a list of
     * aggregates (an SVM without one may use every aggregate).
     */
    @Override
    public List<AggrAttributes> getAllAggregate(final String clustername, final String vserver)
            throws TransitionGUIException {
        try {
            // One runner serves both the aggregate fetch and the SVM lookup.
            final ZapiRunnerCMode runner = new ZapiRunnerCMode(clustername);
            final List<AggrAttributes> aggregates = new ArrayList<AggrAttributes>(
                    new OnTapWaflCModeOps(runner).fetchCModeAggrUUIDtoInfoMap().values());
            if (StringUtils.isNotEmpty(vserver)) {
                final VserverInfo vserverInfo = new OnTapGenericCModeOps(runner).fetchVserverInfo(vserver);
                // Filtering applies only when the SVM exists and lists aggregates; a missing SVM
                // or an empty list gives every aggregate.
                if (vserverInfo != null && vserverInfo.getAggrList() != null && !vserverInfo.getAggrList().isEmpty()) {
                    final List<AggrAttributes> assigned = new ArrayList<AggrAttributes>();
                    for (final AggrAttributes aggregate : aggregates) {
                        // Matched by aggregate name; for example, an SVM list [aggr1] over cluster
                        // aggregates aggr1 and aggr2 gives [aggr1].
                        if (vserverInfo.getAggrList().contains(aggregate.getAggregateName())) {
                            assigned.add(aggregate);
                        }
                    }
                    return assigned;
                }
            }
            return aggregates;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public boolean isMetroCluster7Mode(final ZapiRunner7Mode runner, final String controllerName)
            throws TransitionGUIException {
        try {
            boolean remoteCluster = false;
            boolean syncMirror = false;
            for (final LicenseV2StatusInfo status : runner.executeZapi(new LicenseV2StatusListInfoRequest())
                    .getLicenseV2Status()) {
                // Any method other than "none" counts as licensed.
                final boolean licensed = !NOT_LICENSED.equals(status.getMethod());
                // If a package appears more than once, the later entry overwrites the earlier one.
                if (WaflConstants.REMOTE_CLUSTER_SERVICE_IC.equals(status.getZapiPackage())) {
                    remoteCluster = licensed;
                } else if (SYNCMIRROR_LOCAL_PACKAGE.equals(status.getZapiPackage())) {
                    syncMirror = licensed;
                }
            }
            logger.debug("isMetroCluster7Mode : '{}' cluster_remote {} syncmirror_local {}", controllerName,
                    remoteCluster, syncMirror);
            // A 7-Mode MetroCluster needs both packages licensed; either one alone gives false.
            return remoteCluster && syncMirror;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public boolean isMetroClusterCMode(final String clusterName) throws TransitionGUIException {
        try {
            final MetroclusterInfo metrocluster = new ZapiRunnerCMode(clusterName)
                    .executeZapi(new MetroclusterGetRequest()).getAttributes();
            // A reply without attributes, or with any state other than "configured", gives false.
            return metrocluster != null
                    && METROCLUSTER_CONFIGURED.equals(metrocluster.getLocalConfigurationState());
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * The LUNs of a volume of a vFiler, with the initiator groups each is mapped to.
     */
    @Override
    public List<LunInformation> fetchLunInformation(final String systemAddress, final String vfilerName,
            final String volName) throws TransitionGUIException {
        try {
            final ZapiRunner7Mode runner = new ZapiRunner7Mode(systemAddress, vfilerName);
            final List<LunInformation> luns = new ArrayList<LunInformation>();
            // One call lists the volume's LUNs; another call is then made for each mapped LUN.
            final List<LunInfo> lunInfos = runner.executeVfilerizedZapi(new LunListInfoRequest().withVolumeName(volName))
                    .getLuns();
            for (final LunInfo lunInfo : lunInfos == null ? new ArrayList<LunInfo>() : lunInfos) {
                final List<String> groups = new ArrayList<String>();
                // A null mapped flag counts as not mapped, so no map lookup is made and the group
                // list stays empty.
                if (Boolean.TRUE.equals(lunInfo.isMapped())) {
                    final List<InitiatorGroupInfo> maps = runner.executeVfilerizedZapi(
                            new LunMapListInfoRequest().withPath(lunInfo.getPath())).getInitiatorGroups();
                    for (final InitiatorGroupInfo group : maps == null ? new ArrayList<InitiatorGroupInfo>() : maps) {
                        groups.add(group.getInitiatorGroupName());
                    }
                }
                final LunInformation lun = new LunInformation();
                lun.setPath(lunInfo.getPath());
                lun.setSize(lunInfo.getSize());
                lun.setUsedSize(lunInfo.getSizeUsed());
                lun.setType(lunInfo.getMultiprotocolType());
                // Groups are joined as "ig1, ig2"; an unmapped LUN gets an empty string.
                lun.setiGroup(StringUtils.join(groups, ", "));
                // A null online flag is shown as offline.
                lun.setState(Boolean.TRUE.equals(lunInfo.isOnline()) ? "online" : "offline");
                luns.add(lun);
            }
            return luns;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * The qtrees of the controller, by volume; of the one volume when one is named.
     */
    @Override
    public Map<String, List<QtreeInfo>> getVolQtrees(final String systemAddress, final String volumeName)
            throws TransitionGUIException {
        try {
            final Map<String, List<QtreeInfo>> volumeQtrees = new LinkedHashMap<String, List<QtreeInfo>>();
            // The volume name goes straight into the request; the reply decides which qtrees come
            // back.
            final List<QtreeInfo> qtrees = new ZapiRunner7Mode(systemAddress)
                    .executeZapi(new QtreeListRequest().withVolume(volumeName)).getQtrees();
            for (final QtreeInfo qtree : qtrees == null ? new ArrayList<QtreeInfo>() : qtrees) {
                // Qtrees are grouped by the volume each one names, in reply order; a volume
                // without qtrees has no entry.
                if (!volumeQtrees.containsKey(qtree.getVolume())) {
                    volumeQtrees.put(qtree.getVolume(), new ArrayList<QtreeInfo>());
                }
                volumeQtrees.get(qtree.getVolume()).add(qtree);
            }
            return volumeQtrees;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public List<ExportsRuleInfo2> getExportRules(final String systemAddress, final String exportPath)
            throws TransitionGUIException {
        try {
            final List<ExportsRuleInfo2> rules = new ZapiRunner7Mode(systemAddress)
                    .executeZapi(new NfsExportfsListRules2Request().withPathname(exportPath)).getRules();
            // A null rule list becomes an empty one, so callers can iterate it without a check.
            return rules == null ? new ArrayList<ExportsRuleInfo2>() : rules;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * The qtrees of a volume of a vFiler as the qtree grid shows them.
     */
    @Override
    public List<Qtree> getQtreesDetailsList(final String sysName, final String volName, final String vfilerName)
            throws TransitionGUIException {
        return volumeBO.getQtreesDetailsList(sysName, volName, vfilerName);
    }

    /**
     * Removes the system's credentials from the tool's credential bank.
     */
    public void removeCredential(final String hostName) throws TransitionGUIException {
        try {
            CredentialBankFactory.getCredentialBank().removeCredentials(hostName);
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return the volume of that name of the vFiler, null if it has none
     */
    public VolumeInfo fetchVolumeInfo(final String filerName, final String vfilerName, final String volumeName)
            throws TransitionGUIException {
        try {
            // Unknown volumes are included here, so any volume the vFiler reports can be found; a
            // name it lacks gives null from the map.
            return new OnTapGeneric7ModeOps(new ZapiRunner7Mode(filerName, vfilerName))
                    .fetch7mVolumesInfo(GenericTransitionPropertiesEnum.INCLUDE_UNKNOWN_VOLUMES).get(volumeName);
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return the vFilers of the controller by name; empty when MultiStore is not licensed on it
     */
    public Map<String, VfilerInfo> getAllVFilersInfoMap(final String hostName) throws TransitionGUIException {
        try {
            return new TransitionCftBO().getAllVFilerInfoMap(hostName);
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return the names of the controller's vFilers; vfiler0 alone when MultiStore is not licensed
     */
    public List<String> fetchVFilerInfo(final String filerName) throws TransitionGUIException {
        // The names are copied into a new list, so adding vfiler0 leaves the returned map
        // untouched.
        final List<String> vfilers = new ArrayList<String>(getAllVFilersInfoMap(filerName).keySet());
        // An empty map, which per getAllVFilersInfoMap means MultiStore is not licensed, gives the
        // single default vFiler.
        if (vfilers.isEmpty()) {
            vfilers.add(VFILER0);
        }
        return vfilers;
    }

    /**
     * @return the protocol type of each of the named volumes of the vFiler: SAN for a volume that
     *         holds a LUN, else NAS
     */
    public Map<String, String> doesVolContainLun(final String hostName, final String vfilerName,
            final List<String> volumeNames) throws TransitionGUIException {
        try {
            final List<String> lunVolumes = new ArrayList<String>();
            final List<LunInfo> luns = new ZapiRunner7Mode(hostName, vfilerName)
                    .executeVfilerizedZapi(new LunListInfoRequest()).getLuns();
            for (final LunInfo lun : luns == null ? new ArrayList<LunInfo>() : luns) {
                // The volume name is cut from the LUN path: "/vol/vol1/lun0" becomes "vol1/lun0"
                // after the prefix is removed, then "vol1" before the first "/". A path without
                // "/vol/" keeps its start, and a path without "/" is kept whole.
                lunVolumes.add(StringUtils.substringBefore(StringUtils.removeStart(lun.getPath(), "/vol/"), "/"));
            }
            final Map<String, String> protocols = new LinkedHashMap<String, String>();
            // Output follows the order of volumeNames; a name given twice appears once.
            for (final String volumeName : volumeNames) {
                protocols.put(volumeName, lunVolumes.contains(volumeName) ? SAN_PROTOCOL : NAS_PROTOCOL);
            }
            return protocols;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Adds the IPv4 addresses of the vFiler (or controller) the runner reaches to the list.
     */
    public void createControllerIPList(final OnTapGeneric7ModeOps runner, final List<String> addresses)
            throws TransitionGUIException {
        try {
            // Addresses are appended to the caller's list, which is never cleared, so repeated
            // calls add duplicates.
            final List<InterfaceConfigInfo> interfaces = runner.getZapiRunner()
                    .executeVfilerizedZapi(new NetIfconfigGetRequest()).getInterfaceConfigInfo();
            for (final InterfaceConfigInfo config : interfaces == null ? new ArrayList<InterfaceConfigInfo>()
                    : interfaces) {
                if (config.getV4PrimaryAddress() != null && config.getV4PrimaryAddress() != null) {
                    addresses.add(config.getV4PrimaryAddress().getAddress());
                }
                if (config.getAliases() != null) {
                    for (final IpAddressInfo alias : config.getAliases()) {
                        // Aliases follow the primary address of the same interface.
                        addresses.add(alias.getAddress());
                    }
                }
            }
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return the size of the 7-Mode volume in bytes with its Snapshot reserve
     */
    public BigInteger get7ModeVolSize(final VolumeInfo volumeInfo, final OnTapGeneric7ModeOps runner) {
        logger.debug("get7ModeVolSize : volume '{}' of '{}'", volumeInfo.getName(), runner.getZapiRunner().getHostname());
        // A null total size counts as zero.
        final BigInteger sizeTotal = volumeInfo.getSizeTotal() == null ? BigInteger.ZERO : volumeInfo.getSizeTotal();
        // The reserve must not be null, as getVolumeFromVolumeInfo checks. For example,
        // 10,737,418,240 bytes plus 262,144 reserved blocks × 1024 = 268,435,456 bytes gives
        // 11,005,853,696.
        return sizeTotal.add(volumeInfo.getSnapshotBlocksReserved().multiply(BLOCK_SIZE));
    }

    /**
     * Sets the address the controller is reached at (the IP address or name the user gave) and its
     * system name, by which its SnapMirror peers name it.
     */
    public void setControllerHostnameFQDN(final ControllerInfo controllerInfo, final String controllerIPOrFQDN)
            throws TransitionGUIException {
        // Set before the name lookup, so the address stays set even when the lookup fails.
        controllerInfo.setFQDN(controllerIPOrFQDN);
        try {
            controllerInfo.setControllerName(new ZapiRunner7Mode(controllerIPOrFQDN).getStorageSystemName());
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return false when the cluster is a single-node one and the 7-Mode vFiler has CIFS set up:
     *         its local users and groups cannot be transitioned there
     */
    public Boolean isLUGTransitionSupported(final String clusterIP, final String vserver,
            final String originController, final String originVfiler) throws TransitionGUIException {
        logger.debug("isLUGTransitionSupported : cluster '{}' SVM '{}' from '{}' vFiler '{}'", clusterIP, vserver,
                originController, originVfiler);
        try {
            // Negated: the helper reports the case that blocks the transition, so its true becomes
            // false here.
            return !CommonVerificationUtils.isSN0ClusterAnd7ModeCifsConfigured(
                    new OnTapGeneric7ModeOps(new ZapiRunner7Mode(originController, originVfiler)),
                    new OnTapGenericCModeOps(new ZapiRunnerCMode(clusterIP)));
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return the space the data of the 7-Mode volume uses, in bytes
     */
    public BigInteger getVolumeUsedSize(final String hostName, final String volumeName) throws TransitionGUIException {
        try {
            final List<VolumeInfo> volumes = new ZapiRunner7Mode(hostName)
                    .executeZapi(new VolumeListInfoRequest().withVolume(volumeName)).getVolumes();
            // No matching volume, or one without a used size, gives zero; only the first volume in
            // the reply is read.
            if (volumes == null || volumes.isEmpty() || volumes.get(0).getSizeUsed() == null) {
                return BigInteger.ZERO;
            }
            return volumes.get(0).getSizeUsed();
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * The 7-Mode volumes of a project as the volume mapping screen shows them: the state and size
     * (with the Snapshot reserve, in GB) of each, its 7-Mode path and its target volume (the one
     * mapped, else one of the same name); a volume the vFiler no longer has is shown deleted.
     */
    public List<CbtProjectVolumeInfo> getVolumeFromVolumeInfo(final Set<String> volumeNames,
            final Map<String, CmodeVolumeInfo> cModeVolInfo, final String hostName7Mode, final String vFilerName)
            throws TransitionGUIException {
        try {
            // One fetch, unknown volumes included, serves every name in the set.
            final OnTapGeneric7ModeOps runner = new OnTapGeneric7ModeOps(new ZapiRunner7Mode(hostName7Mode, vFilerName));
            final Map<String, VolumeInfo> sevenModeVolumes = runner
                    .fetch7mVolumesInfo(GenericTransitionPropertiesEnum.INCLUDE_UNKNOWN_VOLUMES);
            final List<CbtProjectVolumeInfo> volumes = new ArrayList<CbtProjectVolumeInfo>();
            for (final String volumeName : volumeNames) {
                final CbtProjectVolumeInfo volume = new CbtProjectVolumeInfo();
                volume.setName(volumeName);
                // The path is always built as "/vol/" plus the name; it is not read from the
                // system.
                volume.setJunctionPath("/vol/" + volumeName);
                final CmodeVolumeInfo target = cModeVolInfo == null ? null : cModeVolInfo.get(volumeName);
                // For example, a mapping of vol1 to "vol1_dst" gives vol1_dst; vol2 with no
                // mapping, or with an empty target name, gives vol2.
                volume.setTargetVolumeName(target == null || StringUtils.isEmpty(target.getVolumeName()) ? volumeName
                        : target.getVolumeName());
                final VolumeInfo sevenModeVolume = sevenModeVolumes.get(volumeName);
                // A name the vFiler no longer reports gets the deleted status, and no size or
                // SnapLock type.
                if (sevenModeVolume == null) {
                    volume.setStatus(TransitionConstant.VOL_DELETED);
                } else {
                    volume.setStatus(sevenModeVolume.getState());
                    volume.setSnaplockType(SnapLockType.getEnumFromSnapLockTypeString(sevenModeVolume.getSnaplockType()));
                    // Without a reserve the total size is used alone; with one, the size includes
                    // the reserve. Either way it is converted to GB.
                    volume.setSize(TransitionAdapterUtil.getVolumeSizeInGb(sevenModeVolume.getSnapshotBlocksReserved() == null
                            ? sevenModeVolume.getSizeTotal() : get7ModeVolSize(sevenModeVolume, runner)));
                }
                volumes.add(volume);
            }
            return volumes;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Records in the primary subproject of a staggered project the cluster and SVM of its secondary
     * subproject, to which the primary's cluster volumes are mirrored once both are transitioned;
     * the one recorded before is replaced. Nothing is recorded while the secondary has no cluster.
     */
    public void establishCrissCrossConnectionforPrimary(final String primarySubprojectName,
            final String secondarySubprojectName) throws TransitionGUIException {
        try {
            final TransitionSession primary = TransitionSession.getTransitionSession(primarySubprojectName);
            final TransitionSession secondary = TransitionSession.getTransitionSession(secondarySubprojectName);
            final ClusterInfo secondaryCluster = secondary.getClusterInfo();
            // Returns before touching the primary, so what was recorded before stays when the
            // secondary has no cluster.
            if (secondaryCluster == null || StringUtils.isEmpty(secondaryCluster.getHostName())) {
                return;
            }
            // Keys are copied first, so entries can be removed while the copy is walked; this
            // clears all earlier records before the single new one is added.
            for (final String recorded : new ArrayList<String>(primary.getCModeSecondaryStorageInfoMap().keySet())) {
                primary.removeCModeSecondaryStorageInfo(recorded);
            }
            primary.addCModeSecondaryStorageInfo(secondaryCluster.getHostName(), secondary.getVserverName());
            logger.info("establishCrissCrossConnectionforPrimary : '{}' mirrors to '{}' SVM '{}' of '{}'",
                    primarySubprojectName, secondaryCluster.getHostName(), secondary.getVserverName(),
                    secondarySubprojectName);
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }
    /**
     * Adds a data copy schedule to the project; it is kept in the project's file with its other schedules.
     *
     * @return the schedule's name
     */
    public String addDataCopySchedule(final String sessionName, final ScheduleInformation schedule)
            throws TransitionGUIException {
        try {
            // The GUI's schedule is converted to the project's own form before the project stores
            // it.
            TransitionSession.getTransitionSession(sessionName).addScheduleInfo(toSessionScheduleInfo(schedule));
            return schedule.getScheduleName();
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** Replaces the project's data copy schedule of the same name. @return the schedule's name */
    public String modifyDataCopySchedule(final String sessionName, final ScheduleInformation schedule)
            throws TransitionGUIException {
        try {
            // The project matches the schedule to replace by the name inside the converted object.
            TransitionSession.getTransitionSession(sessionName).modifyScheduleInfo(toSessionScheduleInfo(schedule));
            return schedule.getScheduleName();
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** Removes the project's schedule of that name. @return the schedule's name */
    public String removeDataCopySchedule(final String sessionName, final String scheduleName)
            throws TransitionGUIException {
        try {
            // The name is returned as given, whatever the project held.
            TransitionSession.getTransitionSession(sessionName).removeScheduleInfo(scheduleName);
            return scheduleName;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** The project's data copy schedules, in the order they were added. */
    public List<ScheduleInfo> getAllDataCopySchedules(final String sessionName) throws TransitionGUIException {
        try {
            final List<ScheduleInfo> schedules = new ArrayList<ScheduleInfo>();
            // Each stored schedule is copied field by field into the API's ScheduleInfo; the
            // values are not converted back.
            for (final TransitionSessionScheduleInfo kept : TransitionSession.getTransitionSession(sessionName)
                    .getScheduleInfoMap().values()) {
                final ScheduleInfo schedule = new ScheduleInfo();
                schedule.setScheduleName(kept.getScheduleName());
                schedule.setDaysRange(kept.getDaysRange());
                schedule.setStartTime(kept.getStartTime());
                schedule.setDuration(kept.getDuration());
                schedule.setUpdateFrequency(kept.getUpdateFrequency());
                schedule.setStreamsPercentage(kept.getStreamsPercentage());
                schedule.setStreamsMaxCap(kept.getStreamsMaxCap());
                schedule.setSessionSnapmirrorThrottle(kept.getSessionSnapmirrorThrottle());
                schedules.add(schedule);
            }
            return schedules;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    private static TransitionSessionScheduleInfo toSessionScheduleInfo(final ScheduleInformation schedule) {
        final TransitionSessionScheduleInfo kept = new TransitionSessionScheduleInfo();
        kept.setScheduleName(schedule.getScheduleName());
        // Recurring days are joined with commas, so [a, b] becomes "a,b"; null stays null.
        kept.setDaysRange(schedule.getRecurringDays() == null ? null
                : StringUtils.join(schedule.getRecurringDays(), ","));
        // Start time, duration and update frequency are all stored in the hours-and-minutes form
        // that ScheduleUtil produces.
        kept.setStartTime(ScheduleUtil.toHoursMinutes(schedule.getStartTime()));
        kept.setDuration(ScheduleUtil.toHoursMinutes(schedule.getDuration()));
        kept.setUpdateFrequency(ScheduleUtil.toHoursMinutes(schedule.getUpdateFrequency()));
        kept.setStreamsPercentage(schedule.getStreamsAvailablePercentage());
        kept.setStreamsMaxCap(schedule.getStreamsMaxCap());
        kept.setSessionSnapmirrorThrottle(schedule.getThrottleLimit());
        return kept;
    }

    /** The time zone the 7-Mode controller shows its local time in. */
    public String fetch7ModeTimeZone(final String hostName) throws TransitionGUIException {
        try {
            // Reads the controller's time information and keeps only its time zone.
            return new OnTapGeneric7ModeOps(new ZapiRunner7Mode(hostName)).fetch7ModeSystemTimeInformation()
                    .getTimezone();
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /** The most transfer streams the controller runs: its API does not report it. */
    public ScheduleInformation fetch7ModeMaxStreams(final String hostName) throws TransitionGUIException {
        // Always throws; every call gets the localized "not reported" message for this host.
        throw new TransitionGUIException(MsgKey.GUI_SHEDULE_STREAMS_NOT_REPORTED.localize(hostName));
    }

    /** The transfer streams the controller has free: its API does not report its limit. */
    public Long fetch7ModeAvailableStreams(final String hostName) throws TransitionGUIException {
        // Always throws the same "not reported" message, so no count is ever returned.
        throw new TransitionGUIException(MsgKey.GUI_SHEDULE_STREAMS_NOT_REPORTED.localize(hostName));
    }

    /** The mirror relationship status of each of these volumes of the project's SVM that is a mirror destination. */
    public Map<String, TransitionSnapmirrorInfo> getVolumeSnapMirrorStatus(final TransitionSession session,
            final Set<String> cModeVolumes) throws TransitionException {
        final Map<String, TransitionSnapmirrorInfo> statuses = new LinkedHashMap<String, TransitionSnapmirrorInfo>();
        // One fetch covers all the volumes; a volume missing from the reply gets no entry, and
        // only the relationship status is copied.
        for (final Map.Entry<String, SnapmirrorInfo> relationship : new OnTapDpgCModeOps(session.getZapiRunners()
                .getZapiRunnerCMode()).fetchSnapmirrorInfo(cModeVolumes).entrySet()) {
            statuses.put(relationship.getKey(),
                    new TransitionSnapmirrorInfo().withRelationshipStatus(relationship.getValue().getRelationshipStatus()));
        }
        return statuses;
    }
}
