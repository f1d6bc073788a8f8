/*
 * Reads storage volumes for the datacenter API and turns them into VolumeDTO objects, either as a
 * filtered, sorted page from the database or as a single volume fetched live from its cluster. A
 * single-volume read splits the key into cluster and volume UUIDs, resolves the Cluster, and asks
 * the cluster's outbound volume service for the volume's attributes. It copies those attributes
 * into a Volume, then adds nested references to the cluster, aggregates, SVM, snapshot policy, QoS
 * policy and export policy. Each reference is built from its own resource key, and some of those
 * keys need a further outbound call. A volume that is not found yields null rather than an
 * exception.
 */
package com.soltevo.datacenter.api.services.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.volume.VolumeDTO;
import com.soltevo.datacenter.api.services.VolumeService;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.dao.VolumeDao;
import com.soltevo.datacenter.model.Volume;
import com.soltevo.datacenter.model.utilmodel.QOSPolicy;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSAdaptivePolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSPolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.ExportPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.QosPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.resource.service.AggregateService;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.resource.SnapshotPolicy;
import com.soltevo.resource.VolumeNas;
import com.soltevo.resource.VolumeQos;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped, so each request gets its own instance of the injected collaborators below; none
 * of the methods keep state between calls beyond them.
 */
@Named("DatacenterVolumeService")
@RequestScoped
public class VolumeServiceImpl implements VolumeService {

  /**
   * Database access used only by the paged listing; single-key reads never touch it.
   */
  @Inject private VolumeDao dcVolumeDao;

  /**
   * Resolves aggregate names to stored Aggregate records, and is used only for flexgroup volumes.
   */
  @Inject private AggregateService aggregateService;

  /**
   * Looks up the Cluster whose UUID is embedded in a volume key.
   */
  @Inject private ClusterEntityManager clusterEntityManager;

  /**
   * Hands out a per-cluster outbound service for a given ServiceType; every cluster call goes
   * through a service obtained here.
   */
  @Inject private OntapOutboundServiceFactory ontapOutboundServiceFactory;

  @Transactional(readOnly = true)
  @Override
  public PaginatedGridData<VolumeDTO> getResources(
      final List<FilterParameter> filterParams,
      final SortParameter sortParam,
      final String searchString,
      final int offset,
      final int limit) {

    // Filters are updated before they are converted, so the database query sees the adjusted list
    // rather than the caller's original values.
    updateFilters(filterParams);

    // Object id ascending is passed as the default sort alongside the caller's sort, so a page has
    // a defined order even when no sort parameter is given.
    final PaginatedGridData<Volume> paginatedVolumes = dcVolumeDao.getResource(
        this.convertFilterToDatabaseFiltering(filterParams),
        this.addDefaultSortToDatabaseSorting(
            AttributeType.OBJ_ID,
            SortOrder.ASC,
            this.convertSortToDatabaseSorting(sortParam)),
        searchString,
        offset,
        limit);

    // Conversion keeps the DAO's element order, so the sort applied in the query carries through
    // to the DTO list.
    final List<VolumeDTO> volumeList = new ArrayList();
    for (final Volume volume : paginatedVolumes.getPaginatedElementData()) {
      volumeList.add(VolumeDTO.VolumeDTOBuilder.build(volume));
    }

    // The DAO's pagination metadata is passed through unchanged; only the element type changes
    // from Volume to VolumeDTO.
    return new PaginatedGridData(
        volumeList, paginatedVolumes.getPaginationMetaData());
  }

  /**
   * Get individual volume by a given key.
   *
   * @param volumeKey resource key
   * @return resource in JSON format {@link VolumeDTO}
   */
  @Transactional(readOnly = true)
  @Override
  public VolumeDTO getResourceByKey(String volumeKey) {
    // Always goes to the live cluster; the read-only transaction is not used by this path.
    return this.getResourceByKeyFromZapi(volumeKey);
  }

