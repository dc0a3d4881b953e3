/*
 * Keeps, for each agent, a tree of protected objects keyed by absolute path, together with the
 * versions of each file, and moves backup data through a staging folder. During a backup,
 * backupFiles opens an unstored version for each new or changed file. The agent uploads that
 * version's content in chunks under its guid as transfer guid, and each chunk is appended to a
 * staging file named by that guid. transferFinished then checks the sizes and makes each version
 * stored and current. Browsing, restore, delete and the metadata database all read the tree
 * through the subtree query.
 */
package eu.storware.osserver.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import eu.storware.osserver.db.Database;
import eu.storware.osserver.dto.BackupDirectoryResponse;
import eu.storware.osserver.dto.BackupMetadataResponse;
import eu.storware.osserver.dto.DirMetadataRequest;
import eu.storware.osserver.dto.FileMetadataRequest;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.dto.RestoreMetadataDTO;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.dto.TransferFinishedDTO;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.enums.ObjectType;
import eu.storware.osserver.enums.TaskType;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.timer.StagingSpaceMonitoringTimer;

/**
 * The protected objects (directories and files) of each agent and the versions of their content.
 * A version's guid is the transfer guid of its upload and names its file in the staging folder.
 */
@ApplicationScoped
public class ProtectedObjectService {

