package com.soltevo.dfm.webui.shared.service.vserverassociation;

/**
 * Exception thrown when more than 1 sourceVserver or more than 1 destinationVserver
 * specified for association.
 */
@SuppressWarnings("serial")
public class OneVserverPerClusterException extends Exception {

	/**
	 * Checked exception from VserverAssociationDataService#create, so GWT clients receive it
	 * through onFailure.
	 */
	public OneVserverPerClusterException() {
		super();
	}

	public OneVserverPerClusterException (String message, Throwable cause) {
		super(message, cause);
	}

	public OneVserverPerClusterException (String message) {
		super(message);
	}

	public OneVserverPerClusterException (Throwable cause) {
		super(cause);
	}
}
