/*
 * Contract for igroup provisioning on a cluster's svm: create with optional initiators, list,
 * fetch by key, update name, OS type or initiators, and delete.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.provision.rest.dto.v1.IgroupListDto;
import com.soltevo.ocf.rest.resource.FilterParameter;

import java.util.List;

/**
 * Igroup provision services
 *
 */
public interface IIgroupServices {
	
	public String createIGroup(long clusterId, String vserverName, List<String> initiators, String name, String osType,
			String type);
	
	public List<IgroupListDto> getIgroups(long vserverId, String storageVMKey);
	
	public IgroupListDto getIgroup(String igroupKey);
	
	public IgroupListDto updateIgroup(long clusterId, String igroupName, List<String> initiators, String igroupNewName,
			String oStype, String igroupKey);	
	
	public void deleteIgroup(long clusterId, String igroupName, String igroupKey);

	/**
	 * Paged listing: offset and limit select the slice and filters narrow it. getIgroupsTotalCount
	 * takes only the vserver id, so its count does not depend on filters.
	 */
	public List<IgroupListDto> getIgroups(long vserverId, String storageVMKey, int offset, int limit, List<FilterParameter> filters);
	
	public int getIgroupsTotalCount(long vserverId);
}
