package com.soltevo.transition.operations;

import com.soltevo.transition.api.transition.SevenModePrimaryInfo;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.cft.project.TransitionCftLifMappingUtil;
import com.soltevo.transition.cft.project.TransitionCftPropertyUtil;
import com.soltevo.transition.common.constants.SessionPropertyCliConstants;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.util.ontap.OnTapDpg7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapMetroCluster7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapMetroClusterCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapSconCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapScon7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapWafl7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapNfsCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapWaflCModeOps;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.zapirunner.TransitionZapiRunners;
import com.soltevo.transition.streammanager.StreamManager;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.vserver.VserverInfo;

import java.util.Map;

/**
 * An operation of a copy-based job (a precheck, start, pause, cutover, ... or one of their steps), run
 * on the project and job its operations cache holds.
 */
public abstract class AbstractOp {

    private final transient TransitionOperationsInfoCache operationsInfoCache;

    public AbstractOp(final TransitionOperationsInfoCache operationsInfoCache) {
        this.operationsInfoCache = operationsInfoCache;
    }

    public abstract void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException;

    public TransitionOperationsInfoCache getOperationsInfoCache() {
        return operationsInfoCache;
    }

    public TransitionJobHandle getJob() {
        return operationsInfoCache.getJob();
    }

    public TransitionSession getSession() {
        return operationsInfoCache.getSession();
    }

    public SessionInfoCache getSessionInfoCache() {
        return operationsInfoCache.getSessionInfoCache();
    }

    public MigrationType getMigrationType() {
        return getSessionInfoCache().getMigratonType();
    }

    public String getSessionName() {
        return getSessionInfoCache().getSessionName();
    }

    public TransitionSessionType getType() {
        return getSessionInfoCache().getType();
    }

    public boolean isCftMigration() {
        return getSessionInfoCache().isCftMigration();
    }

    public FilerInfo getFilerInfo() {
        return getSessionInfoCache().getFilerInfo();
    }

    public ClusterInfo getClusterInfo() {
        return getSessionInfoCache().getClusterInfo();
    }

    public String getVfiler() {
        return getSessionInfoCache().getVfiler();
    }

    public String getStorageSystemName7Mode() {
        return getSessionInfoCache().getStorageSystemName7Mode();
    }

    public String getDataCopyIpAddress() {
        return getFilerInfo() == null ? null : getFilerInfo().getDataCopyIpAddress();
    }

    public String getVserverName() {
        return getSessionInfoCache().getVserverName();
    }

    public String getClusterName() {
        return getSessionInfoCache().getClusterName();
    }

    public TransitionZapiRunners getZapiRunners() {
        return getSessionInfoCache().getZapiRunners();
    }

    /**
     * @return the volume pairs of the project, by 7-Mode volume, as its cache holds them
     */
    public Map<String, CmodeVolumeInfo> getVolumeMap() {
        return getSessionInfoCache().getVolumeMap();
    }

    /**
     * @return the LIFs planned for the project's SVM (of a copy-free project: those of the SVM of this vFiler), by address
     */
    public Map<String, LifInfo> getCModeLifList() throws TransitionSessionException {
        if (getSession() != null) {
            return getSession().getCModeLifList();
        }
        return TransitionCftLifMappingUtil.getLifInfoMap(getSessionName()).get(getVserverName());
    }

    public Map<String, com.soltevo.ontap.api.volume.VolumeInfo> getTransCandidate7ModeVolsInfoMap() {
        return operationsInfoCache.getSessionOnTapInfoCache().getTransCandidate7ModeVolsInfoMap();
    }

    public Map<String, String> getTransCandidateVolumeVsAggregateMap() {
        return operationsInfoCache.getSessionOnTapInfoCache().getTransCandidateVolumeVsAggregateMap();
    }

    /**
     * @return true if the project's property of this name says to leave that configuration out
     */
    public boolean skipConfigurationTransition(final String propertyName) throws TransitionSessionException {
        return getSession() != null && Boolean.parseBoolean(getSession().getProperty(propertyName));
    }

    /**
     * @return true if every project property that the command line's ignore-nfs-transition sets says
     *         to leave its NFS configuration out
     */
    public boolean skipNfsConfigurationTransition() throws TransitionSessionException {
        for (final SessionPropertyNameEnums property : SessionPropertyCliConstants.IGNORE_NFS_TRANSITION
                .getDependentProperties()) {
            if (!skipConfigurationTransition(property.getPropertyName())) {
                return false;
            }
        }
        return true;
    }

