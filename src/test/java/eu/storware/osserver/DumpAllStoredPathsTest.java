/*
 * Stores two files and leaves a third upload unfinished, then has the node write every stored path
 * to a file. The file's lines, sorted, are compared with the staging-folder paths of the two
 * stored versions. Each stored version lives in the staging folder under its version guid.
 */
package eu.storware.osserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;

/**
 * Without a database of its own, versions stored by other test classes would also appear in the
 * dump.
 */
@QuarkusTest
@TestProfile(FreshDatabaseProfile.class)
class DumpAllStoredPathsTest {

    @ConfigProperty(name = "osserver.staging-dir")
    Path stagingDir;

    @Test
    void dumpListsExactlyTheStoredVersions() throws Exception {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/"), null);
        Map<String, Object> first = ProtectedObjectTest.storeFile(agent, task, "/one", new byte[1], 1);
        Map<String, Object> second = ProtectedObjectTest.storeFile(agent, task, "/two", new byte[2], 1);
        // Only the metadata is sent for this file, so it has no finished version and must not
        // appear in the dump.
        ProtectedObjectTest.files(agent, task, Map.of("path", "/unfinished", "size", 1, "modified", 1));
        // The path is made absolute, and target is created first because the write fails in a
        // missing folder.
        Path dump = Files.createDirectories(Path.of("target")).resolve("dump.txt").toAbsolutePath();

        Api.asNode().header("sbr-task-guid", task).body(Map.of("path", dump.toString())).post("/purge/dump-all-stored-paths")
                .then().statusCode(204);

        // Both sides are sorted because the order of the dump is not part of what is checked.
        List<String> expected = List.of(stored(first), stored(second)).stream().sorted().toList();
        assertEquals(expected, Files.readAllLines(dump).stream().sorted().toList());
        Api.setState(agent, task, "FINISHED");
    }

    private String stored(Map<String, Object> object) {
        return stagingDir.resolve((String) object.get("versionGuid")).toAbsolutePath().normalize().toString();
    }
}
