/*
 * Answers volume queries as VolumeListDto values. Three methods read stored inventory through
 * entity managers inside read-only transactions. getVolumeByKey instead maps the volume key to its
 * SVM name through the coherence service, resolves that SVM's cluster, and queries the cluster
 * live through the ONTAP volume and SIS services, combining both answers into one DTO. Incoming
 * keys are canonical ResourceKey strings whose "uuid" property selects the entity.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapSisService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.VolumeListDto;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ontap.api.sis.SisStatusInfo;
import com.soltevo.ontap.api.volume.VolumeAttributes;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Named(value = "VolumeProvisionServiceV1")
@RequestScoped
public class VolumeProvisionService {

  @Inject
  private VolumeEntityManager         volumeEntityManager;

  @Inject
  private ClusterEntityManager        clusterEntityManager;

  @Inject
  private VserverEntityManager        vserverEntityManager;

  @Inject
  private ICoherenceService           coherenceService;

  @Inject
  private OntapOutboundServiceFactory ontapOutboundServiceFactory;


  /**
   * Returns one DTO for each inventory volume, in the order the entity manager gives them, with no
   * filtering.
   */
  @Transactional(readOnly=true)
  public List<VolumeListDto> getAllVolumes(
      ){
    List<Volume> volumes = volumeEntityManager.getVolumeList();

    List<VolumeListDto> volumeList = new ArrayList<>();

    for (Volume volume : volumes) {
      volumeList.add(VolumeListDto.VolumeListDtoBuilder.build(volume));
    }
    return volumeList;
  }

  @Transactional(readOnly=true)
  public List<VolumeListDto> getVolumesByClusterKey(
      String clusterKey){

    // The cluster is found by the "uuid" property parsed from the canonical cluster key.
    ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);

    Cluster cluster = clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));

    List<Volume> volumes = volumeEntityManager.findVolumesInCluster(cluster);

    List<VolumeListDto> volumeList = new ArrayList<>();

    for (Volume volume : volumes) {
      volumeList.add(VolumeListDto.VolumeListDtoBuilder.build(volume));
    }
    return volumeList;
  }

  @Transactional(readOnly=true)
  public VolumeListDto getVolumeBySvmKeyAndName(
      String svmKey, String name){

    ResourceKey svmResourceKey = ResourceKey.fromCanonicalForm(svmKey);

    // The SVM is resolved from its key's "uuid", and the volume is then found by name within that
    // SVM's name.
    Vserver vserver = vserverEntityManager.findByUuid(svmResourceKey.getProperty("uuid"));

    Volume volume = volumeEntityManager.findVolumeByNameOnVserver(name, vserver.getName());

    return VolumeListDto.VolumeListDtoBuilder.build(volume);
  }

  @Transactional(readOnly=true)
  public VolumeListDto getVolumeByKey(String volumeKey) {

    // Volume keys are mapped to their SVM name by the coherence service. A null or empty name
    // means the key is unknown.
    String vserverName = coherenceService.getMappedObjectName(volumeKey, ElementType.VSERVER);

    if( null == vserverName || vserverName.isEmpty()) {
      throw new InternalErrorException(MsgKey.VOLUME_KEY_NOT_FOUND.localize(volumeKey));
    }

    Vserver vserver = vserverEntityManager.findByFullName(vserverName);
    // The cluster reached from the SVM is the one the ONTAP services below are created for.
    Cluster cluster = vserver.getCluster().getCluster();

    // A service instance is requested per call, built from ClusterInfo for this cluster.
    IOntapVolumeService ontapVolumeService = (IOntapVolumeService)ontapOutboundServiceFactory.
        getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
    //get volume uuid
    String volumeUuid = ResourceKey.fromCanonicalForm(volumeKey).getProperty("uuid");

    // get the volumeAttributes
    VolumeAttributes volumeAttributes = ontapVolumeService
        .getVolumeAttributesByUuid(cluster, vserverName,volumeUuid);

    // A volume the cluster does not report gives the same not-found error as an unknown key.
    if(null == volumeAttributes ) {
      throw new InternalErrorException(MsgKey.VOLUME_KEY_NOT_FOUND.localize(volumeKey));
    }

    //get the sis status
    IOntapSisService ontapSisService = (IOntapSisService)ontapOutboundServiceFactory.
        getServiceByType(ServiceType.SIS_SERVICE, new ClusterInfo(cluster));

    // SIS status is queried by the SVM entity and the volume name returned by the cluster. A null
    // result raises the same not-found error, so callers cannot tell which lookup failed.
    SisStatusInfo sisStatusInfo = ontapSisService
        .getSisStatus(vserver,volumeAttributes.getVolumeIdAttributes().getName());

    if(null == sisStatusInfo)
      throw new InternalErrorException(MsgKey.VOLUME_KEY_NOT_FOUND.localize(volumeKey));

    return VolumeListDto.VolumeListDtoBuilder.build(volumeAttributes,sisStatusInfo,cluster);

  }

}
