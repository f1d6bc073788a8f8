package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.qtree.QtreeInfo;
import com.soltevo.resource.Qtree;

/**
 * The type Qtree model.
 */
public class QtreeModel extends Qtree {
    /**
     * Instantiates a new Qtree model.
     */
    public QtreeModel() {
        super(new String[0]);
    }

    /**
     * From qtree info zapi model qtree model.
     *
     * @param qtreeInfoZapi the qtree info zapi
     * @return the qtree model
     */
    public static QtreeModel fromQtreeInfoZapiModel(QtreeInfo qtreeInfoZapi) {
        QtreeModel qtreeModel = new QtreeModel();
        // The id is narrowed to int before widening to long, and a null id throws
        // NullPointerException.
        qtreeModel.withId((long) qtreeInfoZapi.getId().intValue());
        // The ZAPI qtree field holds the qtree name.
        qtreeModel.withName(qtreeInfoZapi.getQtree());
        return qtreeModel;
    }

    /**
     * From qtree rest model qtree model.
     *
     * @param restQtree the rest qtree
     * @return the qtree model
     */
    public static QtreeModel fromQtreeRestModel(Qtree restQtree) {
        QtreeModel qtreeModel = new QtreeModel();
        copyFields(qtreeModel, restQtree);
        return qtreeModel;
    }
}
