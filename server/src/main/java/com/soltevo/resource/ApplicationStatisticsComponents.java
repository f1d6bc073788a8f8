/*
 * Holds the statistics of one component application: IOPS, latency, snapshot, space and
 * storage-service objects plus a name, a uuid and two Boolean flags, each mapped to a JSON key
 * through Gson annotations. Fluent with-methods or setters fill the fields. The get...Field
 * methods name which Java fields may be read, posted or patched; name, uuid and both flags are
 * readable only. copyFields makes one instance take another's values, calling each nested type's
 * copyFields and then sharing the nested object itself. equals, hashCode and toString all cover
 * the same nine fields in declaration order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The statistics of the component application.
 */
public class ApplicationStatisticsComponents implements Serializable {
    /**
     * Static, non-final reference to this class's own Class object.
     */
    static public Class naSchema = ApplicationStatisticsComponents.class ; 
    /**
     * iops, latency and space use ApplicationStatisticsIops, ApplicationStatisticsLatency and
     * ApplicationStatisticsSpace, not the ...1 types that ApplicationStatistics declares, while
     * snapshot uses the same ApplicationStatisticsSnapshot type as the parent.
     */
    @Expose
    @SerializedName("iops")
    private ApplicationStatisticsIops iops;
    @Expose
    @SerializedName("latency")
    private ApplicationStatisticsLatency latency;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Boolean objects rather than primitives, so null marks a flag that was never set.
     */
    @Expose
    @SerializedName("shared_storage_pool")
    private Boolean sharedStoragePool;
    @Expose
    @SerializedName("snapshot")
    private ApplicationStatisticsSnapshot snapshot;
    @Expose
    @SerializedName("space")
    private ApplicationStatisticsSpace space;
    @Expose
    @SerializedName("statistics_incomplete")
    private Boolean statisticsIncomplete;
    /**
     * Exists only at component level; ApplicationStatistics has no storage_service key.
     */
    @Expose
    @SerializedName("storage_service")
    private ApplicationStatisticsStorageService storageService;
    /**
     * Stored exactly as given; no format check is made here.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * Nine names, one per field, built freshly on each call so callers may change the list.
     */
    protected List < String > getGettableField(){
        ArrayList < String > gettableFields = new ArrayList < > ();
        gettableFields.add( "iops" );
        gettableFields.add( "latency" );
        gettableFields.add( "name" );
        gettableFields.add( "sharedStoragePool" );
        gettableFields.add( "snapshot" );
        gettableFields.add( "space" );
        gettableFields.add( "statisticsIncomplete" );
        gettableFields.add( "storageService" );
        gettableFields.add( "uuid" );
        return gettableFields;
    }

    /**
     * Lists the five nested objects; name, uuid, sharedStoragePool and statisticsIncomplete are
     * not listed, so these lists treat them as read-only.
     */
    protected List < String > getPostableField(){
        ArrayList < String > postableFields = new ArrayList < > ();
        postableFields.add( "iops" );
        postableFields.add( "latency" );
        postableFields.add( "snapshot" );
        postableFields.add( "space" );
        postableFields.add( "storageService" );
        return postableFields;
    }

    /**
     * Holds the same five entries as getPostableField; each method builds its own list, so
     * changing one list leaves the other untouched.
     */
    protected List < String > getPatchableField(){
        ArrayList < String > patchableFields = new ArrayList < > ();
        patchableFields.add( "iops" );
        patchableFields.add( "latency" );
        patchableFields.add( "snapshot" );
        patchableFields.add( "space" );
        patchableFields.add( "storageService" );
        return patchableFields;
    }

    public ApplicationStatisticsComponents(){}
    
    /**
     * Chainable: each with-method sets one field and returns this, e.g. new
     * ApplicationStatisticsComponents().withName(n).withUuid(u).
     */
    public ApplicationStatisticsComponents withIops(ApplicationStatisticsIops iops){
        this.iops = iops;
        return this;
    }
    
    public ApplicationStatisticsIops getIops(){
        return iops;
    }

    public void setIops(ApplicationStatisticsIops iops){
        this.iops = iops;
    }
    
    public ApplicationStatisticsComponents withLatency(ApplicationStatisticsLatency latency){
        this.latency = latency;
        return this;
    }
    
    public ApplicationStatisticsLatency getLatency(){
        return latency;
    }

    public void setLatency(ApplicationStatisticsLatency latency){
        this.latency = latency;
    }
    
