package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The storage layout of a MongoDb dataset
 */
public class MongoDbOnSanDataset implements Serializable {

    public static Class naSchema = MongoDbOnSanDataset.class;
  	/**
  	 * Boxed Long, so an unset count stays null and can be told apart from zero.
  	 */
  	@SerializedName("element_count")
    @Expose
    private Long elementCount;
  	@SerializedName("replication_factor")
    @Expose
    private Long replicationFactor;
  	@SerializedName("size")
    @Expose
    private Long size;
    /**
     * Definition of the storage service.
     */
  	@SerializedName("storage_service")
    @Expose
    private MongoDbOnSanDatasetStorageService storageService;

    /**
     * Names of the fields that can appear in a response payload.
     */
    protected List<String> getGettableField() {
		List<String> gTableField = new ArrayList<>();
		gTableField.add("elementCount");
		gTableField.add("replicationFactor");
		gTableField.add("size");
		gTableField.add("storageService");
        return gTableField;
    }
    /**
     * Names of the fields accepted in a create request payload.
     */
    protected List<String> getPostableField() {
		List<String> pTableField = new ArrayList<>();
		pTableField.add("elementCount");
		pTableField.add("replicationFactor");
		pTableField.add("size");
		pTableField.add("storageService");
        return pTableField;
    }
    /**
     * Names of the fields accepted in a patch request payload.
     */
    protected List<String> getPatchableField() {
		// Only size and storageService may change after creation. Element count and replication
		// factor are fixed once the dataset exists.
		List<String> pTableField = new ArrayList<>();
		pTableField.add("size");
		pTableField.add("storageService");
        return pTableField;
    }

    public MongoDbOnSanDataset withElementCount( Long elementCount) {
		this.elementCount = elementCount;
        return this;
    }

	/**
     * The number of elements to be created per storage service.
     */
    public Long getElementCount() {
		return elementCount;
    }

	/**
     * The number of elements to be created per storage service.
   	 * @param elementCount the element count
   	 */
    public void setElementCount( Long elementCount ) {
		this.elementCount = elementCount;
    }

    public MongoDbOnSanDataset withReplicationFactor( Long replicationFactor) {
		this.replicationFactor = replicationFactor;
        return this;
    }

	/**
     * The replication factor of the MongoDb dataset.
     */
    public Long getReplicationFactor() {
		return replicationFactor;
    }

	/**
     * The replication factor of the MongoDb dataset.
   	 * @param replicationFactor the replication factor
   	 */
    public void setReplicationFactor( Long replicationFactor ) {
		this.replicationFactor = replicationFactor;
    }

    public MongoDbOnSanDataset withSize( Long size) {
		this.size = size;
        return this;
    }

	/**
     * The size of the dataset.
     */
    public Long getSize() {
		return size;
    }

	/**
     * The size of the dataset.
   	 * @param size the dataset size
   	 */
    public void setSize( Long size ) {
		this.size = size;
    }

    public MongoDbOnSanDataset withStorageService( MongoDbOnSanDatasetStorageService storageService) {
		this.storageService = storageService;
        return this;
    }

	/**
     * Definition of the storage service.
     */
    public MongoDbOnSanDatasetStorageService getStorageService() {
		return storageService;
    }

	/**
     * Definition of the storage service.
   	 * @param storageService the storage service
   	 */
    public void setStorageService( MongoDbOnSanDatasetStorageService storageService ) {
		this.storageService = storageService;
    }

    /**
     * Copies all four fields from resourceB onto resourceA. storageService ends up as resourceB's
     * own instance, not a copy. A null resourceB leaves resourceA unchanged.
     */
    public static void copyFields(MongoDbOnSanDataset resourceA, MongoDbOnSanDataset resourceB) {
		if(resourceA == null) {
		    resourceA = new MongoDbOnSanDataset();
		}
        if (resourceA instanceof MongoDbOnSanDataset && resourceB instanceof MongoDbOnSanDataset) {
			final MongoDbOnSanDataset mongoDbOnSanDatasetA = resourceA;
			final MongoDbOnSanDataset mongoDbOnSanDatasetB = resourceB;
			mongoDbOnSanDatasetA.setElementCount(mongoDbOnSanDatasetB.getElementCount());
			mongoDbOnSanDatasetA.setReplicationFactor(mongoDbOnSanDatasetB.getReplicationFactor());
			mongoDbOnSanDatasetA.setSize(mongoDbOnSanDatasetB.getSize());
			MongoDbOnSanDatasetStorageService.copyFields(mongoDbOnSanDatasetA.getStorageService(), mongoDbOnSanDatasetB.getStorageService());
			// This replaces whatever the nested copy above wrote, so both datasets share one
			// storage service object.
			mongoDbOnSanDatasetA.setStorageService(mongoDbOnSanDatasetB.getStorageService());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MongoDbOnSanDataset mongoDbOnSanDataset1 = (MongoDbOnSanDataset) o;
        // All four fields take part in equality. Long values compare by value, not by identity.
        return Objects.equals( elementCount, mongoDbOnSanDataset1.elementCount ) &&
            Objects.equals( replicationFactor, mongoDbOnSanDataset1.replicationFactor ) &&
            Objects.equals( size, mongoDbOnSanDataset1.size ) &&
            Objects.equals( storageService, mongoDbOnSanDataset1.storageService );
    }



    @Override
    public int hashCode() {
        return Objects.hash( elementCount, replicationFactor, size, storageService );
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( "class MongoDbOnSanDataset {\n" );
        
        sb.append( "    elementCount: " ).append( toIndentedString( elementCount ) ).append( "\n" );
        sb.append( "    replicationFactor: " ).append( toIndentedString( replicationFactor ) ).append( "\n" );
        sb.append( "    size: " ).append( toIndentedString( size ) ).append( "\n" );
        sb.append( "    storageService: " ).append( toIndentedString( storageService ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Shifts every line after the first by four spaces so nested objects print indented; null
     * prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }



}
