package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;

/**
 * Because a {@link Quota} must be unique on the <code>qtree, volumeId, type, target</code> composite, a
 * <code>QuotaCreator</code> is throwing a <code>DuplicateQuotaException</code> when trying to
 * upsert a quota which cannot be uniquely identified by a
 * <code>Quota.getUniqueInventoryName()</code> from the quota batch.
 *
 */
public class DuplicateQuotaException extends DfmServerException {

/**
 * Generate a <code>DuplicateQuotaException</code> using the message <code>msg</code>.
 * 
 * @param msg
 *            Error message for the exception.
 */
public DuplicateQuotaException(String msg) {
    // Always reports EQUOTAEXISTS, whatever the message says.
    super(ErrorEnum.EQUOTAEXISTS, msg);
}
}
