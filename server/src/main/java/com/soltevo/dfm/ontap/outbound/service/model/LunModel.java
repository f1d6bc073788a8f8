/*
 * Builds LunModel instances from three sources: a ZAPI LUN record, a list of ZAPI initiator-group
 * records, or a REST Lun. The LUN-record path fills name, identity, space, QoS, status, location
 * and SVM, and it turns unset reservation and mapping flags into false. The initiator-group path
 * returns a model that carries only its LUN maps, so identity fields stay unset in that result.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;
import com.soltevo.ontap.api.lun.LunInfo;
import com.soltevo.resource.Lun;
import com.soltevo.resource.LunIgroup;
import com.soltevo.resource.LunLocation;
import com.soltevo.resource.LunLunMaps;
import com.soltevo.resource.LunQosPolicy;
import com.soltevo.resource.LunSpace;
import com.soltevo.resource.LunSpaceGuarantee;
import com.soltevo.resource.LunStatus;
import com.soltevo.resource.Qtree;
import com.soltevo.resource.Svm;
import com.soltevo.resource.Volume;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * The type Lun model.
 */
public class LunModel extends Lun {
    /**
     * Instantiates a new Lun model.
     */
    public LunModel() {
        // The superclass constructor takes a String array, and an empty one is passed here.
        super(new String[0]);
    }

    /**
     * From zapi model lun model.
     *
     * @param zapiLun the zapi lun
     * @return the lun model
     */
    public static LunModel fromZapiModel(LunInfo zapiLun) {

        LunModel lunModel = new LunModel();
        // The model name is the full LUN path taken from the ZAPI record.
        lunModel.withName(zapiLun.getPath());
        lunModel.withUuid(zapiLun.getUuid());
        lunModel.withOsType(Lun.OsTypeEnum.fromValue(zapiLun.getMultiprotocolType()));
        lunModel.withPropertyClass(Lun.PropertyClassEnum.fromValue(zapiLun.getZapiClass()));
        lunModel.withComment(zapiLun.getComment());
        lunModel.withSerialNumber(zapiLun.getSerialNumber());

        LunSpace lunspace = new LunSpace();
        lunspace.withSize(zapiLun.getSize());
        lunspace.withUsed(zapiLun.getSizeUsed());
        LunSpaceGuarantee lunSpaceGuarantee = new LunSpaceGuarantee();
        // A null reservation flag is stored as false, so guarantee.reserved is never null in the
        // result.
        if (null == zapiLun.isSpaceReservationEnabled()) {
            lunSpaceGuarantee.withReserved(Boolean.FALSE);
        } else {
            lunSpaceGuarantee.withReserved(zapiLun.isSpaceReservationEnabled());
        }
        lunspace.withGuarantee(lunSpaceGuarantee);
        lunModel.withSpace(lunspace);

        LunQosPolicy qosPolicy = null;
        // The adaptive group takes precedence when both are present: adaptive "a1" with fixed "f1"
        // yields a policy named "a1". When neither is present, the QoS policy is set to null.
        if (null != zapiLun.getQosAdaptivePolicyGroup()) {
            qosPolicy = new LunQosPolicy();
            qosPolicy.withName(zapiLun.getQosAdaptivePolicyGroup());
        } else {
            if (null != zapiLun.getQosPolicyGroup()) {
                qosPolicy = new LunQosPolicy();
                qosPolicy.withName(zapiLun.getQosPolicyGroup());
            }
        }
        lunModel.withQosPolicy(qosPolicy);

        LunStatus lunStatus = new LunStatus();
        lunStatus.withState(LunStatus.StateEnum.fromValue(zapiLun.getState()));
        // As with reservation, a null mapped flag is stored as false.
        if (null == zapiLun.isMapped()) {
            lunStatus.withMapped(Boolean.FALSE);
        } else {
            lunStatus.withMapped(zapiLun.isMapped());
        }
        lunModel.withStatus(lunStatus);

        LunLocation lunLocation = new LunLocation();
        // Volume and qtree objects are always created and attached, even when the source names are
        // null, so location.volume and location.qtree are never null.
        Volume lunLocationVolume = new Volume(new String[0]);
        lunLocationVolume.withName(zapiLun.getVolume());
        lunLocation.withVolume(lunLocationVolume);
        Qtree lunLocationQtree = new Qtree(new String[0]);
        lunLocationQtree.withName(zapiLun.getQtree());
        lunLocation.withQtree(lunLocationQtree);
        lunModel.withLocation(lunLocation);

        Svm lunSvm = new Svm(new String[0]);
        lunSvm.withName(zapiLun.getVserver());
        lunModel.withSvm(lunSvm);

        return lunModel;
    }

    /**
     * From initiator group info zapi lun model.
     *
     * @param initiatorGroupInfoList the initiator group info list
     * @return the lun model
     */
    public static LunModel fromInitiatorGroupInfoZapi(List<InitiatorGroupInfo> initiatorGroupInfoList) {
        // The result carries only LUN maps, and every other field is left unset.
        LunModel lun = new LunModel();
        List<LunLunMaps> lunLunMapsList = new ArrayList<>();
        // A null or empty input list produces an empty, non-null map list.
        if (CollectionUtils.isNotEmpty(initiatorGroupInfoList)) {
            for (InitiatorGroupInfo initiatorGroupInfo : initiatorGroupInfoList) {
                LunLunMaps lunLunMaps = new LunLunMaps();
                LunIgroup lunIgroup = new LunIgroup();
                lunIgroup.withName(initiatorGroupInfo.getInitiatorGroupName());
                lunIgroup.withUuid(initiatorGroupInfo.getInitiatorGroupUuid());
                lunLunMaps.withIgroup(lunIgroup);
                // The LUN id is read through intValue and then widened to long, so an id of 3
                // becomes logical unit number 3. A null id throws NullPointerException.
                lunLunMaps.withLogicalUnitNumber((long) initiatorGroupInfo.getLunId().intValue());
                lunLunMapsList.add(lunLunMaps);
            }
        }
        lun.withLunMaps(lunLunMapsList);
        return lun;
    }

    /**
     * From rest model lun model.
     *
     * @param restLun the rest lun
     * @return the lun model
     */
    public static LunModel fromRestModel(Lun restLun) {
        LunModel lunModel = new LunModel();
        // copyFields fills the new instance from the given REST Lun.
        copyFields(lunModel, restLun);
        return lunModel;
    }
}