    public ApplicationStatisticsComponents withName(String name){
        this.name = name;
        return this;
    }
    
    /**
     * The name of the component application.<br/>
     */
    public String getName(){
        return name;
    }

    /**
     * The name of the component application.<br/>
     */
    public void setName(String name){
        this.name = name;
    }
    
    public ApplicationStatisticsComponents withSharedStoragePool(Boolean sharedStoragePool){
        this.sharedStoragePool = sharedStoragePool;
        return this;
    }
    
    /**
     * Specifies whether or not to acquire statistics on a per component basis.<br/>
     */
    public Boolean isSharedStoragePool(){
        // Returns the boxed value; unboxing it into a boolean while it is null throws
        // NullPointerException.
        return sharedStoragePool;
    }

    /**
     * Specifies whether or not to acquire statistics on a per component basis.<br/>
     */
    public void setSharedStoragePool(Boolean sharedStoragePool){
        this.sharedStoragePool = sharedStoragePool;
    }
    
    public ApplicationStatisticsComponents withSnapshot(ApplicationStatisticsSnapshot snapshot){
        this.snapshot = snapshot;
        return this;
    }
    
    public ApplicationStatisticsSnapshot getSnapshot(){
        return snapshot;
    }

    public void setSnapshot(ApplicationStatisticsSnapshot snapshot){
        this.snapshot = snapshot;
    }
    
    public ApplicationStatisticsComponents withSpace(ApplicationStatisticsSpace space){
        this.space = space;
        return this;
    }
    
    public ApplicationStatisticsSpace getSpace(){
        return space;
    }

    public void setSpace(ApplicationStatisticsSpace space){
        this.space = space;
    }
    
    public ApplicationStatisticsComponents withStatisticsIncomplete(Boolean statisticsIncomplete){
        this.statisticsIncomplete = statisticsIncomplete;
        return this;
    }
    
    /**
     * Set to true if the statistics from one or more of the components were obtained from cache.<br/>
     */
    public Boolean isStatisticsIncomplete(){
        // Same boxed-null rule as isSharedStoragePool: null means the flag was never set.
        return statisticsIncomplete;
    }

    /**
     * Set to true if the statistics from one or more of the components were obtained from cache.<br/>
     */
    public void setStatisticsIncomplete(Boolean statisticsIncomplete){
        this.statisticsIncomplete = statisticsIncomplete;
    }
    
    public ApplicationStatisticsComponents withStorageService(
            ApplicationStatisticsStorageService storageService){
        this.storageService = storageService;
        return this;
    }
    
    /**
     * Storage service of the component application.<br/>
     */
    public ApplicationStatisticsStorageService getStorageService(){
        return storageService;
    }

    /**
     * Storage service of the component application.<br/>
     */
    public void setStorageService(ApplicationStatisticsStorageService storageService){
        this.storageService = storageService;
    }
    
    public ApplicationStatisticsComponents withUuid(String uuid){
        this.uuid = uuid;
        return this;
    }
    
    /**
     * The unique identifier of the component application.<br/>
     */
    public String getUuid(){
        return uuid;
    }

    /**
     * The unique identifier of the component application.<br/>
     */
    public void setUuid(String uuid){
        this.uuid = uuid;
    }

