/*
 * The mod's item data components: the item filter that an area tool carries.
 */
package committee.nova.mods.avaritia.init.registry;

import committee.nova.mods.avaritia.Const;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {
    /**
     * Attached to the mod bus in Avaritia's constructor, and that must happen before the data
     * component registry event fires.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, Const.MOD_ID);

    /**
     * The filter is stored as a raw CompoundTag that ToolFilterStorage reads. Being persistent
     * with CompoundTag.CODEC saves it with the stack, and networkSynchronized sends the same tag
     * to clients.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> TOOL_FILTERS =
            DATA_COMPONENTS.register("tool_filters", () -> DataComponentType.<CompoundTag>builder()
                    .persistent(CompoundTag.CODEC).networkSynchronized(ByteBufCodecs.COMPOUND_TAG).build());

    private ModDataComponents() {
    }
}
