/*
 * Thrown when an aggregate marked as in precommit state is offered to a resource pool. The message
 * is localized with the aggregate's name.
 */
package com.soltevo.dfm.entity.platform.resourcepool;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;

public class AggregateInPrecommitStateException extends DfmServerException {
	AggregateInPrecommitStateException(Aggregate aggregate) {
		super(ErrorEnum.E_AGGREGATE_IN_PRECOMMIT_STATE, MsgKey.RESOURCE_POOL_AGGREGATE_IN_PRECOMMIT_STATE.localize(aggregate.getName()));
	}
}
