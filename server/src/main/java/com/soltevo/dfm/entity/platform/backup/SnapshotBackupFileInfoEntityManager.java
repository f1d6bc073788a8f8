/*
 * Reads and writes SnapshotBackupFileInfo rows through the injected Hibernate Session, with one
 * bean per request. The read methods match those for ordinary backups: exact-name filtering with
 * paging, an oldest-first listing, an in-progress check, the newest successful record and a name
 * existence check, plus paging with a sort string parsed here. Inserts and deletes run inside the
 * injected TransactionTemplate, while the size update relies on the @Transactional annotation. A
 * record created here starts with status SUCCESS, so getLastSuccessfulSnapshotBackup can return it
 * and the in-progress check does not count it.
 */
package com.soltevo.dfm.entity.platform.backup;

import com.soltevo.common.exception.DfmCoreServerException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Named
@RequestScoped
public class SnapshotBackupFileInfoEntityManager {

    @Inject
    private Session session;

    @Inject
    private TransactionTemplate transactionTemplate;

    @Transactional(readOnly = true)
    public List<SnapshotBackupFileInfo> getSnapshotBackupFileInfos(int limit, int offset, String name) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SnapshotBackupFileInfo> cq = cb.createQuery(SnapshotBackupFileInfo.class);
        Root<SnapshotBackupFileInfo> root = cq.from(SnapshotBackupFileInfo.class);
        List<Predicate> predicates = new ArrayList<>();

        // Matches fileName exactly, and a null or empty name means no filter.
        if (!StringUtils.isEmpty(name))
            predicates.add(cb.equal(root.get("fileName"), name));

        if (!predicates.isEmpty())
            cq.where(predicates.toArray(new Predicate[0]));


        TypedQuery<SnapshotBackupFileInfo> query = session.createQuery(cq);
        
        // A limit or offset of zero or less leaves the query unbounded and starting at the first
        // row, and with no ORDER BY the database decides the row order in pages.
        if(limit > 0) {
            query.setMaxResults(limit);
        }
        
        if(offset > 0) {
            query.setFirstResult(offset);
        }
        
