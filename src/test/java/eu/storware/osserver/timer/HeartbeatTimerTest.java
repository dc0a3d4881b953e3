/*
 * The test calls HeartbeatTimer.action() directly instead of waiting for a schedule. It checks
 * that only the RUNNING task of an agent whose last heartbeat is older than the timeout is failed.
 */
package eu.storware.osserver.timer;

import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.startsWith;

import java.util.List;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

import eu.storware.osserver.Api;

@QuarkusTest
class HeartbeatTimerTest {

    @Inject
    HeartbeatTimer heartbeatTimer;

    /** The test profile's heartbeat timeout is 2 s. */
    @Test
    void failsTheRunningTaskOfASilentAgentOnly() throws InterruptedException {
        Api.Agent silent = Api.registerAgent();
        Api.Agent alive = Api.registerAgent();
        String silentTask = Api.runningTask(silent, "BACKUP", List.of("/a"), null);
        String aliveTask = Api.runningTask(alive, "BACKUP", List.of("/a"), null);
        // 2500 ms goes past the 2 s timeout for both agents, and then only "alive" sends a
        // heartbeat.
        Thread.sleep(2500);
        Api.as(alive).post("/agent/" + alive.guid() + "/heartbeat").then().statusCode(204);

        heartbeatTimer.action();

        // Only the prefix of the failure message is checked.
        Api.asNode().get("/tasks/" + silentTask).then().body("state", equalTo("FAILED"))
                .body("message", startsWith("The agent sent no heartbeat"));
        Api.asNode().get("/tasks/" + aliveTask).then().body("state", equalTo("RUNNING"));
    }
}
