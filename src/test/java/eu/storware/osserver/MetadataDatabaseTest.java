/*
 * Checks the per-task metadata database. The agent asks for it with prepare, polls the returned
 * async job until FINISHED, then downloads an H2 file. The first test opens that file over JDBC
 * and checks that it holds only the agent's own objects at or below the task's paths. The second
 * checks that release, and ending the task, both make download answer 404 again.
 */
package eu.storware.osserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class MetadataDatabaseTest {

    @Test
    void downloadedDatabaseHoldsTheAgentsObjectsBelowTheTaskPaths() throws Exception {
        Api.Agent agent = Api.registerAgent();
        Api.Agent other = Api.registerAgent();
        String earlier = Api.runningTask(agent, "BACKUP", List.of("/"), null);
        // /skip and /keeper lie outside /keep, and /keeper shares its prefix, so this checks that
        // selection goes by path segment, not by string prefix.
        ProtectedObjectTest.directories(agent, earlier, "/keep", "/keep/sub", "/skip", "/keeper");
        Map<String, Object> file = ProtectedObjectTest.storeFile(agent, earlier, "/keep/sub/f", new byte[3], 7);
        // Another agent's object below /keep must not be included.
        ProtectedObjectTest.directories(other, Api.runningTask(other, "BACKUP", List.of("/"), null), "/keep/other");

        String task = Api.runningTask(agent, "BACKUP", List.of("/keep"), null);
        // Before prepare there is nothing to download.
        Api.as(agent, task).get("/metadata/download").then().statusCode(404);
        String job = Api.as(agent, task).post("/metadata/prepare").then().statusCode(200).extract().path("guid");
        assertEquals("FINISHED", Api.awaitJob(agent, job));
        byte[] database = Api.as(agent, task).get("/metadata/download").then().statusCode(200).extract().asByteArray();

        // H2 gives a file database the .mv.db suffix, so the copy is written under that name and
        // the suffix is cut off again for the JDBC URL.
        Path copy = Files.createDirectories(Path.of("target", "downloaded")).resolve(task + ".mv.db");
        Files.write(copy, database);
        List<String> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection("jdbc:h2:file:" + copy.toAbsolutePath().toString().replace(".mv.db", ""));
                Statement statement = connection.createStatement();
                ResultSet resultSet = statement.executeQuery("SELECT path, type, size, modified, version_guid FROM protected_object ORDER BY path")) {
            while (resultSet.next()) {
                rows.add(resultSet.getString(1) + " " + resultSet.getString(2) + " " + resultSet.getObject(3) + " " + resultSet.getObject(4)
                        + " " + resultSet.getString(5));
            }
        }
        // Directories have no size or version and come back with modified 1, as the helper sent
        // them. The file keeps size 3, modified 7 and its version guid.
        assertEquals(List.of("/keep DIRECTORY null 1 null", "/keep/sub DIRECTORY null 1 null",
                "/keep/sub/f FILE 3 7 " + file.get("versionGuid")), rows);
    }

    @Test
    void releaseAndTheEndOfTheTaskDeleteTheDatabase() throws InterruptedException {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/"), null);
        prepare(agent, task);
        Api.as(agent, task).post("/metadata/release").then().statusCode(204);
        Api.as(agent, task).get("/metadata/download").then().statusCode(404);

        prepare(agent, task);
        // Setting the state returns an async job guid, and that job is awaited before checking
        // that the database is gone.
        assertEquals("FINISHED", Api.awaitJob(agent, Api.setState(agent, task, "FINISHED")));
        Api.as(agent, task).get("/metadata/download").then().statusCode(404);
        // An unknown task guid in the header gives 404.
        Api.as(agent, "unknown").post("/metadata/prepare").then().statusCode(404);
    }

    private static void prepare(Api.Agent agent, String task) throws InterruptedException {
        String job = Api.as(agent, task).post("/metadata/prepare").then().statusCode(200).extract().path("guid");
        assertEquals("FINISHED", Api.awaitJob(agent, job));
        Api.as(agent, task).get("/metadata/download").then().statusCode(200);
    }
}
