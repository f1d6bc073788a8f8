-- whether the client certificate is regenerated and whether a restore is triggered (ConfigService's
-- isClientCertRegenerated and isRestoreTriggered, read by the EMS listener at start, which resets them through
-- updateProperty: that updates only a property the table holds), false at first
INSERT INTO opm.config (name, value, description) VALUES
('JBOSS_CLIENT_CERT_REGENERATED', 'false', 'Tells if the client certificate is regenerated'),
('RESTORE_TRIGGERED', 'false', 'Tells if a restore is triggered');
