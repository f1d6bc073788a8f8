/*
 * Builds the MySQL log file size recommendation from a stored event. getData loads the event by
 * id, decodes its arguments, and copies the current value and the normal threshold value into the
 * DTO as the old and new log file sizes. isApplicable accepts every source, so whatever the DTO
 * ends up holding depends only on the data step.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgumentContainer;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.MysqlLogFizeSizeEventTypeController;
import com.soltevo.dfm.webui.shared.dto.event.MysqlLogFileSizeRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.MYSQL_ON_LOW_LOG_FILE_SIZE_RECOMMENDATIONS)
public class MysqlLogFileSizeWarningRecommendation
    implements EventRecommendation<MysqlLogFileSizeRecommendationDto>
{
    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public MysqlLogFileSizeRecommendationDto getData(Long eventId)
    {
        MysqlLogFileSizeRecommendationDto mysqlLogFileSizeRecommendationDto = new MysqlLogFileSizeRecommendationDto();

        Event event = eventEntityManager.findEventById(eventId);

        // An unknown event id yields an empty DTO rather than null, so both paths of this method
        // return an object.
        if (event == null)
        {
            return mysqlLogFileSizeRecommendationDto;
        }

        EventArgumentContainer eventArgumentContainer = event.getDecodedArguments();

        // Both arguments are cast to String. The current value becomes the old size, and the
        // normal threshold value becomes the suggested new size.
        String oldLogFileSize = (String) eventArgumentContainer.getArgumentValue(MysqlLogFizeSizeEventTypeController.PARAM_CURRENT_VALUE);
        String newLogFileSize = (String) eventArgumentContainer.getArgumentValue(MysqlLogFizeSizeEventTypeController.PARAM_NORMAL_THRESHOLD_VALUE);

        mysqlLogFileSizeRecommendationDto.setOldLogFileSize(oldLogFileSize);
        mysqlLogFileSizeRecommendationDto.setNewLogFileSize(newLogFileSize);

        return  mysqlLogFileSizeRecommendationDto;
    }

    @Override
    public boolean isApplicable(Long eventSourceId)
    {
        // No check is made here, so getData is reached for every event source of this type.
        return true;
    }

}
