package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.List;

import org.apache.commons.lang.ClassUtils;
import org.hibernate.Session;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class UserQuotaEntityManager.
 */

@RequestScoped
@Named
public class UserQuotaEntityManager {

    @Inject
    private Session session;

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Find user quota by id
     *
     * @param id , the ID {@link Long}
     * @return user quota object, the UserQuota {@link UserQuota}
     */
    @Transactional(readOnly = true)
    public UserQuota findUserQuotaById(long id) {
        return session.get(UserQuota.class, id);
    }

    /**
     * Reset the email generated time of user quotas associated with a cluster
     *
     * @param cluster {@link Cluster}
     */
    @Transactional
    public void resetEmailGeneratedTimeOfUserQuotas(Cluster cluster) {
        // The entity name comes from the short class name, so renaming UserQuota changes the query
        // target; the cluster id is inlined as text rather than bound as a parameter.
        String updateQuery = String.format("UPDATE %s SET emailGeneratedTime = NULL "
                + " WHERE cluster_Id = %s AND isEdited = FALSE",
                ClassUtils.getShortClassName(UserQuota.class),
                cluster.getObjectId());

        // A bulk HQL update bypasses the session cache, so UserQuota objects already loaded in
        // this session keep their old emailGeneratedTime.
        session.createMutationQuery(updateQuery)
                .executeUpdate();
    }

    /**
     * Resets email generation time of user quotas associated with a vserver,
     * but are not edited by user yet ("isEdited = FALSE").
     *
     * @param vserver the vserver {@link Vserver}
     */
    @Transactional
    public void resetEmailGeneratedTimeOfUserQuotas(Vserver vserver) {
        // Ids are selected first and then updated by id list, because the HQL update form cannot
        // filter through the vserver association directly.
        CriteriaBuilder cb = session.getCriteriaBuilder();

        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<UserQuota> root = cq.from(UserQuota.class);

        // Only quotas with isEdited false are reset; edited quotas keep their email time.
        Predicate basePredicate = getUserQuotaIdsPredicate(root, cb);
        Predicate vserverPredicate = cb.equal(root.get("vserver"), vserver);

        cq.select(root.<Long>get("id"))
                .where(cb.and(basePredicate, vserverPredicate));
        List<Long> userQuotaIds = session.createQuery(cq).getResultList();

        resetEmailGeneratedTimeForUserQuotaIds(userQuotaIds);
    }

    /**
     * Resets email generation time of user quotas associated with a volume,
     * but are not edited by user yet ("isEdited = FALSE").
     *
     * @param volume the flexVol {@link FlexVol}
     */
    @Transactional
    public void resetEmailGeneratedTimeOfUserQuotas(FlexVol volume) {
        CriteriaBuilder cb = session.getCriteriaBuilder();

        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<UserQuota> root = cq.from(UserQuota.class);

        Predicate basePredicate = getUserQuotaIdsPredicate(root, cb);
        // Despite its name, this predicate filters by volume, not by vserver.
        Predicate vserverPredicate = cb.equal(root.get("volume"), volume);

        cq.select(root.<Long>get("id"))
                .where(cb.and(basePredicate, vserverPredicate));
        List<Long> userQuotaIds = session.createQuery(cq).getResultList();

        resetEmailGeneratedTimeForUserQuotaIds(userQuotaIds);
    }

    /**
     * Resets email generation time of user quotas associated with Qtree,
     * but are not edited by user yet ("isEdited = FALSE").
     *
     * @param qtree the qtree {@link QTree}
     */
    @Transactional
    public void resetEmailGeneratedTimeOfUserQuotas(QTree qtree) {
        CriteriaBuilder cb = session.getCriteriaBuilder();

        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<UserQuota> root = cq.from(UserQuota.class);

        Predicate basePredicate = getUserQuotaIdsPredicate(root, cb);
        // Despite its name, this predicate filters by qtree.
        Predicate vserverPredicate = cb.equal(root.get("qtree"), qtree);

        cq.select(root.<Long>get("id"))
                .where(cb.and(basePredicate, vserverPredicate));
        List<Long> userQuotaIds = session.createQuery(cq).getResultList();

        resetEmailGeneratedTimeForUserQuotaIds(userQuotaIds);
    }

    /**
     * GETTER : Get the user id of the user quota
     *
     * @param userQuota {@link UserQuota}
     * @return the quota userId {@link String}
     */
    @Transactional(readOnly = true)
    public String getQuotaUserId(UserQuota userQuota) {
        // One user quota can map to several quota_user rows, so this returns a list; the id is
        // concatenated into the SQL rather than bound.
        List<String> userIds = jdbcTemplate.queryForList(
                "SELECT quotaUserId "
                        + " FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".quota_user "
                        + " WHERE userQuotaId = " + userQuota.getObjectId(), String.class);

        // With no matching rows the caller gets the fixed text "Unknown Id", never an empty
        // string.
        if (userIds.isEmpty()) {
            return "Unknown Id";
        }

        // here we join the userId with comma
        return Joiner.on(',').join(userIds);
    }

    //---------------------------------------------------------------------------------------
    //                       PRIVATE METHODS
    //----------------------------------------------------------------------------------------

    /**
     * FILTER : Get the userQuota Ids predicate, we ignore editedQuotaIds
     *
     * @param root {@link Root<UserQuota>}, the UserQuota root
     * @param cb   {@link CriteriaBuilder}, the cri builder
     * @return the predicate matching user quotas that are not edited
     */
    private Predicate getUserQuotaIdsPredicate(Root<UserQuota> root, CriteriaBuilder cb) {

        // This is the shared filter used by all the id-based reset methods.
        return cb.equal(root.get("isEdited"), Boolean.valueOf(false));
    }

