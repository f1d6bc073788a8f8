This is a test of the alert ${alert.name} of ${product}.

Resources:
${resourceObjects!""}
Events:
${eventNames!""}
<#if repeatDuration??>Repeated every ${repeatDuration} minutes
</#if><#if fromTime??>Sent from ${fromTime} to ${toTime!""} UTC
</#if>
