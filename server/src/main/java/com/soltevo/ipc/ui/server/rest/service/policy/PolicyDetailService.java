/*
 * Lists, shows and edits threshold policies for a REST layer, handing storage and counting to an
 * injected threshold policy service and QoS switching to an injected config service.
 * getThresholdPolicies takes one of two paths. For TCI it loads, filters, searches, sorts and
 * pages a fixed set of policies in memory and appends a synthetic QoS entry. For other types it
 * passes filters, sort and page bounds to the policy service. Both paths build the same pagination
 * metadata. Insert and update share getDomainObject, and the synthetic QoS id of -1 gets its own
 * handling in getPolicyResources and updatePolicy.
 */
package com.soltevo.ipc.ui.server.rest.service.policy;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.StatUtil;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.ObjectThresholdData;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.ipc.ui.server.rest.common.exception.OPMException;
import com.soltevo.ipc.ui.server.rest.policy.PolicyUtils;
import com.soltevo.ipc.ui.server.rest.policy.data.ResourcePolicy;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdElement;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyObject;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.resource.FilterOperator;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.validation.Errors;
import org.springframework.validation.ObjectError;

/**
 * Service class for policy details view
 *
 */
@Service
public class PolicyDetailService implements IPolicyDetailService {

    /**
     * Resource bundle path used to look up the localized name and description of the synthetic QoS
     * policy.
     */
    private static final String COMMON_BUNDLE = "/i18n/common/common";

    private static final String QOS_POLICY_NAME = "QOS_POLICY_NAME";
    private static final String QOS_POLICY_DESC = "QOS_POLICY_DESC";
    /**
     * Id given to the synthetic QoS policy built in getThresholdPolicies; getPolicyResources and
     * updatePolicy compare against it to pick QoS-specific handling.
     */
    private static final long QOS_POLICY_ID = -1L;

    private IThresholdPolicyService thresholdPolicyService;
    private IConfigService configService;
    
    /**
     * TCI policy types shown in the TCI listing, in this order; getTCIPolicies looks each one up
     * by its enum constant name, so this order is the listing order when no sort is given.
     */
    private static final TCIPolicyType[] CONFIGURABLE_TCI_POLICIES = {
    	   TCIPolicyType.TCI_NODE_UTILIZATION_HA_PAIR_POLICY,
    	   TCIPolicyType.TCI_AGGREGATE_MAX_DATA_DISK_UTILIZATION_POLICY,
    	   TCIPolicyType.TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY,
    	   TCIPolicyType.TCI_NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY,
    };
    
