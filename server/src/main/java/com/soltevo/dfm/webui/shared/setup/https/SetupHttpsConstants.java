/*
 * Holds a shared constant marking a successful certificate install; the private constructor blocks
 * instantiation.
 */
package com.soltevo.dfm.webui.shared.setup.https;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public class SetupHttpsConstants {
	public static final String INSTALL_CERTIFICATE_SUCCESS = "ok";
	private SetupHttpsConstants() {
	}
}
