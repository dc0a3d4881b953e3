/*
 * These tests drive the task REST endpoints end to end in a running Quarkus application. An agent
 * polls /tasks/next under its own guid header, reports backup or restore progress and a final
 * state, and a node then reads back the stored task and checks every field. Each test registers
 * its own agents, so the per-agent queue only ever holds tasks that test created.
 */
package eu.storware.osserver;

import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class TaskTest {

    @Test
    void nodeSeesWhatTheAgentReports() throws InterruptedException {
        Api.Agent agent = Api.registerAgent();
        String task = Api.createTask(agent, "BACKUP", List.of("/home", "/etc"), null);
        // The sbr-agent-guid header selects whose queue is polled, and the task must come back
        // with its type and its paths in the order they were given.
        Api.as(agent).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200)
                .body("guid", equalTo(task)).body("type", equalTo("BACKUP")).body("paths", equalTo(List.of("/home", "/etc")));
        // These counters, 1 of 2 files and 10 of 20 bytes, must reappear unchanged in the node's
        // view below.
        Api.as(agent).body(Map.of("processedFiles", 1, "processedBytes", 10, "totalFiles", 2, "totalBytes", 20))
                .put("/tasks/" + task + "/backup-progress").then().statusCode(204);
        // The state change returns a job id, and the test waits for that job to finish before it
        // reads the task.
        String job = Api.setState(agent, task, "FINISHED");

        assertEquals("FINISHED", Api.awaitJob(agent, job));
        Api.asNode().get("/tasks/" + task).then().statusCode(200).body("agentGuid", equalTo(agent.guid()))
                .body("state", equalTo("FINISHED")).body("message", equalTo("set by test")).body("processedFiles", equalTo(1))
                .body("processedBytes", equalTo(10)).body("totalFiles", equalTo(2)).body("totalBytes", equalTo(20));
    }

    @Test
    void restoreProgressIsStored() {
        Api.Agent agent = Api.registerAgent();
        // For a restore, the list holds guids and the last argument is the target path.
        String task = Api.runningTask(agent, "RESTORE", List.of("guid"), "/target");
        Api.as(agent).body(Map.of("restoredFiles", 3, "restoredBytes", 30, "totalFiles", 4, "totalBytes", 40))
                .put("/tasks/" + task + "/restore-progress").then().statusCode(204);
        // The restore counters restoredFiles and restoredBytes come back under the node's
        // processedFiles and processedBytes fields, so 3 and 30 go in and 3 and 30 come out.
        Api.asNode().get("/tasks/" + task).then().body("targetPath", equalTo("/target")).body("processedFiles", equalTo(3))
                .body("processedBytes", equalTo(30)).body("totalFiles", equalTo(4)).body("totalBytes", equalTo(40));
    }

    @Test
    void nextHandsOutTheOldestTaskOnceAndOnlyToItsAgent() {
        Api.Agent agent = Api.registerAgent();
        Api.Agent other = Api.registerAgent();
        String first = Api.createTask(agent, "BACKUP", List.of("/1"), null);
        String second = Api.createTask(agent, "BACKUP", List.of("/2"), null);

        // The other agent gets 204 even though two tasks are waiting, because tasks are handed out
        // only to the agent they belong to.
        Api.as(other).header("sbr-agent-guid", other.guid()).get("/tasks/next").then().statusCode(204);
        // Tasks come out oldest first, each of them exactly once, and an emptied queue answers
        // 204.
        Api.as(agent).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200).body("guid", equalTo(first));
        Api.as(agent).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200).body("guid", equalTo(second));
        Api.as(agent).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(204);
        // Handing a task out moves it to RUNNING.
        Api.asNode().get("/tasks/" + first).then().body("state", equalTo("RUNNING"));
    }

    @Test
    void unknownAgentOrTaskIs404() {
        // An unknown agent guid on create gives 404, not a validation error.
        Api.asNode().body(Map.of("agentGuid", "unknown", "type", "BACKUP", "paths", List.of())).post("/tasks").then().statusCode(404);
        Api.Agent agent = Api.registerAgent();
        Api.as(agent).body(Map.of("state", "FAILED")).put("/tasks/unknown/state").then().statusCode(404);
        Api.as(agent).body(Map.of("processedFiles", 1)).put("/tasks/unknown/backup-progress").then().statusCode(404);
        Api.asNode().delete("/tasks/unknown").then().statusCode(404);
        Api.as(agent).get("/async-job/unknown").then().statusCode(404);
    }

    @Test
    void deleteRemovesTheTask() {
        String task = Api.createTask(Api.registerAgent(), "BACKUP", List.of("/"), null);
        Api.asNode().delete("/tasks/" + task).then().statusCode(204);
        Api.asNode().get("/tasks/" + task).then().statusCode(404);
    }
}
