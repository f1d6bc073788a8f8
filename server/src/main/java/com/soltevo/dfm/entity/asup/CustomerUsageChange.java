/*
 * Caches customer usage rows in a static map that every instance shares, loaded from the DAO in
 * init. Callers either add to a counter or set a value through the private changeCustomerUsage. On
 * a cache hit it changes the in-memory copy under the shared read lock. On a miss it moves to the
 * write lock, inserts the row in the database and caches it. Every 30 minutes syncCustomerUsage
 * writes all cached values back by id under the write lock. So increments reach the database only
 * at the next sync.
 */
package com.soltevo.dfm.entity.asup;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Consumer;

import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public class CustomerUsageChange {

    private static final SystemLogger logger = SystemLogger.getLogger(CustomerUsageChange.class);

    /**
     * Key is the metric name alone when version is null, otherwise name and version joined
     * directly, e.g. "metric" and "2" give "metric2".
     */
    private static final ConcurrentHashMap<String, NonBlockingCustomerUsage> CUSTOMER_USAGE_MAP = new ConcurrentHashMap<>();

    /**
     * Fair read/write lock, static like the map. In-memory changes share the read lock, while sync
     * and inserts hold the exclusive write lock.
     */
    private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock(true);

    /**
     * Every 30 minutes, at second 0.
     */
    private static final String CRON_UPDATE = "0 0/30 * * * *";

    @Inject
    private CustomerUsageDao customerUsageDao;

    @PostConstruct
    void init() {
            // A failure while loading is only logged, which leaves the map empty or partly filled.
            // Missing keys then go down the insert path on first use.
            try {
                List<CustomerUsage> customerUsages = customerUsageDao.getCustomerUsageList();
                Consumer <CustomerUsage> consumer = s->{
                    NonBlockingCustomerUsage nonBlockingCustomerUsage = new NonBlockingCustomerUsage(new AtomicReference<>(new CustomerUsage(s.getId(),s.getName(),s.getValue(),s.getVersion())));
                    if (s.getVersion() == null ) {
                        // computeIfAbsent keeps the first row loaded for a key, so a later
                        // duplicate name or version is ignored.
                        CUSTOMER_USAGE_MAP.computeIfAbsent(s.getName(), k -> nonBlockingCustomerUsage);

                    } else {
                        CUSTOMER_USAGE_MAP.computeIfAbsent((s.getName()+s.getVersion()), k -> nonBlockingCustomerUsage);
                    }
                };
                customerUsages.stream().forEach(consumer);

            } catch (Exception e) {
                logger.error("Exception occurred while init CustomerUsageChange",e);
            }
    }

    public void changeCustomerUsage(final String customerUsageMetric,int incrementCount){
        String key = customerUsageMetric;
        // Unversioned key; the insert branch also receives the key so the new row is cached under
        // the same string the lookup used.
        changeCustomerUsage(key,()->updateCustomerUsage(key,incrementCount),()->insertCustomerUsage(customerUsageMetric,String.valueOf(incrementCount),key));
    }

    public void changeCustomerUsage(final String customerUsageMetric,int incrementCount,String version){
        String key = customerUsageMetric+version;
        // Key is metric plus version, matching the keys built in init for versioned rows.
        changeCustomerUsage(key,()->updateCustomerUsage(key,incrementCount),()->insertCustomerUsage(customerUsageMetric,String.valueOf(incrementCount),version,key));
    }

    /**
     * Replaces the value with newVal instead of adding to it. On a cache miss, newVal becomes the
     * initial value of the inserted row.
     */
    public void changeCustomerUsage(final String customerUsageMetric, String newVal) {
        String key = customerUsageMetric;
        changeCustomerUsage(key,()->{
            NonBlockingCustomerUsage nonBlockingCustomerUsage = CUSTOMER_USAGE_MAP.get(key);
            CustomerUsage customerUsage = nonBlockingCustomerUsage.getCustomerUsageReference().get();
            nonBlockingCustomerUsage.update(customerUsage.getId(), customerUsage.getName(), newVal, customerUsage.getVersion());
        },()->insertCustomerUsage(customerUsageMetric,newVal,key));
    }

    @Scheduled(cron = CRON_UPDATE)
    public void syncCustomerUsage() {
        try {
            // The write lock stops read-lock updates while the snapshot is taken and written, so
            // no change lands between copying and persisting.
            LOCK.writeLock().lock();
            List<CustomerUsage> customerUsages = new ArrayList<>();

            CUSTOMER_USAGE_MAP.entrySet().stream().forEach(e->{
                customerUsages.add( e.getValue().getCustomerUsageReference().get());
            });
            customerUsageDao.updateCustomerUsageById(customerUsages);
        } catch (Exception e) {
            logger.error("Exception occurred while updating CustomerUsageChange",e);
        } finally {
            LOCK.writeLock().unlock();
        }
    }

    /**
     * Locks on the entry because many threads can hold the read lock at once. Without it, two
     * increments could both read "7" and one would be lost. The value is parsed as an int, so "7"
     * with 3 becomes "10". A non-numeric value throws, and the caller's catch logs it.
     */
    private void updateCustomerUsage(String key, int incrementCount){
        NonBlockingCustomerUsage nonBlockingCustomerUsage = CUSTOMER_USAGE_MAP.get(key);
        synchronized (nonBlockingCustomerUsage) {
            CustomerUsage customerUsage = nonBlockingCustomerUsage.getCustomerUsageReference().get();
            nonBlockingCustomerUsage.update(customerUsage.getId(), customerUsage.getName(), String.valueOf(Integer.parseInt(customerUsage.getValue())+incrementCount), customerUsage.getVersion());
        }
    }

    /**
     * Under the write lock, and only reached when the key is still missing once that lock is
     * held, so two threads missing the same key cannot both insert.
     */
    private void insertCustomerUsage(final String customerUsageMetric, String incrementCount,String key){
        try {
            LOCK.writeLock().lock();

            // Looks up by name only, so any existing row with that name, whatever its version,
            // blocks the insert. In that case nothing is cached and this change is dropped.
            CustomerUsage customerUsage = customerUsageDao.getCustomerUsageMetricValue(customerUsageMetric);
            if( null == customerUsage){
                customerUsageDao.insertCustomerUsageCount(customerUsageMetric,incrementCount);
                // Re-reads the row after inserting so the cached copy carries the id the database
                // assigned, which syncCustomerUsage needs to update by id.
                CUSTOMER_USAGE_MAP.put(key,new NonBlockingCustomerUsage(new AtomicReference<>(customerUsageDao.getCustomerUsageMetricValue(customerUsageMetric))));
            }

        } catch (Exception e) {
            logger.error("Exception occurred while updating CustomerUsageChange",e);
        } finally {
            LOCK.writeLock().unlock();
        }
    }

    private void insertCustomerUsage(final String customerUsageMetric, String incrementCount,String version,String key){

        try {
            LOCK.writeLock().lock();

            // A null version here matches rows whose version is null.
            CustomerUsage customerUsage = customerUsageDao.getCustomerUsageMetricValue(customerUsageMetric,version);
            if( null == customerUsage){
                customerUsageDao.insertCustomerUsageCount(customerUsageMetric,incrementCount,version);
                CUSTOMER_USAGE_MAP.put(key,new NonBlockingCustomerUsage(new AtomicReference<>(customerUsageDao.getCustomerUsageMetricValue(customerUsageMetric,version))));



            }

        } catch (Exception e) {
            logger.error("Exception occurred while updating CustomerUsageChange",e);
        } finally {
            LOCK.writeLock().unlock();
        }
    }

    /**
     * A read hold cannot be upgraded, so a miss releases the read lock before taking the write
     * lock. The write lock is reentrant, so the insert methods can lock it again while it is held
     * here. Any exception is logged and not rethrown.
     */
    private void changeCustomerUsage(String key, Runnable nonBlockingRunnable, Runnable blockingRunnable) {
        try {
            LOCK.readLock().lock();
            NonBlockingCustomerUsage nonBlockingCustomerUsage = CUSTOMER_USAGE_MAP.get(key);

            if (nonBlockingCustomerUsage != null) {
                nonBlockingRunnable.run();
            } else {
                LOCK.readLock().unlock();

                LOCK.writeLock().lock();
                try {
                    // Checks again under the write lock, as another thread may have cached the key.
                    if (CUSTOMER_USAGE_MAP.get(key) != null) {
                        nonBlockingRunnable.run();
                    } else {
                        blockingRunnable.run();
                    }
                } finally {
                    // Takes the read lock before dropping the write lock. This makes both branches
                    // end holding one read hold, which the outer finally then releases.
                    LOCK.readLock().lock();
                    LOCK.writeLock().unlock();
                }
            }
        } catch (Exception e) {
            logger.error("Exception occurred while updating CustomerUsageChange",e);
        }  finally {
            LOCK.readLock().unlock();
        }
    }

}
