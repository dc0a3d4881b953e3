CREATE TABLE protected_object (
    guid VARCHAR(36) PRIMARY KEY,
    agent_guid VARCHAR(36) NOT NULL REFERENCES agent (guid),
    parent_guid VARCHAR(36),
    path VARCHAR(4096) NOT NULL,
    name VARCHAR(1024) NOT NULL,
    type VARCHAR(16) NOT NULL,
    size BIGINT,
    modified BIGINT,
    current_version_guid VARCHAR(36),
    CONSTRAINT protected_object_path UNIQUE (agent_guid, path)
);

CREATE INDEX protected_object_parent ON protected_object (parent_guid, name);

-- A version is one upload of a file; its guid is the transfer guid and names its staging file.
CREATE TABLE protected_object_version (
    guid VARCHAR(36) PRIMARY KEY,
    object_guid VARCHAR(36) NOT NULL REFERENCES protected_object (guid) ON DELETE CASCADE,
    task_guid VARCHAR(36) NOT NULL,
    size BIGINT NOT NULL,
    modified BIGINT NOT NULL,
    stored BOOLEAN DEFAULT FALSE NOT NULL
);

CREATE INDEX protected_object_version_task ON protected_object_version (task_guid, stored);