  /**
   * Get individual volume by a given key via ZAPI.
   *
   * @param volumeKey resource key
   * @return resource in JSON format {@link VolumeDTO}
   */
  public VolumeDTO getResourceByKeyFromZapi(String volumeKey) {

    // populate volume Attributes from ZAPI
    Volume volume = this.populateVolumeFromZapi(volumeKey);

    // Null covers both an unknown cluster and a volume the cluster does not report.
    if (volume == null) {
      return null;
    }
    return VolumeDTO.VolumeDTOBuilder.build(volume);
  }

  /**
   * Names are put into a set first, so repeated names are looked up once. Only aggregates the
   * service returns appear in the result, and each entry's UUID is taken from its resource key,
   * not from the cluster's response.
   */
  private List<NestedObjectModel> pupulateAggregate(Long clusterId, List<String> aggrList) {

    Set<Aggregate> aggrlist =
        aggregateService.getAggregatesByNames(clusterId, Sets.newHashSet(aggrList));
    List<NestedObjectModel> aggregates = Lists.newArrayList();

    aggrlist.forEach(
        aggr -> {
          String aggregateResourceKey = aggr.getResourceKey();
          aggregates.add(
              new NestedObjectModel(
                  aggregateResourceKey, DataCenterUtil.extractUUIDFromKey(aggregateResourceKey), aggr.getName()));
        });
    return aggregates;
  }