    /* (non-Javadoc)
     * @see com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService#getThresholdPolicies(com.soltevo.ipc.domain.threshold.PolicyType, int, int, java.lang.String, com.soltevo.ocf.rest.resource.SortParameter, java.util.List)
     */
   @Override
	public PaginatedGridData<ThresholdPolicy> getThresholdPolicies(
			PolicyType policyType, int offset, int limit,
			String searchQueryString, SortParameter sort,
			List<FilterParameter> filter) {
    	
    	// Starts with zero counts and stays that way for an empty page, except for the total
    	// record count set further down.
    	PaginationMetaData pageMetaData = new PaginationMetaData(0, 0, 0);
    	int totalNumberOfRecords; 
		List<ThresholdPolicy> policies; 
		// Boxed copies of the page bounds, passed as is to the policy service in the non-TCI
		// branch.
		Integer limitIntObj = limit;
		Integer offsetIntObj = offset;
	
		if (policyType == PolicyType.TCI){
			// Only the configurable TCI policies are listed; filtering, search,
			// sorting and pagination are done in memory.
			policies = getTCIPolicies(filter, searchQueryString);
			
			//sort the tci policies
			final SortParameter sortParam = sort;
			// With no sort parameter the order is left as loaded, like the non-TCI branch which
			// tolerates a null sort. Any sort type other than name or description leaves the
			// order as loaded.
			if (sortParam != null)
			Collections.sort(policies, new Comparator<ThresholdPolicy>() {
				// Both values are taken from the same field, so an unknown sort type compares
				// every pair as equal.
				public int compare(ThresholdPolicy p1, ThresholdPolicy p2) {
					String s1, s2;
					switch(sortParam.getType()) {
						case POLICY_NAME:
							s1 = p1.getName();
							s2 = p2.getName();
							break;
						case POLICY_DESCRIPTION:
							s1 = p1.getDescription();
							s2 = p2.getDescription();
							break;
						default:
							s1 = "";
							s2 = "";
							break;		
					}
					// An order other than ASC or DESC also makes every pair equal, so the sort
					// leaves the loaded order.
					switch(sortParam.getOrder()) {
					case ASC:
						return s1.compareTo(s2);
					case DESC:
						return s2.compareTo(s1);
					default:
						return 0;
					}
				}
			});
			
			//add QOS policy
			String qosPolicyName = LoadBundle.getBundleValue(COMMON_BUNDLE, QOS_POLICY_NAME);
			String qosPolicyDesc = LoadBundle.getBundleValue(COMMON_BUNDLE, QOS_POLICY_DESC);
			// The QoS entry is built on each call and added after filtering, search and sorting,
			// so it is never filtered out and always sorts last. Its enabled flag comes from the
			// config service. With all four TCI policies found, the total is 5.
			ThresholdPolicy qosPolicy = new ThresholdPolicy(QOS_POLICY_ID, qosPolicyName, qosPolicyDesc,
					configService.isQosPolicyEnabled(), ElementType.VOLUME, true, PolicyType.QOS);
			qosPolicy.setThresholds(Collections.emptyList());
			policies.add(qosPolicy);
			
			//paginate the results
			totalNumberOfRecords = policies.size();
			// An offset at or past the end gives an empty page. Example: 5 records, offset 2,
			// limit 2 gives subList(2, 4), which is the third and fourth entries.
			if (offset >= totalNumberOfRecords)
				policies = Collections.emptyList();
			else 
				policies = policies.subList(offset, Math.min(offset+limit, totalNumberOfRecords));
		} else {
			// A null filter becomes an empty criterion list, so the service always receives a
			// list.
			List<FilterCriterion> filterCriterions;
	    	if (filter != null){
	    		filterCriterions = FilterParameter.toFilterCriterion(filter, RestUnitConverter.INSTANCE);
	    	} else {
	    		filterCriterions = Lists.newArrayList();
	    	}
	
	    	List<GridColumnSort> gridColumnSorts;
	    	// With no sort parameter the service gets an empty sort list and picks the order
	    	// itself.
	    	if (sort != null){
	    		gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
	    	} else {
	    		gridColumnSorts = Lists.newArrayList();
	    	}
	    	
			// The service does the paging; the total is counted in a separate call with the same
			// filters and search string, so it covers all pages.
			policies = thresholdPolicyService.getAllActiveThresholdPolicies(policyType, 
	    			filterCriterions, searchQueryString, gridColumnSorts, limitIntObj, offsetIntObj);
	
			totalNumberOfRecords = thresholdPolicyService.getTotalCountOfActivePolicies(policyType, 
	                filterCriterions, searchQueryString);
		}
		// The total is recorded even when the page turns out empty, so callers can read it in both
		// return cases.
		pageMetaData.setTotalNumberOfRecordsAcrossAllPages(totalNumberOfRecords);
		
		if (policies != null && !policies.isEmpty()){
			if (limitIntObj != null && offsetIntObj != null ){
				int totalNumberOfPages = 1;
				// Ceiling division for the page count. Example: 5 records, limit 2: 5 > 2 and 5 %
				// 2 = 1, so 5 / 2 + 1 = 3 pages. A total no larger than the limit stays at 1 page.
				if(totalNumberOfRecords > limit){
					if(totalNumberOfRecords % limit > 0){
						totalNumberOfPages = (totalNumberOfRecords / limit) + 1;
					}else{
						totalNumberOfPages = (totalNumberOfRecords / limit);
					}
				}
				// Current page is 1-based and derived from the offset. Example: offset 2, limit 2
				// gives page 2/2 + 1 = 2.
				pageMetaData = new PaginationMetaData(totalNumberOfRecords,
						totalNumberOfPages, limit > 0 ? (offset / limit) + 1
								: 1);
			} else {
				pageMetaData = new PaginationMetaData(totalNumberOfRecords, 1, 1);
			}
			return new PaginatedGridData<ThresholdPolicy>(policies, pageMetaData);
		}else{
			// An empty or null page returns a new empty list together with metadata that holds
			// only the total.
			return new PaginatedGridData<ThresholdPolicy>(new ArrayList<ThresholdPolicy>(), pageMetaData);
		}
	}

