/*
 * Checks that TopologyServiceImpl turns one topology-view row into a TopologyDto with a single
 * connection to the row's host and the row's datastore by name. The DAO is a dynamic proxy that
 * answers by method name. The data-source manager is an anonymous subclass. Both are put into the
 * service's named fields by reflection, with no Spring context.
 */
package com.soltevo.vmware.api.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.vmware.VCenterDataSourceManager;
import com.soltevo.vmware.api.dto.TopologyDto;
import com.soltevo.vmware.dao.ITopologyDao;
import com.soltevo.vmware.model.TopologyModel;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The topology of a virtual machine, built from the rows of the topology view.
 */
class TopologyServiceImplTest {

    @Test
    void theTopologyOfAVirtualMachineWithoutVmdkIsBuiltWithItsOneConnection() throws Exception {
        TopologyModel row = new TopologyModel();
        row.setVmUuid("vm-1");
        row.setVmName("s9-vm-1");
        row.setHostUuid("host-1");
        row.setHostName("s9-host-1");
        row.setDatastoreUuid("ds-1");
        row.setDatastoreName("s9-nfs-ds");
        row.setVdiskUuid("vm-1:2000");
        row.setVdiskName("Hard disk 1");
        row.setNetworkUuid("net-1");
        row.setNetworkName("Network");
        ITopologyDao dao = (ITopologyDao) Proxy.newProxyInstance(ITopologyDao.class.getClassLoader(),
                new Class<?>[] { ITopologyDao.class }, (proxy, method, args) -> switch (method.getName()) {
                    // The case label must match the interface method's name exactly as spelled, or
                    // the service gets null instead of the row.
                    case "getToplogy" -> List.of(row);
                    case "getDatasourceId" -> 1L;
                    // Every other method, Object methods included, returns null. A call whose
                    // return type is primitive then fails with NullPointerException.
                    default -> null;
                });
        TopologyServiceImpl service = new TopologyServiceImpl();
        ReflectionTestUtils.setField(service, "topologyDao", dao);
        ReflectionTestUtils.setField(service, "vCenterDataSourceManager", new VCenterDataSourceManager() {
            @Override
            public DataSourceInfo find(long dataSourceId) {
                // Ignores the id and answers with both values null.
                return new DataSourceInfo(null, null);
            }
        });

        // Only the first topology of the returned list is checked.
        TopologyDto topology = service.getTopologyForVM("vm-1", "vc-1").get(0);

        assertEquals(1, topology.getConnectionDtoSet().size());
        assertEquals("host-1", topology.getConnectionDtoSet().iterator().next().getHostUuid());
        assertEquals("s9-nfs-ds", topology.getDatastoreDtoSet().iterator().next().getName());
    }
}
