package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;
import com.soltevo.resource.Igroup;
import com.soltevo.resource.IgroupInitiatorListItem;
import com.soltevo.resource.Svm;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Initiator group model.
 */
public class InitiatorGroupModel extends Igroup {
    /**
     * Instantiates a new Initiator group model.
     */
    public InitiatorGroupModel() {
        super(new String[0]);
    }

    /**
     * From IGroupInfo zapi initiator group model.
     *
     * @param iGroupInfo the IGroup info
     * @return the initiator group model
     */
    public static InitiatorGroupModel fromIGroupInfoZAPI(InitiatorGroupInfo iGroupInfo) {
        InitiatorGroupModel initiatorGroupModel = new InitiatorGroupModel();
        initiatorGroupModel.withUuid(iGroupInfo.getInitiatorGroupUuid());
        initiatorGroupModel.withName(iGroupInfo.getInitiatorGroupName());
        // The ZAPI os-type and initiator-group-type strings must match OsTypeEnum and ProtocolEnum
        // values.
        initiatorGroupModel.withOsType(Igroup.OsTypeEnum.fromValue(iGroupInfo.getInitiatorGroupOsType()));
        initiatorGroupModel.withProtocol(Igroup.ProtocolEnum.fromValue(iGroupInfo.getInitiatorGroupType()));

        if (null != iGroupInfo.getInitiators()) {
            List<IgroupInitiatorListItem> initiators = new ArrayList<>();
            // Every initiator is kept. An empty list yields an empty initiator list.
            iGroupInfo.getInitiators().forEach(info -> {
                IgroupInitiatorListItem initiator = new IgroupInitiatorListItem();
                initiator.withName(info.getInitiatorName());
                initiators.add(initiator);
            });
            initiatorGroupModel.withInitiators(initiators);
        }

        // The SVM is represented by its name alone, taken from the vserver field.
        Svm auditSvm = new Svm(new String[0]);
        auditSvm.withName(iGroupInfo.getVserver());
        initiatorGroupModel.withSvm(auditSvm);

        return initiatorGroupModel;
    }

    /**
     * From rest model initiator group model.
     *
     * @param igroup the IGroup
     * @return the initiator group model
     */
    public static InitiatorGroupModel fromRestModel(Igroup igroup) {
        InitiatorGroupModel initiatorGroupModel = new InitiatorGroupModel();
        copyFields(initiatorGroupModel, igroup);
        return initiatorGroupModel;
    }
}
