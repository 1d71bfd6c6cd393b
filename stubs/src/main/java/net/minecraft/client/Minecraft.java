// Stands in for the host class Minecraft.
package net.minecraft.client;

// The running client: made once at start-up, with the player who signed in.
public class Minecraft {
    private static Minecraft instance;
    private final User user;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }
}
