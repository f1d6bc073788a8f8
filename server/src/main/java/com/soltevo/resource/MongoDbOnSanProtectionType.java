/*
 * Holds a dataset's local and remote recovery point objectives as two enum fields tied to the JSON
 * keys local_rpo and remote_rpo. Each enum stores its lowercase wire string, which both toString
 * and fromValue use. The field-list methods name the Java fields allowed per payload kind: both
 * fields for responses and creates, localRpo alone for patches. copyFields moves both enums from
 * the second argument onto the first, and equals, hashCode and toString all cover the same two
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Protection type, specified as a set of local and remote recovery point
 * objectives (RPOs).
 */
public class MongoDbOnSanProtectionType implements Serializable {

    public static Class naSchema = MongoDbOnSanProtectionType.class;
    /**
     * Local recovery point objective.
     */
  	public enum LocalRpoEnum {
  	    /**
  	     * Gson writes "hourly" and, when reading, accepts either "hourly" or "HOURLY".
  	     */
  	    @SerializedName(value="hourly", alternate={"HOURLY"})
  	    HOURLY( "hourly" ),
  	    @SerializedName(value="none", alternate={"NONE"})
  	    NONE( "none" );

    	  	private String value;

    		LocalRpoEnum(String value) {
    			this.value = value;
    		}

    		public String getValue() {
    			return value;
    		}

    		@Override
    		public String toString() {
    			return String.valueOf(value);
    		}

    		/**
    		 * Compares text case-sensitively with each constant's wire string and returns null
    		 * when none matches or text is null; "hourly" gives HOURLY, but "HOURLY" gives null
    		 * even though Gson accepts it through the alternate name.
    		 */
    		public static LocalRpoEnum fromValue(String text) {
    			LocalRpoEnum result = null;
    			for (LocalRpoEnum b : LocalRpoEnum.values()) {
    				if (String.valueOf(b.value).equals(text)) {
    					result = b;
    					break;
    				}
    			}
    			return result;
    		}
    }
  	@SerializedName("local_rpo")
    @Expose
    private LocalRpoEnum localRpo;
    /**
     * Remote recovery point objective.
     */
  	public enum RemoteRpoEnum {
  	    /**
  	     * This NONE is a different constant from LocalRpoEnum.NONE, so the two enums' values
  	     * cannot be assigned to each other's fields.
  	     */
  	    @SerializedName(value="none", alternate={"NONE"})
  	    NONE( "none" ),
  	    @SerializedName(value="zero", alternate={"ZERO"})
  	    ZERO( "zero" );

    	  	private String value;

    		RemoteRpoEnum(String value) {
    			this.value = value;
    		}

    		public String getValue() {
    			return value;
    		}

    		@Override
    		public String toString() {
    			return String.valueOf(value);
    		}

    		/**
    		 * Same lookup as LocalRpoEnum.fromValue: "zero" returns ZERO, and any other text, null
    		 * included, returns null.
    		 */
    		public static RemoteRpoEnum fromValue(String text) {
    			RemoteRpoEnum result = null;
    			for (RemoteRpoEnum b : RemoteRpoEnum.values()) {
    				if (String.valueOf(b.value).equals(text)) {
    					result = b;
    					break;
    				}
    			}
    			return result;
    		}
    }
  	@SerializedName("remote_rpo")
    @Expose
    private RemoteRpoEnum remoteRpo;

    /**
     * Names of the fields that can appear in a response payload.
     */
    protected List<String> getGettableField() {
		List<String> gTableField = new ArrayList<>();
		gTableField.add("localRpo");
		gTableField.add("remoteRpo");
        return gTableField;
    }
    /**
     * Names of the fields accepted in a create request payload.
     */
    protected List<String> getPostableField() {
		List<String> pTableField = new ArrayList<>();
		pTableField.add("localRpo");
		pTableField.add("remoteRpo");
        return pTableField;
    }
    /**
     * Names of the fields accepted in a patch request payload.
     */
    protected List<String> getPatchableField() {
		// remoteRpo is left out, so a patch payload carries only the local objective.
		List<String> pTableField = new ArrayList<>();
		pTableField.add("localRpo");
        return pTableField;
    }

    public MongoDbOnSanProtectionType withLocalRpo( LocalRpoEnum localRpo) {
		this.localRpo = localRpo;
        return this;
    }

	/**
     * Local recovery point objective.
     */
    public LocalRpoEnum getLocalRpo() {
		return localRpo;
    }

	/**
     * Local recovery point objective.
   	 * @param localRpo the local RPO
   	 */
    public void setLocalRpo( LocalRpoEnum localRpo ) {
		this.localRpo = localRpo;
    }

    public MongoDbOnSanProtectionType withRemoteRpo( RemoteRpoEnum remoteRpo) {
		this.remoteRpo = remoteRpo;
        return this;
    }

	/**
     * Remote recovery point objective.
     */
    public RemoteRpoEnum getRemoteRpo() {
		return remoteRpo;
    }

	/**
     * Remote recovery point objective.
   	 * @param remoteRpo the remote RPO
   	 */
    public void setRemoteRpo( RemoteRpoEnum remoteRpo ) {
		this.remoteRpo = remoteRpo;
    }

    /**
     * Enum constants are shared, so copying the references is enough and no nested copy is made. A
     * null resourceB fails the instanceof test, and nothing is copied.
     */
    public static void copyFields(MongoDbOnSanProtectionType resourceA, MongoDbOnSanProtectionType resourceB) {
		if(resourceA == null) {
		    resourceA = new MongoDbOnSanProtectionType();
		}
        if (resourceA instanceof MongoDbOnSanProtectionType && resourceB instanceof MongoDbOnSanProtectionType) {
			final MongoDbOnSanProtectionType mongoDbOnSanProtectionTypeA = resourceA;
			final MongoDbOnSanProtectionType mongoDbOnSanProtectionTypeB = resourceB;
			mongoDbOnSanProtectionTypeA.setLocalRpo(mongoDbOnSanProtectionTypeB.getLocalRpo());
			mongoDbOnSanProtectionTypeA.setRemoteRpo(mongoDbOnSanProtectionTypeB.getRemoteRpo());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MongoDbOnSanProtectionType mongoDbOnSanProtectionType1 = (MongoDbOnSanProtectionType) o;
        return Objects.equals( localRpo, mongoDbOnSanProtectionType1.localRpo ) &&
            Objects.equals( remoteRpo, mongoDbOnSanProtectionType1.remoteRpo );
    }



    @Override
    public int hashCode() {
        return Objects.hash( localRpo, remoteRpo );
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( "class MongoDbOnSanProtectionType {\n" );
        
        sb.append( "    localRpo: " ).append( toIndentedString( localRpo ) ).append( "\n" );
        sb.append( "    remoteRpo: " ).append( toIndentedString( remoteRpo ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Adds four spaces after each line break in a nested value's text so that it lines up inside
     * this object's braces; null prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }



}
