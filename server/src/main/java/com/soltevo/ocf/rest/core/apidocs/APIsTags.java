package com.soltevo.ocf.rest.core.apidocs;

/**
 * This class maintains strings against the tags in Swagger UI.
 */
public class APIsTags {
	/** Any API specific to Management Server should use this tag */
	public static final String MANAGEMENT_SERVER_TAGS = "Management Server";

	/**
	 * Only constants are held here, so no instance is ever needed.
	 */
	private APIsTags() {}

}
