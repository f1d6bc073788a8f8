package com.soltevo.transition.session;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.SevenModeFilerContext;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapNameServicesCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapSconCModeOps;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.util.ontap.OntapOpsCMode;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.session.dal.TransitionSessionFlow;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.zapirunner.TransitionZapiRunners;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * What an operation keeps at hand of the project it runs on: its name, its kind, its source system
 * (a 7-Mode controller or vFiler) and its target (a cluster and SVM), and the XML API runners for
 * both. A copy-based project's cache is read from its session; a copy-free project has one cache per
 * vFiler of its controllers.
 */
public class SessionInfoCache {

    private static final String DEFAULT_VFILER = "vfiler0";

    private final TransitionSession session;

    private final String sessionName;

    private final MigrationType migratonType;

    private FilerInfo filerInfo;

    private ClusterInfo clusterInfo;

    private TransitionSessionType type;

    private String sessionUuid;

    private String realHostName7Mode;

    private String hostName7Mode;

    private String storageSystemName7Mode;

    private String vfiler;

    private StorageSystemVersion sevenModeVersion;

    private TransitionZapiRunners zapiRunners;

    private OntapOps7Mode ontapOps7Mode;

    private ControllerStatus controller7ModeStatus;

    private boolean migrationFlow = true;

    private boolean transitionKerberos;

    private Map<String, CmodeVolumeInfo> volumeMap;

    private boolean volumeMapInfoAdded;

    public SessionInfoCache(final String sessionName, final MigrationType migratonType, final FilerInfo filerInfo) {
        this.session = null;
        this.sessionName = sessionName;
        this.migratonType = migratonType;
        this.filerInfo = filerInfo;
    }

    /**
     * The cache of a copy-based project, read from its session.
     */
    public SessionInfoCache(final TransitionSession session) throws TransitionSessionException {
        this(session, null);
    }

    /**
     * The cache of a copy-based project, read from its session (its volume pairs as they are now),
     * whose 7-Mode system is reached by the given host name (null: the one of the session).
     */
    public SessionInfoCache(final TransitionSession session, final String realHostName7Mode)
            throws TransitionSessionException {
        this.session = session;
        this.sessionName = session.getSessionName();
        this.migratonType = MigrationType.CBT;
        this.type = session.getType();
        this.sessionUuid = String.valueOf(session.getUuid());
        this.migrationFlow = session.getSessionFlow() != TransitionSessionFlow.ASSESSMENT;
        this.zapiRunners = new TransitionZapiRunners(session);
        this.volumeMap = session.getVolumeMap();
        updateFilerInfo();
        updateClusterInfo();
        if (realHostName7Mode != null) {
            this.realHostName7Mode = realHostName7Mode;
        }
    }

    /**
     * The cache of one vFiler of a copy-free project and the SVM it goes to (blank when none is
     * mapped yet).
     */
    public SessionInfoCache(final TransitionCFTProject cftProject, final String controller, final String vFilerUnit,
            final String clusterHostName, final String svmName, final OntapOps7Mode ontapOps7Mode,
            final OntapOpsCMode ontapOpsCMode, final ControllerStatus controller7ModeStatus)
            throws TransitionSessionException {
        this.session = null;
        this.sessionName = cftProject.getProjectName();
        this.migratonType = MigrationType.CFT;
        this.sessionUuid = String.valueOf(cftProject.getProjectUuid());
        this.migrationFlow = cftProject.isMigrationFlow();
        this.hostName7Mode = controller;
        this.realHostName7Mode = controller;
        this.storageSystemName7Mode = cftProject.getController7ModeInfo(controller).getControllerName();
        this.vfiler = vFilerUnit;
        // the vFiler's system as a copy-based project's is known (its folders are named by host, vFiler and system id)
        final Controller7ModeInfo controllerInfo = cftProject.getController7ModeInfo(controller);
        this.filerInfo = new FilerInfo(controller, vFilerUnit, null, null, controllerInfo.getVersion(),
                controllerInfo.getSystemId(), controllerInfo.getSerialNumber(), controllerInfo.getControllerName());
        this.sevenModeVersion = controllerInfo.getVersion();
        this.ontapOps7Mode = ontapOps7Mode;
        this.controller7ModeStatus = controller7ModeStatus;
        if (StringUtils.isNotBlank(clusterHostName)) {
            this.clusterInfo = new ClusterInfo(clusterHostName, svmName);
            this.clusterInfo.setVersion(cftProject.getClusterInfo().getVersion());
            this.zapiRunners = new TransitionZapiRunners(controller, vFilerUnit, clusterHostName, svmName);
        } else {
            this.zapiRunners = new TransitionZapiRunners(controller, vFilerUnit);
        }
    }

