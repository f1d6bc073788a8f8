/*
 * Carries one session row, namely an id, name, storage system, volume name and two decimal
 * amounts, as a serializable value object. The five-argument constructor starts the name as a copy
 * of the id and turns null amounts into zero. The no-argument constructor and the setters apply no
 * such defaults.
 */
package com.soltevo.transition.gui.client.models;

import java.io.Serializable;
import java.math.BigDecimal;

public class SessionGridModel implements Serializable {
    /**
     * A fixed serial id, so serialized rows keep matching this class.
     */
    private static final long serialVersionUID = -8993285603792711668L;
    private String id;
    private String name;
    private String storageSystem;
    private String volumeName;
    private BigDecimal volumeSize;
    private BigDecimal volumeUse;;

    public final String getId() {
        return id;
    }

    /**
     * This leaves every field null, including both amounts.
     */
    public SessionGridModel() {

    }

    public SessionGridModel(String id, String storageSystem, String volumeName, BigDecimal volumeSize, BigDecimal volumeUse) {
        this.id = id;
        // The name starts equal to the id and can later be changed alone through setName.
        name = id;
        this.storageSystem = storageSystem;
        this.volumeName = volumeName;
        // A null size or use becomes zero here, so rows built this way never hold null amounts.
        if (volumeSize == null) {
            this.volumeSize = new BigDecimal(0);
        } else {
            this.volumeSize = volumeSize;
        }
        if (volumeUse == null) {
            this.volumeUse = new BigDecimal(0);
        }else {
            this.volumeUse = volumeUse;
        }

    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getStorageSystem() {
        return storageSystem;
    }

    public final void setStorageSystem(String storageSystem) {
        this.storageSystem = storageSystem;
    }

    public final String getVolumeName() {
        return volumeName;
    }

    public final void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public final BigDecimal getVolumeSize() {
        return volumeSize;
    }

    /**
     * The setter stores null as given, unlike the constructor.
     */
    public final void setVolumeSize(BigDecimal volumeSize) {
        this.volumeSize = volumeSize;
    }

    public final BigDecimal getVolumeUse() {
        return volumeUse;
    }

    public final void setVolumeUse(BigDecimal volumeUse) {
        this.volumeUse = volumeUse;
    }

}
