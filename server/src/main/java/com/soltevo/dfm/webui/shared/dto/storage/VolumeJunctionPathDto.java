/*
 * Pairs a ManagedObjectDto with a junction path string in a GWT-serializable, @Dto-annotated
 * holder. Both fields start null and are stored and returned as the same references, without
 * copying.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

@Dto
public class VolumeJunctionPathDto implements IsSerializable
{

    private ManagedObjectDto volumeObjectDto;
    private String junctionPath;

    public void setVolumeObjectDto(ManagedObjectDto volumeObjectDto) {
        this.volumeObjectDto = volumeObjectDto;
    }
    public ManagedObjectDto getVolumeObjectDto() {
        return volumeObjectDto;
    }
    public void setJunctionPath(String junctionPath)
    {
        this.junctionPath = junctionPath;
    }
    public String getJunctionPath()
    {
        return junctionPath;
    }
}
