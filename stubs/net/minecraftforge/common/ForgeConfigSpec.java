// Stand-in for Forge's ForgeConfigSpec, written from what this mod calls: TOML through night-config.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig file;

    ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void load(Path path) {
        file = CommentedFileConfig.builder(path).preserveInsertionOrder().sync().build();
        file.load();
        values.forEach(v -> v.read(file.get(v.path)));
        save();
    }

    public void save() {
        values.forEach(v -> {
            file.set(v.path, v.value);
            file.setComment(v.path, v.comment);
        });
        file.save();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>(path, comment, defaultValue);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        private final String path, comment;
        private final T defaultValue;
        private T value;

        ConfigValue(String path, String comment, T defaultValue) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = value = defaultValue;
        }

        /**
         * Before load this returns the default, whereas Forge throws when a value is read before
         * its config is loaded.
         */
        public T get() { return value; }

        public void set(T value) { this.value = value; }

        @SuppressWarnings("unchecked")
        void read(Object stored) {
            value = defaultValue.getClass().isInstance(stored) ? (T) stored : defaultValue;
        }
    }
}
