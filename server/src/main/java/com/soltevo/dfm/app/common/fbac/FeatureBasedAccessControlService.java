package com.soltevo.dfm.app.common.fbac;

import com.soltevo.dfm.common.option.OptionName;

/** A service that checks if the logged in user is entitled to access a feature based on the options enabled.
 * 
 */
public interface FeatureBasedAccessControlService {
    /** Checks access for the supplied option and throws if the option is not enabled.
	 * 
     * @param option the option to check
	 * 
	 * @throws FeatureBasedAccessDeniedException if the user does not have
	 * the supplied option enabled.
	 */
	void checkAccess(OptionName option);
}
