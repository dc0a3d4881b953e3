/*
 * Stores tasks, each queued for one agent with a type, a list of paths and progress counters, and
 * moves them through their states. create queues a task for an existing agent, and next lets that
 * agent claim its oldest queued task. updateProgress and updateState then follow the task, and the
 * job from updateState clears its uploads and metadata database once it has ended. Every lookup by
 * guid throws a 404 when no row matches, and the other services rely on this to check task guids.
 */
package eu.storware.osserver.service;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.asyncjob.AsyncJob;
import eu.storware.osserver.asyncjob.AsyncJobService;
import eu.storware.osserver.db.Database;
import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;
import eu.storware.osserver.exception.ApiException;

/**
 * Tasks that nodes create and agents carry out.
 */
@ApplicationScoped
public class TaskService {

    private static final String SELECT = "SELECT guid, agent_guid, type, state, paths, target_path, processed_files, processed_bytes,"
            + " total_files, total_bytes, message FROM task";

    @Inject
    Database database;

    @Inject
    AgentService agentService;

    @Inject
    AsyncJobService asyncJobService;

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    MetadataDatabaseService metadataDatabaseService;

    public String create(CreateTaskRequest request) {
        if (request.type() == null) {
            throw new ApiException(400, "The task type is missing");
        }
        agentService.requireAgent(request.agentGuid());
        String guid = UUID.randomUUID().toString();
        // Null paths are stored as an empty array, so map always finds an array for tasks created
        // here.
        String[] paths = request.paths() == null ? new String[0] : request.paths().toArray(String[]::new);
        database.update("INSERT INTO task (guid, agent_guid, type, state, paths, target_path) VALUES (?, ?, ?, ?, ?, ?)",
                guid, request.agentGuid(), request.type().name(), TaskState.QUEUED.name(), paths, request.targetPath());
        return guid;
    }

    public TaskDTO get(String guid) {
        return database.queryOne(SELECT + " WHERE guid = ?", TaskService::map, guid)
                .orElseThrow(() -> ApiException.notFound("Task", guid));
    }

    /**
     * Hands the agent its oldest queued task, now running; null when it has none. The update only
     * takes a task that is still queued, so two calls never get the same one.
     */
    public TaskDTO next(String agentGuid) {
        // Another caller can claim the found task between the select and the update. The loop then
        // tries the next queued task, and it ends when a claim succeeds or no queued task is left.
        while (true) {
            Optional<String> guid = database.queryOne("SELECT guid FROM task WHERE agent_guid = ? AND state = ? ORDER BY seq LIMIT 1",
                    resultSet -> resultSet.getString(1), agentGuid, TaskState.QUEUED.name());
            if (guid.isEmpty()) {
                return null;
            }
            // The state condition makes the claim conditional: only one update can still see the
            // row as queued and get 1. started is what failSilentTasks measures from.
            if (database.update("UPDATE task SET state = ?, started = ? WHERE guid = ? AND state = ?", TaskState.RUNNING.name(),
                    System.currentTimeMillis(), guid.get(), TaskState.QUEUED.name()) == 1) {
                return get(guid.get());
            }
        }
    }

    public void updateProgress(String guid, long processedFiles, long processedBytes, long totalFiles, long totalBytes) {
        requireUpdated(guid, database.update("UPDATE task SET processed_files = ?, processed_bytes = ?, total_files = ?, total_bytes = ?"
                + " WHERE guid = ?", processedFiles, processedBytes, totalFiles, totalBytes, guid));
    }

    /**
     * Sets the state and message; the returned job removes what a finished, failed or cancelled task
     * leaves behind: its unfinished uploads and its metadata database.
     */
    public AsyncJob updateState(String guid, TaskState state, String message) {
        if (state == null) {
            throw new ApiException(400, "The task state is missing");
        }
        requireUpdated(guid, database.update("UPDATE task SET state = ?, message = ? WHERE guid = ?", state.name(), message, guid));
        // Computed before the job starts; for QUEUED or RUNNING the job does nothing.
        boolean ended = state == TaskState.FINISHED || state == TaskState.FAILED || state == TaskState.CANCELLED;
        // A job starts even when there is nothing to clean, so callers always get one back.
        return asyncJobService.start(() -> {
            if (ended) {
                protectedObjectService.removeUnfinishedUploads(guid);
                metadataDatabaseService.release(guid);
            }
        });
    }

    public void delete(String guid) {
        requireUpdated(guid, database.update("DELETE FROM task WHERE guid = ?", guid));
    }

    public boolean allFinished() {
        // COUNT always returns one row, so orElseThrow never throws here. The result is true when
        // no task is queued or running, which includes having no tasks at all.
        return database.queryOne("SELECT COUNT(*) FROM task WHERE state IN (?, ?)", resultSet -> resultSet.getLong(1),
                TaskState.QUEUED.name(), TaskState.RUNNING.name()).orElseThrow() == 0;
    }

    /**
     * Fails every running task whose agent has been silent, since the later of its last heartbeat
     * and the task's start, for longer than the timeout.
     */
    public int failSilentTasks(long timeoutMillis, String message) {
        // A running task fails when the later of its start and its agent's last heartbeat is older
        // than now minus the timeout; a missing value counts as 0. With a timeout of 60000 and now
        // at 1000000, the cutoff is 940000. A start of 900000 and a heartbeat of 950000 keep the
        // task, while a heartbeat of 930000 fails it. The result is the number of tasks failed.
        return database.update("UPDATE task t SET state = ?, message = ? WHERE state = ? AND GREATEST(COALESCE(started, 0),"
                + " COALESCE((SELECT a.last_heartbeat FROM agent a WHERE a.guid = t.agent_guid), 0)) < ?",
                TaskState.FAILED.name(), message, TaskState.RUNNING.name(), System.currentTimeMillis() - timeoutMillis);
    }

    private static void requireUpdated(String guid, int rows) {
        if (rows == 0) {
            throw ApiException.notFound("Task", guid);
        }
    }

    private static TaskDTO map(ResultSet resultSet) throws SQLException {
        // paths is a SQL array, and each element is cast to String.
        List<String> paths = Arrays.stream((Object[]) resultSet.getArray("paths").getArray()).map(String.class::cast).toList();
        return new TaskDTO(resultSet.getString("guid"), resultSet.getString("agent_guid"), TaskType.valueOf(resultSet.getString("type")),
                TaskState.valueOf(resultSet.getString("state")), paths, resultSet.getString("target_path"),
                resultSet.getLong("processed_files"), resultSet.getLong("processed_bytes"), resultSet.getLong("total_files"),
                resultSet.getLong("total_bytes"), resultSet.getString("message"));
    }
}
