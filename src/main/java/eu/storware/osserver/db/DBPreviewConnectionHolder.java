/*
 * Caches one JDBC connection per task guid. get opens the connection on first use and stamps the
 * time of every call; a scheduled sweep closes connections not fetched within idleTimeout, and
 * close drops one on demand. Every use of the HashMap is inside a synchronized method, so it needs
 * no concurrent map.
 */
package eu.storware.osserver.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import io.quarkus.scheduler.Scheduled;

/**
 * Keeps the open connection to each task's metadata database, and closes those left unused.
 */
@ApplicationScoped
public class DBPreviewConnectionHolder {

    private static final Logger LOG = Logger.getLogger(DBPreviewConnectionHolder.class);

    private record Held(Connection connection, long lastUsed) {
    }

    @ConfigProperty(name = "osserver.metadata.idle-timeout", defaultValue = "1m")
    Duration idleTimeout;

    private final Map<String, Held> connections = new HashMap<>();

    /** The task's connection, opened on the given JDBC URL when it has none. */
    public synchronized Connection get(String taskGuid, String jdbcUrl) throws SQLException {
        Held held = connections.get(taskGuid);
        // jdbcUrl is used only when no connection is held, so later calls get the existing
        // connection whatever URL they pass; if opening throws, nothing is stored.
        Connection connection = held != null ? held.connection() : DriverManager.getConnection(jdbcUrl);
        connections.put(taskGuid, new Held(connection, System.currentTimeMillis()));
        return connection;
    }

    public synchronized void close(String taskGuid) {
        Held held = connections.remove(taskGuid);
        if (held != null) {
            close(taskGuid, held.connection());
        }
    }

    /**
     * The first run comes one minute after start, then one every minute, and SKIP drops a run
     * while the previous one is busy. With the default 1m timeout, lastUsed 0 and now 61000 give
     * cutoff 1000, so that connection is closed.
     */
    @Scheduled(every = "1m", delayed = "1m", identity = "DBConnectionHolder", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    synchronized void action() {
        long cutoff = System.currentTimeMillis() - idleTimeout.toMillis();
        for (Iterator<Map.Entry<String, Held>> entries = connections.entrySet().iterator(); entries.hasNext();) {
            Map.Entry<String, Held> entry = entries.next();
            if (entry.getValue().lastUsed() < cutoff) {
                // Removing through the iterator keeps the loop from throwing
                // ConcurrentModificationException; a Connection that a caller still holds is
                // closed as well.
                entries.remove();
                close(entry.getKey(), entry.getValue().connection());
            }
        }
    }

    private static void close(String taskGuid, Connection connection) {
        try {
            connection.close();
        } catch (SQLException e) {
            // The failure is logged, not thrown, so one failed close stops neither the sweep nor
            // the caller.
            LOG.warnf(e, "Closing the metadata database of task %s failed", taskGuid);
        }
    }
}
