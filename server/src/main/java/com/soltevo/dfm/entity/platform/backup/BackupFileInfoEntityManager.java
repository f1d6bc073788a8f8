/*
 * Reads BackupFileInfo rows through the injected Hibernate Session using JPA criteria queries,
 * with one bean per request. Callers can page through backups filtered by exact file name, list
 * all backups oldest first, check whether any backup has status INPROGRESS, fetch the newest
 * successful backup, or page with a sort order. Paging methods treat a limit or offset of zero or
 * less as unset. Every method here only reads; none writes backup rows.
 */
package com.soltevo.dfm.entity.platform.backup;

import com.soltevo.dfm.entity.platform.utils.ApiUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Provides read access to backup file information
 * 
 */
@Named
@RequestScoped
public class BackupFileInfoEntityManager {

    @Inject
    private Session session;

    private static final String NAME = "name";

    private static final String DB_NAME = "fileName";

    /**
     * Maps the sort key name to the entity attribute fileName; ApiUtils.addSortCriteria receives
     * this map, and the parsing of the sort string happens there.
     */
    private static final Map<String, String> UI_TO_DB_COLUMN_MAP = new HashMap<String, String>();

    static {
        UI_TO_DB_COLUMN_MAP.put(NAME, DB_NAME);
    }

    /**
     * Gets list of backup file information.
     * 
     * @param limit the limit
     * @param offset the offset
     * @param name the name
     * @return the list of backup file information
     */
    @Transactional(readOnly = true)
    public List<BackupFileInfo> getBackupFileInfos(int limit, int offset, String name) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<BackupFileInfo> cq = cb.createQuery(BackupFileInfo.class);
        Root<BackupFileInfo> root = cq.from(BackupFileInfo.class);
        List<Predicate> predicates = new ArrayList<>();

        // Filters on exact equality with fileName, and a null or empty name adds no predicate, so
        // every row matches.
        if (!StringUtils.isEmpty(name))
            predicates.add(cb.equal(root.get(DB_NAME), name));

        if (!predicates.isEmpty())
            cq.where(predicates.toArray(new Predicate[0]));


        TypedQuery<BackupFileInfo> query = session.createQuery(cq);
        
        // Limit and offset apply only when positive, e.g. limit 10 and offset 20 return rows 21 to
        // 30, but with no ORDER BY the database decides which rows those are.
        if(limit > 0) {
            query.setMaxResults(limit);
        }
        
        if(offset > 0) {
            query.setFirstResult(offset);
        }
        
        return query.getResultList();
    }

    @Transactional(readOnly = true)
    public List<BackupFileInfo> getListOfAllBackups() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<BackupFileInfo> cq = cb.createQuery(BackupFileInfo.class);
        Root<BackupFileInfo> root = cq.from(BackupFileInfo.class);
        // Ascending creationTime puts the oldest backup first.
        cq.select(root).orderBy(cb.asc(root.get("creationTime")));

        return session.createQuery(cq).getResultList();
    }

    public boolean isBackupInProgress() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<BackupFileInfo> root = cq.from(BackupFileInfo.class);
        cq.select(cb.count(root)).where(cb.equal(root.get("status"), BackupStatusEnum.INPROGRESS.getStatus()));

        // A count query always yields one row, so uniqueResult gives a non-null Long, and one or
        // more INPROGRESS rows make the result true.
        Long inprogressCount = session.createQuery(cq).uniqueResult();
        return inprogressCount > 0;
    }

    @Transactional(readOnly = true)
    public BackupFileInfo getLastSuccessfulBackup() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<BackupFileInfo> cq = cb.createQuery(BackupFileInfo.class);
        Root<BackupFileInfo> root = cq.from(BackupFileInfo.class);
        cq.select(root).where(cb.equal(root.get("status"), BackupStatusEnum.SUCCESS.getStatus()))
                .orderBy(cb.desc(root.get("creationTime")));

        // Rows come newest success first; the whole matching list is loaded and only its first
        // element is returned, or null when there is none.
        List<BackupFileInfo> backupFileInfos = session.createQuery(cq).getResultList();
        if (backupFileInfos != null && !backupFileInfos.isEmpty())
            return backupFileInfos.get(0);

        return null;
    }
    
    @Transactional(readOnly = true)
    public List<BackupFileInfo> getBackupFileInfosWithSort(int limit, int offset, String name, String sort) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<BackupFileInfo> cq = cb.createQuery(BackupFileInfo.class);
        Root<BackupFileInfo> root = cq.from(BackupFileInfo.class);
        List<Predicate> predicates = new ArrayList<>();

        if (!StringUtils.isEmpty(name))
            predicates.add(cb.equal(root.get(DB_NAME), name));

        if (!predicates.isEmpty())
            cq.where(predicates.toArray(new Predicate[0]));

        // ensure default sorting
        if (StringUtils.isEmpty(sort))
            cq.orderBy(cb.asc(root.get(DB_NAME)));
        else
            ApiUtils.addSortCriteria(UI_TO_DB_COLUMN_MAP, cb, cq, root, sort);

        // Unlike getBackupFileInfos, this query is always ordered: by ascending fileName when sort
        // is null or empty, otherwise by whatever ApiUtils adds.
        TypedQuery<BackupFileInfo> query = session.createQuery(cq);

        if (limit > 0) {
            query.setMaxResults(limit);
        }

        if (offset > 0) {
            query.setFirstResult(offset);
        }

        return query.getResultList();
    }
}
