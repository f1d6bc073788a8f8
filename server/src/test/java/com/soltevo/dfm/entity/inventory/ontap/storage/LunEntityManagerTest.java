package com.soltevo.dfm.entity.inventory.ontap.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;

import java.lang.reflect.Proxy;
import java.util.List;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * A LUN's figures as the manager reads them, from a session whose every query finds the one LUN.
 */
class LunEntityManagerTest {

    @Test
    void theFreeCapacityIsTheSizeLessTheUsedSize() {
        LUN lun = new LUN();
        ReflectionTestUtils.setField(lun, "size", 1000L);
        ReflectionTestUtils.setField(lun, "sizeUsed", 400L);
        LunEntityManager manager = new LunEntityManager();
        ReflectionTestUtils.setField(manager, "session", findingOnly(Session.class, lun));
        ResourceKey key = new ResourceKey.Builder().withDomain("cluster-uuid").withResourceType(ResourceType.LUN)
                .withProperty("uuid", "lun-uuid").build();

        assertEquals("600", manager.getCapacityAndOpDataForLun(key, List.of("free_capacity")).get("free_capacity"));
    }

    /** A stand-in of the type whose query parts build on one another and whose unique result is the given object. */
    private static Object findingOnly(Class<?> type, Object found) {
        return Proxy.newProxyInstance(LunEntityManagerTest.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getName().equals("uniqueResult") ? found
                        : method.getReturnType().isInterface() ? findingOnly(method.getReturnType(), found) : null);
    }
}
