/*
 * Inserts the four default protection service workflows into ServiceWorkflow. Each
 * ServiceWorkflowData is built by chaining setters for type, a fixed UUID and a description.
 * migrate reserves an id block sized to the array, then writes one row per workflow. Each row's
 * resource key combines the SERVICE_WORKFLOW type, the product UUID as domain and the workflow
 * UUID as a property, and its health status is 0.
 */
package com.soltevo.dfm.migrations.versions.version1;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

class DefaultServiceWorkflowsStep implements MigrationStep {

   /**
    * One entry has type mirror and three have type vault; the vault entries differ, per their
    * descriptions, in whether deduplication and compression are enabled on the destination. Each
    * UUID is a fixed literal, stored both in the uuid column and inside the resource key, so a
    * workflow's key depends only on the product UUID and this literal.
    */
   private static final ServiceWorkflowData[] DEFAULT_SERVICE_WORKFLOWS = {
      new ServiceWorkflowData("SnapMirror Destination")
         .withType("mirror")
         .withUuid("d22126c0-e8b4-4eab-a2ef-d7243effe630")
         .withDescription("This workflow provisions a SnapMirror destination volume by selecting an aggregate with the appropriate free space and thresholds from the available resource groups. When deduplication, compression, or both are enabled on the source, the data sent for replication over the network remains compressed, deduplicated, or both; therefore, the savings are inherited at the destination."),
      new ServiceWorkflowData("SnapVault Destination")
         .withType("vault")
         .withUuid("8b365bc9-ff91-4f34-897b-e60d98c2c9c8")
         .withDescription("This workflow provisions the SnapVault destination volume by selecting an aggregate with the appropriate free space and thresholds from the available resource groups. No deduplication or compression is enabled on the SnapVault destination. When deduplication, compression, or both are enabled on the source, the data sent for replication over the network remains compressed, deduplicated, or both; therefore, the savings are inherited at the destination. This workflow is recommended when deduplication or compression is enabled on the primary volume."),
      new ServiceWorkflowData("SnapVault Destination with Deduplication")
         .withType("vault")
         .withUuid("44612b16-e063-480e-a738-dbd43509be21")
         .withDescription("This workflow provisions the SnapVault destination volume by selecting an aggregate with the appropriate free space and thresholds from the available resource groups. On the SnapVault destination, deduplication is enabled, and compression is disabled. When deduplication, compression, or both are enabled on the source, the data sent for replication over the network remains compressed, deduplicated, or both; therefore, the savings are inherited at the destination. This workflow is recommended when deduplication is disabled on the primary volume."),
      new ServiceWorkflowData("SnapVault Destination with Deduplication and Compression")
         .withType("vault")
         .withUuid("94315d16-721c-4a88-af69-32424e2db32b")
         .withDescription("This workflow provisions the SnapVault destination volume by selecting from the available resource groups an aggregate with the appropriate free space and thresholds. Deduplication and compression are enabled on the SnapVault destination. WARNING: Enabling compression on a secondary volume is strongly discouraged because storage efficiency on the source volume is not preserved during replication, and an offline storage efficiency scanner must be run for compression and deduplication to achieve storage savings. Additional compression on the destination uses more resources. In environments where much dense data exists on the source, such as virtualized environments employing file clones, data inflation during a transfer might cause failed backups due to lack of space on the secondary volume.")};

   @Inject
   private JDBCTemplate jdbcTemplate;

   @Inject
   private IdentityManager idSequenceManager;

   @Override
   public void migrate() {
      // One id is reserved per workflow, so the block grows with the array.
      IdentitySequence idSequence = idSequenceManager.createIdSequence("protection.ServiceWorkflow",
            DEFAULT_SERVICE_WORKFLOWS.length);

      // Rows are written in array order, each taking the next id from the block.
      for (ServiceWorkflowData serviceWorkflowData : DEFAULT_SERVICE_WORKFLOWS) {
         long nextId = idSequence.next();
         // The arguments follow the column list exactly: id, objVersion, objectName, resourceKey,
         // healthStatus, type, uuid, description. Changing the column list means reordering the
         // arguments to match. The resource key is built per row because its uuid property differs
         // per workflow.
         jdbcTemplate.update(
               "INSERT INTO ServiceWorkflow (id, objVersion, objectName, resourceKey, healthStatus, " +
               "type, uuid, description) " +
               "VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
               nextId,
               IdentityManager.DEFAULT_OBJECT_VERSION,
               serviceWorkflowData.name,
               new ResourceKey.Builder()
                  .withResourceType(ResourceType.SERVICE_WORKFLOW)
                  .withDomain(DfmEnvironmentProperties.getProductUuid())
                  .withProperty("uuid", serviceWorkflowData.uuid)
                  .build().toCanonicalForm(),
               0,
               serviceWorkflowData.type,
               serviceWorkflowData.uuid,
               serviceWorkflowData.description);
      }
   }

   /**
    * A mutable holder: only the name is set at construction, and a field whose setter is never
    * called stays null and is written as such. All four entries set every field.
    */
   private static class ServiceWorkflowData {

      private String name;
      private String uuid;
      private String description;
      private String type;

      ServiceWorkflowData(String name) {
         this.name = name;
      }

      /**
       * Each setter assigns one field and returns the same instance, so calls can chain in any
       * order; the entries call withType before withUuid.
       */
      ServiceWorkflowData withUuid(String uuid) {
         this.uuid = uuid;
         return this;
      }

      /**
       * Descriptions go unchanged to the description column, including the warning text in the
       * last entry.
       */
      ServiceWorkflowData withDescription(String description) {
         this.description = description;
         return this;
      }

      /**
       * The type values used are mirror and vault, stored as plain strings in the type column.
       */
      ServiceWorkflowData withType(String type) {
         this.type = type;
         return this;
      }
   }
}
