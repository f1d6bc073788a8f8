/*
 * Builds an InitiatorGroupInfo with two initiators, converts it with fromIGroupInfoZAPI, and
 * checks that both names come out in order.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;
import com.soltevo.ontap.api.igroup.InitiatorInfo;
import com.soltevo.resource.IgroupInitiatorListItem;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The initiator group read over ZAPI, turned into the REST-shaped model.
 */
class InitiatorGroupModelTest {

    @Test
    void everyInitiatorIsKept() {
        // Two initiators, so a conversion keeping only the first or the last would fail.
        InitiatorGroupModel model = InitiatorGroupModel.fromIGroupInfoZAPI(new InitiatorGroupInfo()
                .withInitiatorGroupName("ig1").withInitiatorGroupOsType("linux").withInitiatorGroupType("iscsi")
                .withVserver("svm1").withInitiators(
                        new InitiatorInfo().withInitiatorName("iqn.1994-05.com.example:host1"),
                        new InitiatorInfo().withInitiatorName("iqn.1994-05.com.example:host2")));

        // Names are compared as a list, so their order counts.
        List<String> names = model.getInitiators().stream().map(IgroupInitiatorListItem::getName).collect(Collectors.toList());
        assertEquals(List.of("iqn.1994-05.com.example:host1", "iqn.1994-05.com.example:host2"), names);
    }
}
