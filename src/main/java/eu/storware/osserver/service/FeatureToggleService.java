/*
 * Reads and writes the feature_toggle table: list returns every toggle ordered by id, and update
 * upserts one toggle by id.
 */
package eu.storware.osserver.service;

import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.Database;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;

@ApplicationScoped
public class FeatureToggleService {

    @Inject
    Database database;

    public List<FeatureToggle> list() {
        return database.query("SELECT id, enabled FROM feature_toggle ORDER BY id",
                resultSet -> new FeatureToggle(resultSet.getString(1), resultSet.getBoolean(2)));
    }

    /** Sets the toggle, creating it when it is new. */
    public void update(String id, boolean enabled) {
        // MERGE with KEY (id) updates the row with this id or inserts it, so repeated calls never
        // duplicate a toggle.
        database.update("MERGE INTO feature_toggle KEY (id) VALUES (?, ?)", id, enabled);
    }
}
