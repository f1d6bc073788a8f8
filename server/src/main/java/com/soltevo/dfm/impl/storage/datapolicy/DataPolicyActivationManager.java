/*
 * Moves data policies between a vserver and the database. Each public method looks up the vserver
 * by id and calls OntapDataPolicyService to import, validate, list storage services or export.
 * Import and export both end in updateDataPolicyInDB, which keeps one DataPolicyContainer per
 * vserver holding the policy JSON and its parsed form. Validation and the storage-service listing
 * run in read-only transactions and write nothing.
 */
package com.soltevo.dfm.impl.storage.datapolicy;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.DataPolicyContainerEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.DataPolicyJsonParser;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicyContainer;
import com.soltevo.dfm.ontap.outbound.service.OntapDataPolicyService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class DataPolicyActivationManager {

    @Inject
    private transient OntapDataPolicyService dataPolicyService;

    @Inject
    private VserverEntityManager vserverEntityManager;

    @Inject
    private Session session;

    @Inject
    private DataPolicyContainerEntityManager dataPolicyContainerEntityManager;

    @Inject
    private DataPolicyJsonParser dataPolicyJsonParser;

    @Transactional
    public void importDataPolicy(long vserverId, String dataPolicyExpression) {
        Vserver vserver = vserverEntityManager.findById(vserverId);
        // If the service call throws, updateDataPolicyInDB is never reached and the stored
        // container stays as it was.
        dataPolicyService.importDataPolicy(vserver, dataPolicyExpression);
        // Runs as a plain self-call, so the write transaction of this method stays in force
        // rather than the transaction declared on updateDataPolicyInDB.
        updateDataPolicyInDB(vserverId, dataPolicyExpression);
    }

    @Transactional(readOnly = true)
    public void validateDataPolicy(long vserverId, String dataPolicyExpression) {
        Vserver vserver = vserverEntityManager.findById(vserverId);
        dataPolicyService.validateDataPolicy(vserver, dataPolicyExpression);
    }

    @Transactional(readOnly = true)
    public Set<String> getStorageServices(long vserverId) {
        Vserver vserver = vserverEntityManager.findById(vserverId);
        return dataPolicyService.getStorageServices(vserver);
    }

    @Transactional
    public DataPolicyContainer exportDataPolicy(long vserverId) {
        Vserver vserver = vserverEntityManager.findById(vserverId);
        String dataPolicyJson = dataPolicyService.exportDataPolicy(vserver);
        // The exported JSON is stored through the same path as an import, so the container ends up
        // matching what the service returned.
        return updateDataPolicyInDB(vserverId, dataPolicyJson);
    }

    @Transactional
    public DataPolicyContainer updateDataPolicyInDB(long vserverId, String dataPolicyJson) {
        DataPolicyContainer dataPolicyContainer = dataPolicyContainerEntityManager.findDataPolicyContainerByVserverId(vserverId);
        // When this vserver has no container yet, a new one is created and attached to the
        // vserver; it is filled in and saved below.
        if (dataPolicyContainer == null) {
            dataPolicyContainer = new DataPolicyContainer();
            dataPolicyContainer.setVserver(vserverEntityManager.findById(vserverId));
        } else {
            // When the stored JSON equals the incoming JSON, the existing container is returned
            // with no reparse, save or flush.
            if (dataPolicyContainer.getDataPolicyExpression().equals(dataPolicyJson)) {
                return dataPolicyContainer;
            }
        }
        dataPolicyContainer.setDataPolicyExpression(dataPolicyJson);
        // The raw JSON and its parsed policy are set together, so the two fields always describe
        // the same policy after a save.
        dataPolicyContainer.setDataPolicy(dataPolicyJsonParser.jsonToDataPolicy(dataPolicyJson));
        session.save(dataPolicyContainer);
        // Flushing sends the insert or update to the database now instead of waiting for commit.
        session.flush();
        return dataPolicyContainer;
    }

}
