/*
 * Declares the lookup contract for aggregate records and adds a default step that rewrites
 * incoming filter values in place into the forms stored in the database. updateFilters walks the
 * list once and switches on each parameter's attribute type. Creation time goes through DateUtil.
 * State and RAID type are upper-cased. SnapLock type, mirror state and aggregate type go through
 * mapping helpers. Boolean flags become "1"/"0", and used-capacity values are only validated.
 */
package com.soltevo.datacenter.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.aggregate.AggregateDTO;
import com.soltevo.datacenter.api.utils.AggregateType;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.datacenter.api.utils.MirrorStatus;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.datacenter.api.utils.SnapLockType;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;
import java.util.Objects;

public interface AggregateService extends DataCenterInventoryService<AggregateDTO>{
	/**
	 * TRUE and FALSE are compared case-insensitively against boolean filter input, and TINY_TRUE
	 * and TINY_FALSE are the values written back, so "TRUE" becomes "1".
	 */
	public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String TINY_TRUE = "1";
    public static final String TINY_FALSE = "0";

	@Override
	public PaginatedGridData<AggregateDTO> getResources(List<FilterParameter> filterList, SortParameter sort, String asc, int offset, int limit);
	
	@Override
	public AggregateDTO getResourceByKey(String key);
	
	
	/**
	 * Changes each FilterParameter in place and returns nothing. A null list is skipped, and any
	 * attribute not named in the switch keeps its value.
	 */
	default void updateFilters(final List<FilterParameter> parameters) {
		if (Objects.nonNull(parameters)) {
			parameters.forEach(param -> {
				final AttributeType attributeName = param.getAttributeType();
				final String attributeValue = param.getValue();
				switch (attributeName) {
				case CREATE_TIME:
                	final Long time = DateUtil.convertDateToLong(attributeValue);
                	String longValue = (time != null) ? time.toString() : null;
                	// When the conversion yields null, the original text is kept rather than
                	// overwritten with null.
                	if(longValue != null) {
                		param.setValue(longValue);
                	}
                    break;
				case STATE:
				case BLOCK_STORAGE_PRIMARY_RAID_TYPE:
					param.setValue(attributeValue.toUpperCase());
                    break;
				case SNAPLOCK_TYPE:
					param.setValue(SnapLockType.getMappedSnaplockType(attributeValue));
					break;
				case BLOCK_STORAGE_MIRROR_STATE:
					param.setValue(MirrorStatus.getMirrorStates(attributeValue));
                    break;
				case TYPE:
					param.setValue(OntapEnumConversionUtil.convertToDBValue(AggregateType.class, attributeValue));
                    break;
				case DATA_ENCRYPTION_SOFTWARE_ENCRYPTION_ENABLED:
				case BLOCK_STORAGE_HYBRID_CACHE_ENABLED:
					// Only "true" or "false", in any case, are accepted. For example, "False" maps
					// to "0", while "yes" leaves tinyValue null and raises InputParseException
					// with the attribute's display-name key.
					final String tinyValue = TRUE.equalsIgnoreCase(attributeValue) ? TINY_TRUE : FALSE.equalsIgnoreCase(attributeValue) ? TINY_FALSE : null;
					if(tinyValue == null) {
					      throw new InputParseException(MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND.localize(attributeValue, attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
					}
					param.setValue(String.valueOf(tinyValue));
					break;
				case PERFORMANCE_CAPACITY_USED:
                    // The literal NULL, in any case, skips validation. Any other value must pass
                    // the pipe/asterisk check and then parse as a float. The value itself is never
                    // rewritten in this branch.
                    if (!"NULL".equalsIgnoreCase(attributeValue)) {
                    	DatacenterValidationUtil.validatePipeAndAsterisk(attributeValue, attributeName);
						DatacenterValidationUtil.validateFloatValue(attributeValue, attributeName);
                    }
					break;
				default:
					break;
				}
			});
		}
	}

}
