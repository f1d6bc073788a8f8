/*
 * Returns volume listings from VolumeProvisionService, either narrowed to one cluster key or the
 * full set, plus a single volume by key, each wrapped in the same InventoryResources or
 * ContentEntityModel shapes the other v1 controllers use.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.dfm.provision.rest.dto.v1.VolumeListDto;
import com.soltevo.dfm.provision.service.v1.VolumeProvisionService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;

import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

public class VolumesController {

  @Inject
  private VolumeProvisionService volumeProvisionService;

  public ResponseEntity<InventoryResources<VolumeListDto>> getAllVolumes(
                                          @ApiParam(value = "Unique identifier for the Cluster object") @RequestParam(value="clusterKey") String clusterKey) {
    List<VolumeListDto> volumes;
    // A non-null cluster key selects the per-cluster query; null falls back to the query for every
    // volume.
    if (clusterKey != null) {
      volumes = volumeProvisionService.getVolumesByClusterKey(clusterKey);
    } else {
      volumes = volumeProvisionService.getAllVolumes();
    }  
    // The count is the size of the returned list, so an empty result gives a count of 0.
    InventoryResources<VolumeListDto> resources = new InventoryResources<>(volumes, volumes.size());

    return new ResponseEntity<>(resources, HttpStatus.OK);
  }


  public ResponseEntity<ContentEntityModel<VolumeListDto>> getVolumeByKey(
                                          @ApiParam(value = "Unique identifier for the Volume object", required = true) @PathVariable String volumeKey) {
    VolumeListDto svmListDto = volumeProvisionService.getVolumeByKey(volumeKey);

    // The service result is wrapped as returned, with no self link added.
    ContentEntityModel<VolumeListDto> resource = ContentEntityModel.of(svmListDto);

    return new ResponseEntity<>(resource, HttpStatus.OK);
  }
}
