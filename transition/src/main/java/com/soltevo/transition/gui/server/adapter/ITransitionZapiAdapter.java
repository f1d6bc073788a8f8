package com.soltevo.transition.gui.server.adapter;

import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.net.NetPortInfo;
import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
import com.soltevo.ontap.api.qtree.QtreeInfo;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.gui.shared.LunInformation;
import com.soltevo.transition.gui.shared.Qtree;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * ZAPI queries run on 7-Mode controllers and clusters for the GUI. Every call wraps its failures
 * in TransitionGUIException.
 */
public interface ITransitionZapiAdapter {

    /**
     * Fetches pFiler Volume Information
     * 
     * @param systemName
     *            Controller Name
     * @return Collection of VolumeInfo
     * @throws TransitionGUIException
     */
    Collection<VolumeInfo> getPFilerVolumeInfos(final String systemName)
            throws TransitionGUIException;

    /**
     * Fetches volume information for a vFiler
     * 
     * @param tResource
     * @param system
     *            Controller name
     * @param vFilerName
     *            vFiler Name
     * @return Collection of VolumeInfo
     * @throws TransitionGUIException
     */
    Collection<VolumeInfo> getVFilerVolumeInfos(final OnTapGeneric7ModeOps tResource,
            final String system,
            final String vFilerName) throws TransitionGUIException;

    /**
     * Fetches Ip Address for a hostname
     * 
     * @param nodeName
     *            Host Name
     * @return IpAddress
     * @throws TransitionGUIException
     */
    String getIpAddress(final String nodeName) throws TransitionGUIException;

    /**
     * Invokes Pre-Checks
     * 
     * @param sessionID
     *            Session ID
     * @param inValidCredentailsNoAsup
     * @return ampId for compass logs
     * @throws TransitionGUIException
     */
    String invokePreChecks(final String sessionID,
            boolean inValidCredentailsNoAsup) throws TransitionGUIException;

    /**
     * Fetches operation status of a JobId
     * 
     * @param operationID
     *            Job ID
     * @return Operation Status
     * @throws TransitionGUIException
     */
    String getOperationStatus(final String operationID)
            throws TransitionGUIException;

    /**
     * Fetches all data Vservers
     * 
     * @param clusterName
     *            Cluster Name
     * @return Map of DataVserver name vs VServerInfo
     * @throws TransitionGUIException
     */
    Map<String, VserverInfo> getDataVServers(final String clusterName)
            throws TransitionGUIException;

    /**
     * Fetches LIF information for a vFiler
     * 
     * @param filer
     *            pFiler Name
     * @param vFiler
     *            vFiler Name
     * @return Map of Lif Name Vs LifInfo
     * @throws TransitionGUIException
     */
    Map<String, LifInfo> getSevenModeLifInfo(final String filer,
            final String vFiler) throws TransitionGUIException;

    /**
     * Gets Cluster Node and Port information. This will fetch Management and
     * cluster links
     * 
     * @param clusterName
     *            Name of Cluster
     * @return Map of Node name vs NetPortInfo
     */
    Map<String, List<NetPortInfo>> getCModeNodePortInfo(final String clusterName)
            throws TransitionGUIException;

    /**
     * Gets all aggregates in cluster
     * 
     * @param clustername
     *            Name of the cluster
     * @return List of AggrAttributes
     * @throws TransitionGUIException
     */
    List<AggrAttributes> getAllAggregate(final String clustername,
            final String vserver) throws TransitionGUIException;

    /**
     * The runner is passed in, so the check uses a connection the caller already holds for the
     * named controller.
     */
    boolean isMetroCluster7Mode(final ZapiRunner7Mode runner,
            final String controllerName) throws TransitionGUIException;

    /**
     * This is the cluster-side counterpart of isMetroCluster7Mode and needs only the cluster name.
     */
    boolean isMetroClusterCMode(final String clusterName)
            throws TransitionGUIException;

    /**
     * Fetches LUN information
     * 
     * @param systemAddress
     *            Controller Address
     * @param volName
     *            Volume Name
     * @param qtreeName
     *            Qtree Name
     * @return List of LunInformation
     * @throws TransitionGUIException
     */
    List<LunInformation> fetchLunInformation(final String systemAddress,
            final String volName,
            final String qtreeName) throws TransitionGUIException;

    /**
     * Gets Qtree information for a Volume in controller
     * 
     * @param systemAddress
     *            Address of Controller
     * @param volumeName
     *            Name of Volume
     * @return Map of Qtree Name vs QtreeInfo list
     * @throws TransitionGUIException
     */
    Map<String, List<QtreeInfo>> getVolQtrees(final String systemAddress,
            final String volumeName) throws TransitionGUIException;

    /**
     * This function will get the Exports for a qtree form 7Mode controller by
     * modifying the search criteria for status only
     * 
     * @param systemAddress
     *            - pFiler Controller Address
     * @param exportPath
     *            - Export path for the qtree
     * @return
     */
    List<ExportsRuleInfo2> getExportRules(final String systemAddress,
            final String exportPath) throws TransitionGUIException;

    /**
     * Fetches details of Qtree
     * 
     * @param sysName
     *            System Name
     * @param volName
     *            Volume Name
     * @param qtreeName
     *            Qtree Name
     * @return List of Qtree
     * @throws TransitionGUIException
     */
    List<Qtree> getQtreesDetailsList(final String sysName,
            final String volName,
            final String qtreeName) throws TransitionGUIException;

    /*
     * This function will retuns boolean value to check if CIFS is configured or
     * not
     * @param controllerAddress : Name of the Filer/vFiler which needs CIFS data
     * @return boolean value true/false
     */
    boolean isCifsConfigured(final String controllerAddress,
            final String vFiler) throws TransitionGUIException;

    /**
     * This is GUI Wrapper class to update snapmirror relations enabele in CMode
     * 
     * @param requestId
     *            Session Request Id
     * @param maxTransferRate
     *            SnapMirror Transfer Rate
     * @param startTime
     *            SnapMirror Start Time
     * @param endTime
     * @throws TransitionGUIException
     */
    String invokeOnDemandUpdate(final String requestId,
            final Long maxTransferRate,
            final Long startTime,
            final Long endTime) throws TransitionGUIException;

}
