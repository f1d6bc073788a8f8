package com.soltevo.datacenter.api.utils;

import com.soltevo.datacenter.api.dtos.igroup.IgroupDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper methods for Igroup APIs
 *
 */
public class IgroupUtils {

    private IgroupUtils() {

    }

    /* Iterate over each initiator and create initiatorList */
    public static List<IgroupDTO.Initiator> addInitiators(List<String> initiators) {
        List<IgroupDTO.Initiator> initiatorList = null;
        if (initiators != null) {
            initiatorList = new ArrayList<>();
            for (String initatorName : initiators) {
                /* Create Initiator object with initiator name */
                IgroupDTO.Initiator initiator = new IgroupDTO.Initiator();
                initiator.setInitiatorName(initatorName);
                initiatorList.add(initiator);
            }
        }
        return initiatorList;
    }

}
