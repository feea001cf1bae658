/*
 * Checks that infinity tools and armour dropped on a server level are swapped for
 * ImmortalItemEntity copies. The copies keep the stack, position and velocity and survive damage
 * and despawn age, while plain items and client-side drops stay ordinary. The last test drives
 * ImmortalDropTransfer.replace directly: the original drop is removed only when its replacement is
 * actually added.
 */
package committee.nova.mods.avaritia.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import committee.nova.mods.avaritia.init.registry.ModItems;
import committee.nova.mods.avaritia.util.ImmortalDropTransfer;

import example.ModHost;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ImmortalItemEntityTest {
    private final ServerLevel level = new MinecraftServer().overworld();

    @BeforeAll
    static void loadMod() {
        ModHost.start();
    }

    /**
     * Every drop is a stack of 2 at 1, 64, 2 with an upward push of 0.2, so the copy's position
     * and motion can be checked against these values.
     */
    private static ItemEntity drop(Level level, Item item) {
        ItemEntity entity = new ItemEntity(level, 1.0, 64.0, 2.0, new ItemStack(item, 2));
        entity.setDeltaMovement(new Vec3(0.0, 0.2, 0.0));
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void droppedToolsAndTaggedArmourBecomeImmortal() {
        drop(level, ModItems.INFINITY_PICKAXE.get());
        drop(level, ModItems.INFINITY_BOOTS.get());
        drop(level, Items.STONE);

        List<Entity> entities = level.getAllEntities();
        assertEquals(List.of(ImmortalItemEntity.class, ImmortalItemEntity.class, ItemEntity.class),
                entities.stream().map(Object::getClass).toList());
        ImmortalItemEntity tool = (ImmortalItemEntity) entities.get(0);
        assertEquals("2 avaritia:infinity_pickaxe", tool.getItem().toString());
        assertEquals(new Vec3(1.0, 64.0, 2.0), tool.position());
        assertEquals(new Vec3(0.0, 0.2, 0.0), tool.getDeltaMovement());

        // Out-of-world damage of Float.MAX_VALUE is refused, and 6001 ticks, one beyond the
        // vanilla 6000-tick item despawn age, leave the copy alive.
        assertFalse(tool.hurtServer(level, level.damageSources().fellOutOfWorld(), Float.MAX_VALUE));
        for (int i = 0; i < 6001; i++) tool.tick();
        assertTrue(tool.isAlive());
    }

    @Test
    void theSwapIsRefusedForPlainItemsAndOnTheClient() {
        // appliesTo is false for a plain stone item and for an entity that is already immortal,
        // and a client level keeps the plain ItemEntity.
        assertFalse(ImmortalDropTransfer.appliesTo(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.STONE)), ImmortalItemEntity.IMMORTAL));
        ItemEntity immortalTool = new ImmortalItemEntity(new ItemEntity(level, 0, 0, 0, new ItemStack(ModItems.INFINITY_PICKAXE.get())));
        assertFalse(ImmortalDropTransfer.appliesTo(immortalTool, ImmortalItemEntity.IMMORTAL));

        ClientLevel client = new ClientLevel();
        drop(client, ModItems.INFINITY_PICKAXE.get());
        assertEquals(List.of(ItemEntity.class), client.getAllEntities().stream().map(Object::getClass).toList());
    }

    @Test
    void theOriginalIsKeptWhenTheReplacementCannotBeAdded() {
        // A replacement whose UUID clashes with another entity already in the level cannot be
        // added, so replace reports false and the original stays; a null replacement is refused
        // too.
        ItemEntity original = drop(level, Items.STONE);
        ItemEntity clash = new ImmortalItemEntity(original);
        clash.setUUID(drop(level, Items.DIAMOND).getUUID());

        assertFalse(ImmortalDropTransfer.replace(original, clash));
        assertFalse(original.isRemoved());
        assertFalse(ImmortalDropTransfer.replace(original, null));

        // A copy that shares the original's UUID does succeed: afterwards the two UUIDs differ and
        // the original is removed.
        ItemEntity copy = new ImmortalItemEntity(original);
        copy.setUUID(original.getUUID());
        assertTrue(ImmortalDropTransfer.replace(original, copy));
        assertNotEquals(original.getUUID(), copy.getUUID());
        assertTrue(original.isRemoved());
    }
}
