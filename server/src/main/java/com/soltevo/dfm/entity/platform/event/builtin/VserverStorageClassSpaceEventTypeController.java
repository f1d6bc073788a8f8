/*
 * Turns a storage class's used-space percentage into one of three event values (full, nearly full,
 * ok) for the "vserver.storage-class.space" event type. It compares the percentage with the two
 * configured percentage thresholds and builds an event spec whose arguments record both thresholds
 * and the space figures. System storage classes get no event, and neither do classes whose
 * infinite volume is not managed by GUI services. updateEventArguments later reloads the source
 * storage class and refreshes only the space arguments. Email and SNMP text share one localized
 * fragment built from the event's formatted arguments.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.threshold.ThresholdTriggeredEventSpecFactory;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VserverStorageClassSpaceEventTypeController extends EventTypeController implements ThresholdTriggeredEventSpecFactory<StorageClass, Integer> {
  
  /**
   * Event values of this event type; the constructor is private, so these three constants are the
   * only instances, each tied to the same type name that getHandledEventTypes reports.
   */
  public static class Value extends EventTypeValueSpec {
    public static final Value FULL = new Value("full");
    public static final Value ALMOST_FULL = new Value("nearlyFull");
    public static final Value OK = new Value("ok"); 
    
    private Value(String name) {
      super("vserver.storage-class.space", name);
    }
  }
  
  /**
   * Sizes are stored in KiB: callers convert the byte counts with bytesToKilobytes first, and the
   * printer abbreviates them with KiB as the base unit.
   */
  static final EventParameter<Long> PARAM_SPACE_TOTAL                                   
                                       = EventParameter.create("dfKBytesTotal", Long.class,
                                         NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
  
  static final EventParameter<Long> PARAM_SPACE_USED
                                       = EventParameter.create("dfKBytesUsed", Long.class,
                                         NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
  
  static final EventParameter<Double> PARAM_SPACE_PERCENT_USED
                                          = EventParameter.create("dfKBytesPercent", Double.class);
  
  
  /**
   * The thresholds are stored as arguments so the event records the limits that were in effect
   * when it was classified.
   */
  static final EventParameter<Integer> PARAM_THRESHOLD_VSERVER_STORAGE_CLASS_FULL
                                       = EventParameter.create("vserverStorageClassFull", Integer.class);

  static final EventParameter<Integer> PARAM_THRESHOLD_VSERVER_STORAGE_CLASS_NEARLY_FULL
                                       = EventParameter.create("vserverStorageClassNearlyFull", Integer.class);
  
  
  @Inject private ConversionService conversionService;
  /**
   * A Provider is injected, so the entity manager is resolved at each call rather than when this
   * controller is built.
   */
  @Inject private Provider<DomainObjectEntityManager> domainObjectEntityManager;
  
  @Override
  public EventSpec createEventSpec(StorageClass storageClass, Map<OptionName, Integer> thresholds, ClusterPayload clusterPayload) {
    
    // Don't create events for system storage classes
    if(storageClass.isSystemStorageClass()) {
      // Returning null means no event spec is produced for this storage class.
      return null;
    }
    
     // Only this branch builds a spec; any other storage class falls through to the null return
     // below.
     if (storageClass.getInfiniteVol().isManagedByGuiServices()) {
      // We need to look up the thresholds for storage class space
      
      Integer storageClassFullThreshold = thresholds.get(OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SPACE_FULL);
      Integer storageClassNearlyFullThreshold = thresholds.get(OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SPACE_NEARLY_FULL);
      
      // A missing used percentage is treated as 0.0, so it is classified against the thresholds as
      // an empty storage class.
      double storageClassBytesUsedPercent =  Unboxer.unbox(storageClass.getDfBytesUsedPercent(), 0.0);
      Value eventTypeValue = Value.OK;
      
      // FULL is tested first, so a value above both thresholds becomes FULL; with full 90 and
      // nearly full 80, 95 gives FULL, 85 gives ALMOST_FULL and 50 gives OK, and because the tests
      // use >=, exactly 90 is FULL.
      if(storageClassBytesUsedPercent >= storageClassFullThreshold) {
        eventTypeValue = Value.FULL;
      } else if (storageClassBytesUsedPercent >= storageClassNearlyFullThreshold) {
        eventTypeValue = Value.ALMOST_FULL;
      }
  
      // The same percentage that chose the event value is stored as the percent-used argument, so
      // the two always agree when the spec is created.
      return new EventSpec(storageClass,   // Event Source
                          eventTypeValue, // Event Value
                          // Argument list
                          PARAM_THRESHOLD_VSERVER_STORAGE_CLASS_NEARLY_FULL.createArgument(conversionService, storageClassNearlyFullThreshold),
                          PARAM_THRESHOLD_VSERVER_STORAGE_CLASS_FULL.createArgument(conversionService, storageClassFullThreshold),
                          PARAM_SPACE_TOTAL.createArgument(conversionService, NumberConversions.bytesToKilobytes(storageClass.getDfBytesTotal())),
                          PARAM_SPACE_USED.createArgument(conversionService, NumberConversions.bytesToKilobytes(storageClass.getDfBytesUsed())),
                          PARAM_SPACE_PERCENT_USED.createArgument(conversionService, storageClassBytesUsedPercent));
      
    }
    
    return null;
    
  }

  @Override
  public String getCustomLongEmailTextFragment(Event event) {
    // The arguments' formatted values are passed positionally to the localized message, so its
    // placeholders depend on the order those values are returned in.
    return MsgKey.VSERVER_STORAGE_CLASS_SPACE_EMAIL_FRAGMENT.localize(this.getFormattedArgumentValues(event).toArray());
  }

  @Override
  public String getSnmpTrapDetails(Event event) {
    // SNMP trap details reuse the email fragment, so both channels show identical text.
    return this.getCustomLongEmailTextFragment(event);
  }

  @Override
  public void updateEventArguments(Event event) {
    // The event's source reference is resolved back to the storage class, so the arguments reflect
    // the current stored figures rather than those at creation.
    StorageClass storageClass = (StorageClass) domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());
    // As in createEventSpec, a null used percentage counts as 0.0.
    double currentBytesUsedPercent = Unboxer.unbox(storageClass.getDfBytesUsedPercent(), 0.0);
    // Only the three space arguments are refreshed; the threshold arguments and the event value
    // keep what createEventSpec set.
    event.setArgumentValue(PARAM_SPACE_TOTAL, NumberConversions.bytesToKilobytes(storageClass.getDfBytesTotal()));
    event.setArgumentValue(PARAM_SPACE_USED, NumberConversions.bytesToKilobytes(storageClass.getDfBytesUsed()));
    event.setArgumentValue(PARAM_SPACE_PERCENT_USED, currentBytesUsedPercent); 
  }

  @Override
  public Set<String> getHandledEventTypes() {
    return Collections.singleton("vserver.storage-class.space");
  }
  
  @Override
  public Collection<EventParameter<?>> getParameters() {
    return ImmutableSet.<EventParameter<?>>of(PARAM_SPACE_TOTAL, 
                                            PARAM_SPACE_USED,
                                            PARAM_SPACE_PERCENT_USED,
                                            PARAM_THRESHOLD_VSERVER_STORAGE_CLASS_FULL,
                                            PARAM_THRESHOLD_VSERVER_STORAGE_CLASS_NEARLY_FULL);
  }

  @Override
  public OptionConstraint<Integer> getOptionConstraint() {
    // Threshold options for this event type must satisfy the percentage constraint, matching their
    // comparison with a used percentage.
    return Constraints.percentage();
  }



}
