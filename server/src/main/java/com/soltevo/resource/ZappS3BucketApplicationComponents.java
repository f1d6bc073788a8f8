/*
 * Holds one bucket component of an application request as a mutable object that Gson maps to and
 * from the snake_case JSON keys named in each @SerializedName. Each of the twelve fields can be
 * reached through a chaining with-method, a getter and a setter, and the two top-level list fields
 * also have add-item methods that create the list when it is first needed. Three protected methods
 * name which Java fields may be read, sent on create, or changed on update. copyFields moves every
 * field from one instance onto another. equals, hashCode, toString and copyFields all cover the
 * same twelve fields, so a new field must be added to each of them.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements Serializable, so Java serialization of an instance also needs every nested field type
 * to be serializable.
 */
public class ZappS3BucketApplicationComponents implements Serializable {

	/**
	 * Refers to this class's own Class object; because it is public, static and non-final, all
	 * instances share it and any code can reassign it.
	 */
	public static  Class naSchema = ZappS3BucketApplicationComponents.class;

		/**
		 * Builds a fresh list on each call, so callers may change the result freely. The entries
		 * are Java field names, not the snake_case JSON keys; uuid is listed here but is absent
		 * from the postable list below.
		 */
		protected List<String> getGettableField() {
			ArrayList<String> gettableFields = new ArrayList<String>();
        	gettableFields.add("accessPolicies");
        	gettableFields.add("bucketEndpointType");
        	gettableFields.add("capacityTier");
        	gettableFields.add("comment");
        	gettableFields.add("excludeAggregates");
        	gettableFields.add("name");
        	gettableFields.add("nasPath");
        	gettableFields.add("qos");
        	gettableFields.add("size");
        	gettableFields.add("storageService");
        	gettableFields.add("uuid");
        	gettableFields.add("versioningState");
        	return gettableFields;
		}

		/**
		 * Holds the same names as the gettable list except uuid, which gives eleven entries.
		 */
		protected List<String> getPostableField() {
			ArrayList<String> postableFields = new ArrayList<String>();
        	postableFields.add("accessPolicies");
        	postableFields.add("bucketEndpointType");
        	postableFields.add("capacityTier");
        	postableFields.add("comment");
        	postableFields.add("excludeAggregates");
        	postableFields.add("name");
        	postableFields.add("nasPath");
        	postableFields.add("qos");
        	postableFields.add("size");
        	postableFields.add("storageService");
        	postableFields.add("versioningState");
        	return postableFields;
		}

		/**
		 * Lists only name, size and storageService, a subset of the postable names; for example
		 * comment can be posted but is not listed here.
		 */
		protected List<String> getPatchableField() {
			ArrayList<String> patchableFields = new ArrayList<String>();
        	patchableFields.add("name");
        	patchableFields.add("size");
        	patchableFields.add("storageService");
        	return patchableFields;
		}

	/**
	 * Starts as null rather than empty, so an unset list and an empty list stay distinct: by
	 * default Gson omits a null field but writes an empty list as [], and equals treats the two as
	 * different.
	 */
	@SerializedName("access_policies")
	@Expose
	private List<ZappS3BucketApplicationComponentsAccessPolicies> accessPolicies = null;

	/**
	 * Creates the backing ArrayList on first use, so
	 * addAccessPoliciesItem(a).addAccessPoliciesItem(b) on a fresh instance leaves a two-element
	 * list. If withAccessPolicies stored a caller's list earlier, items are appended to that same
	 * caller-owned list.
	 */
	public ZappS3BucketApplicationComponents addAccessPoliciesItem(ZappS3BucketApplicationComponentsAccessPolicies accessPoliciesItem) {
		if(this.accessPolicies == null) {
			this.accessPolicies = new ArrayList<ZappS3BucketApplicationComponentsAccessPolicies>();
		}
		this.accessPolicies.add(accessPoliciesItem);
		return this;
	}
		
	/**
	 * Stores the caller's list reference without copying it, so a later change made through either
	 * reference shows up in both.
	 */
	public ZappS3BucketApplicationComponents withAccessPolicies(List<ZappS3BucketApplicationComponentsAccessPolicies> accessPolicies) {
		this.accessPolicies = accessPolicies;
		return this;
	}

	/**
	These are access policies for the bucket.
	**/
	public List<ZappS3BucketApplicationComponentsAccessPolicies> getAccessPolicies() {
		return accessPolicies;
	}

