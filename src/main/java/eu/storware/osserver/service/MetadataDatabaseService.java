/*
 * Builds, hands out and removes a per-task H2 file database of the protected objects below each of
 * the task's paths. prepare loads the task and starts a job that writes the file. The task guid
 * enters the in-memory ready set only after a complete write, and download requires that mark
 * before it closes the open connection and returns the file. release drops the mark, closes the
 * connection and deletes the files; write calls it first, so each prepare starts from an empty
 * database.
 */
package eu.storware.osserver.service;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import eu.storware.osserver.asyncjob.AsyncJob;
import eu.storware.osserver.asyncjob.AsyncJobService;
import eu.storware.osserver.db.DBPreviewConnectionHolder;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.exception.ApiException;

/**
 * The metadata database of a task: an H2 file database of the agent's protected objects below the
 * task's paths, which the agent downloads to compare against its last backup.
 */
@ApplicationScoped
public class MetadataDatabaseService {

    @ConfigProperty(name = "osserver.data-dir")
    Path dataDir;

    @Inject
    TaskService taskService;

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    AsyncJobService asyncJobService;

    @Inject
    DBPreviewConnectionHolder connectionHolder;

    /**
     * Guids of tasks whose database file is complete. The writing job and incoming requests share
     * it, hence a concurrent set; it is held in memory only.
     */
    private final Set<String> ready = ConcurrentHashMap.newKeySet();

    public AsyncJob prepare(String taskGuid) {
        TaskDTO task = taskService.get(taskGuid);
        return asyncJobService.start(() -> write(task));
    }

    /** The database file, once the job that writes it has finished. */
    public Path download(String taskGuid) {
        taskService.get(taskGuid);
        if (!ready.contains(taskGuid)) {
            throw new ApiException(404, "The metadata database of task " + taskGuid + " is not ready");
        }
        // The connection is closed first so that H2 no longer holds the file open for writing when
        // it is sent.
        connectionHolder.close(taskGuid);
        return file(taskGuid);
    }

    public void release(String taskGuid) {
        taskService.get(taskGuid);
        ready.remove(taskGuid);
        connectionHolder.close(taskGuid);
        try {
            Files.deleteIfExists(file(taskGuid));
            // H2 can leave a trace file next to the database, and it is deleted as well.
            Files.deleteIfExists(base(taskGuid).resolveSibling(taskGuid + ".trace.db"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(TaskDTO task) {
        release(task.guid());
        try {
            Files.createDirectories(base(task.guid()).getParent());
            // H2 adds ".mv.db" to this base path, which is why file() uses that suffix. The holder
            // keeps the connection under the task guid so that download and release can close it.
            Connection connection = connectionHolder.get(task.guid(), "jdbc:h2:file:" + base(task.guid()));
            try (Statement statement = connection.createStatement()) {
                statement.execute("CREATE TABLE protected_object (guid VARCHAR(36) PRIMARY KEY, parent_guid VARCHAR(36),"
                        + " path VARCHAR(4096) NOT NULL, type VARCHAR(16) NOT NULL, size BIGINT, modified BIGINT, version_guid VARCHAR(36))");
            }
            // MERGE on guid keeps one row per object when task paths overlap; for example, "/a"
            // and "/a/b" would both list "/a/b/c".
            try (PreparedStatement insert = connection.prepareStatement("MERGE INTO protected_object KEY (guid) VALUES (?, ?, ?, ?, ?, ?, ?)")) {
                for (String path : task.paths()) {
                    for (ProtectedObjectDTO object : protectedObjectService.below(task.agentGuid(), path)) {
                        insert.setString(1, object.guid());
                        insert.setString(2, object.parentGuid());
                        insert.setString(3, object.path());
                        insert.setString(4, object.type().name());
                        insert.setObject(5, object.size());
                        insert.setObject(6, object.modified());
                        insert.setString(7, object.versionGuid());
                        insert.addBatch();
                    }
                }
                // All rows go in one batch. If it throws, the guid never enters ready and download
                // keeps answering 404.
                insert.executeBatch();
            }
            ready.add(task.guid());
        } catch (IOException | SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private Path base(String taskGuid) {
        return dataDir.resolve("metadata").resolve(taskGuid).toAbsolutePath();
    }

    private Path file(String taskGuid) {
        return base(taskGuid).resolveSibling(taskGuid + ".mv.db");
    }
}
