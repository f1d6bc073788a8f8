/*
 * Converts a REST IpInterface through fromRestModel and checks that its name and state survive.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.resource.IpInterface;

import org.junit.jupiter.api.Test;

/**
 * The network interface read over REST, turned into the model.
 */
class IpInterfaceModelTest {

    @Test
    void theStateOfTheInterfaceIsKept() {
        // DOWN rather than a default state, so a dropped state shows.
        IpInterfaceModel model = IpInterfaceModel.fromRestModel(new IpInterface()
                .withName("lif1").withState(IpInterface.StateEnum.DOWN));

        assertEquals("lif1", model.getName());
        assertEquals(IpInterface.StateEnum.DOWN, model.getState());
    }
}
