/*
 * Contract for fetching a customer's cluster polling offset attributes.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.DsAttrs;

public interface IDsAttrsDao {

    DsAttrs getClusterPollingOffset(final Long customerId);

}
