/*
 * Declares the localized text for the capacity charts as a GWT Messages interface. GWT generates
 * the implementation when the application is compiled. Each method returns its message for the
 * current locale, with its parameters substituted in declaration order as {0}, {1}. Methods
 * returning SafeHtml give markup that widgets can insert as HTML, and their String arguments are
 * HTML-escaped before substitution. Methods returning String give plain text, with the arguments
 * inserted as they are given.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import com.google.gwt.i18n.client.Messages;
import com.google.gwt.safehtml.shared.SafeHtml;

public interface ChartMessages extends Messages {

    SafeHtml availableCapacityMessage(String formatCapacity);

    SafeHtml availableCapacityMessageForWarningOrError(String formatCapacity);

    /**
     * Takes no argument, so its message has no placeholder; the zero-available case gets its own
     * text instead of passing a zero value to availableCapacityMessage.
     */
    SafeHtml availableCapacityMessageForZeroAvailable();

    SafeHtml aggregateOverCommittedMessage();

    SafeHtml unusedCapacityMessage(String formatCapacity);

    SafeHtml unusedCapacityMessageForWarningOrError(String formatCapacity);

    SafeHtml snapOverflowLegendLabel();

    SafeHtml usedCapacityLegendLabel();

    SafeHtml unavailable();

    SafeHtml unusableCapacityLegendLabel();

    SafeHtml unknownAvailableCapacityLegendLabel();

    SafeHtml availableCapacityLegendLabel();

    SafeHtml warningThresholdLegendLabel();

    SafeHtml errorThresholdLegendLabel();

    SafeHtml overCommittedCapacityLegendLabel();

    SafeHtml dataCategoryName();

    SafeHtml snapshotCategoryNameUpperPart();

    SafeHtml snapshotCategoryNameBottomPart();

    SafeHtml externalCapacityTierCategoryname();

    SafeHtml snapshotCapacityOverReserveMessageUpperPart();

    SafeHtml snapshotCapacityOverReserveMessageBottomPart(String value);

    SafeHtml usedCapacityMessage(String formatCapacity);

    SafeHtml noChartMessage();

    SafeHtml sparesCapacityLegendLabel();

    SafeHtml provisionedCapacityLegendLabel();

    SafeHtml clusterAvailableCapacity(String formattedBytes);

    SafeHtml overProvisioned();

    SafeHtml vserverAllocatedCapacity(String formattedBytes);

    SafeHtml unguaranteedCapacity(String formattedBytes);

    SafeHtml guaranteedAvailableLegendLabel();

    SafeHtml unguaranteedCapacityLegendLabel();

    SafeHtml noSnapshotCopies();

    SafeHtml dataCapacityAutoGrowFirstLine(String value);

    SafeHtml dataCapacityAutoGrowSecondLine(String value);

    /**
     * String results are not SafeHtml, so a caller that puts them into HTML must escape them
     * itself.
     */
    String spareCapacityWithColon();

    String spareCapacity(String value);

    String availableCapacity(String value);

    String usedCapacity(String value);

    String storableCapacity(String value);

    String storableCapacityWithColon();

    String totalUsableCapacity();

    String unassignedDisks();

    String cache();

    /**
     * The first argument fills {0} and the second fills {1}; passing them in the other order swaps
     * the used and total values in the text.
     */
    SafeHtml usedOutOfCapacityMessage(String formattedBytersUsedCapacity, String formattedBytesTotalCapacity);

    SafeHtml storableCapacityMessage(String formatCapacity);

    SafeHtml spareCapacityMessage(String formatCapacity);

    String dedicatedSSD();

    String sharedSSD();

    String moreThanHundredPercent();

    String externalCapacityTierTitle();

    String externalCapacitySpaceUsedByOtherAggregates(String sizeWithUnit);

    String free(String formatCapacity);

    SafeHtml mirroredProvider(String clientUrl);

    String reltionshipInfo(String numSnapMirrorRelationships, String laggingRelationshipTime);

    String logicalCapacityUsedMessage(String value);

    String dataReductionLabel(String dataReductionValue);

}
