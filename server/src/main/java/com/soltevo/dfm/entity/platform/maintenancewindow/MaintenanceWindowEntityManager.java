/*
 * Creates, loads, updates and deletes MaintenanceWindow rows through an injected Hibernate
 * Session, with each public method in its own Spring transaction. Creation saves and flushes at
 * once, so the insert reaches the database before the window is returned. Deletion is handed to
 * EntityDeleter, either for a window the caller already holds or for one first loaded by id. The
 * id-based mutators report a missing row with a debug log and either a false result or a plain
 * return.
 */
package com.soltevo.dfm.entity.platform.maintenancewindow;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.delete.EntityDeleter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity manager for maintenance window related operations.
 * 
 */
@Named
@RequestScoped
public class MaintenanceWindowEntityManager
{
   private static final SystemLogger LOG = SystemLogger.getLogger( MaintenanceWindowEntityManager.class );

   @Inject
   private Session session;

   @Inject
   private EntityDeleter entityDeleter;

   @Transactional
   public MaintenanceWindow createMaintenanceWindow( final long startTime, final long endTime )
   {
      // Start and end times are stored exactly as passed; nothing here compares them or converts
      // their unit.
      MaintenanceWindow window = new MaintenanceWindow().withStartTime( startTime ).withEndTime( endTime );
      session.save( window );
      // Flushing forces the insert now, so constraint errors surface inside this call rather than
      // later at commit.
      session.flush();
      return window;
   }

   @Transactional
   public boolean deleteMaintenanceWindow( MaintenanceWindow maintenanceWindow )
   {
      // A null argument yields false instead of an exception, so callers can branch on the result.
      if ( maintenanceWindow == null )
      {
         LOG.debug( "Cannot delete maintenance window. Maintenance window is null." );
         return false;
      }

      entityDeleter.delete( maintenanceWindow );
      
      return true;
   }
   
   @Transactional
   public boolean deleteMaintenanceWindowById( long windowId )
   {
      // Session.get returns null when no row has this id, which the next branch turns into a false
      // result.
      MaintenanceWindow maintenanceWindow = session.get( MaintenanceWindow.class, windowId );
      
      if ( maintenanceWindow == null )
      {
         LOG.debug( "Cannot delete maintenance window for id {}. Maintenance window id is not found in DB.", windowId );
         return false;
      }
      
      entityDeleter.delete( maintenanceWindow );
      
      return true;
   }

   @Transactional
   public void updateMaintenanceWindow( long windowId, long startTime, long endTime )
   {
      // An unknown id makes this method do nothing beyond the debug log; the caller receives no
      // result to detect it.
      MaintenanceWindow maintenanceWindow = session.get( MaintenanceWindow.class, windowId );
      
      if ( maintenanceWindow == null )
      {
         LOG.debug( "Cannot update maintenance window for id {}. Maintenance window id is not found in DB.", windowId );
         return;
      }
      
      maintenanceWindow.setStartTime( startTime );
      maintenanceWindow.setEndTime( endTime );
      
      session.update( maintenanceWindow );
   }

   @Transactional( readOnly = true )
   public MaintenanceWindow findMaintenanceWindowById( long id )
   {
      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery< MaintenanceWindow > cq = cb.createQuery(MaintenanceWindow.class);
      Root< MaintenanceWindow > root = cq.from(MaintenanceWindow.class);
      
      // Matches on the "id" attribute; uniqueResult gives null when no row matches and throws if
      // more than one does.
      cq.select( root ).where( cb.equal( root.get( "id" ), id ) );
      
      return session.createQuery( cq ).uniqueResult();
   }



}
