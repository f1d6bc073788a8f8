/*
 * Places a LUN by holding nested references to its containing volume and qtree; either may be left
 * null, because nothing here requires both.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;

public class LunLocation implements Serializable {
    private NestedObjectModel volume;

    private NestedObjectModel qtree;

    public NestedObjectModel getVolume () {
        return volume;
    }

    public void setVolume (NestedObjectModel volume) {
        this.volume = volume;
    }

    public NestedObjectModel getQtree () {
        return qtree;
    }

    public void setQtree (NestedObjectModel qtree) {
        this.qtree = qtree;
    }
}
