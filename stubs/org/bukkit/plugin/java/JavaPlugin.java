// Stand-in for the Bukkit API: a plugin's base class, its config.yml kept with SnakeYAML.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Config config = new Config();
    private File configFile;

    public static class Config extends java.util.LinkedHashMap<String, Object> {
        /**
         * Keys are stored flat here, unlike Bukkit's configuration, where a dot in the path names
         * a nested section.
         */
        public void set(String path, Object value) {
            put(path, value);
        }

        public String getString(String path) {
            return (String) get(path);
        }
    }

    public abstract void onEnable();

    public void init(File folder) throws IOException {
        folder.mkdirs();
        configFile = new File(folder, "config.yml");
        if (configFile.exists()) {
            try (InputStream in = new FileInputStream(configFile)) {
                config.putAll(new Yaml().load(in));
            }
        }
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
            saveConfig();
        }
    }

    public void saveConfig() {
        try (Writer out = Files.newBufferedWriter(configFile.toPath())) {
            new Yaml().dump(config, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Config getConfig() {
        return config;
    }

    public Bukkit getServer() {
        return Bukkit.getPluginManager();
    }
}
