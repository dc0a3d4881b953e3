CREATE TABLE feature_toggle (
    id VARCHAR(255) PRIMARY KEY,
    enabled BOOLEAN NOT NULL
);
