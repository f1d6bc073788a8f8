package com.soltevo.ocf.rest.core.services;

import com.soltevo.ocf.rest.core.services.mvc.dto.v2.DataSourceDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.DataSourceUpdateDto;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

/**
 * The cluster data sources of the API, each known by the resource key of its cluster.
 */
public interface DataSourceService {

    List<DataSourceDto> getAllDataSource(HttpServletRequest request);

    DataSourceDto getDataSource(String key) throws ResourceUnavailableException;

    DataSourceDto addDataSource(DataSourceDto dataSource);

    DataSourceDto updateDataSource(String key, DataSourceUpdateDto dataSource) throws ResourceUnavailableException;

    void deleteDataSource(String key) throws ResourceUnavailableException;
}
