package com.soltevo.dfm.impl.task;

import java.io.Serializable;

/**
 * A mapping of a LUN to an initiator group, as the provisioning requests give it (mapped from their
 * LunMapDto): the group's key and the LUN id the LUN gets in that group.
 */
public class LunMap implements Serializable {

    private static final long serialVersionUID = 1L;

    private String igroupKey;
    private String lunId;

    public String getIgroupKey() {
        return igroupKey;
    }

    public void setIgroupKey(String igroupKey) {
        this.igroupKey = igroupKey;
    }

    public String getLunId() {
        return lunId;
    }

    public void setLunId(String lunId) {
        this.lunId = lunId;
    }
}
