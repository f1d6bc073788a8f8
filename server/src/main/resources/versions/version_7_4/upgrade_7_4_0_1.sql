-- whether the server certificate is regenerated (ConfigService.updateServerCertRegenerated, which updates only a
-- property the table holds: the HTTPS certificate's regeneration and installation set it), false at first
INSERT INTO opm.config (name, value, description) VALUES
('JBOSS_SERVER_CERT_REGENERATED', 'false', 'Tells if the server certificate is regenerated');
