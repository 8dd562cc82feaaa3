/*
 * Typed flag lookup by key, where each getter takes a default value.
 */
package ads.client;

public interface FlagProvider {
    Boolean getBoolean(String key, boolean defaultValue);

    Double getDouble(String key, double defaultValue);

    Long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);
}
