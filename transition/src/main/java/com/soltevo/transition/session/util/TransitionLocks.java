/*
 * Keeps an in-process registry of which transition project holds each 7-Mode controller and
 * cluster, and refuses a new lock on a system that is already held. One map is keyed by controller
 * system id or cluster UUID and records the holder; two more maps index those keys by project name
 * so release can find them. Every read and write runs inside a block synchronized on
 * TRANSITION_CONTROLLER_LOCKS. Acquiring first checks all systems of the project and only then
 * records them, and release drops everything recorded for the project name.
 */
package com.soltevo.transition.session.util;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public final class TransitionLocks {
    /**
     * Maps a 7-Mode system id or cluster UUID to the project, operation, job and thread holding
     * it; it is also the monitor guarding all three maps.
     */
    private static final Map<String, TransitionLockInfo> TRANSITION_CONTROLLER_LOCKS = new HashMap<>();
    /**
     * Project name to every 7-Mode controller id it locked, read by release to find which entries
     * to remove.
     */
    private static final Map<String, List<String>> TRANSITION_SESSIONNAME_7MODE_UUID_MAP = new HashMap<>();
    /**
     * Project name to the one cluster UUID it locked.
     */
    private static final Map<String, String> TRANSITION_SESSIONNAME_CMODE_UUID_MAP = new HashMap<>();

    private TransitionLocks() {

    }

    /**
     * Only CBT and CFT take locks; any other migration type returns without locking anything. The
     * whole check-then-record sequence runs under one monitor, so two threads cannot both pass the
     * checks for the same system.
     */
    public static void acquire7ModeCModeControllerLock(String sessionName, TransitionOperation operation,
        UUID jobUUID, long threadId, MigrationType migrationType) throws TransitionSessionException {
        synchronized (TRANSITION_CONTROLLER_LOCKS) {
            if (MigrationType.CBT == migrationType) {
                acquireLockForCBTProject(sessionName, operation, jobUUID, threadId, migrationType);
            } else if (MigrationType.CFT == migrationType) {
                acquireLockForCFTProject(sessionName, operation, jobUUID, threadId, migrationType);
            }
        }
    }

    /**
     * Removes every lock recorded for the project and both index entries. A project with nothing
     * recorded gets null from both lookups, and nothing changes.
     */
    public static void release7ModeCModeControllerLock(String sessionName) {
        synchronized (TRANSITION_CONTROLLER_LOCKS) {
            String clusterUUID = TRANSITION_SESSIONNAME_CMODE_UUID_MAP.get(sessionName);
            if (StringUtils.isNotBlank(clusterUUID)) {
                if (TRANSITION_CONTROLLER_LOCKS.containsKey(clusterUUID)) {
                    TRANSITION_CONTROLLER_LOCKS.remove(clusterUUID);
                }
            }
            TRANSITION_SESSIONNAME_CMODE_UUID_MAP.remove(sessionName);

            List<String> filerUuidList = TRANSITION_SESSIONNAME_7MODE_UUID_MAP.get(sessionName);
            if (CollectionUtils.isNotEmpty(filerUuidList)) {
                for (String filerUuid : filerUuidList) {
                    if (TRANSITION_CONTROLLER_LOCKS.containsKey(filerUuid)) {
                        TRANSITION_CONTROLLER_LOCKS.remove(filerUuid);
                    }
                }
            }
            TRANSITION_SESSIONNAME_7MODE_UUID_MAP.remove(sessionName);
        }
    }

    /**
     * The 7-Mode filer is always checked, and the cluster only once C-Mode info has been added to
     * the session. Both checks run before any lock is recorded, so a busy cluster leaves the filer
     * unlocked too.
     */
    private static void acquireLockForCBTProject(String projectName, TransitionOperation operation, UUID jobUUID,
            long threadId, MigrationType migrationType)
            throws TransitionSessionException {
        TransitionSession session = TransitionSession.getTransitionSession(projectName);
        ClusterInfo clusterInfo = session.getClusterInfo();
        FilerInfo filerInfo = session.getFilerInfo();
        String filerUuid = filerInfo.getSystemId();
        String hostName7Mode = filerInfo.getHostName();

        verifyIf7ModeIsAlreadyLocked(projectName, filerUuid, hostName7Mode, operation);
        if (SessionUtil.isCModeInfoAdded(clusterInfo)) {
            verifyIfClusterIsAlreadyLocked(projectName, clusterInfo.getClusterUuid(), clusterInfo.getHostName(), operation);
        }

        acquire7ModeControllerLock(projectName, filerUuid, hostName7Mode, operation, migrationType, jobUUID, threadId);
        if (SessionUtil.isCModeInfoAdded(clusterInfo)) {
            acquireClusterLock(projectName, clusterInfo.getClusterUuid(), clusterInfo.getHostName(), operation,
                migrationType, jobUUID, threadId);
        }
    }

    /**
     * Checks both 7-Mode controllers and then the cluster before recording any of them, so a
     * failure leaves no partial locks. A TransitionException from loading the project is rethrown
     * as TransitionSessionException with the same error code.
     */
    private static void acquireLockForCFTProject(String projectName, TransitionOperation operation,
        UUID jobUUID, long threadId, MigrationType migrationType) throws TransitionSessionException {
        try {
            TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);
            ClusterInformation clusterInfo = cftProject.getClusterInfo();
            Controller7ModeInfo controller7Mode1Info = cftProject.getController7Mode1Info();
            Controller7ModeInfo controller7Mode2Info = cftProject.getController7Mode2Info();

            // Halted 7-Mode controllers are neither checked nor locked; only the cluster, if
            // present, is then held.
            if (!TransitionCFTProjectUtil.are7ModeControllersHalted(projectName)) {
                verifyIf7ModeIsAlreadyLocked(projectName, controller7Mode1Info.getSystemId(), controller7Mode1Info.getHostName(), operation);
                verifyIf7ModeIsAlreadyLocked(projectName, controller7Mode2Info.getSystemId(), controller7Mode2Info.getHostName(), operation);
            }

            if (clusterInfo != null) {
                verifyIfClusterIsAlreadyLocked(projectName, clusterInfo.getClusterUuid(), clusterInfo.getHostName(), operation);
            }

            if (!TransitionCFTProjectUtil.are7ModeControllersHalted(projectName)) {
                acquire7ModeControllerLock(projectName, controller7Mode1Info.getSystemId(),
                    controller7Mode1Info.getHostName(), operation, migrationType, jobUUID, threadId);
                acquire7ModeControllerLock(projectName, controller7Mode2Info.getSystemId(),
                    controller7Mode2Info.getHostName(), operation, migrationType, jobUUID, threadId);
            }
            if (clusterInfo != null) {
                acquireClusterLock(projectName, clusterInfo.getClusterUuid(), clusterInfo.getHostName(), operation,
                    migrationType, jobUUID, threadId);
            }
        } catch (TransitionException exception) {
            throw new TransitionSessionException(exception.getErrorCode(), exception.getMessage(), exception);
        }
    }

    /**
     * Must run inside the synchronized block because the maps and lists are not thread-safe. put
     * overwrites any entry for the same id, and the id is appended to the project's list without
     * checking for duplicates. Example: a CFT project adds two ids, giving a list of size 2.
     */
    private static void acquire7ModeControllerLock(String projectName, String controllerUuid,
            String hostName7Mode, TransitionOperation operation, MigrationType migrationType, UUID jobUUID,
            long threadId) throws TransitionSessionException {
        TRANSITION_CONTROLLER_LOCKS.put(controllerUuid,
            new TransitionLockInfo(projectName, operation, jobUUID, threadId));

        List<String> controllerUuidList = TRANSITION_SESSIONNAME_7MODE_UUID_MAP.get(projectName);
        if (controllerUuidList == null) {
            controllerUuidList = new ArrayList<String>();
            controllerUuidList.add(controllerUuid);
            TRANSITION_SESSIONNAME_7MODE_UUID_MAP.put(projectName, controllerUuidList);
        } else {
            controllerUuidList.add(controllerUuid);
        }
    }

    /**
     * Replaces any cluster UUID previously recorded for this project, since only one is kept per
     * project.
     */
    private static void acquireClusterLock(String projectName, String clusterUUID, String cModeHostName,
        TransitionOperation operation, MigrationType migrationType, UUID jobUUID, long threadId)
        throws TransitionSessionException {
        TRANSITION_CONTROLLER_LOCKS.put(clusterUUID,
            new TransitionLockInfo(projectName, operation, jobUUID, threadId));
        TRANSITION_SESSIONNAME_CMODE_UUID_MAP.put(projectName, clusterUUID);
    }

    /**
     * Any existing entry makes this throw E_7_MODE_HOST_BUSY, even one held by the same project.
     * The message names the requested operation and project, the host, and the holder's operation,
     * project and job UUID.
     */
    private static void verifyIf7ModeIsAlreadyLocked(String projectName, String controllerUuid,
            String hostName7Mode, TransitionOperation operation) throws TransitionSessionException {

        TransitionLockInfo lockInfo = TRANSITION_CONTROLLER_LOCKS.get(controllerUuid);
        if (lockInfo != null) {
            throw new TransitionSessionException(ErrorEnum.E_7_MODE_HOST_BUSY,
                MsgKey.SEVENMODE_STORAGE_SYSTEM_BUSY_WITH_JOB.localize(SessionUtil
                    .getTransitionOperationStr(operation), projectName, hostName7Mode, SessionUtil
                    .getTransitionOperationStr(lockInfo.getSessionOperation()), lockInfo
                    .getSessionName(), lockInfo.getJobUUID()));
        }
    }

    /**
     * Same rule for clusters: any current holder, including this project, causes E_CLUSTER_BUSY
     * with the holder's details.
     */
    private static void verifyIfClusterIsAlreadyLocked(String projectName, String clusterUUID, String cModeHostName,
            TransitionOperation operation) throws TransitionSessionException {
        TransitionLockInfo cDotlockInfo = TRANSITION_CONTROLLER_LOCKS.get(clusterUUID);
        if (cDotlockInfo != null) {
            throw new TransitionSessionException(ErrorEnum.E_CLUSTER_BUSY,
                MsgKey.CMODE_STORAGE_SYSTEM_BUSY_WITH_JOB.localize(SessionUtil
                    .getTransitionOperationStr(operation), projectName, cModeHostName, SessionUtil
                    .getTransitionOperationStr(cDotlockInfo.getSessionOperation()), cDotlockInfo
                    .getSessionName(), cDotlockInfo.getJobUUID()));
        }
    }
}
