package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One access-policy condition; every value is a list, and operator says how its values are
 * applied.
 */
public class ZappS3BucketApplicationComponentsAccessPoliciesConditions implements Serializable {

	public static  Class naSchema = ZappS3BucketApplicationComponentsAccessPoliciesConditions.class;

		/**
		 * All six fields are readable and can be set on create.
		 */
		protected List<String> getGettableField() {
			ArrayList<String> gettableFields = new ArrayList<String>();
        	gettableFields.add("delimiters");
        	gettableFields.add("maxKeys");
        	gettableFields.add("operator");
        	gettableFields.add("prefixes");
        	gettableFields.add("sourceIps");
        	gettableFields.add("usernames");
        	return gettableFields;
		}

		protected List<String> getPostableField() {
			ArrayList<String> postableFields = new ArrayList<String>();
        	postableFields.add("delimiters");
        	postableFields.add("maxKeys");
        	postableFields.add("operator");
        	postableFields.add("prefixes");
        	postableFields.add("sourceIps");
        	postableFields.add("usernames");
        	return postableFields;
		}

		/**
		 * operator is the only field missing here, so it cannot be changed after creation.
		 */
		protected List<String> getPatchableField() {
			ArrayList<String> patchableFields = new ArrayList<String>();
        	patchableFields.add("delimiters");
        	patchableFields.add("maxKeys");
        	patchableFields.add("prefixes");
        	patchableFields.add("sourceIps");
        	patchableFields.add("usernames");
        	return patchableFields;
		}

	/**
	This is an array of strings which contains delimiting characters to be used in combination with the prefix parameter for categorizing and managing objects.\nFor example, use "/" for a folder-like structure.
	**/
	@SerializedName("delimiters")
	@Expose
	private List<String> delimiters = null;

	/**
	 * Creates the list on first add; the with/set methods keep the caller's list reference
	 * instead.
	 */
	public ZappS3BucketApplicationComponentsAccessPoliciesConditions addDelimitersItem(String delimitersItem) {
		if(this.delimiters == null) {
			this.delimiters = new ArrayList<String>();
		}
		this.delimiters.add(delimitersItem);
		return this;
	}
		
	public ZappS3BucketApplicationComponentsAccessPoliciesConditions withDelimiters(List<String> delimiters) {
		this.delimiters = delimiters;
		return this;
	}

	/**
	This is an array of strings which contains delimiting characters to be used in combination with the prefix parameter for categorizing and managing objects.\nFor example, use "/" for a folder-like structure.
	**/
	public List<String> getDelimiters() {
		return delimiters;
	}

	public void setDelimiters(List<String> delimiters) {
		this.delimiters = delimiters;
	}

	/**
	This is an array of maxKeys which contains the maximum number of keys to be returned in the response body.
	**/
	@SerializedName("max_keys")
	@Expose
	private List<Integer> maxKeys = null;

	/**
	 * Boxed Integer elements, so a null item can be stored.
	 */
	public ZappS3BucketApplicationComponentsAccessPoliciesConditions addMaxKeysItem(Integer maxKeysItem) {
		if(this.maxKeys == null) {
			this.maxKeys = new ArrayList<Integer>();
		}
		this.maxKeys.add(maxKeysItem);
		return this;
	}
		
	public ZappS3BucketApplicationComponentsAccessPoliciesConditions withMaxKeys(List<Integer> maxKeys) {
		this.maxKeys = maxKeys;
		return this;
	}

	/**
	This is an array of maxKeys which contains the maximum number of keys to be returned in the response body.
	**/
	public List<Integer> getMaxKeys() {
		return maxKeys;
	}

	public void setMaxKeys(List<Integer> maxKeys) {
		this.maxKeys = maxKeys;
	}

	/**
	This is the operator that is applied to the values in the conditions.
	**/
	@SerializedName("operator")
	@Expose
	private String operator;

	public ZappS3BucketApplicationComponentsAccessPoliciesConditions withOperator(String operator) {
		this.operator = operator;
		return this;
	}

	/**
	This is the operator that is applied to the values in the conditions.
	**/
	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	This is an array of strings which contains the list of prefixes to be used.\nObjects in a bucket can be organized by prefixes.\nThey are similar to a directory structure in a filesystem.
	**/
	@SerializedName("prefixes")
	@Expose
	private List<String> prefixes = null;

	public ZappS3BucketApplicationComponentsAccessPoliciesConditions addPrefixesItem(String prefixesItem) {
		if(this.prefixes == null) {
			this.prefixes = new ArrayList<String>();
		}
		this.prefixes.add(prefixesItem);
		return this;
	}
		
	public ZappS3BucketApplicationComponentsAccessPoliciesConditions withPrefixes(List<String> prefixes) {
		this.prefixes = prefixes;
		return this;
	}

	/**
	This is an array of strings which contains the list of prefixes to be used.\nObjects in a bucket can be organized by prefixes.\nThey are similar to a directory structure in a filesystem.
	**/
	public List<String> getPrefixes() {
		return prefixes;
	}

	public void setPrefixes(List<String> prefixes) {
		this.prefixes = prefixes;
	}

	/**
	This is an array of strings containing IP addresses or CIDR block definitions.
	**/
	@SerializedName("source_ips")
	@Expose
	private List<String> sourceIps = null;

	public ZappS3BucketApplicationComponentsAccessPoliciesConditions addSourceIpsItem(String sourceIpsItem) {
		if(this.sourceIps == null) {
			this.sourceIps = new ArrayList<String>();
		}
		this.sourceIps.add(sourceIpsItem);
		return this;
	}
		
