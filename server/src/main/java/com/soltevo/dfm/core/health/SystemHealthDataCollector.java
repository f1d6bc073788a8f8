/*
 * Reports server health as colon-joined strings through three JMX operations: JVM memory in
 * megabytes plus thread count, row counts of inventory entities, and a total-to-free disk space
 * ratio for a path. Only the object-count operation uses the injected Hibernate session, running
 * six count queries inside one read-only transaction. The other two operations read platform
 * MXBeans or the file system directly and are independent of each other.
 */
package com.soltevo.dfm.core.health;

import com.google.common.base.Joiner;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.platform.event.Event;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.ThreadMXBean;

import org.apache.commons.math.util.MathUtils;
import org.hibernate.Session;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
@ManagedResource(description = "Collects data concerning the health of the server.")
public class SystemHealthDataCollector {
    /**
     * Bytes per megabyte as a double, so dividing a long byte count by it yields a fractional
     * result instead of integer division.
     */
    private static final double MEGABYTES = 1024 * 1024d;

    @Inject
    private Session session;

    /**
     * Returns JVM related data.
     *
     * @return heap usage(used:committed), non heap usage(used:committed), thread count
     */
    @ManagedOperation(description = "Get jvm data.")
    public String getJvmData() {
        // Platform MXBeans come from the running JVM, so the figures describe the process serving
        // this request.
        MemoryMXBean memoryMXBean = ManagementFactory.getMemoryMXBean();
        ThreadMXBean threadMXBean = ManagementFactory.getThreadMXBean();

        // Each getHeapMemoryUsage or getNonHeapMemoryUsage call returns its own snapshot, and
        // every byte count is converted to megabytes.
        double heapUsed = prepareMemoryData(memoryMXBean.getHeapMemoryUsage().getUsed());
        double heapCommitted = prepareMemoryData(memoryMXBean.getHeapMemoryUsage().getCommitted());
        double nonHeapUsed = prepareMemoryData(memoryMXBean.getNonHeapMemoryUsage().getUsed());
        double nonHeapCommitted = prepareMemoryData(memoryMXBean.getNonHeapMemoryUsage().getCommitted());
        int threadCount = threadMXBean.getThreadCount();

        // Joiner uses each value's toString, so doubles always show a decimal point, e.g.
        // "512.25:1024.0:80.5:96.0:42".
        return Joiner.on(":").join(heapUsed, heapCommitted, nonHeapUsed, nonHeapCommitted, threadCount);
    }

    private double prepareMemoryData(long value) {
        // The cast comes before the division to keep the fraction; e.g. 1234567 bytes / 1048576 =
        // 1.1773..., rounded to two places gives 1.18.
        return MathUtils.round((double)value / MEGABYTES, 2);
    }

    /**
     * Returns data on managed objects.
     *
     * @return Event Count:Cluster Count:Virtual Server Count:Volume Count:Qtree Count:Lun Count
     */
    @ManagedOperation(description = "Get object count data.")
    @Transactional(readOnly = true)
    public String getObjectCountData() {
        CriteriaBuilder cb = session.getCriteriaBuilder();

        CriteriaQuery<Long> eventCountQuery = cb.createQuery(Long.class);
        // Counting the root counts every Event row, while the LUN, QTree, Vserver and Cluster
        // queries count non-null values of their id attribute.
        eventCountQuery.select(cb.count(eventCountQuery.from(Event.class)));
        // A count query always yields one row, so uniqueResult returns a Long that is unboxed
        // here.
        long eventCount = session.createQuery(eventCountQuery).uniqueResult();

        CriteriaQuery<Long> lunCountQuery = cb.createQuery(Long.class);
        lunCountQuery.select(cb.count(lunCountQuery.from(LUN.class).<Long>get("lunId")));
        long lunCount = session.createQuery(lunCountQuery).uniqueResult();

        CriteriaQuery<Long> qtreeCountQuery = cb.createQuery(Long.class);
        qtreeCountQuery.select(cb.count(qtreeCountQuery.from(QTree.class).<Long>get("qtreeId")));
        long qtreeCount = session.createQuery(qtreeCountQuery).uniqueResult();

        CriteriaQuery<Long> managedVolumeCountQuery = cb.createQuery(Long.class);
        managedVolumeCountQuery.select(cb.count(managedVolumeCountQuery.from(ManagedVolume.class)));
        long managedVolumeCount = session.createQuery(managedVolumeCountQuery).uniqueResult();

        CriteriaQuery<Long> vserverCountQuery = cb.createQuery(Long.class);
        vserverCountQuery.select(cb.count(vserverCountQuery.from(Vserver.class).<Long>get("vserverId")));
        long vserverCount = session.createQuery(vserverCountQuery).uniqueResult();

        CriteriaQuery<Long> clusterCountQuery = cb.createQuery(Long.class);
        clusterCountQuery.select(cb.count(clusterCountQuery.from(Cluster.class).<Long>get("clusterId")));
        long clusterCount = session.createQuery(clusterCountQuery).uniqueResult();

        // The output order (events, clusters, vservers, volumes, qtrees, LUNs) follows the
        // documented format, not the order the queries ran in.
        return Joiner.on(":").join(eventCount, clusterCount, vserverCount, managedVolumeCount, qtreeCount, lunCount);
    }

    /**
     * Returns the ratio of total space to free space for the given path, rounded to two decimals.
     *
     * @return total space divided by free space for the corresponding path
     */
    @ManagedOperation(description = "Get disk usage data.")
    @Transactional(readOnly = true)
    public String getDiskUsage(String path) {
        File file = new File(path);
        // Dividing by 1024.0 keeps the arithmetic in floating point, and the same scaling on both
        // values cancels out in the ratio.
        double totalSpaceInGb = ((file.getTotalSpace()/1024.0/1024.0/1024.0));
        double totalFreeSpaceInGb =((file.getFreeSpace()/1024.0/1024.0/1024.0));
        // Rounds the ratio to two decimals; e.g. 500 GB total and 125 GB free gives 4.0. For a
        // nonexistent path File reports 0 for both sizes, so 0/0 is NaN and Math.round turns it
        // into "0.0".
        return Double.toString(Math.round(totalSpaceInGb/totalFreeSpaceInGb * 100.0)/100.0);
    }
}
