/*
 * Inserts the built-in rule templates into RuleTemplate, one row per entry in TEMPLATE_DATA, with
 * ids drawn from a sequence sized to that array. Each row stores a display name and a JSON
 * expression holding an empty commonProperties list, the property to match and an operator.
 */
package com.soltevo.dfm.migrations.versions.version1;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

public class CreateRuleTemplatesStep implements MigrationStep {

   @Inject
   private IdentityManager idSequenceManager;

   @Inject
   private JDBCTemplate jdbcTemplate;

   @Override
   public void migrate() {
      // One id is reserved per template, so adding a template to the array grows the block with
      // it.
      IdentitySequence idSequence = idSequenceManager.createIdSequence(
            "inventory.ontap.storage.datapolicy.RuleTemplateContainer", RuleTemplate.TEMPLATE_DATA.length);

      // Issues one INSERT per template in array order.
      for (RuleTemplate ruleTemplate : RuleTemplate.TEMPLATE_DATA) {
         long nextId = idSequence.next();
         jdbcTemplate.update(
               "INSERT INTO RuleTemplate (id, objVersion, name, expression) VALUES (?, ?, ?, ?)",
               nextId, IdentityManager.DEFAULT_OBJECT_VERSION, ruleTemplate.name, ruleTemplate.expression);
      }
   }

   /**
    * The private constructor means instances exist only as the entries of TEMPLATE_DATA.
    * Expressions pair objectName with ends, cdmi_owner with ==, and parentURI with starts.
    */
   public static class RuleTemplate {

      /**
       * Built-in rule templates.
       */
      static final RuleTemplate[] TEMPLATE_DATA = {
         new RuleTemplate(
               "Place all files with the specified extensions in a suitable storage class",
               "{\"commonProperties\":[],\"variableProperty\":\"objectName\",\"operator\":\"ends\"}"),
         new RuleTemplate(
               "Place all files belonging to the specified owners in a suitable storage class",
               "{\"commonProperties\":[],\"variableProperty\":\"cdmi_owner\",\"operator\":\"==\"}"),
         new RuleTemplate(
               "Place all files within the specified directory paths in a suitable storage class",
               "{\"commonProperties\":[],\"variableProperty\":\"parentURI\",\"operator\":\"starts\"}")};

      /**
       * Written as is to the name column; the expression goes unparsed to the expression column.
       */
      private String name;
      private String expression;

      private RuleTemplate(String name, String expression) {
         this.name = name;
         this.expression = expression;
      }

   }
}
