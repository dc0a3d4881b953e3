/*
 * Wraps the injected Agroal datasource in three calls: update returns the affected row count,
 * query maps every row through a RowMapper, and queryOne keeps the first mapped row. Each call
 * borrows a connection and closes it, along with its statement and result set, before returning.
 * An SQLException becomes an IllegalStateException.
 */
package eu.storware.osserver.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.agroal.api.AgroalDataSource;

/**
 * Plain JDBC on the service's datasource: every value goes in as a statement parameter.
 */
@ApplicationScoped
public class Database {

    @FunctionalInterface
    public interface RowMapper<T> {
        /**
         * Called once per row, after next has placed the cursor on that row.
         */
        T map(ResultSet resultSet) throws SQLException;
    }

    @Inject
    AgroalDataSource dataSource;

    public int update(String sql, Object... parameters) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = prepare(connection, sql, parameters)) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T> List<T> query(String sql, RowMapper<T> mapper, Object... parameters) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement statement = prepare(connection, sql, parameters);
                ResultSet resultSet = statement.executeQuery()) {
            List<T> rows = new ArrayList<>();
            while (resultSet.next()) {
                rows.add(mapper.map(resultSet));
            }
            return rows;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T> Optional<T> queryOne(String sql, RowMapper<T> mapper, Object... parameters) {
        // Runs the full query and keeps the first row. No rows give an empty Optional, extra rows
        // are ignored, and a null first mapping makes findFirst throw NullPointerException.
        return query(sql, mapper, parameters).stream().findFirst();
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... parameters) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < parameters.length; i++) {
            // JDBC indexes start at 1, so parameters[0] binds the first ?.
            statement.setObject(i + 1, parameters[i]);
        }
        return statement;
    }
}
