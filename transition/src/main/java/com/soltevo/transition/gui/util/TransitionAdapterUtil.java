package com.soltevo.transition.gui.util;

import com.google.common.net.InetAddresses;
import com.google.common.net.InternetDomainName;
import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.transition.cache.CBTProjectInMemoryInformation;
import com.soltevo.transition.cache.CFTProjectInMemoryInformation;
import com.soltevo.transition.cache.TransitionCBTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionCFTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.SubprojectTransitionStatus;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.Volume;
import com.soltevo.transition.gui.shared.cft.VfilerStatus;
import com.soltevo.transition.gui.shared.cft.VfilerUnitStatus;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.util.SessionUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers of the GUI's server side for storage systems and volumes.
 */
public final class TransitionAdapterUtil {

    private static final Logger logger = LoggerFactory.getLogger(TransitionAdapterUtil.class);

    private static final BigDecimal BYTES_PER_GB = new BigDecimal(1024L * 1024L * 1024L);

    private static final int GB_SCALE = 3;

    private TransitionAdapterUtil() {
    }

    /**
     * Refuses a blank host and one that is neither an IP address nor a host name.
     * 
     * @param hostName
     *            host name or IP address entered by the user
     * @throws TransitionGUIException
     *             the host is not valid
     */
    public static void validateHostname(final String hostName) throws TransitionGUIException {
        if (StringUtils.isBlank(hostName)
                || !(InetAddresses.isInetAddress(hostName) || InternetDomainName.isValid(hostName))) {
            throw new TransitionGUIException(MsgKey.GUI_HOST_INVALID.localize());
        }
    }

    /**
     * @param hostName
     *            host name or IP address
     * @return the IP address of the host, or the given name when it cannot be resolved
     */
    public static String getHostAddress(final String hostName) {
        try {
            return InetAddress.getByName(hostName).getHostAddress();
        } catch (UnknownHostException e) {
            logger.warn("getHostAddress : cannot resolve '{}'", hostName);
            return hostName;
        }
    }

    /**
     * @param hostName
     *            the cluster
     * @return false while a copy-based or copy-free project that has not ended uses the cluster
     */
    public static boolean canClusterBeDeleted(final String hostName) {
        return !isUsedByOpenProject(hostName, true);
    }

    /**
     * @param hostName
     *            the 7-Mode controller
     * @return false while a copy-based or copy-free project that has not ended uses the controller
     */
    public static boolean canControllerBeDeleted(final String hostName) {
        return !isUsedByOpenProject(hostName, false);
    }

    /**
     * @param volumeName
     *            name of the volume
     * @return a volume that has only its name, shown when the volume's details could not be read
     */
    public static Volume getDummyVolume(final String volumeName) {
        Volume volume = new Volume();
        volume.setName(volumeName);
        return volume;
    }

    /**
     * Makes the volume unselectable for transition, giving the reason.
     * 
     * @param volume
     *            the volume
     * @param reason
     *            why it cannot be selected
     */
    public static void disableVolumeSelection(final Volume volume, final String reason) {
        volume.setTransitionable(false);
        List<String> reasons = volume.getNotSelectableReasons();
        if (reasons == null) {
            reasons = new ArrayList<String>();
            volume.setNotSelectableReasons(reasons);
        }
        reasons.add(reason);
    }

    /**
     * @param sizeInBytes
     *            a size in bytes
     * @return the size in GB (1024^3 bytes), to three decimals rounded down; 0 for no size
     */
    public static BigDecimal getVolumeSizeInGb(final BigInteger sizeInBytes) {
        if (sizeInBytes == null) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(sizeInBytes).divide(BYTES_PER_GB, GB_SCALE, RoundingMode.FLOOR);
    }

