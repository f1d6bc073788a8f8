/*
 * Builds, once, a shared list of three vserver filters and returns a fresh copy on each call. The
 * filters keep only non-repository vservers, only the DEFAULT, SYNC_SOURCE and SYNC_DESTINATION
 * subtypes, and a version criterion built from Version.SN820 and the version generation, major and
 * minor fields.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverSubType;
import com.soltevo.dfm.webui.shared.criteria.filter.VersionFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.Version;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto_.VserverSummaryDtoField;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import java.util.List;

public class CreateVserverAssociationWizardUIUtil {

    /**
     * Starts empty and is filled on the first getCommonCriteria call. It is never cleared
     * afterwards.
     */
    private static final List<Criteria> COMMON_CRITERIA = Lists.newArrayList();

    private CreateVserverAssociationWizardUIUtil() {
        // Not to be invoked
    }

    public static List<Criteria> getCommonCriteria() {
        // An empty list is the only signal that the filters are not built yet, so later calls skip
        // straight to the copy.
        if (COMMON_CRITERIA.isEmpty()) {
            BooleanFilterCriteria repositoryCriteria = new BooleanFilterCriteria("isRepository");
            repositoryCriteria.setValue(false);
            COMMON_CRITERIA.add(repositoryCriteria);

            EnumFilterCriteria<VserverSubType> subTypecriteria = new EnumFilterCriteria<VserverSubType>("subType");
            subTypecriteria.addValue(VserverSubType.DEFAULT);
            subTypecriteria.addValue(VserverSubType.SYNC_SOURCE);
            subTypecriteria.addValue(VserverSubType.SYNC_DESTINATION);
            COMMON_CRITERIA.add(subTypecriteria);

            COMMON_CRITERIA.add(new VersionFilterCriteria("version", Version.SN820,
                    VserverSummaryDtoField.versionGeneration, VserverSummaryDtoField.versionMajor,
                    VserverSummaryDtoField.versionMinor));
        }

        // The copy is shallow. Callers can add or remove entries freely, but changing a criterion
        // object alters it for every later caller too.
        return Lists.newArrayList(COMMON_CRITERIA);
    }

}
