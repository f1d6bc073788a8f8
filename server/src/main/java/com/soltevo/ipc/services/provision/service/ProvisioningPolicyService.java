package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.exception.NotFoundException;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.provision.dao.IProvisioningPolicyDao;
import com.soltevo.ipc.services.provision.dao.IProvisioningPolicyViewDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Thin pass-through from the service layer to the provisioning policy DAOs. Reads go to the view
 * DAO and writes go to the table DAO.
 */
@Service
public class ProvisioningPolicyService implements IProvisioningPolicyService {

    @Autowired
    private IProvisioningPolicyDao provisioningPolicyDao;
    @Autowired
    private IProvisioningPolicyViewDao provisioningPolicyViewDao;

    /**
     * Get all Provisioning Policies
     *
     * @param filters List of Filter Criterion by which PPs have to filtered
     * @param sort    List of columns by which the PPs have to be sorted
     * @param limit   Number of PPs to be retrieved
     * @param offset  Starting point from which the PPs has to be retrieved
     * @return {@link PaginatedGridData<ProvisioningPolicy>}
     */
    @Override
    public PaginatedGridData<ProvisioningPolicy> getAllProvisioningPolicies(List<FilterCriterion> filters, List<GridColumnSort> sort,
                                                                            int limit, int offset) {
        // The limit and offset are passed straight through; paging and filtering happen in the
        // view DAO.
        PaginatedGridData<ProvisioningPolicy> allSEPs = provisioningPolicyViewDao.getAllProvisioningPolicies(filters, sort, limit, offset);

        if (null == allSEPs) {
            // Callers must handle null here, as an empty page is not built.
            return null; // TODO: return a paginated grid data with zero records
        }
        return allSEPs;
    }

    /**
     * Get all Provisioning Policies
     *
     * @return {@link List<ProvisioningPolicy>}
     */
    @Override
    public List<ProvisioningPolicy> getAllProvisioningPolicies() {
        // Unpaged form that returns every policy from the view.
        return provisioningPolicyViewDao.getAllProvisioningPolicies();
    }

    /**
     * Returns the provisioning policy with the ID provided
     *
     * @param id Provisioning Policy Id
     * @return {@link ProvisioningPolicy}
     */
    @Override
    public ProvisioningPolicy getProvisioningPolicyById(Long id) {
        // No lookup result is checked here; what comes back for an unknown id depends on the view
        // DAO.
        return provisioningPolicyViewDao.getProvisioningPolicyById(id);
    }

    /**
     * Returns the provisioning policy with the UUID provided
     *
     * @param uuid Provisioning Policy UUID
     * @return {@link ProvisioningPolicy}
     */
    @Override
    public ProvisioningPolicy getProvisioningPolicyByUuid(String uuid) {
        return provisioningPolicyViewDao.getProvisioningPolicyByUuid(uuid);
    }

    /**
     * Returns the provisioning policy with the attributes provided
     *
     * @param spaceThinProvisioned Provisioning Policy space thin provisioning setting
     * @param deduplication        Provisioning Policy deduplication setting
     * @param compression          Provisioning Policy compression setting
     * @return {@link ProvisioningPolicy}
     */
    @Override
    public ProvisioningPolicy getProvisioningPolicyByAttributes(String spaceThinProvisioned, String deduplication, String compression) {
        // Matches on all three settings at once. Values are passed as strings exactly as given.
        return provisioningPolicyViewDao.getProvisioningPolicyByAttributes(spaceThinProvisioned, deduplication, compression);
    }

    /**
     * Returns the provisioning policy with the name provided
     *
     * @param name Provisioning Policy Name
     * @return {@link ProvisioningPolicy}
     */
    @Override
    public ProvisioningPolicy getProvisioningPolicyByName(String name) {
        return provisioningPolicyViewDao.getProvisioningPolicyByName(name);
    }

    /**
     * This creates the provided provisioning policy in the system
     *
     * @param provisioningPolicy Provisioning policy which needs to be created
     * @return {@link ProvisioningPolicy}
     * @throws InvalidInputException  Throws this If the information provided for the SPP is invalid
     * @throws InternalErrorException Throws this if there is an internal error
     * @throws Exception              Throws this any other error occurs
     */
    @Override
    public ProvisioningPolicy createProvisioningPolicy(ProvisioningPolicy provisioningPolicy) throws InvalidInputException, InternalErrorException, Exception {
        // Validation and conflict handling, shown by the declared exceptions, are left to the DAO.
        return provisioningPolicyDao.createProvisioningPolicy(provisioningPolicy);
    }

    /**
     * Updates the provided provisioning policy in the system.
     *
     * @param provisioningPolicy Provisioning Policy that has to be updated
     * @return {@link String}
     * @throws NotFoundException      Throws this if the Provisioning Policy which has to be updated is not available in the system
     * @throws InvalidInputException  Throws this If the information provided for the SPP is invalid
     * @throws InternalErrorException Throws this if there is an internal error
     * @throws Exception              Throws this if any other error occurs
     */
    @Override
    public String updateProvisioningPolicy(ProvisioningPolicy provisioningPolicy) throws NotFoundException, InvalidInputException, InternalErrorException, Exception {
        // Unlike modifyProvisioningPolicy, this returns a String from the DAO, not the stored
        // policy.
        return provisioningPolicyDao.updateProvisioningPolicy(provisioningPolicy);
    }

    /**
     * Modifies the provided provisioning policy in the system.
     *
     * @param provisioningPolicy Provisioning Policy that has to be updated
     * @return {@link ProvisioningPolicy}
     * @throws NotFoundException      Throws this if the Provisioning Policy which has to be updated is not available in the system
     * @throws InvalidInputException  Throws this If the information provided for the SPP is invalid
     * @throws InternalErrorException Throws this if there is an internal error
     * @throws Exception              Throws this if any other error occurs
     */
    @Override
    public ProvisioningPolicy modifyProvisioningPolicy(ProvisioningPolicy provisioningPolicy)
        throws NotFoundException, InvalidInputException, InternalErrorException, Exception {
        // Returns the policy object the DAO produces after the change.
        return provisioningPolicyDao.modifyProvisioningPolicy(provisioningPolicy);
    }

    /**
     * Deletes the provisioning policy from system with the UUID provided
     *
     * @param uuid SPP UUID that has to be deleted
     * @throws NotFoundException      Throws this if the Provisioning Policy which has to be deleted is not available in the system
     * @throws InternalErrorException Throws this if there is an internal error
     * @throws Exception              Throws this if any other error occurs
     */
    @Override
    public void deleteProvisioningPolicy(String uuid) throws NotFoundException, InternalErrorException, Exception {
        // Deletion is by UUID, not by numeric id.
        provisioningPolicyDao.deleteProvisioningPolicyByUuid(uuid);
    }
}
