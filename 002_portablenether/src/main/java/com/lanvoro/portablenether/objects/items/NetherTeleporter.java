/*
 * Item that, used on the server side, sends the player to the other world of a pair through
 * FriederTeleporter.
 */
package com.lanvoro.portablenether.objects.items;

import com.lanvoro.portablenether.FriederTeleporter;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class NetherTeleporter extends Item {

	public NetherTeleporter(Properties properties) {
		super(properties);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity player, Hand handIn) {
        if (!worldIn.func_201670_d()) {
            FriederTeleporter t = new FriederTeleporter(player.func_184102_h().func_71218_a(player.field_70170_p.func_234923_W_() == World.field_234919_h_
                    ? World.field_234918_g_
                    : World.field_234919_h_));

			t.TeleportToNether(player);
        }
        
        // One item leaves the held stack on both sides, whether or not the teleport went ahead.
        ItemStack stack = player.func_184586_b(handIn);
        stack.func_190918_g(1);
        return ActionResult.func_226249_b_(stack);
    }

}
