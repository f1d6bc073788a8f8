package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.WorkloadNameSslMapping;

import java.util.List;

/**
 * Declares one query that returns every WorkloadNameSslMapping as a list.
 */
public interface IWorkloadNameSslMappingDao {

    List<WorkloadNameSslMapping> getAllMappings();
    
}
