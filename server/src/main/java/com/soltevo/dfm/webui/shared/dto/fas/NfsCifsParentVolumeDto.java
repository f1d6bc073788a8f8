/*
 * Plain bean carrying a parent volume's name, state, junction path and whether that junction path
 * is active; every field starts null and changes only through its setter.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * DTO that captures volume information for parent volume and its state with respect to 
 * junction path active and inactive 
 * 
 */
@Dto
public class NfsCifsParentVolumeDto implements IsSerializable {

    private VolumeState stateEnum;

    /**
     * Boxed Boolean, so besides true and false it stays null when the active flag was never set.
     */
    private Boolean junctionPathActive;

    private String junctionPath;

    private String name;

    public VolumeState getStateEnum() {
        return stateEnum;
    }

    public void setStateEnum(VolumeState stateEnum) {
        this.stateEnum = stateEnum;
    }

    public Boolean getJunctionPathActive() {
        return junctionPathActive;
    }

    public void setJunctionPathActive(Boolean junctionPathActive) {
        this.junctionPathActive = junctionPathActive;
    }

    public String getJunctionPath() {
        return junctionPath;
    }

    public void setJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