    /**
     * Resets the email generation time of the provided UserQuota ids
     *
     * @param userQuotaIds the user quota ids {@link Long}
     */
    private void resetEmailGeneratedTimeForUserQuotaIds(List<Long> userQuotaIds) {
        // An empty list returns early, because "IN ()" is not valid query syntax.
        if (userQuotaIds.isEmpty()) {
            return;
        }

        // here we join the ids with comma
        String idList = Joiner.on(',').join(userQuotaIds);
        // Every id is inlined, so the statement length grows with the number of quotas; for ids 4,
        // 9 and 12 the clause reads "id IN (4,9,12)".
        String updateQuery = String.format("UPDATE %s SET emailGeneratedTime = NULL "
                + " WHERE id IN (%s)",
                ClassUtils.getShortClassName(UserQuota.class),
                idList);
        session.createMutationQuery(updateQuery)
                .executeUpdate();
    }

    /**
     * retrieves the user quotas of cluster
     *
     * @param cluster the cluster
     * @return the user quotas of the cluster
     */
    @Transactional(readOnly = true)
    public List<UserQuota> findUserQuotasInCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<UserQuota> cq = cb.createQuery(UserQuota.class);
        Root<UserQuota> root = cq.from(UserQuota.class);
        // The fetch loads the cluster in the same query, so reading it later does not issue one
        // extra select per quota.
        root.fetch("cluster", JoinType.LEFT);

        cq.select(root).where(cb.equal(root.get("cluster"), cluster));

        return session.createQuery(cq).getResultList();
    }

    /**
     * retrieves the user quotas of svm
     *
     * @param svm the svm
     * @return the user quotas of the svm
     */
    @Transactional(readOnly = true)
    public List<UserQuota> findUserQuotasInVserver(Vserver svm) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<UserQuota> cq = cb.createQuery(UserQuota.class);
        Root<UserQuota> root = cq.from(UserQuota.class);
        // The fetch loads the vserver in the same query, avoiding a per-row lazy load.
        root.fetch("vserver", JoinType.LEFT);

        cq.select(root).where(cb.equal(root.get("vserver"), svm));

        return session.createQuery(cq).getResultList();
    }

    /**
     * retrieves the user quotas of qtree
     *
     * @param qtree the qtree
     * @return the user quotas of the qtree
     */
    @Transactional(readOnly = true)
    public List<UserQuota> findUserQuotasInQtree(QTree qtree) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<UserQuota> cq = cb.createQuery(UserQuota.class);
        Root<UserQuota> root = cq.from(UserQuota.class);
        // The fetch loads the qtree in the same query, avoiding a per-row lazy load.
        root.fetch("qtree", JoinType.LEFT);

        cq.select(root).where(cb.equal(root.get("qtree"), qtree));

        return session.createQuery(cq).getResultList();
    }

    /**
     * retrieves the user quotas of volume
     *
     * @param volume the volume
     * @return the user quotas of the volume
     */
    @Transactional(readOnly = true)
    public List<UserQuota> findUserQuotasInVolume(Volume volume) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<UserQuota> cq = cb.createQuery(UserQuota.class);
        Root<UserQuota> root = cq.from(UserQuota.class);
        // The fetch loads the volume in the same query, avoiding a per-row lazy load.
        root.fetch("volume", JoinType.LEFT);

        cq.select(root).where(cb.equal(root.get("volume"), volume));

        return session.createQuery(cq).getResultList();
    }

    /**
     * retrieves all the user quotas in the database
     *
     * @return all user quotas
     */
    @Transactional(readOnly = true)
    public List<UserQuota> getQuotaUserList() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<UserQuota> cq = cb.createQuery(UserQuota.class);
        Root<UserQuota> root = cq.from(UserQuota.class);

        // There is no filter or paging, so the whole table is loaded into memory.
        cq.select(root);

        return session.createQuery(cq).getResultList();
    }

    /**
     * retrieves specific user quotas based on the object type (cluster/svm/quota/qtree/volume) and its id
     *
     * @param object the object type name
     * @param id     the object id
     * @return the user quotas of the object
     */
    @Transactional(readOnly = true)
    public <T extends DomainObject> List<UserQuota> getRequiredObjectQuotaUserList(String object, Long id) {
        List<UserQuota> quotaUsers = Lists.newArrayList();
        // The enum lookup upper-cases its input, but the branches below compare the original
        // string, so "Cluster" resolves the object yet matches no branch and returns an empty
        // list. An unknown name throws IllegalArgumentException.
        DomainObjectEnum enumObject = DomainObjectEnum.valueOf(object.toUpperCase());
        DomainObject domainObject;

        try {
            // The class name comes from the enum entry; a failed load is rethrown unchecked, which
            // fails the read-only transaction.
            Class<T> domainObjectClass = (Class<T>) Class.forName(enumObject.getClassName());
            domainObject = domainObjectEntityManager.findRequiredObjectById(domainObjectClass, id);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

        // Each name must resolve through the enum to a class compatible with the cast in its
        // branch, otherwise a ClassCastException is thrown.
        if (object.equals("cluster")) {
            quotaUsers = findUserQuotasInCluster((Cluster) domainObject);
        } else if (object.equals("svm")) {
            quotaUsers = findUserQuotasInVserver((Vserver) domainObject);
        } else if (object.equals("qtree")) {
            quotaUsers = findUserQuotasInQtree((QTree) domainObject);
        } else if (object.equals("quota")) {
            // For "quota", the looked-up object itself is the only result.
            quotaUsers.add((UserQuota) domainObject);
        } else if (object.equals("volume")) {
            quotaUsers = findUserQuotasInVolume((Volume) domainObject);
        }

        return quotaUsers;
    }
}