	/**
	 * Builds the TCI list. Types the service does not return are skipped. Each found policy's name
	 * and description are overwritten on the returned object with the type's friendly texts when
	 * those are non-empty, so filters and search match the friendly texts. Filters are combined
	 * with AND, and the labelled continue drops the policy at the first filter it fails. The
	 * search string then has to appear, ignoring case, in the name or the description.
	 */
	private List<ThresholdPolicy> getTCIPolicies(List<FilterParameter> filter, String searchQueryString) {
		List<ThresholdPolicy> policies = new ArrayList<ThresholdPolicy>();
		tciLoop:
		for (TCIPolicyType tciPolicyType : CONFIGURABLE_TCI_POLICIES) {
			ThresholdPolicy tciPolicy = thresholdPolicyService.getPolicyByName(tciPolicyType.name());
			if (tciPolicy != null){
				String friendlyName = tciPolicyType.getFriendlyName();
				if (friendlyName != null && !friendlyName.isEmpty()){
					tciPolicy.setName(friendlyName);
				}
				String friendlyDescription = tciPolicyType.getFriendlyDescription();
				if (friendlyDescription != null && !friendlyDescription.isEmpty()){
					tciPolicy.setDescription(tciPolicyType.getFriendlyDescription());
				}
				//filter policy: skip it if any filter does not match
				if (filter != null){
					for (FilterParameter filterParameter : filter) {
						if (!filterPolicy(filterParameter, tciPolicy)){
							continue tciLoop;
						}
							
					}
				}
				//search policy (if the filter has the value, the policy has passed the filter)
				if (searchQueryString == null || searchQueryString.isEmpty() || 
					filterPolicyAttribure(FilterOperator.CONTAINS, searchQueryString, tciPolicy.getName()) ||
						filterPolicyAttribure(FilterOperator.CONTAINS, searchQueryString, tciPolicy.getDescription())){
				
						policies.add(tciPolicy);
					
				}
			}
		}
		
		return policies;
	}

	/**
	 * Only name and description filters restrict the result; a filter on any other attribute lets
	 * the policy pass.
	 */
	private boolean filterPolicy(FilterParameter filterParameter, ThresholdPolicy policy) {
		switch (filterParameter.getAttributeType()){
		case POLICY_NAME:
			return filterPolicyAttribure(filterParameter.getOperator(), filterParameter.getValue(), policy.getName());
		case POLICY_DESCRIPTION:
			return filterPolicyAttribure(filterParameter.getOperator(), filterParameter.getValue(), policy.getDescription());
		default:
			return true;
		}
	}

	/**
	 * Matching ignores case. A null filter value matches everything and a null policy value
	 * matches nothing. Operators other than CONTAINS and STARTS_WITH always match. Example:
	 * CONTAINS with "usage" against "Disk Usage" is true; STARTS_WITH with "usage" is false.
	 */
	private boolean filterPolicyAttribure(FilterOperator operator, String filterValue, String policyValue) {
		switch (operator){
		case CONTAINS:
			if (filterValue == null) return true;
			if (policyValue == null) return false;
			return policyValue.toLowerCase().contains(filterValue.toLowerCase());
		case STARTS_WITH:
			if (filterValue == null) return true;
			if (policyValue == null) return false;
			return policyValue.toLowerCase().startsWith(filterValue.toLowerCase());
		default:
			return true;
		}
	}

