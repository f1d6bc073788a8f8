package com.soltevo.transition.cache;

import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TransitionCBTProjectCacheUtils. It Stores Abstract Information of all the Sessions
 * 
 */
public final class TransitionCBTProjectCacheUtils {

  /** Map to store information of all Sessions. */
  private static Map<String, CBTProjectInMemoryInformation> projectInMemoryInfoMap;
  

  static {
    // Plain HashMap: every access in this class synchronizes on this map object, and new access
    // paths must do the same.
    projectInMemoryInfoMap = new HashMap<>();
  }

  /** Variable for Logger Instance */
  public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCBTProjectCacheUtils.class);

  /**
   * Method - Constructor. Initialize
   */
  private TransitionCBTProjectCacheUtils() {
  }

  /**
   * Creates the map to store project information.
   * 
   * @throws TransitionSessionException
   */
  public static void populateProjectInMemoryInformation() throws TransitionSessionException {
    // The lock is held across loading every session, so readers block until the whole cache has
    // been built.
    synchronized (projectInMemoryInfoMap) {
      final String[] sessionsList = TransitionSession.getTransitionSessionNamesList();
      // A null or empty session list leaves both caches untouched; existing entries are neither
      // cleared nor replaced.
      if ((sessionsList != null) && (sessionsList.length > 0)) {
        final List<TransitionProjectHighLevelInfo> cacheInfoList = new ArrayList<>();
        for (final String sessionName : sessionsList) {
          try {
            // A session that fails to load is logged and skipped, and the loop goes on with the
            // rest.
            final TransitionSession session = TransitionSession.getTransitionSession(sessionName);
            final String sessionUUID = session.getUuid().toString();
            cacheInfoList.add(new TransitionProjectHighLevelInfo(sessionName, sessionUUID,
                MigrationType.CBT, session.getType().getSessionTypeString()));
            // Keyed by UUID, so a session already in the map is replaced by the new entry.
            projectInMemoryInfoMap.put(sessionUUID, new CBTProjectInMemoryInformation(session.getFilerInfo(),
                session.getClusterInfo(), session.getType(), session.getState(), session
                    .getStatus(), sessionUUID));
            // Sessions with no group are placed into the default group here.
            TransitionProjectGroupUtil.checkForProjectWithNoGroupAndAddToDefault(sessionUUID);
          } catch (TransitionException e) {
            LOGGER.error("Failed to read project inforamtion: {}", e.getMessage());
          }
        }
        // Add Project UUIDs into the project cache
        if (CollectionUtils.isNotEmpty(cacheInfoList)) {
          // Names are pushed to the project cache in one batch after the loop, so getSessionName
          // returns null until this call finishes.
          TransitionProjectCacheUtils.addProjectUUIDIntoCache(cacheInfoList);
        }
      }
    }

  }


  /**
   * Method to Add Information of Sessions in the Project Cache Map
   * 
   * @param sessionName
   *          the session name
   * @param sessionUUID
   *          the session uuid
   * @param filerInfo
   *          the filer info
   * @param sessionState
   *          the session state
   * @param sessionSubState
   *          the session sub state
   * @param sessionType
   *          the session type
   * @throws TransitionSessionException
   */
  public static void addInMemorySessionInformation(final String sessionName,
      final String sessionUUID, final FilerInfo filerInfo, final TransitionSessionState sessionState,
      final TransitionSessionStatus sessionSubState, final TransitionSessionType sessionType)
      throws TransitionSessionException {
    synchronized (projectInMemoryInfoMap) {
    	// The name is registered before the entry is updated, so name-based lookups resolve once
    	// the lock is released.
    	TransitionProjectCacheUtils.addProjectUUIDIntoCache(sessionName, sessionUUID,
			 MigrationType.CBT, sessionType.getSessionTypeString());
      // if the session Info is already cached, modify it,
      // else add it to session info map
      if (projectInMemoryInfoMap.get(sessionUUID) != null) {
        final CBTProjectInMemoryInformation sessionInMemoryMap = projectInMemoryInfoMap
            .get(sessionUUID);
        // Cluster info is not touched when an existing entry is updated, so a value set earlier is
        // kept.
        sessionInMemoryMap.setFilerInfo(filerInfo);
        sessionInMemoryMap.setSessionState(sessionState);
        sessionInMemoryMap.setSessionStatus(sessionSubState);
        sessionInMemoryMap.setSessionType(sessionType);
      } else {
        // A new entry starts with null cluster info.
        projectInMemoryInfoMap.put(sessionUUID, new CBTProjectInMemoryInformation(filerInfo,
            null, sessionType, sessionState, sessionSubState, sessionUUID));
      }
    }
  }

  /**
   * Method to modify Information of Sessions in the Project Cache Map
   * 
   * @param sessionName
   *          the session name
   * @param clusterInfo
   *          the cluster info
   * @throws TransitionSessionException
   */
  public static void modifyInMemorySessionInformation(final String sessionName,
      final ClusterInfo clusterInfo) throws TransitionSessionException {
    synchronized (projectInMemoryInfoMap) {
      // An unknown name gives whatever getUUIDForName returns; a missing entry makes every modify
      // method do nothing.
      String sessionUUID = TransitionProjectCacheUtils.getUUIDForName(sessionName);
      CBTProjectInMemoryInformation sessionInMemInfo = projectInMemoryInfoMap.get(sessionUUID);
      if (sessionInMemInfo != null) {
        sessionInMemInfo.setClusterInfo(clusterInfo);
      }
    }
  }

  /**
   * To get the Map of session Information.
   * 
   * @return the sessionsInMemoryMap.
   */
  private static Map<String, CBTProjectInMemoryInformation> getSessionInfoMap() {
    // The raw map is returned, so callers must hold the lock on it.
    return projectInMemoryInfoMap;
  }

  /**
   * To Obtain Single Session Information
   * 
   * @param sessionName
   *          The Name Of the Session for which Details are required.
   * @return Details of a Particular Session
   */
  public static CBTProjectInMemoryInformation getSessionInfo(final String sessionName) {
    synchronized (projectInMemoryInfoMap) {
      final String sessionUUID = TransitionProjectCacheUtils.getUUIDForName(sessionName);
      CBTProjectInMemoryInformation sessionInfo = null;
      // A blank UUID (unknown name) returns null without reading the map.
      if (StringUtils.isNotBlank(sessionUUID)) {
        sessionInfo = TransitionCBTProjectCacheUtils.getSessionInfoMap().get(sessionUUID);
      }
      return sessionInfo;
    }
  }

  /**
   * Method to modify Information of Sessions in the Project Cache Map.
   * 
   * @param sessionName
   *          the session name
   * @param sessionState
   *          the session state
   * @throws TransitionSessionException
   */
  public static void modifyInMemorySessionInformation(final String sessionName,
      final TransitionSessionState sessionState) throws TransitionSessionException {
    synchronized (projectInMemoryInfoMap) {
      String sessionUUID = TransitionProjectCacheUtils.getUUIDForName(sessionName);
      CBTProjectInMemoryInformation sessionInMemInfo = projectInMemoryInfoMap.get(sessionUUID);
      if (sessionInMemInfo != null) {
        sessionInMemInfo.setSessionState(sessionState);
      }
    }
  }

  /**
   * Method to modify Information of Sessions in the Project Cache Map.
   * 
   * @param sessionName
   *          the session name
   * @param sessionSubState
   *          the session sub state
   * @throws TransitionSessionException
   */
  public static void modifyInMemorySessionInformation(final String sessionName,
      final TransitionSessionStatus sessionSubState) throws TransitionSessionException {
    synchronized (projectInMemoryInfoMap) {
      String sessionUUID = TransitionProjectCacheUtils.getUUIDForName(sessionName);
      CBTProjectInMemoryInformation sessionInMemInfo = projectInMemoryInfoMap.get(sessionUUID);
      if (sessionInMemInfo != null) {
        sessionInMemInfo.setSessionStatus(sessionSubState);
      }
    }
  }

  /**
   * Method to Delete a Session's Information
   * 
   * @param sessionName
   *          the session name
   * @throws TransitionSessionException
   */
  public static void deleteInMemorySessionInformation(final String sessionName)
      throws TransitionSessionException {
    synchronized (projectInMemoryInfoMap) {
      String sessionUUID = TransitionProjectCacheUtils.getUUIDForName(sessionName);
      // The entry is removed by UUID before the project cache drops the name; if done in the other
      // order, the name could no longer be resolved to a UUID.
      projectInMemoryInfoMap.remove(sessionUUID);
      TransitionJobInfoCacheUtils.deleteJobsCache(sessionUUID);
      TransitionProjectCacheUtils.deleteProject(sessionName);
    }
  }

  /**
   * Method to rename a Session.
   * 
   * @param oldProjectName
   *          the old session name
   * @param newProjectName
   *          the new session name
   * @throws TransitionSessionException
   */
  public static void renameSession(final String oldProjectName, final String newProjectName)
      throws TransitionSessionException {
    synchronized (projectInMemoryInfoMap) {
      // The lock on this map is taken only so that renames are serialized with the other cache
      // updates; the map itself is keyed by UUID and is not changed.
      TransitionProjectCacheUtils.renameProject(oldProjectName, newProjectName);
    }
  }

  /**
   * Finds the all sessions information using clusterUUID and vserverName and adds it to the given list. Sessions that are
   * aborted, completed or deleted are skipped.
   * 
   * @param clusterUUID
   *          the cluster uuid
   * @param vserverName
   *          the vserver name
   * @param returnListOfSessionsTargetingSameVserver
   *          A List ProjectTargetingSameVserver that's filled, each object contains sessionName, controllerName, hostName,
   *          filerUUID, vfilerName and migrationType
   * @throws TransitionSessionException
   */
  public static void fetchSessionsTargetingSameVserver(final String clusterUUID, final String vserverName, final List<ProjectTargetingSameVserver>
          returnListOfSessionsTargetingSameVserver) throws TransitionSessionException {
    synchronized (projectInMemoryInfoMap) {
      for (Map.Entry<String, CBTProjectInMemoryInformation> entry : projectInMemoryInfoMap.entrySet()) {
	    final CBTProjectInMemoryInformation inMemoryInformation = entry.getValue();
        final ClusterInfo inMemoryClusterInfo = inMemoryInformation.getClusterInfo();
    	final TransitionSessionState inMemorySessionState = inMemoryInformation.getSessionState();
    	
    	// Terminal states are excluded. isCModeInfoAdded is checked before clusterInfo is
    	// dereferenced, so entries with null cluster info are skipped.
    	if ( (!TransitionSessionState.ABORTED.equals(inMemorySessionState))
    			&& (!TransitionSessionState.COMPLETED.equals(inMemorySessionState))
    			&& (!TransitionSessionState.DELETED.equals(inMemorySessionState))
    			&& SessionUtil.isCModeInfoAdded(inMemoryClusterInfo)
    			&& inMemoryClusterInfo.getClusterUuid().equals(clusterUUID)
    			&& inMemoryClusterInfo.getVserverInfo().getVserverName().equals(vserverName) ) {
            final FilerInfo inMemoryFilerInfo = inMemoryInformation.getFilerInfo();					
    		// Results are appended to the caller's list, which is not cleared first, so calling
    		// this twice can add duplicates.
    		returnListOfSessionsTargetingSameVserver.add(new ProjectTargetingSameVserver(inMemoryInformation.getSessionName(), inMemoryFilerInfo.getSystemName(),
    				inMemoryFilerInfo.getHostName(), inMemoryFilerInfo.getSystemId(), inMemoryFilerInfo.getVFilerName(), MigrationType.CBT));
    	}
      }
    }
  }

  /**
   * Returns the names of the sessions whose state and status allow stream management.
   * 
   * @return the session names
   */
  public static List<String> fetchStreamManagementAllowedSessions() {
    List<String> validSessions = new ArrayList<>();

    synchronized (projectInMemoryInfoMap) {
      for (Map.Entry<String, CBTProjectInMemoryInformation> entry : projectInMemoryInfoMap.entrySet()) {
    	// A failure on one session is logged and skipped; the other sessions are still checked.
    	try {
    	  final CBTProjectInMemoryInformation inMemoryInformation = entry.getValue();
    	  if(SessionUtil.isStreamManagementAllowed(inMemoryInformation.getSessionState(), inMemoryInformation.getSessionStatus())){
    		  validSessions.add(inMemoryInformation.getSessionName());
    	  }
    	} catch (TransitionSessionException e) {
            LOGGER.error("Failed to read project inforamtion: {}", e.getMessage());
    	}
      }
    }
    return validSessions;
  }
  
  /**
   * Method to filter out the invalid sessions by checking whether the session information is present in the
   * in-memory cache and the session is not in a terminal state.
   * 
   * @param sessions
   *          the transition sessions to be filtered
   */
  public static List<String> filterActiveSessions(Set<String> sessions) {
    List<String> activeSessions = new ArrayList<>();
    synchronized (projectInMemoryInfoMap) {
      // Names with no cache entry, or in a terminal state, are dropped. The result keeps the
      // iteration order of the given set.
      for (String sessionName : sessions) {
        final String sessionUUID = TransitionProjectCacheUtils.getUUIDForName(sessionName);
        CBTProjectInMemoryInformation inMemoryInformation = projectInMemoryInfoMap.get(sessionUUID);
        if (inMemoryInformation != null && !SessionUtil.isSessionInTerminalState(inMemoryInformation.getSessionState())) {
          activeSessions.add(sessionName);
        }
      }
    }
    return activeSessions;
  }
}