    /**
     * The state of each vFiler of the controller, read from it, with the error and corrective
     * action for a state that does not allow transition.
     *
     * @param hostName
     *            the controller
     * @param vFilerInfoMap
     *            its vFilers by name (null or empty: it has none of its own)
     * @return the states by vFiler name, in the order given
     * @throws TransitionGUIException
     *             the controller cannot be read
     */
    public static Map<String, VfilerUnitStatus> getControllerVfilerStatusMap(final String hostName,
            final Map<String, VfilerInfo> vFilerInfoMap) throws TransitionGUIException {
        final Map<String, VfilerUnitStatus> statusMap = new LinkedHashMap<String, VfilerUnitStatus>();
        if (vFilerInfoMap == null) {
            return statusMap;
        }
        final OnTapGeneric7ModeOps controllerOps = new OnTapGeneric7ModeOps(new ZapiRunner7Mode(hostName));
        for (final String vFilerName : vFilerInfoMap.keySet()) {
            final String state;
            try {
                state = StringUtils.trimToEmpty(controllerOps.getVfilerStatus(vFilerName));
            } catch (TransitionException e) {
                throw TransitionGUIExceptionHandler.toGUIException(e);
            }
            final VfilerUnitStatus status = new VfilerUnitStatus();
            if ("running".equalsIgnoreCase(state)) {
                status.setvFilerStatus(VfilerStatus.RUNNING);
            } else if ("stopped".equalsIgnoreCase(state)) {
                status.setvFilerStatus(VfilerStatus.STOPPED);
                status.setvFilerErrorMessage(MsgKey.GUI_VFILER_STOPPED.localize());
                status.setvFilerCorrectiveAction(MsgKey.GUI_START_VFILER_CORRECTIVEACTION.localize());
            } else if ("inconsistent".equalsIgnoreCase(state)) {
                status.setvFilerStatus(VfilerStatus.INCONSISTENT);
                status.setvFilerErrorMessage(MsgKey.GUI_VFILER_INCONSISTENT.localize());
                status.setvFilerCorrectiveAction(MsgKey.GUI_VFILER_INCONSISTENT_CORRECTIVEACTION.localize());
            } else if (state.replace('_', ' ').toLowerCase().contains("dr backup")) {
                status.setvFilerStatus(VfilerStatus.DR_BACKUP);
                status.setvFilerErrorMessage(MsgKey.GUI_VFILER_DRBACKUP.localize());
            } else {
                status.setvFilerStatus(VfilerStatus.OTHER);
                status.setvFilerErrorMessage(MsgKey.GUI_VFILER_OTHER_STATE.localize());
            }
            logger.debug("getControllerVfilerStatusMap : vFiler '{}' of '{}' is '{}'", vFilerName, hostName, state);
            statusMap.put(vFilerName, status);
        }
        return statusMap;
    }

    /**
     * The open copy-based subprojects other than the one named that hold volumes of the vFiler of
     * the controller, with their states and volumes.
     *
     * @param hostName
     *            the controller
     * @param vfilerName
     *            the vFiler (vfiler0 for the controller itself)
     * @param projectName
     *            the subproject the volumes are listed for (null or blank: none)
     * @return the subprojects
     * @throws TransitionGUIException
     *             a subproject cannot be read
     */
    public static List<SubprojectTransitionStatus> populateSubprojectTranstionStates(final String hostName,
            final String vfilerName, final String projectName) throws TransitionGUIException {
        final List<SubprojectTransitionStatus> states = new ArrayList<SubprojectTransitionStatus>();
        for (String subprojectName : TransitionProjectCacheUtils.getProjects(MigrationType.CBT)) {
            CBTProjectInMemoryInformation project = TransitionCBTProjectCacheUtils.getSessionInfo(subprojectName);
            if (project == null || subprojectName.equals(projectName)
                    || SessionUtil.isSessionInTerminalState(project.getSessionState())) {
                continue;
            }
            try {
                final TransitionSession session = TransitionSession.getTransitionSession(subprojectName);
                if (StringUtils.equalsIgnoreCase(hostName, session.getHostName7Mode())
                        && StringUtils.equals(vfilerName, StringUtils.defaultIfEmpty(session.getVfiler(), "vfiler0"))) {
                    states.add(new SubprojectTransitionStatus(subprojectName,
                            SessionUtil.getTransitionSessionStateStr(project.getSessionState()),
                            session.get7ModeVolumes()));
                }
            } catch (TransitionException e) {
                throw TransitionGUIExceptionHandler.toGUIException(e);
            }
        }
        return states;
    }

    private static boolean isUsedByOpenProject(final String hostName, final boolean cluster) {
        for (String projectName : TransitionProjectCacheUtils.getProjects(MigrationType.CBT)) {
            CBTProjectInMemoryInformation project = TransitionCBTProjectCacheUtils.getSessionInfo(projectName);
            if (project == null || SessionUtil.isSessionInTerminalState(project.getSessionState())) {
                continue;
            }
            String projectHost = cluster
                    ? (project.getClusterInfo() == null ? null : project.getClusterInfo().getHostName())
                    : (project.getFilerInfo() == null ? null : project.getFilerInfo().getHostName());
            if (StringUtils.equalsIgnoreCase(hostName, projectHost)) {
                return true;
            }
        }
        for (String projectName : TransitionProjectCacheUtils.getProjects(MigrationType.CFT)) {
            CFTProjectInMemoryInformation project = TransitionCFTProjectCacheUtils.getProjectInfo(projectName);
            if (project == null || TransitionCFTProjectUtility.isProjectInTerminalState(project.getProjectState())) {
                continue;
            }
            if (cluster) {
                if (project.getClusterInformation() != null
                        && StringUtils.equalsIgnoreCase(hostName, project.getClusterInformation().getHostName())) {
                    return true;
                }
            } else if (isHost(hostName, project.getController7Mode1Info())
                    || isHost(hostName, project.getController7Mode2Info())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHost(final String hostName, final Controller7ModeInfo controller) {
        return controller != null && StringUtils.equalsIgnoreCase(hostName, controller.getHostName());
    }
}
