/*
 * Saves ONTAP EMS records through the injected Hibernate session and deletes a cluster's old
 * records with a raw SQL DELETE run through the injected JDBC template. The save and prune paths
 * share only these two injected objects, and nothing needs to be called first. Each public method
 * is marked transactional, and the set overload saves all its elements in one call.
 */
package com.soltevo.dfm.entity.inventory.ontap.ems;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class OntapEmsEntityManager {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapEmsEntityManager.class);

    private static final String ONTAP_EMS_TABLE_NAME = "OntapEms";
    /**
     * The placeholders take the table name, an age in seconds and a cluster id; a row is removed
     * when its receive timestamp is earlier than the database's current time minus that many
     * seconds, so an age of 3600 removes that cluster's rows older than one hour.
     */
    private static final String PURGE_QUERY_TEMPLATE = "DELETE FROM %s WHERE recievedTimestamp < DATE_SUB(NOW(), INTERVAL %d SECOND) AND cluster_id = %d";

    @Inject
    private Session session;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Transactional
    public void saveOntapEms(OntapEms ontapEms) {
        session.save(ontapEms);
    }

    @Transactional
    public void saveOntapEms(Set<OntapEms> ontapEmsToBeCreated) {
        for (OntapEms ontapEms : ontapEmsToBeCreated) {
            session.save(ontapEms);
        }
    }

    @Transactional
    public void pruneOntapEms(long timeValueInSeconds, long clusterId) {
        // For example, an age of 86400 and cluster 7 produce a DELETE on OntapEms with INTERVAL
        // 86400 SECOND and cluster_id = 7.
        String pruneQuery = String.format(PURGE_QUERY_TEMPLATE, ONTAP_EMS_TABLE_NAME, timeValueInSeconds, clusterId);
        int rowsDeleted = this.jdbcTemplate.update(pruneQuery);
        // The count is the value returned by the update, so it is zero when no rows matched.
        logger.debug(String.format("Successfully purged %d Ontap EMS records older than %d seconds.", rowsDeleted,
                timeValueInSeconds));
    }

}
