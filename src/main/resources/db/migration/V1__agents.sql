CREATE TABLE agent (
    guid VARCHAR(36) PRIMARY KEY,
    hostname VARCHAR(255) NOT NULL,
    secret_hash VARCHAR(64) NOT NULL,
    last_heartbeat BIGINT
);
