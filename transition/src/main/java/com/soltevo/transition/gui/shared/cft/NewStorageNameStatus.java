package com.soltevo.transition.gui.shared.cft;

import java.io.Serializable;

/**
 * Whether a name given for a new SVM or cluster volume is valid, and why not.
 */
public class NewStorageNameStatus implements Serializable {

	private static final long serialVersionUID = -1260387426616395853L;
	private boolean valid;
	private String errorMessage;

	public NewStorageNameStatus() {

	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
