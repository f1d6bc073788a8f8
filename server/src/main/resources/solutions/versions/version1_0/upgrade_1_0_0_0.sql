-- The solutions database: only its schema version (one row) and the steps that brought it there; its
-- services read the inventory (netapp_model) and outside services, and keep no tables of their own.

CREATE DATABASE IF NOT EXISTS solutions CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;

CREATE TABLE solutions.version (
  major INT NOT NULL,
  minor INT NOT NULL,
  maintenance INT NOT NULL,
  patch INT NOT NULL
);
INSERT INTO solutions.version (major, minor, maintenance, patch) VALUES (0, 0, 0, 0);

CREATE TABLE solutions.upgrade_history (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  starttime BIGINT NOT NULL,
  duration BIGINT NOT NULL,
  fromMajor INT NOT NULL,
  fromMinor INT NOT NULL,
  fromMaintenance INT NOT NULL,
  fromPatch INT NOT NULL,
  toMajor INT NOT NULL,
  toMinor INT NOT NULL,
  toMaintenance INT NOT NULL,
  toPatch INT NOT NULL
);