    /**
     * Makes resourceA take every field of resourceB; with a null resourceB, instanceof is false
     * and nothing happens.
     */
    public static void copyFields( ApplicationStatisticsComponents resourceA, ApplicationStatisticsComponents resourceB ){
        if( resourceA == null ){
            resourceA = new ApplicationStatisticsComponents();
        }
        if( resourceA instanceof  ApplicationStatisticsComponents && resourceB instanceof ApplicationStatisticsComponents ){
            ApplicationStatisticsComponents applicationStatisticsComponentsA = resourceA;
            ApplicationStatisticsComponents applicationStatisticsComponentsB  = resourceB;
            // Each nested field is handled in two steps: first the nested type's copyFields, then
            // the setter that points A at B's object, leaving both instances sharing it.
            ApplicationStatisticsIops.copyFields( applicationStatisticsComponentsA.getIops(), applicationStatisticsComponentsB.getIops());
            applicationStatisticsComponentsA.setIops( applicationStatisticsComponentsB.getIops() );
            ApplicationStatisticsLatency.copyFields( applicationStatisticsComponentsA.getLatency(), applicationStatisticsComponentsB.getLatency());
            applicationStatisticsComponentsA.setLatency( applicationStatisticsComponentsB.getLatency() );
            // Strings and Booleans are plain reference copies, so a null in B clears A's value.
            applicationStatisticsComponentsA.setName( applicationStatisticsComponentsB.getName() );
            applicationStatisticsComponentsA.setSharedStoragePool( applicationStatisticsComponentsB.isSharedStoragePool() );
            ApplicationStatisticsSnapshot.copyFields( applicationStatisticsComponentsA.getSnapshot(), applicationStatisticsComponentsB.getSnapshot());
            applicationStatisticsComponentsA.setSnapshot( applicationStatisticsComponentsB.getSnapshot() );
            ApplicationStatisticsSpace.copyFields( applicationStatisticsComponentsA.getSpace(), applicationStatisticsComponentsB.getSpace());
            applicationStatisticsComponentsA.setSpace( applicationStatisticsComponentsB.getSpace() );
            applicationStatisticsComponentsA.setStatisticsIncomplete( applicationStatisticsComponentsB.isStatisticsIncomplete() );
            // storageService follows the same two steps, so A ends up holding B's
            // ApplicationStatisticsStorageService instance.
            ApplicationStatisticsStorageService.copyFields( applicationStatisticsComponentsA.getStorageService(), applicationStatisticsComponentsB.getStorageService());
            applicationStatisticsComponentsA.setStorageService( applicationStatisticsComponentsB.getStorageService() );
            applicationStatisticsComponentsA.setUuid( applicationStatisticsComponentsB.getUuid() );
        }
    }

    @Override
    public boolean equals( Object o ){
        if( this == o ){
            return true;
        }
        // Uses getClass, so subclass instances never compare equal to this class.
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        ApplicationStatisticsComponents applicationStatisticsComponents1 = ( ApplicationStatisticsComponents ) o;
        // Stops at the first differing field, checking fields in declaration order.
        return
            Objects.equals( this.iops,
                applicationStatisticsComponents1.iops ) &&
            Objects.equals( this.latency,
                applicationStatisticsComponents1.latency ) &&
            Objects.equals( this.name,
                applicationStatisticsComponents1.name ) &&
            Objects.equals( this.sharedStoragePool,
                applicationStatisticsComponents1.sharedStoragePool ) &&
            Objects.equals( this.snapshot,
                applicationStatisticsComponents1.snapshot ) &&
            Objects.equals( this.space,
                applicationStatisticsComponents1.space ) &&
            Objects.equals( this.statisticsIncomplete,
                applicationStatisticsComponents1.statisticsIncomplete ) &&
            Objects.equals( this.storageService,
                applicationStatisticsComponents1.storageService ) &&
            Objects.equals( this.uuid,
                applicationStatisticsComponents1.uuid );
    }

    @Override
    public int hashCode(){
        // Hashes the same nine fields that equals compares, so equal objects get equal hash codes.
        return
            Objects.hash( iops, latency, name, sharedStoragePool, snapshot, space, statisticsIncomplete, storageService, uuid );
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        // Starts with the class name; each field then follows on its own line indented four
        // spaces, and the text ends with a closing brace and no trailing newline.
        sb.append( "class ApplicationStatisticsComponents {\n" );

        sb.append( "    iops: " ).append( toIndentedString( iops ) ).append( "\n" );
        sb.append( "    latency: " ).append( toIndentedString( latency ) ).append( "\n" );
        sb.append( "    name: " ).append( toIndentedString( name ) ).append( "\n" );
        sb.append( "    sharedStoragePool: " ).append( toIndentedString( sharedStoragePool ) ).append( "\n" );
        sb.append( "    snapshot: " ).append( toIndentedString( snapshot ) ).append( "\n" );
        sb.append( "    space: " ).append( toIndentedString( space ) ).append( "\n" );
        sb.append( "    statisticsIncomplete: " ).append( toIndentedString( statisticsIncomplete ) ).append(
            "\n" );
        sb.append( "    storageService: " ).append( toIndentedString( storageService ) ).append( "\n" );
        sb.append( "    uuid: " ).append( toIndentedString( uuid ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o){
        if( o == null ){
            return "null";
        }
        // Example: a child printing "p\nq" comes back as "p\n    q", keeping its second line
        // aligned under this object's field lines.
        return o.toString().replace( "\n", "\n    " );
    }
}
