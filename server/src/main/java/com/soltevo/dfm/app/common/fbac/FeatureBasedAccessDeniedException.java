package com.soltevo.dfm.app.common.fbac;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.app.common.MsgKey;
import com.soltevo.dfm.common.BrandApplicationConstants;

/**
 * An exception that is thrown to indicate that a user does not have the options enabled to access
 * a certain feature.
 * 
 */
public class FeatureBasedAccessDeniedException extends DfmCoreServerException {

	public FeatureBasedAccessDeniedException(String optionName) {
        // The message is localized when the exception is built, with the option name and the
        // application's full name as arguments.
        super(MsgKey.FEATURE_ACCESS_DENIED.localize(optionName, BrandApplicationConstants.getApplicationFullName()));
    }
}
