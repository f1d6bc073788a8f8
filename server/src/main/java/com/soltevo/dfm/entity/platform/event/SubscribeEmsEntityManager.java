/*
 * Stores and queries subscribed EMS message records through a Hibernate session, using JPA
 * criteria queries on the message name. Disabling only clears the isEnabled flag and keeps the
 * row, while deleteEMS removes it. Lookups by name use uniqueResult. No match gives null, so the
 * later getter or setter throws NullPointerException. More than one match makes Hibernate throw.
 * Methods without @Transactional depend on a transaction opened by the caller for their changes to
 * be written.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.ems.SubscribedEms;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class SubscribeEmsEntityManager {
    private static final SystemLogger logger = SystemLogger.getLogger(SubscribeEmsEntityManager.class);

    @Inject
    protected Session session;

    public static final int EMS_DEFAULT_CLUSTER_COUNT = 0;

    @Transactional
    public void createAndSaveSubscribedEms(final String messageName, final String description, final String status) {
        session.persist(SubscribedEms.create(messageName, description, status));
        // Flushing sends the insert now, so database constraint errors surface in this call, not
        // at commit.
        session.flush();
        logger.debug("Subscribed EMS %s added with initial status: %s ", messageName, status);
    }

    @Transactional(readOnly = true)
    public List<SubscribedEms> getSubscribedEmsList() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SubscribedEms> cq = cb.createQuery(SubscribedEms.class);
        Root<SubscribedEms> root = cq.from(SubscribedEms.class);
        // Only enabled rows are returned as full entities.
        cq.select(root).where(cb.equal(root.get("isEnabled"), true));
        return session.createQuery(cq).getResultList();
    }
    
    @Transactional(readOnly = true)
    public List<String> getDeletedSubscribedEmsList() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<SubscribedEms> root = cq.from(SubscribedEms.class);
        // Returns only the message names of disabled rows.
        cq.select(root.<String> get("messageName")).where(cb.equal(root.get("isEnabled"), false));
        return session.createQuery(cq).getResultList();
    }

    @Transactional
    public void disableSubscribedEms(String messageName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SubscribedEms> cq = cb.createQuery(SubscribedEms.class);
        Root<SubscribedEms> root = cq.from(SubscribedEms.class);
        cq.select(root).where(cb.equal(root.get("messageName"), messageName));
        SubscribedEms subscribedEms = session.createQuery(cq).uniqueResult();
        // The session is not told to save; dirty checking writes the change at flush or commit.
        subscribedEms.setIsEnabled(false);
        logger.debug("Subscribed EMS: %s is marked disbaled.", messageName);
    }

    @Transactional
    public void enableSubscribedEms(String messageName, String description) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SubscribedEms> cq = cb.createQuery(SubscribedEms.class);
        Root<SubscribedEms> root = cq.from(SubscribedEms.class);
        cq.select(root).where(cb.equal(root.get("messageName"), messageName));
        SubscribedEms subscribedEms = session.createQuery(cq).uniqueResult();
        subscribedEms.setIsEnabled(true);
        // Re-enabling also replaces the stored description.
        subscribedEms.setDescription(description);
        logger.debug("Subscribed EMS: %s is marked enabled.", messageName);
    }

    public boolean isEMSExist(String eMSMessageName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<SubscribedEms> root = cq.from(SubscribedEms.class);
        cq.select(cb.count(root)).where(cb.equal(root.get("messageName"), eMSMessageName), cb.equal(root.get("isEnabled"), true));
        Long rowCount = session.createQuery(cq).uniqueResult();
        // The Long is unboxed for the comparison. The result is true only when exactly one enabled
        // row has this name. A count of 0 or 2 gives false.
        return rowCount == 1;
    }

    public void deleteEMS(String emsName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SubscribedEms> cq = cb.createQuery(SubscribedEms.class);
        Root<SubscribedEms> root = cq.from(SubscribedEms.class);
        cq.select(root).where(cb.equal(root.get("messageName"), emsName));
        SubscribedEms subscribedEms = session.createQuery(cq).uniqueResult();
        // Hard delete, unlike disableSubscribedEms, which keeps the row.
        session.remove(subscribedEms);
        logger.debug("Removed Subscribed EMS: %s from database.", emsName);
    }

    public void setEMSStatus(String emsName, String newStatus) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SubscribedEms> cq = cb.createQuery(SubscribedEms.class);
        Root<SubscribedEms> root = cq.from(SubscribedEms.class);
        cq.select(root).where(cb.equal(root.get("messageName"), emsName));
        SubscribedEms subscribedEms = session.createQuery(cq).uniqueResult();
        // Written through dirty checking, so it persists only when the caller's transaction
        // flushes.
        subscribedEms.setStatus(newStatus);
        logger.debug("Changed status of subscribed EMS: %s to: %s ", emsName, newStatus);
    }

    public String getEMSStatus(String emsName) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<SubscribedEms> cq = cb.createQuery(SubscribedEms.class);
        Root<SubscribedEms> root = cq.from(SubscribedEms.class);
        cq.select(root).where(cb.equal(root.get("messageName"), emsName));
        SubscribedEms subscribedEms = session.createQuery(cq).uniqueResult();
        // Reads the status of the row with this name whether it is enabled or not.
        return subscribedEms.getStatus();
    }
    
}
