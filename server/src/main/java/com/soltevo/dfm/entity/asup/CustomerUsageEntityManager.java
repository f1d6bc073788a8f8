/*
 * Front end for customer usage metrics. Writes are passed to CustomerUsageChange as tasks on a
 * background executor and return at once. Reads go straight to the DAO, so they see database
 * values, not the in-memory cache that the change bean syncs to the database every 30 minutes.
 */
package com.soltevo.dfm.entity.asup;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.da.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;

@Named
@RequestScoped
public class CustomerUsageEntityManager {

    private static final SystemLogger logger = SystemLogger.getLogger(CustomerUsageEntityManager.class);
    /**
     * Instance field, so each instance of this bean creates its own executor, named
     * "customer-usage".
     */
    private ThreadPoolExecutor executorService = ThreadPoolMonitorExecutor.newSingleThreadExecutor("customer-usage", ThreadPoolScope.GLOBAL);

    @Inject
    private CustomerUsageDao customerUsageDao;

    @Inject
    private CustomerUsageChange customerUsageChange;

    public void updateCustomerUsageCount(final String customerUsageMetric, int incrementCount) {
        // The returned future is discarded, so the caller never sees a failure.
        // CustomerUsageChange logs its own errors.
        CompletableFuture.runAsync(()->customerUsageChange.changeCustomerUsage(customerUsageMetric,incrementCount),executorService);
    }

    public void updateCustomerUsageCount(final String customerUsageMetric, int incrementCount,String version) {
        CompletableFuture.runAsync(()->customerUsageChange.changeCustomerUsage(customerUsageMetric,incrementCount,version),executorService);
    }

    /**
     * Sets a value rather than incrementing it; also asynchronous.
     */
    public void updateCustomerMetricValue(final String customerUsageMetric, String newVal){
        CompletableFuture.runAsync(()->customerUsageChange.changeCustomerUsage(customerUsageMetric,newVal),executorService);
    }

    /**
     * Returns null both when no row exists and when the query throws; the error case is logged.
     */
    public CustomerUsage getCustomerUsageMetricValue(final String customerUsageMetric) {
        CustomerUsage customerUsage = null;
        try {
            customerUsage = customerUsageDao.getCustomerUsageMetricValue(customerUsageMetric);
        } catch (Exception e) {
            logger.error(MsgKey.CUSTOMER_METRIC_RETRIEVE_ERROR.localize(customerUsageMetric), e);
        }
        return customerUsage;
    }

    public CustomerUsage getCustomerUsageMetricValue(final String customerUsageMetric,String version) {
        CustomerUsage customerUsage = null;
        try {
            customerUsage = customerUsageDao.getCustomerUsageMetricValue(customerUsageMetric, version);
        } catch (Exception e) {
            logger.error(MsgKey.CUSTOMER_METRIC_RETRIEVE_ERROR.localize(customerUsageMetric), e);
        }
        return customerUsage;
    }

    /**
     * Unlike the single-value reads, exceptions from the DAO are not caught here.
     */
    public List<CustomerUsage> getCustomerUsageList() {
        return customerUsageDao.getCustomerUsageList();
    }
}
