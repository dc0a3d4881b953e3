CREATE TABLE task (
    guid VARCHAR(36) PRIMARY KEY,
    seq BIGINT GENERATED ALWAYS AS IDENTITY,
    agent_guid VARCHAR(36) NOT NULL REFERENCES agent (guid),
    type VARCHAR(16) NOT NULL,
    state VARCHAR(16) NOT NULL,
    paths VARCHAR(4096) ARRAY NOT NULL,
    target_path VARCHAR(4096),
    processed_files BIGINT DEFAULT 0 NOT NULL,
    processed_bytes BIGINT DEFAULT 0 NOT NULL,
    total_files BIGINT DEFAULT 0 NOT NULL,
    total_bytes BIGINT DEFAULT 0 NOT NULL,
    message VARCHAR(4096),
    started BIGINT
);

CREATE INDEX task_agent_state ON task (agent_guid, state, seq);
