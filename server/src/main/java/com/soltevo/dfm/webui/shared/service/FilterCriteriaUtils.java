/*
 * Static factories for enum filter criteria on volume style properties. Each call builds a new
 * EnumFilterCriteria, so callers can add values to the result without affecting other callers.
 */
package com.soltevo.dfm.webui.shared.service;

import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

public class FilterCriteriaUtils {

    private FilterCriteriaUtils(){}

     /**
      * Filters the volStyle property to FLEXVOL and FLEXGROUP; getSnapRestoreVolumeCriteriaList
      * builds the same values.
      */
     public static EnumFilterCriteria<VolumeStyle> getDefaultVolumeCriteriaList() {
            final EnumFilterCriteria<VolumeStyle> styleCriteriaList = new EnumFilterCriteria<VolumeStyle>("volStyle");
            styleCriteriaList.addValue(VolumeStyle.FLEXVOL);
            styleCriteriaList.addValue(VolumeStyle.FLEXGROUP);
            return styleCriteriaList;
        }

     /**
      * Works on styleExtended instead of volStyle and also admits INFINITEVOL_CONSTITUENT, three
      * values in all.
      */
     public static EnumFilterCriteria<VolumeStyleExtended> getDefaultAllowedVolumeCriteriaList() {
         final EnumFilterCriteria<VolumeStyleExtended> styleCriteriaList = new EnumFilterCriteria<VolumeStyleExtended>("styleExtended");
         styleCriteriaList.addValue(VolumeStyleExtended.FLEXVOL);
         styleCriteriaList.addValue(VolumeStyleExtended.FLEXGROUP);
         styleCriteriaList.addValue(VolumeStyleExtended.INFINITEVOL_CONSTITUENT);
         return styleCriteriaList;
     }

         /**
          * Uses the same property and values as getDefaultVolumeCriteriaList, kept as a separate
          * method.
          */
         public static EnumFilterCriteria<VolumeStyle> getSnapRestoreVolumeCriteriaList() {
          final EnumFilterCriteria<VolumeStyle> styleCriteriaList = new EnumFilterCriteria<VolumeStyle>("volStyle");
          styleCriteriaList.addValue(VolumeStyle.FLEXVOL);
          styleCriteriaList.addValue(VolumeStyle.FLEXGROUP);
          return styleCriteriaList;
         }

}
