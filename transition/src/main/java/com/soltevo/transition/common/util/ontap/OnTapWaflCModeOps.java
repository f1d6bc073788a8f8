package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.volume.VolumeCreateRequest;
import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.aggr.AggrGetIterRequest;
import com.soltevo.ontap.api.aggr.AggrGetIterResponse;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeGetIterRequest;
import com.soltevo.ontap.api.volume.VolumeGetIterResponse;
import com.soltevo.ontap.api.volume.VolumeModifyIterInfo;
import com.soltevo.ontap.api.volume.VolumeModifyIterRequest;
import com.soltevo.ontap.api.volume.VolumeModifyIterResponse;
import com.soltevo.ontap.api.volume.VolumeMountRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The file-system objects of a cluster (aggregates).
 */
public class OnTapWaflCModeOps {

    private final transient ZapiRunnerCMode zapiRunner;

    private transient Map<String, String> volJunctionPathMap;

    public OnTapWaflCModeOps(ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunnerCMode getZapiRunner() {
        return zapiRunner;
    }

    /** The aggregates of the cluster, by UUID. */
    public Map<String, AggrAttributes> fetchCModeAggrUUIDtoInfoMap() throws CredentialBankException,
            ZapiExecutionException {
        final Map<String, AggrAttributes> aggregates = new LinkedHashMap<String, AggrAttributes>();
        String tag = null;
        do {
            final AggrGetIterResponse response = zapiRunner.executeZapi(new AggrGetIterRequest().withTag(tag));
            if (response.getAttributesList() != null) {
                for (final AggrAttributes aggregate : response.getAttributesList()) {
                    aggregates.put(aggregate.getAggregateUuid(), aggregate);
                }
            }
            tag = response.getNextTag();
        } while (tag != null);
        return aggregates;
    }

    /** The aggregate of that name; null if the cluster has none. */
    public AggrAttributes fetchAggregateInfo(final String aggregateName) throws CredentialBankException,
            ZapiExecutionException {
        final AggrGetIterResponse response = zapiRunner.executeZapi(new AggrGetIterRequest()
                .withQuery(new AggrAttributes().withAggregateName(aggregateName)));
        return response.getAttributesList() == null || response.getAttributesList().isEmpty() ? null
                : response.getAttributesList().get(0);
    }

    /**
     * @return the volumes of the whole cluster (every SVM's), by node, then by volume name
     */
    public Map<String, Map<String, VolumeAttributes>> fetchNodeVolInfoMap() throws CredentialBankException,
            ZapiExecutionException {
        final Map<String, Map<String, VolumeAttributes>> nodeVolumes = new LinkedHashMap<String, Map<String, VolumeAttributes>>();
        String tag = null;
        do {
            final VolumeGetIterResponse response = zapiRunner.executeZapi(new VolumeGetIterRequest().withTag(tag));
            if (response.getAttributesList() != null) {
                for (final VolumeAttributes volume : response.getAttributesList()) {
                    nodeVolumes.computeIfAbsent(volume.getVolumeIdAttributes().getNode(),
                            node -> new LinkedHashMap<String, VolumeAttributes>()).put(volume.getVolumeIdAttributes().getName(), volume);
                }
            }
            tag = response.getNextTag();
        } while (tag != null);
        return nodeVolumes;
    }

    /**
     * @return the nodes that host the named volumes of the runner's SVM, by volume name (a volume not found has
     *         no entry)
     */
    public Map<String, Set<String>> getVolumeNodeMap(final Set<String> volumeNames) throws CredentialBankException,
            ZapiExecutionException {
        final Map<String, Set<String>> volumeNodes = new LinkedHashMap<String, Set<String>>();
        for (final Map.Entry<String, VolumeAttributes> volume : fetchVserverVolInfoMap().entrySet()) {
            if (volumeNames.contains(volume.getKey()) && volume.getValue().getVolumeIdAttributes().getNode() != null) {
                final Set<String> nodes = new LinkedHashSet<String>();
                nodes.add(volume.getValue().getVolumeIdAttributes().getNode());
                volumeNodes.put(volume.getKey(), nodes);
            }
        }
        return volumeNodes;
    }

    /**
     * Sets the attributes on every volume the query matches (volume-modify-iter, page by page,
     * going on past failures); one entry per matched volume, the succeeded ones first.
     */
    public List<VolumeModifyIterInfo> modifyVolumeAttributes(final VolumeAttributes attributes,
            final VolumeAttributes query) throws CredentialBankException, ZapiExecutionException {
        final List<VolumeModifyIterInfo> succeeded = new ArrayList<VolumeModifyIterInfo>();
        final List<VolumeModifyIterInfo> failed = new ArrayList<VolumeModifyIterInfo>();
        String tag = null;
        do {
            final VolumeModifyIterResponse response = zapiRunner.executeZapi(new VolumeModifyIterRequest()
                    .withAttributes(attributes).withQuery(query).withContinueOnFailure(true)
                    .withReturnSuccessList(true).withReturnFailureList(true).withTag(tag));
            if (response.getSuccessList() != null) {
                succeeded.addAll(response.getSuccessList());
            }
            if (response.getFailureList() != null) {
                failed.addAll(response.getFailureList());
            }
            tag = response.getNextTag();
        } while (tag != null);
        succeeded.addAll(failed);
        return succeeded;
    }

    /** The volumes of the runner's SVM, by name. */
    public Map<String, VolumeAttributes> fetchVserverVolInfoMap() throws CredentialBankException,
            ZapiExecutionException {
        return fetchVserverVolumes(false);
    }

    /** The volumes of the runner's SVM, by volume UUID. */
    public Map<String, VolumeAttributes> fetchVserverVolUuidToVolInfoMap() throws CredentialBankException,
            ZapiExecutionException {
        return fetchVserverVolumes(true);
    }

    private Map<String, VolumeAttributes> fetchVserverVolumes(final boolean byUuid) throws CredentialBankException,
            ZapiExecutionException {
        final Map<String, VolumeAttributes> volumes = new LinkedHashMap<String, VolumeAttributes>();
        String tag = null;
        do {
            final VolumeGetIterResponse response = zapiRunner.executeVserverizedZapi(new VolumeGetIterRequest().withTag(tag));
            if (response.getAttributesList() != null) {
                for (final VolumeAttributes volume : response.getAttributesList()) {
                    volumes.put(byUuid ? volume.getVolumeIdAttributes().getUuid() : volume.getVolumeIdAttributes().getName(),
                            volume);
                }
            }
            tag = response.getNextTag();
        } while (tag != null);
        return volumes;
    }

    /**
     * The junction paths of the mounted volumes of the runner's SVM, by volume name: read once, then kept up to date
     * by {@link #addVolumeEntryToJunctionMap} as volumes are mounted.
     */
    public Map<String, String> fetchVolJunctionPathMap() throws CredentialBankException, ZapiExecutionException {
        if (this.volJunctionPathMap == null) {
            final Map<String, String> junctionPaths = new LinkedHashMap<String, String>();
            for (final Map.Entry<String, VolumeAttributes> volume : fetchVserverVolInfoMap().entrySet()) {
                final String junctionPath = volume.getValue().getVolumeIdAttributes().getJunctionPath();
                if (junctionPath != null && !junctionPath.isEmpty()) {
                    junctionPaths.put(volume.getKey(), junctionPath);
                }
            }
            this.volJunctionPathMap = junctionPaths;
        }
        return this.volJunctionPathMap;
    }

    /** Notes in the junction path map that the volume is now mounted at that path. */
    public void addVolumeEntryToJunctionMap(final String volumeName, final String junctionPath) throws CredentialBankException,
            ZapiExecutionException {
        fetchVolJunctionPathMap().put(volumeName, junctionPath);
    }

    /** Mounts the volume of the runner's SVM at that junction path. */
    public void mountVolume(final String volumeName, final String junctionPath) throws CredentialBankException,
            ZapiExecutionException {
        zapiRunner.executeVserverizedZapi(new VolumeMountRequest().withVolumeName(volumeName).withJunctionPath(junctionPath));
    }

    /**
     * @return the volume of that name of the runner's SVM, or null if it has none
     */
    public VolumeAttributes fetchVserverVolAttrs(final String volumeName) throws CredentialBankException,
            ZapiExecutionException {
        return fetchVserverVolInfoMap().get(volumeName);
    }

    /**
     * Protects a data protection volume of the runner's SVM as a transition volume (its type becomes
     * "tmp"), so that only the transition's mirror can write to it.
     */
    public void enableVolumeProtection(final String volumeName) throws CredentialBankException, ZapiExecutionException {
        setVolumeProtection(volumeName, true);
    }

    /**
     * Turns the transition protection of a volume of the runner's SVM off again.
     */
    public void disableVolumeProtection(final String volumeName) throws CredentialBankException, ZapiExecutionException {
        setVolumeProtection(volumeName, false);
    }

    private void setVolumeProtection(final String volumeName, final boolean enable) throws CredentialBankException,
            ZapiExecutionException {
        final List<String> command = new ArrayList<String>();
        command.add("volume");
        command.add("transition-protect");
        command.add("-vserver");
        command.add(zapiRunner.getVserverName());
        command.add("-volume");
        command.add(volumeName);
        command.add("-is-enable");
        command.add(Boolean.toString(enable));
        zapiRunner.executeSystemCli(command, "diag");
    }

    /**
     * Creates a data protection volume of the runner's SVM on the aggregate, of the size in bytes.
     */
    public void createDpVolume(final String volumeName, final String aggregateName, final java.math.BigInteger sizeBytes)
            throws CredentialBankException, ZapiExecutionException {
        zapiRunner.executeVserverizedZapi(new VolumeCreateRequest().withVolume(volumeName)
                .withContainingAggrName(aggregateName).withSize(sizeBytes.toString()).withVolumeType("dp"));
    }
}
