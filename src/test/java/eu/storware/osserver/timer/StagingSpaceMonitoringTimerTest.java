/*
 * A test profile raises the required free staging space so high that no disk can meet it. The test
 * then shows that a transfer accepted earlier is refused with 507 once the monitoring timer has
 * run.
 */
package eu.storware.osserver.timer;

import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import eu.storware.osserver.Api;
import eu.storware.osserver.ProtectedObjectTest;

@QuarkusTest
@TestProfile(StagingSpaceMonitoringTimerTest.NoDiskIsLargeEnough.class)
class StagingSpaceMonitoringTimerTest {

    /**
     * A separate test profile makes Quarkus start a fresh application with these overrides, kept
     * apart from the other test classes.
     */
    public static class NoDiskIsLargeEnough implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // No real volume can report Long.MAX_VALUE of free space.
            return Map.of("osserver.staging.min-free-space", String.valueOf(Long.MAX_VALUE));
        }
    }

    @Inject
    StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    @Test
    void transferIs507OnceTheTimerFindsTheSpaceLow() throws Exception {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/"), null);
        String transfer = ProtectedObjectTest.files(agent, task, Map.of("path", "/f", "size", 2, "modified", 1)).get(0);
        // This upload succeeds while the timer has not yet run, so the 507 below comes from the
        // timer's check and not from the configured limit alone.
        ProtectedObjectTest.transfer(agent, task, transfer, new byte[1], 0, 2).statusCode(200);

        stagingSpaceMonitoringTimer.action();

        ProtectedObjectTest.transfer(agent, task, transfer, new byte[1], 1, 2).statusCode(507);
    }
}