    public String getSessionName() {
        return sessionName;
    }

    public MigrationType getMigratonType() {
        return migratonType;
    }

    public FilerInfo getFilerInfo() {
        return filerInfo;
    }

    public ClusterInfo getClusterInfo() {
        return clusterInfo;
    }

    public TransitionSessionType getType() {
        return type;
    }

    public String getSessionUuid() {
        return sessionUuid;
    }

    public boolean isCftMigration() {
        return migratonType == MigrationType.CFT;
    }

    public boolean isMigrationFlow() {
        return migrationFlow;
    }

    public boolean isClusterInfoAdded() {
        return clusterInfo != null && StringUtils.isNotBlank(clusterInfo.getHostName());
    }

    public String getHostName7Mode() {
        return hostName7Mode;
    }

    public String getRealHostName7Mode() {
        return realHostName7Mode;
    }

    public String getStorageSystemName7Mode() {
        return storageSystemName7Mode;
    }

    public String getVfiler() {
        return vfiler;
    }

    /**
     * Where the data copy address of the project belongs: a vFiler other than vfiler0 copies over its own
     * addresses, vfiler0 over the physical controller's.
     */
    public SevenModeFilerContext getDataCopyIPFilerContext() {
        return StringUtils.isBlank(vfiler) || DEFAULT_VFILER.equals(vfiler) ? SevenModeFilerContext.PFILER
                : SevenModeFilerContext.VFILER;
    }

    public String getVserverName() {
        return clusterInfo == null || clusterInfo.getVserverInfo() == null ? null
                : clusterInfo.getVserverInfo().getVserverName();
    }

    public String getClusterName() {
        return clusterInfo == null ? null : clusterInfo.getClusterName();
    }

    public StorageSystemVersion getSevenModeVersion() {
        return sevenModeVersion;
    }

    public StorageSystemVersion getClusterModeVersion() {
        return clusterInfo == null ? null : clusterInfo.getVersion();
    }

    public ControllerStatus getController7ModeStatus() {
        return controller7ModeStatus;
    }

    public TransitionZapiRunners getZapiRunners() {
        return zapiRunners;
    }

    public OnTapGeneric7ModeOps getOnTapGeneric7ModeOps() {
        return ontapOps7Mode != null ? ontapOps7Mode.getOnTapGeneric7ModeOps()
                : new OnTapGeneric7ModeOps(zapiRunners.getZapiRunner7Mode());
    }

    public OnTapDpgCModeOps getOnTapDpgCModeOps() {
        return new OnTapDpgCModeOps(zapiRunners.getZapiRunnerCMode());
    }

    public OnTapSconCModeOps getOnTapSconCModeOps() {
        return new OnTapSconCModeOps(zapiRunners.getZapiRunnerCMode());
    }

    public OnTapNameServicesCModeOps getOnTapNameServicesCModeOps() {
        return new OnTapNameServicesCModeOps(zapiRunners.getZapiRunnerCMode());
    }

    public boolean isTransitionKerberos() {
        return transitionKerberos;
    }

    public void setTransitionKerberos(final boolean transitionKerberos) {
        this.transitionKerberos = transitionKerberos;
    }

    public Map<String, CmodeVolumeInfo> getVolumeMap() {
        return volumeMap;
    }

    public void setVolumeMap(final Map<String, CmodeVolumeInfo> volumeMap) {
        this.volumeMap = volumeMap;
    }

    public boolean isVolumeMapInfoAdded() {
        return volumeMapInfoAdded;
    }

    public void setVolumeMapInfoAdded(final boolean volumeMapInfoAdded) {
        this.volumeMapInfoAdded = volumeMapInfoAdded;
    }

    /**
     * Sets the state of the copy-based project's session.
     */
    public void setState(final TransitionSessionState state) throws TransitionSessionException {
        session.setState(state);
    }

    /**
     * Reads the 7-Mode system of the copy-based project's session again.
     */
    public final void updateFilerInfo() throws TransitionSessionException {
        this.filerInfo = session.getFilerInfo();
        if (filerInfo != null) {
            this.hostName7Mode = filerInfo.getHostName();
            this.realHostName7Mode = filerInfo.getHostName();
            this.storageSystemName7Mode = filerInfo.getSystemName();
            this.vfiler = filerInfo.getVFilerName();
            this.sevenModeVersion = filerInfo.getVersion();
        }
    }

    /**
     * Reads the cluster of the copy-based project's session again.
     */
    public final void updateClusterInfo() throws TransitionSessionException {
        this.clusterInfo = session.getClusterInfo();
    }
}