    public OnTapGeneric7ModeOps getOnTapGeneric7ModeOps() {
        return getSessionInfoCache().getOnTapGeneric7ModeOps();
    }

    public OnTapScon7ModeOps getOnTapScon7ModeOps() {
        return new OnTapScon7ModeOps(getZapiRunners().getZapiRunner7Mode());
    }

    public OnTapWafl7ModeOps getOnTapWafl7ModeOps() {
        return new OnTapWafl7ModeOps(getZapiRunners().getZapiRunner7Mode());
    }

    public OnTapDpg7ModeOps getOnTapDpg7ModeOps() {
        return new OnTapDpg7ModeOps(getZapiRunners().getZapiRunner7Mode());
    }

    public OnTapMetroCluster7ModeOps getOnTapMetroCluster7ModeOps() {
        return new OnTapMetroCluster7ModeOps(getZapiRunners().getZapiRunner7Mode());
    }

    public OnTapMetroClusterCModeOps getOnTapMetroClusterCModeOps() {
        return new OnTapMetroClusterCModeOps(getZapiRunners().getZapiRunnerCMode());
    }

    public OnTapGenericCModeOps getOnTapGenericCModeOps() {
        return new OnTapGenericCModeOps(getZapiRunners().getZapiRunnerCMode());
    }

    public OnTapWaflCModeOps getOnTapWaflCModeOps() {
        return new OnTapWaflCModeOps(getZapiRunners().getZapiRunnerCMode());
    }

    public OnTapNfsCModeOps getOnTapNfsCModeOps() {
        return new OnTapNfsCModeOps(getZapiRunners().getZapiRunnerCMode());
    }

    public OnTapDpgCModeOps getOnTapDpgCModeOps() {
        return getSessionInfoCache().getOnTapDpgCModeOps();
    }

    public OnTapSconCModeOps getOnTapSconCModeOps() {
        return getSessionInfoCache().getOnTapSconCModeOps();
    }

    /**
     * @return the 7-Mode controller of the project
     */
    public AffectedCommonResource get7ModeControllerAR() {
        return AffectedResourceUtils.getControllerAR(getStorageSystemName7Mode(),
                getSessionInfoCache().getRealHostName7Mode(), OnTapSystemType.SEVEN_MODE);
    }

    /**
     * @return the 7-Mode controller and vFiler of the project
     */
    public AffectedCommonResource get7ModeVfilerAR() {
        return AffectedResourceUtils.getControllerAndVfilerAR(getStorageSystemName7Mode(),
                getSessionInfoCache().getRealHostName7Mode(), getVfiler());
    }

    /**
     * @return the cluster of the project
     */
    public AffectedCommonResource getClusterAR() {
        final ClusterInfo cluster = getClusterInfo();
        return AffectedResourceUtils.getControllerAR(getClusterName(), cluster == null ? null : cluster.getHostName(),
                OnTapSystemType.C_MODE);
    }

    /**
     * @return the cluster and SVM of the project
     */
    public AffectedCommonResource getClusterSVMAR() {
        final AffectedCommonResource acr = getClusterAR();
        acr.setContainer(getVserverName());
        return acr;
    }

