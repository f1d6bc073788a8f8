/*
 * Carries application-wide statistics: per-component entries, IOPS, latency, snapshot and space
 * figures, and two Boolean flags, each mapped to a JSON key through Gson annotations. Values
 * arrive through fluent with-methods, setters or addComponentsItem. The get...Field methods name
 * which Java fields may be read, posted or patched; components and both flags are readable only.
 * copyFields makes one instance take another's values, copying the components list into a new
 * ArrayList but sharing every nested object. equals, hashCode and toString all walk the same seven
 * fields in declaration order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The statistics of the application.
 */
public class ApplicationStatistics implements Serializable {
    /**
     * Static, non-final reference to this class's own Class object.
     */
    static public Class naSchema = ApplicationStatistics.class ; 
    @Expose
    @SerializedName("components")
    private List < ApplicationStatisticsComponents > components;
    @Expose
    @SerializedName("iops")
    private ApplicationStatisticsIops1 iops;
    @Expose
    @SerializedName("latency")
    private ApplicationStatisticsLatency1 latency;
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
    private ApplicationStatisticsSpace1 space;
    @Expose
    @SerializedName("statistics_incomplete")
    private Boolean statisticsIncomplete;

    /**
     * Builds a new list on each call, holding Java field names rather than the snake_case JSON
     * keys.
     */
    protected List < String > getGettableField(){
        ArrayList < String > gettableFields = new ArrayList < > ();
        gettableFields.add( "components" );
        gettableFields.add( "iops" );
        gettableFields.add( "latency" );
        gettableFields.add( "sharedStoragePool" );
        gettableFields.add( "snapshot" );
        gettableFields.add( "space" );
        gettableFields.add( "statisticsIncomplete" );
        return gettableFields;
    }

    /**
     * Only the four nested statistic objects appear; components, sharedStoragePool and
     * statisticsIncomplete are absent from both the postable and the patchable lists.
     */
    protected List < String > getPostableField(){
        ArrayList < String > postableFields = new ArrayList < > ();
        postableFields.add( "iops" );
        postableFields.add( "latency" );
        postableFields.add( "snapshot" );
        postableFields.add( "space" );
        return postableFields;
    }

    protected List < String > getPatchableField(){
        ArrayList < String > patchableFields = new ArrayList < > ();
        patchableFields.add( "iops" );
        patchableFields.add( "latency" );
        patchableFields.add( "snapshot" );
        patchableFields.add( "space" );
        return patchableFields;
    }

    public ApplicationStatistics(){}
    
    /**
     * Creates the list on first use, so a null components becomes a one-element list. Otherwise it
     * appends to whatever list is held, including one passed in through withComponents or
     * setComponents, and the caller who supplied that list sees it grow.
     */
    public ApplicationStatistics addComponentsItem(
            ApplicationStatisticsComponents componentsItem){
        if( this.components == null ){
            this.components = new ArrayList < > ();
        }
        this.components.add( componentsItem );
        return this;
    }

    /**
     * Stores the given list as is, without copying it; later addComponentsItem calls append to
     * this same list.
     */
    public ApplicationStatistics withComponents(
            List < ApplicationStatisticsComponents > components){
        this.components = components;
        return this;
    }
    
    /**
     * An array of component applications, belonging to a composite application.<br/>
     */
    public List < ApplicationStatisticsComponents > getComponents(){
        return components;
    }

    /**
     * An array of component applications, belonging to a composite application.<br/>
     */
    public void setComponents(List < ApplicationStatisticsComponents > components){
        this.components = components;
    }
    
    public ApplicationStatistics withIops(ApplicationStatisticsIops1 iops){
        this.iops = iops;
        return this;
    }
    
    public ApplicationStatisticsIops1 getIops(){
        return iops;
    }

    public void setIops(ApplicationStatisticsIops1 iops){
        this.iops = iops;
    }
    
    public ApplicationStatistics withLatency(ApplicationStatisticsLatency1 latency){
        this.latency = latency;
        return this;
    }
    
    public ApplicationStatisticsLatency1 getLatency(){
        return latency;
    }

    public void setLatency(ApplicationStatisticsLatency1 latency){
        this.latency = latency;
    }
    
