/*
 * Listens to Bukkit events and applies the rules switched on in GameControl.conf, which is read
 * again on every event. Spawn handlers give witches and creepers their own max health, cancel
 * dispenser-egg spawns and cancel chunk-generation spawns except villagers. Other handlers cancel
 * suffocation damage and small-fireball ignition. When llama spit hits a player, that player gets
 * a message naming the spitter from GameControl.spit, plus slight damage.
 */
package ru.zensavio.gamecontrol;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

public class CreatureListeler implements Listener {

    public CreatureListeler(GameControl main) {

    }

    GameControl plugin = GameControl.inst;


    /**
     * Static count of spawns cancelled during chunk generation, shared by all instances and raised
     * only in onCreatureSpawn.
     */
    public static int removed =0 ;
    //Наблюдаем за спавном ведьм и криперов
    @EventHandler
    public void onWitchSpawn(CreatureSpawnEvent e) {


        // Only the base max health is set, e.g. 8.0 for a creeper, which is four hearts.
        if(GameControl.conf.getBoolean("SetCustomHealthForSomeMobs")) {
            EntityType type = e.getEntity().getType();
            if(type.equals(EntityType.WITCH))
                e.getEntity().getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(12.0D);

            if(type.equals(EntityType.CREEPER))
                e.getEntity().getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(8.0D);
        }
    }

    /**
     * LOWEST priority runs this before other handlers, so later listeners already see the damage
     * as cancelled.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onEntityDamage(EntityDamageEvent e){
        if(GameControl.conf.getBoolean("DisableDamageOfSuffocation.Enabled")) {
            // When OnlyForCreatures is false, players are protected too; when it is true, players
            // still take suffocation damage.
            if(!GameControl.conf.getBoolean("DisableDamageOfSuffocation.OnlyForCreatures")) {
                // 1. получаем событие и у него получаем причину поламны (DamageCause)
                EntityDamageEvent.DamageCause dmc = e.getCause();
// 2. сравниваем причну с той, которую нужно отменить
                if(dmc == EntityDamageEvent.DamageCause.SUFFOCATION){
                    // 3. если событие отменить, то ничего не происходит
                    e.setCancelled(true);
                }
            } else {
                // 1. получаем событие и у него получаем причину поламны (DamageCause)
                EntityDamageEvent.DamageCause dmc = e.getCause();
// 2. сравниваем причну с той, которую нужно отменить
                if(dmc == EntityDamageEvent.DamageCause.SUFFOCATION && !(e.getEntity() instanceof Player)){
                    // 3. если событие отменить, то ничего не происходит
                    e.setCancelled(true);
                }
            }
        }



    }



    @EventHandler(priority = EventPriority.NORMAL)
    public void onBlockIgnite(BlockIgniteEvent e) {
        if(GameControl.conf.getBoolean("DisableIgniteBlocksByBlaze")) {
            // Ignitions without an entity cause give null here, so this check guards the type
            // lookup.
            if(e.getIgnitingEntity() != null) {
                if (e.getIgnitingEntity().getType().equals(EntityType.SMALL_FIREBALL)) {
                    e.setCancelled(true);
                }
            }
        }

    }



    @EventHandler(priority = EventPriority.LOWEST)
    public void onCreatureSpawn(CreatureSpawnEvent e){
        // Dispenser-egg spawns are cancelled whatever the config says.
        if(e.getSpawnReason()== CreatureSpawnEvent.SpawnReason.DISPENSE_EGG) e.setCancelled(true);

        //Должно убрать мобов при генерации чанка
        if(GameControl.conf.getBoolean("NoSpawnMobsOnChunkGen.Enabled")) {
            // Villagers are kept, so only other creatures from chunk generation are cancelled and
            // counted.
            if (e.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.CHUNK_GEN )&&  !e.getEntity().getType().equals(EntityType.VILLAGER)) {
                e.setCancelled(true);
                removed++;
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onProjectileHit(ProjectileHitEvent e) {
        if(e.getEntity().getType() == EntityType.LLAMA_SPIT && e.getHitEntity() != null ) {
            if(e.getHitEntity() instanceof Player) {
                // The spitter's name is looked up by the spit's entity id; with no entry, a red
                // fallback label is shown instead.
                String who = GameControl.spit.get(e.getEntity().getEntityId()) != null ? GameControl.spit.get(e.getEntity().getEntityId()) : "§cНеизвестный";
                Player victim = (Player) e.getHitEntity();
                victim.sendMessage(who + "§6" + " плюнул(а) тебе в лицо!");
                victim.damage(0.1);
            }
        }
    }

    public void onBPh(BlockPhysicsEvent e) {

    }

}
