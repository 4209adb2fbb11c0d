/*
 * Declares the mod's two items in a deferred item register under the id portablenether. Each entry
 * holds a supplier, so the item is built when the register fills the registry, and other code
 * reaches it through the RegistryObject fields.
 */
package com.lanvoro.portablenether.init;

import com.lanvoro.portablenether.objects.items.NetherArrow;
import com.lanvoro.portablenether.objects.items.NetherTeleporter;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInit {
	public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "portablenether");

	/**
	 * Both items share the creative tab field_78026_f.
	 */
	public static final RegistryObject<Item> NETHER_TELEPORTER = ITEMS.register("nether_teleporter", () -> new NetherTeleporter(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final RegistryObject<Item> NETHER_ARROW = ITEMS.register("nether_arrow", () -> new NetherArrow(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

}
