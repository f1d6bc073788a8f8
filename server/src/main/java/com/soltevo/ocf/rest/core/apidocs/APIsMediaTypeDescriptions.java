/*
 * Builds fixed HTML fragments that list the 'Accept' header values each resource API answers to
 * and what each one returns. Private constants each hold one table row of three cells, with a
 * spacer cell in the middle. Public constants join a heading, a full-width table, the header row
 * and a chosen set of rows. Every piece is a string literal or a concatenation of static final
 * strings, so each public value is a compile-time constant and can appear where Java requires
 * constant expressions, such as annotation attributes.
 */
package com.soltevo.ocf.rest.core.apidocs;

public class APIsMediaTypeDescriptions {
	/**
	 * Header row. Every public table starts with it, so the columns read 'Accept' value, spacer,
	 * then output.
	 */
	private static final String HEADER = "<tr><td>'Accept' header value</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>API output</td></tr>";

	private static final String HEALTH = "<tr><td>application/vnd.netapp.object.inventory.health.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the health information.</td></tr>";

	private static final String PERFORMANCE = "<tr><td>application/vnd.netapp.object.inventory.performance.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the performance information.</td></tr>";

	private static final String CAPACITY = "<tr><td>application/vnd.netapp.object.inventory.capacity.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Returns the capacity information.</td></tr>";

	/**
	 * The value is split over two literals, and the + is folded at compile time, so it stays a
	 * single constant.
	 */
	private static final String RELATIONSHIP = "<tr><td>application/vnd.netapp.object.inventory.relationship.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Returns the information about all volume relationships.</td></tr>";

	private static final String RELATIONSHIP_TRANSFER_STATUS = "<tr><td>application/vnd.netapp.object.inventory.relationship.transferstatus.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Returns the information about the volume transfer trends during the last month.</td></tr>";

	private static final String RELATIONSHIP_TRANSFER_RATE = "<tr><td>application/vnd.netapp.object.inventory.relationship.transferrate.hal+json</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
			+ "<td>Returns the information about the total amount of data transferred on each day during the last month.</td></tr>";

	/**
	 * Cluster and aggregate share the same three rows: health, performance and capacity. The
	 * heading singles out the performance type as the one this document explains.
	 */
	public static final String SUPPORTED_MEDIA_TYPES_FOR_CLUSTER = "<br><br><h4>This API can be used to query about cluster's health, performance and capacity data "
			+ "based on the mime type requested by the client. However the usage of only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') is explained in this document. "
			+ "Following mime types are supported by this API:</h4><br><table class=\"fullwidth\"><tbody>" + HEADER + HEALTH + PERFORMANCE + CAPACITY + "</tbody></table>";

	public static final String SUPPORTED_MEDIA_TYPES_FOR_AGGREGATE = "<br><br><h4>This API can be used to query about aggregate's health, performance and capacity data "
			+ "based on the mime type requested by the client. However the usage of only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') is explained in this document. "
			+ "Following mime types are supported by this API:</h4><br><table class=\"fullwidth\"><tbody>" + HEADER + HEALTH + PERFORMANCE + CAPACITY + "</tbody></table>";

	/**
	 * The node table ends after the performance row, so it has no capacity row, which matches its
	 * heading.
	 */
	public static final String SUPPORTED_MEDIA_TYPES_FOR_NODE = "<br><br><h4>This API can be used to query about node's health and performance data "
			+ "based on the mime type requested by the client. However the usage of only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') is explained in this document. "
			+ "Following mime types are supported by this API:</h4><br><table class=\"fullwidth\"><tbody>" + HEADER + HEALTH + PERFORMANCE + "</tbody></table>";

	/**
	 * The SVM table has the same rows as the node table; only the resource named in the heading
	 * differs.
	 */
	public static final String SUPPORTED_MEDIA_TYPES_FOR_SVM = "<br><br><h4>This API can be used to query about svm's health and performance data "
			+ "based on the mime type requested by the client. However the usage of only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') is explained in this document. "
			+ "Following mime types are supported by this API:</h4><br><table class=\"fullwidth\"><tbody>" + HEADER + HEALTH + PERFORMANCE + "</tbody></table>";

	/**
	 * Only the volume table adds the three relationship rows. Rows appear in the table in the
	 * order they are concatenated here.
	 */
	public static final String SUPPORTED_MEDIA_TYPES_FOR_VOLUME = "<br><br><h4>This API can be used to query about volume's health, performance, capacity and relationship data "
			+ "based on the mime type requested by the client. However the usage of only one mime type ('application/vnd.netapp.object.inventory.performance.hal+json') is explained in this document. "
			+ "Following mime types are supported by this API:</h4><br><table class=\"fullwidth\"><tbody>" + HEADER + HEALTH + PERFORMANCE + CAPACITY + RELATIONSHIP + RELATIONSHIP_TRANSFER_STATUS
			+ RELATIONSHIP_TRANSFER_RATE + "</tbody></table>";

	/**
	 * The private constructor keeps this holder of constants from being instantiated.
	 */
	private APIsMediaTypeDescriptions() {
	}
}
