package com.soltevo.transition.gui.server.adapter;

import com.soltevo.ontap.api.fileserviceaudit.FileserviceAuditConfig;
import com.soltevo.ontap.api.fileserviceaudit.FileserviceAuditConfigGetIterRequest;
import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.api.transition.TransitionSessionModifyRequest;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.constants.CifsConstants;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.VolumeSMType;
import com.soltevo.transition.common.shared.VolumeTransitionType;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ObjectUtil;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.dal.TransitionSessionScheduleInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The GUI's server side on the copy-based projects ("sessions", named by their project name):
 * changes of their target cluster, SVM and schedule go through the tool server's XML API; the rest
 * is read from and written to the projects the tool keeps.
 */
public class TransitionAPIAdapter implements ITransitionAPIAdapter {

    private static final Logger logger = LoggerFactory.getLogger(TransitionAPIAdapter.class);

    private static final String AUDIT_ENABLED = "on";

    /**
     * @return the project of that name
     * @throws TransitionGUIException
     *             there is none
     */
    public TransitionSession getTransitionSession(final String sessionName) throws TransitionGUIException {
        try {
            return TransitionSession.getTransitionSession(sessionName);
        } catch (TransitionSessionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Creates a stand-alone project from the source 7-Mode system (its vfiler0) to the target
     * cluster, if one is named, in the default group.
     */
    @Override
    public TransitionSession createSession(final String sessionName, final String sourceSystem,
            final String targetSystem) throws TransitionGUIException {
        return createSession(sessionName, TransitionSessionType.STANDALONE, null, sourceSystem, null, null, null,
                targetSystem, null);
    }

    /**
     * Creates a project of the GUI in the project group (the default group for none): its source
     * 7-Mode system and vFiler with the addresses its data copy and multipathing use (none yet for
     * a null one), and its target cluster and SVM when one is named; the systems' versions and
     * names are read from them.
     */
    public TransitionSession createSession(final String sessionName, final TransitionSessionType type,
            final String groupName, final String sourceSystem, final String vfilerName, final String dataCopyIp,
            final String multiPathIp, final String targetSystem, final String vserverName)
            throws TransitionGUIException {
        try {
            final TransitionSession session = TransitionSession.createTransitionSession(sessionName, type, groupName,
                    ProjectCreatedBy.GUI);
            session.setFilerInfo(sourceSystem, vfilerName, dataCopyIp, multiPathIp);
            session.updateFilerInfo();
            if (StringUtils.isNotBlank(targetSystem)) {
                session.setClusterInfo(targetSystem, vserverName);
                session.updateClusterInfo();
            }
            return session;
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return the type of the project; null if it cannot be read
     */
    @Override
    public TransitionSessionType getTransitionSessionType(final String sessionId) {
        try {
            return TransitionSession.getTransitionSession(sessionId).getType();
        } catch (TransitionSessionException e) {
            logger.error("getTransitionSessionType : cannot read project '{}': {}", sessionId, e.getMessage());
            return null;
        }
    }

    @Override
    public TransitionSession renameSession(final String sessionId, final String newSessionName)
            throws TransitionGUIException {
        try {
            getTransitionSession(sessionId).renameTo(newSessionName);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
        return getTransitionSession(newSessionName);
    }

    /**
     * Sets the source 7-Mode system and vFiler of the project, keeping its data copy and alternate
     * addresses.
     */
    @Override
    public TransitionSession addFiler(final TransitionSession session, final String filerName, final String vfilerName)
            throws TransitionGUIException {
        try {
            final FilerInfo filer = session.getFilerInfo();
            session.setFilerInfo(filerName, vfilerName, filer == null ? null : filer.getDataCopyIpAddress(),
                    filer == null ? null : filer.getAltIpAddress());
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
        return session;
    }

    /**
     * Adds the 7-Mode volume, its target volume chosen later.
     */
    @Override
    public TransitionSession addVolume(final TransitionSession session, final String volumeName,
            final VolumeSMType smType) throws TransitionGUIException {
        try {
            session.addVolumePair(volumeName, VolumeTransitionType.getEnumFromValue(smType.getVolumeSMType()));
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
        return session;
    }

    @Override
    public Boolean addLifToSession(final TransitionSession session, final LifInfo lifInfo)
            throws TransitionGUIException {
        try {
            return session.addLif(lifInfo);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Sets the target cluster and SVM of the project.
     */
    @Override
    public void setClusterInfo(final String sesionId, final String clusterHostName, final String vserverName)
            throws TransitionGUIException {
        try {
            ObjectUtil.getZapiRunnerTransitionServer().executeZapi(new TransitionSessionModifyRequest()
                    .withSessionName(sesionId).withClusterModeStorageSystemHostName(clusterHostName)
                    .withVserverName(vserverName));
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public boolean setScheduleName(final String sessionName, final String scheduleName)
            throws TransitionGUIException {
        try {
            ObjectUtil.getZapiRunnerTransitionServer().executeZapi(
                    new TransitionSessionModifyRequest().withSessionName(sessionName).withScheduleName(scheduleName));
            return true;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Sets the target volume of a 7-Mode volume of the project and its aggregate, as the volume
     * mapping calls it (the 7-Mode volume, the target volume, the aggregate, the button pressed and
     * whether the target was renamed).
     *
     * @return the name of the target volume
     */
    @Override
    public String addTargetVolume(final TransitionSession session, final String volumeName,
            final String targetVolumeName, final String aggrName, final String buttonName, final String renamed)
            throws TransitionGUIException {
        logger.debug("addTargetVolume : '{}' to '{}' on aggregate '{}' ({}, renamed: {})", volumeName,
                targetVolumeName, aggrName, buttonName, renamed);
        try {
            session.modifyVolumePair(volumeName, targetVolumeName, aggrName);
            return targetVolumeName;
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public LifInfo removeLifFromSession(final TransitionSession session, final String lifId)
            throws TransitionGUIException {
        try {
            return session.removeLif(lifId);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    @Override
    public Boolean modifyLIFInSession(final TransitionSession session, final LifInfo lifObj)
            throws TransitionGUIException {
        try {
            return session.modifyLif(lifObj);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return true if auditing is on on the project's 7-Mode system and the target SVM has no
     *         audit configuration of its own, so that the project's is to be set up there
     */
    @Override
    public boolean isAuditConfigToBeTransitioned(final String sessionId, final String cluster, final String vServer)
            throws TransitionGUIException {
        try {
            final FilerInfo filer = getTransitionSession(sessionId).getFilerInfo();
            final StringBuffer auditEnable = new StringBuffer();
            new OnTapGeneric7ModeOps(new ZapiRunner7Mode(filer.getHostName(), filer.getVFilerName()))
                    .getPFilerOptionValue(CifsConstants.CIFS_AUDIT_ENABLE, auditEnable);
            if (!AUDIT_ENABLED.equalsIgnoreCase(auditEnable.toString())) {
                return false;
            }
            final List<FileserviceAuditConfig> configs = new ZapiRunnerCMode(cluster).executeZapi(
                    new FileserviceAuditConfigGetIterRequest().withQuery(new FileserviceAuditConfig().withVserver(vServer)))
                    .getAttributesList();
            return configs == null || configs.isEmpty();
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Removes all the LIFs of the project.
     */
    @Override
    public void removeLifInfoFromSession(final TransitionSession session) throws TransitionSessionException,
            TransitionGUIException {
        for (final String lif : new ArrayList<String>(session.getCModeLifList().keySet())) {
            removeLifFromSession(session, lif);
        }
    }

    /**
     * @return the property of the project, null if it has none of that name
     */
    @Override
    public TransitionSessionProperty getProperty(final TransitionSession session, final String prop)
            throws TransitionSessionException {
        return session.getPropertyMap().get(prop);
    }

    /**
     * @return the property of the project, null if it has none of that name
     */
    public TransitionSessionProperty getSessionProperty(final String sessionName,
            final SessionPropertyNameEnums property) throws TransitionGUIException {
        try {
            return getProperty(getTransitionSession(sessionName), property.getPropertyName());
        } catch (TransitionSessionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    public void setSessionProperty(final String sessionName, final SessionPropertyNameEnums property,
            final String value) throws TransitionGUIException {
        try {
            getTransitionSession(sessionName).setProperty(property.getPropertyName(), value);
        } catch (TransitionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return the LIFs of the project as the API gives them
     */
    @Override
    public List<ClusterModeLifInformation> getLifInfoList(final TransitionSession session)
            throws TransitionSessionException {
        final List<ClusterModeLifInformation> lifs = new ArrayList<ClusterModeLifInformation>();
        for (final LifInfo lif : session.getCModeLifList().values()) {
            lifs.add(new ClusterModeLifInformation().withIpAddress(lif.getIpv4Address()).withNetmask(lif.getNetmask())
                    .withDefaultGateway(lif.getDefaultGateway()).withHomeNode(lif.getHomeNode())
                    .withHomePort(lif.getHomePort()).withExistingOn7mode(lif.isExistingOn7Mode())
                    .withNewLif(lif.isNewLif()));
        }
        return lifs;
    }

    @Override
    public Set<String> get7ModeVolumes(final TransitionSession session) throws TransitionSessionException {
        return session.get7ModeVolumes();
    }

    /**
     * @return the host name of the project's target cluster, null while it has none
     */
    @Override
    public String getClusterInfo(final TransitionSession session) throws TransitionSessionException {
        final ClusterInfo cluster = session.getClusterInfo();
        return cluster == null ? null : cluster.getHostName();
    }

    /**
     * Changes the target cluster and SVM of the project.
     */
    @Override
    public void modifyClusterInfo(final TransitionSession session, final String clusterName, final String vserverName)
            throws TransitionException {
        try {
            setClusterInfo(session.getSessionName(), clusterName, vserverName);
        } catch (TransitionGUIException e) {
            throw new TransitionException(e.getErrorCode(), e.getMessage());
        }
    }

    /**
     * Takes the property off the project, so that its default applies.
     */
    @Override
    public void resetProperty(final TransitionSession session, final String propToReset)
            throws TransitionGUIException {
        try {
            session.resetProperty(propToReset);
        } catch (TransitionSessionException e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * Takes the property off the named project, so that its default applies.
     */
    public void resetProperty(final String sessionName, final String propToReset) throws TransitionGUIException {
        resetProperty(getTransitionSession(sessionName), propToReset);
    }
    /**
     * @return the name of the project's data copy schedule whose window holds the 7-Mode system's time now, null
     *         when none does
     */
    public String getCurrentActiveSchedule(final String sessionName) throws TransitionGUIException {
        try {
            final TransitionSession session = TransitionSession.getTransitionSession(sessionName);
            final Calendar now = CommonUtil.getCalendarTime(new OnTapGeneric7ModeOps(session.getZapiRunners()
                    .getZapiRunner7Mode()).fetch7ModeSystemTimeInformation());
            final TransitionSessionScheduleInfo schedule = SessionUtil.getApplicableSchedule(now,
                    session.getScheduleInfoMap());
            return schedule == null ? null : schedule.getScheduleName();
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }
}
