/*
 * Checks that InventoryViewService, with the MetroCluster over IP option reading false, keeps only
 * the health view of the cluster listing. It hides every protection view and every MetroCluster
 * relationship view. The DAO and the option manager are anonymous subclasses set by reflection,
 * and the DAO returns views 1 to 4 whatever object type it is asked for.
 */
package com.soltevo.ipc.ui.server.rest.service.inventoryview;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.inventoryview.dao.InventoryViewDao;
import com.soltevo.ipc.services.inventoryview.domain.InventoryViewData;
import com.soltevo.ipc.ui.server.rest.reportview.data.InventoryView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The views of a listing, with the views table and the options as stand-ins: MetroCluster over IP support is off.
 */
class InventoryViewServiceTest {

    @Test
    void withoutMccIpSupportEveryProtectionAndMetroClusterViewOfTheClusterListingIsHidden() throws Exception {
        InventoryViewService service = new InventoryViewService();
        ReflectionTestUtils.setField(service, "inventoryViewDao", new InventoryViewDao() {
            @Override
            public List<InventoryViewData> getInventoryViewWithObjectType(String objectType) {
                // There are two protection views, one health view and one MetroCluster
                // relationship view, so the filter is checked on more than one view of a category.
                return List.of(view(1L, InventoryViewCategory.PROTECTION), view(2L, InventoryViewCategory.HEALTH),
                        view(3L, InventoryViewCategory.METROCLUSTER_RELATIONSHIP), view(4L, InventoryViewCategory.PROTECTION));
            }
        });
        ReflectionTestUtils.setField(service, "optionManager", new OptionManager() {
            @Override
            public <T> Option<T> getOption(String name) {
                // getOption gives null, and getOptionValue returns FALSE for any option, including
                // that null, so every option the service reads is false.
                return null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> T getOptionValue(Option<T> option) {
                return (T) Boolean.FALSE;
            }
        });

        List<Long> shown = service.getInventoryViewForObjectType(ElementType.CLUSTER).getContent().stream()
                .map(InventoryView::getObjid).collect(Collectors.toList());

        // Only view 2, the health view, remains.
        assertEquals(List.of(2L), shown);
    }

    /**
     * Sets only the id and the category, leaving the other fields at their defaults.
     */
    private static InventoryViewData view(long id, InventoryViewCategory category) {
        InventoryViewData data = new InventoryViewData();
        data.setObjid(id);
        data.setCategory(category);
        return data;
    }
}