  private Volume populateVolumeFromZapi(String volumeKey) {

    String clusterUUID = getClusterUuid(volumeKey);
    String volumeInstanceUuid = getResourceUuid(volumeKey);

    // A cluster missing from inventory ends the lookup with null before any outbound call is made.
    Cluster cluster = clusterEntityManager.findByUuid(clusterUUID);

    if (Objects.isNull(cluster)) {
      return null;
    }

    IOntapVolumeService ontapVolumeService =
        (IOntapVolumeService)
            ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));

    // The client type is read up front because the create-time format differs between ZAPI and
    // other clients.
    ClientType clientType = ontapVolumeService.getClientType();

    Volume volume = null;
    // Null here means the cluster has no volume with this instance UUID, and the method then
    // returns null.
    VolumeModel volumeAttributes =
        ontapVolumeService.getVolumeAttributeByInstanceUuid(cluster, volumeInstanceUuid);

    if (volumeAttributes != null) {
      volume = new Volume();
      volume.setName(volumeAttributes.getName());
      volume.setUuid(volumeAttributes.getUuid());
      volume.setKey(volumeKey);
      // Type and style are dereferenced without a null check, so the response must carry both.
      volume.setType(volumeAttributes.getType().getValue());
      volume.setStyle(volumeAttributes.getStyle().getValue());

      if (volumeAttributes.getCreateTime() != null) {
        // ZAPI times go through DateUtil; any other client's time string is parsed by the local
        // pattern-based converter further down.
        if (clientType.equals(ClientType.ZAPI)) {
          volume.setCreateTime(
              DateUtil.convertDateToLong(volumeAttributes.getCreateTime()));
        } else {
          volume.setCreateTime(convertDateToLong(volumeAttributes.getCreateTime()));
        }
      }

      // Set aggregates
      if (!CollectionUtils.isEmpty(volumeAttributes.getAggregates())) {
        // Only a volume whose style value is "flexgroup" maps every aggregate by name through the
        // database lookup; all other volumes take just the first aggregate and build its key from
        // the UUID directly.
        if (volumeAttributes.getStyle() != null
            && (volumeAttributes.getStyle().getValue().equals("flexgroup"))) {
          // The collected names are resolved against the cluster's object id, so aggregates that
          // inventory does not know about are dropped.
          List<String> aggrList = new ArrayList();
          for (com.soltevo.resource.Aggregate aggregate : volumeAttributes.getAggregates()) {
            aggrList.add(aggregate.getName());
          }
          volume.setAggregates(pupulateAggregate(cluster.getObjectId(), aggrList));
        } else {
          // The key's domain is the cluster UUID and its only property is the aggregate UUID. A
          // volume with several aggregates that is not a flexgroup still gets a one-element list.
          String aggregateResourceKey =
              new ResourceKey.Builder()
                  .withDomain(cluster.getUuid())
                  .withResourceType(ResourceType.AGGREGATE)
                  .withProperty("uuid", volumeAttributes.getAggregates().get(0).getUuid())
                  .build()
                  .toCanonicalForm();

          volume.setAggregates(
              Lists.newArrayList(
                  new NestedObjectModel(
                      aggregateResourceKey,
                      volumeAttributes.getAggregates().get(0).getUuid(),
                      volumeAttributes.getAggregates().get(0).getName())));
        }
      }

      // Set svm
      if (volumeAttributes.getSvm() != null && volumeAttributes.getSvm().getName() != null) {

        // An SVM reference is added only when the response carries an SVM with a name; the key
        // uses the SVM UUID.
        String vserverResourceKey =
            new ResourceKey.Builder()
                .withDomain(cluster.getUuid())
                .withResourceType(ResourceType.VSERVER)
                .withProperty("uuid", volumeAttributes.getSvm().getUuid())
                .build()
                .toCanonicalForm();

        NestedObjectModel vserverModel =
            new NestedObjectModel(
                vserverResourceKey,
                volumeAttributes.getSvm().getUuid(),
                volumeAttributes.getSvm().getName());
        volume.setSvm(vserverModel);
      }

      // Language and state are read without null checks, unlike autosize, snapmirror and tiering,
      // which are optional.
      volume.setLanguage(volumeAttributes.getLanguage().getValue());
      volume.setState(volumeAttributes.getState().getValue());
      if (volumeAttributes.getAutosize() != null) {
        volume.setAutosizeMaximum(volumeAttributes.getAutosize().getMaximum());
        volume.setAutosizeMode(volumeAttributes.getAutosize().getMode().getValue());
      }
      // Missing space figures become 0, so a volume with no reported size shows size, used and
      // available as 0.
      volume.setSpaceSize(Unboxer.unbox(volumeAttributes.getSpace().getSize(), 0L));
      volume.setSpaceUsed(Unboxer.unbox(volumeAttributes.getSpace().getUsed(), 0L));
      volume.setSpaceAvailable(Unboxer.unbox(volumeAttributes.getSpace().getAvailable(), 0L));

      if (volumeAttributes.getSnapmirror() != null) {
        // The snapmirror source flag mirrors the response's protected flag.
        volume.setSnapmirrorSource(volumeAttributes.getSnapmirror().isIsProtected());
      }
      if (volumeAttributes.getTiering() != null) {
        volume.setTieringPolicy(volumeAttributes.getTiering().getPolicy().getValue());
      }

      // Runs after the SVM is stored on the volume, because the export-policy step reads the SVM
      // name back from it.
      this.setChildAttributes(volumeAttributes, cluster, volume);
    }

    return volume;
  }

  private void setChildAttributes(
      VolumeModel volumeAttributes, Cluster cluster, Volume volume) {

    // The cluster reference is always set, even when none of the optional policies are present.
    NestedObjectModel clusterModel =
        new NestedObjectModel(
            cluster.getResourceKey().toCanonicalForm(), cluster.getUuid(), cluster.getName());
    volume.setCluster(clusterModel);

    if (volumeAttributes.getSnapshotPolicy() != null) {
      setSnapshotPolicy(volume, volumeAttributes.getSnapshotPolicy(), cluster);
    }

    if (volumeAttributes.getQos() != null) {
      setQoSPolicy(volume, volumeAttributes.getQos(), cluster);
    }

    if (volumeAttributes.getNas() != null) {
      setExportPolicy(volume, volumeAttributes.getNas(), cluster);
    }
  }

  /**
   * Adds a snapshot policy reference only for a named policy. Its key combines the cluster UUID,
   * the admin SVM UUID and the policy name, which costs one extra vserver-service call.
   */
  private void setSnapshotPolicy(
      Volume volume, SnapshotPolicy volumeSnapshotAttributes, Cluster cluster) {
    if (volumeSnapshotAttributes != null
        && !StringUtils.isEmpty(volumeSnapshotAttributes.getName())) {

      IOntapVserverService ontapVserverService =
          (IOntapVserverService)
              ontapOutboundServiceFactory.getServiceByType(
                  ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));

      // The policy is keyed under the cluster's admin SVM, not under the SVM that owns the volume.
      String adminVserveruuid = ontapVserverService.getVserverAdminUuidByType(cluster);

      ResourceKey snapShotPolicyResourceKey =
          new ResourceKey.Builder()
              .withDomain(cluster.getUuid())
              .withResourceType(ResourceType.SNAPSHOT_POLICY)
              .withProperty("vserver_uuid", adminVserveruuid)
              .withProperty("name", volumeSnapshotAttributes.getName())
              .build();
      String snapShotPolicyKey = snapShotPolicyResourceKey.toCanonicalForm();

      if (!StringUtils.isEmpty(snapShotPolicyKey)) {
        // The nested model has no UUID here, only the key and the name.
        volume.setSnapShotPolicy(
            new NestedObjectModel(snapShotPolicyKey, null, volumeSnapshotAttributes.getName()));
      }
    }
  }

  /**
   * Looks the policy name up first as a fixed QoS group and then as an adaptive one; both calls
   * always run. When both return a match, the adaptive result overwrites the fixed one because it
   * is stored last.
   */
  private void setQoSPolicy(Volume volume, VolumeQos qosPolicyGroupAttributes, Cluster cluster) {
    if (qosPolicyGroupAttributes.getPolicy() != null && qosPolicyGroupAttributes.getPolicy().getName() != null) {
      String qosPolicyGroup = qosPolicyGroupAttributes.getPolicy().getName();

      IOntapQoSPolicyGroupService ontapQoSPolicyGroupService =
          (IOntapQoSPolicyGroupService)
              ontapOutboundServiceFactory.getServiceByType(
                  ServiceType.QOS_POLICY_GROUP, new ClusterInfo(cluster));

      // check qos policy a normal policy
      List<QosPolicyModel> qosPolicyGroupInfoList =
          ontapQoSPolicyGroupService.getQoSPolicyByName(cluster, qosPolicyGroup);

      // Only the first match is used when several policies share the name.
      if (!CollectionUtils.isEmpty(qosPolicyGroupInfoList)) {
        QosPolicyModel qosPolicyResponse = qosPolicyGroupInfoList.get(0);

        QOSPolicy qosPolicy = new QOSPolicy();
        qosPolicy.setQosPolicyName(qosPolicyResponse.getName());
        qosPolicy.setUuid(qosPolicyResponse.getUuid());
        // Throughput numbers are turned into text with the unit appended and no space, so 500
        // becomes "500IOPS".
        qosPolicy.setMaxThroughputIops(
            qosPolicyResponse.getFixed().getMaxThroughputIops() + "IOPS");
        qosPolicy.setMinThroughputIops(
            qosPolicyResponse.getFixed().getMinThroughputIops() + "IOPS");

        // Keys are assembled by hand rather than with ResourceKey.Builder; for cluster UUID c1 and
        // policy UUID p1 the result is "c1:type=qos_policy_group,qos_policy_group_uuid=p1".
        StringBuffer qosPolicyResourceKeyBuffer =
            new StringBuffer(cluster.getUuid())
                .append(":type")
                .append("=")
                .append("qos_policy_group")
                .append(",")
                .append("qos_policy_group_uuid")
                .append("=")
                .append(qosPolicyResponse.getUuid());
        String qosPolicyResourceKey = qosPolicyResourceKeyBuffer.toString();
        qosPolicy.setResourceKey(qosPolicyResourceKey);

        volume.setQosPolicy(qosPolicy);
      }

      // check if qos policy is adaptive policy

      IOntapQoSAdaptivePolicyGroupService ontapQoSAdaptivePolicyGroupService =
          (IOntapQoSAdaptivePolicyGroupService)
              ontapOutboundServiceFactory.getServiceByType(
                  ServiceType.ADAPTIVE_QOS_POLICY_GROUP, new ClusterInfo(cluster));

      List<QosPolicyModel> qosAdaptivePolicyGroupInfoList =
          ontapQoSAdaptivePolicyGroupService.getQoSPolicyByName(cluster, qosPolicyGroup);

      if (!CollectionUtils.isEmpty(qosAdaptivePolicyGroupInfoList)) {
        QosPolicyModel qosPolicyResponse = qosAdaptivePolicyGroupInfoList.get(0);

        QOSPolicy qosAdaptivePolicy = new QOSPolicy();
        // The adaptive entry keeps the name taken from the volume and carries no throughput
        // values, only the name, UUID and key.
        qosAdaptivePolicy.setQosPolicyName(qosPolicyGroup);
        qosAdaptivePolicy.setUuid(qosPolicyResponse.getUuid());

        // Adaptive policies get the same key layout as fixed groups, typed qos_policy_group, so
        // both kinds can be addressed the same way.
        StringBuffer qosPolicyResourceKeyBuffer =
            new StringBuffer(cluster.getUuid())
                .append(":type")
                .append("=")
                .append("qos_policy_group")
                .append(",")
                .append("qos_policy_group_uuid")
                .append("=")
                .append(qosPolicyResponse.getUuid());
        String qosPolicyResourceKey = qosPolicyResourceKeyBuffer.toString();
        qosAdaptivePolicy.setResourceKey(qosPolicyResourceKey);

        volume.setQosPolicy(qosAdaptivePolicy);
      }
    }
  }

  /**
   * Resolves the named export policy within the volume's SVM, and uses the policy's id both as the
   * key's uuid property and as the nested model's UUID.
   */
  private void setExportPolicy(
      Volume volume, VolumeNas exportPolicyAttributes, Cluster cluster) {
    if (exportPolicyAttributes.getExportPolicy() != null
        && exportPolicyAttributes.getExportPolicy().getName() != null) {
      String exportPolicy = exportPolicyAttributes.getExportPolicy().getName();

      IOntapExportPolicyService ontapExportPolicyService =
          (IOntapExportPolicyService)
              ontapOutboundServiceFactory.getServiceByType(
                  ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));

      // The SVM name comes from the Volume filled in earlier, so this depends on the SVM step
      // having already run.
      ExportPolicyModel exportPolicyInfo =
          ontapExportPolicyService.getExportPolicy(
              cluster, volume.getSvm().getName(), exportPolicy);

      // A policy name the cluster cannot resolve leaves the export policy unset rather than
      // failing.
      if (exportPolicyInfo != null) {
        String id = exportPolicyInfo.getId().toString();
        String exportPolicyResourceKey =
            new ResourceKey.Builder()
                .withDomain(cluster.getUuid())
                .withResourceType(ResourceType.EXPORT_POLICY)
                .withProperty("uuid", id)
                .build()
                .toCanonicalForm();

        NestedObjectModel exportPolicyModel =
            new NestedObjectModel(exportPolicyResourceKey, id, exportPolicyInfo.getName());

        volume.setExportPolicy(exportPolicyModel);
      }
    }
  }

  /**
   * Any failure in format validation, whatever its exception type, is reported to the caller as a
   * not-found key error naming the "key" parameter.
   */
  @Override
  public void validateKey(String volumeKey) throws ResourceUnavailableException {
    try {
      DataCenterUtil.validateResourceKeyFormat(volumeKey, ResourceType.VOLUME);
    } catch (Exception e) {
      throw new ResourceUnavailableException(
          MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
    }
  }

  /**
   * Parses the non-ZAPI create-time string into epoch milliseconds. The pattern has no zone, so
   * the JVM default time zone applies.
   */
  private Long convertDateToLong(String date) {
    // Date format is '2022-05-17T09:39:00'
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    try {
      return df.parse(date).getTime();
    } catch (ParseException e) {
      // A string that does not match the pattern yields null instead of an exception.
      return null;
    }
  }
}
