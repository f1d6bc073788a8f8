/*
 * Holds the request body for restoring an application from a snapshot: a self link, an application
 * reference and the snapshot uuid, each mapped to a JSON key through Gson annotations. Fluent
 * with-methods and plain setters fill the fields. The three get...Field methods list, by Java
 * field name, which fields may be read, sent on create and sent on update; links is readable only.
 * copyFields overwrites one instance's fields from another, equals and hashCode compare the same
 * three fields, and toString indents nested child output.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationSnapshotRestore implements Serializable {
    /**
     * Static, non-final reference to this class's own Class object.
     */
    static public Class naSchema = ApplicationSnapshotRestore.class ; 
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    @Expose
    @SerializedName("application")
    private ApplicationSnapshotRestoreApplication application;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * Builds a fresh list on every call, so callers may change it freely; the entries are Java
     * field names, not JSON keys.
     */
    protected List < String > getGettableField(){
        ArrayList < String > gettableFields = new ArrayList < > ();
        gettableFields.add( "links" );
        gettableFields.add( "application" );
        gettableFields.add( "uuid" );
        return gettableFields;
    }

    /**
     * links is left out of the postable and patchable lists, so only application and uuid count as
     * writable.
     */
    protected List < String > getPostableField(){
        ArrayList < String > postableFields = new ArrayList < > ();
        postableFields.add( "application" );
        postableFields.add( "uuid" );
        return postableFields;
    }

    protected List < String > getPatchableField(){
        ArrayList < String > patchableFields = new ArrayList < > ();
        patchableFields.add( "application" );
        patchableFields.add( "uuid" );
        return patchableFields;
    }

    public ApplicationSnapshotRestore(){}
    
    /**
     * Returns this so calls chain, e.g. new
     * ApplicationSnapshotRestore().withUuid(u).withApplication(a).
     */
    public ApplicationSnapshotRestore withLinks(SelfLink links){
        this.links = links;
        return this;
    }
    
    /**
     * Gets the links
     */
    public SelfLink getLinks(){
        return links;
    }

    /**
     * Sets the links
     */
    public void setLinks(SelfLink links){
        this.links = links;
    }
    
    public ApplicationSnapshotRestore withApplication(ApplicationSnapshotRestoreApplication application){
        this.application = application;
        return this;
    }
    
    public ApplicationSnapshotRestoreApplication getApplication(){
        return application;
    }

    public void setApplication(ApplicationSnapshotRestoreApplication application){
        this.application = application;
    }
    
    public ApplicationSnapshotRestore withUuid(String uuid){
        this.uuid = uuid;
        return this;
    }
    
    /**
     * The unique identifier of the snapshot to be restored.<br/>
     */
    public String getUuid(){
        return uuid;
    }

    /**
     * The unique identifier of the snapshot to be restored.<br/>
     */
    public void setUuid(String uuid){
        this.uuid = uuid;
    }

    /**
     * Makes resourceA take resourceB's values; with a null resourceB the instanceof test fails and
     * nothing is copied.
     */
    public static void copyFields( ApplicationSnapshotRestore resourceA, ApplicationSnapshotRestore resourceB ){
        if( resourceA == null ){
            resourceA = new ApplicationSnapshotRestore();
        }
        if( resourceA instanceof  ApplicationSnapshotRestore && resourceB instanceof ApplicationSnapshotRestore ){
            ApplicationSnapshotRestore applicationSnapshotRestoreA = resourceA;
            ApplicationSnapshotRestore applicationSnapshotRestoreB  = resourceB;
            // The nested copy runs first, then the setter replaces A's links with B's object, so
            // afterwards both instances hold the same SelfLink reference; application follows the
            // same two steps.
            SelfLink.copyFields( applicationSnapshotRestoreA.getLinks(), applicationSnapshotRestoreB.getLinks());
            applicationSnapshotRestoreA.setLinks( applicationSnapshotRestoreB.getLinks() );
            ApplicationSnapshotRestoreApplication.copyFields( applicationSnapshotRestoreA.getApplication(), applicationSnapshotRestoreB.getApplication());
            applicationSnapshotRestoreA.setApplication( applicationSnapshotRestoreB.getApplication() );
            // The uuid string is copied by reference, so a null in B clears A's uuid.
            applicationSnapshotRestoreA.setUuid( applicationSnapshotRestoreB.getUuid() );
        }
    }

    @Override
    public boolean equals( Object o ){
        if( this == o ){
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to one
        // of this class.
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        ApplicationSnapshotRestore applicationSnapshotRestore1 = ( ApplicationSnapshotRestore ) o;
        return
            Objects.equals( this.links,
                applicationSnapshotRestore1.links ) &&
            Objects.equals( this.application,
                applicationSnapshotRestore1.application ) &&
            Objects.equals( this.uuid,
                applicationSnapshotRestore1.uuid );
    }

    @Override
    public int hashCode(){
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash( links, application, uuid );
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append( "class ApplicationSnapshotRestore {\n" );

        sb.append( "    links: " ).append( toIndentedString( links ) ).append( "\n" );
        sb.append( "    application: " ).append( toIndentedString( application ) ).append( "\n" );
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
        // For a child whose toString gives "a\nb", this returns "a\n    b", so the child's later
        // lines sit under the parent's field indentation.
        return o.toString().replace( "\n", "\n    " );
    }
}