    /**
     * @return the cluster and SVM of the project, with one object of the given details
     */
    public AffectedCommonResource getClusterSVMAR(final java.util.LinkedHashMap<String, String> details) {
        return getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_OBJECTS, details));
    }

    public boolean isClusterInfoAdded() {
        return getSessionInfoCache().isClusterInfoAdded();
    }

    public boolean isCbtMigration() {
        return getMigrationType() == MigrationType.CBT;
    }

    /**
     * @return the properties of the project (of a copy-free project: those of its SVM), by name
     */
    public Map<String, TransitionSessionProperty> getPropertyMap() throws TransitionOperationException {
        try {
            if (getSession() != null) {
                return getSession().getPropertyMap();
            }
            return TransitionCftPropertyUtil.getPropertyMap(getSessionName(), getVserverName());
        } catch (final TransitionSessionException e) {
            throw new TransitionOperationInternalException(e);
        }
    }

    /**
     * @return whether the project transitions (its flow is not an assessment only)
     */
    public boolean isMigrationFlow() {
        return getSessionInfoCache().isMigrationFlow();
    }

    /**
     * @return whether the project only assesses its 7-Mode system
     */
    public boolean isAssessmentFlow() {
        return !isMigrationFlow();
    }

    /**
     * @return the 7-Mode controller and vFiler of the project, as the list the result entries take
     */
    public java.util.List<AffectedCommonResource> get7ModeVfilerARs() {
        return java.util.Collections.singletonList(get7ModeVfilerAR());
    }

    /**
     * @return the volumes of the project's SVM as last read, by name
     */
    public Map<String, VolumeAttributes> getSessionVserverVolsInfoMap() {
        return operationsInfoCache.getSessionOnTapInfoCache().getSessionVserverVolsInfoMap();
    }

    public void setSessionVserverInfo(final VserverInfo vserverInfo) {
        operationsInfoCache.getSessionOnTapInfoCache().setSessionVserverInfo(vserverInfo);
    }

    /**
     * @return the 7-Mode controller and vFiler of the project, naming the project's SVM
     */
    public AffectedCommonResource get7ModeVfilerSvmAR() {
        return get7ModeVfilerAR().withKeyValuePair(getSVMKeyMap());
    }

    /**
     * @return the project's SVM as the one key-value pair of an affected resource
     */
    public java.util.LinkedHashMap<String, String> getSVMKeyMap() {
        final java.util.LinkedHashMap<String, String> svm = new java.util.LinkedHashMap<String, String>();
        svm.put(EObjectType.SVM.getSingular(), getVserverName());
        return svm;
    }

    /**
     * @return the 7-Mode primary systems of a secondary project, by data copy address
     */
    public Map<String, SevenModePrimaryInfo> getSevenModePrimaryStorageInfoMap() throws TransitionSessionException {
        return getSession().getSevenModePrimaryStorageInfoMap();
    }

    /**
     * @return the mirror source path of a 7-Mode volume over the project's data copy address, e.g.
     *         "10.0.0.5:vol1" (the 7-Mode system's name when the project has no such address)
     */
    public String getSnapMirrorPathForDataCopyIPAnd7ModeVolume(final String volume7Mode) {
        final String source = getDataCopyIpAddress() != null ? getDataCopyIpAddress() : getStorageSystemName7Mode();
        return source + ":" + volume7Mode;
    }

    /**
     * Turns the tool's management of the project's mirror transfers back on.
     */
    public void enableStreamManager() {
        StreamManager.enableStreamManager(getSessionName());
    }

    /**
     * Turns the tool's management of the project's mirror transfers off while this operation changes them.
     *
     * @return true once it is off
     */
    public boolean disableStreamManager() {
        return StreamManager.disableStreamManager(getSession());
    }

    /**
     * @return the project's SVM as the project records it (name, root volume aggregate, IPspace,
     *         whether the tool creates it), or null before the cluster is set
     */
    public com.soltevo.transition.common.container.VserverInfo getVserverInfo() {
        final ClusterInfo cluster = getClusterInfo();
        return cluster == null ? null : cluster.getVserverInfo();
    }

    /**
     * @return the host name of the project's vFiler: the 7-Mode system's for vfiler0, else the vFiler's name
     */
    public String getvFilerHostName7Mode() {
        return isDefaultVfiler() ? getSessionInfoCache().getHostName7Mode() : getVfiler();
    }

    /**
     * @return the system name of the project's vFiler: the 7-Mode system's for vfiler0, else the vFiler's name
     */
    public String getvFilerSystemName7Mode() {
        return isDefaultVfiler() ? getStorageSystemName7Mode() : getVfiler();
    }

    private boolean isDefaultVfiler() {
        return getVfiler() == null || "vfiler0".equals(getVfiler());
    }

    /**
     * @return the name of the cluster schedule the project's mirrors are created with, or null
     */
    public String getScheduleName() throws TransitionSessionException {
        return getSession().getScheduleName();
    }

    /**
     * Records a result of the operation in its job.
     */
    public void addResultEntry(final ResultEntry resultEntry) throws TransitionOperationException {
        try {
            getJob().addResultEntry(resultEntry);
        } catch (final JobManagerException e) {
            throw new TransitionOperationInternalException(e);
        }
    }
}
