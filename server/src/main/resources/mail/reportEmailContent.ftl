The report ${reportName} of the schedule ${scheduleName} ${scheduleFrequency!""}: ${isSuccess}.

Format: ${reportFormat}
Generated: ${generatedDate}
Server: ${nodeIP}
