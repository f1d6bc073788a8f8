/*
 * Links maintenance windows to resources, each identified by a numeric id and a type string, and
 * answers which links are in force for a resource. Creation either looks up the window by id
 * through MaintenanceWindowEntityManager or takes a window object directly, then saves and flushes
 * a new mapping. When the window is missing, creation returns an unsaved empty mapping rather than
 * null. The finders join each mapping to its window and filter or sort on the window's startTime
 * and endTime, compared against a caller-given timestamp or the current system time in
 * milliseconds. The isClusterUnderMaintenance checks reduce those time queries to a yes or no.
 */
package com.soltevo.dfm.entity.platform.maintenancewindow;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.delete.EntityDeleter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity manager for maintenance window to object mapping related operations.
 * 
 */
@Named
@RequestScoped
public class MaintenanceWindowObjectMappingEntityManager
{

   private static final SystemLogger LOG = SystemLogger.getLogger( MaintenanceWindowObjectMappingEntityManager.class );

   @Inject
   private Session session;

   @Inject
   private EntityDeleter entityDeleter;

   @Inject
   private MaintenanceWindowEntityManager maintenanceWinEntityManager;

   /**
    * Create a maintenance window object mapping for given maintenance window id,
    * resource id and resource type.
    */
   @Transactional
   public MaintenanceWindowObjectMapping createMaintenanceWindowObjectMapping( long maintenanceWindowId,
         long resourceId, String resourceType )
   {

      // Reuses the window manager's criteria lookup, which returns null for an unknown id; that is
      // the case handled just below.
      MaintenanceWindow maintenanceWindow = maintenanceWinEntityManager.findMaintenanceWindowById( maintenanceWindowId );

      // Abort if maintenance window is not found
      if ( maintenanceWindow == null )
      {
         LOG.debug( "Cannot create maintenance window object mapping. Maintenance window id {} is not found in DB.",
               maintenanceWindowId );
         // A fresh, unsaved mapping is returned instead of null, so callers cannot detect this
         // failure with a null check.
         return new MaintenanceWindowObjectMapping();
      }

      return createMaintenanceWindowObjectMapping( maintenanceWindow, resourceId, resourceType );

   }

   /**
    * Create a maintenance window object mapping for given maintenance window,
    * resource id and resource type.
    * 
    */
   @Transactional
   public MaintenanceWindowObjectMapping createMaintenanceWindowObjectMapping(
         MaintenanceWindow maintenanceWindow, long resourceId, String resourceType )
   {

      // The mapping is built before the null check so that both the failure path and the success
      // path return a non-null object.
      MaintenanceWindowObjectMapping mapping = new MaintenanceWindowObjectMapping();

      // Abort if maintenanceWindow is null
      if ( maintenanceWindow == null )
      {
         LOG.debug( "Cannot create maintenance window object mapping. Maintenance window is null." );
         return mapping;
      }

      mapping.setResourceId( resourceId );
      mapping.setResourceType( resourceType );

      // Setting the window object, not just an id, is what the later queries join through via the
      // "maintenanceWindow" attribute.
      mapping.setMaintenanceWindow( maintenanceWindow );

      session.save( mapping );
      // Flushing sends the insert immediately, so the mapping is written and any constraint error
      // surfaces before the method returns.
      session.flush();

      return mapping;
   }

   @Transactional
   public boolean deleteMaintenanceWindowObjectMapping( MaintenanceWindowObjectMapping mapping )
   {
      if ( mapping == null )
      {
         LOG
                  .debug( "Cannot delete maintenance window object mapping. Maintenance window object mapping is null." );
         return false;
      }

      entityDeleter.delete( mapping );

      return true;
   }

   @Transactional
   public boolean deleteMaintenanceWindowObjectMappingByid( long mappingId )
   {
      // Session.get returns null for an unknown id, which leads to the false result below instead
      // of an exception.
      MaintenanceWindowObjectMapping mapping = session
               .get( MaintenanceWindowObjectMapping.class, mappingId );

      if ( mapping == null )
      {
         LOG
                  .debug(
                        "Cannot delete maintenance window object mapping. Maintenance window object mapping not found in DB for mapping id {}.",
                        mappingId );
         return false;
      }

      entityDeleter.delete( mapping );

      return true;

   }

   @Transactional( readOnly = true )
   public MaintenanceWindowObjectMapping findMaintenanceWindowObjectMappingById( long id )
   {
      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery< MaintenanceWindowObjectMapping > cq = cb
               .createQuery( MaintenanceWindowObjectMapping.class );
      Root< MaintenanceWindowObjectMapping > root = cq.from( MaintenanceWindowObjectMapping.class );

      // No select is set; with a single root the query returns that root entity, giving the
      // matching mapping or null.
      cq.where( cb.equal( root.get( "id" ), id ) );

      return session.createQuery( cq ).uniqueResult();
   }

   /**
    * Finds all mappings whose maintenance window has not ended yet.
    */
   @Transactional( readOnly = true )
   public List< MaintenanceWindowObjectMapping > findAllActiveOrScheduleMaintenanceWindows()
   {
      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery< MaintenanceWindowObjectMapping > cq = cb
               .createQuery( MaintenanceWindowObjectMapping.class );
      Root< MaintenanceWindowObjectMapping > root = cq.from( MaintenanceWindowObjectMapping.class );

      // join
      Join< ?, ? > mwJoin = root.join( "maintenanceWindow" );

      // Keeps windows whose end is at or after now, which covers both running and future windows;
      // with now = 1000, windows 900–1200 and 1500–2000 match, while 500–999 does not.
      cq.where( cb.ge( mwJoin.< Long > get( "endTime" ), new Date().getTime() ) );

      List< MaintenanceWindowObjectMapping > list = session.createQuery( cq ).getResultList();

      return list;

   }

