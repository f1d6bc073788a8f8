package com.soltevo.ipc.ui.server.rest.service.cluster;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.soltevo.ipc.services.aggregation.interfaces.IClusterSecurityDao;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * The security details of a cluster, with the clusters table as a stand-in that holds no cluster: its one-row read
 * throws as the DAO's queryForObject does.
 */
class ClusterSecurityServiceTest {

    @Test
    void theSecurityDetailsOfAnUnknownClusterAreNotFound() {
        ClusterSecurityService service = new ClusterSecurityService();
        service.setClusterDao((IClusterSecurityDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IClusterSecurityDao.class}, (proxy, method, args) -> {
                    throw new EmptyResultDataAccessException(1);
                }));

        assertThrows(ResourceNotFoundException.class, () -> service.getClusterSecurityData("no-such-uuid"));
    }
}
