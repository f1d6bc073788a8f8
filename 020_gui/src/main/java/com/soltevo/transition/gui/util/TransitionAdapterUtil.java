package com.soltevo.transition.gui.util;

import com.google.common.net.InetAddresses;
import com.google.common.net.InternetDomainName;
import com.soltevo.transition.cache.CBTProjectInMemoryInformation;
import com.soltevo.transition.cache.CFTProjectInMemoryInformation;
import com.soltevo.transition.cache.TransitionCBTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionCFTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.Volume;
import com.soltevo.transition.session.util.SessionUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers of the GUI's server side for storage systems and volumes.
 */
public final class TransitionAdapterUtil {

    private static final Logger logger = LoggerFactory.getLogger(TransitionAdapterUtil.class);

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