	public void setAccessPolicies(List<ZappS3BucketApplicationComponentsAccessPolicies> accessPolicies) {
		this.accessPolicies = accessPolicies;
	}

	public enum BucketEndpointTypeEnum {
		@SerializedName(value="nas", alternate="NAS")
		NAS("nas"),
			
		@SerializedName(value="s3", alternate="S3")
		S3("s3");
			
		private String value;

		BucketEndpointTypeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Compares case-sensitively against the lowercase value and returns null for any other
		 * text. For example, fromValue("s3") gives S3 but fromValue("S3") gives null, even though
		 * Gson accepts "S3". A null argument also yields null.
		 */
		public static BucketEndpointTypeEnum fromValue(String text) {
			for (BucketEndpointTypeEnum b : BucketEndpointTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
          			return b;
        		}
      		}
			return null;
		}
	}
		
	@SerializedName("bucket_endpoint_type")
	@Expose
	private BucketEndpointTypeEnum bucketEndpointType;

	public ZappS3BucketApplicationComponents withBucketEndpointType(BucketEndpointTypeEnum bucketEndpointType) {
		this.bucketEndpointType = bucketEndpointType;
		return this;
	}

	/**
	Bucket endpoint type.
	**/
	public BucketEndpointTypeEnum getBucketEndpointType() {
		return bucketEndpointType;
	}

	public void setBucketEndpointType(BucketEndpointTypeEnum bucketEndpointType) {
		this.bucketEndpointType = bucketEndpointType;
	}

	/**
	 * Uses a boxed Boolean so that null can mean the value was never set.
	 */
	@SerializedName("capacity_tier")
	@Expose
	private Boolean capacityTier;

	public ZappS3BucketApplicationComponents withCapacityTier(Boolean capacityTier) {
		this.capacityTier = capacityTier;
		return this;
	}

	/**
	 * Returns null rather than false when the value is unset, so a caller that needs a primitive
	 * boolean must check for null first.
	 */
	public Boolean isCapacityTier() {
		return capacityTier;
	}

	public void setCapacityTier(Boolean capacityTier) {
		this.capacityTier = capacityTier;
	}

	@SerializedName("comment")
	@Expose
	private String comment;

	public ZappS3BucketApplicationComponents withComment(String comment) {
		this.comment = comment;
		return this;
	}

	/**
	comment
	**/
	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	@SerializedName("exclude_aggregates")
	@Expose
	private List<NasExcludeAggregates> excludeAggregates = null;

	public ZappS3BucketApplicationComponents addExcludeAggregatesItem(NasExcludeAggregates excludeAggregatesItem) {
		if(this.excludeAggregates == null) {
			this.excludeAggregates = new ArrayList<NasExcludeAggregates>();
		}
		this.excludeAggregates.add(excludeAggregatesItem);
		return this;
	}
		
	public ZappS3BucketApplicationComponents withExcludeAggregates(List<NasExcludeAggregates> excludeAggregates) {
		this.excludeAggregates = excludeAggregates;
		return this;
	}

	/**
	List of aggregates on which the application components should not be placed.
	**/
	public List<NasExcludeAggregates> getExcludeAggregates() {
		return excludeAggregates;
	}

	public void setExcludeAggregates(List<NasExcludeAggregates> excludeAggregates) {
		this.excludeAggregates = excludeAggregates;
	}

	@SerializedName("name")
	@Expose
	private String name;

	public ZappS3BucketApplicationComponents withName(String name) {
		this.name = name;
		return this;
	}

	/**
	name of the bucket
	**/
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@SerializedName("nas_path")
	@Expose
	private String nasPath;

	public ZappS3BucketApplicationComponents withNasPath(String nasPath) {
		this.nasPath = nasPath;
		return this;
	}

	/**
	NAS path to mapping to bucket
	**/
	public String getNasPath() {
		return nasPath;
	}

	public void setNasPath(String nasPath) {
		this.nasPath = nasPath;
	}

	@SerializedName("qos")
	@Expose
	private NasQos qos;

	public ZappS3BucketApplicationComponents withQos(NasQos qos) {
		this.qos = qos;
		return this;
	}

	/**
	QoS
	**/
	public NasQos getQos() {
		return qos;
	}

	public void setQos(NasQos qos) {
		this.qos = qos;
	}

	/**
	 * Uses a boxed Long, so null means no size was given, which is different from a size of zero.
	 */
	@SerializedName("size")
	@Expose
	private Long size;

	public ZappS3BucketApplicationComponents withSize(Long size) {
		this.size = size;
		return this;
	}

	/**
	size
	**/
	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	@SerializedName("storage_service")
	@Expose
	private NasStorageService storageService;

	public ZappS3BucketApplicationComponents withStorageService(NasStorageService storageService) {
		this.storageService = storageService;
		return this;
	}

	/**
	Storage service
	**/
	public NasStorageService getStorageService() {
		return storageService;
	}

	public void setStorageService(NasStorageService storageService) {
		this.storageService = storageService;
	}

	@SerializedName("uuid")
	@Expose
	private String uuid;

	public ZappS3BucketApplicationComponents withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	uuid
	**/
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public enum VersioningStateEnum {
		@SerializedName(value="disabled", alternate="DISABLED")
		DISABLED("disabled"),
			
		@SerializedName(value="enabled", alternate="ENABLED")
		ENABLED("enabled"),
			
		@SerializedName(value="suspended", alternate="SUSPENDED")
		SUSPENDED("suspended");
			
		private String value;

		VersioningStateEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Follows the same case-sensitive rule as the endpoint type: "enabled" gives ENABLED,
		 * while "Enabled" or "ENABLED" gives null.
		 */
		public static VersioningStateEnum fromValue(String text) {
			for (VersioningStateEnum b : VersioningStateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
          			return b;
        		}
      		}
			return null;
		}
	}
		
	/**
	Versioning state of the bucket.
	**/
	@SerializedName("versioning_state")
	@Expose
	private VersioningStateEnum versioningState;

	public ZappS3BucketApplicationComponents withVersioningState(VersioningStateEnum versioningState) {
		this.versioningState = versioningState;
		return this;
	}

	public VersioningStateEnum getVersioningState() {
		return versioningState;
	}

	public void setVersioningState(VersioningStateEnum versioningState) {
		this.versioningState = versioningState;
	}

	/**
	 * Overwrites every field of resourceA with the matching value from resourceB, including nulls,
	 * so a null in the source clears the target's value.
	 */
	public static void copyFields( ZappS3BucketApplicationComponents resourceA , 
			ZappS3BucketApplicationComponents resourceB) {

			if ( resourceA == null ) {
				resourceA = new ZappS3BucketApplicationComponents();
			}

			// instanceof is false for null, so a null resourceB skips every copy step and leaves
			// the target unchanged.
			if ( resourceA instanceof ZappS3BucketApplicationComponents && resourceB instanceof ZappS3BucketApplicationComponents ) {

				ZappS3BucketApplicationComponents zappS3BucketApplicationComponentsA = resourceA;
				ZappS3BucketApplicationComponents zappS3BucketApplicationComponentsB = resourceB;

            // Copies the list into a new ArrayList, so adding or removing entries on the target
            // does not affect the source, although the policy objects inside are still shared. A
            // null source list stays null.
            zappS3BucketApplicationComponentsA.setAccessPolicies( zappS3BucketApplicationComponentsB.getAccessPolicies() == null ? null  : new ArrayList<ZappS3BucketApplicationComponentsAccessPolicies>(zappS3BucketApplicationComponentsB.getAccessPolicies()));
            zappS3BucketApplicationComponentsA.setBucketEndpointType( zappS3BucketApplicationComponentsB.getBucketEndpointType() );
            zappS3BucketApplicationComponentsA.setCapacityTier( zappS3BucketApplicationComponentsB.isCapacityTier() );
            zappS3BucketApplicationComponentsA.setComment( zappS3BucketApplicationComponentsB.getComment() );
            zappS3BucketApplicationComponentsA.setExcludeAggregates( zappS3BucketApplicationComponentsB.getExcludeAggregates() == null ? null  : new ArrayList<NasExcludeAggregates>(zappS3BucketApplicationComponentsB.getExcludeAggregates()));
            zappS3BucketApplicationComponentsA.setName( zappS3BucketApplicationComponentsB.getName() );
            zappS3BucketApplicationComponentsA.setNasPath( zappS3BucketApplicationComponentsB.getNasPath() );

			// Runs the nested copy against the target's current qos first; the next line then
			// replaces that reference with the source's own NasQos, so afterwards both instances
			// share one object.
			NasQos.copyFields(zappS3BucketApplicationComponentsA.getQos(), zappS3BucketApplicationComponentsB.getQos() );
            zappS3BucketApplicationComponentsA.setQos( zappS3BucketApplicationComponentsB.getQos() );
            zappS3BucketApplicationComponentsA.setSize( zappS3BucketApplicationComponentsB.getSize() );

			// Follows the same order as qos: the nested copy runs first, and then the target is
			// pointed at the source's own storage service object.
			NasStorageService.copyFields(zappS3BucketApplicationComponentsA.getStorageService(), zappS3BucketApplicationComponentsB.getStorageService() );
            zappS3BucketApplicationComponentsA.setStorageService( zappS3BucketApplicationComponentsB.getStorageService() );
            zappS3BucketApplicationComponentsA.setUuid( zappS3BucketApplicationComponentsB.getUuid() );
            zappS3BucketApplicationComponentsA.setVersioningState( zappS3BucketApplicationComponentsB.getVersioningState() );
			}
        }

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Because it compares getClass() rather than using instanceof, a subclass instance never
		// equals a plain instance, even when every field matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ZappS3BucketApplicationComponents zappS3BucketApplicationComponents = (ZappS3BucketApplicationComponents) o;
		// Lists are compared element by element in order, so the same policies in a different
		// order are unequal, and a null list is unequal to an empty one.
		return 
			Objects.equals(this.accessPolicies, zappS3BucketApplicationComponents.accessPolicies) &&  
			Objects.equals(this.bucketEndpointType, zappS3BucketApplicationComponents.bucketEndpointType) &&  
			Objects.equals(this.capacityTier, zappS3BucketApplicationComponents.capacityTier) &&  
			Objects.equals(this.comment, zappS3BucketApplicationComponents.comment) &&  
			Objects.equals(this.excludeAggregates, zappS3BucketApplicationComponents.excludeAggregates) &&  
			Objects.equals(this.name, zappS3BucketApplicationComponents.name) &&  
			Objects.equals(this.nasPath, zappS3BucketApplicationComponents.nasPath) &&  
			Objects.equals(this.qos, zappS3BucketApplicationComponents.qos) &&  
			Objects.equals(this.size, zappS3BucketApplicationComponents.size) &&  
			Objects.equals(this.storageService, zappS3BucketApplicationComponents.storageService) &&  
			Objects.equals(this.uuid, zappS3BucketApplicationComponents.uuid) &&  
			Objects.equals(this.versioningState, zappS3BucketApplicationComponents.versioningState);
	}

	@Override
	public int hashCode() {
		// Hashes the same twelve fields that equals compares, so equal objects get equal hash
		// codes. Changing any field changes the hash, so an instance held in a hash-based set or
		// used as a map key must not be changed in place.
		return Objects.hash( 
		 accessPolicies, 
		 bucketEndpointType, 
		 capacityTier, 
		 comment, 
		 excludeAggregates, 
		 name, 
		 nasPath, 
		 qos, 
		 size, 
		 storageService, 
		 uuid, 
		 versioningState);
	}

	@Override
	public String toString() {
		// Prints one labelled line for each field in declaration order and passes every value
		// through toIndentedString, so nested objects stay readable.
		StringBuilder sb = new StringBuilder();
		sb.append("class ZappS3BucketApplicationComponents {\n");
		sb.append("    accessPolicies: ").append(toIndentedString(accessPolicies)).append("\n");
		sb.append("    bucketEndpointType: ").append(toIndentedString(bucketEndpointType)).append("\n");
		sb.append("    capacityTier: ").append(toIndentedString(capacityTier)).append("\n");
		sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
		sb.append("    excludeAggregates: ").append(toIndentedString(excludeAggregates)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    nasPath: ").append(toIndentedString(nasPath)).append("\n");
		sb.append("    qos: ").append(toIndentedString(qos)).append("\n");
		sb.append("    size: ").append(toIndentedString(size)).append("\n");
		sb.append("    storageService: ").append(toIndentedString(storageService)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("    versioningState: ").append(toIndentedString(versioningState)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Puts four spaces after every newline, so a nested value that prints as "A\nB" appears as
	 * "A\n    B" and sits one level deeper under its label; a null value prints as the word null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}


}
