package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ConsistencyGroupReplicationRelationship
 */
public class ConsistencyGroupReplicationRelationship implements Serializable {

	/**
	 * The Class for this schema.
	 */
	public static Class naSchema = ConsistencyGroupReplicationRelationship.class;
	/**
	 * The key "_links" starts with an underscore in the JSON but maps to the field links.
	 */
	@SerializedName("_links")
	@Expose
	private SelfLink links;
	/**
	 * Set to &quot;true&quot; if this relationship is the source of the consistency group. Set to &quot;false&quot; if this relationship is the destination of the consistency group.
	 */
	@SerializedName("is_source")
	@Expose
	private Boolean isSource;
	/**
	 * Universally Unique Identifier (UUID) for the replication.
	 */
	@SerializedName("uuid")
	@Expose
	private String uuid;

	/**
	 * This is a blank constructor for ConsistencyGroupReplicationRelationship
	 */
	public ConsistencyGroupReplicationRelationship() {
	}

	/**
	 * Provides information on the Gettable Fields of the Schema
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFieldList = new ArrayList<String>();

		gettableFieldList.add("links");

		gettableFieldList.add("isSource");

		gettableFieldList.add("uuid");

		return gettableFieldList;
	}

	/**
	 * Provides information on the Postable Fields of the Schema
	 */
	protected List<String> getPostableField() {
		// The list is empty, so no field of a replication relationship is postable; the patchable
		// list below is empty too.
		return new ArrayList<String>();
	}

	/**
	 * Provides information on the Patchable Fields of the Schema
	 */
	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

	/**
	 * Sets links and returns this object.
	 */
	public ConsistencyGroupReplicationRelationship withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * The links method returns links object
	 *
	 * @return SelfLink
	 */
	public SelfLink getLinks() {
		return links;
	}

	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * Sets isSource and returns this object.
	 */
	public ConsistencyGroupReplicationRelationship withIsSource(Boolean isSource) {
		this.isSource = isSource;
		return this;
	}

	/**
	 * Set to &quot;true&quot; if this relationship is the source of the consistency group. Set to &quot;false&quot; if this relationship is the destination of the consistency group.
	 * The isSource method returns isSource object
	 *
	 * @return Boolean
	 */
	public Boolean isIsSource() {
		return isSource;
	}

	public void setIsSource(Boolean isSource) {
		this.isSource = isSource;
	}

	/**
	 * Sets uuid and returns this object.
	 */
	public ConsistencyGroupReplicationRelationship withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	 * Universally Unique Identifier (UUID) for the replication.
	 * The uuid method returns uuid object
	 *
	 * @return String
	 */
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Copies the fields of resourceB into resourceA.
	 */
	public static void copyFields(ConsistencyGroupReplicationRelationship resourceA, ConsistencyGroupReplicationRelationship resourceB) {
		// The same rule holds as in the other copyFields methods: a null resourceA is replaced
		// only locally, so the caller's object never receives the copy.
		if (resourceA == null) resourceA = new ConsistencyGroupReplicationRelationship();
		if (resourceA instanceof ConsistencyGroupReplicationRelationship && resourceB instanceof ConsistencyGroupReplicationRelationship) {
			ConsistencyGroupReplicationRelationship consistencygroupreplicationrelationshipA = resourceA;
			ConsistencyGroupReplicationRelationship consistencygroupreplicationrelationshipB = resourceB;
            	// After the nested copy, resourceA holds resourceB's SelfLink by reference and not
            	// an independent copy.
            	SelfLink.copyFields(consistencygroupreplicationrelationshipA.getLinks(), consistencygroupreplicationrelationshipB.getLinks());
				consistencygroupreplicationrelationshipA.setLinks(consistencygroupreplicationrelationshipB.getLinks());
			consistencygroupreplicationrelationshipA.setIsSource(consistencygroupreplicationrelationshipB.isIsSource());
			consistencygroupreplicationrelationshipA.setUuid(consistencygroupreplicationrelationshipB.getUuid());
		}
	}

	@Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
		ConsistencyGroupReplicationRelationship consistencyGroupReplicationRelationship = (ConsistencyGroupReplicationRelationship) o;
		return Objects.equals(links, consistencyGroupReplicationRelationship.links) &&
			Objects.equals(isSource, consistencyGroupReplicationRelationship.isSource) &&
			Objects.equals(uuid, consistencyGroupReplicationRelationship.uuid);
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, isSource, uuid);
	}

@Override
public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("class ConsistencyGroupReplicationRelationship {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    isSource: ").append(toIndentedString(isSource)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
	return sb.toString();
}

/**
* Convert the given object to string with each line indented by 4 spaces
* (except the first line).
*/
private String toIndentedString(Object o) {
	if (o == null) {
		return "null";
	}
	return o.toString().replace("\n", "\n    ");
}
}
