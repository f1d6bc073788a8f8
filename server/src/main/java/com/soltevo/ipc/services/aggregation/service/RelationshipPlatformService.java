/*
 * Provides replication relationship data in two ways: paged grid rows through the relationship DAO
 * and the shared GridDataUtils helper, and single SnapMirror relationships looked up by UUID
 * through the SnapMirror entity manager. Because the class is CDI-managed and request-scoped, each
 * request gets its own instance with its own injected collaborators.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.ipc.inventory.services.util.GridDataUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipDao;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipPlatformService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class RelationshipPlatformService implements IRelationshipPlatformService {

    @Inject
    private IRelationshipDao relationshipDao;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Override
    public <T> PaginatedGridData<T> fetchData(List<FilterCriterion> staticFilterCriteria, List<FilterCriterion> dynamicFilterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        // The static and dynamic filter lists reach the paging helper separately, along with
        // search, sorts, limit and offset.
        return GridDataUtils.getPaginatedData(relationshipDao, staticFilterCriteria, dynamicFilterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public SnapMirrorRelationship fetchSnapMirrorRelationshipByUUID(String uuid) {
        // The lookup goes straight to the entity manager, and whatever it returns for an unknown
        // UUID is passed back unchanged.
        return snapMirrorEntityManager.findSnapMirrorRelationshipByUUID(uuid);
    }
}