	/* (non-Javadoc)
     * @see com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService#getPolicyResources(com.soltevo.ipc.services.aggregation.domain.PaginatedGridData)
     */
    @Override
	public InventoryResources<ThresholdPolicyObject> getPolicyResources(PaginatedGridData<ThresholdPolicy> gridData){
    	// Wraps each policy of a page into a presentation object that carries its count of object
    	// mappings, with units converted for the client.
    	List<ThresholdPolicy> policies = gridData.getPaginatedElementData();
    	List<ThresholdPolicyObject> returnPoliciesList = new ArrayList<ThresholdPolicyObject>();
    	if (policies != null && !policies.isEmpty()){
    		for (ThresholdPolicy policy : policies) {
    			int numOfObjMappings;
    			// The QoS entry is not looked up through the policy service; it is always reported
    			// with one mapping.
    			if (policy.getId() == QOS_POLICY_ID){
    				numOfObjMappings = 1;
    			} else {
	    			numOfObjMappings = thresholdPolicyService.getNumOfObjMappingsByPolicyElemType(policy.getId(), policy.getElementType());
    			}
    			ThresholdPolicyObject policyObject = new ThresholdPolicyObject(policy, numOfObjMappings);
    			PolicyUtils.convertUnitsFromDBToClient(policyObject);
    			returnPoliciesList.add(policyObject);
    		}
    	}
    	// The reported total comes from the pagination metadata rather than from the page size, so
    	// it counts records across all pages.
    	return new InventoryResources<ThresholdPolicyObject>(returnPoliciesList, gridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

    /* (non-Javadoc)
     * @see com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService#getThresholdDetails(long, com.soltevo.ipc.domain.resource.ElementType, java.util.Date, java.util.Date, java.util.Set)
     */
    @Override
	public List<ResourcePolicy> getThresholdDetails(long id, ElementType type, Date startTime, Date endTime, Set<AttributeType> statType) throws IllegalArgumentException {
    	// The array has one stat type per requested attribute, filled in the set's iteration
    	// order.
    	StatType[] subStatType = new StatType[statType.size()];
    	int subStatIndex = 0;
    	for(AttributeType stat : statType) {
    		subStatType[subStatIndex++] = StatUtil.getStatTypeFromAttribute(stat);
    	}
    	// TCI entries are appended to this list below, so the service must return a list that
    	// allows adds.
    	List<ObjectThresholdData> thresholds = thresholdPolicyService.getObjectThresholds(id, type, subStatType, startTime.getTime(), endTime.getTime());

        List<ThresholdPolicy> tciPolicies = thresholdPolicyService.getTCIPoliciesByElementAndStatType( id,  type,  subStatType);
        
        for (ThresholdPolicy tciPolicy : tciPolicies) {
        	// The stored name is replaced by the TCI type's friendly name, and that friendly name
        	// then serves as the grouping key below.
        	tciPolicy.setName(TCIPolicyType.getByName(tciPolicy.getName()).getFriendlyName());
        	// Each TCI policy becomes one threshold entry covering the whole requested time
        	// window.
        	ObjectThresholdData otd = new ObjectThresholdData(id, startTime.getTime(), endTime.getTime(), tciPolicy);
        	thresholds.add(otd);
        }
    	
    	// Groups threshold entries by policy name. The map finds the group and the list keeps
    	// groups in order of first appearance. The combo flag is looked up once per name, using
    	// the id of the first entry with that name.
    	Map<String, ResourcePolicy> rpMap = new HashMap<String, ResourcePolicy>();
    	List<ResourcePolicy> rpl = new ArrayList<ResourcePolicy>();
    	for(ObjectThresholdData otd : thresholds) {
    		ResourcePolicy rPolicy = new ResourcePolicy(otd);
    		if(rpMap.containsKey(otd.getThresholdPolicy().getName())) {
    			rPolicy = rpMap.get(otd.getThresholdPolicy().getName());
    			rPolicy.addResourceThresholds(otd);
    		}
    		else {
    			boolean isComboPolicy = thresholdPolicyService.isComboPolicy(otd.getThresholdPolicy().getId());
				rPolicy.setCombo(isComboPolicy);
    			rpMap.put(otd.getThresholdPolicy().getName(), rPolicy);
    			rpl.add(rPolicy);
    		}
    	}
    	return rpl;
    }

    /* (non-Javadoc)
     * @see com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService#getThresholdPolicyObjects(java.lang.String, java.util.List)
     */
    @Override
    public List<ThresholdPolicyObject> getThresholdPolicyObjects(String elementType, List<Long> clusterIds){
    	List<ThresholdPolicyObject> policyObjects = new ArrayList<ThresholdPolicyObject>();
		List<ThresholdPolicy> policies;
    	// With an element type name, only policies of that type are loaded; without one, all
    	// active policies are loaded.
    	if (elementType != null) {
        	ElementType elemTypeEnum = ElementType.getByName(elementType);
            policies = thresholdPolicyService.getThresholdPoliciesByElementType(elemTypeEnum);
    	} else {
    		policies = thresholdPolicyService.getAllActiveThresholdPolicies();
    	}
    	
    	// The return value is not used; the loop below reads the same list after this call.
    	thresholdPolicyService.filterOutUnsupportedPolicies(policies, clusterIds);
    	
    	if (policies != null && !policies.isEmpty()){
    		for (ThresholdPolicy policy : policies) {
    			// Unlike getPolicyResources, there is no QoS special case here; every policy's
    			// mapping count comes from the service.
    			int numOfObjMappings = thresholdPolicyService.getNumOfObjMappingsByPolicyElemType(policy.getId(), policy.getElementType());
    			ThresholdPolicyObject policyObject = new ThresholdPolicyObject(policy, numOfObjMappings);
    			PolicyUtils.convertUnitsFromDBToClient(policyObject);
    			policyObjects.add(policyObject);
    		}
    	}
    	return policyObjects;
    }

    /* (non-Javadoc)
     * @see com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService#insertPolicy(com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyObject, org.springframework.validation.Errors)
     */
    @Override
    public ThresholdPolicyObject insertPolicy(ThresholdPolicyObject thresholdPolicy, Errors errors) throws OPMException {
    	
    	// Validation errors stop the insert here, before anything is written.
    	ThresholdPolicy domainObj = getDomainObject(thresholdPolicy, errors);
    	
	    ThresholdPolicy policy = thresholdPolicyService.createThresholdPolicy(domainObj);
	    // The created policy returned by the service is converted back and its units changed to
	    // client units, so the response shows what was stored.
	    ThresholdPolicyObject policyObject = PolicyUtils.convertToPresentationObject(policy);
	    PolicyUtils.convertUnitsFromDBToClient(policyObject);
    	return policyObject;
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService#updatePolicy(com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyObject, org.springframework.validation.Errors)
     */
    @Override
    public ThresholdPolicy updatePolicy(ThresholdPolicyObject thresholdPolicy, Errors errors) throws OPMException {
    	ThresholdPolicy domainObj = getDomainObject(thresholdPolicy, errors);
    	// The synthetic QoS entry is not stored as a policy. Its enabled flag is pushed to both
    	// the config service and the policy service, and the domain object is returned without a
    	// store update.
    	if (domainObj.getId() == QOS_POLICY_ID){
			this.configService.enableQosPolicies(domainObj.isEnabled());
			this.thresholdPolicyService.enableQosPolicies(domainObj.isEnabled());
			return domainObj;
    	}
    	return thresholdPolicyService.updateThresholdPolicy(domainObj);
    }

	/**
	 * Turns a validated presentation object into a domain object. Any binding errors are joined as
	 * default messages, each followed by a line separator, into one BAD_REQUEST exception. Unit
	 * conversion from client to store units runs before the domain conversion.
	 */
	private ThresholdPolicy getDomainObject(
			ThresholdPolicyObject thresholdPolicy, Errors errors)
			throws OPMException {
		if (errors.hasErrors()){
    		StringBuilder errorMsg = new StringBuilder();
    		for (ObjectError e : errors.getAllErrors()) {
    			errorMsg.append(e.getDefaultMessage() + System.lineSeparator());
			}
    		throw new OPMException(OPMException.Code.DATA_VALIDATION_ERROR, HttpStatus.BAD_REQUEST, errorMsg.toString());
    	}
    	
    	PolicyUtils.convertUnitsFromClientToDB(thresholdPolicy);
    	// Convert to domain object.
    	ThresholdPolicy domainObj = PolicyUtils.convertToDomainObject(thresholdPolicy);
		return domainObj;
	}
    
    @Override
		public ThresholdPolicyObject getThresholdPolicyByPolicyId(
				long policyId) throws OPMException {
    	ThresholdPolicy result = null;

    		// A policy id the service does not find yields null, which becomes a NOT_FOUND
    		// exception that names the id.
    		result = thresholdPolicyService.getThresholdPolicyByPolicyId(policyId);

		if (result == null) {
			throw new OPMException(OPMException.Code.RESOURCE_NOT_FOUND, HttpStatus.NOT_FOUND, "Threshold policy with id " + policyId + " not found.");
		}

		// Units are converted for the client before return, as in the listing methods.
		ThresholdPolicyObject policyObject = new ThresholdPolicyObject(result);
   		PolicyUtils.convertUnitsFromDBToClient(policyObject);
		return policyObject;
		}
    
    /**
     * @param thresholdPolicyService the thresholdPolicyService to set
     */
    @Autowired
    public void setThresholdPolicyService(
			IThresholdPolicyService thresholdPolicyService) {
		// Injected by Spring; every delegating method here needs it.
		this.thresholdPolicyService = thresholdPolicyService;
	}


	/**
	 * @param configService the configService to set
	 */
	@Autowired
	public void setConfigService(IConfigService configService) {
		// Injected by Spring; used for the QoS enabled flag in listing and update.
		this.configService = configService;
	}


	/* (non-Javadoc)
	 * @see com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService#getThresholdElements()
	 */
	@Override
	public List<ThresholdElement> getThresholdElements() {
		// Returns a new list of the map's values, in the map's iteration order.
		return new ArrayList<ThresholdElement>(PolicyUtils.getThresholdElementsMap().values());
	}

	@Override
	public List<String> getAllOtherActivePolicyNames(Long excludePolicyId){
		// Passes the excluded id straight to the policy service.
		return thresholdPolicyService.getAllOtherActivePolicyNames(excludePolicyId);
	}
}
