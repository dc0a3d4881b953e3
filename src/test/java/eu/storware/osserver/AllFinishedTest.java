/*
 * Checks that the node's all-finished flag is true only while the agent has no queued or running
 * task. It is true before any task exists, false once a task is created and still false after the
 * agent takes it with next. It is true again after the task is cancelled.
 */
package eu.storware.osserver;

import static org.hamcrest.Matchers.equalTo;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;

/**
 * A database of its own is needed, because unfinished tasks left by other test classes would keep
 * the flag false.
 */
@QuarkusTest
@TestProfile(FreshDatabaseProfile.class)
class AllFinishedTest {

    @Test
    void allFinishedIsFalseWhileATaskIsQueuedOrRunning() {
        Api.Agent agent = Api.registerAgent();
        assertAllFinished(true);
        String task = Api.createTask(agent, "BACKUP", List.of("/"), null);
        assertAllFinished(false);
        Api.as(agent).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200);
        assertAllFinished(false);
        Api.setState(agent, task, "CANCELLED");
        assertAllFinished(true);
    }

    private static void assertAllFinished(boolean value) {
        Api.asNode().get("/tasks/all-finished").then().statusCode(200).body("value", equalTo(value));
    }
}