    /**
     * The column list that map reads by name; every query built on it must keep these columns.
     */
    private static final String SELECT = "SELECT guid, parent_guid, path, name, type, size, modified, current_version_guid"
            + " FROM protected_object";
    /** The objects of an agent at a path and below it; parameters from {@link #subtree}. */
    private static final String SUBTREE = "agent_guid = ? AND (path = ? OR path LIKE ? ESCAPE '\\')";
    private static final Pattern CONTENT_RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)");

    /**
     * An unstored version as upload returns it, with the modified time the agent reported.
     */
    private record Version(String guid, String objectGuid, long modified) {
    }

    @ConfigProperty(name = "osserver.staging-dir")
    Path stagingDir;

    @Inject
    Database database;

    @Inject
    TaskService taskService;

    @Inject
    StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    public List<BackupDirectoryResponse> backupDirectories(String taskGuid, List<DirMetadataRequest> directories) {
        String agentGuid = taskService.get(taskGuid).agentGuid();
        List<BackupDirectoryResponse> responses = new ArrayList<>();
        for (DirMetadataRequest directory : directories) {
            String guid = record(agentGuid, directory.path(), ObjectType.DIRECTORY);
            // record never sets modified, so the directory's time is written here for new and
            // existing objects alike.
            database.update("UPDATE protected_object SET modified = ? WHERE guid = ?", directory.modified(), guid);
            responses.add(new BackupDirectoryResponse(directory.path(), guid));
        }
        return responses;
    }

    /**
     * Records the files and opens an upload (a new version) for each one that is new or changed since
     * its current version.
     */
    public List<BackupMetadataResponse> backupFiles(String taskGuid, List<FileMetadataRequest> files) {
        String agentGuid = taskService.get(taskGuid).agentGuid();
        List<BackupMetadataResponse> responses = new ArrayList<>();
        for (FileMetadataRequest file : files) {
            String guid = record(agentGuid, file.path(), ObjectType.FILE);
            ProtectedObjectDTO object = object(agentGuid, guid);
            // A file counts as unchanged only if it has a current version and both size and time
            // match. For example, a stored 100-byte file with time 5 that is sent again as 100 and
            // 5 gets no upload, while 100 and 6 gets one.
            boolean unchanged = object.versionGuid() != null && object.size() == file.size() && object.modified() == file.modified();
            // Stays null for an unchanged file, and the response carries it that way.
            String transferGuid = null;
            if (!unchanged) {
                transferGuid = UUID.randomUUID().toString();
                // The version starts unstored with the reported size and time; these become the
                // object's values only in transferFinished.
                database.update("INSERT INTO protected_object_version (guid, object_guid, task_guid, size, modified) VALUES (?, ?, ?, ?, ?)",
                        transferGuid, guid, taskGuid, file.size(), file.modified());
            }
            responses.add(new BackupMetadataResponse(file.path(), guid, transferGuid));
        }
        return responses;
    }

    /**
     * Writes a chunk given by "content-range: bytes start-end/total" into the upload's staging file;
     * the chunk must start where the bytes received so far end.
     */
    public void transfer(String taskGuid, String transferGuid, String contentRange, byte[] content) {
        if (stagingSpaceMonitoringTimer.isSpaceLow()) {
            throw new ApiException(507, "Not enough space in the staging folder");
        }
        taskService.get(taskGuid);
        // Only an unstored version opened by this same task is accepted; anything else gives 404.
        Version version = upload(taskGuid, transferGuid);
        // A null header is matched as the empty string, so it fails with 400 rather than with a
        // NullPointerException.
        Matcher range = CONTENT_RANGE.matcher(contentRange == null ? "" : contentRange.trim());
        if (!range.matches()) {
            throw new ApiException(400, "Bad content-range: " + contentRange);
        }
        long start = Long.parseLong(range.group(1));
        // The range is inclusive, so bytes 100-199 must arrive with exactly 100 bytes.
        if (Long.parseLong(range.group(2)) - start + 1 != content.length) {
            throw new ApiException(400, "The content-range " + contentRange + " does not match the " + content.length + " bytes sent");
        }
        Path file = stagingDir.resolve(version.guid());
        // The staging file's length is the resume point. With 200 bytes on disk, only a chunk that
        // starts at 200 is appended; a repeated or skipped chunk gets 409.
        long received = receivedBytes(file);
        if (start != received) {
            throw new ApiException(409, "The chunk starts at " + start + " but " + received + " bytes were received");
        }
        try {
            Files.createDirectories(stagingDir);
            Files.write(file, content, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void cancelUpload(String taskGuid, String transferGuid) {
        taskService.get(taskGuid);
        // removeUpload deletes the version row and its staging file; the object keeps its current
        // version.
        removeUpload(upload(taskGuid, transferGuid).guid());
    }

    /**
     * Checks the size of each upload; then each version becomes stored and the current one of its file.
     */
    @Transactional
    public void transferFinished(String taskGuid, List<TransferFinishedDTO> transfers) {
        taskService.get(taskGuid);
        for (TransferFinishedDTO transfer : transfers) {
            Version version = upload(taskGuid, transfer.transferGuid());
            Path file = stagingDir.resolve(version.guid());
            long received = receivedBytes(file);
            // The size the agent reports must equal the bytes on disk. A file of zero bytes that
            // never got a chunk passes, because receivedBytes gives 0 for a missing file.
            if (received != transfer.size()) {
                throw new ApiException(400, "Transfer " + version.guid() + " has " + received + " bytes, not " + transfer.size());
            }
            try {
                // That empty file gets a staging file here, so storedFile can resolve it like any
                // other.
                if (!Files.exists(file)) {
                    Files.createDirectories(stagingDir);
                    Files.createFile(file);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Once stored, the version is out of reach of upload, so later chunks or a second
            // finish for it get 404.
            database.update("UPDATE protected_object_version SET stored = TRUE, size = ? WHERE guid = ?", transfer.size(), version.guid());
            // The object now points to this version, with the uploaded size and the time given in
            // backupFiles.
            database.update("UPDATE protected_object SET current_version_guid = ?, size = ?, modified = ? WHERE guid = ?",
                    version.guid(), transfer.size(), version.modified(), version.objectGuid());
        }
    }

    public ProtectedObjectDTO getObject(String taskGuid, String guid) {
        return object(taskService.get(taskGuid).agentGuid(), guid);
    }

    public List<ProtectedObjectDTO> getChildren(String taskGuid, String parentGuid, FilterObjects filterObjects, long pageNumber,
            long pageSize) {
        String agentGuid = taskService.get(taskGuid).agentGuid();
        // Gives 404 unless the parent exists and belongs to this agent.
        object(agentGuid, parentGuid);
        List<Object> parameters = new ArrayList<>(List.of(agentGuid, parentGuid));
        String sql = SELECT + " WHERE agent_guid = ? AND parent_guid = ?";
        if (filterObjects == FilterObjects.DIRECTORIES || filterObjects == FilterObjects.FILES) {
            sql += " AND type = ?";
            parameters.add(filterObjects == FilterObjects.DIRECTORIES ? ObjectType.DIRECTORY.name() : ObjectType.FILE.name());
        }
        parameters.add(pageSize);
        // pageNumber counts from zero, so page 2 with size 50 skips 100 rows.
        parameters.add(pageNumber * pageSize);
        // Ordering by name and then by guid gives a fixed order, so pages never repeat or skip
        // rows that share a name.
        return database.query(sql + " ORDER BY name, guid LIMIT ? OFFSET ?", ProtectedObjectService::map, parameters.toArray());
    }

    /**
     * For a restore task: its target path and the objects it names, with all below them.
     */
    public RestoreMetadataDTO restoreMetadata(String taskGuid) {
        TaskDTO task = taskService.get(taskGuid);
        if (task.type() != TaskType.RESTORE) {
            throw new ApiException(400, "Task " + taskGuid + " is not a restore task");
        }
        Map<String, ProtectedObjectDTO> objects = new LinkedHashMap<>();
        // For a restore task the entries are object guids. Each one is resolved to its path and
        // expanded to everything below it.
        for (String guid : task.paths()) {
            for (ProtectedObjectDTO object : below(task.agentGuid(), object(task.agentGuid(), guid).path())) {
                // putIfAbsent keeps the first copy when subtrees overlap, and the LinkedHashMap
                // keeps the order of the task's entries and then of paths within each entry.
                objects.putIfAbsent(object.guid(), object);
            }
        }
        return new RestoreMetadataDTO(taskGuid, task.targetPath(), List.copyOf(objects.values()));
    }

    /** The staging file of a stored version of an object. */
    public Path storedFile(String taskGuid, String guid, String versionGuid) {
        object(taskService.get(taskGuid).agentGuid(), guid);
        // Only a stored version of this same object qualifies; an unfinished upload or another
        // object's version gives 404.
        database.queryOne("SELECT guid FROM protected_object_version WHERE guid = ? AND object_guid = ? AND stored = TRUE",
                resultSet -> resultSet.getString(1), versionGuid, guid)
                .orElseThrow(() -> ApiException.notFound("Version", versionGuid));
        return stagingDir.resolve(versionGuid);
    }

    /** Removes an object, everything below it, their versions and their stored files. */
    public void delete(String taskGuid, String guid) {
        String agentGuid = taskService.get(taskGuid).agentGuid();
        // Computed once for both statements: agent guid, the exact path, and the escaped LIKE
        // pattern for everything below it.
        Object[] subtree = subtree(agentGuid, object(agentGuid, guid).path());
        // Version guids are read before the objects are deleted, because afterwards the subquery
        // would find no objects to match.
        List<String> versions = database.query("SELECT guid FROM protected_object_version WHERE object_guid IN"
                + " (SELECT guid FROM protected_object WHERE " + SUBTREE + ")", resultSet -> resultSet.getString(1), subtree);
        database.update("DELETE FROM protected_object WHERE " + SUBTREE, subtree);
        versions.forEach(this::deleteStagingFile);
    }

    /** Drops the uploads that the task opened and did not finish, with their files. */
    public void removeUnfinishedUploads(String taskGuid) {
        // The unstored versions of a task are exactly its open uploads; TaskService.updateState
        // calls this once a task has ended.
        database.query("SELECT guid FROM protected_object_version WHERE task_guid = ? AND stored = FALSE",
                resultSet -> resultSet.getString(1), taskGuid).forEach(this::removeUpload);
    }

    /** The objects of the agent at the path and below it, ordered by path. */
    public List<ProtectedObjectDTO> below(String agentGuid, String path) {
        // A directory sorts before its contents because its path is a prefix of theirs: /a, then
        // /a/b, then /a/b/c.
        return database.query(SELECT + " WHERE " + SUBTREE + " ORDER BY path", ProtectedObjectService::map, subtree(agentGuid, path));
    }

    /** The staging files of all stored versions. */
    public List<Path> storedFiles() {
        return database.query("SELECT guid FROM protected_object_version WHERE stored = TRUE ORDER BY guid",
                resultSet -> stagingDir.resolve(resultSet.getString(1)).toAbsolutePath().normalize());
    }

    /**
     * Returns the guid of the agent's object at this path and creates the object if needed; for an
     * existing object only the type is rewritten.
     */
    private String record(String agentGuid, String path, ObjectType type) {
        Optional<String> existing = findGuid(agentGuid, path);
        if (existing.isPresent()) {
            database.update("UPDATE protected_object SET type = ? WHERE guid = ?", type.name(), existing.get());
            return existing.get();
        }
        int slash = path.lastIndexOf('/');
        // The parent path comes from the last slash: "/a/b" gives "/a", "/a" gives "/", and "/" or
        // a path without any slash gives none.
        String parentPath = slash < 0 || path.length() == 1 ? null : slash == 0 ? "/" : path.substring(0, slash);
        // The name is the part after the last slash, except that "/" is its own name; "/a/b" gives
        // "b".
        String name = path.length() == 1 ? path : path.substring(slash + 1);
        String guid = UUID.randomUUID().toString();
        // The parent is linked only if it is already recorded. Otherwise parent_guid stays null
        // until the parent's own record call runs the statement below.
        database.update("INSERT INTO protected_object (guid, agent_guid, parent_guid, path, name, type) VALUES (?, ?, ?, ?, ?, ?)",
                guid, agentGuid, parentPath == null ? null : findGuid(agentGuid, parentPath).orElse(null), path, name, type.name());
        // Objects recorded before their parent take it now.
        database.update("UPDATE protected_object SET parent_guid = ? WHERE agent_guid = ? AND parent_guid IS NULL AND path = CONCAT(?, name)",
                guid, agentGuid, directoryPrefix(path));
        return guid;
    }

    private Optional<String> findGuid(String agentGuid, String path) {
        return database.queryOne("SELECT guid FROM protected_object WHERE agent_guid = ? AND path = ?",
                resultSet -> resultSet.getString(1), agentGuid, path);
    }

    private ProtectedObjectDTO object(String agentGuid, String guid) {
        // The query also matches on agent, so an object of another agent is treated as missing and
        // gives 404.
        return database.queryOne(SELECT + " WHERE guid = ? AND agent_guid = ?", ProtectedObjectService::map, guid, agentGuid)
                .orElseThrow(() -> ApiException.notFound("Protected object", guid));
    }

    private Version upload(String taskGuid, String transferGuid) {
        return database.queryOne("SELECT guid, object_guid, modified FROM protected_object_version WHERE guid = ? AND task_guid = ?"
                + " AND stored = FALSE", resultSet -> new Version(resultSet.getString(1), resultSet.getString(2), resultSet.getLong(3)),
                transferGuid, taskGuid)
                .orElseThrow(() -> ApiException.notFound("Transfer", transferGuid));
    }

    /** The bytes of an upload received so far: the size of its staging file, if any. */
    private static long receivedBytes(Path file) {
        try {
            return Files.exists(file) ? Files.size(file) : 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void removeUpload(String versionGuid) {
        database.update("DELETE FROM protected_object_version WHERE guid = ?", versionGuid);
        deleteStagingFile(versionGuid);
    }

    private void deleteStagingFile(String versionGuid) {
        try {
            Files.deleteIfExists(stagingDir.resolve(versionGuid));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The path as the start of the paths below it: with a trailing slash. */
    private static String directoryPrefix(String path) {
        return path.endsWith("/") ? path : path + "/";
    }

    private static Object[] subtree(String agentGuid, String path) {
        // Escapes the LIKE wildcards and the escape character to match ESCAPE '\' in SUBTREE. Then
        // "/a_b" reaches only paths under "/a_b/" and never "/aXb/...", and the final "%" takes
        // any rest, so "/a" gives "/a/%".
        String pattern = directoryPrefix(path).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
        return new Object[] { agentGuid, path, pattern };
    }

    private static ProtectedObjectDTO map(ResultSet resultSet) throws SQLException {
        // size and modified are read as Long, so an unset column stays null; a directory's size is
        // one example.
        return new ProtectedObjectDTO(resultSet.getString("guid"), resultSet.getString("parent_guid"), resultSet.getString("path"),
                resultSet.getString("name"), ObjectType.valueOf(resultSet.getString("type")), resultSet.getObject("size", Long.class),
                resultSet.getObject("modified", Long.class), resultSet.getString("current_version_guid"));
    }
}
