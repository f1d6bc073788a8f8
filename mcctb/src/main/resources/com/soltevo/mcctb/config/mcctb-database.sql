-- The tiebreaker's configuration database (config.DataBase): the schema and the user it connects as
-- ('mcctb', no password, through the local socket). DataBase creates its tables at its first start.
-- Run as the database's root: mysql < mcctb-database.sql
CREATE DATABASE IF NOT EXISTS Metrocluster_Tiebreaker;
CREATE USER IF NOT EXISTS 'mcctb'@'localhost';
GRANT ALL PRIVILEGES ON Metrocluster_Tiebreaker.* TO 'mcctb'@'localhost';
