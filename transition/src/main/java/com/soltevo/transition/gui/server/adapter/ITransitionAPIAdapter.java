package com.soltevo.transition.gui.server.adapter;

import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.VolumeSMType;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.List;
import java.util.Set;

/**
 * Operations the GUI server runs on transition sessions. Mutating calls report failures as
 * TransitionGUIException, while the read accessors declare TransitionSessionException.
 */
public interface ITransitionAPIAdapter {

    /**
     * Creates a transition session
     * 
     * @param sessionName
     *            Session Name
     * @param sourceSystem
     *            Source System
     * @param targetSystem
     *            TargetSystem
     * @return Created transition session
     * @throws TransitionGUIException
     */
    TransitionSession createSession(final String sessionName,
            final String sourceSystem,
            final String targetSystem) throws TransitionGUIException;

    /**
     * Returns TransitionSessionType for a Session
     * 
     * @param sessionId
     *            Session ID
     * @return Type of the session
     */
    TransitionSessionType getTransitionSessionType(final String sessionId);

    /**
     * This method rename the name of a session.
     * 
     * @param sessionId
     *            Session ID
     * @param newSessionName
     *            New name to be set for Session
     * @return Renamed transition session
     * @throws TransitionGUIException
     */
    TransitionSession renameSession(final String sessionId,
            final String newSessionName) throws TransitionGUIException;

    /**
     * Add Filer
     * 
     * @param session
     *            Transition Session
     * @param filerName
     *            Filer Name
     * @param vfilerName
     *            vFiler name
     * @return
     * @throws TransitionGUIException
     */
    TransitionSession addFiler(final TransitionSession session,
            final String filerName,
            final String vfilerName) throws TransitionGUIException;

    /**
     * Adds the named 7-Mode volume to the session, tagged with the SnapMirror type given.
     */
    TransitionSession addVolume(final TransitionSession session,
            final String volumeName,
            final VolumeSMType smType) throws TransitionGUIException;

    /**
     * Adds one LIF to the session. The result is a Boolean object rather than a primitive.
     */
    Boolean addLifToSession(final TransitionSession session,
            final LifInfo lifInfo) throws TransitionGUIException;

    /**
     * This method updates the cluster credentials to session.
     * 
     * @param sesionId
     *            Session ID.
     * @param clusterUsername
     *            Cluster User Name
     * @param clusterPassword
     *            Cluster Password to be saved in Session
     * @throws TransitionGUIException
     */
    void setClusterInfo(final String sesionId,
            final String clusterUsername,
            final String clusterPassword) throws TransitionGUIException;

    /**
     * The session is identified by its name here, not by its ID as in the other calls that take a
     * String session.
     */
    boolean setScheduleName(final String sessionName,
            final String scheduleName) throws TransitionGUIException;

    /**
     * Sets the target volume of the 7-Mode volume and its aggregate; the button pressed and whether
     * the target was renamed come with them. The result is the target volume's name.
     */
    String addTargetVolume(final TransitionSession session,
            final String volumeName,
            final String targetVolumeName,
            final String aggrName,
            final String buttonName,
            final String renamed) throws TransitionGUIException;

    /**
     * Removes the LIF with the given ID and returns the LifInfo that was removed.
     */
    LifInfo removeLifFromSession(final TransitionSession session,
            final String lifId) throws TransitionGUIException;

    /**
     * The LifInfo passed in carries the new values for a LIF that is already in the session.
     */
    Boolean modifyLIFInSession(final TransitionSession session,
            final LifInfo lifObj) throws TransitionGUIException;

    /**
     * The check is made per vserver and volume within the session given by ID.
     */
    boolean isAuditConfigToBeTransitioned(final String sessionId,
            final String vserver,
            final String volume) throws TransitionGUIException;

    /**
     * @param session
     * @throws TransitionSessionException
     * @throws TransitionGUIException
     */
    void removeLifInfoFromSession(final TransitionSession session) throws TransitionSessionException,
            TransitionGUIException;

    /**
     * This method returns the property of a session removed on basis of session
     * 
     * @param session
     * @param prop
     * @return
     * @throws TransitionSessionException
     */
    TransitionSessionProperty getProperty(final TransitionSession session,
            final String prop) throws TransitionSessionException;

    /**
     * Retrieves lifs to be migrated
     * 
     * @param session
     * @return
     * @throws TransitionSessionException
     */
    List<ClusterModeLifInformation> getLifInfoList(final TransitionSession session)
            throws TransitionSessionException;

    /**
     * Gets all volume names associated with a session
     * 
     * @param session
     * @return
     * @throws TransitionSessionException
     */
    Set<String> get7ModeVolumes(final TransitionSession session)
            throws TransitionSessionException;

    /**
     * Retrieves the cluster information from session
     * 
     * @param session
     * @return
     * @throws TransitionSessionException
     */
    String getClusterInfo(final TransitionSession session)
            throws TransitionSessionException;

    /**
     * This declares TransitionException instead of TransitionGUIException, so callers handle a
     * different exception type than they do for setClusterInfo.
     */
    void modifyClusterInfo(final TransitionSession session,
            final String clusterName,
            final String clusterPassword) throws TransitionException;

    /**
     * @param session
     * @param propToReset
     * @throws TransitionGUIException
     */
    void resetProperty(final TransitionSession session,
            final String propToReset) throws TransitionGUIException;
}
