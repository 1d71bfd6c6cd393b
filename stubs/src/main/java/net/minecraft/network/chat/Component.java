// Stands in for the host class Component.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component translatable(String key) {
        return new Translatable(key);
    }

    // A text named by its key in the language files; no language is loaded here, so it reads as its key.
    record Translatable(String key) implements Component {
        @Override
        public String getString() {
            return key;
        }
    }
}
