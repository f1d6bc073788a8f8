/*
 * Provisioning facade for igroups that combines the inventory IgroupService with the coherence
 * records. Create, modify, attach and delete each go through a separate job service. Create chains
 * the create service and the initiator attach, and if the attach fails it rolls back with
 * deleteIgroup. Reads merge inventory rows, which hold OS type, type and initiators, with
 * coherence entries, which hold the name and the svm mapping. The svm-keyed listing can therefore
 * include igroups that are still only in coherence. Update and delete find the svm name through
 * the coherence mapping of the igroup key.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.dfm.provision.rest.dto.v1.IgroupListDto;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Igroup;
import com.soltevo.ipc.domain.resource.Initiator;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.resource.service.IgroupService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

@Named("IgroupServicesV1")
@RequestScoped
public class IgroupServices implements IIgroupServices{

	private static final SystemLogger logger = SystemLogger.getLogger(IgroupServices.class);
	
	/**
	 * Inventory-side igroup queries, separate from the coherence records held in coherenceService.
	 */
	@Inject
	private IgroupService igroupServices;
	
	@Inject
	private transient ICoherenceService coherenceService;
	
	@Inject
	private CreateIGroupService igroupCreateService;
	
	@Inject
	private AttachInitiatorService attachInitiatorService;
	
	@Inject
	private ModifyIgroupService igroupModifyService;
	
	@Inject
	private DeleteIgroupService igroupDeleteService;
	
	/**
	 * Create igroup service returning the igroup key
	 */
	@Override
	public String createIGroup(long clusterId, String vserverName, List<String> initiators, String name, String osType,
			String type) {
		// The callee takes type before osType, so these two arguments are swapped relative to this
		// method's parameters. Duplicates and cluster failures throw inside the callee, so no key
		// comes back in those cases.
		String igroupKey = igroupCreateService.createIgroup(clusterId, vserverName, name, type, osType);

		// A null or empty initiator list skips the attach step, and the key is returned as is.
		if (igroupKey != null && CollectionUtils.isNotEmpty(initiators)) {
			try {
				logger.info("Attaching initiators to igroup %s", name);
				attachInitiatorService.attachInitiator(clusterId, vserverName, name, initiators);
			} catch (ApiExecutionException e) {
				logger.error("Attaching initiators to igroup %s failed, thus deleteing the igroup.", name);
				// Only ApiExecutionException triggers this rollback. It removes the igroup from
				// the cluster and from coherence before the error is rethrown as a
				// ProvisioningException. Other exceptions propagate and leave the igroup in place.
				deleteIgroup(clusterId, name, igroupKey);
				throw new ProvisioningException(e.getMessage(), "");
			}
		}

		return igroupKey;
	}
	/**
	 * Get all igroups dto for svm
	 */
	@Override
	public List<IgroupListDto> getIgroups(long vserverId, String svmName) {
		List<IgroupListDto> igroupListDto = new ArrayList<>();

		/*
		 * for given svm get all the igroups from the inventory
		 */
		List<Igroup> igroupsByVserver = igroupServices.getIgroupsByVserver(vserverId);

		/*
		 * for given svm get initiators from the inventory 
		 */

		List<Initiator> initiatorsList = igroupServices.getInitiators(vserverId);

		Map<Long, List<String>> igroupWithInitiatorMap = getIgroupsWithInitors(initiatorsList);

		// get the igroups from coherence
		Set<String> igroups = coherenceService.getMappedObjectKeys(svmName, ElementType.IGROUP);

		// Keeps only the inventory igroups whose resource key coherence maps to the svm.
		List<Igroup> liveIgroups = igroupsByVserver.stream().filter(ig -> igroups.contains(ig.getResourceKey()))
				.collect(Collectors.toList());

		for (Igroup igroup : liveIgroups) {
			IgroupListDto igroupDto = new IgroupListDto();
			// An igroup with no initiator rows gets null here, because the map holds only ids that
			// had at least one initiator.
			igroupDto.setInitiators(igroupWithInitiatorMap.get(igroup.getObjId()));

			CoherenceElement igCoherenceElement = coherenceService.getObject(igroup.getResourceKey());
			// The name comes from the coherence record, not the inventory row.
			igroupDto.setName(igCoherenceElement.getName());

			igroupDto.setOsType(igroup.getOsType());
			igroupDto.setType(igroup.getType());
			igroupDto.setKey(igroup.getResourceKey());

			igroupListDto.add(igroupDto);

			// Each matched key is removed from the coherence set, so only coherence-only keys are
			// left for the loop below. Example: coherence holds {A, B} and the inventory has A. A
			// gets a full DTO, and B gets a DTO with just its key and name.
			igroups.remove(igroup.getResourceKey());
		}

		for (String key : igroups) {
			IgroupListDto igroupDto = new IgroupListDto();
			igroupDto.setKey(key);
			CoherenceElement igCoherenceElement = coherenceService.getObject(key);
			igroupDto.setName(igCoherenceElement.getName());
			igroupListDto.add(igroupDto);
		}

		return igroupListDto;
	}

	/*
	 * Method for retrieving igroup with initiators for given list of igroups
	 */
	private Map<Long, List<String>> getIgroupsWithInitors(List<Initiator> igroupsWithInitiator) {

		// Groups initiator names by igroup id in input order. Example: (1,"x"), (2,"y"), (1,"z")
		// gives {1:[x,z], 2:[y]}.
		Map<Long, List<String>> iMap = new HashMap<>();

		for (Initiator initiator : igroupsWithInitiator) {
			List<String> initiators = iMap.get(initiator.getIgroupId());

			if (initiators == null) {
				List<String> iList = new ArrayList<>();
				iList.add(initiator.getName());
				
				iMap.put(initiator.getIgroupId(), iList);
				
			} else {
				initiators.add(initiator.getName());
				iMap.put(initiator.getIgroupId(), initiators);
			}
		}
		return iMap;
	}
	
	/**
	 * Get igroup 
	 */
	@Override
	public IgroupListDto getIgroup(String igroupKey) {
		IgroupListDto igroupList = new IgroupListDto();

		// The svm key is resolved through the igroup's coherence mapping, and its coherence name
		// fills the svm part of the DTO.
		String svmKey = coherenceService.getMappedObjectKey(igroupKey, ElementType.VSERVER);

		CoherenceElement svmCoherenceElement = coherenceService.getObject(svmKey);

		IgroupListDto.IGroupSvmDto igSvm = new IgroupListDto.IGroupSvmDto(svmCoherenceElement.getName(), svmKey);

		Igroup ig = igroupServices.getIgroupByResourceKey(igroupKey);
		
		CoherenceElement igKey = coherenceService.getObject(igroupKey);
		
		// A missing coherence record is an error. A missing inventory row is not, as the branch
		// below shows.
		if(igKey == null) {
			logger.error("Igroup with key %s does not exist in the system.", igroupKey);
			throw new RuntimeException("Internal error. Igroup with key "+ igroupKey +" does not exist in the system.");
		}
		
		igroupList.setKey(igKey.getResourceKey());
		igroupList.setName(igKey.getName());
		
		igroupList.setSvm(igSvm);
		
		// With no inventory row, the DTO carries only the key, name and svm, and leaves
		// initiators, OS type and type unset.
		if (ig != null) {
			List<Initiator> igroupsWithInitiator = igroupServices.getIgroupsWithInitiatorByIgroupId(ig.getObjId());
			List<String> iList = new ArrayList<>();

			for (Initiator it : igroupsWithInitiator) {
				iList.add(it.getName());
			}
			igroupList.setInitiators(iList);
			
			igroupList.setOsType(ig.getOsType());
			igroupList.setType(ig.getType());
		}
		igroupList.setKey(igroupKey);

		return igroupList;
	}
	
	/**
	 * Update igroup with keys
	 */
	@Override
	public IgroupListDto updateIgroup(long clusterId, String igroupName, List<String> initiators, String igroupNewName,
			String oStype, String igroupKey) {
		String iName = igroupName;
		String vserverName = getIgroupSVMName(igroupKey);
		// The modify job runs only when a new name or OS type is given, so an initiator-only
		// update skips it.
		if (StringUtils.isNotEmpty(igroupNewName) || StringUtils.isNotEmpty(oStype)) {
			logger.info("Modifying the igroup %s", igroupName);
			igroupModifyService.modifyIgroup(clusterId, vserverName, igroupName, igroupNewName, oStype, igroupKey);
			if (StringUtils.isNotEmpty(igroupNewName)) {

				// After a rename, the attach below must address the igroup by its new name.
				iName = igroupNewName;
			}
		}
		// update initiators
		if (initiators != null) {
			// A non-null list, even an empty one, is sent to the attach service, while null leaves
			// the initiators untouched.
			attachInitiatorService.attachInitiator(clusterId, vserverName, iName, initiators);
		}
		// The requested values are laid over the re-read DTO, so the response shows them whatever
		// the inventory returned.
		IgroupListDto igroupDto = getIgroup(igroupKey);
		if (StringUtils.isNotEmpty(igroupNewName)) {
		    igroupDto.setName(igroupNewName);
		}
		if (StringUtils.isNotEmpty(oStype)) {
		    igroupDto.setOsType(oStype);
		}
		if (initiators != null) {
		    igroupDto.setInitiators(initiators);
		}
		return igroupDto;
	}

	/**
	 * Delete igroup with igroup key
	 */
	@Override
	public void deleteIgroup(long clusterId, String igroupName, String igroupKey) {
		// The svm name comes from coherence. The key is passed on so the delete job can drop the
		// coherence record after the cluster delete.
		String vserverName = getIgroupSVMName(igroupKey);
		igroupDeleteService.delete(clusterId, vserverName, igroupName, igroupKey);
	}

	/*
	 * get the vserver name from igroup key
	 */
	private String getIgroupSVMName(String igroupKey) {
		return coherenceService.getMappedObjectName(igroupKey, ElementType.VSERVER);
	}
	@Override
	public List<IgroupListDto> getIgroups(long vserverId, String storageVMKey, int offset, int limit,
			List<FilterParameter> filters) {
		List<Igroup> igroups = null;
 			
		// Filters are converted to criteria only when present. Otherwise null criteria are passed,
		// and offset and limit still apply.
		if(CollectionUtils.isNotEmpty(filters)) {
			List<FilterCriterion> filterCriterion = FilterParameter.toFilterCriterion(filters,
					RestUnitConverter.INSTANCE);
			igroups = igroupServices.getIgroupsByFilter(vserverId, storageVMKey, offset, limit, filterCriterion);
		}
		else {
			igroups = igroupServices.getIgroupsByFilter(vserverId, storageVMKey, offset, limit, null);
		}
		
		List<IgroupListDto> igroupList = new ArrayList<>();
		
		for(Igroup igroup: igroups) {
			IgroupListDto igDto = new IgroupListDto();
			igDto.setKey(igroup.getResourceKey());
			
			// One extra inventory lookup per igroup on the page, for its initiator names.
			List<String> igroupsWithInitiator = igroupServices.getIgroupsWithInitiatorNameByIgroupId(
					igroup.getObjId());
			// Unlike the svm-keyed listing, names here come from the inventory row, and only
			// inventory igroups are returned.
			igDto.setName(igroup.getName());
			igDto.setOsType(igroup.getOsType());
			igDto.setType(igroup.getType());
			igDto.setKey(igroup.getResourceKey());
			igDto.setInitiators(igroupsWithInitiator);
			
			igroupList.add(igDto);
		}
		return igroupList;
	}
	
	@Override
	public int getIgroupsTotalCount(long vserverId) {
		// The total counts every igroup of the vserver and ignores any filters used for paging.
		return igroupServices.getIgroupsCount(vserverId);
	}
}
