/*
 * Wraps the media holder's source, cast to a config source, in a new config wrapper.
 */
package app.ui;

public final class ConfigHolder {

    public final ConfigWrapper config;

    public ConfigHolder(MediaHolder content) {
        this.config = new ConfigWrapper((ConfigSource) content.source);
    }
}