	public ZappS3BucketApplicationComponentsAccessPoliciesConditions withSourceIps(List<String> sourceIps) {
		this.sourceIps = sourceIps;
		return this;
	}

	/**
	This is an array of strings containing IP addresses or CIDR block definitions.
	**/
	public List<String> getSourceIps() {
		return sourceIps;
	}

	public void setSourceIps(List<String> sourceIps) {
		this.sourceIps = sourceIps;
	}

	/**
	This is an array of strings which contains list of usernames to be granted access.
	**/
	@SerializedName("usernames")
	@Expose
	private List<String> usernames = null;

	public ZappS3BucketApplicationComponentsAccessPoliciesConditions addUsernamesItem(String usernamesItem) {
		if(this.usernames == null) {
			this.usernames = new ArrayList<String>();
		}
		this.usernames.add(usernamesItem);
		return this;
	}
		
	public ZappS3BucketApplicationComponentsAccessPoliciesConditions withUsernames(List<String> usernames) {
		this.usernames = usernames;
		return this;
	}

	/**
	This is an array of strings which contains list of usernames to be granted access.
	**/
	public List<String> getUsernames() {
		return usernames;
	}

	public void setUsernames(List<String> usernames) {
		this.usernames = usernames;
	}

	/**
	 * Copies every field from resourceB onto resourceA. A null resourceA gets only a local
	 * instance, so the caller sees no change; a null resourceB copies nothing.
	 */
	public static void copyFields( ZappS3BucketApplicationComponentsAccessPoliciesConditions resourceA , 
			ZappS3BucketApplicationComponentsAccessPoliciesConditions resourceB) {

			if ( resourceA == null ) {
				resourceA = new ZappS3BucketApplicationComponentsAccessPoliciesConditions();
			}

			if ( resourceA instanceof ZappS3BucketApplicationComponentsAccessPoliciesConditions && resourceB instanceof ZappS3BucketApplicationComponentsAccessPoliciesConditions ) {

				ZappS3BucketApplicationComponentsAccessPoliciesConditions zappS3BucketApplicationComponentsAccessPoliciesConditionsA = resourceA;
				ZappS3BucketApplicationComponentsAccessPoliciesConditions zappS3BucketApplicationComponentsAccessPoliciesConditionsB = resourceB;

            // The lists here are assigned by reference, not copied, so A and B share them and a
            // change through either shows in both.
            zappS3BucketApplicationComponentsAccessPoliciesConditionsA.setDelimiters( zappS3BucketApplicationComponentsAccessPoliciesConditionsB.getDelimiters());
            zappS3BucketApplicationComponentsAccessPoliciesConditionsA.setMaxKeys( zappS3BucketApplicationComponentsAccessPoliciesConditionsB.getMaxKeys());
            zappS3BucketApplicationComponentsAccessPoliciesConditionsA.setOperator( zappS3BucketApplicationComponentsAccessPoliciesConditionsB.getOperator() );
            zappS3BucketApplicationComponentsAccessPoliciesConditionsA.setPrefixes( zappS3BucketApplicationComponentsAccessPoliciesConditionsB.getPrefixes());
            zappS3BucketApplicationComponentsAccessPoliciesConditionsA.setSourceIps( zappS3BucketApplicationComponentsAccessPoliciesConditionsB.getSourceIps());
            zappS3BucketApplicationComponentsAccessPoliciesConditionsA.setUsernames( zappS3BucketApplicationComponentsAccessPoliciesConditionsB.getUsernames());
			}
        }

	/**
	 * Exact class match; list fields compare element by element in order, so the same values in a
	 * different order are not equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ZappS3BucketApplicationComponentsAccessPoliciesConditions zappS3BucketApplicationComponentsAccessPoliciesConditions = (ZappS3BucketApplicationComponentsAccessPoliciesConditions) o;
		return 
			Objects.equals(this.delimiters, zappS3BucketApplicationComponentsAccessPoliciesConditions.delimiters) &&  
			Objects.equals(this.maxKeys, zappS3BucketApplicationComponentsAccessPoliciesConditions.maxKeys) &&  
			Objects.equals(this.operator, zappS3BucketApplicationComponentsAccessPoliciesConditions.operator) &&  
			Objects.equals(this.prefixes, zappS3BucketApplicationComponentsAccessPoliciesConditions.prefixes) &&  
			Objects.equals(this.sourceIps, zappS3BucketApplicationComponentsAccessPoliciesConditions.sourceIps) &&  
			Objects.equals(this.usernames, zappS3BucketApplicationComponentsAccessPoliciesConditions.usernames);
	}

	/**
	 * Hashes the same six fields that equals uses.
	 */
	@Override
	public int hashCode() {
		return Objects.hash( 
		 delimiters, 
		 maxKeys, 
		 operator, 
		 prefixes, 
		 sourceIps, 
		 usernames);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ZappS3BucketApplicationComponentsAccessPoliciesConditions {\n");
		sb.append("    delimiters: ").append(toIndentedString(delimiters)).append("\n");
		sb.append("    maxKeys: ").append(toIndentedString(maxKeys)).append("\n");
		sb.append("    operator: ").append(toIndentedString(operator)).append("\n");
		sb.append("    prefixes: ").append(toIndentedString(prefixes)).append("\n");
		sb.append("    sourceIps: ").append(toIndentedString(sourceIps)).append("\n");
		sb.append("    usernames: ").append(toIndentedString(usernames)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Null gives the text "null"; embedded line breaks gain a four-space indent to nest under the
	 * field name.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}


}
