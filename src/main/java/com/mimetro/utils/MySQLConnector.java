package com.mimetro.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the codes that the back end sends by SMS or e-mail from the table sent_codes.
 */
public class MySQLConnector {

    private final Connection connection;

    private MySQLConnector(Connection connection) {
        this.connection = connection;
    }

    public static MySQLConnector getDbConnection() {
        try {
            return new MySQLConnector(DriverManager.getConnection(ConfigApp.DB_URL, ConfigApp.DB_USER, ConfigApp.DB_PASSWORD));
        } catch (SQLException e) {
            throw new IllegalStateException("No connection to " + ConfigApp.DB_URL, e);
        }
    }

    /**
     * The newest code sent for the owner id (a sandbox number, an invitation's e-mail, ...), or null.
     */
    public String getVerificationCodeForNumber(String owner) {
        try (Connection c = connection;
             PreparedStatement statement = c.prepareStatement(
                     "SELECT code FROM sent_codes WHERE owner = ? ORDER BY id DESC LIMIT 1")) {
            statement.setString(1, owner);
            ResultSet resultSet = statement.executeQuery();
            return resultSet.next() ? resultSet.getString(1) : null;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
