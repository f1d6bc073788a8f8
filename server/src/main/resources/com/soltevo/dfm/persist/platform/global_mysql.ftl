<#-- Included before every MySQL database script: the names the scripts use. -->
<#assign ocum = platform.ocumSchema>
<#assign ocumView = platform.ocumViewSchema>
<#assign tableOptions = platform.tableOptions>
