/*
 * Thrown when an aggregate is added to a resource pool while another pool already holds it. The
 * message names the aggregate and the pool that holds it.
 */
package com.soltevo.dfm.entity.platform.resourcepool;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;

public class AggregateAlreadyInResourcePoolException extends DfmServerException {
	AggregateAlreadyInResourcePoolException(Aggregate aggregate, ResourcePool resourcePool) {
		super(ErrorEnum.E_AGGREGATE_ALREADY_IN_RESOURCE_POOL, MsgKey.RESOURCE_POOL_AGGREGATE_ALREADY_CONTAINED.localize(aggregate.getName(), resourcePool.getName()));
	}
}