    public ApplicationStatistics withSharedStoragePool(Boolean sharedStoragePool){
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
    
    public ApplicationStatistics withSnapshot(ApplicationStatisticsSnapshot snapshot){
        this.snapshot = snapshot;
        return this;
    }
    
    public ApplicationStatisticsSnapshot getSnapshot(){
        return snapshot;
    }

    public void setSnapshot(ApplicationStatisticsSnapshot snapshot){
        this.snapshot = snapshot;
    }
    
    public ApplicationStatistics withSpace(ApplicationStatisticsSpace1 space){
        this.space = space;
        return this;
    }
    
    public ApplicationStatisticsSpace1 getSpace(){
        return space;
    }

    public void setSpace(ApplicationStatisticsSpace1 space){
        this.space = space;
    }
    
    public ApplicationStatistics withStatisticsIncomplete(Boolean statisticsIncomplete){
        this.statisticsIncomplete = statisticsIncomplete;
        return this;
    }
    
    /**
     * Set to true if the statistics from one or more of the components were obtained from cache.<br/>
     */
    public Boolean isStatisticsIncomplete(){
        return statisticsIncomplete;
    }

    /**
     * Set to true if the statistics from one or more of the components were obtained from cache.<br/>
     */
    public void setStatisticsIncomplete(Boolean statisticsIncomplete){
        this.statisticsIncomplete = statisticsIncomplete;
    }

    /**
     * Makes resourceA take resourceB's values; with a null resourceB nothing is copied, since
     * instanceof is false for null.
     */
    public static void copyFields( ApplicationStatistics resourceA, ApplicationStatistics resourceB ){
        if( resourceA == null ){
            resourceA = new ApplicationStatistics();
        }
        if( resourceA instanceof  ApplicationStatistics && resourceB instanceof ApplicationStatistics ){
            ApplicationStatistics applicationStatisticsA = resourceA;
            ApplicationStatistics applicationStatisticsB  = resourceB;
            // Copies the list into a new ArrayList, so adding or removing entries on A leaves B's
            // list alone, while the elements themselves stay shared; a null list stays null.
            applicationStatisticsA.setComponents( applicationStatisticsB.getComponents() != null
                ? new ArrayList <>( applicationStatisticsB.getComponents() )
                : null );
            // The nested copy runs first, then A's field is pointed at B's object, so A and B
            // share the same iops instance afterwards; latency, snapshot and space follow the same
            // two steps.
            ApplicationStatisticsIops1.copyFields( applicationStatisticsA.getIops(), applicationStatisticsB.getIops());
            applicationStatisticsA.setIops( applicationStatisticsB.getIops() );
            ApplicationStatisticsLatency1.copyFields( applicationStatisticsA.getLatency(), applicationStatisticsB.getLatency());
            applicationStatisticsA.setLatency( applicationStatisticsB.getLatency() );
            // Boolean flags are copied by reference, and a null in B clears the flag in A.
            applicationStatisticsA.setSharedStoragePool( applicationStatisticsB.isSharedStoragePool() );
            ApplicationStatisticsSnapshot.copyFields( applicationStatisticsA.getSnapshot(), applicationStatisticsB.getSnapshot());
            applicationStatisticsA.setSnapshot( applicationStatisticsB.getSnapshot() );
            ApplicationStatisticsSpace1.copyFields( applicationStatisticsA.getSpace(), applicationStatisticsB.getSpace());
            applicationStatisticsA.setSpace( applicationStatisticsB.getSpace() );
            applicationStatisticsA.setStatisticsIncomplete( applicationStatisticsB.isStatisticsIncomplete() );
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
        ApplicationStatistics applicationStatistics1 = ( ApplicationStatistics ) o;
        // components is compared with List.equals, so two instances match only when their entries
        // are equal and in the same order.
        return
            Objects.equals( this.components,
                applicationStatistics1.components ) &&
            Objects.equals( this.iops,
                applicationStatistics1.iops ) &&
            Objects.equals( this.latency,
                applicationStatistics1.latency ) &&
            Objects.equals( this.sharedStoragePool,
                applicationStatistics1.sharedStoragePool ) &&
            Objects.equals( this.snapshot,
                applicationStatistics1.snapshot ) &&
            Objects.equals( this.space,
                applicationStatistics1.space ) &&
            Objects.equals( this.statisticsIncomplete,
                applicationStatistics1.statisticsIncomplete );
    }

    @Override
    public int hashCode(){
        // Hashes the same seven fields that equals compares, in the same order.
        return
            Objects.hash( components, iops, latency, sharedStoragePool, snapshot, space, statisticsIncomplete );
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append( "class ApplicationStatistics {\n" );

        // Each value passes through toIndentedString, so the later lines of a multi-line child
        // start four spaces further in than the field label.
        sb.append( "    components: " ).append( toIndentedString( components ) ).append( "\n" );
        sb.append( "    iops: " ).append( toIndentedString( iops ) ).append( "\n" );
        sb.append( "    latency: " ).append( toIndentedString( latency ) ).append( "\n" );
        sb.append( "    sharedStoragePool: " ).append( toIndentedString( sharedStoragePool ) ).append( "\n" );
        sb.append( "    snapshot: " ).append( toIndentedString( snapshot ) ).append( "\n" );
        sb.append( "    space: " ).append( toIndentedString( space ) ).append( "\n" );
        sb.append( "    statisticsIncomplete: " ).append( toIndentedString( statisticsIncomplete ) ).append(
            "\n" );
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
        // Example: "x\ny" becomes "x\n    y"; the first line gets no extra indent because the
        // caller has already placed it after the field label.
        return o.toString().replace( "\n", "\n    " );
    }
}
