/*
 * Drives the plug-in through StandInServer, which turns lines such as "spawn WITCH NATURAL" into
 * events and returns a result string. All tests share one enabled plug-in and its static config,
 * so flag tests switch a key off and then back on. Item tests edit an item's meta before calling
 * Utils.checkItem, and sphere tests read the particle positions FastParticles keeps for each
 * viewer.
 */
package ru.zensavio.gamecontrol;

import static org.bukkit.Material.*;
import static org.bukkit.enchantments.Enchantment.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.*;

import fr.mrmicky.fastparticles.FastParticles;

import org.bukkit.*;
import org.bukkit.attribute.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.*;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.*;

class GameControlTest {
    static final Path CONFIG = Path.of("plugins/GameControl/config.yml");

    @BeforeAll
    static void enable() throws Exception {
        // Deleting the file makes saveDefaultConfig copy the packaged config afresh, which the
        // start test expects.
        Files.deleteIfExists(CONFIG);
        StandInServer.enable();
    }

    static String run(String... lines) {
        return Stream.of(lines).map(StandInServer::fire).collect(Collectors.joining(", "));
    }

    static void assertWithFlagOff(String flag, String expected, String... lines) {
        // The flag is reset to true whatever its earlier value was, and a failed comparison throws
        // before that reset.
        GameControl.conf.set(flag, false);
        assertEquals(expected, run(lines));
        GameControl.conf.set(flag, true);
    }

    static boolean rejected(ItemStack item, Consumer<ItemMeta> edit) {
        // Storing the edited meta back lets checkItem see every change.
        ItemMeta meta = item.getItemMeta();
        edit.accept(meta);
        item.setItemMeta(meta);
        return Utils.checkItem("Alex", "hand", item);
    }

    static boolean potionRejected(int count, int duration, int amplifier) {
        return rejected(new ItemStack(POTION), meta -> Collections.nCopies(count, new PotionEffect(duration, amplifier)).forEach(e -> ((PotionMeta) meta).addCustomEffect(e, true)));
    }

    @Test
    void start() throws Exception {
        assertTrue(Files.readString(CONFIG).contains("OnlyForCreatures: true") && GameControl.inst != null);
    }

    @Test
    void mobHealth() {
        // Witch and creeper get custom values of 12 and 8, while a zombie keeps the default 20.
        assertEquals("max health 12.0, max health 8.0, max health 20.0", run("spawn WITCH NATURAL", "spawn CREEPER NATURAL", "spawn ZOMBIE NATURAL"));
        assertWithFlagOff("SetCustomHealthForSomeMobs", "max health 20.0", "spawn WITCH NATURAL");
    }

    @Test
    void suffocation() {
        String[] damages = {"damage ZOMBIE SUFFOCATION", "damage PLAYER SUFFOCATION", "damage ZOMBIE FALL"};
        assertEquals("cancelled, not cancelled, not cancelled", run(damages));
        // Without OnlyForCreatures, the player's suffocation is cancelled too; fall damage never
        // is.
        assertWithFlagOff("DisableDamageOfSuffocation.OnlyForCreatures", "cancelled, cancelled, not cancelled", damages);
        assertWithFlagOff("DisableDamageOfSuffocation.Enabled", "not cancelled", damages[0]);
    }

    @Test
    void blazeFire() {
        assertEquals("cancelled, not cancelled, not cancelled", run("ignite SMALL_FIREBALL", "ignite ARROW", "ignite none"));
        assertWithFlagOff("DisableIgniteBlocksByBlaze", "not cancelled", "ignite SMALL_FIREBALL");
    }

    @Test
    void spawns() {
        int removed = CreatureListeler.removed;
        assertEquals("cancelled, max health 20.0, max health 20.0", run("spawn ZOMBIE CHUNK_GEN", "spawn VILLAGER CHUNK_GEN", "spawn ZOMBIE NATURAL"));
        // Of the two chunk-generation spawns, only the zombie is cancelled, and the counter rises
        // by exactly one.
        assertEquals(removed + 1, CreatureListeler.removed);
        // With the flag off, the chunk-generation zombie spawns, yet an egg-dispensed zombie is
        // still expected to be cancelled.
        assertWithFlagOff("NoSpawnMobsOnChunkGen.Enabled", "cancelled, max health 20.0", "spawn ZOMBIE DISPENSE_EGG", "spawn ZOMBIE CHUNK_GEN");
    }

