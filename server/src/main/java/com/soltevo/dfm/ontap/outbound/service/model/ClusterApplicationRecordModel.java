/*
 * Represents cluster application records as Note resources, built either by copying a REST Note or
 * by mapping a ZAPI record. The ZAPI path sets only name, value, modification source, modification
 * time and owner.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.cluster.ClusterApplicationRecordInfo;
import com.soltevo.resource.Note;
import com.soltevo.resource.Svm;

/**
 * Model class to map ClusterApplicationRecord entity with Rest or ZAPI response
 */
public class ClusterApplicationRecordModel extends Note {

    public ClusterApplicationRecordModel() {
        super();
    }

    public static ClusterApplicationRecordModel fromZapi(ClusterApplicationRecordInfo zapiModel) {

        ClusterApplicationRecordModel model = new ClusterApplicationRecordModel();

        model.setName(zapiModel.getRecordName());
        model.setValue(zapiModel.getRecordValue());
        model.setModifiedFrom(zapiModel.getModifiedFrom());
        // The numeric timestamp is stored as its decimal string, so 12345 becomes "12345", and the
        // vserver name becomes the owner Svm.
        model.setModifiedTime(Long.toString(zapiModel.getLastModifiedTimestamp()));
        model.setOwner(new Svm().withName(zapiModel.getVserver()));

        return model;
    }

    public static ClusterApplicationRecordModel fromRest(Note restModel) {
        ClusterApplicationRecordModel model = new ClusterApplicationRecordModel();
        Note.copyFields(model, restModel);

        return model;
    }
}
