package com.soltevo.dfm.webui.client.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;

/**
 * The job type column sorts by the localized labels; job types that share a label (creating an SVM by provisioning
 * or through the data center) each keep their place in the sort order.
 */
class JobUtilsTest {

    @Test
    void typesSharingALabelAreAllSorted() {
        JobMessages messages = (JobMessages) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {JobMessages.class}, (proxy, method, args) -> method.getName());
        JobUtils jobUtils = new JobUtils(messages, null, null);

        List<String> order = ((EnumValuesSortCriteria) jobUtils.getTypeSortCriteria("type")).getOrderedList();

        assertEquals(JobUtils.getVisibleJobTypes().size(), order.size());
        assertTrue(order.contains(JobType.PROVISION_SVM_CREATE.toZapiValue()));
        assertTrue(order.contains(JobType.DATACENTER_SVM_CREATE.toZapiValue()));
    }
}
