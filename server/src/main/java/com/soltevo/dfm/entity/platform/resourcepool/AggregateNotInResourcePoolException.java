/*
 * Thrown when an aggregate is removed from a resource pool that does not contain it. The message
 * names both the aggregate and the pool.
 */
package com.soltevo.dfm.entity.platform.resourcepool;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;

public class AggregateNotInResourcePoolException extends DfmServerException {
	AggregateNotInResourcePoolException(Aggregate aggregate, ResourcePool pool) {
		super(ErrorEnum.E_AGGREGATE_NOT_IN_RESOURCE_POOL, MsgKey.RESOURCE_POOL_AGGREGATE_NOT_CONTAINED.localize(aggregate.getName(), pool.getName()));
	}
}
