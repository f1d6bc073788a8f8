package com.soltevo.transition.gui.bo;

import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.OntapGeneric7ModeControllerOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the copy-free transition screens read from the 7-Mode controllers of a project.
 */
public class TransitionCftBO {

	private static final Logger logger = LoggerFactory.getLogger(TransitionCftBO.class);

	/**
	 * Reads the vFilers of a 7-Mode controller, with the credentials the tool holds for it.
	 * 
	 * @param controllerName
	 *            host name or address of the 7-Mode controller
	 * @return the vFilers of the controller by name (vfiler0 included); empty when MultiStore is
	 *         not licensed on it, so that it has no vFilers of its own
	 */
	public Map<String, VfilerInfo> getAllVFilerInfoMap(String controllerName)
			throws CredentialBankException, ZapiExecutionException {
		OntapGeneric7ModeControllerOps controllerOps = new OntapGeneric7ModeControllerOps(
				new ZapiRunner7Mode(controllerName));
		if (!controllerOps.isMultistoreLicensed()) {
			logger.info("getAllVFilerInfoMap : MultiStore is not licensed on '{}'", controllerName);
			return new LinkedHashMap<String, VfilerInfo>();
		}
		return controllerOps.fetchVfilerInfo();
	}
}
