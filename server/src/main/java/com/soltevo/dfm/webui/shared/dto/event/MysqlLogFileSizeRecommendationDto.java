/*
 * Holds the old and new log file sizes for a low-log-file-size recommendation. The constructor
 * fixes the type, and both setters append a byte suffix to the text they receive.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class MysqlLogFileSizeRecommendationDto extends EventRecommendationDto {
    private String oldLogFileSize;
    private String newLogFileSize;
    
    public MysqlLogFileSizeRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.MYSQL_ON_LOW_LOG_FILE_SIZE_RECOMMENDATIONS);
    }
    
    public String getOldLogFileSize() {
        return oldLogFileSize;
    }
    
    /**
     * Appends "B" to the given text, so "512M" is stored and later returned as "512MB". Passing a
     * getter's result back in adds a second suffix, giving "512MBB".
     */
    public void setOldLogFileSize(String oldLogFileSize) {
        this.oldLogFileSize = oldLogFileSize + "B";
    }
    
    public String getNewLogFileSize() {
        return newLogFileSize;
    }
    
    /**
     * Appends "B" in the same way as the old size, so "1G" is stored as "1GB".
     */
    public void setNewLogFileSize(String newLogFileSize) {
        this.newLogFileSize = newLogFileSize + "B";
    }
}
