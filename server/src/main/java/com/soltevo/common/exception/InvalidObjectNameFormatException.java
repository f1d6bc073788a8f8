/*
 * Despite the class name, the code here sends ENAMENOTFOUND, so callers see a name-not-found
 * error.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class InvalidObjectNameFormatException extends DfmServerException {

	public InvalidObjectNameFormatException(String message) {

		super(ErrorEnum.ENAMENOTFOUND, message);
	}

}