        return query.getResultList();
    }

    @Transactional(readOnly = true)
    public List<SnapshotBackupFileInfo> getListOfAllBackups() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SnapshotBackupFileInfo> cq = cb.createQuery(SnapshotBackupFileInfo.class);
        Root<SnapshotBackupFileInfo> root = cq.from(SnapshotBackupFileInfo.class);
        // Ascending creationTime lists the oldest snapshot backup first.
        cq.select(root).orderBy(cb.asc(root.get("creationTime")));

        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public boolean snapshotRecordExist(String snapshotBackupName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<SnapshotBackupFileInfo> root = cq.from(SnapshotBackupFileInfo.class);
        // Counts rows whose fileName equals snapshotBackupName, so the method returns true when
        // one or more exist, duplicates included.
        cq.select(cb.count(root)).where(cb.equal(root.get("fileName"), snapshotBackupName));

        Long recordCount = session.createQuery(cq).uniqueResult();
        return recordCount > 0;
    }

    public boolean isSnapshotBackupInProgress() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<SnapshotBackupFileInfo> root = cq.from(SnapshotBackupFileInfo.class);
        cq.select(cb.count(root)).where(cb.equal(root.get("status"), BackupStatusEnum.INPROGRESS.getStatus()));

        // A count query always returns one row, so the Long is non-null and any INPROGRESS row
        // gives true.
        Long inprogressCount = session.createQuery(cq).uniqueResult();
        return inprogressCount > 0;
    }

    @Transactional(readOnly = true)
    public SnapshotBackupFileInfo getLastSuccessfulSnapshotBackup() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SnapshotBackupFileInfo> cq = cb.createQuery(SnapshotBackupFileInfo.class);
        Root<SnapshotBackupFileInfo> root = cq.from(SnapshotBackupFileInfo.class);
        cq.select(root).where(cb.equal(root.get("status"), BackupStatusEnum.SUCCESS.getStatus()))
                .orderBy(cb.desc(root.get("creationTime")));

        // Loads all successful rows newest first and returns the first one, or null when none
        // exist.
        List<SnapshotBackupFileInfo> backupFileInfos = session.createQuery(cq).getResultList();
        if (backupFileInfos != null && !backupFileInfos.isEmpty())
            return backupFileInfos.get(0);

        return null;
    }

    @Transactional(readOnly = true)
    public List<SnapshotBackupFileInfo> getSnapshotBackupFileInfosWithSort(int limit, int offset, String name,
            String sort) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SnapshotBackupFileInfo> cq = cb.createQuery(SnapshotBackupFileInfo.class);
        Root<SnapshotBackupFileInfo> root = cq.from(SnapshotBackupFileInfo.class);
        List<Predicate> predicates = new ArrayList<>();

        if (!StringUtils.isEmpty(name))
            predicates.add(cb.equal(root.get("fileName"), name));

        if (!predicates.isEmpty())
            cq.where(predicates.toArray(new Predicate[0]));

        // The sort string is a column followed by an optional order, split on single spaces. For
        // example, "name desc" sorts fileName descending, "NAME" alone sorts ascending, and "size
        // asc" throws because only name is accepted. With two spaces, "name  desc" yields an empty
        // second token, which falls back to asc. A null or empty sort leaves the query unordered.
        if (!StringUtils.isEmpty(sort)) {
            String[] s = sort.split(" ");
            String column = s[0];
            String order = s.length > 1 && !StringUtils.isBlank(s[1]) ? s[1] : "asc";
            if (!column.equalsIgnoreCase("name"))
                throw new DfmCoreServerException("Not a filterable parameter = " + column, "order_by");

            else if (order.equalsIgnoreCase("desc"))
                cq.orderBy(cb.desc(root.get("fileName")));

            else if (order.equalsIgnoreCase("asc"))
                cq.orderBy(cb.asc(root.get("fileName")));

            else
                throw new DfmCoreServerException("Unable to parse sort parameter attribute = " + order, "order_by");
        }

        TypedQuery<SnapshotBackupFileInfo> query = session.createQuery(cq);

        // Uses the same paging rule as getSnapshotBackupFileInfos: a value of zero or less is
        // ignored.
        if (limit > 0) {
            query.setMaxResults(limit);
        }

        if (offset > 0) {
            query.setFirstResult(offset);
        }

        return query.getResultList();
    }

    /**
     * Inserting a record in database for snapshot backup file
     * 
     * @param snapshotName
     * @param isScheduled
     * @param clusterIP
     * @param vserverName
     * @param volumeName
     * @param creationTimeInMillis
     * @param sizeInKB
     */
    public SnapshotBackupFileInfo createSnapshotBackupDatabaseRecord(final String snapshotName,
            final boolean isScheduled, String clusterIP, String vserverName, String volumeName, 
            long creationTimeInMillis, long sizeInKB) {
        // The callback builds, persists and flushes the record inside TransactionTemplate.execute,
        // which returns the callback's entity as this method's result, and a runtime exception
        // thrown in the callback rolls the transaction back.
        SnapshotBackupFileInfo snapshotBackupFileInfo = transactionTemplate
                .execute(new TransactionCallback<SnapshotBackupFileInfo>() {
                    @Override
                    public SnapshotBackupFileInfo doInTransaction(TransactionStatus status) {
                        SnapshotBackupFileInfo snapshotBackupFileInfo = new SnapshotBackupFileInfo();
                        snapshotBackupFileInfo.setFileName(snapshotName);
                        snapshotBackupFileInfo.setClusterIp(clusterIP);
                        snapshotBackupFileInfo.setVserverName(vserverName);
                        snapshotBackupFileInfo.setVolumeName(volumeName);
                        snapshotBackupFileInfo.setScheduled(isScheduled);
                        // Size is stored in bytes, e.g. 2048 KB becomes 2,097,152, and the long
                        // product overflows only above Long.MAX_VALUE / 1024 KB.
                        snapshotBackupFileInfo.setSize(sizeInKB * 1024);
                        snapshotBackupFileInfo.setStatusEnum(BackupStatusEnum.SUCCESS);
                        // Creation time comes from the caller's epoch milliseconds, not from the
                        // current clock.
                        snapshotBackupFileInfo.setCreationTime(new DateTime(new Timestamp(creationTimeInMillis)));
                        session.persist(snapshotBackupFileInfo);
                        // Flushing sends the insert while still inside the callback, so a database
                        // error surfaces there and the transaction rolls back.
                        session.flush();

                        return snapshotBackupFileInfo;
                    }
                });
        return snapshotBackupFileInfo;
    }

    @Transactional
    public void updateSizeofSnapshotBackup(final SnapshotBackupFileInfo snapshotBackupFileInfo, long sizeInKB) {
        // Pending changes are flushed first. The entity is then merged, which copies its state
        // onto the session's managed instance, and a second flush writes the size change before
        // the method returns.
        session.flush();
        // Converts KB to bytes the same way as createSnapshotBackupDatabaseRecord.
        snapshotBackupFileInfo.setSize(sizeInKB * 1024);
        session.merge(snapshotBackupFileInfo);
        session.flush();
    }

    /**
     * Delete Backup file from database.
     */
    public void deleteSnapshotBackupFileInfo(final SnapshotBackupFileInfo backupFileInfo) {
        transactionTemplate.execute(new TransactionCallback<Object>() {
            @Override
            public Object doInTransaction(TransactionStatus status) {
                // A null argument does nothing, though the transaction still runs; a non-null one
                // is removed and flushed, so the delete reaches the database before the callback
                // returns.
                if (backupFileInfo != null) {
                    session.remove(backupFileInfo);
                    session.flush();
                }
                return null;
            }
        });
    }

}
