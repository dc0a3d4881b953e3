/*
 * This test checks that DBPreviewConnectionHolder.action() closes only the named connections left
 * idle past the timeout, using an in-memory H2 database.
 */
package eu.storware.osserver.db;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class DBPreviewConnectionHolderTest {

    private static final String URL = "jdbc:h2:mem:holder-test";

    @Inject
    DBPreviewConnectionHolder holder;

    /** The test profile's idle timeout is 1 s. */
    @Test
    void actionClosesOnlyTheConnectionsLeftIdle() throws Exception {
        Connection idle = holder.get("idle", URL);
        // 1200 ms is more than the 1 s timeout, so only "idle" has waited long enough.
        Thread.sleep(1200);
        Connection used = holder.get("used", URL);
        // Asking again for the same name returns the cached connection.
        assertSame(used, holder.get("used", URL));

        holder.action();

        assertTrue(idle.isClosed());
        assertFalse(used.isClosed());
        // Once a connection is closed, the next get for its name opens a new one.
        assertNotSame(idle, holder.get("idle", URL));
        holder.close("idle");
        holder.close("used");
    }
}
