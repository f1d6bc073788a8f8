/*
 * Extends ImpactedObjectsDto with a list of volume junction path DTOs. The setter stores the given
 * list and the getter returns that same reference, so changes made through either are shared.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.List;

@Dto
public class NfsExportPathsDto extends ImpactedObjectsDto{

    private List<VolumeJunctionPathDto> volumeJunctionPathDtos;

    public void setVolumeJunctionPathDtos(List<VolumeJunctionPathDto> volumeJunctionPathDtos) {
        this.volumeJunctionPathDtos = volumeJunctionPathDtos;
    }

    public List<VolumeJunctionPathDto> getVolumeJunctionPathDtos() {
        return volumeJunctionPathDtos;
    }
}
