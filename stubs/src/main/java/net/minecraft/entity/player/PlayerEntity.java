package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** Stand-in for Minecraft's PlayerEntity: a living entity holding a stack in each hand. */
public class PlayerEntity extends LivingEntity {
	public final Map<Hand, ItemStack> hands = new EnumMap<>(Hand.class);

	public PlayerEntity(World world) {
		super(null, world);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hands.get(hand);
	}
}
