/*
 * Builds the API records that describe a copy-free transition project. It reads the project object
 * and the mapping utilities for SVMs, volumes and LIFs. The method of assembles the full project
 * record by calling the list builders below, and the aggregate and LIF builders are also called
 * directly by iter-start handlers. Each builder walks nested maps keyed by 7-Mode host, and for
 * volumes also by vFiler, and emits one flat record per leaf entry. Parts the project lacks, such
 * as a second controller or cluster information, come out as null fields.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.transition.api.transition.cft.TransitionCftAggregatePairInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftLifInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftNodeMappingInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmMappingInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumePairInfo;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftLifMappingUtil;
import com.soltevo.transition.cft.project.TransitionCftSVMMappingUtil;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.container.CftSVMInfo;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A copy-free project as the tool's API shows it: the project, its SVM and node mappings, its
 * aggregate and volume pairs and its LIFs.
 */
final class CftProjectInfos {

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private CftProjectInfos() {
    }

    /**
     * @throws TransitionException E_NO_ENTRY when no copy-free project has that name
     */
    static TransitionCftProjectInfo of(final String projectName) throws TransitionException {
        // The lookup comes first so that a missing project fails before any other project data is
        // read.
        final TransitionCFTProject project = TransitionCFTProject.getTransitionCFTProject(projectName);
        // Either controller may be null; the checks below turn that into a null IP field instead
        // of an error.
        final Controller7ModeInfo controller1 = project.getController7Mode1Info();
        final Controller7ModeInfo controller2 = project.getController7Mode2Info();
        final ClusterInformation cluster = project.getClusterInfo();
        // A project without a status gets a null project status field.
        final TransitionCFTProjectStatus status = project.getProjectStatus();
        // The migration method is always the CFT name here, whatever the project type. Volume
        // pairs and LIFs are read by project name through the mapping utilities, the other lists
        // from the project object. lifs gets a null address, so it returns every LIF.
        return new TransitionCftProjectInfo().withProjectName(projectName)
                .withProjectType(project.getProjectType().getCFTProjectTypeString())
                .withProjectState(project.getProjectState().getStringValue())
                .withProjectStatus(status == null ? null : status.getStringValue()).withVersion(project.getVersion())
                .withMigrationMethod(MigrationType.CFT.name())
                .withProjectGroupName(TransitionProjectGroupUtil.getProjectGroupNameByProjectName(projectName))
                .withSevenModeSystemIp1(controller1 == null ? null : controller1.getHostName())
                .withSevenModeSystemIp2(controller2 == null ? null : controller2.getHostName())
                .withClusterInfoCMode(cluster == null ? null : cluster.getHostName())
                .withClusterModeVersion(cluster == null ? null : version(cluster.getVersion()))
                .withSvmMappingInfoRecords(svmMappings(project))
                .withNodeMappingInfoRecords(nodeMappings(project))
                .withAggregatePairInfoRecords(aggregatePairs(project))
                .withVolumePairInfoRecords(volumePairs(projectName))
                .withLifInfoRecords(lifs(projectName, null));
    }

    /**
     * The aggregates of the 7-Mode controllers of the project, with the names they take on the
     * cluster.
     */
    static List<TransitionCftAggregatePairInfo> aggregatePairs(final TransitionCFTProject project)
            throws TransitionSessionException {
        final List<TransitionCftAggregatePairInfo> pairs = new ArrayList<TransitionCftAggregatePairInfo>();
        // Flattens host to aggregate maps. For example, two hosts holding 3 and 2 aggregates yield
        // 5 records, each tagged with its host key, in the maps' own iteration order.
        for (Map.Entry<String, NodeAggregateInfoContainer> host : project.getAggregateInfoMap().entrySet()) {
            for (TransitionCFTAggregateInfo aggregate : host.getValue().getAggregateInfoMap().values()) {
                pairs.add(new TransitionCftAggregatePairInfo().withFiler7ModeHostName(host.getKey())
                        .withAggregateName7Mode(aggregate.getAggrName7Mode())
                        .withAggregateNameCMode(aggregate.getAggrNameCMode()));
            }
        }
        // An empty aggregate map gives an empty list, not an error.
        return pairs;
    }