   /**
    * Finds the mappings for given resource id whose maintenance window has not ended yet.
    */
   @Transactional( readOnly = true )
   public List< MaintenanceWindowObjectMapping > findActiveOrScheduleMaintenanceWindowsByResource(
         long resourceId )
   {
      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery< MaintenanceWindowObjectMapping > cq = cb
               .createQuery( MaintenanceWindowObjectMapping.class );
      Root< MaintenanceWindowObjectMapping > root = cq.from( MaintenanceWindowObjectMapping.class );

      // join
      Join< ?, ? > mwJoin = root.join( "maintenanceWindow" );

      // Passing two predicates to where combines them with AND: the resource must match and its
      // window must not have ended.
      cq.where( cb.equal( root.< Long > get( "resourceId" ), resourceId ),
               cb.ge( mwJoin.< Long > get( "endTime" ), new Date().getTime() ) );

      List< MaintenanceWindowObjectMapping > list = session.createQuery( cq ).getResultList();

      return list;

   }

   // To query on current MW if any exists for an object
   @Transactional( readOnly = true )
   public List< MaintenanceWindowObjectMapping > findActiveMaintenanceWindowsForResource(
         long resourceId, long timestamp )
   {
      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery< MaintenanceWindowObjectMapping > cq = cb
               .createQuery( MaintenanceWindowObjectMapping.class );
      Root< MaintenanceWindowObjectMapping > root = cq.from( MaintenanceWindowObjectMapping.class );

      // join
      Join< ?, ? > mwJoin = root.join( "maintenanceWindow" );

      // Both bounds are inclusive; a window from 100 to 200 matches timestamps 100 through 200,
      // but not 99 or 201.
      cq.where( cb.equal( root.< Long > get( "resourceId" ), resourceId ),
               cb.le( mwJoin.< Long > get( "startTime" ), timestamp ),
               cb.ge( mwJoin.< Long > get( "endTime" ), timestamp ) );

      List< MaintenanceWindowObjectMapping > list = session.createQuery( cq ).getResultList();

      return list;
   }

   // Maintenance windows of the object that are active at the current time
   @Transactional( readOnly = true )
   public List< MaintenanceWindowObjectMapping > findActiveMaintenanceWindowsForResource(
         long resourceId )
   {
      // The current wall-clock time in epoch milliseconds is passed as the timestamp, so stored
      // window times are only comparable if they use that unit.
      return findActiveMaintenanceWindowsForResource( resourceId, new Date().getTime() );
   }

   // To query on all the mappings belong to a MW id
   @Transactional( readOnly = true )
   public List< MaintenanceWindowObjectMapping > findMaintenanceWindowMappingsByMwId( long mwId )
   {
      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery< MaintenanceWindowObjectMapping > cq = cb
               .createQuery( MaintenanceWindowObjectMapping.class );
      Root< MaintenanceWindowObjectMapping > root = cq.from( MaintenanceWindowObjectMapping.class );

      // join
      Join< ?, ? > mwJoin = root.join( "maintenanceWindow" );

      // Filters on the joined window's id rather than a mapping column, returning every resource
      // linked to that window.
      cq.where( cb.equal( mwJoin.< Long > get( "id" ), mwId ) );

      List< MaintenanceWindowObjectMapping > list = session.createQuery( cq ).getResultList();

      return list;
   }

   /*
    * To query all MaintenanceWindowObjectMappings for object(based on resourceId)
    * Order by endTime in Desc order.
    */
   @Transactional( readOnly = true )
   public List< MaintenanceWindowObjectMapping > findMaintenanceWindowMappingsByResourceIdOrderedByEndTimeDesc(
         long resourceId )
   {
      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery< MaintenanceWindowObjectMapping > cq = cb
               .createQuery( MaintenanceWindowObjectMapping.class );
      Root< MaintenanceWindowObjectMapping > root = cq.from( MaintenanceWindowObjectMapping.class );

      // join
      Join< ?, ? > mwJoin = root.join( "maintenanceWindow" );

      // Only resourceId is filtered here; past, current and future windows are all returned.
      cq.where( cb.equal( root.< Long > get( "resourceId" ), resourceId ) );

      // Sorting by the window's endTime descending puts the latest-ending window first; the join
      // exists only to make this ordering possible.
      cq.orderBy( cb.desc( mwJoin.< Long > get( "endTime" ) ) );

      List< MaintenanceWindowObjectMapping > list = session.createQuery( cq ).getResultList();

      return list;
   }

   @Transactional( readOnly = true )
   public boolean isClusterUnderMaintenance( long resourceId )
   {
      List< MaintenanceWindowObjectMapping > mappings = findActiveMaintenanceWindowsForResource( resourceId );
      // True when at least one window covers the current time; the resource type is not checked,
      // so any resource id gives a result.
      return ( !mappings.isEmpty() );
   }
   
   @Transactional( readOnly = true )
   public boolean isClusterUnderMaintenance( long resourceId, long timestamp )
   {
      // Same check as above, but at the caller's timestamp, which allows asking about a past or
      // future moment.
      List< MaintenanceWindowObjectMapping > mappings = findActiveMaintenanceWindowsForResource( resourceId, timestamp );
      return ( !mappings.isEmpty() );
   }

}
