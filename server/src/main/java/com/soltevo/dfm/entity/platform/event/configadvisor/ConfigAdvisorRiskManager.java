/*
 * Handles creation of config-advisor risk files. Each new file is parsed and passed to the
 * controller, which raises and obsoletes events; the node's config-advisor events are then
 * obsoleted by their TTL. Deleted or changed files are only logged.
 */
package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.soltevo.dfm.core.filewatcher.ConfigAdvisorRiskListener;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ConfigAdvisorRiskManager implements ConfigAdvisorRiskListener {

    private static final Logger logger = LoggerFactory.getLogger(ConfigAdvisorRiskManager.class);

    @Inject
    private ConfigAdvisorRiskEventTypeController caEventTypeController;

    @Inject
    private ClusterNodeEntityManager nodeEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Transactional
    @Override
    public void onFileCreate(File file) {

        logger.info("Handling configAdvisor risk creates.");

        // A file that does not parse to a risk is ignored, so nothing is raised or expired for it.
        ConfigAdvisorRisk risk = ConfigAdvisorEventUtils.parseRiskFile(file);

        if (risk == null) {
            return;
        }

        // Runs inside this method's transaction, so the raised events and the TTL obsoletion below
        // are committed together.
        caEventTypeController.handleEvents(risk);

        // obsolete existing ConfigAdvisor Events by TTL
        if (risk.getRuleResult().getNodeUuid() != null) {
            // The node is looked up again here, so TTL expiry still runs when the controller
            // returned early, for example for an unknown cluster, as long as the node exists.
            ClusterNode node = nodeEntityManager.findClusterNodeByUUID(risk.getRuleResult().getNodeUuid());
            if (node != null) {
                eventEntityManager.obsoleteConfigAdvisorEventsByTtl(node.getObjectId());
            } else {
                logger.error("Node with uuid {} doesn't exist!", risk.getRuleResult().getNodeUuid());
            }
        }
    }

    @Override
    public void onFileDelete(File file) {
        // Deleting a file leaves its events in place; they go away only through later results or
        // TTL expiry.
        logger.info("Don't support handling configAdvisor risk deletes.");

    }

    @Override
    public void onFileChange(File file) {
        logger.info("Don't support handling configAdvisor risk changes.");

    }

}
