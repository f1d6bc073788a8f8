/*
 * Serves one page of scripts. REST filter and sort parameters are converted into the DAO's grid
 * criteria, and the DAO returns a page of models. Each model is wrapped in a DTO, and the page's
 * pagination metadata is passed back unchanged.
 */
package com.soltevo.manage.v2.api.services;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.manage.v2.api.dtos.ScriptDto;
import com.soltevo.manage.v2.dao.ScriptDao;
import com.soltevo.manage.v2.model.ScriptModel;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
@Named("PublicScriptService")
public class ScriptService {
    private static final Logger logger = LoggerFactory.getLogger(ScriptService.class);

    @Inject
    ScriptDao scriptDao;

    /**
     * Offset and limit reach the DAO exactly as given. The returned list keeps the DAO's element
     * order, and the total in the metadata comes from the DAO result, not from the size of the
     * converted list.
     */
    public PaginatedGridData<ScriptDto> getResources(List<FilterParameter> filterParameters, SortParameter sortParameter, int offset, int limit) {
        logger.debug("start of getResources");
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameters, RestUnitConverter.INSTANCE);
        // When no order was requested, a null sort goes to the DAO, which leaves ordering up to
        // it.
        GridColumnSort sort = null;
        if (sortParameter != null) {
            sort = sortParameter.toGridColumnSort();
        }
        PaginatedGridData<ScriptModel> paginatedGridData = scriptDao.getResources(filters, sort, offset, limit);
        List<ScriptDto> scriptDtoList = paginatedGridData.getPaginatedElementData().stream()
                .map(model -> new ScriptDto(model)).collect(Collectors.toList());
        logger.debug("end of getResources");
        return new PaginatedGridData<>(scriptDtoList, paginatedGridData.getPaginationMetaData());
    }
}
