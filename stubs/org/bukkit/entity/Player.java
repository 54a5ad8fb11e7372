// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player extends Entity {
    public final List<String> chat = new ArrayList<>();
    private final String name;
    private double health = 20;

    public Player(String name) {
        super(EntityType.PLAYER);
        this.name = name;
    }

    public void sendMessage(String message) {
        chat.add(message);
        System.out.println("[chat to " + name + "] " + message);
    }

    /**
     * Subtracts the amount directly with no floor at zero, unlike Bukkit's damage.
     */
    public void damage(double amount) {
        health -= amount;
    }

    public double getHealth() {
        return health;
    }
}
