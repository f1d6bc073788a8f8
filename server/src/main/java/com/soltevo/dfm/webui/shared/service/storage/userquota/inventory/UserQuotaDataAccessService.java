/*
 * Synchronous GWT RPC contract for one user quota: it updates the quota's email address, loads its
 * summary by object id, and loads aggregated data for a domain object reference.
 */
package com.soltevo.dfm.webui.shared.service.storage.userquota.inventory;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.UserQuotaSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaAggregationDto;

public interface UserQuotaDataAccessService extends RemoteService
{
    void setEmailAddressForUserQuota(long objectId, String emailAddress);

    UserQuotaSummaryDto loadSummary(long objectId);

    UserQuotaAggregationDto loadAggregationData(DomainObjectReferenceDto objectRef);
}