    /**
     * The volume pairs of the project, each with its vFiler and the SVM that vFiler moves to.
     */
    static List<TransitionCftVolumePairInfo> volumePairs(final String projectName) throws TransitionSessionException {
        final List<TransitionCftVolumePairInfo> pairs = new ArrayList<TransitionCftVolumePairInfo>();
        // The volume mapping has three levels: 7-Mode host, then vFiler, then the volume entries
        // of that vFiler.
        for (Map.Entry<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> host : TransitionCftVolumeMappingUtil
                .getVolumeMappingMap(projectName).entrySet()) {
            for (Map.Entry<String, Map<String, TransitionCFTVolumeInfo>> vfiler : host.getValue().entrySet()) {
                // The SVM name is looked up once per vFiler and shared by all its volumes, so
                // every record of one vFiler names the same SVM.
                final String svmName = TransitionCftSVMMappingUtil.getMappedSVMFor7ModeSource(projectName,
                        host.getKey(), vfiler.getKey());
                for (TransitionCFTVolumeInfo volume : vfiler.getValue().values()) {
                    pairs.add(new TransitionCftVolumePairInfo().withFiler7ModeHostName(host.getKey())
                            .withVfiler(vfiler.getKey()).withSvmName(svmName)
                            .withVolumeName7Mode(volume.getVolName7Mode())
                            .withVolumeNameCMode(volume.getVolNameCMode()));
                }
            }
        }
        return pairs;
    }

    /**
     * The data LIFs of the target SVMs of the project, only the one of that address when it is not
     * blank.
     */
    static List<TransitionCftLifInfo> lifs(final String projectName, final String ipAddress)
            throws TransitionSessionException {
        final List<TransitionCftLifInfo> lifs = new ArrayList<TransitionCftLifInfo>();
        // The LIF map is grouped by an outer key that is never read. Each record takes its SVM
        // name from the LifInfo itself.
        for (Map<String, LifInfo> svmLifs : TransitionCftLifMappingUtil.getLifInfoMap(projectName).values()) {
            for (LifInfo lif : svmLifs.values()) {
                if (StringUtils.isBlank(ipAddress) || ipAddress.equals(lif.getIpv4Address())) {
                    lifs.add(new TransitionCftLifInfo().withSvmName(lif.getVserver()).withIpAddress(lif.getIpv4Address())
                            .withNetmask(lif.getNetmask()).withGateway(lif.getDefaultGateway())
                            .withHomeNode(lif.getHomeNode()).withHomePort(lif.getHomePort()));
                }
            }
        }
        // When no LIF matches the address, the result is an empty list rather than an error.
        return lifs;
    }

    /**
     * The vFiler to SVM mappings of the project, with the type (new or existing) of each SVM.
     */
    static List<TransitionCftSvmMappingInfo> svmMappings(final TransitionCFTProject project)
            throws TransitionSessionException {
        // The SVM info map may be null, in which case every mapping gets a null SVM type.
        final Map<String, CftSVMInfo> svms = project.getSVMInfoMap();
        final List<TransitionCftSvmMappingInfo> mappings = new ArrayList<TransitionCftSvmMappingInfo>();
        for (Map.Entry<String, Map<String, String>> host : TransitionCftSVMMappingUtil
                .getSVMMappingMap(project.getProjectName()).entrySet()) {
            for (Map.Entry<String, String> vfiler : host.getValue().entrySet()) {
                // The vFiler's mapped SVM name is the key into the SVM info. An SVM without info,
                // or without a status, gets a null type.
                final CftSVMInfo svm = svms == null ? null : svms.get(vfiler.getValue());
                mappings.add(new TransitionCftSvmMappingInfo().withFiler7ModeHostName(host.getKey())
                        .withVfilerName(vfiler.getKey()).withSvmName(vfiler.getValue())
                        .withSvmType(svm == null || svm.getSvmStatus() == null ? null
                                : svm.getSvmStatus().getCliValue()));
            }
        }
        return mappings;
    }

    /**
     * The 7-Mode controller to cluster node mappings of the project, with the versions of both.
     */
    static List<TransitionCftNodeMappingInfo> nodeMappings(final TransitionCFTProject project)
            throws TransitionSessionException {
        // The cluster is read once, so every node row gets the same cluster-mode version, or null
        // when there is no cluster information.
        final ClusterInformation cluster = project.getClusterInfo();
        final List<TransitionCftNodeMappingInfo> mappings = new ArrayList<TransitionCftNodeMappingInfo>();
        final Map<String, NodeMappingInfo> nodeMappings = project.getNodeMappingInfoMap();
        // A project without node mappings gives an empty list.
        if (nodeMappings == null) {
            return mappings;
        }
        for (NodeMappingInfo node : nodeMappings.values()) {
            // The controller is found by the mapping's 7-Mode host name. When none is found, that
            // row's 7-Mode version is null.
            final Controller7ModeInfo controller = project.getController7ModeInfo(node.getHostName7Mode());
            mappings.add(new TransitionCftNodeMappingInfo().withFiler7ModeHostName(node.getHostName7Mode())
                    .withCModeNodeName(node.getNodeName())
                    .withOntapVersion7ModeNode(controller == null ? null : version(controller.getVersion()))
                    .withOntapVersionCModeNode(cluster == null ? null : version(cluster.getVersion())));
        }
        return mappings;
    }

    /**
     * Null-safe unwrap: a null version object gives a null string, which all callers rely on.
     */
    private static String version(final StorageSystemVersion version) {
        return version == null ? null : version.getVersion();
    }
}
