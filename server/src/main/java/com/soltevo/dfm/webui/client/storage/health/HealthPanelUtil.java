/*
 * Static helpers for the storage health panels build small widgets and reshape severity data for
 * display. The widgets are wrapped labels and anchors, category header lines, event lines,
 * clickable vserver lines and line separators. The data helpers sort category DTOs into a fixed
 * order and sort events by severity and then by time. They also sum counts, pick the highest
 * severity, convert HA-state and NFS/CIFS up/down counts into severity counts, and turn severity
 * counts into summary bar segments. The only shared state is the comparator and the injected
 * static fields, which must be set before the vserver click handler runs.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.SummaryBar;
import com.soltevo.dfm.webui.client.util.SummaryColorCountMapper;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.HAStateCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.cifs.CifsShareAggregationDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventHealthDto;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Singleton
public class HealthPanelUtil
{
	@Inject
	public static CommonImages images;
	@Inject
	static HealthCategoryMessages healthCategoryMessages;
	@Inject
	static NavigationConstants navigationConstants;
	/**
	 * Read inside the click handler built by getVserverWidget, so it must be injected before any
	 * vserver anchor is clicked.
	 */
	@Inject
	static PlaceController placeController;

    /**
     * Pixel width given to each vserver line container in getVserverWidget.
     */
    public static final int DEFAULT_WIDTH_OF_EVENT_LINE = 260;
    public static final int HEALTH_WIDGET_WIDTH = 285;
    
    /**
     * Orders events by descending severity, then newest timestamp first, because both compareTo
     * calls take the second argument first. For example, two events of equal severity with
     * timestamps 5 and 9 sort as 9 then 5, and any event whose severity compares greater goes
     * ahead of both. A null severity or timestamp makes compare throw a NullPointerException.
     */
    private static final Comparator<EventHealthDto> EVENT_HEALTH_SEVERITY_TIMESTAMP_COMPARATOR = new Comparator<EventHealthDto>()
    {
        @Override
        public int compare(EventHealthDto healthDto1, EventHealthDto healthDto2)
        {
            int compareValue = healthDto2.getSeverity().compareTo(healthDto1.getSeverity());
            if(compareValue == 0)
            {
                compareValue = healthDto2.getTimestamp().compareTo(healthDto1.getTimestamp());
            }
            return compareValue;
        }
    };
    
    /**
     * Every member is static, so no instance is made here.
     */
    private HealthPanelUtil()
    {
    }

    /**
     * The label text is the string form of the given SafeHtml, so any escaping is whatever the
     * caller's SafeHtml already holds.
     */
    public static Label getWrappedLabel(SafeHtml labelName)
    {
        Label wrappedLabel = new Label(labelName.asString());
        wrappedLabel.setStyleName("word-wrap-break");
        return wrappedLabel;
    }

    /**
     * The text is escaped through SafeHtmlUtils.fromString, so a name holding markup characters
     * shows as literal text.
     */
    public static Anchor getWrappedAnchor(String anchorText)
    {
        Anchor wrappedAnchor = new Anchor(SafeHtmlUtils.fromString(anchorText));
        wrappedAnchor.setStyleName("word-wrap-break");
        return wrappedAnchor;
    }

    /**
     * objectType may be null; HealthSubcategoryPanel passes null for its non-protection headers.
     */
    public static Widget getEventCategoryLineWidget(EventTypeCategoryEnum category, EventSeverity severity, int objectCount, DomainObjectDiscriminator objectType)
    {
        return new EventCategoryHeaderLineWidget(category, severity, objectCount, objectType);
    }
    
    /**
     * Protection variant: it takes a display name and resource type for the header instead of an
     * EventTypeCategoryEnum.
     */
    public static Widget getProtectionEventCategoryLineWidget(String categoryName,ResourceType type, EventSeverity severity, int objectCount)
    {
    	return new EventCategoryHeaderLineWidget(categoryName, type, severity, objectCount);
    }

    public static Widget getEventHealthLineWidget(EventHealthDto eventHealthDto, int eventCounter, EventTypeCategoryEnum category)
    {
        return new EventLineWidget(eventHealthDto, eventCounter, category);
    }
    
    /**
     * The debug id joins the vserver line id, the CAPACITY category name and vserverCounter, so
     * callers pass a distinct counter per line to keep the ids apart. On click, the details place
     * is looked up from the vserver id, and a null place means the click does nothing.
     */
    public static Widget getVserverWidget(final ManagedObjectDto vserverDto, int vserverCounter)
    {
        LayoutContainer vserverWidget = new LayoutContainer();
        vserverWidget.setStyleName("word-wrap-normal");
        vserverWidget.setWidth(DEFAULT_WIDTH_OF_EVENT_LINE);
        vserverWidget.ensureDebugId(EventHealthDebugIds.EVENT_HEALTH_VSERVER_LINE+"-"+EventTypeCategoryEnum.CAPACITY.getName()+"-"+vserverCounter);
        final Anchor vserverAnchor = getWrappedAnchor(vserverDto.getName());
        vserverAnchor.ensureDebugId(EventHealthDebugIds.EVENT_HEALTH_LINE_VSERVER_NAME.toString());
        vserverAnchor.addClickHandler(new ClickHandler()
        {
            public void onClick(ClickEvent event)
            {
                ApplicationPlace place = DetailsPageNavigationUtils.getVserverDetailsPlace(vserverDto.getId()); 
                if(place != null){
                    placeController.goTo(place);
                }
            }
        });
        vserverWidget.add(vserverAnchor);
        return vserverWidget;
    }

    /**
     * Places each DTO at the index of its category in sortOrder. Null DTOs and categories absent
     * from sortOrder are dropped, a later DTO with the same category overwrites an earlier one,
     * and unfilled slots stay null. For example, sortOrder [A, B, C] with list [C-dto, A-dto]
     * gives [A-dto, null, C-dto]. If the list is null or empty, or sortOrder is null, the input
     * list itself is returned. Otherwise the result comes from Arrays.asList and is fixed-size.
     */
    public static List<EventCategoryDetailsDto> sortEventCategoryDtos(List<EventCategoryDetailsDto> availabilityDtoList, EventTypeCategoryEnum[] sortOrder)
    {
        List<EventCategoryDetailsDto> sortedDtoList = availabilityDtoList;
        if(availabilityDtoList != null && !availabilityDtoList.isEmpty() && sortOrder != null)
        {
            int catIndex;
            List<EventTypeCategoryEnum> sortOrderList = Arrays.asList(sortOrder);
            EventCategoryDetailsDto[] sortedDtoArray = new EventCategoryDetailsDto[sortOrder.length];
        
            for(EventCategoryDetailsDto categoryDto : availabilityDtoList)
            {
                if(categoryDto == null)
                {
                    continue;
                }
            
                catIndex = sortOrderList.indexOf(categoryDto.getCategory());
            
                if(catIndex != -1)
                {
                    sortedDtoArray[catIndex] = categoryDto;
                }
            }
        
            sortedDtoList = Arrays.asList(sortedDtoArray);
        }

        return sortedDtoList;
    }

    /**
     * A null list gives 0; a null entry in the list throws when its count is read.
     */
    public static long getTotalObjectCountOfAllEventSeverity(List<EventSeverityCountDto> list)
    {
        long totalCount = 0;
        if(list != null)
        {
            for(EventSeverityCountDto eventSeverityCountDto : list)
            {
                totalCount = totalCount + eventSeverityCountDto.getCount();
            }
        }
        return totalCount;
    }

    /**
     * Builds one segment per entry, in list order, holding the entry's count, the bar color
     * StorageUtils gives for its severity, the severity value string as tooltip, and the severity.
     * totalCount only gates the work: if it is 0 or less, the result is empty even when the
     * entries have counts. Entries with a count of 0 still get a segment.
     */
    @SuppressFBWarnings("UP_UNUSED_PARAMETER")
    public static List<SummaryColorCountMapper> getSummaryColorValueObj(List<EventSeverityCountDto> list, long totalCount, SummaryBar.TooltipType toolTipType)
    {
        List<SummaryColorCountMapper> summaryColorCountMappers = new ArrayList<SummaryColorCountMapper>();

        if(list != null && !list.isEmpty() && totalCount > 0)
        {
            EventSeverityCountDto eventSeverityCountDto;
            String tooltip;
            EventSeverity severity;

            for(int i = 0; i < list.size(); i++)
            {
                eventSeverityCountDto = list.get(i);
                severity = eventSeverityCountDto.getSeverity();
                tooltip = eventSeverityCountDto.getSeverity().getSeverityValue();

                summaryColorCountMappers.add(
                        new SummaryColorCountMapper(eventSeverityCountDto.getCount(), 
                        		StorageUtils.getEventSeverityBarColorCode(severity),
                        		tooltip,
                                severity));
            }
        }

        return summaryColorCountMappers;
    }

    /**
     * Sorts a copy, so the caller's list keeps its order. A null or empty input gives a new empty
     * list. Collections.sort is stable, so events equal in both severity and timestamp keep their
     * input order.
     */
    public static List<EventHealthDto> sortEventHealthDtoOnSeverityAndTimestamp(List<EventHealthDto> eventList)
    {
        List<EventHealthDto> sortedDtoList = new ArrayList<EventHealthDto>();

        if(eventList != null && !eventList.isEmpty())
        {
            sortedDtoList.addAll(eventList);

            Collections.sort(sortedDtoList,
                    EVENT_HEALTH_SEVERITY_TIMESTAMP_COMPARATOR);
        }

        return sortedDtoList;
    }
    
    /**
     * Starts from normal, so a null or empty list gives normal. The count is not checked, so an
     * entry with count 0 still raises the result. Null entries are skipped.
     */
    public static EventSeverity getHighestSeverityFromCount(List<EventSeverityCountDto> countDtoList)
    {
        EventSeverity highestSeverity = EventSeverity.normal;
        if(countDtoList != null && !countDtoList.isEmpty())
        {
            for(EventSeverityCountDto countDto : countDtoList)
            {
                // A severity replaces the current one whenever it sits later in the enum order.
                if(countDto != null && countDto.getSeverity().compareTo(highestSeverity) > 0)
                {
                    highestSeverity = countDto.getSeverity();
                }
            }
        }
        return highestSeverity;
    }

    /**
     * A null input returns null, not an empty list. Null entries are skipped, so the result can be
     * shorter than the input. ERROR maps to error and WARNING to warning; every other HA state,
     * including any added later, maps to normal. An entry whose HA state is null throws in the
     * switch.
     */
    public static List<EventSeverityCountDto> convertHAStateToEventSeverityDtoList(List<HAStateCountDto> haStateList)
    {
        List<EventSeverityCountDto> eventSeverityList = null;
        if(haStateList != null)
        {
            eventSeverityList = new ArrayList<EventSeverityCountDto>(haStateList.size());
            EventSeverityCountDto severityDto;
            for(HAStateCountDto haStateCountDto : haStateList)
            {
                if(haStateCountDto != null)
                {
                    severityDto = new EventSeverityCountDto();
                    switch(haStateCountDto.getHaState())
                    {
                        case ERROR:
                            severityDto.setSeverity(EventSeverity.error);
                            break;
                        case WARNING:
                            severityDto.setSeverity(EventSeverity.warning);
                            break;
                        default:
                            severityDto.setSeverity(EventSeverity.normal);
                    }

                    severityDto.setCount(haStateCountDto.getCount());
                    eventSeverityList.add(severityDto);
                }
            }
        }
        return eventSeverityList;
    }
    
    /**
     * An empty div whose only job is to carry the separator style class.
     */
    public static Widget getLineSeparator()
    {
    	Html solidSeparator = new Html("<div></div>");
    	solidSeparator.addStyleName("health-pillar-line-separator");
    	return solidSeparator;
    	
    }
    
    /**
     * Down exports become an error entry and up exports a normal entry, with the error entry
     * first. A zero count adds nothing, so both counts at 0 give an empty list. For example, 2
     * down and 5 up gives [error:2, normal:5]. A null argument throws.
     */
    public static List<EventSeverityCountDto> getMappedEventSeverityListOfNfsExports(NfsExportAggregationDto nfsExportAggregationDto)
    {
        List<EventSeverityCountDto> nfsExportHealthList = new ArrayList<EventSeverityCountDto>();
        if (nfsExportAggregationDto.getNfsExportDownCount() > 0)
        {
            nfsExportHealthList.add(getcifsShareAggregationDto(EventSeverity.error,
                    nfsExportAggregationDto.getNfsExportDownCount()));
        }
        
        if (nfsExportAggregationDto.getNfsExportUpCount() > 0)
        {
            nfsExportHealthList.add(getcifsShareAggregationDto(EventSeverity.normal,
                    nfsExportAggregationDto.getNfsExportUpCount()));
        }
        return nfsExportHealthList;
    }
    
    /**
     * Same mapping as for NFS exports: down shares give an error entry first, up shares give a
     * normal entry, and zero counts are left out.
     */
    public static List<EventSeverityCountDto> getMappedEventSeverityListOfCifsShare(
            CifsShareAggregationDto cifsShareAggregationDto)
    {

        List<EventSeverityCountDto> nfsExportHealthList = new ArrayList<EventSeverityCountDto>();

        if (cifsShareAggregationDto.getDownCount() > 0)
        {
            nfsExportHealthList.add(getcifsShareAggregationDto(EventSeverity.error,
                    cifsShareAggregationDto.getDownCount()));
        }

        if (cifsShareAggregationDto.getUpCount() > 0)
        {
            nfsExportHealthList.add(getcifsShareAggregationDto(EventSeverity.normal,
                    cifsShareAggregationDto.getUpCount()));
        }
        return nfsExportHealthList;
    }
    /**
     * Builds one severity/count pair. Both the NFS and CIFS mappers use it for error and normal
     * entries alike.
     */
    private static EventSeverityCountDto getcifsShareAggregationDto(EventSeverity severity, Long count)
    {
        EventSeverityCountDto errorSeverityCountDto = new EventSeverityCountDto();
        errorSeverityCountDto.setSeverity(severity);
        errorSeverityCountDto.setCount(count);
        return errorSeverityCountDto;
    }
}
