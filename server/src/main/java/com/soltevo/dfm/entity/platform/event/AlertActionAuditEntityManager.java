/*
 * Stores alert action audit records and reads back the latest SNMP trap, script run or email batch
 * recorded for an event. Each read builds a criteria query over the audit entity, filtered by the
 * event and by a non-null field that marks the action kind. Every method catches Hibernate
 * failures, logs them and returns null, or nothing, instead of throwing. Email lookup takes two
 * steps: the private method finds the newest email trigger time, and getLastEmailSent then returns
 * every email audit at or after it.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * This class provides save operation for alert action audit.
 * It provides methods to query for audit details for a given event.
 */
@Named
@RequestScoped
public class AlertActionAuditEntityManager {

    private static final SystemLogger logger = SystemLogger.getLogger(AlertActionAuditEntityManager.class);

    @Inject
    private Session session;

    /**
     * Errors thrown by persist are logged and not rethrown, so the caller gets no sign that the
     * audit was not stored.
     */
    @Transactional
    public void saveAlertAction(AlertActionAudit alertActionAudit) {
        try {
            session.persist(alertActionAudit);
        } catch (HibernateException | DataIntegrityViolationException e) {
            logger.error("Error persisting alert action audit in the database", e);
        }
    }

    /**
     * A non-null snmpDestination marks an SNMP trap audit; sorting newest first by
     * triggerTimestamp and limiting to one row lets uniqueResult return a single audit. Returns
     * null when none exists or the query fails.
     */
    @Transactional(readOnly = true)
    public AlertActionAudit getLastSNMPTrapSent(Event event) {
        AlertActionAudit result = null;
        try {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<AlertActionAudit> cq = cb.createQuery(AlertActionAudit.class);
            Root<AlertActionAudit> root = cq.from(AlertActionAudit.class);
            cq.select(root).where(cb.isNotNull(root.get("snmpDestination")), cb.equal(root.get("event"), event))
                    .orderBy(cb.desc(root.get("triggerTimestamp")));
            result = session.createQuery(cq).setMaxResults(1).uniqueResult();

        } catch (HibernateException e) {
            logger.error("Error retreiving details of last SMP trap sent for event %d", event.getObjectId(), e);
        }
        return result;
    }

    /**
     * Same newest-first, single-row pattern as the SNMP lookup, with a non-null scriptName marking
     * a script run.
     */
    @Transactional(readOnly = true)
    public AlertActionAudit getLastScriptRun(Event event) {
        AlertActionAudit result = null;
        try {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<AlertActionAudit> cq = cb.createQuery(AlertActionAudit.class);
            Root<AlertActionAudit> root = cq.from(AlertActionAudit.class);
            cq.select(root).where(cb.isNotNull(root.get("scriptName")), cb.equal(root.get("event"), event))
                    .orderBy(cb.desc(root.get("triggerTimestamp")));
            result = session.createQuery(cq).setMaxResults(1).uniqueResult();
        } catch (HibernateException e) {
            logger.error("Error retreiving details of last script that ran for event %d", event.getObjectId(), e);
        }
        return result;
    }

    /**
     * Trigger time of the newest email audit for the event, or null when none exists or the query
     * fails.
     */
    private DateTime getLastEmailTimeStamp(Event event) {
        AlertActionAudit lastEmailSentAudit = null;
        try {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<AlertActionAudit> cq = cb.createQuery(AlertActionAudit.class);
            Root<AlertActionAudit> root = cq.from(AlertActionAudit.class);
            cq.select(root).where(cb.isNotNull(root.get("emailAddress")), cb.equal(root.get("event"), event))
                    .orderBy(cb.desc(root.get("triggerTimestamp")));
            lastEmailSentAudit = session.createQuery(cq).setMaxResults(1).uniqueResult();
        } catch (HibernateException e) {
            logger.error("Error retreiving details of last email sent for for event %d", event.getObjectId(), e);
        }
        if (lastEmailSentAudit == null)
            return null;
        else
            return lastEmailSentAudit.getTriggerTimestamp();
    }

    /**
     * Returns every email audit for the event whose trigger time is at or after the newest one, so
     * for example three email audits stored with that same timestamp all come back.
     */
    @Transactional(readOnly = true)
    public List<AlertActionAudit> getLastEmailSent(Event event) {
        List<AlertActionAudit> result = null;
        try {
            DateTime time = getLastEmailTimeStamp(event);
            // No email was ever recorded: returns null rather than an empty list and skips the
            // second query.
            if (time == null)
                return null;
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<AlertActionAudit> cq = cb.createQuery(AlertActionAudit.class);
            Root<AlertActionAudit> root = cq.from(AlertActionAudit.class);
            cq.select(root).where(cb.isNotNull(root.get("emailAddress")), cb.equal(root.get("event"), event),
                    cb.greaterThanOrEqualTo(root.get("triggerTimestamp"), time));
            result = session.createQuery(cq).getResultList();

        } catch (HibernateException e) {
            logger.error("Error retreiving details of last email sent for for event %d", event.getObjectId(), e);
        }
        return result;
    }
}