    @Test
    void llamaSpit() {
        Player player = new Player("Alex");
        Entity spit = new Entity(EntityType.LLAMA_SPIT);
        // Bob is recorded as the spitter of the first projectile; the second has no entry and gets
        // the unknown-name message.
        GameControl.spit.put(spit.getEntityId(), "Bob");
        for (Entity projectile : List.of(spit, new Entity(EntityType.LLAMA_SPIT))) {
            Bukkit.getPluginManager().callEvent(new ProjectileHitEvent(projectile, player));
        }
        assertEquals(List.of("Bob§6 плюнул(а) тебе в лицо!", "§cНеизвестный§6 плюнул(а) тебе в лицо!"), player.chat);
        // The two hits together take 0.2 health, from 20 down to 19.8.
        assertEquals(19.8, player.getHealth(), 1e-9);
        assertEquals("no player hit, health 20.0", run("hit LLAMA_SPIT ZOMBIE", "hit ARROW PLAYER"));
    }

    @Test
    void checkItem() {
        assertFalse(Utils.checkItem("Alex", null, null));
        assertTrue(rejected(new ItemStack(DIAMOND_SWORD), meta -> meta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, new AttributeModifier("boost", 4))));
        // Each call exceeds one bound: four effects, duration 901 or amplifier 4. Three effects at
        // 900 and amplifier 3 pass.
        assertTrue(potionRejected(4, 100, 0) && potionRejected(1, 901, 0) && potionRejected(1, 100, 4));
        assertFalse(potionRejected(3, 900, 3));
        assertTrue(rejected(new ItemStack(FIREWORK_ROCKET), meta -> Collections.nCopies(6, new FireworkEffect()).forEach(((FireworkMeta) meta)::addEffect)));
        // A name that differs from the accepted one below only in its ending is rejected.
        assertTrue(rejected(new ItemStack(DIAMOND_SWORD), meta -> meta.setDisplayName("§eПистолет «Зверь")));
        ItemStack gun = new ItemStack(DIAMOND_SWORD);
        assertFalse(rejected(gun, meta -> {
            meta.setDisplayName("§eПистолет «Зверь»ᴿ");
            meta.addEnchant(BINDING_CURSE, 1, true);
            meta.addEnchant(DAMAGE_ALL, 5, true);
            meta.setUnbreakable(true);
        }));
        // The accepted gun still loses its binding curse and its unbreakable flag, keeping only
        // DAMAGE_ALL 5.
        assertEquals(Map.of(DAMAGE_ALL, 5), gun.getEnchantments());
        assertFalse(gun.getItemMeta().isUnbreakable());
    }

    @Test
    void spawnSphere() {
        World world = new World();
        Location loc = new Location(world, 1, 2, 3);
        Utils.spawnSphere(loc, null);
        // spawnSphere shifts the given location itself up by 1.7, from 2 to 3.7.
        assertEquals(3.7, loc.getY(), 1e-9);
        // Every recorded particle lies 2.2 from that shifted centre.
        FastParticles.shown.get(world).forEach(p -> assertEquals(2.2, Math.hypot(Math.hypot(p.getX() - 1, p.getY() - 3.7), p.getZ() - 3), 1e-9));
        Player player = new Player("Alex");
        Utils.spawnSphere(loc, player);
        // The world list stays at 1250 after the second call, so when a player is given, only that
        // player gets particles.
        assertEquals(List.of(1250, 1250), List.of(FastParticles.shown.get(world).size(), FastParticles.shown.get(player).size()));
    }

    @Test
    void getCenter() {
        Location loc = new Location(null, 10, 64, -3);
        Location center = Utils.getCenter(loc);
        // Each coordinate gains 0.5, so -3 becomes -2.5, and the input's y stays at 64.
        assertEquals(List.of(10.5, 64.5, -2.5, 64.0), List.of(center.getX(), center.getY(), center.getZ(), loc.getY()));
    }
}
