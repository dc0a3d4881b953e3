/*
 * Points the datasource at a separate in-memory H2 database named fresh. Because the profile
 * changes the configuration, Quarkus restarts for tests that use it, so they start with no rows.
 */
package eu.storware.osserver;

import java.util.Map;

import io.quarkus.test.junit.QuarkusTestProfile;

/**
 * A database of its own, empty at start, for tests of what holds across all tasks or versions.
 */
public class FreshDatabaseProfile implements QuarkusTestProfile {

    @Override
    public Map<String, String> getConfigOverrides() {
        return Map.of("quarkus.datasource.jdbc.url", "jdbc:h2:mem:fresh");
    }
}
