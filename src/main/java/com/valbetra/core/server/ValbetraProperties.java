package com.valbetra.core.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The server settings: read once from the valbetra.properties file on the class path; a Java system
 * property of the same name, where set, takes the file's place.
 */
public final class ValbetraProperties {

    private static final String SETTINGS_FILE = "/valbetra.properties";
    private static final ValbetraProperties INSTANCE = new ValbetraProperties();

    private final Properties fileProperties = new Properties();

    private ValbetraProperties() {
        try (InputStream settings = ValbetraProperties.class.getResourceAsStream(SETTINGS_FILE)) {
            if (settings != null) {
                fileProperties.load(settings);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + SETTINGS_FILE, e);
        }
    }

    public static ValbetraProperties getInstance() {
        return INSTANCE;
    }

    /**
     * @return the system property of the setting's name where set, else the file's value, else null
     */
    public String getProperty(final ValbetraProperty property) {
        return System.getProperty(property.name(), fileProperties.getProperty(property.name()));
    }
}
