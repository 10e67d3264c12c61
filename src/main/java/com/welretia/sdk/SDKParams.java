package com.welretia.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The channel's packaging parameters, read from a properties file in the app's assets.
 */
public class SDKParams {
    private final Properties properties = new Properties();

    public SDKParams(InputStream in) throws IOException {
        properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /** Returns null when the key is absent. */
    public String getString(String key) {
        return properties.getProperty(key);
    }

    public int getInt(String key) {
        return Integer.parseInt(getString(key).trim());
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }
}
