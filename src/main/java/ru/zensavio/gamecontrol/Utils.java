package ru.zensavio.gamecontrol;

import fr.mrmicky.fastparticles.FastParticles;
import fr.mrmicky.fastparticles.ParticleType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;

import ru.michel_0.nbtapi.AttributeModifier;
import ru.michel_0.nbtapi.ItemAttributes;

/**
 * Static helpers with no state of their own.
 */
public class Utils {
    /**
     * Проверяет наличие отклонения предмета
     * @param playerName Ник игрока
     * @param checker Что проверяем - предмет в руке при клике или предмет в майновом слоте инвентаря (можно отправить null)
     * @param item Предмет для проверки
     * @return true если предмет не пройдет проверку, false если все ок
     */
    public static boolean checkItem(String playerName, String checker, ItemStack item) {
        // A null item always passes.
        if(item != null) {
            ItemAttributes itemAttributeModifiers = new ItemAttributes();
            if(itemAttributeModifiers.getFromStack(item)) {

                // Any attribute modifier at all rejects the item. Only the first one is logged.
                Iterator<AttributeModifier> iterator = itemAttributeModifiers.getModifiers().iterator();
                if(iterator.hasNext()) {
                    AttributeModifier modifier = iterator.next();
                    Bukkit.getLogger().info("[GameControl] (" + checker + ") Player "+playerName+" tried to use restricted item: " + item.getType().name() + ", "+modifier.getName()+":"+modifier.getAmount());
                    return true;
                }
            }
            // getItemMeta returns a copy, so every change must be written back with setItemMeta.
            ItemMeta meta = item.getItemMeta();

            // проверка зачарований
            if(!item.getEnchantments().isEmpty()) {
                // This changes the caller's item even when the check ends up returning false.
                if(meta.isUnbreakable()) {
                    meta.setUnbreakable(false);
                }
                item.setItemMeta(meta);
                for (Map.Entry<Enchantment, Integer> ench : item.getEnchantments().entrySet()) {
                    // An enchantment level above 10 is only logged, and the item is not rejected
                    // for it.
                    if(ench.getValue() > 10) {
                        GameControl.inst.getLogger().info("[GameControl] (" + checker + ") Player "+playerName+" tried to use illegal enchantment level: " + meta.getEnchants());
                    }

                    // This compares by the legacy enchantment name. The curse is removed instead
                    // of rejecting the item.
                    if(ench.getKey().getName().equals("BINDING_CURSE")) {
                        meta.removeEnchant(ench.getKey());
                        item.setItemMeta(meta);
                    }
                }
            }
            if(item.hasItemMeta()) {
                if(meta instanceof PotionMeta) {
                    List<PotionEffect> effects = ((PotionMeta) meta).getCustomEffects();
                    // More than three custom effects rejects the potion.
                    if(effects.size() > 3) {
                        GameControl.inst.getLogger().info("[GameControl] (" + checker + ") Player "+playerName+" tried to use illegal potion: " + Arrays.toString(effects.toArray()));
                        return true;
                    }
                    for(PotionEffect pe: effects) {

                        // 900 ticks is 45 seconds at 20 ticks per second. Amplifier 3 is level IV,
                        // so level V and up is rejected.
                        if(pe.getDuration() > 900 || pe.getAmplifier() > 3) {
                            GameControl.inst.getLogger().info("[GameControl] (" + checker + ") Player "+playerName+" tried to use illegal potion: " + Arrays.toString(effects.toArray()));
                            return true;
                        }
                    }
                }
                if(meta instanceof FireworkMeta) {
                    // More than five firework effects rejects the item, and nothing is logged.
                    if(((FireworkMeta) meta).getEffects().size() > 5) {
                        return true;
                    }
                }

                if(meta.getDisplayName() != null) {
                    // Colour codes are turned into & so the name can be compared with the list
                    // below.
                    String name = meta.getDisplayName().replaceAll("§", "&");
                    List<String> weapons = Arrays.asList("&eГаусс-пушка", "&eПистолет", "&eГранатомёт", "&eЧейзер", "&eОхотничье ружьё", "&eАвтомат", "&eБульдог", "&eЛазер");
                    for (String weapon: weapons) {
                        if(name.startsWith(weapon)) {
                            String ends = null;
                            // The part after " «" (or " ▪ «") must end in » or »ᴿ. If the name
                            // does not split into exactly two parts, the item passes.
                            if(name.split(" «").length == 2) {
                                ends = name.split(" «")[1];
                            } else if(name.split(" ▪ «").length == 2) {
                                ends = name.split(" ▪ «")[1];
                            }
                            if(ends != null && !ends.endsWith("»") && !ends.endsWith("»ᴿ")) {
                                Bukkit.getLogger().info("[GameControl] (" + checker + ") Player " + playerName + " tried to use a prohibited item: " + name);
                                return true;
                            }
                            // Only the first matching weapon prefix is checked.
                            break;
                        }
                    }

                }
            }
        }
        return false;
    }


    /**
     * Spawns a sphere of particles with size 2.2 units and shifts its location up by 1.7 units.
     * The particles will be of type CRIT.
     * @param loc     The location to spawn the sphere at.
     * @param target  The target player to show the sphere to, or null to show it to all players in the world.
     */

    public static void spawnSphere(Location loc, Player target) {
        double size = 2.2d;
        ParticleType particleType = ParticleType.CRIT;
        // This moves the caller's Location itself, so the caller's loc stays 1.7 higher
        // afterwards.
        loc.setY(loc.getY()+1.7d);
        // The loop makes about 26 rings of 50 points each, roughly 1300 particles on a sphere of
        // radius 2.2.
        for (double phi = 0; phi <= Math.PI; phi += Math.PI / 25) {
            double radius = Math.sin(phi);
            double y = Math.cos(phi) * size;
            for (double theta = 0; theta < 2 * Math.PI; theta += Math.PI / 25) {
                double x = Math.cos(theta) * radius * size;
                double z = Math.sin(theta) * radius * size;
                // Adding and then subtracting reuses one Location instead of cloning it for every
                // point.
                loc.add(x, y, z);
                if(target == null)
                    FastParticles.spawnParticle(loc.getWorld(), particleType, loc, 1,0, 0, 0, 0);
                else
                    FastParticles.spawnParticle(target, particleType, loc, 1,0, 0, 0, 0);
                loc.subtract(x, y, z);
            }
        }
    }
    /**
     * Returns a Location object that is a copy of the provided location but with x, y, and z
     * coordinates increased by 0.5.
     *
     * @param loc The Location object to adjust.
     * @return A new Location object shifted by 0.5 on every axis from the provided location.
     */
    public static Location getCenter(Location loc) {
        // Working on a clone leaves the original location unchanged. For example, (10, 64, -3)
        // becomes (10.5, 64.5, -2.5), the centre of that block.
        Location adjustedLoc = loc.clone();
        adjustedLoc.setX(loc.getX() + 0.5d);
        adjustedLoc.setY(loc.getY() + 0.5d);
        adjustedLoc.setZ(loc.getZ() + 0.5d);
        return adjustedLoc;
    }
}
